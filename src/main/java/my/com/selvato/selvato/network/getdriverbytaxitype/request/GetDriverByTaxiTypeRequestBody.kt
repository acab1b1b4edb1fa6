/*
 * Wraps the driver lookup payload in a soap:Body element for the request; a null payload is left
 * out of the written XML.
 */
package my.com.selvato.selvato.network.getdriverbytaxitype.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetDriverByTaxiTypeRequestBody {
    @get:Element(name = "PassGetDriverByTaxiProduct2", required = false)
    @set:Element(name = "PassGetDriverByTaxiProduct2", required = false)
    var getDriverByTaxiTypeRequestData: GetDriverByTaxiTypeRequestData? = null
}
