/*
 * Fetches a passenger's saved credit cards from the XML server API and card details from the
 * iPay88 API, and wraps each Retrofit call in an RxJava Observable. Both methods build a request
 * envelope up front. On subscription they create and enqueue a fresh call whose callback either
 * emits the unwrapped response data once and completes, or signals an error. getCreditCardsInfo
 * first decrypts the stored card token with keys from CommonUtil, joins it to the merchant code,
 * and re-encrypts the pair with the caller's key, sending ciphertext and IV as Base64 strings.
 * Context and the API helpers are inherited from BaseInteractor.
 */
package my.com.selvato.selvato.ui.paymentmethod.interactor

import android.content.Context
import android.util.Base64

import io.reactivex.Observable

import java.io.IOException

import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.IPay88ApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.getcreditcards.request.GetCreditCardsRequestBody
import my.com.selvato.selvato.network.getcreditcards.request.GetCreditCardsRequestData
import my.com.selvato.selvato.network.getcreditcards.request.GetCreditCardsRequestEnvelope
import my.com.selvato.selvato.network.getcreditcards.response.GetCreditCardsResponse
import my.com.selvato.selvato.network.getcreditcards.response.GetCreditCardsResponseEnvelope
import my.com.selvato.selvato.network.getcreditcardsinfo.request.GetCreditCardsInfoRequestBody
import my.com.selvato.selvato.network.getcreditcardsinfo.request.GetCreditCardsInfoRequestData
import my.com.selvato.selvato.network.getcreditcardsinfo.request.GetCreditCardsInfoRequestEnvelope
import my.com.selvato.selvato.network.getcreditcardsinfo.response.GetCreditCardsInfoResponse
import my.com.selvato.selvato.network.getcreditcardsinfo.response.GetCreditCardsInfoResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PaymentMethodInteractor @Inject constructor(mContext: Context,
                                                  preferenceHelper: PreferenceHelper,
                                                  serverXMLApiHelper: ServerXMLApiHelper,
                                                  iPay88ApiHelper: IPay88ApiHelper) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper, iPay88ApiHelper),
        PaymentMethodMVPInteractor {

    companion object {
        /**
         * Tag passed to Timber for every error log in this class.
         */
        val TAG: String = PaymentMethodInteractor::class.java.simpleName
        /**
         * Keys looked up in the map returned by CommonUtil.encrypt to get the ciphertext and IV
         * byte arrays.
         */
        private const val CIPHERTEXT = "CIPHERTEXT"
        private const val IV = "IV"
    }

    /**
     * Emits one response and completes. If the HTTP body or its nested data is null, it signals
     * an IOException.
     */
    override fun getCreditCards(passengerRecId: String, accessToken: String): Observable<GetCreditCardsResponse> {
        // Build request xml
        val requestEnvelope = GetCreditCardsRequestEnvelope()
        // The envelope is built when the method is called, not on subscription, so every
        // subscription to the returned Observable sends this same request object.
        val requestBody = GetCreditCardsRequestBody()
        val requestData = GetCreditCardsRequestData()
        requestData.authToken = "YOUR_AUTH_TOKEN"
        requestData.passengerRECID = passengerRecId
        requestData.tokenId = accessToken
        requestBody.getCreditCardsRequestData = requestData
        requestEnvelope.setBody(requestBody)
        // Observable.create is lazy: nothing is sent until someone subscribes, and each
        // subscription creates and enqueues its own Retrofit call.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performGetCreditCard(requestEnvelope)
            // The try only catches what enqueue throws synchronously; the callbacks run after
            // enqueue returns, so exceptions thrown inside them are not caught here.
            try {
                call.enqueue(object : Callback<GetCreditCardsResponseEnvelope?> {
                    override fun onFailure(call: Call<GetCreditCardsResponseEnvelope?>, error: Throwable) {
                        Timber.tag(TAG).e("getCreditCards $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<GetCreditCardsResponseEnvelope?>,
                                            response: Response<GetCreditCardsResponseEnvelope?>) {
                        // Non-success HTTP statuses usually have a null body and so fall into the
                        // onError path below.
                        response.body()?.body?.data?.let { data ->
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } ?: subscriber.onError(IOException("getCreditCards: no data, HTTP ${response.code()}"))
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getCreditCards $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getCreditCards $e")
                subscriber.onError(e)
            }
        }
    }

    override fun getCreditCardsInfo(secretKey: SecretKeySpec, merchantCode: String,
                                    cardTokenId: String): Observable<GetCreditCardsInfoResponse> {
        // Decryption runs eagerly on the calling thread, so a failure here throws from
        // getCreditCardsInfo itself instead of reaching the Observable's onError.
        val decryptCardTokenId = CommonUtil.decryptData(cardTokenId,
                CommonUtil.generateSecretKey(context), CommonUtil.generateIV(context))
        // Joins the merchant code and the plain token with a pipe: merchantCode "M001" and token
        // "abc" give "M001|abc".
        val totalWord = "$merchantCode|$decryptCardTokenId"

        // This encrypts with the caller's secretKey, not the CommonUtil key used for decryption
        // above; only the CIPHERTEXT and IV entries of the result map are read.
        val encryptedMap = CommonUtil.encrypt(totalWord, null, secretKey)
        val cipherText = encryptedMap[CIPHERTEXT]
        // Base64.DEFAULT wraps long output with line breaks and ends with a newline, so the
        // encoded strings carry those characters into the request.
        val encodeCipherText = Base64.encodeToString(cipherText, Base64.DEFAULT)
        val iv = encryptedMap[IV]
        val encodeIV = Base64.encodeToString(iv, Base64.DEFAULT)

        // Build request xml
        val requestEnvelope = GetCreditCardsInfoRequestEnvelope()
        val requestBody = GetCreditCardsInfoRequestBody()
        val requestData = GetCreditCardsInfoRequestData()
        // param1 carries the encrypted merchant|token string, param2 its IV, and param3 the
        // merchant code in plain text.
        requestData.param1 = encodeCipherText
        requestData.param2 = encodeIV
        requestData.param3 = merchantCode
        requestBody.getCreditCardsInfoRequestData = requestData
        requestEnvelope.setBody(requestBody)
        return Observable.create { subscriber ->
            val call = iPay88ApiHelper.performGetCardsInfo(requestEnvelope)
            try {
                call.enqueue(object : Callback<GetCreditCardsInfoResponseEnvelope?> {
                    override fun onFailure(call: Call<GetCreditCardsInfoResponseEnvelope?>, error: Throwable) {
                        Timber.tag(TAG).e("getCreditCardsInfo $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<GetCreditCardsInfoResponseEnvelope?>,
                                            response: Response<GetCreditCardsInfoResponseEnvelope?>) {
                        // A null anywhere along body, nested body or data ends in an IOException
                        // carrying the status; for example, an empty 500 response gives
                        // "getCreditCardsInfo: no data, HTTP 500".
                        response.body()?.body?.data?.let { data ->
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } ?: subscriber.onError(IOException("getCreditCardsInfo: no data, HTTP ${response.code()}"))
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getCreditCardsInfo $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getCreditCardsInfo $e")
                subscriber.onError(e)
            }
        }
    }
}
