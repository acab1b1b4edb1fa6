/*
 * The contract the search-location presenter uses for its data: two remote lookups that return
 * Observables of API results, and four favourites operations that read, add, update and delete
 * stored places.
 */
package my.com.selvato.selvato.ui.searchlocation.interactor

import io.reactivex.Observable

import my.com.selvato.selvato.database.favouritelocation.FavouriteLocation
import my.com.selvato.selvato.model.ObjAutoPredictionPlace
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.network.placesautopredictions.PlacesAutoPredictionsResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface SearchLocationMVPInteractor : MVPInteractor {

    fun getAllFavLocations():Observable<ArrayList<ObjLocation>>
    fun getPlacesAutoPredictions(recId: String, query: String, lat: String, lng: String, type: String,src:String): Observable<PlacesAutoPredictionsResponse>
    /**
     * Emits the same ObjLocation it was given, filled in with coordinates and state.
     */
    fun getPlacesDetails(passengerId: String, placeId: String,selectedLocation:ObjLocation): Observable<ObjLocation>
    fun addLocationToFavourite(place:ObjAutoPredictionPlace): Observable<Boolean>
    fun updateLocationToFavourite(place: ObjLocation):Observable<Observable<FavouriteLocation>>
    fun deletLocationFromFavourite(placeId:String): Observable<Boolean>
}
