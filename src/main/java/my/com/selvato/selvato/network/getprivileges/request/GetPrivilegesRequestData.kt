/*
 * Carries the three string parameters of the PassGetPrivilegeDeals2 call, plus its namespace,
 * which Simple XML writes as an xmlns attribute on the call element.
 */
package my.com.selvato.selvato.network.getprivileges.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetPrivilegeDeals2", strict = false)
class GetPrivilegesRequestData {

    /**
     * Defaults to the service namespace, so every new instance is written with it unless a caller
     * sets another value.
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
