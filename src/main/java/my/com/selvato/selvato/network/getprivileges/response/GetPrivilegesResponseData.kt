/*
 * Holds the deals result: two status strings, plus objDT. The Privilege list is reached through
 * objDT, then its diffgram, then the NewDataSet entries. Missing parts stay empty or null.
 */
package my.com.selvato.selvato.network.getprivileges.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetPrivilegeDeals2Result", strict = false)
class GetPrivilegesResponseData {

    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""
    @get:Element(name = "strCategoryType", required = false)
    @set:Element(name = "strCategoryType", required = false)
    var availableCategoryType: String = ""
    @get:Element(name = "objDT", required = false)
    @set:Element(name = "objDT", required = false)
    var objDT: GetPrivilegesObjDT? = null
}
