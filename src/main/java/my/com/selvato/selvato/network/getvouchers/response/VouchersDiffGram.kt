/*
 * Reads the NewDataSet list inside diffgram into Voucher objects. The list stays null, not empty,
 * when NewDataSet is missing.
 */
package my.com.selvato.selvato.network.getvouchers.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name="diffgram", strict = false)
class VouchersDiffGram
{
    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: ArrayList<Voucher> ?= null
}
