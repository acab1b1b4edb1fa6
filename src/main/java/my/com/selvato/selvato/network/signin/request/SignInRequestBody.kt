/*
 * Wraps the sign-in payload as the SOAP body element, writing it as PassSignIn4 or leaving it out
 * when null.
 */
package my.com.selvato.selvato.network.signin.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class SignInRequestBody {
    @get:Element(
        name = "PassSignIn4",
        required = false
    )
    @set:Element(
        name = "PassSignIn4",
        required = false
    )
    var signInRequestData: SignInRequestData? = null
}
