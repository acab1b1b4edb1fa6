/*
 * Uploads an IC photo for a passenger record and exposes the server reply as an RxJava Observable.
 * uploadVerificationImage nests the data object inside a body and the body inside an envelope,
 * then waits for a subscriber before doing any network work. Each subscriber gets its own Retrofit
 * call, built from the same envelope and enqueued asynchronously. The callback ends every reply in
 * one of two ways: a value followed by completion, or an error.
 */
package my.com.selvato.selvato.ui.verifyic.interactor

import android.content.Context

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.uploadverification.request.UploadVerificationRequestBody
import my.com.selvato.selvato.network.uploadverification.request.UploadVerificationRequestData
import my.com.selvato.selvato.network.uploadverification.request.UploadVerificationRequestEnvelope
import my.com.selvato.selvato.network.uploadverification.response.UploadVerificationResponse
import my.com.selvato.selvato.network.uploadverification.response.UploadVerificationResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.ui.verification.interactor.VerificationInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class VerifyICInteractor
@Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper
) :
    BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), VerifyICMVPInteractor {

    companion object {
        val TAG: String = VerificationInteractor::class.java.simpleName
    }

    // The envelope is built eagerly here, so its fields are fixed when the method is called, not
    // when the Observable is subscribed.
    override fun uploadVerificationImage(passengerRecId: String, photo: String):
            Observable<UploadVerificationResponse> {
        val uploadVerificationRequestEnvelope = UploadVerificationRequestEnvelope()

        val uploadVerificationRequestBody = UploadVerificationRequestBody()
        val uploadVerificationRequestData = UploadVerificationRequestData()

        uploadVerificationRequestData.authToken = "YOUR_AUTH_TOKEN"

        uploadVerificationRequestData.passengerRECID = passengerRecId
        uploadVerificationRequestData.icFront = photo

        uploadVerificationRequestBody.uploadVerificationRequestData = uploadVerificationRequestData
        uploadVerificationRequestEnvelope.body = uploadVerificationRequestBody

        // Nothing is sent until subscription, and subscribing twice creates and enqueues two
        // separate calls.
        return Observable.create { subscriber: ObservableEmitter<UploadVerificationResponse> ->
            val call = serverXMLApiHelper.performUploadVerification(uploadVerificationRequestEnvelope)
            // Only exceptions thrown synchronously by enqueue land in these catch blocks. Errors
            // after the call is queued come back through onFailure.
            try {
                call.enqueue(object : Callback<UploadVerificationResponseEnvelope> {
                    override fun onResponse(
                        call: Call<UploadVerificationResponseEnvelope>,
                        response: Response<UploadVerificationResponseEnvelope>
                    ) {
                        // Emits exactly one item and then completes. A missing body, envelope body
                        // or data is passed to onError instead.
                        val data = response.body()?.body?.data
                        if (data != null) {
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("Empty upload verification response, HTTP ${response.code()}"))
                        }
                    }

                    // Retrofit calls this for transport errors or when the request or response
                    // cannot be converted. Non-2xx codes reach onResponse with a null body and so
                    // end in the IOException above.
                    override fun onFailure(call: Call<UploadVerificationResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("uploadVerificationImage $error")
                        subscriber.onError(error)
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("uploadVerificationImage $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("uploadVerificationImage $e")
                subscriber.onError(e)
            }
        }
    }
}
