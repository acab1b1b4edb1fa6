/*
 * Holds the payload for the activate-account call: a namespace attribute plus an auth token and a
 * record ID, each written as its own child element.
 */
package my.com.selvato.selvato.network.activateaccount.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ActivateAccount", strict = false)
class ActivateAccountRequestData {

    /**
     * Defaults to the service namespace, so callers need not set it before serializing.
     */
    @get:Attribute(name = "xmlns", required = false) @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    @get:Element(name = "strAuthToken", required = false) @set:Element(name = "strAuthToken", required = false)
    var authToken: String? = ""

    @get:Element(name = "strRECID", required = false) @set:Element(name = "strRECID", required = false)
    var passengerRECID: String = ""

}
