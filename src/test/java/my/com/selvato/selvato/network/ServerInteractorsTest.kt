/*
 * Robolectric tests that run the sign-up, activation, sign-in and fare interactors against the
 * server through the Retrofit clients AppModule builds. They check the parsed results rather than
 * any screen. The clients, a private preference file and an in-memory Room database are built
 * lazily for each test instance. The database allows main-thread queries because every call here
 * blocks with blockingFirst. signUp is the shared first step: it returns the server's record id,
 * which activation and sign-in then use.
 */
package my.com.selvato.selvato.network

import android.app.Application
import androidx.room.Room
import com.google.android.gms.maps.model.LatLng
import my.com.selvato.selvato.database.AppDatabase
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepository
import my.com.selvato.selvato.database.passenger.PassengerRepository
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepository
import my.com.selvato.selvato.di.module.AppModule
import my.com.selvato.selvato.helper.AppPreferenceHelper
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.ui.activation.interactor.ActivationInteractor
import my.com.selvato.selvato.ui.signin.interactor.SignInInteractor
import my.com.selvato.selvato.ui.signup.interactor.SignUpInteractor
import my.com.selvato.selvato.ui.transport.interactor.TransportInteractor
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.LoggedInMode
import my.com.selvato.selvato.utils.SignUpType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The interactors against the server in stubs/, through the Retrofit clients AppModule builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerInteractorsTest {

    @Before
    fun startServer() {
        // The returned value is not used; only the call matters here.
        AppDriver.server()
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private val module = AppModule()
    /**
     * xml and json are two separate clients: the sign-in chain uses only xml, while
     * TransportInteractor is given both.
     */
    private val xml by lazy { module.provideServerApi(module.provideServerRetrofit()) }
    private val json by lazy { module.provideServerGoogleApi(module.provideServerJSONRetrofit()) }
    private val prefs by lazy { AppPreferenceHelper(context, "test_prefs") }
    private val db by lazy { Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build() }

    private fun signUp(email: String, password: String): String {
        val signUp = SignUpInteractor(context, prefs, xml)
        // The password goes through the interactor's encryptData, as sign-in below does with the
        // same plain text.
        val result = signUp.signUp(SignUpType.EMAIL, "Nur Aina", signUp.encryptData(password), email, "198765432",
            "01/01/1990", "1990-01-01", Gender.FEMALE, "Malaysia", "+60", "", "", "", "+60", "123456789", "tok-1", "4821")
            .blockingFirst().result!!
        assertEquals("1", result.responseStatus)
        return result.passengerRECID
    }

    @Test
    fun signUpActivateAndSignInReturnTheServersRecordId() {
        val recId = signUp("aina@mail.test", "pass1234")
        assertTrue(recId.isNotEmpty())
        val signIn = SignInInteractor(context, prefs, xml, PassengerRepository(db.passengerDao()),
            FavouriteLocationRepository(db.favLocationDao()), PaymentMethodRepository(db.paymentMethodDao()))
        val password = signIn.encryptData("pass1234")

        // Before activation, the server answers with a result whose isValidLogin is false rather
        // than with an error. uppercase makes the check ignore the case of that text.
        val beforeActivation = signIn.signInWithEmail("aina@mail.test", password, "tok-2").blockingFirst().result!!
        assertEquals("FALSE", beforeActivation.isValidLogin.uppercase())

        val activated = ActivationInteractor(context, prefs, xml, PassengerRepository(db.passengerDao()))
            .activateAccount(recId).blockingFirst().result!!
        assertEquals("1", activated.responseStatus)

        val signedIn = signIn.signInWithEmail("aina@mail.test", password, "tok-2").blockingFirst().result!!
        assertEquals("TRUE", signedIn.isValidLogin.uppercase())
        // Once activated, the same sign-in call returns the id that sign-up gave.
        assertEquals(recId, signedIn.passengerRECID)
        assertEquals("Nur Aina", signedIn.passengerName)
    }

    @Test
    fun aWrongPasswordGivesTheServersError() {
        val recId = signUp("wrong@mail.test", "right-one")
        ActivationInteractor(context, prefs, xml, PassengerRepository(db.passengerDao())).activateAccount(recId).blockingFirst()
        val signIn = SignInInteractor(context, prefs, xml, PassengerRepository(db.passengerDao()),
            FavouriteLocationRepository(db.favLocationDao()), PaymentMethodRepository(db.paymentMethodDao()))

        val refused = signIn.signInWithEmail("wrong@mail.test", signIn.encryptData("not-it"), "tok-3").blockingFirst().result!!
        assertEquals("FALSE", refused.isValidLogin.uppercase())
        // Only the presence of error text is checked, not its wording.
        assertTrue(refused.errorMessage.isNotEmpty())
    }

    @Test
    fun aFareIsComputedFromTheDistanceBetweenThePoints() {
        // The preferences are set to logged in, with the sign-up id, before the fare call is made.
        prefs.setCurrentUserLoggedInMode(LoggedInMode.MODE_LOGGED_IN)
        prefs.setCurrentUserId(signUp("fare@mail.test", "pass1234"))
        val transport = TransportInteractor(context, prefs, xml, PassengerRepository(db.passengerDao()), json,
            FavouriteLocationRepository(db.favLocationDao()), PaymentMethodRepository(db.paymentMethodDao()))
        fun place(lat: Double, lng: Double) = ObjLocation().apply { latlng = LatLng(lat, lng); locationState = "Kuala Lumpur" }

        val near = transport.calculateFareFromServer(place(3.1340, 101.6865), place(3.1579, 101.7116), null, "Google")
            .blockingFirst().results.single()
        val far = transport.calculateFareFromServer(place(3.1340, 101.6865), place(2.7456, 101.7072), null, "Google")
            .blockingFirst().results.single()

        // near is expected at 3.85 km, within 0.05. far is expected to be over 40 km, more than
        // ten times as long.
        assertEquals(3.85, near.tripDistance.toDouble(), 0.05)
        assertTrue(far.tripDistance.toDouble() > 40)
        val nearFare = near.tripFares.first().totalFare.toDouble()
        // The far fare is taken for the same taxi type as near's first fare, so the two prices
        // compare like with like. It must exceed five times the near fare.
        val farFare = far.tripFares.first { it.taxiRecId == near.tripFares.first().taxiRecId }.totalFare.toDouble()
        assertTrue("fare grows with distance: $nearFare vs $farFare", farFare > nearFare * 5)
    }
}
