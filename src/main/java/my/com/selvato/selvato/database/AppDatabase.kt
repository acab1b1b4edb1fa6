package my.com.selvato.selvato.database

import androidx.room.Database
import androidx.room.RoomDatabase
import my.com.selvato.selvato.database.conversationmessage.ConversationMessage
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageDao
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocation
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationDao
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerDao
import my.com.selvato.selvato.database.paymentmethod.PaymentMethod
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodDao

/**
 * Room schema version 1 is separate from the version that SQLiteDatabase uses for its own "SelvaTo"
 * file. Any change to these entities needs this number raised along with a migration.
 */
@Database(entities = [Passenger::class, FavouriteLocation::class, PaymentMethod::class, ConversationMessage::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun passengerDao(): PassengerDao

    abstract fun favLocationDao(): FavouriteLocationDao

    abstract fun paymentMethodDao(): PaymentMethodDao

    abstract fun conversationMessageDao(): ConversationMessageDao
}
