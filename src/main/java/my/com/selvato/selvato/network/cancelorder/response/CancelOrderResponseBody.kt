/*
 * Maps the SOAP reply Body, where data stays null if the response element is missing.
 */
package my.com.selvato.selvato.network.cancelorder.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body",strict = false)
class CancelOrderResponseBody {

    @get:Element(name = "PassCancelOrderResponse",required = false)
    @set:Element(name = "PassCancelOrderResponse",required = false)
    var data : CancelOrderResponse? = null
}
