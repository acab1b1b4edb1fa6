/*
 * Defines one Retrofit call that reverse-geocodes a latlng string into a GeocodingResponse, using
 * a key the caller supplies.
 */
package my.com.selvato.selvato.network

import javax.inject.Named

import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.network.geocoding.GeocodingResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

@Named("googleapi")
interface GoogleApiHelper {

    companion object {
        val BASE_URL = BuildConfig.GOOGLE_API_URL
    }


    /**
     * The leading slash makes this path replace any path in BASE_URL, and key and latlng are
     * appended after the fixed language=EN.
     */
    @GET("/maps/api/geocode/json?language=EN")
    fun getGoogleGeocoding(@Query("key") apiKey: String,
                                 @Query("latlng") latLng: String): Call<GeocodingResponse>
}
