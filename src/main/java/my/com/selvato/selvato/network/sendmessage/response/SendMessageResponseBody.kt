/*
 * Reads the reply's Body element and keeps its PassSendChatResponse child, which stays null if
 * absent. Other children are skipped because strict is false.
 */
package my.com.selvato.selvato.network.sendmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class SendMessageResponseBody {
    @get:Element(
        name = "PassSendChatResponse",
        required = false
    )
    @set:Element(
        name = "PassSendChatResponse",
        required = false
    )
    var data: SendMessageResponse? = null
}
