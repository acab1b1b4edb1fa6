/*
 * Wraps the diffgram element and collects the rows under its NewDataSet element into NearestCar
 * objects.
 */
package my.com.selvato.selvato.network.getnearestcar.response

import java.util.ArrayList

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class NearestCarDiffGram {

    /**
     * Left null rather than an empty list when NewDataSet is absent.
     */
    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: ArrayList<NearestCar>? = null
}
