/*
 * Starting point of response parsing: matches the SOAP Body element and holds the response
 * element, null when absent.
 */
package my.com.selvato.selvato.network.getbookinghistory.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetBookingHistoryResponseBody {
  @get:Element(name = "PassGetOrderManagementByMemberResponse", required = false)
  @set:Element(name = "PassGetOrderManagementByMemberResponse", required = false)
  var data: GetBookingHistoryResponse? = null
}
