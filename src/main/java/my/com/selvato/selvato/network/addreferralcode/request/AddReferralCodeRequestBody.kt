/*
 * Wraps the referral-code request data in a SOAP body element so that Simple XML writes it as the
 * body of the envelope.
 */
package my.com.selvato.selvato.network.addreferralcode.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class AddReferralCodeRequestBody {

    @get:Element(name = "PassInsertReferralCode", required = false) @set:Element(name = "PassInsertReferralCode", required = false)
    var addReferralCodeRequestData: AddReferralCodeRequestData? = null

}
