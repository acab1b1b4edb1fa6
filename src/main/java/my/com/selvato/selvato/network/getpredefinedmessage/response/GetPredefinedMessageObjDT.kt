/*
 * Maps one objDT entry of the predefined-chat result to its Message text and ChatID; strict =
 * false skips unknown children, and a missing child leaves the empty default.
 */
package my.com.selvato.selvato.network.getpredefinedmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetPredefinedMessageObjDT {
        @set:Element(name = "Message", required = false)
    @get:Element(name = "Message", required = false)
    var message:String=""
        @set:Element(name = "ChatID", required = false)
    @get:Element(name = "ChatID", required = false)
    var messageId:String=""
}
