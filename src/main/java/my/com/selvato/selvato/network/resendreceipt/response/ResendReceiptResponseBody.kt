/*
 * Outer Body element of the receipt reply; unmapped siblings are skipped because strict is false.
 */
package my.com.selvato.selvato.network.resendreceipt.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class ResendReceiptResponseBody() {

    /**
     * Optional, so a body without this element leaves data null for callers to check.
     */
    @get:Element(name = "PassGetReceiptResponse", required = false)
    @set:Element(name = "PassGetReceiptResponse", required = false)
    var data: ResendReceiptResponse? = null

}
