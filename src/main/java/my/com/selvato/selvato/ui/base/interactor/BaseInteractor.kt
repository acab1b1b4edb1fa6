/*
 * Gives interactors shared access to the context, stored session data and the server helpers, and
 * turns Glide image loads and Retrofit callbacks into RxJava Observables. Which helpers are
 * present depends on the constructor used, and each method assumes the helper it calls was set.
 * Nothing runs until an Observable is subscribed. Each subscription then starts its own load or
 * request, and the callback it registers ends the stream. Every session getter checks
 * isUserLoggedIn first, so once performUserLogout stores the logged-out mode they all return empty
 * strings.
 */
package my.com.selvato.selvato.ui.base.interactor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable

import java.io.IOException

import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.model.ObjGeocoding
import my.com.selvato.selvato.network.IPay88ApiHelper
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.alarmservice.request.AlarmServiceRequestBody
import my.com.selvato.selvato.network.alarmservice.request.AlarmServiceRequestData
import my.com.selvato.selvato.network.alarmservice.request.AlarmServiceRequestEnvelope
import my.com.selvato.selvato.network.alarmservice.response.AlarmServiceResponse
import my.com.selvato.selvato.network.alarmservice.response.AlarmServiceResponseEnvelope
import my.com.selvato.selvato.network.geocoding.GeocodingResponse
import my.com.selvato.selvato.tools.GlideApp
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteInteractor
import my.com.selvato.selvato.utils.LoggedInMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

open class BaseInteractor : MVPInteractor {

    companion object {
        val TAG: String = BaseInteractor::class.java.simpleName
    }

    /**
     * Holds the session: the login mode, user id, name, email and the tokens read by the getters
     * below. Every constructor sets it except the no-argument one.
     */
    protected lateinit var preferenceHelper: PreferenceHelper

    protected lateinit var serverXMLApiHelper: ServerXMLApiHelper

    protected lateinit var serverJSONApiHelper: ServerJSONApiHelper

    protected lateinit var iPay88ApiHelper: IPay88ApiHelper

    protected lateinit var mContext: Context

    /**
     * The same context, under the name some interactors use.
     */
    protected val context: Context
        get() = mContext

    /**
     * Leaves every lateinit field unset, so any method here that touches a field throws
     * UninitializedPropertyAccessException unless a subclass assigns that field first.
     */
    constructor()

    /**
     * No JSON or iPay88 helper is set here, so getGeocodingFromServer would throw on an instance
     * built this way.
     */
    constructor(mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper) {

        this.mContext = mContext
        this.preferenceHelper = preferenceHelper
        this.serverXMLApiHelper = serverXMLApiHelper
    }

    /**
     * Sets the iPay88 helper but not the JSON helper.
     */
    constructor(mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper, iPay88ApiHelper: IPay88ApiHelper) {

        this.mContext = mContext
        this.preferenceHelper = preferenceHelper
        this.serverXMLApiHelper = serverXMLApiHelper
        this.iPay88ApiHelper = iPay88ApiHelper
    }

    /**
     * The only constructor that sets serverJSONApiHelper, which getGeocodingFromServer needs.
     */
    constructor(mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper, serverApiHelper: ServerJSONApiHelper) {

        this.mContext = mContext
        this.preferenceHelper = preferenceHelper
        this.serverXMLApiHelper = serverXMLApiHelper
        this.serverJSONApiHelper = serverApiHelper
    }

    /**
     * Each call builds a new stream from mContext, so mContext must already be set.
     */
    override fun checkNetworkConnectivity(): Observable<Connectivity>? {
        return ReactiveNetwork.observeNetworkConnectivity(mContext)
    }

    /**
     * Emits one bitmap and then completes, or an error if the load fails. Nothing is emitted if the
     * load is cleared, so subscribers wait with no end unless they add a timeout.
     */
    override fun convertUrlToBitmap(url: String): Observable<Bitmap> {

        // Glide starts inside create, so the image is fetched once per subscriber and not when
        // this method is called.
        return Observable.create {
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(url)
                    .into(object : CustomTarget<Bitmap>() {

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {

                            // A failure becomes an IOException that names the URL, so subscribers
                            // can tell which load failed.
                            it.onError(IOException("Failed to load bitmap from $url"))
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                            it.onNext(resource)
                            it.onComplete()
                        }
                    })
        }
    }

    /**
     * Returns empty when logged out. When logged in, the stored token must be non-null or the !!
     * throws NullPointerException. The same rule holds for getFCMToken, userEmailAddress and
     * userRecId.
     */
    override val accessToken: String
        get() = if (isUserLoggedIn) preferenceHelper.accessToken!! else ""

    override fun getFCMToken(): String = if (isUserLoggedIn) preferenceHelper.fCMToken!! else ""

    override fun getGeocodingFromServer(passengerId: String, latLng: LatLng): Observable<ObjGeocoding> {

        return Observable.create {

            // The call is built inside create, so every subscription sends its own request.
            // Latitude and longitude are sent as their Double toString text, so 3.139 becomes
            // "3.139".
            val geocodingResponseCall: Call<GeocodingResponse> = serverJSONApiHelper.performGeocodingFromServer(
                    "YOUR_COMPANY_ID",
                    passengerId,
                    latLng.latitude.toString(),
                    latLng.longitude.toString())

            try {

                // enqueue returns at once and reports the outcome through the callback. The catch
                // blocks below therefore only see exceptions thrown while queuing the call;
                // network errors arrive in onFailure.
                geocodingResponseCall.enqueue(object : Callback<GeocodingResponse> {

                    override fun onFailure(call: Call<GeocodingResponse>, error: Throwable) {

                        Timber.tag(TAG).e("getGeocodingFromServer $error")

                        it.onError(error)
                    }

                    override fun onResponse(call: Call<GeocodingResponse>, response: Response<GeocodingResponse>) {

                        val geocodingResponse: GeocodingResponse? = response.body()

                        // A null body, as Retrofit gives for a non-2xx status, sends no item and
                        // no error, and the stream then ends at the onComplete below.
                        if (geocodingResponse != null) {

                            // Only the status text "1" counts as success. On success, the three
                            // place fields are copied into a new ObjGeocoding.
                            if (geocodingResponse.responseStatus == "1") {

                                val geocoding = ObjGeocoding()
                                geocoding.placeName = geocodingResponse.placeName
                                geocoding.placeAddress = geocodingResponse.placeAddress
                                geocoding.placeState = geocodingResponse.placeState

                                it.onNext(geocoding)
                            } else {
                                it.onError(Throwable(""))
                            }
                        }

                        it.onComplete()
                    }
                })

            } catch (e: IOException) {

                Timber.tag(TAG).e("getGeocodingFromServer $e")
                it.onError(e)
            } catch (e: Exception) {

                Timber.tag(TAG).e("getGeocodingFromServer $e")
                it.onError(e)
            }
        }
    }

    override val userEmailAddress: String
        get() = if (isUserLoggedIn) preferenceHelper.currentUserEmail!! else ""

    override val userRecId: String
        get() = if (isUserLoggedIn) preferenceHelper.currentUserId!! else ""

    override val username: String
        get() = if (isUserLoggedIn) preferenceHelper.currentUserName else ""

    /**
     * Any stored mode other than the logged-out type counts as logged in, so every getter above
     * depends on this one comparison.
     */
    override val isUserLoggedIn: Boolean
        get() = preferenceHelper.currentUserLoggedInMode != LoggedInMode.MODE_LOGGED_OUT.type

    override fun performAlarmService(passengerId: String, latLng: LatLng, state: String, orderRecId: String): Observable<AlarmServiceResponse> {

        // The request envelope is built once, when this method is called, and every subscription
        // reuses it, so all subscribers send the same passenger data.
        val alarmServiceRequestEnvelope = AlarmServiceRequestEnvelope()
        val alarmServiceRequestBody = AlarmServiceRequestBody()
        val alarmServiceRequestData = AlarmServiceRequestData()
        alarmServiceRequestData.authToken = "YOUR_ALARM_SERVICE_AUTH_TOKEN"
        alarmServiceRequestData.passengerRecId = passengerId
        alarmServiceRequestData.passengerLat = latLng.latitude.toString()
        alarmServiceRequestData.passengerLng = latLng.longitude.toString()
        alarmServiceRequestData.passengerState = state
        alarmServiceRequestData.appSrc = "easy"
        alarmServiceRequestData.currentOrderRecId = orderRecId
        alarmServiceRequestData.taxiProductRecId = ""
        alarmServiceRequestBody.alarmServiceRequestData = alarmServiceRequestData
        alarmServiceRequestEnvelope.body = alarmServiceRequestBody


        return Observable.create {

            val responseEnvelopeCall : Call<AlarmServiceResponseEnvelope> = serverXMLApiHelper.performAlarmService(alarmServiceRequestEnvelope)

            try {

                responseEnvelopeCall.enqueue(object : Callback<AlarmServiceResponseEnvelope> {

                    override fun onFailure(call: Call<AlarmServiceResponseEnvelope>, error: Throwable) {

                        Timber.tag(EnRouteInteractor.TAG).e("performAlarmService $error")

                        it.onError(error)
                    }

                    override fun onResponse(call: Call<AlarmServiceResponseEnvelope>, response: Response<AlarmServiceResponseEnvelope>) {

                        // A missing body, envelope body or data is delivered as onError.
                        val alarmServiceResponse : AlarmServiceResponse? = response.body()?.body?.data

                        if (alarmServiceResponse != null) {
                            it.onNext(alarmServiceResponse)
                            it.onComplete()
                        } else {
                            // The HTTP code goes into the message, so an empty reply to a 500
                            // status is reported as "code 500".
                            it.onError(IOException("Empty alarm service response, code ${response.code()}"))
                        }
                    }

                })

            } catch (e: IOException) {

                Timber.tag(TAG).e("performAlarmService $e")

                it.onError(e)

            } catch (e: Exception) {

                Timber.tag(EnRouteInteractor.TAG).e("performAlarmService $e")

                it.onError(e)
            }
        }
    }

    /**
     * Sets the id, token and email to null and the name to "", then stores the logged-out mode.
     * After that isUserLoggedIn is false and the getters return "" without reading the cleared
     * values. The FCM token stays as stored.
     */
    override fun performUserLogout() {

        preferenceHelper.setCurrentUserId(null)
        preferenceHelper.setAccessToken(null)
        preferenceHelper.setCurrentUserEmail(null)
        preferenceHelper.setCurrentUserName("")
        preferenceHelper.setCurrentUserLoggedInMode(LoggedInMode.MODE_LOGGED_OUT)
    }
}
