/*
 * Maps the namespaced PassCancelOrderResponse element of a reply to the result object it wraps.
 */
package my.com.selvato.selvato.network.cancelorder.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassCancelOrderResponse",strict = false)
@Namespace(reference="http://tempuri.org/")
class CancelOrderResponse {
    /**
     * This element is required by default, so reading fails if the result child is absent.
     */
    @get:Element(name = "PassCancelOrderResult")
    @set:Element(name = "PassCancelOrderResult")
    var result : CancelOrderResponseData? = null
}
