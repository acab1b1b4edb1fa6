/*
 * Outer Body element of the driver-notify reply; strict = false lets Simple XML skip unmapped
 * siblings.
 */
package my.com.selvato.selvato.network.replydriverarrival.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class ReplyDriverArrivalResponseBody {
    /**
     * Optional, so a body without this element still parses and leaves data null for callers to
     * check.
     */
    @get:Element(name = "PassReplyDriverNotifyResponse", required = false)
    @set:Element(name = "PassReplyDriverNotifyResponse", required = false)
    var data: ReplyDriverArrivalResponse? = null
}
