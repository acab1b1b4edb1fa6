/*
 * Supplies the search-location screen's data: place predictions and place details fetched through
 * the JSON API helper, and favourite places kept in FavouriteLocationRepo. Each network method
 * wraps an asynchronous Retrofit call in an RxJava Observable. That Observable either emits one
 * value and completes, or signals an error when the call fails or the body is empty. Favourites
 * move between three shapes: predictions and ObjLocation values are turned into FavouriteLocation
 * rows for storage, and stored rows come back as ObjLocation marked as favourites. Missing
 * coordinates are stored as empty strings and skipped when read back.
 */
package my.com.selvato.selvato.ui.searchlocation.interactor

import android.content.Context

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable

import java.io.IOException

import javax.inject.Inject

import my.com.selvato.selvato.database.favouritelocation.FavouriteLocation
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.model.ObjAutoPredictionPlace
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.placedetails.PlaceDetailsResponse
import my.com.selvato.selvato.network.placesautopredictions.PlacesAutoPredictionsResponse
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class SearchLocationInteractor @Inject constructor(mContext: Context, preferenceHelper: PreferenceHelper,
                                                   serverXMLApiHelper: ServerXMLApiHelper, serverApiHelper: ServerJSONApiHelper,
                                                   private val favLocationRepoHelper: FavouriteLocationRepo) :
        BaseInteractor(mContext, preferenceHelper,serverXMLApiHelper, serverApiHelper), SearchLocationMVPInteractor {

    companion object {
        val TAG: String = SearchLocationInteractor::class.java.simpleName
    }

    override fun getPlacesAutoPredictions(recId: String, query: String, lat: String, lng: String,
                                          type: String, src: String): Observable<PlacesAutoPredictionsResponse> {

        val systemID = "YOUR_SYSTEM_ID"

        // The body of Observable.create runs once per subscription, so the request is built only
        // when someone subscribes, and each subscriber triggers its own call.
        return Observable.create { emitter ->

            val call = serverJSONApiHelper.performGetPlacesAutoPredictions(systemID, recId,
                    query,
                    lat, lng, type, src)

            try {

                // enqueue returns at once and the result arrives later on Retrofit's callback, so
                // the emitter is driven from there rather than from this block.
                call.enqueue(object : Callback<PlacesAutoPredictionsResponse> {
                    override fun onFailure(call: Call<PlacesAutoPredictionsResponse>, error: Throwable) {
                        Timber.tag(TAG).e("getPlacesAutoPredictions $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<PlacesAutoPredictionsResponse>,
                                            response: Response<PlacesAutoPredictionsResponse>) {

                        // Retrofit gives a null body for non-2xx responses, so that case becomes
                        // an IOException carrying the HTTP status code.
                        response.body()?.let {
                            emitter.onNext(it)
                            emitter.onComplete()
                        } ?: emitter.onError(IOException("getPlacesAutoPredictions: no data, HTTP ${response.code()}"))
                    }
                })

            } catch (ioe: IOException) {
                // These catches only see exceptions thrown while enqueueing; a failure of the
                // request itself is reported through onFailure.
                Timber.tag(TAG).e("getPlacesAutoPredictions $ioe")
                emitter.onError(ioe)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getPlacesAutoPredictions $e")
                emitter.onError(e)
            }
        }
    }

    override fun getPlacesDetails(passengerId: String, placeId: String, selectedLocation: ObjLocation): Observable<ObjLocation> {

        val systemID = "YOUR_SYSTEM_ID"

        return Observable.create { emitter ->

            val call = serverJSONApiHelper.performGetPlaceDetails(systemID, passengerId, placeId)

            try {

                call.enqueue(object : Callback<PlaceDetailsResponse> {
                    override fun onFailure(call: Call<PlaceDetailsResponse>, error: Throwable) {
                        Timber.tag(TAG).e("getPlacesDetails $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<PlaceDetailsResponse>,
                                            response: Response<PlaceDetailsResponse>) {

                        val placeDetailResponse = response.body()

                        if (placeDetailResponse != null)
                        {
                            // Only a responseStatus of "1" counts as success; any other value ends
                            // the stream with an error and emits no location.
                            if (placeDetailResponse.responseStatus == "1")
                            {
                                // The caller's selectedLocation is changed in place and then
                                // emitted, so the caller's own object gains coordinates and state;
                                // placeLat and placeLng must parse as doubles, e.g. "3.139"
                                // becomes 3.139.
                                selectedLocation.setlatlng(LatLng(placeDetailResponse.placeLat.toDouble(), placeDetailResponse.placeLng.toDouble()))
                                selectedLocation.locationState = placeDetailResponse.placeState

                                emitter.onNext(selectedLocation)
                            }
                            else
                            {
                                emitter.onError(Throwable(""))
                            }

                            emitter.onComplete()
                        }
                        else emitter.onError(IOException("getPlacesDetails: no data, HTTP ${response.code()}"))
                    }
                })

            } catch (ioe: IOException) {
                Timber.tag(TAG).e("getPlacesDetails $ioe")
                emitter.onError(ioe)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getPlacesDetails $e")
                emitter.onError(e)
            }
        }
    }

    /**
     * A null coordinate from a prediction is stored as an empty string; every other field is
     * passed through as it is.
     */
    private fun convertAutoPredictionsToFavLocation(prediction:ObjAutoPredictionPlace):FavouriteLocation {
        return FavouriteLocation(prediction.placeId,prediction.placeName, prediction.placeLat ?: "",prediction.placeLng ?: "",
                prediction.placeAddress, prediction.placeState,prediction.placeSource)
    }

    /**
     * Each stored row becomes an ObjLocation with isFavourite set, kept in the same order as the
     * input list.
     */
    private fun convertFavouritesToObjLocation(favs : List<FavouriteLocation>) : ArrayList<ObjLocation>{
        val placesArr = ArrayList<ObjLocation>()

        for (fav in favs) {
            val place = ObjLocation()
            place.isFavourite = true
            place.placeID = fav.placeId
            place.locationName = fav.placeName

            // Coordinates are set only when both strings are non-empty, so a row saved without
            // coordinates comes back with no LatLng rather than failing to parse.
            if (fav.placeLat != "" && fav.placeLng != "")
                place.setlatlng(LatLng(fav.placeLat.toDouble(), fav.placeLng.toDouble()))

            place.locationAddress = fav.placeAddress
            place.locationState = fav.placeState
            place.locationSource = fav.placeSource
            placesArr.add(place)
        }

        return placesArr
    }

    private fun convertObjLocationToFavLocation(predictionPlace: ObjLocation):FavouriteLocation
    {
        // Every field except the coordinates must be non-null or this throws; a missing LatLng
        // becomes "", as in convertAutoPredictionsToFavLocation.
        return FavouriteLocation(predictionPlace.placeID!!,predictionPlace.locationName!!,
                predictionPlace.getlatlng()?.latitude?.toString() ?: "",predictionPlace.getlatlng()?.longitude?.toString() ?: "",
                predictionPlace.locationAddress!!,predictionPlace.locationState!!,predictionPlace.locationSource!!)
    }

    override fun addLocationToFavourite(place: ObjAutoPredictionPlace): Observable<Boolean> {
        return favLocationRepoHelper.addNewFavLocation(convertAutoPredictionsToFavLocation(place))
    }

    /**
     * The repository result is returned unchanged, nested Observable included, so a subscriber
     * must also subscribe to the inner Observable to reach the updated row.
     */
    override fun updateLocationToFavourite(place: ObjLocation): Observable<Observable<FavouriteLocation>> {
        return favLocationRepoHelper.updateFavLocation(convertObjLocationToFavLocation(place))
    }

    /**
     * Deletion is keyed by placeId, the value both converters store as FavouriteLocation's first
     * field.
     */
    override fun deletLocationFromFavourite(placeId:String): Observable<Boolean> {
        return favLocationRepoHelper.deleteFavLocation(placeId)
    }

    override fun getAllFavLocations(): Observable<ArrayList<ObjLocation>> {
        // The conversion runs on every list the repository emits, so each emission produces a
        // fresh ArrayList.
        return favLocationRepoHelper.getAllFavLocations().map(this::convertFavouritesToObjLocation)
    }
}
