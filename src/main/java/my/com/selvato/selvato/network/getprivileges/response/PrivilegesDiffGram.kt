/*
 * Collects the NewDataSet entries of the deals diffgram as Privilege objects; the list is null,
 * not empty, when the element is absent.
 */
package my.com.selvato.selvato.network.getprivileges.response

import java.util.ArrayList

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class PrivilegesDiffGram {

    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: ArrayList<Privilege>? = null
}
