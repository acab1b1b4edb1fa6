/*
 * Holds the inputs for the PassGetNews3 call. Simple XML maps each property to a child element of
 * the name given in its annotation, and the xmlns attribute places them in the tempuri namespace.
 */
package my.com.selvato.selvato.network.getinitialnews.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Modules: GetInitialNews Request Data
 *          SOAP_INPUT
 */
@Root(name = "PassGetNews3", strict = false)
class GetInitialNewsRequestData {

    /**
     * Written as a plain xmlns attribute, so the operation element and its unprefixed children
     * take this as their default namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    /**
     * Each string defaults to empty, so a field that is never set is still written as an empty
     * element, not left out.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRecId: String = ""

    @get:Element(name = "strState", required = false)
    @set:Element(name = "strState", required = false)
    var passengerState: String = ""

    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc: String = ""

    @get:Element(name = "strLanguage", required = false)
    @set:Element(name = "strLanguage", required = false)
    var language: String = ""

    @get:Element(name = "strPlatform", required = false)
    @set:Element(name = "strPlatform", required = false)
    var platform: String = ""

    @get:Element(name = "strAppVer", required = false)
    @set:Element(name = "strAppVer", required = false)
    var appVersion: String = ""
}
