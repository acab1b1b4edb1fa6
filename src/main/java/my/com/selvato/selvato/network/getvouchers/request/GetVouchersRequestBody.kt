/*
 * Models the SOAP body for the voucher list request, wrapping an optional PassGetVoucherList3
 * element that is left out when null.
 */
package my.com.selvato.selvato.network.getvouchers.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="soap:Body", strict = false)
class GetVouchersRequestBody
{
    @get:Element(name = "PassGetVoucherList3", required = false)
    @set:Element(name = "PassGetVoucherList3", required = false)
    var getVouchersRequestData: GetVouchersRequestData? = null
}
