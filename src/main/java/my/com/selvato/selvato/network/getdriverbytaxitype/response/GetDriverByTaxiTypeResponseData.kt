/*
 * Holds the driver lookup outcome, which is the objDT table plus a status string and error text.
 */
package my.com.selvato.selvato.network.getdriverbytaxitype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetDriverByTaxiProduct2Result", strict = false)
class GetDriverByTaxiTypeResponseData {
    @get:Element(name = "objDT", required = false)
    @set:Element(name = "objDT", required = false)
    var objDT: GetDriverByTaxiTypeObjDT? = null

    /**
     * Status and error default to empty strings, so an absent element cannot be told apart from an
     * empty one.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus = ""

    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage = ""
}
