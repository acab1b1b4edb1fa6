/*
 * Builds XML request envelopes for three privilege-deal server calls and wraps each asynchronous
 * Retrofit call in an RxJava Observable. Each method fills a request data object with the auth
 * token and record IDs, then nests it in a body and an envelope. Nothing is sent until the
 * Observable is subscribed. The Retrofit callback then emits the unwrapped response payload once
 * and completes, or signals an error on transport failure, on a missing payload, or when enqueue
 * throws. The three methods share only the inherited serverXMLApiHelper and the TAG used for
 * Timber logging.
 */
package my.com.selvato.selvato.ui.privilegedetails.interactor

import android.content.Context
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.getprivilegedetails.request.GetPrivilegeDetailsRequestBody
import my.com.selvato.selvato.network.getprivilegedetails.request.GetPrivilegeDetailsRequestData
import my.com.selvato.selvato.network.getprivilegedetails.request.GetPrivilegeDetailsRequestEnvelope
import my.com.selvato.selvato.network.getprivilegedetails.response.GetPrivilegeDetailsResponse
import my.com.selvato.selvato.network.getprivilegedetails.response.GetPrivilegeDetailsResponseEnvelope
import my.com.selvato.selvato.network.redeemvoucher.request.RedeemVoucherRequestBody
import my.com.selvato.selvato.network.redeemvoucher.request.RedeemVoucherRequestData
import my.com.selvato.selvato.network.redeemvoucher.request.RedeemVoucherRequestEnvelope
import my.com.selvato.selvato.network.redeemvoucher.response.RedeemVoucherResponse
import my.com.selvato.selvato.network.redeemvoucher.response.RedeemVoucherResponseEnvelope
import my.com.selvato.selvato.network.savevoucher.request.SaveVoucherRequestBody
import my.com.selvato.selvato.network.savevoucher.request.SaveVoucherRequestData
import my.com.selvato.selvato.network.savevoucher.request.SaveVoucherRequestEnvelope
import my.com.selvato.selvato.network.savevoucher.response.SaveVoucherResponse
import my.com.selvato.selvato.network.savevoucher.response.SaveVoucherResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PrivilegeDetailsInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper
) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), PrivilegeDetailsMVPInteractor {

    companion object {
        /**
         * Log tag for every Timber call in this class, equal to the simple class name
         * "PrivilegeDetailsInteractor".
         */
        val TAG: String = PrivilegeDetailsInteractor::class.java.simpleName
    }

    /**
     * Fetches one deal's details for one passenger. The envelope is built eagerly when this method
     * runs, but each subscription to the returned Observable creates and enqueues a fresh Call
     * from that same envelope.
     */
    override fun getPrivilegeDetailByRecId(
        recId: String,
        passengerRecId: String
    ): Observable<GetPrivilegeDetailsResponse> {
        val envelope = GetPrivilegeDetailsRequestEnvelope()
        val body = GetPrivilegeDetailsRequestBody()
        val data = GetPrivilegeDetailsRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.dealRecId = recId
        data.passengerRecId = passengerRecId
        body.getPrivilegeDetailsRequestData = data
        envelope.setBody(body)
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performGetPrivilegeDetails(envelope)
            try {
                // enqueue returns immediately and the result arrives later on a Retrofit callback,
                // so the emitter is finished from there. The surrounding try only covers
                // exceptions thrown synchronously by enqueue itself.
                call.enqueue(object : Callback<GetPrivilegeDetailsResponseEnvelope> {
                    override fun onFailure(call: Call<GetPrivilegeDetailsResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getPrivilegeDetailByRecId $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<GetPrivilegeDetailsResponseEnvelope>, response: Response<GetPrivilegeDetailsResponseEnvelope>) {
                        // Walks envelope, then body, then data with safe calls. Retrofit leaves
                        // body() null for non-2xx responses, so a 404 reaches the error branch
                        // with a message ending "HTTP 404". A 200 whose XML lacks the data element
                        // fails the same way.
                        val data = response.body()?.body?.data
                        data?.run {
                            // Emits exactly one item and then completes, so subscribers see a
                            // single-value stream.
                            subscriber.onNext(this)
                            subscriber.onComplete()
                        } ?: subscriber.onError(IOException("getPrivilegeDetailByRecId empty or unreadable response, HTTP ${response.code()}"))
                    }
                })
            } catch (error: IOException) {
                // Both catch branches log and forward the error to the subscriber in the same way.
                Timber.tag(TAG).e("getPrivilegeDetailByRecId $error")
                subscriber.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("getPrivilegeDetailByRecId $error")
                subscriber.onError(error)
            }
        }
    }

    /**
     * Follows the same build, subscribe and emit pattern as getPrivilegeDetailByRecId, adding the
     * voucher record ID. On this request type the passenger field is passengerRECID.
     */
    override fun redeemVoucher(
        passengerRecId: String,
        dealRecId: String,
        voucherRecId: String
    ): Observable<RedeemVoucherResponse> {
        val envelope = RedeemVoucherRequestEnvelope()
        val body = RedeemVoucherRequestBody()
        val data = RedeemVoucherRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.dealRecId = dealRecId
        data.passengerRECID = passengerRecId
        data.voucherRecId = voucherRecId
        body.redeemVoucherRequestData = data
        envelope.setBody(body)
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performRedeemVoucher(envelope)
            try {
                call.enqueue(object : Callback<RedeemVoucherResponseEnvelope> {
                    override fun onFailure(call: Call<RedeemVoucherResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("redeemVoucher $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<RedeemVoucherResponseEnvelope>, response: Response<RedeemVoucherResponseEnvelope>) {
                        // An envelope, body or data that is absent becomes an IOException carrying
                        // the HTTP status code.
                        val data = response.body()?.body?.data
                        data?.run {
                            subscriber.onNext(this)
                            subscriber.onComplete()
                        } ?: subscriber.onError(IOException("redeemVoucher empty or unreadable response, HTTP ${response.code()}"))
                    }
                })
            } catch (error: IOException) {
                Timber.tag(TAG).e("redeemVoucher $error")
                subscriber.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("redeemVoucher $error")
                subscriber.onError(error)
            }
        }
    }

    /**
     * Follows the same pattern without a voucher ID. The passenger argument comes first, then the
     * deal, matching the interface order.
     */
    override fun saveVoucher(
        passengerRecId: String,
        dealRecId: String
    ): Observable<SaveVoucherResponse> {
        val envelope = SaveVoucherRequestEnvelope()
        val body = SaveVoucherRequestBody()
        val data = SaveVoucherRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.dealRecId = dealRecId
        data.passengerRECID = passengerRecId
        body.saveVoucherRequestData = data
        envelope.setBody(body)
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performSaveVoucher(envelope)
            try {
                call.enqueue(object : Callback<SaveVoucherResponseEnvelope> {
                    override fun onFailure(call: Call<SaveVoucherResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("saveVoucher $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<SaveVoucherResponseEnvelope>, response: Response<SaveVoucherResponseEnvelope>) {
                        // Emits the payload once on success. A null anywhere in the chain becomes
                        // an IOException that includes the HTTP status code.
                        val data = response.body()?.body?.data
                        data?.run {
                            subscriber.onNext(this)
                            subscriber.onComplete()
                        } ?: subscriber.onError(IOException("saveVoucher empty or unreadable response, HTTP ${response.code()}"))
                    }
                })
            } catch (error: IOException) {
                Timber.tag(TAG).e("saveVoucher $error")
                subscriber.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("saveVoucher $error")
                subscriber.onError(error)
            }
        }
    }
}
