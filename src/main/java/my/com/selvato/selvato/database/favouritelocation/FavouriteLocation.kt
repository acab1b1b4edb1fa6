/*
 * Stores one saved place as a favLocation row and as JSON. Column names and JSON keys are kept
 * identical to the property names.
 */
package my.com.selvato.selvato.database.favouritelocation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "favLocation")
data class FavouriteLocation (
        @PrimaryKey
        @ColumnInfo(name = "placeId")
        @SerializedName("placeId")
        @Expose
        var placeId: String,
        @ColumnInfo(name = "placeName")
        @SerializedName("placeName")
        @Expose
        var placeName: String,
        @ColumnInfo(name = "placeLat")
        @SerializedName("placeLat")
        @Expose
        var placeLat: String,
        @ColumnInfo(name = "placeLng")
        @SerializedName("placeLng")
        @Expose
        var placeLng: String,
        @ColumnInfo(name = "placeAddress")
        @SerializedName("placeAddress")
        @Expose
        var placeAddress: String,
        @ColumnInfo(name = "placeState")
        @SerializedName("placeState")
        @Expose
        var placeState: String,
        @ColumnInfo(name = "placeSource")
        @SerializedName("placeSource")
        @Expose
        var placeSource: String

)
