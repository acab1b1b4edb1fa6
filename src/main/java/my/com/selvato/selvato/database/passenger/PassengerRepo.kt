/*
 * Declares the passenger storage operations the app calls, matching the DAO one for one except
 * that it has no referral code lookup.
 */
package my.com.selvato.selvato.database.passenger

import io.reactivex.Single

interface PassengerRepo {
    fun addPassenger(passenger: Passenger)
    fun deletePassenger()
    fun loadPassengerById(recId: String): Single<Passenger>
    fun updatePassengerPassword(password: String, recId: String)
    fun updatePassengerProfile(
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
     * Takes recId first, unlike the password update, which takes it last.
     */
    fun updatePassengerReferral(recId: String, code: String)

}
