/*
 * Holds the payment type call's outcome: status text, error text and an optional objDT tree that
 * leads down to the payment type rows.
 */
package my.com.selvato.selvato.network.getpaymenttype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetPaymentType8Result", strict = false)
class GetPaymentTypeResponseData {
    @get:Element(name = "objDT", required = false)
    @set:Element(name = "objDT", required = false)
    var objDT: GetPaymentTypeObjDT? = null
    /**
     * Raw status text that defaults to empty when the element is missing; nothing here checks its
     * value, so callers must interpret it.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""
    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
