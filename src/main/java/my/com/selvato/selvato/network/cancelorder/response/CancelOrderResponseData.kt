/*
 * Holds the status code and error text from a cancel-order reply.
 */
package my.com.selvato.selvato.network.cancelorder.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassCancelOrderResult",strict = false)
class CancelOrderResponseData {

    /**
     * Stays "0" when the reply omits strReturn, because the element is optional.
     */
    @get:Element(name = "strReturn",required = false)
    @set:Element(name = "strReturn",required = false)
    var responseStatus = "0"

    @get:Element(name = "strErrMessage",required = false)
    @set:Element(name = "strErrMessage",required = false)
    var errorMessage = ""
}
