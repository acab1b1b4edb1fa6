/*
 * Builds the PassGetDriverByTaxiProduct2 request element, where the caller fills in the auth
 * token, passenger position and taxi product id, all sent as strings.
 */
package my.com.selvato.selvato.network.getdriverbytaxitype.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetDriverByTaxiProduct2", strict = false)
class GetDriverByTaxiTypeRequestData {
    /**
     * Written as a plain xmlns attribute, which puts this element and its children in that
     * namespace in the serialized XML.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute = "http://tempuri.org/"

    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken = ""

    /**
     * Coordinates are plain strings, so the caller chooses their text format.
     */
    @get:Element(name = "strPassengerLat", required = false)
    @set:Element(name = "strPassengerLat", required = false)
    var latitude = ""

    @get:Element(name = "strPassengerLng", required = false)
    @set:Element(name = "strPassengerLng", required = false)
    var longitude = ""

    @get:Element(name = "strTaxiProductRECID", required = false)
    @set:Element(name = "strTaxiProductRECID", required = false)
    var taxiProductRecId = ""
}
