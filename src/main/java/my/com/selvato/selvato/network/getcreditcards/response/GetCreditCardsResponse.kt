/*
 * Matches the operation's response element in the service namespace. Unlike its sibling fields,
 * the result element is required, so parsing fails if it is missing.
 */
package my.com.selvato.selvato.network.getcreditcards.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetCardList2Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetCreditCardsResponse {

    @get:Element(name = "PassGetCardList2Result") @set:Element(name = "PassGetCardList2Result") var result: GetCreditCardsResponseData? = null
}
