/*
 * Declares the sign-in data operations: Observables for the network sign-in and the image fetch, a
 * synchronous password encryption, and plain writes that store or clear passenger data and login
 * state.
 */
package my.com.selvato.selvato.ui.signin.interactor

import io.reactivex.Observable

import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.network.signin.response.SignInResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor
import my.com.selvato.selvato.utils.LoggedInMode

interface SignInMVPInteractor: MVPInteractor {

    fun addPassengerBasicInfoToPref(recID: String, name: String, emailAddress: String, accessToken: String)

    fun addPassengerInfoToDB(passenger: Passenger)

    fun convertUrlToString(url: String): Observable<String>

    fun encryptData(password: String): String

    fun removePassengerInfoFromDB()

    fun signInWithEmail(email: String, password: String, token: String): Observable<SignInResponse>

    fun updateLoginStatus(mode: LoggedInMode)
}
