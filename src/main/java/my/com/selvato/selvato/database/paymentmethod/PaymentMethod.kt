/*
 * Defines the Room table "paymentmethod", whose rows each hold a passenger's remembered payment
 * choice. Gson serialises the same fields under the same key names. Because the passenger rec id
 * is the primary key, the table can hold at most one row per passenger.
 */
package my.com.selvato.selvato.database.paymentmethod

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists for Room and Gson to build
 * instances before filling in fields.
 */
@Entity(tableName = "paymentmethod")
data class PaymentMethod (
    @PrimaryKey @ColumnInfo(name = "payment_passenger_recid") @SerializedName("payment_passenger_recid") @Expose var passengerRecId: String = "",
    @ColumnInfo(name = "payment_type") @SerializedName("payment_type") @Expose var cardType: String = "",
    @ColumnInfo(name = "payment_card_no") @SerializedName("payment_card_no") @Expose var cardNo: String = "",
    @ColumnInfo(name = "payment_short_card_no") @SerializedName("payment_short_card_no") @Expose var card4No: String = "",
    @ColumnInfo(name = "payment_token_id") @SerializedName("payment_token_id") @Expose var tokenId: String = "",
    @ColumnInfo(name = "payment_is_privilege_card") @SerializedName("payment_is_privilege_card") @Expose var isPrivilege: Boolean = false,
    @ColumnInfo(name = "payment_card_recid") @SerializedName("payment_card_recid") @Expose var cardRECID: String = "",
    @ColumnInfo(name = "payment_point_recid") @SerializedName("payment_point_recid") @Expose var pointRECID: String = ""
)
