/*
 * Holds the fields of one PassGetCancelReason2 call: auth token, member and order identifiers, and
 * a cancel reason, each written as a child element.
 */
package my.com.selvato.selvato.network.cancelbooking.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetCancelReason2", strict = false)
class CancelBookingRequestData {
    /**
     * Written as an xmlns attribute, so this element and its unprefixed children fall in its
     * default namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name = "strMemberRECID", required = false)
    @set:Element(name = "strMemberRECID", required = false)
    var passengerRECID: String = ""

    @get:Element(name = "strOrderRECID", required = false)
    @set:Element(name = "strOrderRECID", required = false)
    var orderId: String = ""

    /**
     * Left unset, the reason is still sent as an empty element.
     */
    @get:Element(name = "strCancelReason", required = false)
    @set:Element(name = "strCancelReason", required = false)
    var reason: String = ""
}
