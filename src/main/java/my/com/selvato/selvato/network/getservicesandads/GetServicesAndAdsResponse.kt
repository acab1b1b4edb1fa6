/*
 * Gson model of the services-and-ads reply: a status, an error message, one advertisement object
 * and a list of services.
 */
package my.com.selvato.selvato.network.getservicesandads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetServicesAndAdsResponse {

    @SerializedName("ads")
    @Expose
    var ads: Advertisements? = null

    @SerializedName("status")
    @Expose
    var responseStatus: String = ""

    @SerializedName("errMessage")
    @Expose
    var errMessage: String = ""

    /**
     * Starts as an empty list, so an absent key yields no services.
     */
    @SerializedName("serviceList")
    @Expose
    var services: ArrayList<Services> = ArrayList()

}
