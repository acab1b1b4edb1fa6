/*
 * Maps the namespaced PassPrivilegeSaveVoucherResponse element and parses its result child into
 * SaveVoucherResponseData.
 */
package my.com.selvato.selvato.network.savevoucher.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassPrivilegeSaveVoucherResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class SaveVoucherResponse {
    /**
     * Required by default, so a response lacking this child fails to parse instead of leaving
     * result null.
     */
    @get:Element(name = "PassPrivilegeSaveVoucherResult")
    @set:Element(name = "PassPrivilegeSaveVoucherResult")
    var result: SaveVoucherResponseData? = null
}
