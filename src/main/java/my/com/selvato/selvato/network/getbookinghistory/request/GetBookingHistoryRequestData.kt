/*
 * Holds the two strings sent to the member order lookup, written as child elements of the request
 * element with a literal xmlns attribute.
 */
package my.com.selvato.selvato.network.getbookinghistory.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetOrderManagementByMember", strict = false)
class GetBookingHistoryRequestData {
  /**
   * Written as a plain attribute named xmlns, so the default namespace comes from this value and
   * not from a Namespace annotation.
   */
  @get:Attribute(name = "xmlns", required = false)
  @set:Attribute(name = "xmlns", required = false)
  var attribute = "http://tempuri.org/"

  /**
   * Set both values before serializing; their defaults are empty strings, not null.
   */
  @get:Element(name = "strAuthToken", required = false)
  @set:Element(name = "strAuthToken", required = false)
  var authToken = ""

  @get:Element(name = "strMemberRECID", required = false)
  @set:Element(name = "strMemberRECID", required = false)
  var passengerRECID = ""
}
