/*
 * Holds the voucher result read from PassPrivilegeSendVoucherResult: a strReturn status and an
 * error message.
 */
package my.com.selvato.selvato.network.sendvoucher.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassPrivilegeSendVoucherResult", strict = false)
class SendVoucherResponseData {

    /**
     * Both fields are optional and default to empty strings, so a reply that omits either element
     * reads as empty, not null.
     */
    @get:Element(
        name = "strReturn",
        required = false
    )
    @set:Element(
        name = "strReturn",
        required = false
    )
    var responseStatus: String = ""

    /**
     * Error Message
     */
    @get:Element(
        name = "strErrMessage",
        required = false
    )
    @set:Element(
        name = "strErrMessage",
        required = false
    )
    var errorMessage: String = ""
}
