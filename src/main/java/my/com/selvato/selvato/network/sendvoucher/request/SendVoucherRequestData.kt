/*
 * Holds the PassPrivilegeSendVoucher call fields: auth token, passenger email, and the deal and
 * voucher IDs. Simple XML writes them as child elements.
 */
package my.com.selvato.selvato.network.sendvoucher.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassPrivilegeSendVoucher", strict = false)
class SendVoucherRequestData {

    @get:Attribute(
        name = "xmlns",
        required = false
    )
    @set:Attribute(
        name = "xmlns",
        required = false
    )
    /**
     * Nullable, unlike this class's other fields. Setting it to null makes Simple XML leave the
     * optional xmlns attribute out.
     */
    var attribute: String? = "http://tempuri.org/"

    @get:Element(
        name = "strAuthToken",
        required = false
    )
    @set:Element(
        name = "strAuthToken",
        required = false
    )
    /**
     * Also nullable. A null value drops the strAuthToken element, while the empty default still
     * writes it.
     */
    var authToken: String? = ""

    /**
     * Passenger's email.
     */
    @get:Element(
        name = "strPassengerEmail",
        required = false
    )
    @set:Element(
        name = "strPassengerEmail",
        required = false
    )
    var passengerEmail: String = ""

    @get:Element(
        name = "strDealRECID",
        required = false
    )
    @set:Element(
        name = "strDealRECID",
        required = false
    )
    /**
     * The deal and voucher IDs default to empty strings, so they are written even when unset.
     */
    var dealRecId: String = ""

    @get:Element(
        name = "strVoucherRECID",
        required = false
    )
    @set:Element(
        name = "strVoucherRECID",
        required = false
    )
    var voucherRecId: String = ""
}
