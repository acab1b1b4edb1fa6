/*
 * Serializes as the SOAP body element, wrapping the optional PassGetNearestCar payload; a null
 * payload is left out of the output.
 */
package my.com.selvato.selvato.network.getnearestcar.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetNearestCarRequestBody {

    @set:Element(name = "PassGetNearestCar", required = false)
    @get:Element(name = "PassGetNearestCar", required = false)
    var getNearestCarRequestData: GetNearestCarRequestData? = null
}
