/*
 * Gson maps the JSON keys Name, Address and State onto these three string fields, which start out
 * empty.
 */
package my.com.selvato.selvato.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ObjGeocoding {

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
