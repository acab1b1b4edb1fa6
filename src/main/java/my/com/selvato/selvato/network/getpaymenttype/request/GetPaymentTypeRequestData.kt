/*
 * Serialises the payment type request parameters into XML elements for the SOAP call. The instance
 * is filled by the caller and placed inside GetPaymentTypeRequestBody.
 */
package my.com.selvato.selvato.network.getpaymenttype.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetPaymentType8", strict = false)
class GetPaymentTypeRequestData {

    /**
     * Nullable, and Simple XML skips null values when writing, so an unset appSrc or authToken
     * produces no element at all.
     */
    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc: String? = null
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String? = null
    /**
     * Written as an xmlns attribute on the request element, which sets the default namespace that
     * the server matches its parameters against; clearing it drops that namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    /**
     * Non-null with an empty default, so an unset value is still sent as an empty element and is
     * not left out.
     */
    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID: String = ""
    @get:Element(name = "strLanguage", required = false)
    @set:Element(name = "strLanguage", required = false)
    var language: String = ""
    @get:Element(name = "strService", required = false)
    @set:Element(name = "strService", required = false)
    var serviceType: String = ""
}
