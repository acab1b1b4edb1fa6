/*
 * Carries the voucher-save request sent inside SaveVoucherRequestBody: auth token, passenger ID
 * and deal ID as child elements of PassPrivilegeSaveVoucher.
 */
package my.com.selvato.selvato.network.savevoucher.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassPrivilegeSaveVoucher", strict = false)
class SaveVoucherRequestData {
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute:String?="http://tempuri.org/"

    /**
     * Nullable, unlike the receipt request's token; because it is optional, setting it to null
     * drops it from the output.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken:String?= ""

    /**
     * Non-null with an empty default, so it is always written, even when unset.
     */
    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID: String = ""

    @get:Element(name = "strDealRECID", required = false)
    @set:Element(name = "strDealRECID", required = false)
    var dealRecId: String = ""
}
