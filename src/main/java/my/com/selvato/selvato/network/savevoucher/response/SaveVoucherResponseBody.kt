/*
 * Outer Body element of the voucher-save reply; strict = false skips unmapped siblings.
 */
package my.com.selvato.selvato.network.savevoucher.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class SaveVoucherResponseBody() {
    /**
     * Optional, so a body without this element leaves data null for callers to check.
     */
    @get:Element(name = "PassPrivilegeSaveVoucherResponse", required = false)
    @set:Element(name = "PassPrivilegeSaveVoucherResponse", required = false)
    var data: SaveVoucherResponse? = null
}
