/*
 * Gson model for a JSON news reply: a status, an error message and a list of News items.
 */
package my.com.selvato.selvato.network.getnews

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetMainNewsResponse {

    @Expose
    @SerializedName("status")
    var responseStatus = ""

    @Expose
    @SerializedName("errMessage")
    var errMessage = ""

    /**
     * Starts as an empty list, so a reply without a newsList key still leaves a list that callers
     * can iterate.
     */
    @Expose
    @SerializedName("newsList")
    var news = ArrayList<News>()

}
