/*
 * Maps the objDT element of the privilege-details result to its nested diffgram child, which stays
 * null when that child is absent.
 */
package my.com.selvato.selvato.network.getprivilegedetails.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetPrivilegeObjDT {
    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: PrivilegeOutletDiffGram? = null
}
