/*
 * Maps the login-check reply element, in the namespace given by @Namespace, to an object holding
 * one result child.
 */
package my.com.selvato.selvato.network.checktoken.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassCheckLoginResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class CheckTokenResponse {
    /**
     * Mandatory by default, so a reply without this element fails to parse.
     */
    @get:Element(name = "PassCheckLoginResult")
    @set:Element(name = "PassCheckLoginResult")
    var result: CheckTokenResponseData? = null
}
