/*
 * Maps the PassPrivilegeSendVoucherResponse element in its namespace. The result child lacks
 * required=false, so a reply without it fails to deserialize.
 */
package my.com.selvato.selvato.network.sendvoucher.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassPrivilegeSendVoucherResponse", strict = false)
class SendVoucherResponse {
    @get:Element(name = "PassPrivilegeSendVoucherResult")
    @set:Element(name = "PassPrivilegeSendVoucherResult")
    var result: SendVoucherResponseData? = null
}
