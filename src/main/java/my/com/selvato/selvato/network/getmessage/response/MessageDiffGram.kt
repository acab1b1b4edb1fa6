/*
 * Collects message rows from the diffgram's NewDataSet list; dataSet stays null, not empty, when
 * that list is absent.
 */
package my.com.selvato.selvato.network.getmessage.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class MessageDiffGram {
    @get:ElementList(name = "NewDataSet",required = false)
    @set:ElementList(name = "NewDataSet",required = false)
    var dataSet : ArrayList<Message>? = null
}
