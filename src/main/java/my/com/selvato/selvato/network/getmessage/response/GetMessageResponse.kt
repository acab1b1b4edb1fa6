/*
 * Maps the namespaced PassGetChatResponse element to its PassGetChatResult child.
 */
package my.com.selvato.selvato.network.getmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassGetChatResponse", strict = false)
class GetMessageResponse {
    /**
     * Unlike the other fields in these response classes, this element is required, so reading
     * fails if PassGetChatResult is missing.
     */
    @set:Element(name = "PassGetChatResult")
    @get:Element(name = "PassGetChatResult")
    var result: GetMessageResponseData? = null

}
