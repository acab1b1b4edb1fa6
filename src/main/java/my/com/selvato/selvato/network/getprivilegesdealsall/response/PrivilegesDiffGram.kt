/*
 * Collects the deal rows under the diffgram's NewDataSet list for the enclosing objDT.
 */
package my.com.selvato.selvato.network.getprivilegesdealsall.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class PrivilegesDiffGram {

    /**
     * Null, not empty, when NewDataSet is missing, so readers must check for null.
     */
    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: ArrayList<Privilege>? = null

}
