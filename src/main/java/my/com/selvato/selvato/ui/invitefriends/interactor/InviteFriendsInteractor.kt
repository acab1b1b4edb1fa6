/*
 * Supplies the invite-friends screen with data from two sources: a passenger record read from the
 * local passenger repository, and a referral message fetched from the XML server API. The server
 * call is wrapped in an Observable whose create block issues the request, so nothing is sent until
 * something subscribes. Callback results are turned into onNext and onComplete, or into onError.
 */
package my.com.selvato.selvato.ui.invitefriends.interactor

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.getreferralmessage.request.GetReferralMessageRequestBody
import my.com.selvato.selvato.network.getreferralmessage.request.GetReferralMessageRequestData
import my.com.selvato.selvato.network.getreferralmessage.request.GetReferralMessageRequestEnvelope
import my.com.selvato.selvato.network.getreferralmessage.response.GetReferralMessageResponse
import my.com.selvato.selvato.network.getreferralmessage.response.GetReferralMessageResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class InviteFriendsInteractor @Inject constructor(mContext: Context,
                                                  preferenceHelper: PreferenceHelper,
                                                  serverXMLApiHelper: ServerXMLApiHelper,
                                                  private val passengerRepoHelper: PassengerRepo) :
        BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), InviteFriendsMVPInteractor {

    companion object {
        val TAG: String = InviteFriendsInteractor::class.java.simpleName
    }

    /**
     * Passes straight through to the repository; the returned Single is not scheduled here, so the
     * caller chooses the threads.
     */
    override fun getPassengerInfoFromDB(recId: String): Single<Passenger> {
        return passengerRepoHelper.loadPassengerById(recId)
    }

    /**
     * The request envelope is built once for each call of this method and shared by every
     * subscription to the returned Observable, so a resubscription, such as a retry, resends the
     * same request.
     */
    override fun getReferralMessage(): Observable<GetReferralMessageResponse> {

        val envelope = GetReferralMessageRequestEnvelope()
        val body = GetReferralMessageRequestBody()
        val data = GetReferralMessageRequestData()

        data.authToken = "YOUR_AUTH_TOKEN"
        data.appSrc = "easy"
        data.language = CommonUtil.LANGUAGE

        body.getReferralMessageRequestData = data
        envelope.body = body

        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performGetReferralMessage(envelope)
            try {
                call.enqueue(object : Callback<GetReferralMessageResponseEnvelope> {

                    override fun onFailure(call: Call<GetReferralMessageResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getReferralMessage $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<GetReferralMessageResponseEnvelope>, response: Response<GetReferralMessageResponseEnvelope>) {
                        // A missing body or data in the reply is delivered as onError.
                        val result = response.body()?.body?.data
                        if (result == null) {
                            // The HTTP status is kept in the message, so an empty 500 reply
                            // surfaces as "empty reply, status 500".
                            subscriber.onError(IOException("getReferralMessage: empty reply, status ${response.code()}"))
                            return
                        }
                        // A successful request emits exactly one value, followed by completion.
                        subscriber.onNext(result)
                        subscriber.onComplete()
                    }

                })
            } catch (error: IOException) {
                // Exceptions thrown while creating or enqueuing the call, rather than reported
                // through the callback, are logged and passed to the subscriber in the same way.
                Timber.tag(TAG).e("getReferralMessage $error")
                subscriber.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("getReferralMessage $error")
                subscriber.onError(error)
            }
        }
    }
}
