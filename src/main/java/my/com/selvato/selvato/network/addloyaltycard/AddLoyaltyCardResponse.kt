/*
 * Gson model for the add-loyalty-card JSON reply, which maps each key to a string field, including
 * card ID, card number and user name.
 */
package my.com.selvato.selvato.network.addloyaltycard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddLoyaltyCardResponse {

    @Expose
    @SerializedName("status")
    var responseStatus: String = ""

    @Expose
    @SerializedName("errMessage")
    var errMessage: String = ""

    @Expose
    @SerializedName("cardId")
    var cardId: String = ""

    @Expose
    @SerializedName("cardNo")
    var cardNo: String = ""

    @Expose
    @SerializedName("userName")
    var userName: String = ""

    /**
     * Kept as a string, so any numeric use needs parsing first.
     */
    @Expose
    @SerializedName("availablePoint")
    var availablePoint: String = ""

}
