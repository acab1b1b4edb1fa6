/*
 * Maps the promo-code reply element, in the namespace given by @Namespace, to an object whose
 * single child holds the check result.
 */
package my.com.selvato.selvato.network.checkpromocode.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassPromoCode4Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class CheckPromoCodeResponse {
    /**
     * This element has no required flag, so Simple XML treats it as mandatory and fails the parse
     * when it is missing.
     */
    @get:Element(name = "PassPromoCode4Result")
    @set:Element(name = "PassPromoCode4Result")
    var result: CheckPromoCodeResponseData? = null
}
