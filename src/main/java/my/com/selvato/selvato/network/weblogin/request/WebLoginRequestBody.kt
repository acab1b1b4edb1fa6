/*
 * Wraps PassCreateWebLogin as a literal soap:Body element, so an enclosing element must declare
 * the soap prefix.
 */
package my.com.selvato.selvato.network.weblogin.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class WebLoginRequestBody {
    /**
     * When this is left null, the PassCreateWebLogin element is not written.
     */
    @get:Element(name = "PassCreateWebLogin", required = false)
    @set:Element(name = "PassCreateWebLogin", required = false)
    var webLoginRequestData: WebLoginRequestData? = null
}
