/*
 * Holds the card-list SOAP call's request fields. Each string property is written as a child
 * element, and the service namespace is sent as an xmlns attribute rather than through a Namespace
 * annotation.
 */
package my.com.selvato.selvato.network.getcreditcards.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetCardList2", strict = false)
class GetCreditCardsRequestData {

    /**
     * Defaults to the service namespace, so callers only need to fill in the three strings.
     */
    @get:Attribute(name = "xmlns", required = false) @set:Attribute(name = "xmlns", required = false) var attribute = "http://tempuri.org/"
    @get:Element(name = "strAuthToken", required = false) @set:Element(name = "strAuthToken", required = false) var authToken = ""
    @get:Element(name = "strUserRECID", required = false) @set:Element(name = "strUserRECID", required = false) var passengerRECID = ""
    @get:Element(name = "strTokenID", required = false) @set:Element(name = "strTokenID", required = false) var tokenId = ""
}
