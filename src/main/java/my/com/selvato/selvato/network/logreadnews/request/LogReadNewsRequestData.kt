/*
 * Builds the PassLogNewsRead request element, carrying an auth token, a passenger RECID and a news
 * RECID as child text elements.
 */
package my.com.selvato.selvato.network.logreadnews.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassLogNewsRead", strict = false)
class LogReadNewsRequestData {
    @set:Element(name = "strAuthToken", required = false)
    @get:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @set:Element(name = "strPassengerRECID", required = false)
    @get:Element(name = "strPassengerRECID", required = false)
    var passengerRecId: String = ""

    @set:Element(name = "strNewsRECID", required = false)
    @get:Element(name = "strNewsRECID", required = false)
    var newsRecId: String = ""

    /**
     * Written as the xmlns attribute of PassLogNewsRead, which puts the element and its children
     * in this default namespace.
     */
    @set:Attribute(name = "xmlns", required = false)
    @get:Attribute(name = "xmlns", required = false)
    var attribute: String = "http://tempuri.org/"
}
