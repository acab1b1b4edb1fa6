/*
 * Top level of the promo-code reply: it maps the Body element and holds the inner response, which
 * stays null when absent.
 */
package my.com.selvato.selvato.network.checkpromocode.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class CheckPromoCodeResponseBody {
    @get:Element(name = "PassPromoCode4Response", required = false)
    @set:Element(name = "PassPromoCode4Response", required = false)
    var data: CheckPromoCodeResponse? = null
}
