/*
 * Maps the SOAP response body; the response element is optional, so data stays null when it is
 * absent and must be checked.
 */
package my.com.selvato.selvato.network.addreferralcode.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class AddReferralCodeResponseBody {

    @get:Element(name = "PassInsertReferralCodeResponse", required = false) @set:Element(name = "PassInsertReferralCodeResponse", required = false)
    var data: AddReferralCodeResponse? = null

}
