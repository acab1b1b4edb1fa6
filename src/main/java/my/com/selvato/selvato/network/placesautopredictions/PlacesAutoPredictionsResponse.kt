/*
 * Maps a JSON reply to a status and a list of place predictions, which starts empty when the
 * "result" key is missing.
 */
package my.com.selvato.selvato.network.placesautopredictions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import my.com.selvato.selvato.model.ObjAutoPredictionPlace

class PlacesAutoPredictionsResponse {

    @Expose
    @SerializedName("status")
    var responseStatus: String = ""

    @Expose
    @SerializedName("result")
    var results: ArrayList<ObjAutoPredictionPlace> = ArrayList()
}
