/*
 * Gson model of one entry in the service list, giving its title, prefix, icon address and link,
 * with absent keys left as empty strings.
 */
package my.com.selvato.selvato.network.getservicesandads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Services {

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("prefix")
    @Expose
    var prefix: String = ""

    @SerializedName("icon")
    @Expose
    var iconUrl: String = ""

    @SerializedName("url")
    @Expose
    var hyperlink: String = ""

}
