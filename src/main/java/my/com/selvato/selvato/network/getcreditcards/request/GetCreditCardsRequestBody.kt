/*
 * Wraps the card-list request data in the SOAP body element, so Simple XML nests the payload
 * directly under soap:Body.
 */
package my.com.selvato.selvato.network.getcreditcards.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetCreditCardsRequestBody {

    @get:Element(name = "PassGetCardList2", required = false) @set:Element(name = "PassGetCardList2", required = false) var getCreditCardsRequestData: GetCreditCardsRequestData? = null
}
