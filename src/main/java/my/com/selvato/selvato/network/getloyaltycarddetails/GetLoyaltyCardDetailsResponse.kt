/*
 * Describes the JSON body of a loyalty card details reply for Gson. Each property reads the key
 * named in its SerializedName, and Expose only has an effect when Gson is built to require it.
 */
package my.com.selvato.selvato.network.getloyaltycarddetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLoyaltyCardDetailsResponse {

    /**
     * A key missing from the JSON keeps this empty default, because the class has a no-argument
     * constructor for Gson to use.
     */
    @SerializedName("status")
    @Expose
    var responseStatus: String = ""

    @SerializedName("errMessage")
    @Expose
    var errorMessage: String = ""

    @SerializedName("cardNo")
    @Expose
    var cardNo: String = ""

    @SerializedName("username")
    @Expose
    var cardHolderName: String = ""

    /**
     * Points values arrive and are kept as strings, so any arithmetic needs the caller to parse
     * them.
     */
    @SerializedName("availablePoint")
    @Expose
    var availablePoint: String = ""

    @SerializedName("unitPoint")
    @Expose
    var unitPoint: String = ""

    @SerializedName("contactNo")
    @Expose
    var contactNo: String = ""

    @SerializedName("supportEmail")
    @Expose
    var supportEmail: String = ""

    @SerializedName("website")
    @Expose
    var website: String = ""

    @SerializedName("lastUpdateDate")
    @Expose
    var lastUpdateDate: String = ""

    @SerializedName("facebook")
    @Expose
    var facebook: String = ""

    @SerializedName("instagram")
    @Expose
    var instagram: String = ""

    @SerializedName("twitter")
    @Expose
    var twitter: String = ""
}
