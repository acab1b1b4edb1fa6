/*
 * Maps one payment type row from the diffgram data set, covering display data, pop-up content and
 * points or card references. All thirteen fields are strings that default to empty, so missing
 * columns read as "" and never as null. Flags and numbers are not converted here, so callers parse
 * them from text.
 */
package my.com.selvato.selvato.network.getpaymenttype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class PaymentType {
    @get:Element(name = "PaymentType", required = false)
    @set:Element(name = "PaymentType", required = false)
    var type: String = ""
    @get:Element(name = "Title", required = false)
    @set:Element(name = "Title", required = false)
    var title: String = ""
    @get:Element(name = "ImgURL", required = false)
    @set:Element(name = "ImgURL", required = false)
    var imgUrl: String = ""
    /**
     * A text flag, not a boolean; callers have to compare the string themselves, and an empty
     * value means the server sent no flag.
     */
    @get:Element(name = "IsPreferred", required = false)
    @set:Element(name = "IsPreferred", required = false)
    var isPreferred: String = ""
    @get:Element(name = "PopUpTitle", required = false)
    @set:Element(name = "PopUpTitle", required = false)
    var popUpTitle: String = ""
    @get:Element(name = "PopUpDesc", required = false)
    @set:Element(name = "PopUpDesc", required = false)
    var popUpDesc: String = ""
    @get:Element(name = "PopUpImage", required = false)
    @set:Element(name = "PopUpImage", required = false)
    var popUpImgUrl: String = ""
    /**
     * Also a text flag that nothing here interprets, so deciding whether to show the type is left
     * to the caller's own string check.
     */
    @get:Element(name = "IsDisplay", required = false)
    @set:Element(name = "IsDisplay", required = false)
    var needDisplay: String = ""
    @get:Element(name = "IsPrivilegeCard", required = false)
    @set:Element(name = "IsPrivilegeCard", required = false)
    var isPrivilegeCard: String = ""
    /**
     * Point values stay text; converting them to numbers can fail on empty or non-numeric input,
     * so callers must guard that parse.
     */
    @get:Element(name = "UnitPoint", required = false)
    @set:Element(name = "UnitPoint", required = false)
    var unitPoint: String = ""
    @get:Element(name = "ExtraPoint", required = false)
    @set:Element(name = "ExtraPoint", required = false)
    var extraPoint: String = ""
    /**
     * Record ids are passed through as opaque text for later requests and are empty when the row
     * has no linked card or point record.
     */
    @get:Element(name = "CardRECID", required = false)
    @set:Element(name = "CardRECID", required = false)
    var cardRecId: String = ""
    @get:Element(name = "PointRECID", required = false)
    @set:Element(name = "PointRECID", required = false)
    var pointRecId: String = ""
}
