/*
 * Carries the referral-message result fields: a status string, the message text and an error
 * message, each optional and left empty when missing.
 */
package my.com.selvato.selvato.network.getreferralmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetReferralMessageResult" , strict = false)
class GetReferralMessageResponseData {

    /**
     * Kept as a raw string; this class does not interpret it.
     */
    @set:Element(name = "strReturn" , required = false)
    @get:Element(name = "strReturn" , required = false)
    var responseStatus: String = ""

    @set:Element(name = "strMessage" , required = false)
    @get:Element(name = "strMessage" , required = false)
    var message: String = ""

    @set:Element(name = "strErrMessage" , required = false)
    @get:Element(name = "strErrMessage" , required = false)
    var errorMessage: String = ""

}
