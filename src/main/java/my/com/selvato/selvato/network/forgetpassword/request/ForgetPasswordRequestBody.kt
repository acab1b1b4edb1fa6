/*
 * Builds the soap:Body of a password-reset request around one PassResetPW element; a null payload
 * leaves the body empty because the element is optional.
 */
package my.com.selvato.selvato.network.forgetpassword.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class ForgetPasswordRequestBody {
    @get:Element(name = "PassResetPW", required = false)
    @set:Element(name = "PassResetPW", required = false)
    var forgetPasswordRequestData: ForgetPasswordRequestData? = null
}
