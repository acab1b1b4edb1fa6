/*
 * Holds the operation result's status strings and its card table. The optional strings default to
 * empty, while objDT stays null when absent.
 */
package my.com.selvato.selvato.network.getcreditcards.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetCardList2Result", strict = false)
class GetCreditCardsResponseData {

    /**
     * Callers reach the cards through objDT, then diffgram, then dataSet, and must check each one
     * for null along the way.
     */
    @get:Element(name = "objDT", required = false) @set:Element(name = "objDT", required = false) var objDT: GetCreditCardsObjDT? = null
    @get:Element(name = "strReturn", required = false) @set:Element(name = "strReturn", required = false) var responseStatus = ""
    @get:Element(name = "strErrMessage", required = false) @set:Element(name = "strErrMessage", required = false) var errorMessage = ""
    @get:Element(name = "strMerchantCode", required = false) @set:Element(name = "strMerchantCode", required = false) var merchantCode = ""
    @get:Element(name = "strAesKey", required = false) @set:Element(name = "strAesKey", required = false) var secretKey = ""
}
