/*
 * Registers this device's Firebase push token with a notification hub and then with the server's
 * SOAP service, for the current passenger. onHandleWork reads the saved passenger id, registration
 * id and last token from preferences, then asks Firebase for the current token. It starts
 * RegisterFCMToAzure only when no registration is saved or the token has changed.
 * RegisterFCMToAzure registers with the hub on a background thread; on success it starts
 * RegisterFCM and then saves the token and registration id, which the next onHandleWork compares
 * against. RegisterFCM sends a PassRegisterGCM request and only logs whether the server answered
 * "1".
 */
package my.com.selvato.selvato.services

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import androidx.core.app.JobIntentService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.windowsazure.messaging.NotificationHub
import my.com.selvato.selvato.helper.AppPreferenceHelper
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.NotificationSettings
import org.ksoap2.SoapEnvelope
import org.ksoap2.serialization.PropertyInfo
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapSerializationEnvelope
import org.ksoap2.transport.HttpTransportSE
import timber.log.Timber

/**
 * Intents queued through enqueueWork reach onHandleWork on JobIntentService's worker thread.
 */
class RegisterNotificationService : JobIntentService() {

    companion object {
        val TAG = RegisterNotificationService::class.java.simpleName
        /**
         * JobIntentService expects the same job id for every enqueue of the same service class.
         */
        private const val JOB_ID = 1000
    }

    /**
     * Registers one token with the hub, passing passengerRecId to hub.register as the
     * registration's tag.
     */
    class RegisterFCMToAzure(private val fcmToken: String, private val passengerRecId: String, private val mContext: Context) :
        AsyncTask<String, Void, String>() {
        /**
         * Stays null unless hub.register returns, so a failed attempt hands null to onPostExecute.
         */
        private var regID: String? = null

        override fun doInBackground(vararg params: String): String? {
            try {
                Timber.tag(TAG).e("Attempting a new registration with NH using NEW FCM token : " + fcmToken)
                // Create the registration based on the Registration ID
                val hub =
                    NotificationHub(NotificationSettings.getHubName(), NotificationSettings.getHubListenConnectionString(), mContext)
                val registration = hub.register(fcmToken, passengerRecId)

                // Save the registration ID
                regID = registration.registrationId
            } catch (e: Exception) {
                Timber.tag(TAG).e(e.toString())
            }

            return regID
        }

        /**
         * Runs on the main thread with doInBackground's result. Preferences are written only here,
         * after a successful registration, so a failure leaves the old saved values and the next
         * onHandleWork tries again.
         */
        override fun onPostExecute(regID: String?) {

            if (regID != null) {
                try {
                    Timber.tag(TAG).e("New NH Registration Successfully - RegId : $regID")
                    // Server registration starts before preferences are saved and runs on its own;
                    // its outcome is only logged, so saving does not wait for it.
                    RegisterFCM(passengerRecId).execute()

                    AppPreferenceHelper(mContext, AppConstants.PREF_NAME).apply {
                        setFCMToken(this@RegisterFCMToAzure.fcmToken)
                        setRegisterNotificationID(regID)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "RegisterFCMToAzure")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Timber.tag(TAG).e("RegisterFCM: " + e.message)
                }
            }

        }
    }

    /**
     * The token request below completes asynchronously, so this method can return before any
     * registration starts, and the catch covers only setting up the request.
     */
    protected override fun onHandleWork(intent: Intent) {
        try {
            val db = AppPreferenceHelper(this, AppConstants.PREF_NAME)
            // A missing user id becomes an empty string, which blocks both registration branches
            // below.
            val passengerRecId = db.currentUserId ?: ""
            val mContext = this

            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (task.isSuccessful) {

                        // Only a successful task holds a token: reading result on a failed one (no
                        // Play services, no network) would throw here, outside the try around this
                        // block, so a failure leaves the registration to the next start.
                        val fcmToken = task.result.toString()

                        // registerNotificationID stays empty until a hub registration has
                        // succeeded; fCMToken is the token saved alongside it.
                        val storedToken = db.registerNotificationID
                        val updatedToken = db.fCMToken

                        // Register with the hub when nothing is registered yet or the token has changed
                        if (storedToken == "") {
                            if (passengerRecId != "") {
                                Timber.tag(TAG).e("Attempting a new registration with NH using NEW FCM token : $fcmToken")
                                RegisterFCMToAzure(fcmToken, passengerRecId, mContext).execute()
                            }
                        } else if (updatedToken != fcmToken) {
                            if (passengerRecId != "") {
                                Timber.tag(TAG).e("NH Registration refreshing with NEW token : $fcmToken")
                                RegisterFCMToAzure(fcmToken, passengerRecId, mContext).execute()
                            }
                        } else {
                            Timber.tag(TAG).e("Previously Registered Successfully - RegId : $storedToken")
                        }
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "onHandleIntent")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("Failed to complete token refresh " + e.message)
        }

    }

    /**
     * Hands the intent to JobIntentService, which later delivers it to onHandleWork.
     */
    fun enqueueWork(context: Context, work: Intent) {
        JobIntentService.enqueueWork(context, RegisterNotificationService::class.java, JOB_ID, work)
    }

    /**
     * Sends the SOAP request that registers the passenger with the server for push notifications
     */
    class RegisterFCM(private val passengerRecId: String) : AsyncTask<String, Void, String>() {

        /**
         * Builds a PassRegisterGCM request with five string properties in a fixed order: auth
         * token, passenger id, tag, platform and app source. It sends the request and returns the
         * response's strReturn property as text. Any exception returns "0".
         */
        private fun passRegisterGCM(strPassengerRECID: String, strTag: String): String {

            // Create the request object
            val soapRequest = SoapObject("http://tempuri.org/", "PassRegisterGCM")

            val authTokenParam = PropertyInfo()
            authTokenParam.setName("strAuthToken")
            authTokenParam.value = "YOUR_AUTH_TOKEN"
            authTokenParam.type = String::class.java
            soapRequest.addProperty(authTokenParam)

            val passengerRecIdParam = PropertyInfo()
            passengerRecIdParam.setName("strPassengerRECID")
            passengerRecIdParam.value = strPassengerRECID
            passengerRecIdParam.type = String::class.java
            soapRequest.addProperty(passengerRecIdParam)

            val tagParam = PropertyInfo()
            tagParam.setName("strTag")
            tagParam.value = strTag
            tagParam.type = String::class.java
            soapRequest.addProperty(tagParam)

            val platformParam = PropertyInfo()
            platformParam.setName("strPlatform")
            platformParam.value = "Android"
            platformParam.type = String::class.java
            soapRequest.addProperty(platformParam)


            val appSrcParam = PropertyInfo()
            appSrcParam.setName("strAppSrc")
            appSrcParam.value = "easy"
            appSrcParam.type = String::class.java
            soapRequest.addProperty(appSrcParam)

            // Create the envelope
            val envelope = SoapSerializationEnvelope(SoapEnvelope.VER11)
            // Switches ksoap2 to the encoding it uses for .NET-style services.
            envelope.dotNet = true

            envelope.setOutputSoapObject(soapRequest)

            // Prepare the HTTP Tranport
            val transport = HttpTransportSE(CommonUtil.SOAP_ADDRESS)
            try {
                // Call the Service
                transport.call("http://tempuri.org/PassRegisterGCM", envelope)
                // A response that is not a SoapObject throws here and is caught below, giving "0".
                val result = envelope.response as SoapObject
                return result.getProperty("strReturn").toString()
            } catch (e: Exception) {
                Timber.tag(TAG).e("passRegisterGCM: " + e.message)

            }

            // Reached only after an exception in the call or in reading the response.
            return "0"
        }

        override fun doInBackground(vararg params: String): String {

            // The passenger id is sent both as strPassengerRECID and as strTag, matching the tag
            // used for the hub registration.
            return passRegisterGCM(passengerRecId, passengerRecId)
        }

        override fun onPostExecute(responseStatus: String?) {
            super.onPostExecute(responseStatus)

            try {
                // Only the string "1" counts as success; the "0" from a failed call, or a null
                // result, logs failure.
                if (responseStatus == "1") {
                    Timber.tag(TAG).i("firebase register success")
                } else {
                    Timber.tag(TAG).e("firebase register fail")
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "RegisterFCM")
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.tag(TAG).e("RegisterFCM: " + e.message)
            }


        }
    }
}
