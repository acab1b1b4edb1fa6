/*
 * Holds a passenger profile as mutable nullable strings plus a social-login flag. It can be built
 * empty and filled property by property, or filled all at once through the full constructor. It
 * has no parcel support, unlike the order model.
 */
package my.com.selvato.selvato.model

class ObjPassenger {
    /**
     * status starts as an empty string while every other text property starts null, so a passenger
     * built with the empty constructor reports "" for status.
     */
    var status: String? = ""
    var recid: String? = null
    var name: String? = null
    var email: String? = null
    var phoneNo: String? = null
    var dob: String? = null
    var gender: String? = null
    var country: String? = null
    var countryCode: String? = null
    var img: String? = null
    var password: String? = null
    var isSocial = false
    var emergencyPhoneNo: String? = null
    var emergencyCountry: String? = null
    var emergencyCountryCode: String? = null
    var referral: String? = null
    var referralCode: String? = null
    var accessToken: String? = null
    var icNo: String? = null

    constructor()

    /**
     * Assigns all nineteen properties. The emergency parameters come in country, country code,
     * phone order, which differs from the property order, so positional callers must follow the
     * signature. Every argument is non-null here even though the properties accept null.
     */
    constructor(strRECID: String, strName: String, strEmail: String, strPhoneNo: String, strDOB: String, strGender: String, strCountry: String, strCountryCode: String, strImg: String, strPassword: String, blnIsSocial: Boolean, strEmergencyCountry: String, strEmergencyCountryCode: String, strEmergencyPhoneNo: String,
                strReferral: String, strReferralCode: String, strToken: String, strICNo: String, status: String) {
        recid = strRECID
        name = strName
        email = strEmail
        phoneNo = strPhoneNo
        dob = strDOB
        gender = strGender
        country = strCountry
        countryCode = strCountryCode
        img = strImg
        password = strPassword
        isSocial = blnIsSocial
        emergencyPhoneNo = strEmergencyPhoneNo
        emergencyCountry = strEmergencyCountry
        emergencyCountryCode = strEmergencyCountryCode
        referral = strReferral
        referralCode = strReferralCode
        accessToken = strToken
        icNo = strICNo
        // Needs "this." because the parameter status shadows the property of the same name.
        this.status = status
    }
}
