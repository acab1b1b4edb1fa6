/*
 * Maps the objDT element of a payment type reply, which only holds the diffgram wrapper.
 */
package my.com.selvato.selvato.network.getpaymenttype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetPaymentTypeObjDT {
    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: PaymentTypeDiffGram? = null
}
