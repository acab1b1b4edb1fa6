/*
 * Wraps the taxi product type request payload in the SOAP body element; a null payload is left out
 * when Simple XML writes it.
 */
package my.com.selvato.selvato.network.gettaxitype.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body" , strict = false)
class GetTaxiTypeRequestBody {

    @set:Element(name = "PassGetTaxiProductType5", required = false)
    @get:Element(name = "PassGetTaxiProductType5", required = false)
    var getTaxiTypeRequestData: GetTaxiTypeRequestData? = null

}
