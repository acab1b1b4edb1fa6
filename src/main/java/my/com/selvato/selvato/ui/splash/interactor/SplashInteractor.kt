/*
 * Supplies the splash screen's data: two XML server requests, plus local passenger storage and
 * preferences. Each request nests its data in a body and then in an envelope. It is returned as an
 * Observable that emits one response or an error. Local reads go through the SQLite helper or the
 * passenger repository. Writes and deletes go to the repositories and to preferences. Sign-out
 * cleanup removes data from three repositories together.
 */
package my.com.selvato.selvato.ui.splash.interactor

import android.content.Context

import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

import my.com.selvato.selvato.database.SQLiteDatabase
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerRepo
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.model.ObjPassenger
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.checktoken.request.CheckTokenRequestBody
import my.com.selvato.selvato.network.checktoken.request.CheckTokenRequestData
import my.com.selvato.selvato.network.checktoken.request.CheckTokenRequestEnvelope
import my.com.selvato.selvato.network.checktoken.response.CheckTokenResponse
import my.com.selvato.selvato.network.checktoken.response.CheckTokenResponseEnvelope
import my.com.selvato.selvato.network.initializeapp.request.InitializeAppRequestBody
import my.com.selvato.selvato.network.initializeapp.request.InitializeAppRequestData
import my.com.selvato.selvato.network.initializeapp.request.InitializeAppRequestEnvelope
import my.com.selvato.selvato.network.initializeapp.response.InitializeAppResponse
import my.com.selvato.selvato.network.initializeapp.response.InitializeAppResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.LoggedInMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The first three arguments go to BaseInteractor, which supplies the preferenceHelper and
 * serverXMLApiHelper used below. The rest are kept here for local storage.
 */
class SplashInteractor @Inject constructor(
        mContext: Context,
        preferenceHelper: PreferenceHelper,
        serverXMLApiHelper: ServerXMLApiHelper,
        private val sqliteHelper: SQLiteDatabase,
        private val passengerRepoHelper: PassengerRepo,
        private val favLocationRepoHelper: FavouriteLocationRepo,
        private val paymentMethodRepoHelper: PaymentMethodRepo
) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), SplashMVPInteractor {

    companion object {
        /**
         * Tags every Timber line this class logs.
         */
        val TAG: String = SplashInteractor::class.java.simpleName
    }

    override fun updateLoginStatus(mode: LoggedInMode) {
        preferenceHelper.setCurrentUserLoggedInMode(mode)
    }

    override fun checkAuthToken(recId: String, token: String): Observable<CheckTokenResponse> {
        // The request is built when this method is called. The network call is only made once
        // someone subscribes.
        val envelope = CheckTokenRequestEnvelope()

        val body = CheckTokenRequestBody()

        val data = CheckTokenRequestData()
        // authToken is a fixed literal. The caller's token argument is sent as tokenID instead.
        data.authToken = "YOUR_AUTH_TOKEN"
        data.language = CommonUtil.LANGUAGE
        data.passengerRECID = recId
        data.tokenID = token
        body.checkTokenRequestData = data
        envelope.body = body
        // Observable.create runs this block on each subscription, so every subscriber sends its
        // own request. The stream ends after a single item or a single error.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.checkAuthToken(envelope)
            // The try only catches exceptions thrown while enqueueing. Failures after that point
            // reach onFailure.
            try {
                call.enqueue(
                        object : Callback<CheckTokenResponseEnvelope> {
                            // Retrofit calls this for network or conversion failures; no response
                            // was received.
                            override fun onFailure(call: Call<CheckTokenResponseEnvelope>, error: Throwable) {
                                Timber.tag(TAG).e("checkAuthToken $error")
                                subscriber.onError(error)
                            }

                            override fun onResponse(
                                    call: Call<CheckTokenResponseEnvelope>,
                                    response: Response<CheckTokenResponseEnvelope>
                            ) {
                                // When the response body, its envelope body or its data is null,
                                // nothing is emitted and the stream ends with onError. This
                                // includes non-2xx responses, where body() is null.
                                response.body()?.body?.data?.let {
                                    // onNext must come before onComplete, because items emitted
                                    // after completion are dropped.
                                    subscriber.onNext(it)
                                    subscriber.onComplete()
                                } ?: subscriber.onError(IOException("checkAuthToken: no data (HTTP ${response.code()})"))
                            }
                        })
            } catch (exception: IOException) {
                Timber.tag(TAG).e("checkAuthToken $exception")
                subscriber.onError(exception)
            } catch (e: Exception) {
                Timber.tag(TAG).e("checkAuthToken $e")
                subscriber.onError(e)
            }
        }
    }

    override fun initializeApp(recId: String): Observable<InitializeAppResponse> {
        val envelope = InitializeAppRequestEnvelope()

        val body = InitializeAppRequestBody()

        val data = InitializeAppRequestData()
        // Source, platform and app version are fixed literals, not read from the device or build.
        // Every install sends the same values.
        data.authToken = "YOUR_AUTH_TOKEN"
        data.appSrc = "easy"
        data.devicePlatform = "ANDROID"
        data.appVersion = "2.73"
        data.passengerRECID = recId
        body.initializeAppRequestData = data
        envelope.body = body
        // This follows the same subscribe, enqueue and error path as checkAuthToken.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.initializeApp(envelope)
            try {
                call.enqueue(
                        object : Callback<InitializeAppResponseEnvelope> {
                            override fun onFailure(call: Call<InitializeAppResponseEnvelope>, error: Throwable) {
                                Timber.tag(TAG).e("initializeApp $error")
                                subscriber.onError(error)
                            }

                            override fun onResponse(
                                    call: Call<InitializeAppResponseEnvelope>,
                                    response: Response<InitializeAppResponseEnvelope>
                            ) {
                                // A null body or data ends the stream with onError, as in
                                // checkAuthToken.
                                response.body()?.body?.data?.let {
                                    subscriber.onNext(it)
                                    subscriber.onComplete()
                                } ?: subscriber.onError(IOException("initializeApp: no data (HTTP ${response.code()})"))
                            }
                        })
            } catch (exception: IOException) {
                Timber.tag(TAG).e("initializeApp $exception")
                subscriber.onError(exception)
            } catch (e: Exception) {
                Timber.tag(TAG).e("initializeApp $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Reads from the SQLite helper, a different source from the repository used in
     * getPassengerInfoFromDB. It takes no record id.
     */
    override fun getPassengerInfoFromSQLiteDB(): Single<ObjPassenger> = sqliteHelper.getPassenger()

    override fun getPassengerInfoFromDB(recId: String): Single<Passenger> {
        return passengerRepoHelper.loadPassengerById(recId)
    }

    /**
     * Removes the passenger, all favourite locations and recent payment methods together, so none
     * of the previous account's data stays in these repositories.
     */
    override fun removePassengerInfoFromDB() {
        passengerRepoHelper.deletePassenger()
        favLocationRepoHelper.deleteAllFavLocation()
        paymentMethodRepoHelper.deleteRecentPaymentMethod()
    }

    override fun addPassengerInfoToDB(passenger: Passenger) {
        passengerRepoHelper.addPassenger(passenger)
    }

    /**
     * All four parameters are Strings, so a swapped argument compiles. Keep calls in the order id,
     * name, email, token.
     */
    override fun addPassengerBasicInfoToPref(recID: String, name: String, emailAddress: String, accessToken: String) {
        preferenceHelper.setCurrentUserId(recID)
        preferenceHelper.setCurrentUserName(name)
        preferenceHelper.setAccessToken(accessToken)
        preferenceHelper.setCurrentUserEmail(emailAddress)
    }
}
