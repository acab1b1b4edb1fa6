/*
 * Carries a place's coordinates and state read from a JSON reply. Latitude and longitude arrive as
 * strings, and absent keys leave empty strings.
 */
package my.com.selvato.selvato.network.placedetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlaceDetailsResponse {

    @Expose
    @SerializedName("status")
    var responseStatus: String = ""

    @Expose
    @SerializedName("latitude")
    var placeLat: String = ""

    @Expose
    @SerializedName("longitude")
    var placeLng: String = ""

    @Expose
    @SerializedName("state")
    var placeState: String = ""
}
