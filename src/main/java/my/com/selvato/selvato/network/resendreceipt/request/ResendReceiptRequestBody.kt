/*
 * Wraps the receipt request data in the outgoing SOAP body element.
 */
package my.com.selvato.selvato.network.resendreceipt.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class ResendReceiptRequestBody {

    /**
     * Optional, so while this stays null nothing is written inside the body.
     */
    @get:Element(name = "PassGetReceipt",required =  false)
    @set:Element(name = "PassGetReceipt",required =  false)
    var resendReceiptRequestData: ResendReceiptRequestData? = null


}
