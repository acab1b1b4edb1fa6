/*
 * Wraps the PassReplyDriverNotify payload in an element named soap:Body for the
 * reply-to-driver-arrival request. The payload is optional, so it may be null.
 */
package my.com.selvato.selvato.network.replydriverarrival.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class ReplyDriverArrivalRequestBody {

    @get:Element(name = "PassReplyDriverNotify", required = false)
    @set:Element(name = "PassReplyDriverNotify", required = false)
    var replyDriverArrivalRequestData: ReplyDriverArrivalRequestData? = null
}
