/*
 * Serializes the PassGetSOSContact payload: passenger and order record IDs, app source, device
 * version, platform and an auth token. The non-null string fields default to empty, so any left
 * unset are still written as empty elements rather than dropped.
 */
package my.com.selvato.selvato.network.getSOScontacts.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetSOSContact", strict = false)
class GetSOSContactRequestData {
    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID: String = ""

    @get:Element(name = "strOrderRECID", required = false)
    @set:Element(name = "strOrderRECID", required = false)
    var orderId: String = ""

    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc: String = ""

    @get:Element(name = "strDeviceVersion", required = false)
    @set:Element(name = "strDeviceVersion", required = false)
    var appVersion: String = ""

    @get:Element(name = "strDevicePlatform", required = false)
    @set:Element(name = "strDevicePlatform", required = false)
    var platform: String = ""

    /**
     * The only nullable element here; left null, it is omitted from the request.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String? = null

    /**
     * Sets the default namespace of the payload element to the tempuri.org service namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"
}
