/*
 * Maps the RequeryResponse element in the tempuri.org namespace; its RequeryResult child is
 * required, so parsing fails when that child is absent.
 */
package my.com.selvato.selvato.network.getcreditcardsinfo.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "RequeryResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetCreditCardsInfoResponse {
    @get:Element(name = "RequeryResult")
    @set:Element(name = "RequeryResult")
    var result: GetCreditCardsInfoResponseData? = null
}
