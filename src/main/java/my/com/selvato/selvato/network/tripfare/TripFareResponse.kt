/*
 * Gson model for a trip-fare reply: a status string plus a list of distance fare containers.
 */
package my.com.selvato.selvato.network.tripfare

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import my.com.selvato.selvato.model.ObjDistanceFareContainer

class TripFareResponse {

    /**
     * Expose only has effect when the Gson instance excludes unexposed fields.
     */
    @SerializedName("status")
    @Expose
    var responseStatus:String = ""

    /**
     * Starts as an empty list, which remains when the key is absent.
     */
    @SerializedName("DistanceContainerList")
    @Expose
    var results:ArrayList<ObjDistanceFareContainer> = ArrayList()
}
