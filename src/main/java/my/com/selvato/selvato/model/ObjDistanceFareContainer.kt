/*
 * Gson model for a trip estimate. Distance and duration arrive as strings, the trip type comes
 * from the MultiLocationType key, and ObjTripFare entries come from ProductFare. The fare list
 * starts empty.
 */
package my.com.selvato.selvato.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ObjDistanceFareContainer
{
    @Expose
    @SerializedName("distanceVal")
    var tripDistance : String = ""

    @Expose
    @SerializedName("durationVal")
    var tripDuration : String = ""

    @Expose
    @SerializedName("MultiLocationType")
    var tripType : String = ""

    @Expose
    @SerializedName("ProductFare")
    var tripFares : ArrayList<ObjTripFare> = arrayListOf()

}
