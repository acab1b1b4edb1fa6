/*
 * Wraps the referral-message request payload as the SOAP body element when Simple XML writes the
 * request.
 */
package my.com.selvato.selvato.network.getreferralmessage.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body" , strict = false)
class GetReferralMessageRequestBody {

    /**
     * Optional, so a null payload is left out of the body.
     */
    @set:Element(name = "PassGetReferralMessage" , required = false)
    @get:Element(name = "PassGetReferralMessage" , required = false)
    var getReferralMessageRequestData:  GetReferralMessageRequestData ?= null

}
