/*
 * Carries the receipt request sent inside ResendReceiptRequestBody: an auth token plus passenger
 * and order IDs, each written as a child element of PassGetReceipt.
 */
package my.com.selvato.selvato.network.resendreceipt.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetReceipt", strict = false)
class ResendReceiptRequestData {

    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute:String= "http://tempuri.org/"

    /**
     * Non-null empty defaults mean an unset field is still sent, as an empty element.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRecId: String = ""

    @get:Element(name = "strOrderRECID", required = false)
    @set:Element(name = "strOrderRECID", required = false)
    var orderRecId: String = ""

}
