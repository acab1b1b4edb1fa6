/*
 * Wraps the objDT element, whose only mapped child is the optional diffgram holding the voucher
 * rows.
 */
package my.com.selvato.selvato.network.getvouchers.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="objDT", strict = false)
class GetVouchersObjDT {

    @get:Element(name="diffgram", required = false)
    @set:Element(name="diffgram", required = false)
    var diffgram: VouchersDiffGram? = null
}
