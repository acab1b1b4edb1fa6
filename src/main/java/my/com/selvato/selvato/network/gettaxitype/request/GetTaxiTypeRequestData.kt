/*
 * Holds the fields of the taxi product type SOAP request, which Simple XML writes as child
 * elements, with an xmlns attribute for the namespace.
 */
package my.com.selvato.selvato.network.gettaxitype.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetTaxiProductType5" , strict = false)
class GetTaxiTypeRequestData {

    @set:Attribute(name = "xmlns" , required = false)
    @get:Attribute(name = "xmlns" , required = false)
    var attribute: String? = "http://tempuri.org/"

    /**
     * Nullable with a null default, so the element is left out when no token has been assigned.
     */
    @set:Element(name = "strAuthToken" , required = false)
    @get:Element(name = "strAuthToken" , required = false)
    var authToken: String? = null

    @set:Element(name = "strPassengerRECID" , required = false)
    @get:Element(name = "strPassengerRECID" , required = false)
    var passengerRECID: String = ""

    @set:Element(name = "strPassengerState" , required = false)
    @get:Element(name = "strPassengerState" , required = false)
    var state: String = ""

    @set:Element(name = "strLanguage" , required = false)
    @get:Element(name = "strLanguage" , required = false)
    var language: String = ""

    @set:Element(name = "strService" , required = false)
    @get:Element(name = "strService" , required = false)
    var serviceType: String = ""

    /**
     * Also nullable, so it is omitted from the request when not set.
     */
    @set:Element(name = "strAppSrc" , required = false)
    @get:Element(name = "strAppSrc" , required = false)
    var appSrc: String? = null

}
