/*
 * Sits between the result element and its diffgram; diffgram stays null when the response omits
 * it, and strict=false lets other children pass.
 */
package my.com.selvato.selvato.network.getprivilegesdealsall.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetPrivilegesDealsAllObjDT {

    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: PrivilegesDiffGram? = null

}
