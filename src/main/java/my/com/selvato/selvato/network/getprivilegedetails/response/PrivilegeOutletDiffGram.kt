/*
 * Wraps the diffgram of a privilege-details reply and collects its NewDataSet entries as
 * PrivilegeOutlet objects; the list stays null when that element is missing.
 */
package my.com.selvato.selvato.network.getprivilegedetails.response

import java.util.ArrayList

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class PrivilegeOutletDiffGram {
    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: ArrayList<PrivilegeOutlet>? = null
}
