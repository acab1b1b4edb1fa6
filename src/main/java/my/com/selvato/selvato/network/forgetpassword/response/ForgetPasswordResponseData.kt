/*
 * Holds the strReturn and strErrMsg values of the reset-password result, both optional and left as
 * empty strings when missing.
 */
package my.com.selvato.selvato.network.forgetpassword.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassResetPWResult", strict = false)
class ForgetPasswordResponseData {
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    @get:Element(name = "strErrMsg", required = false)
    @set:Element(name = "strErrMsg", required = false)
    var errorMessage: String = ""
}
