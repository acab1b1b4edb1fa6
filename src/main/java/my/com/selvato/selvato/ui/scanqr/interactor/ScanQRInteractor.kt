/*
 * Builds a web-login request from a passenger record id and a scanned code, sends it through
 * ServerXMLApiHelper, and exposes the outcome as an RxJava Observable. The request is nested as
 * envelope, then body, then data. The network call is made only when the Observable is subscribed.
 * The asynchronous Retrofit callback then emits either one WebLoginResponse followed by
 * completion, or an error.
 */
package my.com.selvato.selvato.ui.scanqr.interactor

import android.content.Context
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.weblogin.request.WebLoginRequestBody
import my.com.selvato.selvato.network.weblogin.request.WebLoginRequestData
import my.com.selvato.selvato.network.weblogin.request.WebLoginRequestEnvelope
import my.com.selvato.selvato.network.weblogin.response.WebLoginResponse
import my.com.selvato.selvato.network.weblogin.response.WebLoginResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ScanQRInteractor @Inject constructor(mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), ScanQRMVPInteractor {
    companion object {
        val TAG: String = ScanQRInteractor::class.java.simpleName
    }

    override fun onWebLogin(passengerRecId: String, code: String): Observable<WebLoginResponse> {
        val webLoginRequestEnvelope = WebLoginRequestEnvelope()
        val webLoginRequestBody = WebLoginRequestBody()
        val webLoginRequestData = WebLoginRequestData()
        webLoginRequestData.authToken = "YOUR_AUTH_TOKEN"
        webLoginRequestData.passengerRECID = passengerRecId
        webLoginRequestData.loginCode = code
        webLoginRequestBody.webLoginRequestData = webLoginRequestData
        webLoginRequestEnvelope.body = webLoginRequestBody

        // Each subscription creates and enqueues a new Call from the same request envelope, so
        // resubscribing repeats the login request.
        return Observable.create { emitter ->
            val webLoginResponseEnvelopeCall: Call<WebLoginResponseEnvelope> = serverXMLApiHelper.performWebLogin(webLoginRequestEnvelope)
            try{
                webLoginResponseEnvelopeCall.enqueue(object : Callback<WebLoginResponseEnvelope>{
                    override fun onFailure(call: Call<WebLoginResponseEnvelope>, t: Throwable) {
                        Timber.tag(TAG).e("onWebLogin $t")
                        emitter.onError(t)
                    }

                    override fun onResponse(call: Call<WebLoginResponseEnvelope>, response: Response<WebLoginResponseEnvelope>) {
                        // This is null if the HTTP body is missing or either nested level is null,
                        // which includes non-2xx replies, where Retrofit leaves body() null.
                        val webLoginResponse = response.body()?.body?.data

                        // A missing result becomes an error carrying the HTTP status, so a 500
                        // reply yields an IOException mentioning HTTP 500, and subscribers never
                        // receive a null item.
                        if (webLoginResponse == null) {
                            Timber.tag(TAG).e("onWebLogin empty response ${response.code()}")
                            emitter.onError(IOException("Empty web login response, HTTP ${response.code()}"))
                            return
                        }
                        emitter.onNext(webLoginResponse)
                        emitter.onComplete()
                    }
                })
            }catch (e: IOException){
                Timber.tag(TAG).e("onWebLogin $e")
                emitter.onError(e)
            }catch (e: Exception){
                Timber.tag(TAG).e("onWebLogin $e")
                emitter.onError(e)
            }
        }
    }
}
