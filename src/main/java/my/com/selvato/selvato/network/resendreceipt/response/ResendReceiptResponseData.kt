/*
 * Holds the status and error text returned inside the receipt result.
 */
package my.com.selvato.selvato.network.resendreceipt.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetReceiptResult", strict = false)
class ResendReceiptResponseData {

    /**
     * Optional elements keep the empty-string default when absent, so callers never see null here.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
