/*
 * Describes one taxi product type as parsed from a NewDataSet entry. Every field is an optional
 * String defaulting to empty, so a missing element reads as an empty string. Fares, seat counts
 * and the Is* flags therefore arrive as raw text that callers must convert themselves. Unknown
 * elements in the entry are skipped because strict is false.
 */
package my.com.selvato.selvato.network.gettaxitype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class TaxiType {

    @get:Element(name = "RECID", required = false)
    @set:Element(name = "RECID", required = false)
    var taxiRecId: String = ""

    @get:Element(name = "TaxiProductType", required = false)
    @set:Element(name = "TaxiProductType", required = false)
    var taxiProductType: String = ""

    @get:Element(name = "IconNormal", required = false)
    @set:Element(name = "IconNormal", required = false)
    var taxiIcon: String = ""

    /**
     * IsFixFare, IsPromotion and the other flag elements are read verbatim; no boolean parsing
     * happens here.
     */
    @get:Element(name = "IsFixFare", required = false)
    @set:Element(name = "IsFixFare", required = false)
    var isFixFare: String = ""

    @get:Element(name = "IconMap", required = false)
    @set:Element(name = "IconMap", required = false)
    var taxiMarker: String = ""

    @get:Element(name = "IsPromotion", required = false)
    @set:Element(name = "IsPromotion", required = false)
    var isPromotion: String = ""

    /**
     * Minimum fare stays a string, so arithmetic needs an explicit conversion that can fail on
     * empty or malformed text.
     */
    @get:Element(name = "MinFare", required = false)
    @set:Element(name = "MinFare", required = false)
    var minFare: String = ""

    /**
     * Property names differ from element names here (IsOnlyAdvBooking maps to advanceBookingType),
     * so match against the XML by element name.
     */
    @get:Element(name = "IsOnlyAdvBooking", required = false)
    @set:Element(name = "IsOnlyAdvBooking", required = false)
    var advanceBookingType: String = ""

    @get:Element(name = "AdvBookingTime", required = false)
    @set:Element(name = "AdvBookingTime", required = false)
    var advanceBookingTime: String = ""

    @get:Element(name = "IsEnableWalletPay", required = false)
    @set:Element(name = "IsEnableWalletPay", required = false)
    var hasWalletPay: String = ""

    @get:Element(name = "ImageUrl", required = false)
    @set:Element(name = "ImageUrl", required = false)
    var taxiImageUrl: String = ""

    @get:Element(name = "ShortDesc", required = false)
    @set:Element(name = "ShortDesc", required = false)
    var shortDesc: String = ""

    @get:Element(name = "PaymentType", required = false)
    @set:Element(name = "PaymentType", required = false)
    var availablePaymentType: String = ""

    @get:Element(name = "Banner", required = false)
    @set:Element(name = "Banner", required = false)
    var bannerUrl: String = ""


    /**
     * Seat count as text; an absent element yields an empty string, not zero.
     */
    @get:Element(name = "NoofSeat", required = false)
    @set:Element(name = "NoofSeat", required = false)
    var noOfSeat: String = ""

    @get:Element(name = "DescTitle", required = false)
    @set:Element(name = "DescTitle", required = false)
    var descTitle: String = ""

    @get:Element(name = "Description", required = false)
    @set:Element(name = "Description", required = false)
    var description: String = ""


}
