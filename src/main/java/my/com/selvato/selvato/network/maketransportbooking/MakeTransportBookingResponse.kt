/*
 * Holds the reply to a transport booking request, mapped field by field from JSON keys through
 * Gson annotations. Every field is a String that starts empty, so a key absent from the reply
 * stays "".
 */
package my.com.selvato.selvato.network.maketransportbooking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MakeTransportBookingResponse {
    @Expose
    @SerializedName("strstatus")
    var responseStatus: String = ""
    @Expose
    @SerializedName("strErrMsg")
    var errMessage: String = ""
    @Expose
    @SerializedName("strOrderID")
    var orderId: String = ""

    @Expose
    @SerializedName("strOrderRECID")
    var orderRecId: String = ""

    @Expose
    @SerializedName("strTimeBalance")
    var timeBalance: String = ""

    /**
     * Flag and point values stay as text, so callers must parse them themselves.
     */
    @Expose
    @SerializedName("blnIsAirport")
    var isAirport: String = ""

    @Expose
    @SerializedName("blnIsBlocked")
    var isBlocked: String = ""

    @Expose
    @SerializedName("dblrequirePoint")
    var requiredPoint: String = ""

    @Expose
    @SerializedName("dblbalancePoint")
    var balancePoint: String = ""

    @Expose
    @SerializedName("strPointMsg")
    var pointMessage: String = ""
}
