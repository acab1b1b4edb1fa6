/*
 * Wraps the request payload as the SOAP body element, with getBookingHistoryRequestData as its
 * only child.
 */
package my.com.selvato.selvato.network.getbookinghistory.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetBookingHistoryRequestBody {
  @get:Element(name = "PassGetOrderManagementByMember", required = false)
  @set:Element(name = "PassGetOrderManagementByMember", required = false)
  var getBookingHistoryRequestData: GetBookingHistoryRequestData? = null
}
