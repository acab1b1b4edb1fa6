/*
 * Builds and sends the user registration request to the XML server API, and also encrypts
 * passwords and supplies the country list for sign-up. signUp copies its arguments into a
 * RegisterRequestData, nests it in a body and an envelope, and wraps the asynchronous Retrofit
 * call in an RxJava Observable. That Observable emits the response data once and completes, or
 * fails with an error. signUp sends the password argument as given, so any encryption with
 * encryptData must happen before it is called.
 */
package my.com.selvato.selvato.ui.signup.interactor

import android.content.Context
import android.util.Base64

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable

import java.io.IOException
import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.register.request.RegisterRequestBody
import my.com.selvato.selvato.network.register.request.RegisterRequestData
import my.com.selvato.selvato.network.register.request.RegisterRequestEnvelope
import my.com.selvato.selvato.network.register.response.RegisterResponse
import my.com.selvato.selvato.network.register.response.RegisterResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordInteractor
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.SignUpType

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * mContext and serverXMLApiHelper come from BaseInteractor and are used for resources, the device
 * ID and the network call.
 */
class SignUpInteractor @Inject constructor(mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper)
    : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), SignUpMVPInteractor {

    companion object {
        val TAG: String = SignUpInteractor::class.java.simpleName
    }

    /**
     * Encrypts the password with AES/CBC and returns it Base64-encoded, or an empty string on failure.
     * @param password user's password
     */
    override fun encryptData(password: String): String {
        // Key and IV bytes come from string resources in the platform default charset; if their
        // lengths do not suit AES, cipher.init throws inside the try and the result becomes an
        // empty string.
        val iv = IvParameterSpec(mContext.getString(R.string.encryption_iv).toByteArray())
        val skeySpec = SecretKeySpec(mContext.getString(R.string.encryption_secret).toByteArray(), "AES")

        var encrypted: String? = null
        try {
            // Any failure here, such as an unsupported transformation or a bad key, is recorded to
            // Crashlytics and logged, and leaves encrypted null.
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)

            val plain = password.toByteArray(Charset.forName("UTF-8"))
            // PKCS7 pads to 16-byte blocks, so an 8-byte password gives 16 cipher bytes, or 24
            // Base64 characters; Base64.DEFAULT also appends a line terminator.
            encrypted = Base64.encodeToString(cipher.doFinal(plain), Base64.DEFAULT)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("AES encryption error $e")
        }

        // Callers get an empty string instead of null on failure.
        return encrypted ?: ""
    }

    override fun getCountries(): ArrayList<ObjCountry> {
        // The cast works only if CommonUtil returns an ArrayList instance; any other List type
        // throws ClassCastException.
        return CommonUtil.getCountryList() as ArrayList<ObjCountry>
    }

    override fun signUp(type: SignUpType, name: String, password: String, email: String, phoneNo: String, dob: String, dobForServer: String, gender: Gender, country: String, countryCode: String, profilePic: String, socialPic: String, openUserId: String, emergencyCountryCode: String, emergencyPhoneNo: String, token: String, activationCode: String): Observable<RegisterResponse> {
        val model = RegisterRequestEnvelope()
        val body = RegisterRequestBody()

        val request = RegisterRequestData()
        request.registerType = type.type
        request.name = name
        request.password = password
        request.emailAddress = email
        request.phoneNo = phoneNo
        // The server gets dobForServer, not the display-form dob.
        request.dob = dobForServer
        request.gender = gender.gender
        request.country = country
        request.countryCode = countryCode
        request.profilePicture = profilePic
        request.profilePictureLink = socialPic
        request.openUserID = openUserId
        request.emergencyCountryCode = emergencyCountryCode
        request.emergencyPhoneNo = emergencyPhoneNo
        request.token = token
        request.activationCode = activationCode
        request.authToken = "YOUR_AUTH_TOKEN"
        request.appVersion = CommonUtil.VERSION_NO
        request.appSrc = "easy"
        request.ipAddress = CommonUtil.IPAddress
        request.deviceId = CommonUtil.getDeviceId(mContext)

        Timber.tag(ChangePasswordInteractor.TAG).e("request.ipAddress ${request.ipAddress}")
        Timber.tag(ChangePasswordInteractor.TAG).e("request.deviceId ${request.deviceId}")

        // performRegister receives only the envelope, so the data must be attached to the body,
        // and the body to the envelope, before the Observable is subscribed.
        body.registerRequestData = request
        model.body = body

        // Nothing is sent until subscription, and each subscriber starts its own request.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performRegister(model)
            // Disposing the subscription cancels the in-flight call.
            subscriber.setCancellable { call.cancel() }
            try {
                call.enqueue(object : Callback<RegisterResponseEnvelope> {

                    override fun onFailure(call: Call<RegisterResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("signUp $error")
                        // The isDisposed check stops an error from being delivered to a subscriber
                        // that has already been disposed.
                        if (!subscriber.isDisposed) subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<RegisterResponseEnvelope>, response: Response<RegisterResponseEnvelope>) {
                        // Emits only when the response body, its inner body and data are all
                        // non-null; any null, including an HTTP error with no parsed body, becomes
                        // an IOException carrying the status code.
                        response.body()?.let { it.body?.let { body ->
                            body.data?.let {
                                subscriber.onNext(it)
                                subscriber.onComplete()
                            }
                        } } ?: subscriber.onError(IOException("signUp: no data in response (HTTP ${response.code()})"))
                    }
                })
            } catch (e: IOException) {
                // These catches cover exceptions thrown synchronously while enqueuing, not
                // failures reported later through the callback.
                Timber.tag(TAG).e("signUp $e")
                subscriber.onError(e)
            } catch(e: Exception) {
                Timber.tag(TAG).e("signUp $e")
                subscriber.onError(e)
            }
        }
    }
}
