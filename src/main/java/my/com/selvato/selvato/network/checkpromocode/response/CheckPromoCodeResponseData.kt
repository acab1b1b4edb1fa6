/*
 * Holds the flat text fields of the promo-code result. Each field is optional and keeps its
 * empty-string default when the server omits it.
 */
package my.com.selvato.selvato.network.checkpromocode.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, result elements not mapped here are skipped instead of failing the parse.
 */
@Root(name = "PassPromoCode4Result", strict = false)
class CheckPromoCodeResponseData {
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus = ""
    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage = ""
    @get:Element(name = "strRECID", required = false)
    @set:Element(name = "strRECID", required = false)
    var promoCodeRecId = ""
    /**
     * The discount arrives as text. Callers must parse it themselves, and a missing element leaves
     * it empty rather than zero.
     */
    @get:Element(name = "strDiscount", required = false)
    @set:Element(name = "strDiscount", required = false)
    var discount = ""
    @get:Element(name = "strPaymentType", required = false)
    @set:Element(name = "strPaymentType", required = false)
    var paymentType = ""
}
