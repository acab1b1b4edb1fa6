/*
 * Maps the response element inside the SOAP body in the tempuri.org namespace; its result child is
 * required, so parsing fails if it is missing.
 */
package my.com.selvato.selvato.network.getreferralmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassGetReferralMessageResponse" , strict = false)
class GetReferralMessageResponse {

    @set:Element(name = "PassGetReferralMessageResult")
    @get:Element(name = "PassGetReferralMessageResult")
    var result: GetReferralMessageResponseData ?= null

}
