/*
 * Holds a loyalty card's id, type, number, points, last update, owner name and bound flag, along
 * with support contacts and social links.
 */
package my.com.selvato.selvato.model

class ObjLoyaltyCard {

    var strCardID: String? = null
    var strCardType: String? = null
    var strCardNo: String? = null
    var strAvailablePoint: String? = null
    var strUnitPoint: String? = null
    var strLastUpdateDate: String? = null
    var strUserName: String? = null
    var blnIsBindCard: Boolean = false

    /**
     * From here on, the fields are support and social contact strings, not card data.
     */
    var strSupportEmail: String? = null
    var strContactNo: String? = null
    var strFacebook: String? = null
    var strTwitter: String? = null
    var strInstagram: String? = null
    var strWebsite: String? = null
}
