/*
 * Interpolates marker positions for animations, with one straight-line implementation; each call
 * maps an animation fraction to a position between a and b.
 */
package my.com.selvato.selvato.utils

import com.google.android.gms.maps.model.LatLng

/**
 * Gives the position a marker has at a fraction of its move from a to b.
 */
interface LatLngInterpolator {

    /**
     * Position at the fraction (0 is a, 1 is b; values past 1 overshoot).
     */
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    /**
     * Straight line in latitude and longitude, taking the short way across the 180th meridian.
     */
    class Linear : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val lat = (b.latitude - a.latitude) * fraction + a.latitude
            var lngDelta = b.longitude - a.longitude
            // Example: from 179 to -179 the delta is -358, which becomes 2, so the marker crosses
            // 180 instead of going round the globe.
            if (Math.abs(lngDelta) > 180) lngDelta -= Math.signum(lngDelta) * 360
            val lng = lngDelta * fraction + a.longitude
            return LatLng(lat, lng)
        }
    }
}
