/*
 * Reads the NewDataSet list in the banner diffgram into Banner rows; the list is null, not empty,
 * when NewDataSet is missing.
 */
package my.com.selvato.selvato.network.getbanner.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class BannerDiffGram {
    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: ArrayList<Banner>? = null
}
