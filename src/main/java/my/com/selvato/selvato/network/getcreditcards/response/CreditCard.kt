/*
 * Maps one card row from the diffgram's dataset. Every element is optional, so a missing element
 * leaves an empty string rather than null.
 */
package my.com.selvato.selvato.network.getcreditcards.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class CreditCard {

    @get:Element(name = "RECID", required = false) @set:Element(name = "RECID", required = false) var recId = ""
    @get:Element(name = "TokenID", required = false) @set:Element(name = "TokenID", required = false) var tokenId = ""
    @get:Element(name = "CardNo", required = false) @set:Element(name = "CardNo", required = false) var cardNo = ""
}
