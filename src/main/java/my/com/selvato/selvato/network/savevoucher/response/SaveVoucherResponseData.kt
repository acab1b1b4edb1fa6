/*
 * Holds the voucher-save outcome: the status, the new voucher's ID and code, and error text.
 */
package my.com.selvato.selvato.network.savevoucher.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassPrivilegeSaveVoucherResult", strict = false)
class SaveVoucherResponseData {

    /**
     * All four elements are optional, so any element that is absent leaves its property at "",
     * never null.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    /**
     * Stays "" when the reply omits it, so an empty value is not proof that a voucher ID was
     * returned.
     */
    @get:Element(name = "strVoucherRECID", required = false)
    @set:Element(name = "strVoucherRECID", required = false)
    var voucherRecId: String = ""

    @get:Element(name = "strVoucherCode", required = false)
    @set:Element(name = "strVoucherCode", required = false)
    var voucherCode: String = ""

    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""


}
