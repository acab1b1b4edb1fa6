/*
 * Implements PassengerRepo by passing each call straight to the injected PassengerDao. The only
 * extra step is an error-level Timber log before deletion. Results such as the Single from
 * loadPassengerById come back unchanged, so their threading and empty-result behaviour depend
 * entirely on the DAO.
 */
package my.com.selvato.selvato.database.passenger

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class PassengerRepository @Inject constructor(private val passengerDao: PassengerDao) : PassengerRepo {

    override fun addPassenger(passenger: Passenger) {
        passengerDao.addPassenger(passenger)
    }

    override fun loadPassengerById(recId: String): Single<Passenger> {
        return passengerDao.loadPassengerById(recId)
    }

    override fun deletePassenger() {
        // The log runs before the DAO call, so it is written even if the deletion then throws.
        Timber.tag("PassengerRepository").e("perform deletePassenger")
        passengerDao.deletePassenger()
    }

    override fun updatePassengerPassword(password: String, recId: String) {
        passengerDao.updatePassengerPasswordById(password, recId)
    }

    override fun updatePassengerProfile(name: String, icNo: String, emailAddress: String, phoneNo: String, dob: String, gender: String, country: String, countryCode: String, profileImg: String, emergencyCountry: String, emergencyCountryCode: String, emergencyPhoneNo: String, recId: String) {
        passengerDao.updatePassengerProfileById(name, icNo, emailAddress, phoneNo, dob, gender, country, countryCode, profileImg, emergencyCountry, emergencyCountryCode, emergencyPhoneNo, recId)
    }

    /**
     * The arguments go recId first, then code. The password and profile updates take recId last,
     * so check the order when calling.
     */
    override fun updatePassengerReferral(recId: String, code: String) {
        passengerDao.updatePassengerReferralById(recId,code)
    }

}
