/*
 * Holds the fields of a PassRegister6Result reply element as plain strings. Each element is
 * optional, and a missing one keeps its empty default instead of failing the parse.
 */
package my.com.selvato.selvato.network.register.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassRegister6Result", strict = false)
class RegisterResponseData {

    /**
     * Carries the strReturn status text exactly as received, with no parsing or checking here.
     */
    @set:Element(name = "strReturn", required = false)
    @get:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    @set:Element(name = "strPassengerRECID", required = false)
    @get:Element(name = "strPassengerRECID", required = false)
    var passengerRECID: String = ""

    @set:Element(name = "strReferralCode", required = false)
    @get:Element(name = "strReferralCode", required = false)
    var referralCode: String = ""

    @set:Element(name = "strErrMessage", required = false)
    @get:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
