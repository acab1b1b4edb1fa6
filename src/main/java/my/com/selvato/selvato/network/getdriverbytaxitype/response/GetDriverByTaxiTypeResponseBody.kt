/*
 * Top of the driver reply tree, leading through response, result, objDT and diffgram to the Driver
 * list; a missing response leaves data null.
 */
package my.com.selvato.selvato.network.getdriverbytaxitype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetDriverByTaxiTypeResponseBody {
    @get:Element(name = "PassGetDriverByTaxiProduct2Response", required = false)
    @set:Element(name = "PassGetDriverByTaxiProduct2Response", required = false)
    var data: GetDriverByTaxiTypeResponse? = null
}
