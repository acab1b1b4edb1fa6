/*
 * Maps the namespaced PassGetReceiptResponse element and parses its result child into
 * ResendReceiptResponseData.
 */
package my.com.selvato.selvato.network.resendreceipt.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetReceiptResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class ResendReceiptResponse {
    /**
     * Required by default, so a response missing this child fails to parse rather than leaving
     * result null.
     */
    @get:Element(name = "PassGetReceiptResult")
    @set:Element(name = "PassGetReceiptResult")
    var result: ResendReceiptResponseData? = null
}
