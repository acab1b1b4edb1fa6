/*
 * Declares what the change-password presenter needs from its data layer: string decryption, the
 * resend-activation network call and a passenger lookup by record id.
 */
package my.com.selvato.selvato.ui.changepassword.interactor

import io.reactivex.Observable
import io.reactivex.Single
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface ChangePasswordMVPInteractor: MVPInteractor {

    fun decryptData(encoded: String): String

    fun sendActivationCode(passengerRecId: String, code: String, phoneNo: String, purpose: String): Observable<SendActivationResponse>

    fun getPassengerInfoFromDB(recId: String): Single<Passenger>
}
