/*
 * Maps the envelope Body element, from which parsing descends through response, result, objDT and
 * diffgram to the taxi type list.
 */
package my.com.selvato.selvato.network.gettaxitype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetTaxiTypeResponseBody {

    @get:Element(name = "PassGetTaxiProductType5Response", required = false)
    @set:Element(name = "PassGetTaxiProductType5Response", required = false)
    var data: GetTaxiTypeResponse? = null
}
