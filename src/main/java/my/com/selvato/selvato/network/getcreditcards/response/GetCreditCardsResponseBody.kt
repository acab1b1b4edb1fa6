/*
 * Sits at the top of the response chain: the SOAP Body holds the operation response, which leads
 * through result, objDT and diffgram to the card rows.
 */
package my.com.selvato.selvato.network.getcreditcards.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetCreditCardsResponseBody {


    @get:Element(name = "PassGetCardList2Response", required = false) @set:Element(name = "PassGetCardList2Response", required = false) var data: GetCreditCardsResponse? = null

}
