/*
 * Maps the SOAP Body of a nearest-car reply, the step between the envelope and
 * PassGetNearestCarResponse.
 */
package my.com.selvato.selvato.network.getnearestcar.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetNearestCarResponseBody {

    /**
     * Optional, so a body without this element still parses, leaving data null.
     */
    @get:Element(name = "PassGetNearestCarResponse", required = false)
    @set:Element(name = "PassGetNearestCarResponse", required = false)
    var data: GetNearestCarResponse? = null
}
