/*
 * Defines the landing flow's interactor contract on top of MVPInteractor. It has plain calls that
 * write preferences or the local database, and Rx-returning calls that read the stored passenger,
 * the Google profile and the social sign-in result.
 */
package my.com.selvato.selvato.ui.landing.interactor

import com.google.api.services.people.v1.model.Person

import io.reactivex.Observable
import io.reactivex.Single

import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.network.signin.response.SignInResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor
import my.com.selvato.selvato.utils.LoggedInMode
import my.com.selvato.selvato.utils.SignUpType

interface LandingMVPInteractor : MVPInteractor {

    fun updateLoginStatus(mode: LoggedInMode)

    fun forceLogout()

    fun getPassengerInfoFromDB(recId: String): Single<Passenger>

    fun addPassengerBasicInfoToPref(
        recID: String,
        name: String,
        emailAddress: String,
        accessToken: String
    )

    fun addPassengerInfoToDB(passenger: Passenger)

    fun getUserInfoFromGoogle(email: String): Observable<Person>

    /**
     * The shown implementation emits one SignInResponse and then completes, or signals onError.
     */
    fun signInWithSocial(email: String, socialId: String, token: String, type: SignUpType): Observable<SignInResponse>

}
