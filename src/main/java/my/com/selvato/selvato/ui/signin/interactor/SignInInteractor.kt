/*
 * Handles the data side of email sign-in: it builds an XML sign-in request, sends it through
 * Retrofit, and exposes the asynchronous callback as an RxJava Observable. It also stores the
 * signed-in passenger in preferences and the local database. Context, preferences and the API
 * helper are passed up to BaseInteractor; the three repositories are kept here for writing and
 * wiping passenger data. A password is AES-encrypted to a Base64 string, and a remote image is
 * fetched and turned into a string.
 */
package my.com.selvato.selvato.ui.signin.interactor

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import java.io.IOException
import java.net.URL
import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import my.com.selvato.selvato.R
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

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class SignInInteractor @Inject constructor(mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper,
                                           private val passengerRepoHelper: PassengerRepo,
                                           private val favLocationRepoHelper: FavouriteLocationRepo,
                                           private val paymentMethodRepoHelper: PaymentMethodRepo)
    : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), SignInMVPInteractor {

    companion object {
        val TAG: String = SignInInteractor::class.java.simpleName
    }

    override fun addPassengerBasicInfoToPref(recID: String, name: String, emailAddress: String, accessToken: String) {

        preferenceHelper.setCurrentUserId(recID)
        preferenceHelper.setCurrentUserName(name)
        preferenceHelper.setAccessToken(accessToken)
        preferenceHelper.setCurrentUserEmail(emailAddress)

    }

    /**
     * Writes the whole Passenger row through the repository; the preference values from
     * addPassengerBasicInfoToPref are stored separately.
     */
    override fun addPassengerInfoToDB(passenger: Passenger) {

        passengerRepoHelper.addPassenger(passenger)

    }

    override fun convertUrlToString(url: String): Observable<String> {
        // Observable.create is cold: every subscription downloads again, and the blocking
        // connection runs on the subscribing thread, so callers must subscribe off the Android
        // main thread.
        return Observable.create(ObservableOnSubscribe<String> { subscriber ->

            try {
                val urlConnection = URL(url).openConnection()
                val input = urlConnection?.getInputStream()
                // decodeStream yields null when the bytes are not a decodable image, and that null
                // goes on to compressImage.
                val myBitmap = BitmapFactory.decodeStream(input)

                input?.close()

                subscriber.onNext(CommonUtil.compressImage(myBitmap, 50))
                subscriber.onComplete()

            } catch (e: IOException) {
                Timber.tag(TAG).e("convertUrlToString $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                subscriber.onError(e)
                Timber.tag(TAG).e("convertUrlToString $e")
            }
        })
    }

    override fun encryptData(password: String): String {

        //get encrypt key
        val encryptSecret = SecretKeySpec(context.getString(R.string.encryption_secret).toByteArray(), "AES")
        // AES/CBC needs a 16-byte IV and a 16-, 24- or 32-byte key; other lengths make init throw,
        // which the catch below absorbs.
        val ivSpec = IvParameterSpec(context.getString(R.string.encryption_iv).toByteArray())

        var encryptedData: String? = null

        // encrypt data with key & iv
        try {

            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, encryptSecret, ivSpec)

            // PKCS7 pads to whole 16-byte blocks: a 5-byte password becomes 16 bytes and a 16-byte
            // password becomes 32, because a full padding block is added.
            val encrypted = cipher.doFinal(password.toByteArray(Charset.forName("UTF-8")))

            // Base64.DEFAULT wraps long output and ends it with a newline, so the 16-byte example
            // encodes to 24 characters plus a line terminator.
            encryptedData = Base64.encodeToString(encrypted, Base64.DEFAULT)

        } catch (e: Exception) {
            Timber.tag(TAG).e("AES encryption error $e")
        }

        // On any cipher failure, the caller receives an empty string rather than an exception.
        return encryptedData ?: ""
    }

    /**
     * Clears all three repositories and then resets every preference, which also drops the token,
     * user details and login mode stored by the other methods.
     */
    override fun removePassengerInfoFromDB() {
        passengerRepoHelper.deletePassenger()
        favLocationRepoHelper.deleteAllFavLocation()
        paymentMethodRepoHelper.deleteRecentPaymentMethod()
        preferenceHelper.resetPreferences()
    }

    override fun signInWithEmail(email: String, password: String, token: String): Observable<SignInResponse> {

        // The request nests data inside body inside envelope; the API helper only takes the outer
        // envelope.
        val signInRequestEnvelope = SignInRequestEnvelope()
        val signInRequestBody = SignInRequestBody()
        val signInRequestData = SignInRequestData()
        signInRequestData.authToken = "<AUTH_TOKEN>"
        signInRequestData.registerType = "Email"
        signInRequestData.emailAddress = email
        signInRequestData.password = password
        signInRequestData.openUserID = ""
        signInRequestData.appVersion = CommonUtil.VERSION_NO
        signInRequestData.appSrc = "easy"
        signInRequestData.token = token

        signInRequestBody.signInRequestData = signInRequestData
        signInRequestEnvelope.body = signInRequestBody

        // The envelope is built once, outside create, so re-subscribing sends the same request
        // again.
        return Observable.create({ subscriber ->

            try {

                val request = serverXMLApiHelper.performSignIn(signInRequestEnvelope)

                // enqueue returns at once, and the subscriber is completed or failed later from
                // one of these callbacks.
                request.enqueue(object : Callback<SignInResponseEnvelope> {

                    override fun onFailure(call: Call<SignInResponseEnvelope>, t: Throwable) {
                        Timber.tag(TAG).e("signInWithEmail $t")
                        subscriber.onError(t)
                    }

                    override fun onResponse(call: Call<SignInResponseEnvelope>, response: Response<SignInResponseEnvelope>) {
                        val obj = response.body()
                        val signInResponse = obj?.body?.data

                        // Retrofit leaves body() null for non-2xx replies, so a 500 ends here as
                        // "Sign in failed with HTTP 500"; a 200 with no data element gives the
                        // same error with 200.
                        if (signInResponse != null) {
                            subscriber.onNext(signInResponse)
                            subscriber.onComplete()
                        } else {
                            Timber.tag(TAG).e("signInWithEmail empty response ${response.code()}")
                            subscriber.onError(IOException("Sign in failed with HTTP ${response.code()}"))
                        }

                    }
                })

            } catch (e: IOException) {
                Timber.tag(TAG).e("signInWithEmail $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("signInWithEmail $e")
                subscriber.onError(e)
            }
        })

    }

    /**
     * Login mode is stored apart from the user details, so saving those details does not by itself
     * change the login state.
     */
    override fun updateLoginStatus(mode: LoggedInMode) {
        preferenceHelper.setCurrentUserLoggedInMode(mode)
    }

}
