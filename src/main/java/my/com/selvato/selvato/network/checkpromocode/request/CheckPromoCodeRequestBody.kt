/*
 * Holds the SOAP body of a promo-code check, where Simple XML writes the request data as the
 * optional PassPromoCode4 child.
 */
package my.com.selvato.selvato.network.checkpromocode.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class CheckPromoCodeRequestBody {
    @get:Element(name = "PassPromoCode4", required = false)
    @set:Element(name = "PassPromoCode4", required = false)
    var checkPromoCodeRequestData: CheckPromoCodeRequestData? = null
}
