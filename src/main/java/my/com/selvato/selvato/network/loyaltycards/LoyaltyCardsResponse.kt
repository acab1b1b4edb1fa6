/*
 * Gson model for the loyalty card list reply.
 */
package my.com.selvato.selvato.network.loyaltycards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class LoyaltyCardsResponse {

    @SerializedName("status")
    @Expose
    var responseStatus: String = ""

    @SerializedName("errMessage")
    @Expose
    var errorMessage: String = ""

    /**
     * Starts empty, so a reply lacking privilegeCardList yields no cards instead of null.
     */
    @SerializedName("privilegeCardList")
    @Expose
    var results: ArrayList<LoyaltyCard> = arrayListOf()
}
