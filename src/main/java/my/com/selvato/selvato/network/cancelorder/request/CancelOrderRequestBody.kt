/*
 * Holds the SOAP body of a cancel-order request, where Simple XML writes the request data as an
 * optional child element.
 */
package my.com.selvato.selvato.network.cancelorder.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class CancelOrderRequestBody {
    @get:Element(name = "PassCancelOrder", required = false)
    @set:Element(name = "PassCancelOrder", required = false)
    var cancelOrderRequestData: CancelOrderRequestData? = null
}
