/*
 * Carries the fields sent to the PassUpdateProfile6 operation, each written as a child element of
 * that element. An xmlns attribute places those children in the service's namespace. Every text
 * property starts empty, so an unset field is still sent, as an empty element, rather than left
 * out.
 */
package my.com.selvato.selvato.network.updateprofile.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassUpdateProfile6", strict = false)
class UpdateProfileRequestData {

    /**
     * A default namespace declaration written as an ordinary attribute; it is pre-filled, so it
     * needs no setting before serialization.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    /**
     * The token travels inside the request body alongside the profile fields.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID: String = ""

    @get:Element(name = "strName", required = false)
    @set:Element(name = "strName", required = false)
    var name: String = ""

    /**
     * The property icNo maps to strNewIC here, unlike the strICNo element read in the sign-in
     * result.
     */
    @get:Element(name = "strNewIC", required = false)
    @set:Element(name = "strNewIC", required = false)
    var icNo: String = ""

    @get:Element(name = "strPhoneNo", required = false)
    @set:Element(name = "strPhoneNo", required = false)
    var phoneNo: String = ""

    @get:Element(name = "strEmail", required = false)
    @set:Element(name = "strEmail", required = false)
    var emailAddress: String = ""

    @get:Element(name = "strCountry", required = false)
    @set:Element(name = "strCountry", required = false)
    var country: String = ""

    @get:Element(name = "strCountryCode", required = false)
    @set:Element(name = "strCountryCode", required = false)
    var countryCode: String = ""

    /**
     * Picture content and picture link are separate elements, and either may stay empty.
     */
    @get:Element(name = "strProfilePicture", required = false)
    @set:Element(name = "strProfilePicture", required = false)
    var profilePicture: String = ""

    @get:Element(name = "strProfilePictureLink", required = false)
    @set:Element(name = "strProfilePictureLink", required = false)
    var profilePictureLink: String = ""

    @get:Element(name = "strEmergencyCountryCode", required = false)
    @set:Element(name = "strEmergencyCountryCode", required = false)
    var emergencyCountryCode: String = ""

    @get:Element(name = "strEmergencyPhoneNo", required = false)
    @set:Element(name = "strEmergencyPhoneNo", required = false)
    var emergencyPhoneNo: String = ""

    /**
     * Sent as whatever text is set; no date formatting is applied.
     */
    @get:Element(name = "strDOB", required = false)
    @set:Element(name = "strDOB", required = false)
    var dob: String = ""

    @get:Element(name = "strGender", required = false)
    @set:Element(name = "strGender", required = false)
    var gender: String = ""
}
