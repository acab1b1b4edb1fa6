/*
 * Carries the auth token, passenger ID, promo code, state and app source for a promo-code check,
 * which Simple XML writes as children of PassPromoCode4.
 */
package my.com.selvato.selvato.network.checkpromocode.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassPromoCode4",strict = false)
class CheckPromoCodeRequestData {

    /**
     * Written as the xmlns attribute, so the request element and its children sit in this default
     * namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute = "http://tempuri.org/"

    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken = ""

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID = ""

    @get:Element(name = "strPromoCode", required = false)
    @set:Element(name = "strPromoCode", required = false)
    var promoCode = ""

    /**
     * Starts empty and, like the other string fields, is sent as whatever text the caller sets.
     */
    @get:Element(name = "strState", required = false)
    @set:Element(name = "strState", required = false)
    var state = ""

    /**
     * This is the only nullable field here, and a null value omits the optional strAppSrc element
     * from the request.
     */
    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc : String? = ""
}
