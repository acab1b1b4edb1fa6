/*
 * Reads the diffgram element and collects the booking rows under its NewDataSet element into
 * dataSet, which stays null when absent.
 */
package my.com.selvato.selvato.network.getbookinghistory.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class BookingHistoryDiffGram {
  @get:ElementList(name = "NewDataSet", required = false)
  @set:ElementList(name = "NewDataSet", required = false)
  var dataSet: ArrayList<BookingHistory>? = null
}
