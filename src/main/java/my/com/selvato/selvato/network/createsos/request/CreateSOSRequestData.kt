/*
 * Holds the fields sent in the SOS-creation call. Simple XML serializes each property as a child
 * element, and the xmlns attribute is written on the element itself to put it in the service
 * namespace. Unset string fields go out as empty elements rather than being dropped.
 */
package my.com.selvato.selvato.network.createsos.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassCreateSOS", strict = false)
class CreateSOSRequestData {
    /**
     * Left out of the request while null, because it is not required and has no default value.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String? = null
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"
    @get:Element(name = "strOrderRECID", required = false)
    @set:Element(name = "strOrderRECID", required = false)
    var orderRECID = ""
    /**
     * Coordinates travel as text, so their precision and format are whatever the caller produced
     * when converting them to strings.
     */
    @get:Element(name = "strLatitude", required = false)
    @set:Element(name = "strLatitude", required = false)
    var latitude = ""
    @get:Element(name = "strLongitude", required = false)
    @set:Element(name = "strLongitude", required = false)
    var longitude = ""
    @get:Element(name = "strType", required = false)
    @set:Element(name = "strType", required = false)
    var type = ""
    /**
     * Device platform, version and app source are plain strings with no validation here, and each
     * defaults to empty.
     */
    @get:Element(name = "strDevicePlatform", required = false)
    @set:Element(name = "strDevicePlatform", required = false)
    var platform = ""
    @get:Element(name = "strDeviceVersion", required = false)
    @set:Element(name = "strDeviceVersion", required = false)
    var appVersion = ""
    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc = ""
}
