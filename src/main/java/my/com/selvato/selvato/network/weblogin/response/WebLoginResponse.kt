/*
 * Maps the namespaced PassCreateWebLoginResponse element inside the SOAP Body of a web login
 * reply.
 */
package my.com.selvato.selvato.network.weblogin.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassCreateWebLoginResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class WebLoginResponse {
    /**
     * Simple XML treats this element as required by default, so a reply without it fails to parse.
     */
    @get:Element(name = "PassCreateWebLoginResult")
    @set:Element(name = "PassCreateWebLoginResult")
    var result: WebLoginResponseData? = null
}
