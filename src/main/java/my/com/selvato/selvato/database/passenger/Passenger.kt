/*
 * Describes one passenger both as a Room row in the passenger table and as a Gson JSON object.
 * Every constructor property carries the same name for its column and its JSON key. Because the
 * names match, a record parsed from JSON can be stored through the DAO without any mapping, and a
 * stored row serializes back under the same names. Only privilegeCardNo sits outside both the
 * table and the constructor.
 */
package my.com.selvato.selvato.database.passenger

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * recId is the primary key, so inserting a passenger whose recId already exists triggers the DAO's
 * conflict rule. privilegeCardNo is declared in the class body, so equals, hashCode, toString and
 * copy ignore it, and a copy starts with it null again. All constructor properties are non-null,
 * so every field must be supplied when building one.
 */
@Entity(tableName = "passenger")
data class Passenger(
    @PrimaryKey
    @Expose
    @ColumnInfo(name = "recId")
    @SerializedName("recId")
    var recId: String,

    @Expose
    @ColumnInfo(name = "name")
    @SerializedName("name")
    var name: String,

    @Expose
    @ColumnInfo(name = "ICNo")
    @SerializedName("ICNo")
    var ICNo: String,

    @Expose
    @ColumnInfo(name = "emailAddress")
    @SerializedName("emailAddress")
    var emailAddress: String,

    @Expose
    @ColumnInfo(name = "password")
    @SerializedName("password")
    var password: String,

    @Expose
    @ColumnInfo(name = "phoneNo")
    @SerializedName("phoneNo")
    var phoneNo: String,

    @Expose
    @ColumnInfo(name = "dob")
    @SerializedName("dob")
    var dob: String,

    @Expose
    @ColumnInfo(name = "gender")
    @SerializedName("gender")
    var gender: String,

    @Expose
    @ColumnInfo(name = "country")
    @SerializedName("country")
    var country: String,

    @Expose
    @ColumnInfo(name = "countryCode")
    @SerializedName("countryCode")
    var countryCode: String,

    @Expose
    @ColumnInfo(name = "status")
    @SerializedName("status")
    var status: String,

    @Expose
    @ColumnInfo(name = "profilePic")
    @SerializedName("profilePic")
    var profilePic: String,

    @Expose
    @ColumnInfo(name = "isSocialLogin")
    @SerializedName("isSocialLogin")
    var isSocialLogin: Boolean,

    @Expose
    @ColumnInfo(name = "emergencyCountry")
    @SerializedName("emergencyCountry")
    var emergencyCountry: String,

    @Expose
    @ColumnInfo(name = "emergencyCountryCode")
    @SerializedName("emergencyCountryCode")
    var emergencyCountryCode: String,

    @Expose
    @ColumnInfo(name = "emergencyPhoneNo")
    @SerializedName("emergencyPhoneNo")
    var emergencyPhoneNo: String,

    @Expose
    @ColumnInfo(name = "referral")
    @SerializedName("referral")
    var referral: String,

    @Expose
    @ColumnInfo(name = "referralCode")
    @SerializedName("referralCode")
    var referralCode: String,

    @Expose
    @ColumnInfo(name = "accessToken")
    @SerializedName("accessToken")
    var accessToken: String
) {
    /**
     * The privilege card sent with a booking; not a column, so the table is unchanged.
     */
    @Ignore
    var privilegeCardNo: String? = null
}
