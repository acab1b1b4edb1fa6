/*
 * Registration payload, serialized as one element that carries a namespace attribute and
 * twenty-two string children covering identity, contact, emergency, device and app fields. Callers
 * set the fields they need and place the object in RegisterRequestBody. Nullable fields default to
 * null and are dropped from the XML when unset. Non-null fields default to an empty string and are
 * always written, as empty elements when not filled. With strict off, the same class also
 * tolerates extra elements if it is ever read back.
 */
package my.com.selvato.selvato.network.register.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassRegister6", strict = false)
class RegisterRequestData {

    /**
     * This field and the other nullable ones are omitted entirely while null, rather than being
     * sent as empty elements.
     */
    @set:Element(name = "strActivationCode", required = false)
    @get:Element(name = "strActivationCode", required = false)
    var activationCode: String? = null

    @set:Element(name = "strAppSrc", required = false)
    @get:Element(name = "strAppSrc", required = false)
    var appSrc: String? = null

    @set:Element(name = "strAppVersion", required = false)
    @get:Element(name = "strAppVersion", required = false)
    var appVersion: String? = null

    /**
     * Declared among the elements but written as an attribute on the start tag; it defaults to a
     * fixed namespace so callers need not set it.
     */
    @set:Attribute(name = "xmlns", required = false)
    @get:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    @set:Element(name = "strAuthToken", required = false)
    @get:Element(name = "strAuthToken", required = false)
    var authToken: String? = null

    @set:Element(name = "strCountry", required = false)
    @get:Element(name = "strCountry", required = false)
    var country: String? = null

    @set:Element(name = "strCountryCode", required = false)
    @get:Element(name = "strCountryCode", required = false)
    var countryCode: String? = null

    /**
     * Non-null with an empty default, like dob, the emergency fields, gender, IP and both picture
     * fields, so these elements always appear in the request even when never assigned.
     */
    @set:Element(name = "strUUID", required = false)
    @get:Element(name = "strUUID", required = false)
    var deviceId: String = ""

    @set:Element(name = "strDevicePlatform", required = false)
    @get:Element(name = "strDevicePlatform", required = false)
    var devicePlatform: String? = null

    @set:Element(name = "strDOB", required = false)
    @get:Element(name = "strDOB", required = false)
    var dob: String = ""

    @set:Element(name = "strEmail", required = false)
    @get:Element(name = "strEmail", required = false)
    var emailAddress: String? = null

    @set:Element(name = "strEmergencyCountryCode", required = false)
    @get:Element(name = "strEmergencyCountryCode", required = false)
    var emergencyCountryCode: String = ""

    @set:Element(name = "strEmergencyPhoneNo", required = false)
    @get:Element(name = "strEmergencyPhoneNo", required = false)
    var emergencyPhoneNo: String = ""

    @set:Element(name = "strGender", required = false)
    @get:Element(name = "strGender", required = false)
    var gender: String = ""

    @set:Element(name = "strIP", required = false)
    @get:Element(name = "strIP", required = false)
    var ipAddress: String = ""

    @set:Element(name = "strName", required = false)
    @get:Element(name = "strName", required = false)
    var name: String? = null

    @set:Element(name = "strOpenID", required = false)
    @get:Element(name = "strOpenID", required = false)
    var openUserID: String? = null

    /**
     * Serialized verbatim as element text; nothing in this class transforms it.
     */
    @set:Element(name = "strPassword", required = false)
    @get:Element(name = "strPassword", required = false)
    var password: String? = null

    @set:Element(name = "strPhoneNo", required = false)
    @get:Element(name = "strPhoneNo", required = false)
    var phoneNo: String? = null

    @set:Element(name = "strProfilePicture", required = false)
    @get:Element(name = "strProfilePicture", required = false)
    var profilePicture: String = ""

    @set:Element(name = "strProfilePictureLink", required = false)
    @get:Element(name = "strProfilePictureLink", required = false)
    var profilePictureLink: String = ""

    @set:Element(name = "strRegisterType", required = false)
    @get:Element(name = "strRegisterType", required = false)
    var registerType: String? = null

    /**
     * Separate from authToken, and each is written to its own element.
     */
    @set:Element(name = "strTokenID", required = false)
    @get:Element(name = "strTokenID", required = false)
    var token: String? = null

}
