/*
 * Reads the SOAP body of the referral-message response and exposes its single response element,
 * which stays null when absent.
 */
package my.com.selvato.selvato.network.getreferralmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body" , strict = false)
class GetReferralMessageResponseBody {

    @set:Element(name = "PassGetReferralMessageResponse" , required = false)
    @get:Element(name = "PassGetReferralMessageResponse" , required = false)
    var data: GetReferralMessageResponse?= null

}
