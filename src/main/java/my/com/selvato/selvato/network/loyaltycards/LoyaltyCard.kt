/*
 * Gson model for one privilegeCardList entry, mapped key by key through @SerializedName.
 */
package my.com.selvato.selvato.network.loyaltycards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoyaltyCard {

    /**
     * Keys absent from the JSON keep these defaults.
     */
    @SerializedName("blnIsBindCard")
    @Expose
    var blnIsBindCard: Boolean = false

    @SerializedName("cardType")
    @Expose
    var cardType: String = ""

    @SerializedName("cardRECID")
    @Expose
    var cardRecID: String = ""

    @SerializedName("cardNo")
    @Expose
    var cardNo: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""
}
