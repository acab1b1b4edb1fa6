/*
 * Holds the news call's outcome: a status text, an error text and the optional objDT tree that
 * leads down to the news rows.
 */
package my.com.selvato.selvato.network.getnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetNewsListResult", strict = false)
class GetNewsResponseData {
    @get:Element(name = "objDT", required = false)
    @set:Element(name = "objDT", required = false)
    var objDT: GetNewsObjDT? = null
    /**
     * Kept as raw text and left as an empty string when the element is absent, so an empty value
     * also means the server sent none.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""
    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
