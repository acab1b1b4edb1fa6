package my.com.selvato.selvato.utils

import com.google.android.gms.maps.model.LatLng

/**
 * Fixed values of the map screens.
 */
object Constants {

    /**
     * Kuala Lumpur city centre, used as the pick-up when no real location fix is available.
     */
    val defaultLatLng = LatLng(3.139003, 101.686855)
}
