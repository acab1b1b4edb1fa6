/*
 * Carries the lookup result: the objDT path down to the booking rows, plus two status strings.
 */
package my.com.selvato.selvato.network.getbookinghistory.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetOrderManagementByMemberResult", strict = false)
class GetBookingHistoryResponseData {
  @get:Element(name = "objDT", required = false)
  @set:Element(name = "objDT", required = false)
  var objDT: GetBookingHistoryObjDT? = null

  /**
   * Both status strings default to empty, so an empty value can mean the element was missing as
   * well as sent empty.
   */
  @get:Element(name = "strReturn", required = false)
  @set:Element(name = "strReturn", required = false)
  var responseStatus: String = ""

  @get:Element(name = "strErrMessage", required = false)
  @set:Element(name = "strErrMessage", required = false)
  var errorMessage: String = ""
}
