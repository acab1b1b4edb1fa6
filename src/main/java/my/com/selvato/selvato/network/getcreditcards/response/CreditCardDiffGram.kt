/*
 * Holds the card rows inside the diffgram. The list stays null when NewDataSet is absent, so
 * readers must check it for null.
 */
package my.com.selvato.selvato.network.getcreditcards.response

import java.util.ArrayList
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class CreditCardDiffGram {

    @get:ElementList(name = "NewDataSet", required = false) @set:ElementList(name = "NewDataSet", required = false) var dataSet: ArrayList<CreditCard>? = null
}
