/*
 * Reads the NewDataSet list in the SOS contact diffgram into SOSContact rows.
 */
package my.com.selvato.selvato.network.getSOScontacts.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class SOSContactDiffGram {
    /**
     * Null, not an empty list, when NewDataSet is absent.
     */
    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: ArrayList<SOSContact>? = null
}
