/*
 * Room queries for the favLocation table: list all, insert or replace one by placeId, delete one,
 * or delete all.
 */
package my.com.selvato.selvato.database.favouritelocation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavouriteLocationDao {

    /**
     * There is no ORDER BY, so the order of the returned list is not fixed.
     */
    @Query("SELECT * FROM favLocation")
    fun getAllFavLocations(): List<FavouriteLocation>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewFavLocation(favLocation: FavouriteLocation)

    @Query("DELETE FROM favLocation")
    fun deleteAllFavLocation()

    /**
     * A placeId with no matching row deletes nothing and raises no error.
     */
    @Query("DELETE FROM favLocation WHERE placeId = :placeId")
    fun deleteFavLocation(placeId: String)

}
