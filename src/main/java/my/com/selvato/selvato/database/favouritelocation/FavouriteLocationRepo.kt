/*
 * Contract for favourite-location storage that exposes each operation as an RxJava Observable.
 */
package my.com.selvato.selvato.database.favouritelocation

import io.reactivex.Observable

interface FavouriteLocationRepo {

    fun getAllFavLocations(): Observable<List<FavouriteLocation>>
    fun addNewFavLocation(favLocation: FavouriteLocation): Observable<Boolean>
    /**
     * Emits an inner Observable that itself carries the saved location, so callers must flatten it
     * to reach the value.
     */
    fun updateFavLocation(favLocation: FavouriteLocation): Observable<Observable<FavouriteLocation>>
    fun deleteAllFavLocation(): Observable<Boolean>
    fun deleteFavLocation(placeId: String): Observable<Boolean>

}
