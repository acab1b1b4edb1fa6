/*
 * Sends a password-reset request for an email address and exposes the server reply as an RxJava
 * Observable. resetPassword nests the request data inside a body inside an envelope. It then wraps
 * a Retrofit enqueue call, turning the asynchronous callback into either one onNext followed by
 * onComplete, or a single onError.
 */
package my.com.selvato.selvato.ui.forgetpassword.interactor

import android.content.Context
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.forgetpassword.request.ForgetPasswordRequestBody
import my.com.selvato.selvato.network.forgetpassword.request.ForgetPasswordRequestData
import my.com.selvato.selvato.network.forgetpassword.request.ForgetPasswordRequestEnvelope
import my.com.selvato.selvato.network.forgetpassword.response.ForgetPasswordResponse
import my.com.selvato.selvato.network.forgetpassword.response.ForgetPasswordResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ForgetPasswordInteractor @Inject constructor(
    context: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper
) : BaseInteractor(context, preferenceHelper, serverXMLApiHelper), ForgetPasswordMVPInteractor {

    override fun resetPassword(email: String): Observable<ForgetPasswordResponse> {
        val envelope = ForgetPasswordRequestEnvelope()
        val body = ForgetPasswordRequestBody()
        // The three objects must be linked as data into body into envelope before the request is
        // sent. The envelope is built once per resetPassword call and shared by every subscription
        // to the returned Observable.
        val data = ForgetPasswordRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.emailAddress = email
        data.appSrc = "easy"
        body.forgetPasswordRequestData = data
        envelope.body = body

        // The Observable is cold: nothing is sent until subscription, and each new subscriber
        // triggers its own performResetPassword call and enqueue.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performResetPassword(envelope)

            try {
                call.enqueue(object : Callback<ForgetPasswordResponseEnvelope> {

                    // Called for transport failures or for a response that cannot be converted. In
                    // that case the subscriber gets only onError, never onNext.
                    override fun onFailure(call: Call<ForgetPasswordResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("resetPassword $error")
                        subscriber.onError(error)
                    }

                    // Emits the parsed data once and then completes. If the body, its inner body
                    // or its data is null, the subscriber receives onError instead.
                    override fun onResponse(call: Call<ForgetPasswordResponseEnvelope>, response: Response<ForgetPasswordResponseEnvelope>) {
                        // For example, with a 500 reply Retrofit leaves body() null, so the
                        // subscriber receives an IOException reading "resetPassword response 500
                        // has no data".
                        response.body()?.body?.data?.let {
                            subscriber.onNext(it)
                            subscriber.onComplete()
                        } ?: subscriber.onError(IOException("resetPassword response ${response.code()} has no data"))
                    }
                })
            } catch (e: IOException) {
                // Catches only what building or enqueuing the call throws synchronously; errors
                // arriving later go through the callback methods above.
                Timber.tag(TAG).e("resetPassword $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("resetPassword $e")
                subscriber.onError(e)
            }
        }
    }


    companion object {
        val TAG: String = ForgetPasswordInteractor::class.java.simpleName
    }
}
