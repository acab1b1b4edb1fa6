/*
 * Entry point for reading the payment type call's SOAP Body; data is null when the response
 * element is absent, so callers must check it.
 */
package my.com.selvato.selvato.network.getpaymenttype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetPaymentTypeResponseBody {
    @get:Element(name = "PassGetPaymentType8Response", required = false)
    @set:Element(name = "PassGetPaymentType8Response", required = false)
    var data: GetPaymentTypeResponse? = null
}
