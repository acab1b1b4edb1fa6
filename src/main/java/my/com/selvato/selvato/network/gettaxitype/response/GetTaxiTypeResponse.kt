/*
 * Maps the response element wrapping the taxi type result; unknown child elements are ignored.
 */
package my.com.selvato.selvato.network.gettaxitype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetTaxiProductType5Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetTaxiTypeResponse {

    /**
     * Unlike its siblings this element is required, so its absence fails parsing.
     */
    @get:Element(name = "PassGetTaxiProductType5Result")
    @set:Element(name = "PassGetTaxiProductType5Result")
    var result: GetTaxiTypeResponseData? = null
}
