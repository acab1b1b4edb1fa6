/*
 * Wraps the rating payload as the SOAP body element for Simple XML serialisation, and a null
 * payload writes no child element.
 */
package my.com.selvato.selvato.network.rateorder.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class RateOrderRequestBody {
    @get:Element(name = "PassRateTaxi2", required = false)
    @set:Element(name = "PassRateTaxi2", required = false)
    var rateOrderRequestData: RateOrderRequestData? = null
}
