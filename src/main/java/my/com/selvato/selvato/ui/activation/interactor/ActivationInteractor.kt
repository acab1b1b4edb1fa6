/*
 * Builds nested XML request envelopes for four account calls (password change, account activation,
 * profile update and resending an activation code) and exposes each as an RxJava Observable. It
 * also writes passenger data to preferences and the passenger repository, and encrypts passwords
 * with AES. Each network method fills a data object, places it in a body and then an envelope, and
 * returns an Observable. Subscribing to it sends the call through serverXMLApiHelper and forwards
 * either the response's inner data or the failure. Request objects are built once per method call,
 * but a new Call is created and enqueued on every subscription. The local-state methods are plain
 * synchronous writes.
 */
package my.com.selvato.selvato.ui.activation.interactor

import android.content.Context
import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import java.io.IOException
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import my.com.selvato.selvato.R
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.activateaccount.request.ActivateAccountRequestBody
import my.com.selvato.selvato.network.activateaccount.request.ActivateAccountRequestData
import my.com.selvato.selvato.network.activateaccount.request.ActivateAccountRequestEnvelope
import my.com.selvato.selvato.network.activateaccount.response.ActivateAccountResponse
import my.com.selvato.selvato.network.activateaccount.response.ActivateAccountResponseEnvelope
import my.com.selvato.selvato.network.changepassword.request.ChangePasswordRequestBody
import my.com.selvato.selvato.network.changepassword.request.ChangePasswordRequestData
import my.com.selvato.selvato.network.changepassword.request.ChangePasswordRequestEnvelope
import my.com.selvato.selvato.network.changepassword.response.ChangePasswordResponse
import my.com.selvato.selvato.network.changepassword.response.ChangePasswordResponseEnvelope
import my.com.selvato.selvato.network.sendactivation.request.SendActivationRequestBody
import my.com.selvato.selvato.network.sendactivation.request.SendActivationRequestData
import my.com.selvato.selvato.network.sendactivation.request.SendActivationRequestEnvelope
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponse
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponseEnvelope
import my.com.selvato.selvato.network.updateprofile.request.UpdateProfileRequestBody
import my.com.selvato.selvato.network.updateprofile.request.UpdateProfileRequestData
import my.com.selvato.selvato.network.updateprofile.request.UpdateProfileRequestEnvelope
import my.com.selvato.selvato.network.updateprofile.response.UpdateProfileResponse
import my.com.selvato.selvato.network.updateprofile.response.UpdateProfileResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.LoggedInMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Only the passenger repository is stored as a field here. The context, preference helper and XML
 * API helper are passed to BaseInteractor, and the methods below reach them through it.
 */
class ActivationInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper,
    private val passengerRepoHelper: PassengerRepo)
    : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), ActivationMVPInteractor {

    companion object {
        /**
         * Evaluates to the simple class name and is the Timber tag for every log line in this
         * class.
         */
        val TAG: String = ActivationInteractor::class.java.simpleName
    }

    /**
     * newPassword is put into the request exactly as given, since this method does not call
     * encryptData. Any encryption has to happen before the caller passes the value in.
     */
    override fun changePassword(
        recId: String,
        newPassword: String
    ): Observable<ChangePasswordResponse> {

        val envelope = ChangePasswordRequestEnvelope()
        val body = ChangePasswordRequestBody()
        val request = ChangePasswordRequestData()

        // Every request built in this class carries this same literal auth token value.
        request.authToken = "YOUR_AUTH_TOKEN"
        request.passengerRECID = recId
        request.password = newPassword

        body.changePasswordRequestData = request
        envelope.body = body
        
        // The Observable is cold: nothing is sent until something subscribes. Each subscription
        // calls performChangePassword again with the same envelope, so two subscribers produce two
        // requests.
        return Observable.create { subscriber ->
            val call: Call<ChangePasswordResponseEnvelope> =
                serverXMLApiHelper.performChangePassword(envelope)

            try {
                // enqueue returns at once and the result arrives later in one of the two
                // callbacks. The subscribe call itself therefore does not block on the network.
                call.enqueue(
                    object : Callback<ChangePasswordResponseEnvelope?> {
                        override fun onResponse(
                            call: Call<ChangePasswordResponseEnvelope?>,
                            response: Response<ChangePasswordResponseEnvelope?>
                        ) {
                            // A value is emitted, followed by completion, only when the envelope,
                            // its body and its data are all non-null. When Retrofit gets a non-2xx
                            // status, body() is null, so such a response sends no signal to the
                            // subscriber.
                            response.body()?.body?.data?.let {
                                subscriber.onNext(it)
                                subscriber.onComplete()
                            }
                        }

                        override fun onFailure(
                            call: Call<ChangePasswordResponseEnvelope?>,
                            t: Throwable
                        ) {
                            Timber.tag(TAG).e("changePassword $t")
                            // Retrofit calls onFailure for transport or conversion errors, not for
                            // HTTP error statuses. Those errors become onError for the subscriber.
                            subscriber.onError(t)
                        }

                    }
                )
            } catch (e: IOException) {
                // These catches cover exceptions thrown synchronously while enqueuing. IOException
                // is matched first and any other Exception second, but both lead to the same log
                // line and onError.
                Timber.tag(TAG).e("changePassword $e")
                subscriber.onError(e)
            } catch (e: java.lang.Exception) {
                Timber.tag(TAG).e("changePassword $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Follows the same envelope, subscription and emission rules as changePassword. The only
     * payload besides the auth token is the passenger RECID.
     */
    override fun activateAccount(
        passengerRECID: String
    ): Observable<ActivateAccountResponse> {

        val envelope = ActivateAccountRequestEnvelope()
        val body = ActivateAccountRequestBody()
        val request = ActivateAccountRequestData()

        request.authToken = "YOUR_AUTH_TOKEN"
        request.passengerRECID = passengerRECID

        body.activateAccountRequestData = request
        envelope.body = body

        return Observable.create { subscriber ->
            val call: Call<ActivateAccountResponseEnvelope> =
                serverXMLApiHelper.performActivateAccount(envelope)

            try {
                call.enqueue(
                    object : Callback<ActivateAccountResponseEnvelope?> {
                        override fun onResponse(
                            call: Call<ActivateAccountResponseEnvelope?>,
                            response: Response<ActivateAccountResponseEnvelope?>
                        ) {
                            // Same rule as the other calls: completion comes only after a non-null
                            // data payload has been emitted.
                            response.body()?.body?.data?.let {
                                subscriber.onNext(it)
                                subscriber.onComplete()
                            }
                        }

                        override fun onFailure(
                            call: Call<ActivateAccountResponseEnvelope?>,
                            t: Throwable
                        ) {
                            Timber.tag(TAG).e("activateAccount $t")
                            subscriber.onError(t)
                        }

                    }
                )
            } catch (e: IOException) {
                Timber.tag(TAG).e("activateAccount $e")
                subscriber.onError(e)
            } catch (e: java.lang.Exception) {
                Timber.tag(TAG).e("activateAccount $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Passes the passenger straight to the repository, with no return value or error signal here.
     */
    override fun addPassengerInfoToDB(passenger: Passenger) {
        passengerRepoHelper.addPassenger(passenger)
    }

    /**
     * Writes four independent preference entries. They are not written as one unit, so a failure
     * partway through could leave some entries updated and others not.
     */
    override fun addPassengerBasicInfoToPref(
        recID: String,
        name: String,
        emailAddress: String,
        accessToken: String
    ) {
        preferenceHelper.setCurrentUserId(recID)
        preferenceHelper.setCurrentUserName(name)
        preferenceHelper.setAccessToken(accessToken)
        preferenceHelper.setCurrentUserEmail(emailAddress)
    }

    /**
     * All thirteen arguments are copied one-to-one into the request data. The names differ in two
     * places: email goes to emailAddress, and socialPic goes to profilePictureLink.
     */
    override fun updateProfile(
        recId: String,
        name: String,
        icNo: String,
        phoneNo: String,
        email: String,
        country: String,
        countryCode: String,
        profilePic: String,
        socialPic: String,
        emergencyCountryCode: String,
        emergencyPhoneNo: String,
        dob: String,
        gender: String
    ): Observable<UpdateProfileResponse> {

        val envelope = UpdateProfileRequestEnvelope()
        val body = UpdateProfileRequestBody()
        val data = UpdateProfileRequestData()

        data.authToken = "YOUR_AUTH_TOKEN"
        data.passengerRECID = recId
        data.name = name
        data.icNo = icNo
        data.phoneNo = phoneNo
        data.emailAddress = email
        data.country = country
        data.countryCode = countryCode
        // profilePic and socialPic fill two separate fields, so both can be sent in the same
        // request.
        data.profilePicture = profilePic
        data.profilePictureLink = socialPic
        data.emergencyCountryCode = emergencyCountryCode
        data.emergencyPhoneNo = emergencyPhoneNo
        data.dob = dob
        data.gender = gender

        body.updateProfileRequestData = data
        envelope.body = body

        // Cold Observable, as above: each subscription creates and enqueues a new update call for
        // the same envelope.
        return Observable.create { subscriber ->
            val call: Call<UpdateProfileResponseEnvelope> =
                serverXMLApiHelper.performUpdateProfile(envelope)

            try {
                call.enqueue(
                    object : Callback<UpdateProfileResponseEnvelope?> {
                        override fun onResponse(
                            call: Call<UpdateProfileResponseEnvelope?>,
                            response: Response<UpdateProfileResponseEnvelope?>
                        ) {
                            // Emits the inner update data and completes only when every level of
                            // the response is non-null.
                            response.body()?.body?.data?.let {
                                subscriber.onNext(it)
                                subscriber.onComplete()
                            }
                        }

                        override fun onFailure(
                            call: Call<UpdateProfileResponseEnvelope?>,
                            t: Throwable
                        ) {
                            Timber.tag(TAG).e("updateProfile $t")
                            subscriber.onError(t)
                        }

                    }
                )
            } catch (e: IOException) {
                Timber.tag(TAG).e("updateProfile $e")
                subscriber.onError(e)
            } catch (e: java.lang.Exception) {
                Timber.tag(TAG).e("updateProfile $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Besides the repository update, name and email are also written to preferences. This keeps
     * them in step with what addPassengerBasicInfoToPref stored at sign-in. The other fields go
     * only to the repository.
     */
    override fun updatePassengerProfileToDB(
        name: String,
        icNo: String,
        emailAddress: String,
        phoneNo: String,
        dob: String,
        gender: String,
        country: String,
        countryCode: String,
        profileImg: String,
        emergencyCountry: String,
        emergencyCountryCode: String,
        emergencyPhoneNo: String,
        recId: String
    ) {
        // Preferences are updated before the repository call. A repository failure would therefore
        // leave the new name and email in preferences anyway.
        preferenceHelper.setCurrentUserName(name)
        preferenceHelper.setCurrentUserEmail(emailAddress)
        passengerRepoHelper.updatePassengerProfile(
            name,
            icNo,
            emailAddress,
            phoneNo,
            dob,
            gender,
            country,
            countryCode,
            profileImg,
            emergencyCountry,
            emergencyCountryCode,
            emergencyPhoneNo,
            recId
        )
    }

    /**
     * Stores the password exactly as given, so the caller decides whether it is plain or already
     * passed through encryptData.
     */
    override fun updatePassengerPasswordToDB(
        password: String,
        recId: String
    ) {
        passengerRepoHelper.updatePassengerPassword(
            password,
            recId
        )
    }

    /**
     * Only the preference entry changes, with no server call.
     */
    override fun updateLoginStatus(mode: LoggedInMode) {
        preferenceHelper.setCurrentUserLoggedInMode(mode)
    }

    /**
     * Encrypts the UTF-8 bytes of the input with AES in CBC mode and PKCS7 padding, then returns
     * the result as Base64 text. Any exception is reported to Crashlytics and logged, and an empty
     * string is returned instead.
     */
    override fun encryptData(password: String): String {
        // The key bytes come from the resource string's UTF-8 encoding. AES accepts only 16, 24 or
        // 32 bytes, and any other length makes cipher.init throw, which ends in the catch block.
        val secret: SecretKey = SecretKeySpec(
            mContext.getString(R.string.encryption_secret).toByteArray(), "AES"
        )
        // CBC needs a 16-byte IV. The same resource value is used on every call, so equal inputs
        // always give equal ciphertext.
        val iv = IvParameterSpec(
            mContext.getString(R.string.encryption_iv).toByteArray()
        )
        return try {
            val cipher: Cipher =
                Cipher.getInstance("AES/CBC/PKCS7Padding")
            // AES key and IV from resources initialise the cipher for encryption.
            cipher.init(Cipher.ENCRYPT_MODE, secret, iv)
            val input: ByteArray =
                password.toByteArray(Charset.forName("UTF-8"))
            // PKCS7 pads up to the next multiple of 16 bytes, adding a full block when the input
            // is already aligned. For example, a 5-byte password gives 16 bytes of ciphertext, and
            // a 16-byte password gives 32.
            val encrypted = cipher.doFinal(input)
            // Base64-encode the ciphertext.
            val encodedString = Base64.encodeToString(
                encrypted, Base64.DEFAULT
            )
            // With Base64.DEFAULT, 16 ciphertext bytes become 24 characters plus a trailing
            // newline. Longer output is also broken into lines of 76 characters.
            encodedString
        } catch (ex: Exception) {
            // The custom key tags the Crashlytics report with the failing function before the
            // exception itself is recorded.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "encryptData")
            FirebaseCrashlytics.getInstance().recordException(ex)
            Timber.tag(TAG).e("AES encryption error $ex")
            ""
        }
    }

    /**
     * Sends the code, phone number and purpose along with the device's IP address and device ID,
     * following the same envelope and Observable pattern as the other calls.
     */
    override fun resendActivationCode(
        passengerRecId: String,
        code: String,
        phoneNo: String,
        purpose: String
    ): Observable<SendActivationResponse> {

        val envelope = SendActivationRequestEnvelope()
        val body = SendActivationRequestBody()
        val request = SendActivationRequestData()

        request.authToken = "YOUR_AUTH_TOKEN"
        // appSrc is the same literal on every call, unlike the other fields, which come from
        // arguments or the device.
        request.appSrc = "easy"
        request.activationCode = code
        request.phoneNo = phoneNo
        request.purpose = purpose
        request.passengerRecId = passengerRecId
        // The IP address and device ID are read when this method is called, not at subscription. A
        // later subscription therefore sends the values captured earlier.
        request.ipAddress = CommonUtil.getIPAddress()
        request.deviceId = CommonUtil.getDeviceId(mContext)

        Timber.tag(TAG).e("request.ipAddress ${request.ipAddress}")
        Timber.tag(TAG).e("request.deviceId ${request.deviceId}")

        body.sendActivationRequestData = request
        envelope.body = body

        // Each subscription creates and enqueues a new resend call with the same envelope.
        return Observable.create { subscriber ->
            val call: Call<SendActivationResponseEnvelope> =
                serverXMLApiHelper.performResendActivationCode(envelope)

            try {
                call.enqueue(
                    object : Callback<SendActivationResponseEnvelope?> {
                        override fun onResponse(
                            call: Call<SendActivationResponseEnvelope?>,
                            response: Response<SendActivationResponseEnvelope?>
                        ) {
                            // Emits the inner data and completes only when the whole response
                            // chain is non-null. A missing body or data sends nothing.
                            response.body()?.body?.data?.let {
                                subscriber.onNext(it)
                                subscriber.onComplete()
                            }
                        }

                        override fun onFailure(
                            call: Call<SendActivationResponseEnvelope?>,
                            t: Throwable
                        ) {
                            Timber.tag(TAG).e("resendActivationCode $t")
                            subscriber.onError(t)
                        }

                    }
                )
            } catch (e: IOException) {
                Timber.tag(TAG).e("resendActivationCode $e")
                subscriber.onError(e)
            } catch (e: java.lang.Exception) {
                Timber.tag(TAG).e("resendActivationCode $e")
                subscriber.onError(e)
            }
        }
    }
}
