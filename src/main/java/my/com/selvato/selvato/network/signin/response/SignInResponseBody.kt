/*
 * Maps the SOAP Body element, ignoring unknown children because strict is false.
 */
package my.com.selvato.selvato.network.signin.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class SignInResponseBody {

    /**
     * Optional: a body without this element leaves data null.
     */
    @get:Element(name = "PassSignIn4Response", required = false)
    @set:Element(name = "PassSignIn4Response", required = false)
    var data: SignInResponse? = null

}
