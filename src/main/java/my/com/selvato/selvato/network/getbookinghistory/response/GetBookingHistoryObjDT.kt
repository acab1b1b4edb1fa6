/*
 * Wraps the objDT element of the result and exposes its diffgram, which stays null when that
 * element is missing.
 */
package my.com.selvato.selvato.network.getbookinghistory.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetBookingHistoryObjDT {
  @get:Element(name = "diffgram", required = false)
  @set:Element(name = "diffgram", required = false)
  var diffgram: BookingHistoryDiffGram? = null
}
