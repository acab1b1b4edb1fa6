package my.com.selvato.selvato.network.getcreditcardsinfo.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Maps the SOAP Body of the credit card reply; strict=false skips other children, and a missing
 * RequeryResponse leaves data null.
 */
@Root(name = "Body", strict = false)
class GetCreditCardsInfoResponseBody {
    @get:Element(name = "RequeryResponse", required = false)
    @set:Element(name = "RequeryResponse", required = false)
    var data: GetCreditCardsInfoResponse? = null
}
