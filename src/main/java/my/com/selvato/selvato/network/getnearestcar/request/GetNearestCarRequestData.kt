/*
 * Carries the PassGetNearestCar request payload: app source, auth token, user record id, state,
 * coordinates and language, all sent as text elements. Fill it in and place it in
 * GetNearestCarRequestBody before serializing.
 */
package my.com.selvato.selvato.network.getnearestcar.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetNearestCar", strict = false)
class GetNearestCarRequestData {

    /**
     * appSrc and authToken default to null, so they are left out of the XML unless set, while the
     * non-null String fields below are always written, empty by default.
     */
    @set:Element(name = "strAppSrc", required = false)
    @get:Element(name = "strAppSrc", required = false)
    var appSrc: String? = null

    @set:Element(name = "strAuthToken", required = false)
    @get:Element(name = "strAuthToken", required = false)
    var authToken: String? = null

    @set:Attribute(name = "xmlns", required = false)
    @get:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    @set:Element(name = "strUserRECID", required = false)
    @get:Element(name = "strUserRECID", required = false)
    var passengerRECID: String = ""

    @set:Element(name = "strState", required = false)
    @get:Element(name = "strState", required = false)
    var state: String = ""

    /**
     * Coordinates are sent as strings, so the caller chooses their decimal format before setting
     * them.
     */
    @set:Element(name = "strLatitude", required = false)
    @get:Element(name = "strLatitude", required = false)
    var latitude: String = ""

    @set:Element(name = "strLongitude", required = false)
    @get:Element(name = "strLongitude", required = false)
    var longitude: String = ""

    @set:Element(name = "strLanguage", required = false)
    @get:Element(name = "strLanguage", required = false)
    var language: String = ""


}
