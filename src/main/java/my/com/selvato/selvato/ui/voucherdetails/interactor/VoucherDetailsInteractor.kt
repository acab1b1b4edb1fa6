/*
 * Turns three voucher actions (loading privilege details, redeeming a voucher and emailing a
 * voucher) into RxJava Observables over the XML API helper inherited from BaseInteractor. Each
 * method fills a request data object, nests it in a body and then an envelope, and returns an
 * Observable whose subscribe step creates a Retrofit call and enqueues it. The callback unwraps
 * the response envelope and ends in one data item followed by completion, or in a single error.
 * Apart from the injected helpers the methods share no state, so they can be called in any order.
 */
package my.com.selvato.selvato.ui.voucherdetails.interactor

import android.content.Context
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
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
import my.com.selvato.selvato.network.sendvoucher.request.SendVoucherRequestBody
import my.com.selvato.selvato.network.sendvoucher.request.SendVoucherRequestData
import my.com.selvato.selvato.network.sendvoucher.request.SendVoucherRequestEnvelope
import my.com.selvato.selvato.network.sendvoucher.response.SendVoucherResponse
import my.com.selvato.selvato.network.sendvoucher.response.SendVoucherResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Dagger builds this through the injected constructor, and all three dependencies are handed
 * straight to BaseInteractor.
 */
class VoucherDetailsInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper
) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), VoucherDetailsMVPInteractor {

  companion object {
    /**
     * The simple class name, used as the Timber tag for every error logged below.
     */
    val TAG: String = VoucherDetailsInteractor::class.java.simpleName
  }

  override fun getDetailByPrivilegeRecId(recId: String, passengerRecId: String)
      : Observable<GetPrivilegeDetailsResponse> {
    // The envelope is built once, when the method is called, and is reused by every subscription
    // to the returned Observable.
    val requestEnvelope = GetPrivilegeDetailsRequestEnvelope()
    val requestBody = GetPrivilegeDetailsRequestBody()
    val requestData = GetPrivilegeDetailsRequestData()
    requestData.authToken = "YOUR_AUTH_TOKEN"
    requestData.dealRecId = recId
    requestData.passengerRecId = passengerRecId
    requestBody.getPrivilegeDetailsRequestData = requestData
    requestEnvelope.body = requestBody
    // Nothing is sent until subscription: each subscribe runs this block and creates a fresh Call,
    // because a Retrofit call can be executed only once. An exception thrown while creating the
    // call is forwarded to onError by Observable.create.
    return Observable.create { subscriber: ObservableEmitter<GetPrivilegeDetailsResponse> ->
      val call: Call<GetPrivilegeDetailsResponseEnvelope> =
          serverXMLApiHelper.performGetPrivilegeDetails(requestEnvelope)
      // The try covers only what enqueue throws synchronously. Failures after it returns arrive
      // through onFailure or through the response checks.
      try {
        call.enqueue(object : Callback<GetPrivilegeDetailsResponseEnvelope> {
          // Retrofit calls this for any HTTP status, and body() is null when the status is
          // unsuccessful, so a 404 reply becomes IOException("HTTP 404").
          override fun onResponse(call: Call<GetPrivilegeDetailsResponseEnvelope>,
              response: Response<GetPrivilegeDetailsResponseEnvelope>) {
            // Each layer of the envelope is unwrapped in turn, and a null at any layer is reported
            // to the subscriber as an error.
            val result = response.body()
                ?: return subscriber.onError(IOException("HTTP ${response.code()}"))
            val body = result.body ?: return subscriber.onError(IOException("Empty response body"))
            val responseData = body.data ?: return subscriber.onError(IOException("Empty response data"))
            // On success exactly one item is emitted and the stream then completes, so subscribers
            // see a single-value Observable.
            subscriber.onNext(responseData)
            subscriber.onComplete()
          }

          // Reached for transport failures such as a timeout or no connection, and for errors
          // converting the response. The Throwable is logged and then passed on unchanged.
          override fun onFailure(call: Call<GetPrivilegeDetailsResponseEnvelope>, error: Throwable) {
            Timber.tag(TAG).e("getDetailByPrivilegeRecId $error")
            subscriber.onError(error)
          }
        })
      } catch (e: IOException) {
        Timber.tag(TAG).e("getDetailByPrivilegeRecId $e")
        subscriber.onError(e)
      } catch (e: Exception) {
        Timber.tag(TAG).e("getDetailByPrivilegeRecId $e")
        subscriber.onError(e)
      }
    }
  }

  /**
   * All three parameters are Strings, so the order (passenger, deal, voucher) is checked only by
   * the caller; swapping two of them still compiles.
   */
  override fun redeemVoucher(passengerRecId: String, dealRecId: String,
      voucherRecId: String): Observable<RedeemVoucherResponse> {
    val requestEnvelope = RedeemVoucherRequestEnvelope()
    val requestBody = RedeemVoucherRequestBody()
    val requestData = RedeemVoucherRequestData()
    requestData.authToken = "YOUR_AUTH_TOKEN"
    requestData.dealRecId = dealRecId
    requestData.passengerRECID  = passengerRecId
    requestData.voucherRecId = voucherRecId
    requestBody.redeemVoucherRequestData = requestData
    requestEnvelope.body = requestBody
    // Works like getDetailByPrivilegeRecId but goes through performRedeemVoucher, so an
    // unsuccessful status such as 500 also surfaces as IOException("HTTP 500").
    return Observable.create { subscriber: ObservableEmitter<RedeemVoucherResponse> ->
      val call: Call<RedeemVoucherResponseEnvelope> =
          serverXMLApiHelper.performRedeemVoucher(requestEnvelope)
      try {
        call.enqueue(object : Callback<RedeemVoucherResponseEnvelope> {
          override fun onResponse(
              call: Call<RedeemVoucherResponseEnvelope>,
              response: Response<RedeemVoucherResponseEnvelope>
          ) {
            val result = response.body()
                ?: return subscriber.onError(IOException("HTTP ${response.code()}"))
            val body = result.body ?: return subscriber.onError(IOException("Empty response body"))
            val responseData = body.data ?: return subscriber.onError(IOException("Empty response data"))
            subscriber.onNext(responseData)
            subscriber.onComplete()
          }

          override fun onFailure(call: Call<RedeemVoucherResponseEnvelope>, error: Throwable) {
            Timber.tag(TAG).e("redeemVoucher $error")
            subscriber.onError(error)
          }
        })
      } catch (e: IOException) {
        Timber.tag(TAG).e("redeemVoucher $e")
        subscriber.onError(e)
      } catch (e: Exception) {
        Timber.tag(TAG).e("redeemVoucher $e")
        subscriber.onError(e)
      }
    }
  }

  /**
   * The privilegeRecId argument is sent as the request's dealRecId and email as passengerEmail.
   * The request goes through performSendPrivilege, and its results are handled the same way as in
   * the other two methods.
   */
  override fun sendVoucher(
      email: String,
      voucherRecId: String,
      privilegeRecId: String
  ): Observable<SendVoucherResponse> {
    val requestEnvelope = SendVoucherRequestEnvelope()
    val requestBody = SendVoucherRequestBody()
    val requestData = SendVoucherRequestData()
    requestData.authToken = "YOUR_AUTH_TOKEN"
    requestData.dealRecId = privilegeRecId
    requestData.passengerEmail = email
    requestData.voucherRecId = voucherRecId
    requestBody.sendVoucherRequestData = requestData
    requestEnvelope.body = requestBody
    return Observable.create { subscriber: ObservableEmitter<SendVoucherResponse> ->
      val call: Call<SendVoucherResponseEnvelope> =
          serverXMLApiHelper.performSendPrivilege(requestEnvelope)
      try {
        call.enqueue(object : Callback<SendVoucherResponseEnvelope> {
          override fun onResponse(
              call: Call<SendVoucherResponseEnvelope>,
              response: Response<SendVoucherResponseEnvelope>
          ) {
            val result = response.body()
                ?: return subscriber.onError(IOException("HTTP ${response.code()}"))
            val body = result.body ?: return subscriber.onError(IOException("Empty response body"))
            val responseData = body.data ?: return subscriber.onError(IOException("Empty response data"))
            subscriber.onNext(responseData)
            subscriber.onComplete()
          }

          // The message starts with the method name so that failures can be told apart under the
          // shared tag.
          override fun onFailure(call: Call<SendVoucherResponseEnvelope>, error: Throwable) {
            Timber.tag(TAG).e("sendVoucher $error")
            subscriber.onError(error)
          }
        })
      } catch (e: IOException) {
        Timber.tag(TAG).e("sendVoucher $e")
        subscriber.onError(e)
      } catch (e: Exception) {
        Timber.tag(TAG).e("sendVoucher $e")
        subscriber.onError(e)
      }
    }
  }
}
