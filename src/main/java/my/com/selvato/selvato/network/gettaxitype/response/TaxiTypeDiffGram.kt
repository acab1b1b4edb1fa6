/*
 * Maps the diffgram element, whose NewDataSet child list yields the taxi types; the list stays
 * null when absent.
 */
package my.com.selvato.selvato.network.gettaxitype.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class TaxiTypeDiffGram {

    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: java.util.ArrayList<TaxiType>? = null
}
