/*
 * Fetches a passenger's loyalty cards from the JSON server API and exposes them as a one-shot
 * RxJava Observable. getLoyaltyCards wraps an asynchronous Retrofit call. The request is built and
 * enqueued when a subscriber arrives. The Retrofit callback later emits either one response
 * followed by completion, or a single error. The injected helpers and context are handed on to
 * BaseInteractor, which holds them.
 */
package my.com.selvato.selvato.ui.loyaltycards.interactor

import android.content.Context
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.loyaltycards.LoyaltyCardsResponse
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LoyaltyCardsInteractor @Inject internal constructor(mContext: Context, preferenceHelper: PreferenceHelper,
                                                          serverXMLApiHelper: ServerXMLApiHelper,
                                                          serverJSONApiHelper: ServerJSONApiHelper) :
    BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper),
    LoyaltyCardsMVPInteractor {

    /**
     * Get loyalty cards
     *
     * @param passengerId   The Passenger ID
     * @return              Observable<LoyaltyCardsResponse>
     */
    override fun getLoyaltyCards(passengerId: String):
            Observable<LoyaltyCardsResponse> {
        // Observable.create defers the work, so nothing is sent until subscription, and each
        // subscription builds and enqueues its own Call.
        return Observable.create { emitter ->
            val response: Call<LoyaltyCardsResponse> = serverJSONApiHelper
                .performGetLoyaltyCards("YOUR_LOYALTY_APP_ID", passengerId)

            try {
                // enqueue returns at once and reports later through the callback, so the catch
                // blocks below only see errors thrown while enqueuing.
                response.enqueue(object: Callback<LoyaltyCardsResponse> {
                    override fun onResponse(call: Call<LoyaltyCardsResponse>, response: Response<LoyaltyCardsResponse>) {
                        // A response with a null body ends the stream through onError.
                        val body = response.body()
                        if (body == null) {
                            emitter.onError(IOException("getLoyaltyCards HTTP ${response.code()} with no body"))
                            return
                        }
                        // A parsed body yields exactly one item, then completion.
                        emitter.onNext(body)
                        emitter.onComplete()
                    }

                    // Transport and conversion failures reach the subscriber unchanged.
                    override fun onFailure(call: Call<LoyaltyCardsResponse>, t: Throwable) {
                         Timber.tag(TAG).e("getLoyaltyCards $t")
                        emitter.onError(t)
                    }
                })
            } catch (e:IOException) {
                Timber.tag(TAG).e("getLoyaltyCards $e")
                emitter.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getLoyaltyCards $e")
                emitter.onError(e)
            }
        }
    }

    companion object {
        val TAG: String = LoyaltyCardsInteractor::class.java.simpleName
    }
}
