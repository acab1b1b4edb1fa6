/*
 * Declares the four en-route network operations that presenters call through the MVP interactor
 * abstraction. Each returns an Observable of the unwrapped response data.
 */
package my.com.selvato.selvato.ui.enroute.interactor

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable

import my.com.selvato.selvato.network.createsos.response.CreateSOSResponse
import my.com.selvato.selvato.network.getSOScontacts.response.GetSOSContactResponse
import my.com.selvato.selvato.network.loglocation.response.LogLocationResponse
import my.com.selvato.selvato.network.replydriverarrival.response.ReplyDriverArrivalResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface EnRouteMVPInteractor : MVPInteractor {
    fun performReplyDriverNotification(passengerId: String, orderRecId: String, notificationRecId: String, passengerName: String, isDriverWaiting: String, requestWaitingTime: String): Observable<ReplyDriverArrivalResponse>
    fun performCreateSOS(orderId: String, latitude: String, longitude: String, type: String): Observable<CreateSOSResponse>
    /**
     * Takes the position as a LatLng, whereas performCreateSOS takes latitude and longitude as
     * separate strings.
     */
    fun logLocation(passengerId: String, latLng: LatLng, state: String): Observable<LogLocationResponse>
    fun getSOSContact(passenderRecId: String, orderId: String): Observable<GetSOSContactResponse>

}
