/*
 * Fetches news for a passenger and place state from the XML server and exposes the result as a
 * one-shot Observable. The request envelope is built once per getNews call. The network call is
 * made inside Observable.create, so each subscription sends a fresh request, and so does every
 * resubscription by a retry. On success the stream emits the response data and then completes. An
 * HTTP failure, an empty body or a thrown exception ends the stream with an error.
 */
package my.com.selvato.selvato.ui.news.interactor

import android.content.Context
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.getnews.request.GetNewsRequestBody
import my.com.selvato.selvato.network.getnews.request.GetNewsRequestData
import my.com.selvato.selvato.network.getnews.request.GetNewsRequestEnvelope
import my.com.selvato.selvato.network.getnews.response.GetNewsResponse
import my.com.selvato.selvato.network.getnews.response.GetNewsResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class NewsInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper
) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), NewsMVPInteractor {

    companion object {
        val TAG: String = NewsInteractor::class.java.simpleName
    }

    override fun getNews(passengerRecId: String, state: String): Observable<GetNewsResponse> {
        // The envelope holds the body, and the body holds the data object that carries the auth,
        // source, passenger and state fields.
        val getNewsRequestEnvelope = GetNewsRequestEnvelope()
        val getNewsRequestBody = GetNewsRequestBody()
        val getNewsRequestData = GetNewsRequestData()
        getNewsRequestData.authToken = "YOUR_AUTH_TOKEN"
        getNewsRequestData.appSrc = "easy"
        getNewsRequestData.passengerRECID = passengerRecId
        getNewsRequestData.placeState = state
        getNewsRequestBody.getNewsRequestData = getNewsRequestData
        getNewsRequestEnvelope.body = getNewsRequestBody

        return Observable.create { emitter ->
            val call = serverXMLApiHelper.performGetNews(getNewsRequestEnvelope)
            try {
                // enqueue runs the call asynchronously, so this try only sees exceptions that
                // enqueue throws synchronously, such as an IllegalStateException for a call that
                // was already executed.
                call.enqueue(object : Callback<GetNewsResponseEnvelope> {

                    override fun onResponse(
                        call: Call<GetNewsResponseEnvelope>,
                        response: Response<GetNewsResponseEnvelope>
                    ) {
                        // A missing body or data is reported here as a stream error, since this
                        // callback runs outside the try block and the catches below.
                        val data = response.body()?.body?.data
                        // For example, a 500 reply has no parsed body, so the stream fails with an
                        // IOException whose message reads getNews HTTP 500.
                        if (data == null) {
                            emitter.onError(IOException("getNews HTTP " + response.code()))
                            return
                        }
                        emitter.onNext(data)
                        emitter.onComplete()
                    }

                    // Transport failures, such as no connection or a timeout, are logged and then
                    // passed on to the stream unchanged.
                    override fun onFailure(call: Call<GetNewsResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e(String.format("%s %s", "getNews", error))
                        emitter.onError(error)
                    }
                })

            } catch (ioException: IOException) {
                // IOException is caught separately, but it is handled the same way as any other
                // exception: it is logged and the stream ends with the error.
                Timber.tag(TAG).e(String.format("%s %s", "getNews", ioException))
                emitter.onError(ioException)
            } catch (exception: Exception) {
                Timber.tag(TAG).e(String.format("%s %s", "getNews", exception))
                emitter.onError(exception)
            }
        }
    }
}
