/*
 * Carries the call's result: the objDT data tree plus status and error text strings.
 */
package my.com.selvato.selvato.network.gettaxitype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetTaxiProductType5Result", strict = false)
class GetTaxiTypeResponseData {

    @get:Element(name = "objDT", required = false)
    @set:Element(name = "objDT", required = false)
    var objDT: GetTaxiTypeObjDT? = null

    /**
     * Absent status or error elements leave these as empty strings rather than null, so callers
     * compare text instead of null-checking.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
