/*
 * Holds the SOS contact result, which is the contact table under objDT plus the status and error
 * strings the server sends beside it.
 */
package my.com.selvato.selvato.network.getSOScontacts.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetSOSContactResult", strict = false)
class GetSOSContactResponseData {
    @get:Element(name = "objDT", required = false)
    @set:Element(name = "objDT", required = false)
    var objDT: GetSOSContactObjDT? = null

    /**
     * Stays an empty string when strReturn is absent, so callers see no status rather than null.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
