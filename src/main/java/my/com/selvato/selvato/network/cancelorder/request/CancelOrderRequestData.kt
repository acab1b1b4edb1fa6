/*
 * Carries the auth token and order ID for a cancel-order call, which Simple XML writes as child
 * elements of PassCancelOrder.
 */
package my.com.selvato.selvato.network.cancelorder.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassCancelOrder",strict = false)
class CancelOrderRequestData {

    /**
     * Written as the xmlns attribute, so PassCancelOrder and its children sit in this default
     * namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute = "http://tempuri.org/"

    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken = ""

    @get:Element(name = "strOrderRECID", required = false)
    @set:Element(name = "strOrderRECID", required = false)
    var orderId = ""

}
