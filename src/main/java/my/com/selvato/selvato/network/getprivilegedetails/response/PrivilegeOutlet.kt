/*
 * Maps one outlet record of a privilege-details reply onto three strings; strict = false lets
 * Simple XML skip other child elements, and required = false leaves any absent field at its empty
 * default.
 */
package my.com.selvato.selvato.network.getprivilegedetails.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class PrivilegeOutlet {

    @get:Element(name = "OutletTitle", required = false)
    @set:Element(name = "OutletTitle", required = false)
    var outletTitle: String = ""
    @get:Element(name = "OutletAddress", required = false)
    @set:Element(name = "OutletAddress", required = false)
    var outletAddress: String = ""
    @get:Element(name = "RECID", required = false)
    @set:Element(name = "RECID", required = false)
    var outletRecId: String = ""
}
