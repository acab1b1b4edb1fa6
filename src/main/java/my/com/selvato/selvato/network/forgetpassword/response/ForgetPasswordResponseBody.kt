/*
 * SOAP Body wrapper for the reset-password reply; strict = false skips unknown children, and data
 * stays null when PassResetPWResponse is absent.
 */
package my.com.selvato.selvato.network.forgetpassword.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class ForgetPasswordResponseBody {
    @get:Element(name = "PassResetPWResponse", required = false)
    @set:Element(name = "PassResetPWResponse", required = false)
    var data: ForgetPasswordResponse? = null
}
