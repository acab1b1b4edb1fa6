/*
 * Entry point for parsing the predefined-chat SOAP reply: it matches Body and reads its response
 * child, leaving data null when that child is absent.
 */
package my.com.selvato.selvato.network.getpredefinedmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetPredefinedMessageResponseBody {
        @set:Element(name = "PassGetPredefineChatResponse", required = false)
    @get:Element(name = "PassGetPredefineChatResponse", required = false)
    var data: GetPredefinedMessageResponse? = null
}
