/*
 * Maps the namespaced PassSignIn4Response element, which wraps the sign-in result.
 */
package my.com.selvato.selvato.network.signin.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassSignIn4Response", strict = false)
class SignInResponse {

    /**
     * Required by default: a missing PassSignIn4Result makes deserialization fail.
     */
    @get:Element(name = "PassSignIn4Result")
    @set:Element(name = "PassSignIn4Result")
    var result: SignInResponseData? = null

}
