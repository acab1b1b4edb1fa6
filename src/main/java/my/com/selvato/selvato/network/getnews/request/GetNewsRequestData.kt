/*
 * Serializes the PassGetNewsList call as a default xmlns attribute plus four string elements
 * carrying the auth token, passenger RECID, state and app source.
 */
package my.com.selvato.selvato.network.getnews.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetNewsList", strict = false)
class GetNewsRequestData {

    /**
     * Written as a plain attribute named xmlns, which puts the element in the same tempuri.org
     * namespace that the response side declares through Namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    /**
     * All four elements default to empty strings, so a field left unset is still sent, as an empty
     * element.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken = ""

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID = ""

    @get:Element(name = "strState", required = false)
    @set:Element(name = "strState", required = false)
    var placeState = ""

    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc = ""
}
