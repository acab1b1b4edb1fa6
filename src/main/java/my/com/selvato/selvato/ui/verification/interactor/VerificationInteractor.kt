/*
 * Uploads a passenger's verification photo over the XML API and turns Retrofit's callback into an
 * RxJava Observable. The request envelope, body and data are built at once when
 * uploadVerificationImage is called, while the network call is enqueued only when the Observable
 * is subscribed, once per subscription. Each subscription ends with one outcome: the response data
 * followed by completion, or an error.
 */
package my.com.selvato.selvato.ui.verification.interactor

import android.content.Context
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.uploadverification.request.UploadVerificationRequestBody
import my.com.selvato.selvato.network.uploadverification.request.UploadVerificationRequestData
import my.com.selvato.selvato.network.uploadverification.request.UploadVerificationRequestEnvelope
import my.com.selvato.selvato.network.uploadverification.response.UploadVerificationResponse
import my.com.selvato.selvato.network.uploadverification.response.UploadVerificationResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class VerificationInteractor @Inject constructor(
        mContext: Context,
        preferenceHelper: PreferenceHelper,
        serverXMLApiHelper: ServerXMLApiHelper
) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), VerificationMVPInteractor {

    companion object {
        val TAG: String = VerificationInteractor::class.java.simpleName
    }

    override fun uploadVerificationImage(passengerRecId: String, photo: String): Observable<UploadVerificationResponse> {
        val uploadVerificationRequestEnvelope = UploadVerificationRequestEnvelope()
        val uploadVerificationRequestBody = UploadVerificationRequestBody()
        // The record id and photo string go into the data element unchanged; the photo is whatever
        // encoded string the caller supplies.
        val uploadVerificationRequestData = UploadVerificationRequestData().apply {
            // Fixed service token sent with every upload
            authToken = "YOUR_AUTH_TOKEN"
            this.passengerRECID = passengerRecId
            this.icFront = photo

        }

        // The data-in-body-in-envelope nesting is complete before the Observable is created, since
        // the lambda below captures the finished envelope.
        uploadVerificationRequestBody.uploadVerificationRequestData = uploadVerificationRequestData
        uploadVerificationRequestEnvelope.body = uploadVerificationRequestBody

        return Observable.create {
            try {
                // Both catch blocks cover only exceptions thrown while creating or enqueuing the
                // call; transport failures arrive later through onFailure.
                serverXMLApiHelper.performUploadVerification(uploadVerificationRequestEnvelope).enqueue(object : Callback<UploadVerificationResponseEnvelope> {
                    override fun onFailure(call: Call<UploadVerificationResponseEnvelope>, t: Throwable) {
                        // The Throwable is forwarded as is, so subscribers see Retrofit's own
                        // failure, for example an IOException for a lost connection.
                        Timber.tag(TAG).e("uploadVerificationImage $t")
                        it.onError(t)
                    }

                    override fun onResponse(call: Call<UploadVerificationResponseEnvelope>, response: Response<UploadVerificationResponseEnvelope>) {
                        // A response with no body or data, including non-2xx replies, is signalled
                        // as an error instead of emitting.
                        val data = response.body()?.body?.data
                        if (data == null) {
                            Timber.tag(TAG).e("uploadVerificationImage empty response ${response.code()}")
                            it.onError(IOException("Empty or unsuccessful response: ${response.code()}"))
                            return
                        }
                        // onNext is followed by onComplete, so subscribers receive exactly one
                        // value and then the stream ends.
                        it.onNext(data)
                        it.onComplete()
                    }
                })
            } catch (ex: IOException) {
                Timber.tag(TAG).e("uploadVerificationImage $ex")
                it.onError(ex)
            } catch (ex: Exception) {
                Timber.tag(TAG).e("uploadVerificationImage $ex")
                it.onError(ex)
            }
        }
    }
}
