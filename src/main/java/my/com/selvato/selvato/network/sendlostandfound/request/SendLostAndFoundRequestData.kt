/*
 * Maps the lost-and-found help request onto its SOAP element, and Simple XML writes each property
 * as a child element. The layout follows the activation request, but here every property,
 * including the auth token, is a non-null string.
 */
package my.com.selvato.selvato.network.sendlostandfound.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassRequestHelp", strict = false)
class SendLostAndFoundRequestData {

    /**
     * This is non-null, unlike the activation request's nullable attribute, so the namespace
     * declaration is written unless a caller replaces the value.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    /**
     * Defaults to an empty string rather than null, so an unset token is still sent as an empty
     * element.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name = "strOrderRECID", required = false)
    @set:Element(name = "strOrderRECID", required = false)
    var orderRecId: String = ""

    @get:Element(name = "strEmail", required = false)
    @set:Element(name = "strEmail", required = false)
    var email: String = ""

    @get:Element(name = "strDescription", required = false)
    @set:Element(name = "strDescription", required = false)
    var description: String = ""

    @get:Element(name = "strType", required = false)
    @set:Element(name = "strType", required = false)
    var type: String = ""

    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc: String = ""

}
