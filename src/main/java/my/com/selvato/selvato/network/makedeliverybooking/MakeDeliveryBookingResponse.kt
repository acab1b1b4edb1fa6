/*
 * Gson model for a delivery booking reply; every property is a String defaulting to empty.
 */
package my.com.selvato.selvato.network.makedeliverybooking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MakeDeliveryBookingResponse {

    @SerializedName("strstatus")
    @Expose
    var responseStatus = ""

    @SerializedName("strErrMsg")
    @Expose
    var errMessage = ""

    @SerializedName("strOrderID")
    @Expose
    var orderId = ""

    @SerializedName("strOrderRECID")
    @Expose
    var orderRecId = ""

    @SerializedName("strTimeBalance")
    @Expose
    var timeBalance = ""

    /**
     * Flag and point values are inferred as String from their initializers; Gson's string adapter
     * also accepts JSON booleans and numbers, storing them as text such as "true" or "12.5".
     */
    @SerializedName("blnIsAirport")
    @Expose
    var isAirport = ""

    @SerializedName("blnIsBlocked")
    @Expose
    var isBlocked = ""

    @SerializedName("dblrequirePoint")
    @Expose
    var requiredPoint = ""

    @SerializedName("dblbalancePoint")
    @Expose
    var balancePoint = ""

    @SerializedName("strPointMsg")
    @Expose
    var pointMessage = ""
}
