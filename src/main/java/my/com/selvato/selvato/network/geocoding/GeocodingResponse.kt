/*
 * Gson model of a geocoding reply whose key names are matched exactly, so lowercase "status" sits
 * beside capitalized "Name", "Address" and "State"; absent keys keep the empty-string defaults.
 */
package my.com.selvato.selvato.network.geocoding

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GeocodingResponse{
    @Expose
    @SerializedName("status")
    var responseStatus: String = ""


    @Expose
    @SerializedName("Name")
    var placeName: String = ""

    @Expose
    @SerializedName("Address")
    var placeAddress: String = ""

    @Expose
    @SerializedName("State")
    var placeState: String = ""
}
