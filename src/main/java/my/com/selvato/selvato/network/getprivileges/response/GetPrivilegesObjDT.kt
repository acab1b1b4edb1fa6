/*
 * Unwraps the objDT element of the deals result and passes its diffgram content to
 * PrivilegesDiffGram, leaving null when absent.
 */
package my.com.selvato.selvato.network.getprivileges.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetPrivilegesObjDT {

    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: PrivilegesDiffGram? = null
}
