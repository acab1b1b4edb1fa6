/*
 * Maps the SOAP Body of the web login reply; a missing response element leaves data null.
 */
package my.com.selvato.selvato.network.weblogin.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class WebLoginResponseBody {
    @get:Element(name = "PassCreateWebLoginResponse", required = false)
    @set:Element(name = "PassCreateWebLoginResponse", required = false)
    var data: WebLoginResponse? = null
}
