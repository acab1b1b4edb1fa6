/*
 * Room queries for the conversation table: read every message, insert or replace one, or clear all
 * rows.
 */
package my.com.selvato.selvato.database.conversationmessage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConversationMessageDao {

    /**
     * Rows are sorted by position ascending, and rows that share a position have no fixed relative
     * order.
     */
    @Query("SELECT * FROM conversation ORDER BY position ASC")
    fun getConversation(): List<ConversationMessage>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewMessage(message: ConversationMessage)

    @Query("DELETE FROM conversation")
    fun deleteConversation()
}
