/*
 * One entry of the newsList JSON array; each field maps one JSON key and defaults to an empty
 * string.
 */
package my.com.selvato.selvato.network.getnews

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class News {

    @Expose
    @SerializedName("RECID")
    var recId = ""

    @Expose
    @SerializedName("title")
    var title = ""

    @Expose
    @SerializedName("desc")
    var desc = ""

    @Expose
    @SerializedName("image")
    var image = ""

    @Expose
    @SerializedName("thumbnail")
    var thumbnail = ""

    /**
     * Read from the url key, not from a key named hyperlink.
     */
    @Expose
    @SerializedName("url")
    var hyperlink = ""


}
