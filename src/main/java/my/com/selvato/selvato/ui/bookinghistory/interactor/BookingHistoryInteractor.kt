/*
 * Sends the two booking-history requests to the server and exposes each one as an RxJava
 * Observable. Each method fills a request envelope, body and data object with the auth token and
 * the id it was given. It then wraps an asynchronous Retrofit call from serverXMLApiHelper, which
 * BaseInteractor provides, in Observable.create. A stream ends with one onNext of the inner
 * response data followed by onComplete, or with a single onError. That error comes from a network
 * failure, an unusable reply or an exception thrown while enqueueing. The two methods share only
 * the TAG used for Timber logs.
 */
package my.com.selvato.selvato.ui.bookinghistory.interactor

import android.content.Context
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.cancelorder.request.CancelOrderRequestBody
import my.com.selvato.selvato.network.cancelorder.request.CancelOrderRequestData
import my.com.selvato.selvato.network.cancelorder.request.CancelOrderRequestEnvelope
import my.com.selvato.selvato.network.cancelorder.response.CancelOrderResponse
import my.com.selvato.selvato.network.cancelorder.response.CancelOrderResponseEnvelope
import my.com.selvato.selvato.network.getbookinghistory.request.GetBookingHistoryRequestBody
import my.com.selvato.selvato.network.getbookinghistory.request.GetBookingHistoryRequestData
import my.com.selvato.selvato.network.getbookinghistory.request.GetBookingHistoryRequestEnvelope
import my.com.selvato.selvato.network.getbookinghistory.response.GetBookingHistoryResponse
import my.com.selvato.selvato.network.getbookinghistory.response.GetBookingHistoryResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class BookingHistoryInteractor @Inject
constructor(mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), BookingHistoryMVPInteractor {

    // The envelope is built once when this method is called, not once per subscription, so every
    // subscriber sends the same request object.
    override fun confirmCancelOrder(orderRecId: String) : Observable<CancelOrderResponse> {

        val request = CancelOrderRequestEnvelope()
        val body = CancelOrderRequestBody()
        val data = CancelOrderRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.orderId = orderRecId
        body.cancelOrderRequestData = data
        request.body = body

        // Nothing is sent until something subscribes. Each subscriber runs this block and enqueues
        // its own Call, so subscribing twice sends the cancel request twice.
        return Observable.create { emitter ->
            val call: Call<CancelOrderResponseEnvelope> = serverXMLApiHelper.performCancelOrder(request)
            // The try covers only the act of enqueueing; results that come later arrive through
            // onFailure or onResponse instead.
            try {
                call.enqueue(object: Callback<CancelOrderResponseEnvelope> {
                    // A network failure, or a failure while building the request or reading the
                    // reply, ends the stream with that same Throwable after it is logged.
                    override fun onFailure(call: Call<CancelOrderResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("confirmCancelOrder $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<CancelOrderResponseEnvelope>, response: Response<CancelOrderResponseEnvelope>) {
                        // Any non-2xx reply or missing body/data is reported through onError.
                        val result = response.body()?.body?.data
                        // Retrofit gives a null body for non-2xx replies, so, for example, a 500
                        // reply becomes IOException("Unexpected response 500").
                        if (result != null) {
                            emitter.onNext(result)
                            emitter.onComplete()
                        } else {
                            Timber.tag(TAG).e("confirmCancelOrder response ${response.code()}")
                            emitter.onError(IOException("Unexpected response ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                // Both catch branches log the exception and forward it in the same way.
                Timber.tag(TAG).e("confirmCancelOrder $e")
                emitter.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("confirmCancelOrder $e")
                emitter.onError(e)
            }
        }
    }

    // Mirrors confirmCancelOrder, using the passenger record id as the key and the booking-history
    // envelope types.
    override fun getBookingHistory(passengerRecId: String): Observable<GetBookingHistoryResponse> {

        val request = GetBookingHistoryRequestEnvelope()
        val body = GetBookingHistoryRequestBody()
        val data = GetBookingHistoryRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.passengerRECID = passengerRecId
        body.getBookingHistoryRequestData = data
        request.body = body

        // Each subscription enqueues a fresh call, so subscribing again fetches the history again.
        return Observable.create { emitter ->
            val call: Call<GetBookingHistoryResponseEnvelope> = serverXMLApiHelper.performGetBookingHistory(request)
            try {
                call.enqueue(object : Callback<GetBookingHistoryResponseEnvelope> {
                    override fun onFailure(call: Call<GetBookingHistoryResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getBookingHistory $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<GetBookingHistoryResponseEnvelope>, response: Response<GetBookingHistoryResponseEnvelope>) {
                        // An error reply or a missing body is reported through emitter.onError.
                        val result = response.body()?.body?.data
                        // A 2xx reply whose envelope lacks a body or data is handled like an error
                        // reply, so subscribers never receive null.
                        if (result != null) {
                            emitter.onNext(result)
                            emitter.onComplete()
                        } else {
                            Timber.tag(TAG).e("getBookingHistory response ${response.code()}")
                            emitter.onError(IOException("Unexpected response ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getBookingHistory $e")
                emitter.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getBookingHistory $e")
                emitter.onError(e)
            }
        }
    }

    companion object {

        /**
         * The simple class name, used as the Timber tag for every log line in both requests.
         */
        val TAG: String = BookingHistoryInteractor::class.java.simpleName
    }

}
