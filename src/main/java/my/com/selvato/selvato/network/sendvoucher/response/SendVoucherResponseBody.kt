/*
 * Reads the Body element of the voucher reply. Its one recognised child,
 * PassPrivilegeSendVoucherResponse, is null when absent, and other children are skipped.
 */
package my.com.selvato.selvato.network.sendvoucher.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class SendVoucherResponseBody {
    @get:Element(
        name = "PassPrivilegeSendVoucherResponse",
        required = false
    )
    @set:Element(
        name = "PassPrivilegeSendVoucherResponse",
        required = false
    )
    var data: SendVoucherResponse? = null
}
