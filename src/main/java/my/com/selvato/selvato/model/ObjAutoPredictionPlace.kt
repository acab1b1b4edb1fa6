/*
 * Gson model for one place-prediction result. Each @Expose field is filled from the capitalised
 * JSON key named in its @SerializedName.
 */
package my.com.selvato.selvato.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ObjAutoPredictionPlace
{

    @Expose
    @SerializedName("PlaceID")
    var placeId: String = ""

    @Expose
    @SerializedName("PlaceName")
    var placeName: String = ""

    // The coordinates are kept as nullable strings, so callers must check for null and parse them
    // before use.
    @Expose
    @SerializedName("Latitude")
    var placeLat: String? = ""

    @Expose
    @SerializedName("Longitude")
    var placeLng: String? = ""

    @Expose
    @SerializedName("Address")
    var placeAddress: String = ""

    @Expose
    @SerializedName("State")
    var placeState: String = ""

    @Expose
    @SerializedName("Source")
    var placeSource: String = ""
}
