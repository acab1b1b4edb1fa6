/*
 * Answers whether the GPS and network location providers are on, and fetches the last known fix,
 * keeping its coordinates in latitude and longitude. Every provider check goes through
 * isProviderEnabled, which turns a missing location service or a failing lookup into false. As a
 * result, a device without the service reads as having all providers off.
 */
package my.com.selvato.selvato.services

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Reads the device's location providers on every access, so the answers follow the user turning
 * location on or off. One instance is shared by all activities.
 */
class GPSHelper(context: Context) {

    companion object {
        val TAG: String = GPSHelper::class.java.simpleName
    }

    /**
     * Taken from the application context, so the helper does not hold on to whatever activity
     * built it. The safe cast leaves it null when the service is absent, and every use goes
     * through the null-safe call.
     */
    private val locationManager: LocationManager? =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    /**
     * Coordinates of the last location that myLocation found; 0.0 until one is found.
     */
    var latitude: Double = 0.0
        /**
         * The private setter means only myLocation writes these coordinates.
         */
        private set

    /**
     * Follows the same rule as latitude: 0.0 until a fix is found, and it keeps its last value
     * when a later call finds nothing.
     */
    var longitude: Double = 0.0
        private set

    /**
     * True when the GPS provider is on.
     */
    val isGPSEnabled: Boolean
        get() = isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * True when the network (Wi-Fi and cell) provider is on.
     */
    val isNetworkEnabled: Boolean
        get() = isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /**
     * True in high accuracy mode, where GPS and the network provider are both on.
     */
    val isHighAccuracyGPSEnabled: Boolean
        get() = isGPSEnabled && isNetworkEnabled

    /**
     * The last known location of the network provider, else of GPS, or null when neither has one
     * or the location permission is missing. A found location also updates latitude and longitude.
     */
    val myLocation: Location?
        @SuppressLint("MissingPermission")
        get() {
            try {
                // Network is asked first, and GPS is asked only when network is off or has no
                // stored fix. Disabled providers are skipped, so with both off the result is null.
                // Example: network on with no fix and GPS on with a fix gives the GPS fix.
                val location = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
                    .filter { isProviderEnabled(it) }
                    .firstNotNullOfOrNull { locationManager?.getLastKnownLocation(it) }
                // The coordinates change only on a hit; a null result leaves the previous latitude
                // and longitude in place.
                location?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                }
                return location
            } catch (e: SecurityException) {
                // Reached when the location permission is not granted. The failure is recorded,
                // and the getter then falls through to return null.
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG myLocation")
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.tag(TAG).e("myLocation $e")
            }
            return null
        }

    /**
     * False as well when the device has no such provider or no location service at all.
     */
    private fun isProviderEnabled(provider: String): Boolean {
        return try {
            // A null manager, meaning no location service, gives false.
            locationManager?.isProviderEnabled(provider) ?: false
        } catch (e: Exception) {
            Timber.tag(TAG).e("isProviderEnabled $provider $e")
            false
        }
    }
}
