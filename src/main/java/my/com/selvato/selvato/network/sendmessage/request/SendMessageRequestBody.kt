/*
 * Wraps the send-chat payload in a SOAP body element. Simple XML writes the nested data as
 * PassSendChat, or leaves it out when null.
 */
package my.com.selvato.selvato.network.sendmessage.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class SendMessageRequestBody {
    @get:Element(
        name = "PassSendChat",
        required = false
    )
    @set:Element(
        name = "PassSendChat",
        required = false
    )
    var sendMessageRequestData: SendMessageRequestData? = null
}
