/*
 * Gives the profile screen its data work: reading a passenger from the local repository, wiping
 * locally stored passenger data and preferences, sending an activation code to the XML server, and
 * dropping push-notification registrations. sendActivationCode wraps Retrofit's callback-based
 * call in an RxJava Observable, so callers subscribe instead of handling callbacks. Context,
 * preferences and the XML API helper are passed up to BaseInteractor and used through its members.
 * The three repositories are held here.
 */
package my.com.selvato.selvato.ui.profile.interactor

import android.content.Context
import com.microsoft.windowsazure.messaging.NotificationHub
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerRepo
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.sendactivation.request.SendActivationRequestBody
import my.com.selvato.selvato.network.sendactivation.request.SendActivationRequestData
import my.com.selvato.selvato.network.sendactivation.request.SendActivationRequestEnvelope
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponse
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.NotificationSettings
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The first three arguments go to BaseInteractor, whose members context, preferenceHelper and
 * serverXMLApiHelper are what this class uses. The repositories stay private here.
 */
class ProfileInteractor @Inject constructor(
        mContext:        Context,
        preferenceHelper: PreferenceHelper,
        serverXMLApiHelper: ServerXMLApiHelper,
        private val passengerRepoHelper: PassengerRepo,
        private val favLocationRepoHelper: FavouriteLocationRepo,
        private val paymentMethodRepoHelper: PaymentMethodRepo
) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), ProfileMVPInteractor {

    /**
     * Not cached: every read calls CommonUtil.getCountryList again.
     */
    override val countries: ArrayList<ObjCountry>
        get() = CommonUtil.getCountryList() as ArrayList<ObjCountry>

    override fun getPassengerInfoFromDB(recId: String): Single<Passenger> {
        return passengerRepoHelper.loadPassengerById(recId)
    }

    /**
     * Removes the passenger, every favourite location and the recent payment methods from local
     * storage, then resets the stored preferences.
     */
    override fun removePassengerInfoFromDB() {
        passengerRepoHelper.deletePassenger()
        favLocationRepoHelper.deleteAllFavLocation()
        paymentMethodRepoHelper.deleteRecentPaymentMethod()

        preferenceHelper.resetPreferences()
    }

    /**
     * The request data is built as soon as this is called. The network call is created and
     * enqueued only when the Observable is subscribed, so each subscription sends its own request.
     */
    override fun sendActivationCode(passengerRecId: String, code: String, phoneNo: String, purpose: String): Observable<SendActivationResponse> {
        val envelope = SendActivationRequestEnvelope()
        val body = SendActivationRequestBody()
        val request = SendActivationRequestData()

        request.authToken = "YOUR_AUTH_TOKEN"
        request.appSrc = "easy"
        request.activationCode = code
        request.phoneNo = phoneNo
        request.purpose = purpose
        request.passengerRecId = passengerRecId
        request.ipAddress = CommonUtil.getIPAddress()
        request.deviceId = CommonUtil.getDeviceId(context)

        Timber.tag(TAG).e("request.ipAddress " + request.ipAddress)
        Timber.tag(TAG).e("request.deviceId " + request.deviceId)

        // Nests the data inside the body and the envelope, which is the shape
        // performResendActivationCode takes.
        body.sendActivationRequestData = request
        envelope.body = body

        return Observable.create { emitter ->
            val call = serverXMLApiHelper.performResendActivationCode(envelope)
            // Only exceptions thrown by enqueue itself reach the catch blocks. Request failures
            // arrive later through onFailure, and both paths end the stream with onError.
            try {
                // enqueue runs the call asynchronously and reports back through this callback; on
                // Android, Retrofit delivers these callbacks on the main thread by default.
                call.enqueue(object : Callback<SendActivationResponseEnvelope> {
                    override fun onFailure(call: Call<SendActivationResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("sendActivationCode " + error)
                        emitter.onError(error)
                    }

                    // If the response body, the envelope body or its data is null, nothing is
                    // emitted and the stream ends with an error.
                    override fun onResponse(call: Call<SendActivationResponseEnvelope>, response: Response<SendActivationResponseEnvelope>) {
                        val envelopeResponse = response.body()

                        envelopeResponse?.let {
                            val bodyResponse = envelopeResponse.body;
                            bodyResponse?.let {
                                val data = bodyResponse.data
                                data?.let {
                                    // On success exactly one item is emitted, and then the stream
                                    // completes.
                                    emitter.onNext(data)
                                    emitter.onComplete()
                                }
                            }
                        }
                        if (envelopeResponse?.body?.data == null) {
                            emitter.onError(IOException("Empty activation response, HTTP " + response.code()))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("sendActivationCode " + e)
                emitter.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("sendActivationCode " + e)
                emitter.onError(e)
            }
        }
    }

    override fun unregisterFCM(fcmToken: String) {
        // A new hub client is built on every call, from the configured hub name and listen
        // connection string.
        val hub = NotificationHub(NotificationSettings.HubName, NotificationSettings.HubListenConnectionString, context)

        // Removes the hub registrations tied to this token.
        hub.unregisterAll(fcmToken)
    }
}
