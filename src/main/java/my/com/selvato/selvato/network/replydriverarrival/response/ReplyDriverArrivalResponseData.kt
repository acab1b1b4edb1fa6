/*
 * Holds the status and error text returned inside the driver-notify result.
 */
package my.com.selvato.selvato.network.replydriverarrival.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassReplyDriverNotifyResult", strict = false)
class ReplyDriverArrivalResponseData {
    /**
     * Both fields are optional; a missing element leaves the empty-string default, so callers see
     * "" rather than null.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""
    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""

}
