/*
 * Holds one chat message as a row of the conversation table and as the matching JSON object. Every
 * column name and JSON key is spelled the same as its property.
 */
package my.com.selvato.selvato.database.conversationmessage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "conversation")
data class ConversationMessage (
        @PrimaryKey
        @ColumnInfo(name = "messageRecId")
        @SerializedName("messageRecId")
        @Expose
        var messageRecId: String,
        @ColumnInfo(name = "orderRecId")
        @SerializedName("orderRecId")
        @Expose
        var orderRecId: String,
        @ColumnInfo(name = "message")
        @SerializedName("message")
        @Expose
        var message: String,
        @ColumnInfo(name = "sender")
        @SerializedName("sender")
        @Expose
        var sender: String,
        @ColumnInfo(name = "sendDate")
        @SerializedName("sendDate")
        @Expose
        var sendDate: String,
        @ColumnInfo(name = "position")
        @SerializedName("position")
        @Expose
        var position: Int

)
