/*
 * Maps the PassGetPredefineChatResponse element in the tempuri namespace to its result block.
 */
package my.com.selvato.selvato.network.getpredefinedmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name="PassGetPredefineChatResponse",strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetPredefinedMessageResponse {
        /**
         * Required by default, unlike the other elements here, so parsing throws if
         * PassGetPredefineChatResult is missing.
         */
        @set:Element(name = "PassGetPredefineChatResult")
    @get:Element(name = "PassGetPredefineChatResult")
    var result: GetPredefinedMessageResponseData?=null
}
