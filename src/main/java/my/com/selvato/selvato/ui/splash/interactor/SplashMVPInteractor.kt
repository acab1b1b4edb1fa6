/*
 * Defines the splash data operations: a login-mode update, and two server requests returned as
 * Observables. It also covers passenger reads from two sources returned as Singles, plus local
 * writes and cleanup. SplashActivityModule binds it to SplashInteractor.
 */
package my.com.selvato.selvato.ui.splash.interactor

import io.reactivex.Observable
import io.reactivex.Single

import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.model.ObjPassenger
import my.com.selvato.selvato.network.checktoken.response.CheckTokenResponse
import my.com.selvato.selvato.network.initializeapp.response.InitializeAppResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor
import my.com.selvato.selvato.utils.LoggedInMode

interface SplashMVPInteractor : MVPInteractor {

    fun updateLoginStatus(mode: LoggedInMode)

    fun checkAuthToken(recId: String, token: String): Observable<CheckTokenResponse>

    fun initializeApp(recId: String): Observable<InitializeAppResponse>

    fun getPassengerInfoFromSQLiteDB(): Single<ObjPassenger>

    /**
     * This lookup is keyed by record id, unlike getPassengerInfoFromSQLiteDB.
     */
    fun getPassengerInfoFromDB(recId: String): Single<Passenger>

    fun removePassengerInfoFromDB()

    fun addPassengerInfoToDB(passenger: Passenger)

    fun addPassengerBasicInfoToPref(recID: String, name: String, emailAddress: String, accessToken: String)

}
