/*
 * Serves the loyalty card detail feature with three remote calls and two local payment-method
 * operations. Card details and card removal go through the JSON API helper inherited from
 * BaseInteractor, while payment types are requested as an XML envelope through the XML helper.
 * Each remote method returns a cold Observable: every subscription builds one Retrofit call and
 * enqueues it, and the callback emits one item followed by onComplete, or a single onError for a
 * transport failure, a missing body or an exception from enqueue. The payment-method repository is
 * the only state this class adds, and no call order is required.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail.interactor

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.database.paymentmethod.PaymentMethod
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.getloyaltycarddetails.GetLoyaltyCardDetailsResponse
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestBody
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestData
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestEnvelope
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponseEnvelope
import my.com.selvato.selvato.network.removeloyaltycardresponse.RemoveLoyaltyCardResponse
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The context, preferences and both API helpers are forwarded to BaseInteractor; only the
 * repository is kept as a private field here.
 */
class LoyaltyCardDetailInteractor @Inject constructor(mContext: Context,
                                                         preferenceHelper: PreferenceHelper,
                                                         serverXMLApiHelper: ServerXMLApiHelper,
                                                         serverJSONApiHelper: ServerJSONApiHelper,
                                                         private val paymentMethodRepoHelper: PaymentMethodRepo
) : BaseInteractor(mContext,
                   preferenceHelper,
                   serverXMLApiHelper,
                   serverJSONApiHelper), LoyaltyCardDetailMVPInteractor{
    companion object {
        /**
         * Used as the Timber tag for every error logged by the callbacks and catch blocks below.
         */
        val TAG: String = LoyaltyCardDetailInteractor::class.java.simpleName
    }

    /**
     * Emits the parsed details for one card of one passenger; nothing runs until subscription, and
     * each new subscriber triggers its own request.
     */
    override fun getLoyaltyCardDetails(passengerRecId: String, cardRecId: String): Observable<GetLoyaltyCardDetailsResponse> {
        return Observable.create { subscriber ->

            val call = serverJSONApiHelper.performGetLoyaltyCardDetails("<LOYALTY_AUTH_TOKEN>", passengerRecId, cardRecId)

            // Only exceptions thrown synchronously while enqueuing land here; failures after the
            // request starts arrive through onFailure instead. Both catch branches log and forward
            // the same way.
            try {
                call.enqueue(object : Callback<GetLoyaltyCardDetailsResponse> {
                    override fun onFailure(call: Call<GetLoyaltyCardDetailsResponse>, error: Throwable) {
                        Timber.tag(TAG).e("getLoyaltyCardDetails $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<GetLoyaltyCardDetailsResponse>, response: Response<GetLoyaltyCardDetailsResponse>) {
                        // A response with no body, such as a non-success HTTP status, is reported
                        // through subscriber.onError.
                        val result = response.body()
                        if (result != null) {
                            subscriber.onNext(result)
                            subscriber.onComplete()
                        } else {
                            // Including response.code() lets the error message tell an error
                            // status apart from a successful response that decoded to no body,
                            // such as 204.
                            subscriber.onError(IOException("getLoyaltyCardDetails empty response, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getLoyaltyCardDetails $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getLoyaltyCardDetails $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Builds the request once, when the method is called, so every subscription to the returned
     * Observable resends the same envelope; the request fields are not re-read at subscription
     * time.
     */
    override fun getPaymentType(passengerId: String?, type: String): Observable<GetPaymentTypeResponse> {

        val envelope = GetPaymentTypeRequestEnvelope()
        val body = GetPaymentTypeRequestBody()
        val data = GetPaymentTypeRequestData()
        data.authToken = "<PAYMENT_AUTH_TOKEN>"
        data.appSrc = "easy"
        // The language value is read from CommonUtil when this method runs, not when the
        // Observable is subscribed.
        data.language = CommonUtil.LANGUAGE
        // A null passenger id is sent as an empty string, so the field is always present in the
        // request.
        data.passengerRECID = passengerId ?: ""
        data.serviceType = type
        body.getPaymentTypeRequestData = data
        envelope.body = body

        return Observable.create { subscriber ->

            val call = serverXMLApiHelper.performGetPaymentType(envelope)

            try {
                // The callback is typed on the response envelope, but the Observable emits only
                // the inner data object.
                call.enqueue(object : Callback<GetPaymentTypeResponseEnvelope> {
                    override fun onFailure(call: Call<GetPaymentTypeResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getPaymentType $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<GetPaymentTypeResponseEnvelope>, response: Response<GetPaymentTypeResponseEnvelope>) {
                        // Unwraps envelope, body and data; if any level is missing the subscriber
                        // receives onError.
                        val result = response.body()?.body?.data
                        if (result != null) {
                            subscriber.onNext(result)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("getPaymentType empty response, HTTP ${response.code()}"))
                        }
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

    /**
     * Passes the repository's Single through unchanged; what it emits when nothing is stored is
     * decided by the repository.
     */
    override fun loadRecentSelectedPayment(): Single<PaymentMethod> {
        return paymentMethodRepoHelper.loadRecentSelectPaymentMethod()
    }

    /**
     * Same single-emission pattern as getLoyaltyCardDetails: one call per subscription, a missing
     * body is reported through onError.
     */
    override fun onRemoveLoyaltyCard(passengerRecId: String, cardRecId: String): Observable<RemoveLoyaltyCardResponse> {
        return Observable.create { subscriber ->

            val call = serverJSONApiHelper.performRemoveLoyaltyCard("<LOYALTY_AUTH_TOKEN>", passengerRecId, cardRecId)

            try {
                call.enqueue(object : Callback<RemoveLoyaltyCardResponse>{
                    override fun onFailure(call: Call<RemoveLoyaltyCardResponse>, error: Throwable) {
                        Timber.tag(TAG).e("onRemoveLoyaltyCard $error")
                        subscriber.onError(error)
                    }

                    // Any non-null body is emitted as success without inspecting its fields;
                    // interpreting them is left to the subscriber.
                    override fun onResponse(call: Call<RemoveLoyaltyCardResponse>, response: Response<RemoveLoyaltyCardResponse>) {
                        val result = response.body()
                        if (result != null) {
                            subscriber.onNext(result)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("onRemoveLoyaltyCard empty response, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("onRemoveLoyaltyCard $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("onRemoveLoyaltyCard $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Delegates straight to the repository and returns Unit, so callers receive no completion
     * value or result from it.
     */
    override fun removeRecentSelectedPayment() {
        paymentMethodRepoHelper.deleteRecentPaymentMethod()

    }

}
