/*
 * Carries the payload for inserting a referral code: a namespace attribute, auth token, language,
 * user record ID and the code itself, each serialized as a child element.
 */
package my.com.selvato.selvato.network.addreferralcode.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassInsertReferralCode", strict = false)
class AddReferralCodeRequestData {

    /**
     * Preset to the service namespace, so only the other four fields need filling.
     */
    @get:Attribute(name = "xmlns", required = false) @set:Attribute(name = "xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    @get:Element(name = "strAuthToken", required = false) @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name = "strLanguage", required = false) @set:Element(name = "strLanguage", required = false)
    var language: String = ""

    /**
     * Sent as strUserRECID, whereas the activate-account request uses strRECID for its
     * passengerRECID field.
     */
    @get:Element(name = "strUserRECID", required = false) @set:Element(name = "strUserRECID", required = false)
    var passengerRECID: String = ""

    @get:Element(name = "strReferralCode", required = false) @set:Element(name = "strReferralCode", required = false)
    var referralCode: String = ""

}
