/*
 * Innermost rate-order result, holding only the returned status string.
 */
package my.com.selvato.selvato.network.rateorder.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassRateTaxi2Result", strict = false)
class RateOrderResponseData {

    /**
     * Stays an empty string when strReturn is absent.
     */
    @set:Element(name = "strReturn", required = false)
    @get:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

}
