/*
 * Maps the PassSendChatResponse element, read in its namespace. Its PassSendChatResult child is
 * required, so reading fails when it is missing.
 */
package my.com.selvato.selvato.network.sendmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassSendChatResponse", strict = false)
class SendMessageResponse {
    @get:Element(name = "PassSendChatResult")
    @set:Element(name = "PassSendChatResult")
    var result: SendMessageResponseData? = null
}
