/*
 * Issues three XML requests for a booking history detail screen: fetching terms and conditions by
 * type, resending a receipt, and submitting a lost-and-found report. Each method fills a request
 * data object, nests it in a body and an envelope, and returns an Observable that, once
 * subscribed, hands the envelope to serverXMLApiHelper and enqueues the call. The callback maps
 * the outcome onto Rx: one onNext followed by onComplete when the reply carries data, and onError
 * otherwise.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.interactor

import android.content.Context
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.gettermandconditions.request.GetTermAndConditionsRequestBody
import my.com.selvato.selvato.network.gettermandconditions.request.GetTermAndConditionsRequestData
import my.com.selvato.selvato.network.gettermandconditions.request.GetTermAndConditionsRequestEnvelope
import my.com.selvato.selvato.network.gettermandconditions.response.GetTermAndConditionsResponse
import my.com.selvato.selvato.network.gettermandconditions.response.GetTermAndConditionsResponseEnvelope
import my.com.selvato.selvato.network.resendreceipt.request.ResendReceiptRequestBody
import my.com.selvato.selvato.network.resendreceipt.request.ResendReceiptRequestData
import my.com.selvato.selvato.network.resendreceipt.request.ResendReceiptRequestEnvelope
import my.com.selvato.selvato.network.resendreceipt.response.ResendReceiptResponse
import my.com.selvato.selvato.network.resendreceipt.response.ResendReceiptResponseEnvelope
import my.com.selvato.selvato.network.sendlostandfound.request.SendLostAndFoundRequestBody
import my.com.selvato.selvato.network.sendlostandfound.request.SendLostAndFoundRequestData
import my.com.selvato.selvato.network.sendlostandfound.request.SendLostAndFoundRequestEnvelope
import my.com.selvato.selvato.network.sendlostandfound.response.SendLostAndFoundResponse
import my.com.selvato.selvato.network.sendlostandfound.response.SendLostAndFoundResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The four dependencies go straight to BaseInteractor, and serverXMLApiHelper below is inherited
 * from it, because the constructor parameters here are not properties.
 */
class BookingHistoryDetailInteractor @Inject constructor(mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper, serverJSONApiHelper: ServerJSONApiHelper) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper), BookingHistoryDetailMVPInteractor {

    companion object {
        /**
         * The simple class name serves as the Timber tag, so log entries from all three requests
         * share this class's name.
         */
        val TAG: String = BookingHistoryDetailInteractor::class.java.simpleName
    }

    /**
     * The envelope is built eagerly at call time, but no network traffic happens until the
     * returned Observable is subscribed; type is passed through unchanged.
     */
    override fun getTermAndConditions(type: String): Observable<GetTermAndConditionsResponse> {
        var envelope = GetTermAndConditionsRequestEnvelope()
        var body = GetTermAndConditionsRequestBody()
        var data = GetTermAndConditionsRequestData()

        data.authToken = "YOUR_AUTH_TOKEN"
        data.appSrc = "easy"
        data.language = CommonUtil.LANGUAGE
        data.type = type

        // Data must be attached to the body and the body to the envelope before subscription,
        // since the create block only sees the envelope.
        body.getReferralMessageRequestData = data
        envelope.body = body

        // Each subscription runs this block again, so subscribing twice calls
        // performGetTermAndConditions twice and sends two requests with the same envelope.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performGetTermAndConditions(envelope)
            // The try covers only enqueue; failures of the request itself arrive later through
            // onFailure.
            try {
                call.enqueue(object : Callback<GetTermAndConditionsResponseEnvelope> {
                    // Network or conversion failures end the stream with the original throwable
                    // after it is logged.
                    override fun onFailure(call: Call<GetTermAndConditionsResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getTermAndConditions $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<GetTermAndConditionsResponseEnvelope>, response: Response<GetTermAndConditionsResponseEnvelope>) {
                        // The response is unwrapped from envelope, then body, then data. When data
                        // is present, exactly one item is emitted, followed by onComplete.
                        val data = response.body()?.body?.data
                        // A reply without data, such as a non-2xx reply for which Retrofit leaves
                        // body() null, ends the stream with an IOException carrying the status
                        // code, e.g. "getTermAndConditions HTTP 500", and the early return keeps
                        // onNext from running.
                        if (data == null) { subscriber.onError(IOException("getTermAndConditions HTTP ${response.code()}")); return }
                        subscriber.onNext(data)
                        subscriber.onComplete()
                    }

                })
            } catch (e: IOException) {
                // Both catch branches log and forward the exception in the same way; the
                // IOException branch is tried first only because it is the narrower type.
                Timber.tag(TAG).e("getTermAndConditions $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getTermAndConditions $e")
                subscriber.onError(e)
            }
        }

    }

    /**
     * This follows the same pattern as getTermAndConditions but sets no appSrc or language, and it
     * copies the passenger and order ids into the request exactly as given.
     */
    override fun onResendReceipt(passengerRecId: String, orderRecId: String): Observable<ResendReceiptResponse> {
        var envelope = ResendReceiptRequestEnvelope()
        var body = ResendReceiptRequestBody()
        var data = ResendReceiptRequestData()

        data.authToken = "YOUR_AUTH_TOKEN"
        data.orderRecId = orderRecId
        data.passengerRecId = passengerRecId

        body.resendReceiptRequestData = data
        envelope.body = body

        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performResendReceipt(envelope)
            try {
                call.enqueue(object : Callback<ResendReceiptResponseEnvelope> {
                    override fun onFailure(call: Call<ResendReceiptResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("onResendReceipt $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<ResendReceiptResponseEnvelope>, response: Response<ResendReceiptResponseEnvelope>) {
                        // When present, emits the data inside the response envelope once, then completes.
                        val data = response.body()?.body?.data
                        // Missing data fails the stream with the HTTP code instead of emitting, so
                        // a subscriber sees either one ResendReceiptResponse or an error.
                        if (data == null) { subscriber.onError(IOException("onResendReceipt HTTP ${response.code()}")); return }
                        subscriber.onNext(data)

                        subscriber.onComplete()
                    }

                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("onResendReceipt $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("onResendReceipt $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Sends a lost-and-found report for one order; every argument is copied into the request data,
     * and appSrc gets the same fixed value as in getTermAndConditions.
     */
    override fun onSubmitLostAndFound(email: String, descrption: String, orderRecId: String, type: String): Observable<SendLostAndFoundResponse> {
        var envelope = SendLostAndFoundRequestEnvelope()
        var body = SendLostAndFoundRequestBody()
        var data = SendLostAndFoundRequestData()

        data.authToken = "YOUR_AUTH_TOKEN"
        data.orderRecId = orderRecId
        data.description = descrption
        data.email = email
        data.type = type
        data.appSrc = "easy"

        // Assigned through sendLostAndFoundRequestData, so this envelope carries only the
        // lost-and-found payload built above.
        body.sendLostAndFoundRequestData = data
        envelope.body = body

        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performSubmitLostandFound(envelope)
            try {
                call.enqueue(object : Callback<SendLostAndFoundResponseEnvelope> {
                    override fun onFailure(call: Call<SendLostAndFoundResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("onSubmitLostAndFound $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<SendLostAndFoundResponseEnvelope>, response: Response<SendLostAndFoundResponseEnvelope>) {
                        // When present, emits the data inside the response envelope once, then completes.
                        val data = response.body()?.body?.data
                        // As in the other two methods, an empty reply becomes an IOException such
                        // as "onSubmitLostAndFound HTTP 404" rather than an emission.
                        if (data == null) { subscriber.onError(IOException("onSubmitLostAndFound HTTP ${response.code()}")); return }
                        subscriber.onNext(data)

                        subscriber.onComplete()
                    }

                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("onSubmitLostAndFound $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("onSubmitLostAndFound $e")
                subscriber.onError(e)
            }
        }

    }
}
