/*
 * Gives the change-password screen three data sources: AES decryption of strings with a key and IV
 * taken from app resources, a passenger lookup in the local repository, and a
 * resend-activation-code call to the XML server. The network call builds a nested envelope, body
 * and data request, enqueues it through Retrofit and hands the response data to the subscriber of
 * an Observable. The context, preferences and XML API helper are held by the base interactor, and
 * only the passenger repository is kept here.
 */
package my.com.selvato.selvato.ui.changepassword.interactor

import android.content.Context
import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import my.com.selvato.selvato.R
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.sendactivation.request.SendActivationRequestBody
import my.com.selvato.selvato.network.sendactivation.request.SendActivationRequestData
import my.com.selvato.selvato.network.sendactivation.request.SendActivationRequestEnvelope
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponse
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ChangePasswordInteractor @Inject constructor(mContext: Context,
                                                    preferenceHelper: PreferenceHelper,
                                                    serverXMLApiHelper: ServerXMLApiHelper,
                                                    private val passengerRepoHelper: PassengerRepo): BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper),
        ChangePasswordMVPInteractor {

    companion object {
        /**
         * Tag for Timber logs and for the FUNCTION key sent to Crashlytics.
         */
        val TAG: String = ChangePasswordInteractor::class.java.simpleName
    }

    /**
     * Returns the UTF-8 plaintext, or an empty string when any step fails, so a caller cannot tell
     * a failure from an empty plaintext.
     */
    override fun decryptData(encoded: String): String {
        val secret = mContext.getString(R.string.encryption_secret)
        // The raw bytes of the resource string are the key, so their length must be 16, 24 or 32
        // or init throws. The IV bytes must be 16 long for CBC.
        val keySpec = SecretKeySpec(secret.toByteArray(), "AES")

        val iv = mContext.getString(R.string.encryption_iv)
        val ivSpec = IvParameterSpec(iv.toByteArray())
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val encryptedBytes = Base64.decode(encoded, Base64.DEFAULT)
            val decryptedByteValue = cipher.doFinal(encryptedBytes)
            return String(decryptedByteValue, charset("UTF-8"))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG decryptData")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("AES decryption error $e")
        }
        return ""
    }

    override fun getPassengerInfoFromDB(recId: String): Single<Passenger> {
        return passengerRepoHelper.loadPassengerById(recId)
    }

    override fun sendActivationCode(passengerRecId: String,
                                    code: String,
                                    phoneNo: String,
                                    purpose: String): Observable<SendActivationResponse> {
        val request = SendActivationRequestEnvelope()
        val body = SendActivationRequestBody()
        // Fills the innermost data block. The IP address and device id are read from CommonUtil
        // when this method is called, not when the Observable is subscribed.
        val data = SendActivationRequestData().apply {
            authToken = "YOUR_AUTH_TOKEN"
            appSrc = "easy"
            activationCode = code
            this.phoneNo = phoneNo
            this.purpose = purpose
            this.passengerRecId = passengerRecId
            ipAddress = CommonUtil.getIPAddress()
            deviceId = CommonUtil.getDeviceId(context = mContext)
        }

        Timber.tag(TAG).e("request.ipAddress ${data.ipAddress}")
        Timber.tag(TAG).e("request.deviceId ${data.deviceId}")

        // Puts the data into the body and the body into the envelope, which is the shape
        // performResendActivationCode sends.
        body.sendActivationRequestData = data
        request.body = body

        // Every subscription enqueues a fresh request, and the Retrofit callbacks drive the
        // emitter later, off the subscribing call.
        return Observable.create { emitter ->
            try {
                serverXMLApiHelper.performResendActivationCode(request).enqueue(object: Callback<SendActivationResponseEnvelope> {
                    override fun onFailure(call: Call<SendActivationResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("sendActivationCode $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<SendActivationResponseEnvelope>, response: Response<SendActivationResponseEnvelope>) {
                        // Emits only when the response body, its body and its data are all
                        // non-null, and then completes right after that single item.
                        response.body()?.let { responseEnvelope ->
                            responseEnvelope.body?.let { responseBody ->
                                responseBody.data?.let { responseData ->
                                    emitter.onNext(responseData)
                                    emitter.onComplete()
                                }
                            }
                        }
                    }
                })
            }
            catch (ex: IOException) {
                // Synchronous errors from building or enqueueing the call reach the subscriber
                // through onError instead of escaping create.
                Timber.tag(TAG).e("sendActivationCode $ex")
                emitter.onError(ex)
            }
            catch (ex: Exception) {
                Timber.tag(TAG).e("sendActivationCode $ex")
                emitter.onError(ex)
            }
        }
    }
}
