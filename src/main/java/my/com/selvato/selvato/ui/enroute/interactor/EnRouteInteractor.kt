/*
 * Builds envelope, body and data request objects for four en-route server calls, and wraps each
 * Retrofit call in an RxJava Observable. Each public method fills a data object, nests it in a
 * body and then an envelope, and returns an Observable that enqueues the call only when
 * subscribed. A reply is unwrapped to its nested data, which is emitted once before completion. A
 * missing body, a transport failure or a thrown exception becomes onError, and failures are logged
 * under TAG. The methods keep no mutable state of their own, so they can be called in any order.
 */
package my.com.selvato.selvato.ui.enroute.interactor

import android.content.Context

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable

import java.io.IOException

import javax.inject.Inject

import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.createsos.request.CreateSOSRequestBody
import my.com.selvato.selvato.network.createsos.request.CreateSOSRequestData
import my.com.selvato.selvato.network.createsos.request.CreateSOSRequestEnvelope
import my.com.selvato.selvato.network.createsos.response.CreateSOSResponse
import my.com.selvato.selvato.network.createsos.response.CreateSOSResponseEnvelope
import my.com.selvato.selvato.network.getSOScontacts.request.GetSOSContactRequestBody
import my.com.selvato.selvato.network.getSOScontacts.request.GetSOSContactRequestData
import my.com.selvato.selvato.network.getSOScontacts.request.GetSOSContactRequestEnvelope
import my.com.selvato.selvato.network.getSOScontacts.response.GetSOSContactResponse
import my.com.selvato.selvato.network.getSOScontacts.response.GetSOSContactResponseEnvelope
import my.com.selvato.selvato.network.loglocation.request.LogLocationRequestBody
import my.com.selvato.selvato.network.loglocation.request.LogLocationRequestData
import my.com.selvato.selvato.network.loglocation.request.LogLocationRequestEnvelope
import my.com.selvato.selvato.network.loglocation.response.LogLocationResponse
import my.com.selvato.selvato.network.loglocation.response.LogLocationResponseEnvelope
import my.com.selvato.selvato.network.replydriverarrival.request.ReplyDriverArrivalRequestBody
import my.com.selvato.selvato.network.replydriverarrival.request.ReplyDriverArrivalRequestData
import my.com.selvato.selvato.network.replydriverarrival.request.ReplyDriverArrivalRequestEnvelope
import my.com.selvato.selvato.network.replydriverarrival.response.ReplyDriverArrivalResponse
import my.com.selvato.selvato.network.replydriverarrival.response.ReplyDriverArrivalResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class EnRouteInteractor
@Inject
constructor(
        mContext: Context,
        preferenceHelper: PreferenceHelper,
        serverXMLApiHelper: ServerXMLApiHelper,
        serverJSONApiHelper: ServerJSONApiHelper) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper,serverJSONApiHelper), EnRouteMVPInteractor {

    // Every argument is copied as a string, unchanged, into the request data; the envelope is
    // built once per call of this method and reused by every subscription to the returned
    // Observable.
    override fun performReplyDriverNotification(passengerId: String, orderRecId: String,
                                                notificationRecId: String, passengerName: String,
                                                isDriverWaiting: String, requestWaitingTime: String): Observable<ReplyDriverArrivalResponse> {
        val envelope = ReplyDriverArrivalRequestEnvelope()
        val body = ReplyDriverArrivalRequestBody()
        val data = ReplyDriverArrivalRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.passengerRecId = passengerId
        data.passengerName = passengerName
        data.orderRecId = orderRecId
        data.notifyRecId = notificationRecId
        data.isDriverWaiting = isDriverWaiting
        data.requestWaitingTime = requestWaitingTime
        // The location, device, address and remarks fields are sent empty, and the meter and tips
        // fields get fixed values, so only the parameters above vary from one request to the next.
        data.longitude = ""
        data.latitude = ""
        data.deviceName = ""
        data.platform = ""
        data.uuid = ""
        data.version = ""
        data.city = ""
        data.state = ""
        data.remarks = ""
        data.enableMeter = "0"
        data.extraTips = "0.0"
        body.replyDriverArrivalRequestData = data
        envelope.body = body

        // Nothing is sent until subscription, and each subscription asks for a new Call. A
        // Retrofit Call can be executed only once, so creating it here lets a resubscription or
        // retry send the request again.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performReplyDriverNotification(envelope)
            try {
                // enqueue returns at once, and the result arrives later in one of the two
                // callbacks, so the Observable emits asynchronously.
                call.enqueue(object : Callback<ReplyDriverArrivalResponseEnvelope> {
                    override fun onResponse(call: Call<ReplyDriverArrivalResponseEnvelope>, response: Response<ReplyDriverArrivalResponseEnvelope>) {
                        // body() is null for a non-2xx status or an empty payload, and the safe
                        // calls also turn a missing inner body or data into null.
                        val result = response.body()?.body?.data
                        // For example, an HTTP 500 with no parsed body ends the stream with
                        // IOException("Empty response, HTTP 500") instead of emitting null.
                        if (result == null) { subscriber.onError(IOException("Empty response, HTTP ${response.code()}")); return }
                        subscriber.onNext(result)
                        subscriber.onComplete()
                    }

                    // Network or conversion failures land here; the error is logged and passed on
                    // to the subscriber unchanged.
                    override fun onFailure(call: Call<ReplyDriverArrivalResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("performReplyDriverNotification $error")
                        subscriber.onError(error)
                    }
                })
            } catch (e: IOException) {
                // Both catch branches only see exceptions thrown synchronously by enqueue itself,
                // and they log and forward them the same way.
                Timber.tag(TAG).e("performReplyDriverNotification $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("performReplyDriverNotification $e")
                subscriber.onError(e)
            }
        }
    }

    // Latitude and longitude arrive as strings and are forwarded as given, while platform, app
    // source and app version are fixed here.
    override fun performCreateSOS(orderId: String, latitude: String, longitude: String, type: String): Observable<CreateSOSResponse> {
        val envelope = CreateSOSRequestEnvelope()
        val body = CreateSOSRequestBody()
        val data = CreateSOSRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.orderRECID = orderId
        data.platform = "ANDROID"
        data.appSrc = "easy"
        // The version comes from the shared CommonUtil constant rather than from a parameter, so
        // every SOS request reports the same value.
        data.appVersion = CommonUtil.VERSION_NO
        data.latitude = latitude
        data.longitude = longitude
        data.type = type
        body.createSOSRequestData = data
        envelope.body = body
        // Uses the same deferred enqueue pattern as performReplyDriverNotification: one new Call
        // per subscription, the nested data emitted once, and errors sent to onError.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performCreateSOS(envelope)
            try {
                call.enqueue(object : Callback<CreateSOSResponseEnvelope> {
                    override fun onResponse(call: Call<CreateSOSResponseEnvelope>, response: Response<CreateSOSResponseEnvelope>) {
                        val result = response.body()?.body?.data
                        if (result == null) { subscriber.onError(IOException("Empty response, HTTP ${response.code()}")); return }
                        subscriber.onNext(result)
                        subscriber.onComplete()
                    }

                    override fun onFailure(call: Call<CreateSOSResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("performCreateSOS $error")
                        subscriber.onError(error)
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("performCreateSOS $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("performCreateSOS $e")
                subscriber.onError(e)
            }
        }
    }

    // Unlike performCreateSOS, this method takes a LatLng and converts its doubles to strings
    // itself before sending.
    override fun logLocation(passengerId: String, latLng: LatLng, state: String): Observable<LogLocationResponse> {
        val envelope = LogLocationRequestEnvelope()
        val body = LogLocationRequestBody()
        val data = LogLocationRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.passengerRecId = passengerId
        // Double.toString gives plain decimal text here, for example a latitude of 3.139 becomes
        // "3.139".
        data.passengerLat = latLng.latitude.toString()
        data.passengerLng = latLng.longitude.toString()
        data.passengerState = state
        data.appSrc = "easy"
        body.logLocationRequestData = data
        envelope.body = body

        // Uses the same per-subscription Call, null-body check and error forwarding as the other
        // methods.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performLogLocation(envelope)
            try {
                call.enqueue(object : Callback<LogLocationResponseEnvelope> {
                    override fun onResponse(call: Call<LogLocationResponseEnvelope>, response: Response<LogLocationResponseEnvelope>) {
                        val result = response.body()?.body?.data
                        if (result == null) { subscriber.onError(IOException("Empty response, HTTP ${response.code()}")); return }
                        subscriber.onNext(result)
                        subscriber.onComplete()
                    }

                    override fun onFailure(call: Call<LogLocationResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("logLocation $error")
                        subscriber.onError(error)
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("logLocation $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("logLocation $e")
                subscriber.onError(e)
            }
        }
    }

    // The passenger id is written to passengerRECID and the order id to orderId; platform, app
    // source and version are filled in as in performCreateSOS.
    override fun getSOSContact(passenderRecId: String, orderId: String): Observable<GetSOSContactResponse> {
        val envelope = GetSOSContactRequestEnvelope()
        val body = GetSOSContactRequestBody()
        val data = GetSOSContactRequestData()
        data.authToken = "YOUR_AUTH_TOKEN"
        data.passengerRECID = passenderRecId
        data.orderId = orderId
        data.platform = "ANDROID"
        data.appSrc = "easy"
        data.appVersion = CommonUtil.VERSION_NO
        body.getSOSContactRequestData = data
        envelope.body = body

        // A lookup with no parsed data fails with the same IOException and HTTP code message as
        // the other calls.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performGetSOSContact(envelope)
            try {
                call.enqueue(object : Callback<GetSOSContactResponseEnvelope> {
                    override fun onResponse(call: Call<GetSOSContactResponseEnvelope>, response: Response<GetSOSContactResponseEnvelope>) {
                        val result = response.body()?.body?.data
                        if (result == null) { subscriber.onError(IOException("Empty response, HTTP ${response.code()}")); return }
                        subscriber.onNext(result)
                        subscriber.onComplete()
                    }

                    override fun onFailure(call: Call<GetSOSContactResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getSOSContact $error")
                        subscriber.onError(error)
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getSOSContact $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getSOSContact $e")
                subscriber.onError(e)
            }
        }
    }

    companion object {
        /**
         * Holds the simple class name, "EnRouteInteractor", which every Timber error log in this
         * class uses as its tag.
         */
        val TAG: String = EnRouteInteractor::class.java.simpleName
    }
}
