/*
 * Reads the SOAP response Body and exposes its optional PassGetChatResponse child; data stays null
 * when that element is absent.
 */
package my.com.selvato.selvato.network.getmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body",strict = false)
class GetMessageResponseBody {
    @get:Element(name = "PassGetChatResponse",required = false)
    @set:Element(name = "PassGetChatResponse",required = false)
    var data : GetMessageResponse? = null

}
