/*
 * Holds the parsed privilege-details result: status and error text, merchant and deal
 * descriptions, voucher data, dates and flags, plus a nested objDT block. Every element is
 * optional, so a missing one leaves objDT null and each string at its empty default. With strict =
 * false, elements not declared here are skipped rather than failing the parse. All values arrive
 * as raw text, and callers convert numbers, dates and flags themselves.
 */
package my.com.selvato.selvato.network.getprivilegedetails.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetPrivilegeDetails2Result", strict = false)
class GetPrivilegeDetailsResponseData {
        /**
         * A single nested objDT element, unlike the list in the predefined-chat result; it stays
         * null when absent.
         */
        @set:Element(name = "objDT", required = false)
    @get:Element(name = "objDT", required = false)
    var objDT: GetPrivilegeObjDT? =null
        @set:Element(name = "strReturn", required = false)
    @get:Element(name = "strReturn", required = false)
    var responseStatus: String =""
        @set:Element(name = "strErrMessage", required = false)
    @get:Element(name = "strErrMessage", required = false)
    var  errorMessage: String =""
        @set:Element(name = "strMerchantLogoUrl", required = false)
    @get:Element(name = "strMerchantLogoUrl", required = false)
    var merchantLogoUrl: String =""
        @set:Element(name = "strWebUrl", required = false)
    @get:Element(name = "strWebUrl", required = false)
    var merchantWebUrl: String =""
        @set:Element(name = "strDesc", required = false)
    @get:Element(name = "strDesc", required = false)
    var longDescription: String =""
        @set:Element(name = "strHowToRedeem", required = false)
    @get:Element(name = "strHowToRedeem", required = false)
    var howToRedeem: String =""
        @set:Element(name = "strTNC", required = false)
    @get:Element(name = "strTNC", required = false)
    var tnc: String =""
        /**
         * The day count is kept as text, so callers must parse it and handle the empty value left
         * when the element is missing.
         */
        @set:Element(name = "strNoOfDays", required = false)
    @get:Element(name = "strNoOfDays", required = false)
    var noOfDays: String =""
        @set:Element(name = "strDealDesc", required = false)
    @get:Element(name = "strDealDesc", required = false)
    var dealDescription: String =""
        @set:Element(name = "strImageUrl", required = false)
    @get:Element(name = "strImageUrl", required = false)
    var imageUrl: String =""
        @set:Element(name = "strMerchantName", required = false)
    @get:Element(name = "strMerchantName", required = false)
    var merchantName: String =""
        @set:Element(name = "strCode", required = false)
    @get:Element(name = "strCode", required = false)
    var code: String =""
        @set:Element(name = "strVoucherRECID", required = false)
    @get:Element(name = "strVoucherRECID", required = false)
    var voucherRecId: String =""
        /**
         * CreateDate, EndDate and the separate strEndDate are stored as raw strings; nothing here
         * parses them or checks one against another.
         */
        @set:Element(name = "CreateDate", required = false)
    @get:Element(name = "CreateDate", required = false)
    var createdDate : String=""
        @set:Element(name = "EndDate", required = false)
    @get:Element(name = "EndDate", required = false)
    var endDate : String=""
        @set:Element(name = "strEndDate", required = false)
    @get:Element(name = "strEndDate", required = false)
    var strEndDate : String=""

    /**
     * IsExpired, IsRedeem and IsEmail are kept as strings, so an absent element gives an empty
     * string rather than false, and callers decide how to read it.
     */
    @set:Element(name = "IsExpired", required = false)
    @get:Element(name = "IsExpired", required = false)
    var isExpired: String =""
    @set:Element(name = "IsRedeem", required = false)
    @get:Element(name = "IsRedeem", required = false)
    var isRedeem: String =""
    @set:Element(name = "IsEmail", required = false)
    @get:Element(name = "IsEmail", required = false)
    var IsEmail: String =""
}
