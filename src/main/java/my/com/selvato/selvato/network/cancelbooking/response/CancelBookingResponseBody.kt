/*
 * Outer body for reading a cancel reply; strict=false skips unknown siblings, and a missing
 * response element leaves data null.
 */
package my.com.selvato.selvato.network.cancelbooking.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class CancelBookingResponseBody {
    @get:Element(name = "PassGetCancelReason2Response", required = false)
    @set:Element(name = "PassGetCancelReason2Response", required = false)
    var data: CancelBookingResponse? = null
}
