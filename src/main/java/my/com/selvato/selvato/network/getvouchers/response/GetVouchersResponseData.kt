/*
 * Holds the voucher list result: the objDT wrapper, which stays null if absent, plus status and
 * error strings that default to empty.
 */
package my.com.selvato.selvato.network.getvouchers.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="PassGetVoucherList3Result", strict = false)
class GetVouchersResponseData
{
    @get:Element(name="objDT", required = false)
    @set:Element(name="objDT", required = false)
    var objDT: GetVouchersObjDT? = null

    @get:Element(name="strReturn", required = false)
    @set:Element(name="strReturn", required = false)
    var responseStatus: String = ""

    @get:Element(name="strErrMessage", required = false)
    @set:Element(name="strErrMessage", required = false)
    var errorMessage: String = ""
}
