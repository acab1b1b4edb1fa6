/*
 * Maps the PassGetCancelReason2Response element in its namespace; its result element is required,
 * so a reply without PassGetCancelReason2Result fails to deserialize.
 */
package my.com.selvato.selvato.network.cancelbooking.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetCancelReason2Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class CancelBookingResponse {
    @get:Element(name = "PassGetCancelReason2Result")
    @set:Element(name = "PassGetCancelReason2Result")
    var result: CancelBookingResponseData? = null
}
