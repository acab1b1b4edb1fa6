/*
 * Builds the SOAP Body wrapper for the payment type request around one request data element.
 */
package my.com.selvato.selvato.network.getpaymenttype.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The prefix is part of the root name string itself, so the output element is written literally as
 * soap:Body.
 */
@Root(name = "soap:Body", strict = false)
class GetPaymentTypeRequestBody {
    @get:Element(name = "PassGetPaymentType8", required = false)
    @set:Element(name = "PassGetPaymentType8", required = false)
    var getPaymentTypeRequestData: GetPaymentTypeRequestData? = null
}
