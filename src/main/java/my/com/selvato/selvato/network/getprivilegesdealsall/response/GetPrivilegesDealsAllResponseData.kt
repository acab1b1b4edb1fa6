/*
 * Holds the call's result: the deal table in objDT, a status string and a category type string,
 * each optional.
 */
package my.com.selvato.selvato.network.getprivilegesdealsall.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetPrivilegeDealsAllResult", strict = false)
class GetPrivilegesDealsAllResponseData {

    @get:Element(name = "objDT", required = false)
    @set:Element(name = "objDT", required = false)
    var objDT: GetPrivilegesDealsAllObjDT? = null

    /**
     * Left as an empty string when strReturn is missing, so callers cannot tell absent from blank.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    @get:Element(name = "strCategoryType", required = false)
    @set:Element(name = "strCategoryType", required = false)
    var availableCategoryType: String = ""

}
