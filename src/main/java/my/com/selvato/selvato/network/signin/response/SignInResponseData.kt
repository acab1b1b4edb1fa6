/*
 * Holds the fields of a sign-in result, each read from an optional child element named with a str
 * prefix. Every property is a String defaulting to empty, so an absent element reads as an empty
 * string rather than null. Because strict is false, extra elements the server adds are skipped
 * instead of breaking parsing. No field is converted or checked here; all values stay as the
 * server's text.
 */
package my.com.selvato.selvato.network.signin.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassSignIn4Result", strict = false)
class SignInResponseData {

    /**
     * The annotation sits on both getter and setter so Simple XML maps the property through its
     * accessor pair when reading and writing.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    /**
     * Login validity arrives as text, not a Boolean, and an empty value may mean the element was
     * absent.
     */
    @get:Element(name = "strIsValidLogin", required = false)
    @set:Element(name = "strIsValidLogin", required = false)
    var isValidLogin: String = ""

    /**
     * Empty both when the server sent no message and when the element was missing.
     */
    @get:Element(name = "strErrMsg", required = false)
    @set:Element(name = "strErrMsg", required = false)
    var errorMessage: String = ""

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID: String = ""

    @get:Element(name = "strName", required = false)
    @set:Element(name = "strName", required = false)
    var passengerName: String = ""

    @get:Element(name = "strICNo", required = false)
    @set:Element(name = "strICNo", required = false)
    var icNo: String = ""

    @get:Element(name = "strPhoneNo", required = false)
    @set:Element(name = "strPhoneNo", required = false)
    var phoneNo: String = ""

    @get:Element(name = "strCountryCode", required = false)
    @set:Element(name = "strCountryCode", required = false)
    var countryCode: String = ""

    @get:Element(name = "strCountry", required = false)
    @set:Element(name = "strCountry", required = false)
    var country: String = ""

    @get:Element(name = "strStatus", required = false)
    @set:Element(name = "strStatus", required = false)
    var status: String = ""

    @get:Element(name = "strProfilePicture", required = false)
    @set:Element(name = "strProfilePicture", required = false)
    var profilePicture: String = ""

    @get:Element(name = "strEmail", required = false)
    @set:Element(name = "strEmail", required = false)
    var emailAddress: String = ""

    @get:Element(name = "strEmergencyCountryCode", required = false)
    @set:Element(name = "strEmergencyCountryCode", required = false)
    var emergencyCountryCode: String = ""

    @get:Element(name = "strEmergencyPhoneNo", required = false)
    @set:Element(name = "strEmergencyPhoneNo", required = false)
    var emergencyPhoneNo: String = ""

    /**
     * Kept as the server's text, with no date parsing or format check.
     */
    @get:Element(name = "strDOB", required = false)
    @set:Element(name = "strDOB", required = false)
    var dob: String = ""

    @get:Element(name = "strGender", required = false)
    @set:Element(name = "strGender", required = false)
    var gender: String = ""

    @get:Element(name = "strReferByCode", required = false)
    @set:Element(name = "strReferByCode", required = false)
    var referByCode: String = ""

    @get:Element(name = "strReferralCode", required = false)
    @set:Element(name = "strReferralCode", required = false)
    var referralCode: String = ""

    /**
     * Mapped from strVerifyIC as plain text despite the flag-like name; no Boolean conversion
     * happens.
     */
    @get:Element(name = "strVerifyIC", required = false)
    @set:Element(name = "strVerifyIC", required = false)
    var needVerifyIC: String = ""
}
