/*
 * Sends a cancel-booking request for a passenger's order through the server API helper and exposes
 * the asynchronous Retrofit result as an RxJava Observable; it also deletes stored conversation
 * messages through the injected repository. The request object is built as soon as
 * confirmCancelOrder is called, but the network call is only created and enqueued once something
 * subscribes. A successful response with data emits that data once and completes. Transport
 * failures, responses without data and exceptions thrown while enqueuing all end the stream with
 * onError.
 */
package my.com.selvato.selvato.ui.cancelorder.interactor

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.cancelbooking.request.CancelBookingRequestBody
import my.com.selvato.selvato.network.cancelbooking.request.CancelBookingRequestData
import my.com.selvato.selvato.network.cancelbooking.request.CancelBookingRequestEnvelope
import my.com.selvato.selvato.network.cancelbooking.response.CancelBookingResponse
import my.com.selvato.selvato.network.cancelbooking.response.CancelBookingResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CancelOrderInteractor @Inject internal constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper,
    private val conversationRepoHelper: ConversationMessageRepo
) : BaseInteractor(
    mContext, preferenceHelper, serverXMLApiHelper
), CancelOrderMVPInteractor {

    /**
     * Cancel Order
     */

    override fun confirmCancelOrder(passengerRecId: String, orderId: String, cancelReason: String): Observable<CancelBookingResponse> {
        // The request is three nested objects: the data goes inside a body, and the body goes
        // inside the envelope. The assignments below link the three levels before the call is
        // made.
        val cancelBookingRequestEnvelope = CancelBookingRequestEnvelope()
        val cancelBookingRequestBody = CancelBookingRequestBody()
        val cancelBookingRequestData = CancelBookingRequestData()
        cancelBookingRequestData.authToken = "YOUR_API_AUTH_TOKEN"
        cancelBookingRequestData.passengerRECID = passengerRecId
        cancelBookingRequestData.orderId = orderId
        cancelBookingRequestData.reason = cancelReason
        cancelBookingRequestBody.cancelBookingRequestData = cancelBookingRequestData
        cancelBookingRequestEnvelope.body = cancelBookingRequestBody

        // Observable.create runs this block on each subscription, so every subscriber creates and
        // enqueues its own call; subscribing twice sends the cancellation twice.
        return Observable.create { subscriber ->
            val call: Call<CancelBookingResponseEnvelope> = serverXMLApiHelper.performCancelBooking(cancelBookingRequestEnvelope)
            // This catch only covers exceptions thrown synchronously by enqueue itself; failures
            // that Retrofit reports later arrive in onFailure.
            try {
                call.enqueue(object : Callback<CancelBookingResponseEnvelope> {
                    // Transport failures are logged and then end the stream with the original
                    // Throwable.
                    override fun onFailure(call: Call<CancelBookingResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("confirmCancelOrder $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(
                        call: Call<CancelBookingResponseEnvelope>, response: Response<CancelBookingResponseEnvelope>
                    ) {
                        // A missing body or data field is passed to the subscriber as onError.
                        val responseEnvelope = response.body()
                        val data = responseEnvelope?.body?.data
                        if (data == null) {
                            subscriber.onError(IllegalStateException("confirmCancelOrder response ${response.code()} without data"))
                            return
                        }
                        // Exactly one item is emitted per request, followed by completion.
                        subscriber.onNext(data)
                        subscriber.onComplete()
                    }
                })
            } catch (e: Exception) {
                Timber.tag(TAG).e("confirmCancelOrder $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Runs on the caller's thread; the presenter wraps it in fromCallable with the io-to-main
     * scheduler to keep it off the main thread.
     */
    override fun deleteConversation() {
        conversationRepoHelper.deleteConversation()
    }

    companion object {

        val TAG: String = CancelOrderInteractor::class.java.simpleName
    }
}
