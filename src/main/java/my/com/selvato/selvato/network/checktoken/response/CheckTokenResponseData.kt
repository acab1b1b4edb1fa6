/*
 * Flat text fields of the login-check result. Any element the server omits keeps its empty-string
 * default.
 */
package my.com.selvato.selvato.network.checktoken.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassCheckLoginResult", strict = false)
class CheckTokenResponseData {
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus = ""
    /**
     * The validity flag comes back as text, not as a Boolean, so callers must compare the string
     * themselves.
     */
    @get:Element(name = "strIsValidLogin", required = false)
    @set:Element(name = "strIsValidLogin", required = false)
    var isValidLogin = ""
    @get:Element(name = "strErrMsg", required = false)
    @set:Element(name = "strErrMsg", required = false)
    var errorMessage = ""
}
