/*
 * Holds the PassGetChat request payload: an auth token and an order record id, written as child
 * elements under a namespaced element.
 */
package my.com.selvato.selvato.network.getmessage.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetChat", strict = false)
class GetMessageRequestData {

    /**
     * Has a default value, so the payload element carries this namespace without the caller
     * setting it.
     */
    @set:Attribute(name = "xmlns", required = false)
    @get:Attribute(name = "xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    @set:Element(name = "strAuthToken", required = false)
    @get:Element(name = "strAuthToken", required = false)
    var authToken: String =""
    @set:Element(name = "strOrderRECID", required = false)
    @get:Element(name = "strOrderRECID", required = false)
    var orderRecId: String =""
}
