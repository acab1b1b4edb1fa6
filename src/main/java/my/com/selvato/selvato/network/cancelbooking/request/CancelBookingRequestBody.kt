/*
 * Wraps the cancel request payload in a SOAP body element written as PassGetCancelReason2; if the
 * payload is null, it is omitted.
 */
package my.com.selvato.selvato.network.cancelbooking.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class CancelBookingRequestBody {
    @get:Element(name = "PassGetCancelReason2", required = false)
    @set:Element(name = "PassGetCancelReason2", required = false)
    var cancelBookingRequestData: CancelBookingRequestData? = null
}
