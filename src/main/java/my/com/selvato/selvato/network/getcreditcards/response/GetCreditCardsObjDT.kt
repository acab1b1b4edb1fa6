/*
 * Links the result's objDT element to its diffgram, one step in the response chain. The diffgram
 * is null when the element is absent.
 */
package my.com.selvato.selvato.network.getcreditcards.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetCreditCardsObjDT {

    @get:Element(name = "diffgram", required = false) @set:Element(name = "diffgram", required = false) var diffgram: CreditCardDiffGram? = null
}
