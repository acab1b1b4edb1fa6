/*
 * Reads the cancel result fields; either element may be absent, in which case its default value
 * stays.
 */
package my.com.selvato.selvato.network.cancelbooking.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetCancelReason2Result", strict = false)
class CancelBookingResponseData {
    /**
     * Stays "0" when strReturn is missing from the reply.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = "0"

    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
