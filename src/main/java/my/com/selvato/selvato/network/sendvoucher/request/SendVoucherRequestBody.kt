/*
 * Wraps the voucher request data as the PassPrivilegeSendVoucher element. Unlike the other request
 * bodies, it declares no @Root name.
 */
package my.com.selvato.selvato.network.sendvoucher.request

import org.simpleframework.xml.Element

class SendVoucherRequestBody {
    @get:Element(
        name = "PassPrivilegeSendVoucher",
        required = false
    )
    @set:Element(
        name = "PassPrivilegeSendVoucher",
        required = false
    )
    var sendVoucherRequestData: SendVoucherRequestData? = null
}
