/*
 * Holds the nearest-car result: an optional objDT carrying the car rows, plus the strReturn status
 * text.
 */
package my.com.selvato.selvato.network.getnearestcar.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetNearestCarResult", strict = false)
class GetNearestCarResponseData {

    @get:Element(name = "objDT", required = false)
    @set:Element(name = "objDT", required = false)
    var objDT: GetNearestCarObjDT? = null

    /**
     * Keeps its empty default when strReturn is absent, since the element is optional.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus = ""
}
