/*
 * Wraps the Requery payload in the SOAP body element, the same way the card-list request body
 * wraps its data.
 */
package my.com.selvato.selvato.network.getcreditcardsinfo.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetCreditCardsInfoRequestBody {

    @get:Element(name = "Requery", required = false) @set:Element(name = "Requery", required = false) var getCreditCardsInfoRequestData: GetCreditCardsInfoRequestData? = null
}
