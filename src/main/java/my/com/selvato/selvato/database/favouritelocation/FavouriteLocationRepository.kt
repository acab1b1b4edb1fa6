/*
 * Implements FavouriteLocationRepo over the Room DAO. Only getAllFavLocations waits until
 * subscription to run its query; every other method touches the database at call time.
 */
package my.com.selvato.selvato.database.favouritelocation

import io.reactivex.Observable
import javax.inject.Inject

class FavouriteLocationRepository
@Inject constructor(
        private val favLocationDao: FavouriteLocationDao
): FavouriteLocationRepo{

    override fun getAllFavLocations(): Observable<List<FavouriteLocation>> {
        return Observable.fromCallable {
            favLocationDao.getAllFavLocations()
        }
    }

    override fun addNewFavLocation(favLocation: FavouriteLocation): Observable<Boolean> {
        // The insert runs synchronously when the method is called, and the returned Observable
        // just emits true.
        favLocationDao.addNewFavLocation(favLocation)
        return Observable.just(true)
    }

    override fun updateFavLocation(favLocation: FavouriteLocation): Observable<Observable<FavouriteLocation>> {
        // Update reuses the REPLACE insert, so an unknown placeId adds a new row instead of
        // failing.
        favLocationDao.addNewFavLocation(favLocation)
        return Observable.fromCallable {
            Observable.just(favLocation)
        }
    }

    override fun deleteAllFavLocation(): Observable<Boolean> {
        favLocationDao.deleteAllFavLocation()
        return Observable.just(true)
    }

    override fun deleteFavLocation(placeId: String): Observable<Boolean> {
        favLocationDao.deleteFavLocation(placeId)
        return Observable.just(true)
    }

}
