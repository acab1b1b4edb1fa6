/*
 * Holds pure helpers over coordinates and a fixed table of marker sizes; getMarkerDimension turns
 * each dp size into pixels through CommonUtil.convertDpToPixel on every call.
 */
package my.com.selvato.selvato.utils

import android.content.Context
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import my.com.selvato.selvato.model.ObjMarker

/**
 * Map helpers: distances between coordinates and the marker sizes of the map screens.
 */
object MapUtil {

    private const val EARTH_RADIUS_KM = 6371.0

    /**
     * Great-circle (haversine) distance in kilometres, e.g. about 0.006 for 6 metres. A missing
     * second point counts as infinitely far, so callers treat it as a move.
     */
    fun distance(lat1: Double, lng1: Double, lat2: Double?, lng2: Double?): Double {
        // MAX_VALUE rather than infinity still makes a test such as distance > threshold true.
        if (lat2 == null || lng2 == null) return Double.MAX_VALUE
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        // Haversine: a is the squared half-chord, 2 * asin(sqrt(a)) is the central angle in
        // radians, and multiplying by the mean radius gives kilometres.
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }

    /**
     * The map markers by type ("PICKUP", "DROPOFF", "CAR") with their dp sizes and the pixel sizes
     * for this screen's density.
     */
    fun getMarkerDimension(context: Context): HashMap<String, ObjMarker> {
        // A fresh map on every call, so setting the pixel sizes never reaches other callers; e.g.
        // PICKUP at density 3 becomes 90x135 px.
        val markers = hashMapOf(
            "PICKUP" to ObjMarker("PICKUP", 30, 45),
            "DROPOFF" to ObjMarker("DROPOFF", 30, 45),
            "CAR" to ObjMarker("CAR", 25, 50)
        )
        markers.values.forEach { marker ->
            marker.pixelWidth = CommonUtil.convertDpToPixel(context, marker.dpWidth)
            marker.pixelHeight = CommonUtil.convertDpToPixel(context, marker.dpHeight)
        }
        return markers
    }
}
