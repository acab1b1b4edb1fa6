/*
 * Maps PassGetVoucherList3Response in the service namespace. PassGetVoucherList3Result is
 * required, so a response without it fails to parse.
 */
package my.com.selvato.selvato.network.getvouchers.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name="PassGetVoucherList3Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetVouchersResponse {
    @get:Element(name = "PassGetVoucherList3Result")
    @set:Element(name = "PassGetVoucherList3Result")
    var result: GetVouchersResponseData? = null
}
