/*
 * Builds a get-privileges request for a passenger and wraps the callback-based Retrofit call in an
 * RxJava Observable. That Observable emits one response data object and completes, or ends with an
 * error. The request nests data inside a body inside an envelope, and it is built once when
 * getPrivileges is called. The network call itself runs only when the Observable is subscribed.
 * Every subscription, including a resubscription from a retry, enqueues a new call carrying that
 * same envelope.
 */
package my.com.selvato.selvato.ui.partner.interactor

import android.content.Context
import io.reactivex.Observable
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.getprivileges.request.GetPrivilegesRequestBody
import my.com.selvato.selvato.network.getprivileges.request.GetPrivilegesRequestData
import my.com.selvato.selvato.network.getprivileges.request.GetPrivilegesRequestEnvelope
import my.com.selvato.selvato.network.getprivileges.response.GetPrivilegesResponse
import my.com.selvato.selvato.network.getprivileges.response.GetPrivilegesResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * The serverXMLApiHelper used below is inherited from BaseInteractor, because the constructor
 * parameters are not properties of this class.
 */
class PartnerInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper
) :
    BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), PartnerMVPInteractor {


    companion object {
        val TAG : String = PartnerInteractor::class.java.simpleName
    }


    override fun getPrivileges(passengerRecId: String): Observable<GetPrivilegesResponse> {
        val createEnvelope = GetPrivilegesRequestEnvelope()
        val getPrivilegesRequestBody = GetPrivilegesRequestBody()
        val getPrivilegesRequestData = GetPrivilegesRequestData()

        getPrivilegesRequestData.authToken = "YOUR_AUTH_TOKEN"
        getPrivilegesRequestData.passengerRECID = passengerRecId
        getPrivilegesRequestData.appSrc = "easy"

        getPrivilegesRequestBody.getPrivilegesRequestData = getPrivilegesRequestData
        createEnvelope.setBody(getPrivilegesRequestBody)

        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performGetPrivileges(createEnvelope)

            try {
                call.enqueue(object : Callback<GetPrivilegesResponseEnvelope> {
                    override fun onResponse(
                        call: Call<GetPrivilegesResponseEnvelope>,
                        response: Response<GetPrivilegesResponseEnvelope>
                    ) {
                        // A response with no body, envelope body or data ends the stream with an
                        // error.
                        val data = response.body()?.getBody()?.data
                        if (data == null) {
                            // The message carries the status code. For example, a 500 reply, whose
                            // body Retrofit does not convert, reads "empty response (HTTP 500)".
                            subscriber.onError(IOException("getPrivileges: empty response (HTTP ${response.code()})"))
                            return
                        }
                        // Exactly one item is emitted before completion, so downstream always sees
                        // a single-value stream on success.
                        subscriber.onNext(data)
                        subscriber.onComplete()
                    }

                    override fun onFailure(call: Call<GetPrivilegesResponseEnvelope>, t: Throwable) {
                        Timber.tag(TAG).e("getPrivileges $t")
                        subscriber.onError(t)
                    }
                })
            } catch (e: IOException) {
                // These handlers only catch exceptions thrown synchronously by enqueue itself;
                // failures during the request arrive through onFailure instead.
                Timber.tag(TAG).e("getPrivileges $e")
                subscriber.onError(e)
            } catch (ae: Exception) {
                Timber.tag(TAG).e("getPrivileges $ae")
                subscriber.onError(ae)
            }
        }
    }

}
