/*
 * Maps the diffgram wrapper that holds the list of news rows.
 */
package my.com.selvato.selvato.network.getnews.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class NewsDiffGram{
    /**
     * Stays null when NewDataSet is absent, which is different from an empty list; callers should
     * treat both cases.
     */
    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: ArrayList<News>?= null
}
