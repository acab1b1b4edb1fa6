/*
 * Wraps the voucher-save request data in the outgoing SOAP body element.
 */
package my.com.selvato.selvato.network.savevoucher.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class SaveVoucherRequestBody  {
    /**
     * Optional, so while this stays null nothing is written inside the body.
     */
    @get:Element(name = "PassPrivilegeSaveVoucher" ,required =  false)
    @set:Element(name = "PassPrivilegeSaveVoucher" ,required =  false)
    var saveVoucherRequestData: SaveVoucherRequestData? = null
}
