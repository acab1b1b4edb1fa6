/*
 * Gson model of one advertisement in the services-and-ads JSON, mapping title, image, link and
 * description keys; absent keys keep the empty defaults.
 */
package my.com.selvato.selvato.network.getservicesandads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Advertisements {

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("image")
    @Expose
    var imageUrl: String = ""

    @SerializedName("url")
    @Expose
    var hyperlink: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""


}
