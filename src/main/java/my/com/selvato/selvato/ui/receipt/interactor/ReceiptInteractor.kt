/*
 * Sends an order rating to the XML server and exposes the reply as an RxJava Observable; it also
 * clears the stored conversation through the message repository. onRateOrder nests the request
 * data in a body and the body in an envelope, then issues one asynchronous Retrofit call per
 * subscription. The callback either emits the parsed response data once and completes, or signals
 * an error for a missing body or a failed call.
 */
package my.com.selvato.selvato.ui.receipt.interactor

import android.content.Context
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.rateorder.request.RateOrderRequestBody
import my.com.selvato.selvato.network.rateorder.request.RateOrderRequestData
import my.com.selvato.selvato.network.rateorder.request.RateOrderRequestEnvelope
import my.com.selvato.selvato.network.rateorder.response.RateOrderResponse
import my.com.selvato.selvato.network.rateorder.response.RateOrderResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Context, preference helper and API helper go straight to BaseInteractor, which is where the
 * serverXMLApiHelper used below comes from; only the conversation repo is kept here.
 */
class ReceiptInteractor @Inject constructor(mContext: Context,
                                            preferenceHelper: PreferenceHelper,
                                            serverXMLApiHelper: ServerXMLApiHelper,
                                            private val conversationRepoHelper: ConversationMessageRepo)
    : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), ReceiptMVPInteractor {

    companion object {
        val TAG: String = ReceiptInteractor::class.java.simpleName
    }

    override fun onRateOrder(
        passengerRecId: String,
        orderRecId: String,
        rate: String,
        comments: String,
        latitude: String,
        longitude: String,
        selectedSuggestions: String
    ): Observable<RateOrderResponse> {

        // The envelope is built once, when onRateOrder is called, not per subscription, so every
        // subscriber sends the same request object.
        val rateOrderRequestEnvelope = RateOrderRequestEnvelope()
        val rateOrderRequestBody = RateOrderRequestBody()
        val rateOrderRequestData = RateOrderRequestData()

        rateOrderRequestData.authToken = "YOUR_AUTH_TOKEN"
        rateOrderRequestData.orderRecId = orderRecId
        rateOrderRequestData.passengerRecId = passengerRecId
        rateOrderRequestData.rate = rate
        rateOrderRequestData.comments = comments
        rateOrderRequestData.latitude = latitude
        rateOrderRequestData.longitude = longitude
        rateOrderRequestData.preComments = selectedSuggestions

        // The API helper takes only the envelope, so both links must be set before the call is
        // created.
        rateOrderRequestBody.rateOrderRequestData = rateOrderRequestData
        rateOrderRequestEnvelope.body = rateOrderRequestBody

        // Observable.create defers the network work: nothing is sent until subscription, and each
        // new subscriber triggers a fresh call.
        return Observable.create { subscriber ->

            val call = serverXMLApiHelper.performRateOrder(rateOrderRequestEnvelope)

            try {

                // enqueue returns at once and the outcome arrives in one of the two callbacks, so
                // the emitter is finished from there, not from this block.
                call.enqueue(object : Callback<RateOrderResponseEnvelope> {

                    override fun onResponse(
                        call: Call<RateOrderResponseEnvelope>,
                        response: Response<RateOrderResponseEnvelope>
                    ) {

                        // Retrofit gives a null body for non-2xx replies, and the safe-call chain
                        // folds a missing envelope, body or data into one error. For example, HTTP
                        // 500 yields IOException "onRateOrder empty response, HTTP 500".
                        val envelope = response.body()
                        val body = envelope?.body
                        val data = body?.data

                        if (data != null) {
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("onRateOrder empty response, HTTP ${response.code()}"))
                        }
                    }

                    // Reached on transport failures or when the reply cannot be converted; the
                    // error is logged and forwarded unchanged.
                    override fun onFailure(
                        call: Call<RateOrderResponseEnvelope>,
                        error: Throwable
                    ) {
                        Timber.tag(TAG).e("onRateOrder $error")
                        subscriber.onError(error)
                    }
                })

            } catch (error: IOException) {
                // These catches see only exceptions thrown synchronously while creating or
                // enqueuing the call; both branches log and forward the same way.
                Timber.tag(TAG).e("onRateOrder $error")
                subscriber.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("onRateOrder $error")
                subscriber.onError(error)
            }
        }
    }

    /**
     * Delegates to the repository and returns nothing, so callers get no signal of completion or
     * failure.
     */
    override fun deleteConversation() {
        conversationRepoHelper.deleteConversation()
    }
}
