/*
 * Room queries for the remembered payment method table.
 */
package my.com.selvato.selvato.database.paymentmethod

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface PaymentMethodDao {

    /**
     * With REPLACE, an insert overwrites any existing row that has the same passenger rec id
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecentPayment(paymentMethod: PaymentMethod)

    /**
     * There is no ORDER BY, so which row is returned is unspecified.
     */
    @Query("SELECT * FROM paymentmethod LIMIT 1")
    fun loadRecentSelectPaymentMethod(): Single<PaymentMethod>

    @Query("DELETE FROM paymentmethod")
    fun deleteRecentPaymentMethod()

}
