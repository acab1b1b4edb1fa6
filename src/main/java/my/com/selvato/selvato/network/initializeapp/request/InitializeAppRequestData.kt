/*
 * Holds the fields of a PassInitializeApp call, which Simple XML writes as str-prefixed child
 * elements plus an xmlns attribute that declares a default namespace.
 */
package my.com.selvato.selvato.network.initializeapp.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

// NOTE: Declared variable values must be as same as those of the corresponding WebService (lowercase and uppercase too).
@Root(name = "PassInitializeApp", strict = false)
class InitializeAppRequestData {

    /**
     * Defaults to empty, so this element is written even when unset, unlike the null-defaulted
     * fields below, which are left out.
     */
    @set:Element(name = "strPassengerRECID", required = false)
    @get:Element(name = "strPassengerRECID", required = false)
    var passengerRECID: String = ""

    @set:Element(name = "strAuthToken", required = false)
    @get:Element(name = "strAuthToken", required = false)
    var authToken: String? = null

    @set:Element(name = "strCurrentAppVersion", required = false)
    @get:Element(name = "strCurrentAppVersion", required = false)
    var appVersion: String? = ""

    @set:Element(name = "strAppSrc", required = false)
    @get:Element(name = "strAppSrc", required = false)
    var appSrc: String? = null

    @set:Element(name = "strPlatform", required = false)
    @get:Element(name = "strPlatform", required = false)
    var devicePlatform: String? = null

    /**
     * Because the attribute is optional, setting this to null removes the namespace declaration
     * from the written element.
     */
    @set:Attribute(name = "xmlns", required = false)
    @get:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"


}
