/*
 * Models PassGetChatResult: an optional objDT that holds the message rows, plus a strReturn status
 * text.
 */
package my.com.selvato.selvato.network.getmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetChatResult", strict = false)
class GetMessageResponseData {
    @get:Element(name = "objDT", required = false)
    @set:Element(name = "objDT", required = false)
    var objDT: GetMessageObjDT? = null

    /**
     * Stays an empty string when strReturn is absent from the response.
     */
    @set:Element(name = "strReturn", required = false)
    @get:Element(name = "strReturn", required = false)
    var responseStatus: String = ""
}
