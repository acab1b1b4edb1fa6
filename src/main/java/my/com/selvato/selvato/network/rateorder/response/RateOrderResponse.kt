/*
 * Middle layer of the rate-order XML response, sitting between the body and the result element.
 */
package my.com.selvato.selvato.network.rateorder.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassRateTaxi2Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class RateOrderResponse {

    /**
     * Required by default, so a response that lacks the result element fails to parse.
     */
    @set:Element(name = "PassRateTaxi2Result")
    @get:Element(name = "PassRateTaxi2Result")
    var result: RateOrderResponseData? = null

}
