/*
 * Builds a nested GetVouchers request for a passenger and wraps the asynchronous Retrofit call in
 * an RxJava Observable. The envelope, body and data objects are assembled as soon as getVouchers
 * is called. The network call itself is only created and enqueued when something subscribes. The
 * Observable either emits the inner response data once and completes, or signals an error on
 * transport failure, on a missing body, or when enqueue throws.
 */
package my.com.selvato.selvato.ui.voucher.interactor

import android.content.Context

import io.reactivex.Observable

import java.io.IOException

import javax.inject.Inject

import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.getvouchers.request.GetVouchersRequestBody
import my.com.selvato.selvato.network.getvouchers.request.GetVouchersRequestData
import my.com.selvato.selvato.network.getvouchers.request.GetVouchersRequestEnvelope
import my.com.selvato.selvato.network.getvouchers.response.GetVouchersResponse
import my.com.selvato.selvato.network.getvouchers.response.GetVouchersResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class VoucherInteractor @Inject constructor
    (mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper): BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper),
    VoucherMVPInteractor {

    companion object {
        val TAG = VoucherInteractor::class.java.simpleName
    }

    // Nests the data object inside the body and the body inside the envelope, taking the language
    // from CommonUtil.LANGUAGE. The lambda captures that one envelope, so every subscription sends
    // the same request again.
    override fun getVouchers(passengerRecId: String): Observable<GetVouchersResponse> {
        val envelope = GetVouchersRequestEnvelope()
        val body = GetVouchersRequestBody()
        val data = GetVouchersRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.passengerRECID = passengerRecId
        data.language = CommonUtil.LANGUAGE
        body.getVouchersRequestData = data
        envelope.body = body

        return Observable.create<GetVouchersResponse> { subscriber ->
            val call = serverXMLApiHelper.performGetVouchers(envelope)
            try {
                call.enqueue(object : Callback<GetVouchersResponseEnvelope> {
                    override fun onFailure(call: Call<GetVouchersResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getVouchers $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(
                        call: Call<GetVouchersResponseEnvelope>,
                        response: Response<GetVouchersResponseEnvelope>
                    ) {
                        // Retrofit gives a null body for non-2xx responses, so an HTTP error and a
                        // reply whose nested body or data is absent both reach the else branch.
                        // There they become an IOException carrying the status code, for example
                        // "HTTP 500".
                        val voucherData = response.body()?.body?.data
                        if (voucherData != null) {
                            subscriber.onNext(voucherData)
                            subscriber.onComplete()
                        } else {
                            Timber.tag(TAG).e("getVouchers empty response, HTTP ${response.code()}")
                            subscriber.onError(IOException("getVouchers empty response, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                // Reached only if enqueue itself throws synchronously; failures after the call is
                // queued arrive through onFailure instead.
                Timber.tag(TAG).e("getVouchers $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getVouchers $e")
                subscriber.onError(e)
            }
        }
    }
}
