/*
 * Checks the Room repositories round-trip rows against an in-memory database built fresh before
 * each test and closed after it, so no rows carry over between tests. Each test writes through a
 * repository and reads back through its Rx queries, taking the first emission or blocking on the
 * Single. It then deletes and checks for an empty list or Room's empty-result error. One test goes
 * through SearchLocationInteractor instead, so the mapping from ObjLocation to a favourite row is
 * covered as well.
 */
package my.com.selvato.selvato.database

import android.app.Application
import androidx.room.EmptyResultSetException
import androidx.room.Room
import my.com.selvato.selvato.database.conversationmessage.ConversationMessage
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepository
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocation
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepository
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerRepository
import my.com.selvato.selvato.database.paymentmethod.PaymentMethod
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepository
import my.com.selvato.selvato.di.module.AppModule
import my.com.selvato.selvato.helper.AppPreferenceHelper
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationInteractor
import my.com.selvato.selvato.utils.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Room round trips through the app's repositories, on the schema kapt generates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // The data vanishes on close. allowMainThreadQueries lets the test thread call the DAOs
        // directly, including the synchronous adds and updates.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * Passengers differ only in record id, so a field changed on one can be checked unchanged on
     * the other.
     */
    private fun passenger(recId: String) = Passenger(recId, "Aina", "900101-14-5555", "aina@mail.test", "secret",
        "123456789", "01/01/1990", "F", "Malaysia", "+60", "A", "", false, "Malaysia", "+60", "198765432", "", "REF1", "token")

    @Test
    fun passengerProfilePasswordAndReferralAreUpdatedByRecordId() {
        val repo = PassengerRepository(db.passengerDao())
        repo.addPassenger(passenger("P1"))
        repo.addPassenger(passenger("P2"))
        // All three updates name P1 only. P2 still reading "secret" afterwards shows the updates
        // touch just the matching record id.
        repo.updatePassengerPassword("changed", "P1")
        repo.updatePassengerProfile("Aina B", "IC2", "b@mail.test", "111", "02/02/1992", "F", "Singapore", "+65",
            "pic", "Malaysia", "+60", "222", "P1")
        repo.updatePassengerReferral("P1", "FRIEND")

        val p1 = repo.loadPassengerById("P1").blockingGet()
        assertEquals("changed", p1.password)
        assertEquals("Aina B", p1.name)
        assertEquals("+65", p1.countryCode)
        assertEquals("FRIEND", p1.referral)
        assertEquals("secret", repo.loadPassengerById("P2").blockingGet().password)

        repo.deletePassenger()
        // When no row matches, Room's Single query emits EmptyResultSetException instead of a
        // value. test() collects it as the one error.
        assertTrue(repo.loadPassengerById("P1").test().errors().single() is EmptyResultSetException)
    }

    @Test
    fun favouritePlacesAreUpsertedByPlaceIdAndDeleted() {
        val repo = FavouriteLocationRepository(db.favLocationDao())
        repo.addNewFavLocation(FavouriteLocation("A", "KLCC", "3.15", "101.71", "Jalan Ampang", "KL", "search"))
        repo.addNewFavLocation(FavouriteLocation("B", "Mid Valley", "3.11", "101.67", "Lingkaran Syed Putra", "KL", "search"))
        // Same place id A with a new name. The set of names must then lack the old "KLCC", so A's
        // row was updated rather than kept beside a second copy.
        repo.updateFavLocation(FavouriteLocation("A", "KLCC Park", "3.15", "101.71", "Jalan Ampang", "KL", "search"))
        assertEquals(setOf("KLCC Park", "Mid Valley"), repo.getAllFavLocations().blockingFirst().map { it.placeName }.toSet())

        repo.deleteFavLocation("A")
        // After deleting A, exactly one row with id B is left.
        assertEquals(listOf("B"), repo.getAllFavLocations().blockingFirst().map { it.placeId })
        repo.deleteAllFavLocation()
        assertTrue(repo.getAllFavLocations().blockingFirst().isEmpty())
    }

    @Test
    fun aFavouriteUpdatedWithoutCoordinatesStillLoads() {
        val context = RuntimeEnvironment.getApplication()
        val module = AppModule()
        // The server APIs come from AppModule as the app builds them. The place is saved through
        // the interactor, so its conversion to and from the stored row is under test.
        val search = SearchLocationInteractor(context, AppPreferenceHelper(context, AppConstants.PREF_NAME),
            module.provideServerApi(module.provideServerRetrofit()), module.provideServerGoogleApi(module.provideServerJSONRetrofit()),
            FavouriteLocationRepository(db.favLocationDao()))
        // latlng is never set here. The place reads back with its name and with latlng null.
        search.updateLocationToFavourite(ObjLocation().apply {
            placeID = "A"; locationName = "KLCC"; locationAddress = "Jalan Ampang"; locationState = "KL"; locationSource = "search"
        })
        val place = search.getAllFavLocations().blockingFirst().single()
        assertEquals("KLCC", place.locationName)
        assertNull(place.latlng)
    }

    @Test
    fun recentPaymentMethodKeepsTheLastChoice() {
        val repo = PaymentMethodRepository(db.paymentMethodDao())
        // Two adds for the same passenger. The load must return the second one, CARD with last
        // digits 4242, so the later choice wins.
        repo.addRecentPaymentMethod(PaymentMethod(passengerRecId = "P1", cardType = "CASH"))
        repo.addRecentPaymentMethod(PaymentMethod(passengerRecId = "P1", cardType = "CARD", card4No = "4242"))
        val recent = repo.loadRecentSelectPaymentMethod().blockingGet()
        assertEquals("CARD", recent.cardType)
        assertEquals("4242", recent.card4No)

        repo.deleteRecentPaymentMethod()
        // Once deleted, the load errors with Room's empty-result exception, as in the passenger
        // test.
        assertTrue(repo.loadRecentSelectPaymentMethod().test().errors().single() is EmptyResultSetException)
    }

    @Test
    fun chatMessagesComeBackInConversationAndAreCleared() {
        val repo = ConversationMessageRepository(db.conversationMessageDao())
        // Added M1 then M2; getConversation must return them in that same order.
        repo.addNewMessage(ConversationMessage("M1", "O1", "Where are you?", "P", "2026-12-14 10:00", 0))
        repo.addNewMessage(ConversationMessage("M2", "O1", "At the lobby", "D", "2026-12-14 10:01", 1))
        // After deleteConversation, the next emission is an empty list.
        assertEquals(listOf("Where are you?", "At the lobby"), repo.getConversation().blockingFirst().map { it.message })

        repo.deleteConversation()
        assertTrue(repo.getConversation().blockingFirst().isEmpty())
    }
}
