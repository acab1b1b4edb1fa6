/*
 * Namespaces the event payload classes; as data classes they compare by value, and RxBus.listen
 * selects them by class.
 */
package my.com.selvato.selvato.model

import android.location.Location
import com.google.android.gms.maps.model.LatLng

class RxEvent {
    data class EventAddOrder(val currentOrder: ObjAlarmService)
    data class EventLocationUpdated(var location: Location?)
    data class EventLatLngUpdated(var latLng: LatLng?)
}
