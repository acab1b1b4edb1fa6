/*
 * Outer Body wrapper of the login-check reply. Its inner response stays null when absent.
 */
package my.com.selvato.selvato.network.checktoken.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class CheckTokenResponseBody {
    @get:Element(name = "PassCheckLoginResponse", required = false)
    @set:Element(name = "PassCheckLoginResponse", required = false)
    var data: CheckTokenResponse? = null
}
