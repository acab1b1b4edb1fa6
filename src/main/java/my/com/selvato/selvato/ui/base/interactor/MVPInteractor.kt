/*
 * Lists what an interactor offers: session values as strings, and network work (connectivity,
 * image loading, geocoding and the alarm service) as RxJava Observables. BaseInteractor implements
 * it here.
 */
package my.com.selvato.selvato.ui.base.interactor

import android.graphics.Bitmap

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable

import my.com.selvato.selvato.model.ObjGeocoding
import my.com.selvato.selvato.network.alarmservice.response.AlarmServiceResponse

interface MVPInteractor {

    /**
     * The return type is nullable, so callers must handle null even though BaseInteractor returns
     * a stream directly.
     */
    fun checkNetworkConnectivity(): Observable<Connectivity>?

    fun convertUrlToBitmap(url: String): Observable<Bitmap>

    val accessToken: String

    fun getFCMToken(): String

    fun getGeocodingFromServer(passengerId: String, latLng: LatLng): Observable<ObjGeocoding>

    val userEmailAddress: String

    val userRecId: String

    val username: String

    val isUserLoggedIn: Boolean

    fun performAlarmService(passengerId: String, latLng: LatLng, state: String, orderRecId: String): Observable<AlarmServiceResponse>

    fun performUserLogout()
}
