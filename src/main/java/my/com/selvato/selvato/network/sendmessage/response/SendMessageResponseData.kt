/*
 * Holds the send-chat result read from PassSendChatResult: the strReturn status and the strMessage
 * text. Both are optional, so each stays an empty string, not null, when the server omits that
 * element.
 */
package my.com.selvato.selvato.network.sendmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassSendChatResult", strict = false)
class SendMessageResponseData {

    /**
     * Return value.
     */
    @get:Element(
        name = "strReturn",
        required = false
    )
    @set:Element(
        name = "strReturn",
        required = false
    )
    var responseStatus: String = ""

    @get:Element(
        name = "strMessage",
        required = false
    )
    @set:Element(
        name = "strMessage",
        required = false
    )
    var message: String = ""
}
