/*
 * Mutable holder for a driver's id, position, bearing and marker.
 */
package my.com.selvato.selvato.model

class ObjDriver {

    var recId: String? = null
    var currentLat: String? = null
    var currentLng: String? = null
    var bearing: String? = null
    var driverMarker: String? = null
}
