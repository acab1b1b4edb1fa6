/*
 * Holds the parsed predefined-chat result: objDT message entries plus the status and error strings
 * returned with them.
 */
package my.com.selvato.selvato.network.getpredefinedmessage.response

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "PassGetPredefineChatResult", strict = false)
class GetPredefinedMessageResponseData {

        /**
         * Parsed from an objDT element holding GetPredefinedMessageObjDT entries; it stays null
         * when the element is absent, so callers must null-check before iterating.
         */
        @set:ElementList(name = "objDT", required = false)
    @get:ElementList(name = "objDT", required = false)
    var objDT: ArrayList<GetPredefinedMessageObjDT>? = null

        /**
         * Status and error text stay empty when their elements are missing.
         */
        @set:Element(name = "strReturn", required = false)
    @get:Element(name = "strReturn", required = false)
    var responseStatus: String = ""
        @set:Element(name = "strErrMessage", required = false)
    @get:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""

}
