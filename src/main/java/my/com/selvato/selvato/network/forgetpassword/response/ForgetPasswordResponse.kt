/*
 * Simple XML mapping for the PassResetPWResponse element in the tempuri.org namespace; its
 * required PassResetPWResult child fills result, and a missing one makes deserialization fail.
 */
package my.com.selvato.selvato.network.forgetpassword.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassResetPWResponse", strict = false)
class ForgetPasswordResponse {
    @get:Element(name = "PassResetPWResult", required = true)
    @set:Element(name = "PassResetPWResult", required = true)
    var result: ForgetPasswordResponseData? = null
}
