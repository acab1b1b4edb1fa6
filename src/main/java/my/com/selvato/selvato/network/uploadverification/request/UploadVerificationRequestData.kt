/*
 * Serializes the PassUpdateIC call body: an auth token, a passenger record id and front and back
 * IC strings, each written as a child element.
 */
package my.com.selvato.selvato.network.uploadverification.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassUpdateIC", strict = false)
class UploadVerificationRequestData {
    /**
     * Written as an xmlns attribute, so this element and its unprefixed children take the
     * tempuri.org default namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    /**
     * Nullable: a null token leaves strAuthToken out, while the empty default writes an empty
     * element.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String? = ""

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID = ""

    /**
     * The front and back strings are sent exactly as assigned.
     */
    @get:Element(name = "strICFront", required = false)
    @set:Element(name = "strICFront", required = false)
    var icFront = ""

    @get:Element(name = "strICBack", required = false)
    @set:Element(name = "strICBack", required = false)
    var icBack = ""
}
