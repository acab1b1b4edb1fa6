/*
 * Holds the request fields sent inside PassGetPrivilegeDealsAll: an auth token, a passenger record
 * id and an app source, plus a namespace attribute on the element itself.
 */
package my.com.selvato.selvato.network.getprivilegesdealsall.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetPrivilegeDealsAll", strict = false)
class GetPrivilegesDealsAllRequestData {

    /**
     * Defaults to the tempuri namespace, so callers need not set it unless the service expects
     * another.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID: String = ""

    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc: String = ""

}
