/*
 * Carries the fields of the login-check call. Simple XML writes each property as a child element,
 * and the xmlns attribute puts this element in the service namespace.
 */
package my.com.selvato.selvato.network.checktoken.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassCheckLogin", strict = false)
class CheckTokenRequestData {
    /**
     * Nullable with no default value. While it is null and not required, the element is left out
     * of the output.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String? = null

    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    /**
     * These three fields default to empty strings, so they are written as empty elements unless
     * the caller sets them.
     */
    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID = ""

    @get:Element(name = "strTokenID", required = false)
    @set:Element(name = "strTokenID", required = false)
    var tokenID = ""

    @get:Element(name = "strLanguage", required = false)
    @set:Element(name = "strLanguage", required = false)
    var language = ""
}
