/*
 * Voucher-redemption payload, written as one element that carries a namespace attribute and four
 * string children for the token and the deal, passenger and voucher identifiers; callers fill it
 * and place it in RedeemVoucherRequestBody.
 */
package my.com.selvato.selvato.network.redeemvoucher.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassPrivilegeRedeemVoucher", strict = false)
class RedeemVoucherRequestData {

    /**
     * Defaults to a fixed namespace, so the element goes out in that namespace without callers
     * setting it.
     */
    @set:Attribute(name = "xmlns", required = false)
    @get:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    /**
     * Nullable unlike the three IDs below: a null token drops the element, while an empty string
     * still writes it empty.
     */
    @set:Element(name = "strAuthToken", required = false)
    @get:Element(name = "strAuthToken", required = false)
    var authToken: String? = ""

    @set:Element(name = "strDealRECID", required = false)
    @get:Element(name = "strDealRECID", required = false)
    var dealRecId: String = ""

    @set:Element(name = "strPassengerRECID", required = false)
    @get:Element(name = "strPassengerRECID", required = false)
    var passengerRECID: String = ""

    @set:Element(name = "strVoucherRECID", required = false)
    @get:Element(name = "strVoucherRECID", required = false)
    var voucherRecId: String = ""

}
