/*
 * Maps the insert-referral-code response element; its result child is required, so Simple XML
 * throws when reading a response without it.
 */
package my.com.selvato.selvato.network.addreferralcode.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassInsertReferralCodeResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class AddReferralCodeResponse {

    @get:Element(name = "PassInsertReferralCodeResult") @set:Element(name = "PassInsertReferralCodeResult")
    var result: AddReferralCodeResponseData? = null

}
