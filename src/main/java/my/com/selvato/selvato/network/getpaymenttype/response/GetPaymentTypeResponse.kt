/*
 * Maps the payment type operation's response element in the tempuri namespace and passes its
 * result element on to GetPaymentTypeResponseData.
 */
package my.com.selvato.selvato.network.getpaymenttype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetPaymentType8Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetPaymentTypeResponse {
    /**
     * Has no required=false, so a response without this result element makes Simple XML reject the
     * read.
     */
    @get:Element(name = "PassGetPaymentType8Result")
    @set:Element(name = "PassGetPaymentType8Result")
    var result: GetPaymentTypeResponseData?= null
}
