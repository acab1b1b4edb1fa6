/*
 * Gson model of a remove-loyalty-card JSON reply, which reads the status and errMessage keys as
 * strings.
 */
package my.com.selvato.selvato.network.removeloyaltycardresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RemoveLoyaltyCardResponse {

    @SerializedName("status")
    @Expose
    var responseStatus: String = ""

    @SerializedName("errMessage")
    @Expose
    var errorMessage: String = ""
}
