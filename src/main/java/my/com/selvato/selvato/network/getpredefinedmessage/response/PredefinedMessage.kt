/*
 * Maps a Chat element to its Message text and ChatID, each empty when the child is missing; its
 * fields match GetPredefinedMessageObjDT under a different element name.
 */
package my.com.selvato.selvato.network.getpredefinedmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Chat", strict = false)
class PredefinedMessage {
        @set:Element(name = "Message", required = false)
    @get:Element(name = "Message", required = false)
    var message:String=""
        @set:Element(name = "ChatID", required = false)
    @get:Element(name = "ChatID", required = false)
    var messageId:String=""
}
