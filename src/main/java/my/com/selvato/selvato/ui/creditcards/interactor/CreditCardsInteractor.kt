/*
 * Fetches a passenger's stored credit cards from the XML server and a single card's details from
 * the iPay88 service, wrapping each Retrofit callback call in an RxJava Observable. Both methods
 * follow the same order: nest the request data into a body, nest the body into an envelope, then
 * return a cold Observable that enqueues the call on subscribe and turns the callback result into
 * onNext plus onComplete or onError. Contexts and API helpers come from BaseInteractor. The
 * card-details request first decrypts the stored token with a key and IV derived from the context,
 * then encrypts it with the caller's key before sending.
 */
package my.com.selvato.selvato.ui.creditcards.interactor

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

class CreditCardsInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper,
    iPay88ApiHelper: IPay88ApiHelper
) : BaseInteractor(
    mContext,
    preferenceHelper,
    serverXMLApiHelper,
    iPay88ApiHelper
), CreditCardsMVPInteractor {

    /**
     * The returned Observable emits the response's data item once and completes, or errors.
     */
    override fun getCreditCards(
        passengerRecId: String,
        accessToken: String
    ): Observable<GetCreditCardsResponse> {
        val getCreditCardsRequestEnvelope = GetCreditCardsRequestEnvelope()
        val getCreditCardsRequestBody = GetCreditCardsRequestBody()
        val getCreditCardsRequestData = GetCreditCardsRequestData()
        getCreditCardsRequestData.authToken = "YOUR_AUTH_TOKEN"

        getCreditCardsRequestData.passengerRECID = passengerRecId
        getCreditCardsRequestData.tokenId = accessToken
        getCreditCardsRequestBody.getCreditCardsRequestData = getCreditCardsRequestData
        getCreditCardsRequestEnvelope.setBody(getCreditCardsRequestBody)

        // The envelope is built eagerly, but nothing is sent until subscription, and each new
        // subscriber enqueues another request with the same envelope.
        return Observable.create { emitter ->
            try {
                // The try/catch only covers exceptions thrown while creating or enqueueing the
                // call; anything thrown later inside the callbacks is not caught here.
                serverXMLApiHelper.performGetCreditCard(getCreditCardsRequestEnvelope)
                    .enqueue(object : Callback<GetCreditCardsResponseEnvelope> {
                        override fun onFailure(call: Call<GetCreditCardsResponseEnvelope>, error: Throwable) {
                            Timber.tag(TAG).e("getCreditCards $error")
                            // Transport failures reach the subscriber as onError. Empty responses
                            // and the catch blocks below also terminate the stream with onError.
                            emitter.onError(error)
                        }

                        override fun onResponse(call: Call<GetCreditCardsResponseEnvelope>, response: Response<GetCreditCardsResponseEnvelope>) {
                            // If the HTTP body, its envelope body or its data is null, nothing is
                            // emitted and the observable terminates with onError instead.
                            response.body()?.getBody()
                                ?.data?.let {
                                    emitter.onNext(it)
                                    emitter.onComplete()
                                } ?: emitter.onError(IOException("getCreditCards empty response, HTTP ${response.code()}"))
                        }
                    })
            } catch (ioe: IOException) {
                Timber.tag(TAG).e("getCreditCards $ioe")
                emitter.onError(ioe)
            } catch (exception: Exception) {
                Timber.tag(TAG).e("getCreditCards $exception")
                emitter.onError(exception)
            }
        }
    }

    /**
     * All decryption, encryption and Base64 work runs immediately when this method is called, not
     * on subscribe, so failures there are thrown to the caller rather than delivered through
     * onError.
     */
    override fun getCreditCardsInfo(
        secretKey: SecretKeySpec,
        merchantCode: String,
        cardTokenId: String
    ): Observable<GetCreditCardsInfoResponse> {
        // The stored card token is decrypted locally, then sent re-encrypted together with the merchant code
        val ivMap = CommonUtil.encrypt(
            "${merchantCode}|${CommonUtil.decryptData(cardTokenId,
                CommonUtil.generateSecretKey(context), CommonUtil.generateIV(context))}",
            null,
            secretKey
        )
        // The map from CommonUtil.encrypt is read by the CIPHERTEXT and IV keys; a missing or
        // non-array entry throws at this cast. Base64.DEFAULT inserts line breaks in long output
        // and ends with a newline, and the server receives that exact text.
        val paramString = Base64.encodeToString(ivMap[CIPHERTEXT] as ByteArray, Base64.DEFAULT)
        val checksumString = Base64.encodeToString(ivMap[IV] as ByteArray, Base64.DEFAULT)

        // The server gets the ciphertext, the IV and the merchant code in plain form as three
        // separate fields.
        val getCreditCardsInfoEnvelope = GetCreditCardsInfoRequestEnvelope()
        val getCreditCardsInfoBody = GetCreditCardsInfoRequestBody()
        val getCreditCardsInfoData = GetCreditCardsInfoRequestData()
        getCreditCardsInfoData.param1 = paramString
        getCreditCardsInfoData.param2 = checksumString
        getCreditCardsInfoData.param3 = merchantCode
        getCreditCardsInfoBody.getCreditCardsInfoRequestData = getCreditCardsInfoData
        getCreditCardsInfoEnvelope.setBody(getCreditCardsInfoBody)

        // Same pattern as getCreditCards: one emission and completion on a non-null data item,
        // onError on transport failure or on exceptions while enqueueing.
        return Observable.create { emitter ->
            try {
                iPay88ApiHelper.performGetCardsInfo(getCreditCardsInfoEnvelope)
                    .enqueue(object : Callback<GetCreditCardsInfoResponseEnvelope> {
                        override fun onFailure(call: Call<GetCreditCardsInfoResponseEnvelope>, error: Throwable) {
                            Timber.tag(TAG).e("getCreditCardsInfo $error")
                            emitter.onError(error)
                        }

                        override fun onResponse(call: Call<GetCreditCardsInfoResponseEnvelope>, response: Response<GetCreditCardsInfoResponseEnvelope>) {
                            response.body()?.getBody()
                                ?.data?.let {
                                    emitter.onNext(it)
                                    emitter.onComplete()
                                }
                        }
                    })
            } catch (ioe: IOException) {
                Timber.tag(TAG).e("getCreditCardsInfo $ioe")
                emitter.onError(ioe)
            } catch (exception: Exception) {
                Timber.tag(TAG).e("getCreditCardsInfo $exception")
                emitter.onError(exception)
            }
        }
    }

    /**
     * TAG labels every Timber log line from both methods.
     */
    companion object {
        val TAG: String = CreditCardsInteractor::class.java.simpleName
        /**
         * These two keys index the map returned by CommonUtil.encrypt.
         */
        private const val CIPHERTEXT = "CIPHERTEXT"
        private const val IV = "IV"
    }
}
