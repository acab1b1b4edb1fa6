/*
 * Carries one location report as PassLocationLog, with the coordinates and state written as text
 * and an xmlns attribute that declares a default namespace.
 */
package my.com.selvato.selvato.network.loglocation.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="PassLocationLog", strict = false)
class LogLocationRequestData {
    /**
     * Every element defaults to empty and is non-null, so all six are always written, as empty
     * elements when unset.
     */
    @set:Element(name="strAuthToken", required = false)
    @get:Element(name="strAuthToken", required = false)
    var authToken: String = ""

    @set:Element(name="strPassengerRECID", required = false)
    @get:Element(name="strPassengerRECID", required = false)
    var passengerRecId: String = ""

    /**
     * Latitude and longitude are strings, so the caller chooses the number format, and a value set
     * as "3.14" is sent unchanged.
     */
    @set:Element(name="strLatitude", required = false)
    @get:Element(name="strLatitude", required = false)
    var passengerLat: String = ""

    @set:Element(name="strLongitude", required = false)
    @get:Element(name="strLongitude", required = false)
    var passengerLng: String = ""

    @set:Element(name="strState", required = false)
    @get:Element(name="strState", required = false)
    var passengerState: String = ""

    @set:Element(name="strAppSrc", required = false)
    @get:Element(name="strAppSrc", required = false)
    var appSrc: String = ""

    @set:Attribute(name="xmlns", required = false)
    @get:Attribute(name="xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"
}
