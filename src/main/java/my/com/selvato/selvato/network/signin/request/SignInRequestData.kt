/*
 * Holds the PassSignIn4 sign-in fields. Every value is a non-null string defaulting to empty, so
 * unset fields are still sent as empty elements rather than omitted.
 */
package my.com.selvato.selvato.network.signin.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassSignIn4", strict = false)
class SignInRequestData {
    @get:Attribute(
        name = "xmlns",
        required = false
    )
    @set:Attribute(
        name = "xmlns",
        required = false
    )
    var attribute: String = "http://tempuri.org/"
    @get:Element(
        name = "strAuthToken",
        required = false
    )
    @set:Element(
        name = "strAuthToken",
        required = false
    )
    var authToken: String = ""
    @get:Element(
        name = "strRegisterType",
        required = false
    )
    @set:Element(
        name = "strRegisterType",
        required = false
    )
    /**
     * The register type, the email and password pair, and the open ID are all always written. Any
     * that a caller leaves unset go out as empty strings.
     */
    var registerType: String = ""
    @get:Element(
        name = "strEmail",
        required = false
    )
    @set:Element(
        name = "strEmail",
        required = false
    )
    var emailAddress: String = ""
    @get:Element(
        name = "strPassword",
        required = false
    )
    @set:Element(
        name = "strPassword",
        required = false
    )
    var password: String = ""
    @get:Element(
        name = "strOpenID",
        required = false
    )
    @set:Element(
        name = "strOpenID",
        required = false
    )
    /**
     * The property name differs from the wire name strOpenID. The annotation, not the property
     * name, decides the element, so renaming the property leaves the XML unchanged.
     */
    var openUserID: String = ""
    @get:Element(
        name = "strAppVersion",
        required = false
    )
    @set:Element(
        name = "strAppVersion",
        required = false
    )
    var appVersion: String = ""
    @get:Element(
        name = "strAppSrc",
        required = false
    )
    @set:Element(
        name = "strAppSrc",
        required = false
    )
    var appSrc: String = ""
    @get:Element(
        name = "strTokenID",
        required = false
    )
    @set:Element(
        name = "strTokenID",
        required = false
    )
    /**
     * Written as strTokenID, a separate element from strAuthToken above. Setting one does not fill
     * the other.
     */
    var token: String = ""
}
