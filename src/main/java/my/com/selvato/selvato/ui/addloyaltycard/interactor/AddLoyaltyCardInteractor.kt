/*
 * Wraps two backend calls for the add-loyalty-card flow as RxJava Observables. One is a JSON
 * request that registers a loyalty card; the other is an XML envelope request that fetches payment
 * types. Each Observable enqueues its Retrofit call when subscribed and turns the callback into
 * one onNext followed by onComplete, or a single onError. A response without a usable body is
 * reported as an IOException that carries the HTTP status. The API helpers used here come from
 * BaseInteractor.
 */
package my.com.selvato.selvato.ui.addloyaltycard.interactor

import android.content.Context
import io.reactivex.Observable
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.addloyaltycard.AddLoyaltyCardResponse
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestBody
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestData
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestEnvelope
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class AddLoyaltyCardInteractor @Inject constructor(mContext: Context,
                                                   preferenceHelper: PreferenceHelper,
                                                   serverXMLApiHelper: ServerXMLApiHelper,
                                                   serverJSONApiHelper: ServerJSONApiHelper)
    : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper),
        AddLoyaltyCardMVPInteractor {

    companion object {
        /**
         * Used as the Timber tag for every error logged in this class.
         */
        val TAG: String = AddLoyaltyCardInteractor::class.java.simpleName
    }

    /**
     * Each subscription builds and enqueues a new Call, so two subscribers send the add-card
     * request twice.
     */
    override fun onAddLoyaltyCard(passengerId: String, cardNo: String, pin: String): Observable<AddLoyaltyCardResponse> =
            Observable.create { subscriber ->
                val call = serverJSONApiHelper.performAddLoyaltyCards("YOUR_APP_ID",
                        passengerId, cardNo, pin)
                // Only exceptions thrown while enqueuing are caught here. Network and conversion
                // failures arrive later through onFailure instead.
                try {
                    call.enqueue(object : Callback<AddLoyaltyCardResponse> {
                        override fun onResponse(call: Call<AddLoyaltyCardResponse>, response: Response<AddLoyaltyCardResponse>) {
                            // Retrofit calls onResponse for any HTTP status and leaves body() null
                            // when the status is not 2xx. A missing body is passed on as an error.
                            val body = response.body()
                            if (body == null) {
                                subscriber.onError(IOException("onAddLoyaltyCard HTTP ${response.code()}"))
                                return
                            }
                            subscriber.onNext(body)
                            subscriber.onComplete()
                        }

                        // Reached when no HTTP response is obtained, for example on a connection
                        // error. The error is logged and forwarded unchanged.
                        override fun onFailure(call: Call<AddLoyaltyCardResponse>, error: Throwable) {
                            Timber.tag(TAG).e("onAddLoyaltyCard $error")
                            subscriber.onError(error)
                        }
                    })
                } catch (e: IOException) {
                    Timber.tag(TAG).e("onAddLoyaltyCard $e")
                    subscriber.onError(e)
                } catch (e: Exception) {
                    Timber.tag(TAG).e("onAddLoyaltyCard $e")
                    subscriber.onError(e)
                }
            }

    /**
     * The request envelope is built eagerly when this method is called, not on subscription, so
     * every subscription to the returned Observable sends this same envelope object.
     */
    override fun getPaymentType(passengerId: String?, type: String) : Observable<GetPaymentTypeResponse> {

            val requestEnvelope = GetPaymentTypeRequestEnvelope()
            val requestBody   = GetPaymentTypeRequestBody()
            val requestData   = GetPaymentTypeRequestData()
                requestData.authToken = "YOUR_AUTH_TOKEN"
                requestData.appSrc    = "easy"
                // The language is read once, while the envelope is built.
                requestData.language  = CommonUtil.LANGUAGE
                // A null passengerId is sent as an empty string rather than being left out.
                requestData.passengerRECID = passengerId ?: ""
                requestData.serviceType = type
                requestBody.getPaymentTypeRequestData = requestData
                requestEnvelope.body = requestBody

        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performGetPaymentType(requestEnvelope)
            try {
                call.enqueue(object : Callback<GetPaymentTypeResponseEnvelope> {
                    override fun onResponse(call: Call<GetPaymentTypeResponseEnvelope>, response: Response<GetPaymentTypeResponseEnvelope>) {
                        // The payload is nested two levels down. A missing envelope, inner body or
                        // data field all end in the same IOException: a 500 response gives
                        // "getPaymentType HTTP 500", while a 200 response with no data gives
                        // "getPaymentType HTTP 200".
                        val data = response.body()?.body?.data
                        if (data == null) {
                            subscriber.onError(IOException("getPaymentType HTTP ${response.code()}"))
                            return
                        }
                        subscriber.onNext(data)
                        subscriber.onComplete()
                    }

                    override fun onFailure(call: Call<GetPaymentTypeResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getPaymentType $error")
                        subscriber.onError(error)
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getPaymentType $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getPaymentType $e")
                subscriber.onError(e)
            }
        }
    }
}
