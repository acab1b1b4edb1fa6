/*
 * Contract for the data side of the profile screen. It covers the country list, loading a
 * passenger by record id, wiping local passenger data, sending an activation code as an
 * Observable, and removing push registrations for a token.
 */
package my.com.selvato.selvato.ui.profile.interactor

import io.reactivex.Observable
import io.reactivex.Single
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface ProfileMVPInteractor : MVPInteractor {

    val countries: ArrayList<ObjCountry>

    fun getPassengerInfoFromDB(recId: String): Single<Passenger>

    fun removePassengerInfoFromDB()

    fun sendActivationCode(passengerRecId: String, code: String, phoneNo: String, purpose: String): Observable<SendActivationResponse>

    fun unregisterFCM(fcmToken: String)
}
