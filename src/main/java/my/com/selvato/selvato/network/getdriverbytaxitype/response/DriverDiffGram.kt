/*
 * Collects the driver rows of the diffgram; each child of NewDataSet is parsed as a Driver, and a
 * missing list leaves null.
 */
package my.com.selvato.selvato.network.getdriverbytaxitype.response

import java.util.ArrayList

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class DriverDiffGram {
    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: ArrayList<Driver>? = null
}
