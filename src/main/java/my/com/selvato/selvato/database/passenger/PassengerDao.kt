/*
 * Reads and writes the passenger table for Room, always keyed on recId. Queries that return a
 * Single run when subscribed, while the rest run on the calling thread as soon as they are
 * invoked.
 */
package my.com.selvato.selvato.database.passenger

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface PassengerDao {

    /**
     * If a row with the same recId exists, this object replaces the whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPassenger(passenger: Passenger)


    /**
     * Empties the table, removing every stored passenger.
     */
    @Query("DELETE FROM passenger")
    fun deletePassenger()


    /**
     * Emits an error rather than a value when no row matches.
     */
    @Query("SELECT * FROM passenger WHERE recId = :recId")
    fun loadPassengerById(recId: String): Single<Passenger>


    @Query("UPDATE passenger SET password = :password WHERE recId = :recId")
    fun updatePassengerPasswordById(password: String, recId: String)


    /**
     * icNo reaches column ICNo because SQLite column names ignore case, and profileImg fills
     * profilePic. password, status, referral, referralCode, accessToken and isSocialLogin keep
     * their stored values.
     */
    @Query(
        "UPDATE passenger SET name = :name, icNo = :icNo, emailAddress = :emailAddress, phoneNo = :phoneNo" +
                ", dob = :dob, gender = :gender, country = :country, countryCode = :countryCode, " +
                "profilePic = :profileImg, emergencyCountry= :emergencyCountry, emergencyCountryCode = :emergencyCountryCode, " +
                "emergencyPhoneNo = :emergencyPhoneNo WHERE recId = :recId"
    )
    fun updatePassengerProfileById(
        name: String,
        icNo: String,
        emailAddress: String,
        phoneNo: String,
        dob: String,
        gender: String,
        country: String,
        countryCode: String,
        profileImg: String,
        emergencyCountry: String,
        emergencyCountryCode: String,
        emergencyPhoneNo: String,
        recId: String
    )

    /**
     * Sets referral, not referralCode.
     */
    @Query("UPDATE passenger SET referral = :code WHERE recId = :recId")
    fun updatePassengerReferralById(recId: String, code: String)

    @Query("SELECT referralCode FROM passenger WHERE recId = :recId")
    fun getReferralCodeById(recId: String): Single<String>

}
