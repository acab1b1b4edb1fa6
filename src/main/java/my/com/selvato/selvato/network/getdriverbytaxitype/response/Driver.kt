/*
 * Maps one driver row with its id, position, bearing and map icon; each field is an optional
 * string that stays empty when the reply omits it.
 */
package my.com.selvato.selvato.network.getdriverbytaxitype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class Driver {
    @get:Element(name = "DriverRECID", required = false)
    @set:Element(name = "DriverRECID", required = false)
    var driverRecId = ""

    /**
     * Position and bearing arrive as text, so numeric use needs parsing, and an empty string means
     * the element was absent.
     */
    @get:Element(name = "Longitude", required = false)
    @set:Element(name = "Longitude", required = false)
    var driverLng = ""

    @get:Element(name = "Latitude", required = false)
    @set:Element(name = "Latitude", required = false)
    var driverLat = ""

    @get:Element(name = "Bearing", required = false)
    @set:Element(name = "Bearing", required = false)
    var driverBearing = ""

    @get:Element(name = "IconMap", required = false)
    @set:Element(name = "IconMap", required = false)
    var driverMarker = ""
}
