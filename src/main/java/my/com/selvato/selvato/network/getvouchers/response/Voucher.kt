/*
 * Maps one voucher row read from the diffgram's NewDataSet list. Every field is an optional
 * string, so flags, discount and dates keep their text form. Any element missing from the row
 * leaves an empty string, and unknown elements are ignored because strict is false.
 */
package my.com.selvato.selvato.network.getvouchers.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="NewDataSet", strict = false)
class Voucher {

    /**
     * DealRECID and RECID are two separate ids kept side by side: the first is stored as
     * privilegeRecId, the second as voucherRecId.
     */
    @get:Element(name="DealRECID", required = false)
    @set:Element(name="DealRECID", required = false)
    var privilegeRecId: String = ""

    @get:Element(name="RECID", required = false)
    @set:Element(name="RECID", required = false)
    var voucherRecId: String = ""

    @get:Element(name="Title", required = false)
    @set:Element(name="Title", required = false)
    var title: String = ""

    @get:Element(name="DealDesc", required = false)
    @set:Element(name="DealDesc", required = false)
    var description: String = ""

    @get:Element(name="Code", required = false)
    @set:Element(name="Code", required = false)
    var code: String = ""

    /**
     * Discount stays as text; no number parsing happens here, so callers convert it themselves.
     */
    @get:Element(name="Discount", required = false)
    @set:Element(name="Discount", required = false)
    var discount: String = ""

    /**
     * Two end dates are read separately: strEndDate into displayEndDate and EndDate into endDate.
     * Neither is parsed into a date type.
     */
    @get:Element(name="strEndDate", required = false)
    @set:Element(name="strEndDate", required = false)
    var displayEndDate: String = ""

    @get:Element(name="EndDate", required = false)
    @set:Element(name="EndDate", required = false)
    var endDate: String = ""

    @get:Element(name="Img", required = false)
    @set:Element(name="Img", required = false)
    var imageUrl: String = ""

    @get:Element(name="MerchantName", required = false)
    @set:Element(name="MerchantName", required = false)
    var merchantName: String = ""

    /**
     * The Is* flags are kept as raw strings, so callers compare the text themselves. An empty
     * string means the element was absent.
     */
    @get:Element(name="IsExpired", required = false)
    @set:Element(name="IsExpired", required = false)
    var isVoucherExpired: String = ""

    @get:Element(name="IsPrivilege", required = false)
    @set:Element(name="IsPrivilege", required = false)
    var isPrivilege: String = ""

    @get:Element(name="IsRedeem", required = false)
    @set:Element(name="IsRedeem", required = false)
    var isRedeem: String = ""

    @get:Element(name="IsEmail", required = false)
    @set:Element(name="IsEmail", required = false)
    var isEmail: String = ""
}
