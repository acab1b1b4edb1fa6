/*
 * Describes the PassRateTaxi2 element that rates an order, serialised by Simple XML inside the
 * SOAP body. Strict mode is off, so unknown elements are ignored when reading. Every value is text
 * and starts empty, so callers fill in only what they have.
 */
package my.com.selvato.selvato.network.rateorder.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassRateTaxi2", strict = false)
class RateOrderRequestData {
    /**
     * Written as an xmlns attribute, which puts this element and its children in the tempuri
     * namespace by default.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    /**
     * Annotating both getter and setter lets Simple XML read and write each property through its
     * accessors rather than the backing field.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRecId: String = ""

    @get:Element(name = "strOrderRECID", required = false)
    @set:Element(name = "strOrderRECID", required = false)
    var orderRecId: String = ""

    /**
     * Rate and coordinates travel as text, so numbers must be formatted to strings before
     * assignment.
     */
    @get:Element(name = "strRate", required = false)
    @set:Element(name = "strRate", required = false)
    var rate: String = ""

    @get:Element(name = "strComment", required = false)
    @set:Element(name = "strComment", required = false)
    var comments: String = ""

    @get:Element(name = "strLongitude", required = false)
    @set:Element(name = "strLongitude", required = false)
    var longitude: String = ""

    @get:Element(name = "strLatitude", required = false)
    @set:Element(name = "strLatitude", required = false)
    var latitude: String = ""

    @get:Element(name = "strDeviceName", required = false)
    @set:Element(name = "strDeviceName", required = false)
    var deviceName: String = ""

    @get:Element(name = "strPlatform", required = false)
    @set:Element(name = "strPlatform", required = false)
    var platform: String = ""

    @get:Element(name = "strUUID", required = false)
    @set:Element(name = "strUUID", required = false)
    var uuId: String = ""

    @get:Element(name = "strVersion", required = false)
    @set:Element(name = "strVersion", required = false)
    var version: String = ""

    @get:Element(name = "strState", required = false)
    @set:Element(name = "strState", required = false)
    var state: String = ""

    @get:Element(name = "strCity", required = false)
    @set:Element(name = "strCity", required = false)
    var city: String =""

    /**
     * Kept as a field distinct from strComment, so both texts are sent side by side.
     */
    @get:Element(name = "strPreComment", required = false)
    @set:Element(name = "strPreComment", required = false)
    var preComments: String = ""
}
