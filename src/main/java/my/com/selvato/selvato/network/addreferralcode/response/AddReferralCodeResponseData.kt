/*
 * Reads the referral-code result: a status and error message plus the promo code, its record ID,
 * an image URL, a title and a message, each defaulting to an empty string when missing.
 */
package my.com.selvato.selvato.network.addreferralcode.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassInsertReferralCodeResult", strict = false)
class AddReferralCodeResponseData {

    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    /**
     * The tag here is strErrMessage, not strErrMsg as in the activate-account result, so the two
     * classes can't share one mapping.
     */
    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""

    @get:Element(name = "strPromoCode", required = false)
    @set:Element(name = "strPromoCode", required = false)
    var promoCode: String = ""

    @get:Element(name = "strPromoCodeRECID", required = false)
    @set:Element(name = "strPromoCodeRECID", required = false)
    var promoCodeRecId: String = ""

    @get:Element(name = "strImg", required = false)
    @set:Element(name = "strImg", required = false)
    var imgUrl: String = ""

    @get:Element(name = "strTitle", required = false)
    @set:Element(name = "strTitle", required = false)
    var title: String = ""

    @get:Element(name = "strMessage", required = false)
    @set:Element(name = "strMessage", required = false)
    var message: String = ""

}
