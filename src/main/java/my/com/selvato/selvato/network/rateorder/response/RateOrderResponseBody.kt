/*
 * Outer Body wrapper for the rate-order response; unknown siblings are ignored, and data stays
 * null if the response element is absent.
 */
package my.com.selvato.selvato.network.rateorder.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class RateOrderResponseBody {

    @set:Element(name = "PassRateTaxi2Response", required = false)
    @get:Element(name = "PassRateTaxi2Response", required = false)
    var data: RateOrderResponse? = null

}
