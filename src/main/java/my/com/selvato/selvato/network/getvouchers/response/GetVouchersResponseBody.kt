/*
 * Matches the SOAP Body by local name and holds the optional voucher list response, which is null
 * when that element is absent.
 */
package my.com.selvato.selvato.network.getvouchers.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="Body", strict = false)
class GetVouchersResponseBody
{
    @get:Element(name = "PassGetVoucherList3Response", required = false)
    @set:Element(name = "PassGetVoucherList3Response", required = false)
    var data: GetVouchersResponse? = null
}
