/*
 * Handles the data work of the landing flow. It writes the signed-in user's id, name, email, token
 * and login mode to PreferenceHelper, stores and reads the Passenger record, and on forced logout
 * clears the passenger, favourite-location and recent-payment data. Two methods wrap remote calls
 * in RxJava Observables: one reads birthdays and genders from the Google account's own People API
 * profile, the other posts a social sign-in envelope through ServerXMLApiHelper and emits the
 * returned SignInResponse. Both do their work only when subscribed, and both log each caught
 * failure with Timber before passing it to onError.
 */
package my.com.selvato.selvato.ui.landing.interactor

import android.accounts.Account
import android.content.Context

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.people.v1.PeopleService
import com.google.api.services.people.v1.model.Person

import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerRepo
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.signin.request.SignInRequestBody
import my.com.selvato.selvato.network.signin.request.SignInRequestData
import my.com.selvato.selvato.network.signin.request.SignInRequestEnvelope
import my.com.selvato.selvato.network.signin.response.SignInResponse
import my.com.selvato.selvato.network.signin.response.SignInResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.LoggedInMode
import my.com.selvato.selvato.utils.SignUpType

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class LandingInteractor
@Inject internal constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper,
    private val passengerRepoHelper: PassengerRepo,
    private val favLocationRepoHelper: FavouriteLocationRepo,
    private val paymentMethodRepoHelper: PaymentMethodRepo
) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), LandingMVPInteractor {

    override fun updateLoginStatus(mode: LoggedInMode) {
        preferenceHelper.setCurrentUserLoggedInMode(mode)
    }

    // Writes the four values as separate preference entries; the login mode is not set here but by
    // updateLoginStatus.
    override fun addPassengerBasicInfoToPref(recID: String, name: String, emailAddress: String, accessToken: String) {
        preferenceHelper.setCurrentUserId(recID)
        preferenceHelper.setCurrentUserName(name)
        preferenceHelper.setAccessToken(accessToken)
        preferenceHelper.setCurrentUserEmail(emailAddress)
    }

    override fun addPassengerInfoToDB(passenger: Passenger) {
        passengerRepoHelper.addPassenger(passenger)
    }

    // The Single comes straight from the repository, so its threading and its result when no row
    // matches recId follow that repository's behaviour.
    override fun getPassengerInfoFromDB(recId: String): Single<Passenger> {
        return passengerRepoHelper.loadPassengerById(recId)
    }

    // Clears the local passenger, all favourite locations and the recent payment method;
    // preference values such as user id and access token are not touched here.
    override fun forceLogout() {
        passengerRepoHelper.deletePassenger()
        favLocationRepoHelper.deleteAllFavLocation()
        paymentMethodRepoHelper.deleteRecentPaymentMethod()
    }

    override fun getUserInfoFromGoogle(email: String): Observable<Person> {
        // Observable.create runs this block on each subscription, and execute() below is a
        // blocking HTTP call, so subscribers should run it off the Android main thread.
        return Observable.create {

            try {
                val scopes = arrayListOf("profile")
                val credential =
                    GoogleAccountCredential.usingOAuth2(context, scopes)
                // The credential acts for the account named by email, so the request below reads
                // that account's profile.
                credential.selectedAccount = Account(email, "com.google")
                val peopleService = PeopleService.Builder(HTTP_TRANSPORT, JSON_FACTORY, credential)
                    .build()

                // people/me addresses the authorised account's own person resource, and
                // setPersonFields limits the response to birthdays and genders, so other Person
                // fields come back unset.
                val person: Person? = peopleService?.people()
                    ?.get("people/me")
                    ?.setPersonFields("birthdays,genders")
                    ?.execute()
                if (person != null) {
                    it.onNext(person)
                    it.onComplete()
                }

            } catch (e: IOException) {
                Timber.tag(TAG).e("getUserInfoFromGoogle $e")
                it.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getUserInfoFromGoogle $e")
                it.onError(e)
            }
        }
    }

    override fun signInWithSocial(email: String, socialId: String, token: String, type: SignUpType): Observable<SignInResponse> {

        // The envelope is built once when this method is called, not on each subscription, so
        // every subscriber posts the same request contents.
        val signInRequestEnvelope = SignInRequestEnvelope()
        val signInRequestBody = SignInRequestBody()
        val signInRequestData = SignInRequestData()
        signInRequestData.authToken = "YOUR_AUTH_TOKEN"
        signInRequestData.registerType = type.type
        signInRequestData.emailAddress = email
        signInRequestData.openUserID = ""
        signInRequestData.password = ""
        // The value sent as openUserID is socialId, which replaces the empty string assigned
        // above.
        signInRequestData.openUserID = socialId
        signInRequestData.appVersion = CommonUtil.VERSION_NO
        signInRequestData.appSrc = "easy"
        signInRequestData.token = token
        signInRequestBody.signInRequestData = signInRequestData
        signInRequestEnvelope.setBody(signInRequestBody)

        return Observable.create {

            // A new Retrofit Call is created on each subscription, because a Retrofit Call can be
            // executed only once.
            val call = serverXMLApiHelper.performSignIn(signInRequestEnvelope)
            try {
                // enqueue returns at once; the Observable finishes later from onFailure or
                // onResponse.
                call.enqueue(object : Callback<SignInResponseEnvelope> {
                    // Retrofit reports here a network failure, such as no connection or a timeout,
                    // or an unexpected error while building the request or reading the response.
                    override fun onFailure(call: Call<SignInResponseEnvelope>, t: Throwable) {
                        Timber.tag(TAG).e("signInWithSocial $t")
                        it.onError(t)

                    }

                    override fun onResponse(
                        call: Call<SignInResponseEnvelope>,
                        response: Response<SignInResponseEnvelope>
                    ) {
                        // A response whose body or data is null, including non-2xx statuses, reaches
                        // subscribers as onError.
                        val data = response.body()?.body?.data
                        if (data != null) {
                            it.onNext(data)
                            it.onComplete()
                        } else {
                            Timber.tag(TAG).e("signInWithSocial no data, HTTP ${response.code()}")
                            it.onError(IOException("signInWithSocial no data, HTTP ${response.code()}"))
                        }
                    }

                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("signInWithSocial $e")
                it.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("signInWithSocial $e")
                it.onError(e)
            }
        }
    }

    companion object {
        val TAG: String = LandingInteractor::class.java.simpleName
        /**
         * The transport and JSON factory are shared by every PeopleService built in
         * getUserInfoFromGoogle, rather than created once per call.
         */
        private val HTTP_TRANSPORT = NetHttpTransport()
        private val JSON_FACTORY = JacksonFactory.getDefaultInstance()
    }

}
