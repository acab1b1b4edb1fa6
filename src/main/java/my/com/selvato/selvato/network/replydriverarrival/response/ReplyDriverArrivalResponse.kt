/*
 * Maps the namespaced PassReplyDriverNotifyResponse element and parses its result child into
 * ReplyDriverArrivalResponseData.
 */
package my.com.selvato.selvato.network.replydriverarrival.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassReplyDriverNotifyResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class ReplyDriverArrivalResponse {
    /**
     * Required by default, so a response that lacks this child fails to parse instead of leaving
     * result null.
     */
    @get:Element(name = "PassReplyDriverNotifyResult")
    @set:Element(name = "PassReplyDriverNotifyResult")
    var result: ReplyDriverArrivalResponseData? = null
}
