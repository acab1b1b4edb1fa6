package my.com.selvato.selvato

import android.app.Activity
import android.content.Intent
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepository
import my.com.selvato.selvato.database.passenger.PassengerRepository
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepository
import my.com.selvato.selvato.di.module.AppModule
import my.com.selvato.selvato.helper.AppPreferenceHelper
import my.com.selvato.selvato.ui.activation.interactor.ActivationInteractor
import my.com.selvato.selvato.ui.signin.interactor.SignInInteractor
import my.com.selvato.selvato.ui.signup.interactor.SignUpInteractor
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.LoggedInMode
import my.com.selvato.selvato.utils.SignUpType
import my.com.selvato.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app as the tests' user: the server in stubs/ on the settings' port, activities
 * started through Robolectric with the real App and its Dagger component, and the main looper
 * run while the app's background calls come back.
 */
object AppDriver {
    private var server: StubServer? = null

    /** The server, started once for the whole test run (a port still closing is waited for). */
    fun server(): StubServer {
        server?.let { return it }
        for (attempt in 1..20) {
            try {
                return StubServer.start(BuildConfig.PROBE_PORT).also { server = it }
            } catch (e: IllegalStateException) {
                if (attempt == 20) throw e
                Thread.sleep(500)
            }
        }
        error("unreachable")
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        server()
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper (and real time for the network) until the condition holds. */
    fun pumpUntil(limitMs: Long = 15000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + limitMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    /** Follows the activity the given one started, launching it with its intent. */
    fun follow(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        return launch(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
    }

    /**
     * Registers and activates an account on the server through the app's interactors, signs it in
     * and stores it as SignInPresenter does, so that the app starts signed in. Returns its record id.
     * Give each account that is sent codes its own phone: the server limits codes per number.
     */
    fun signedInPassenger(email: String, password: String = "pass1234", phone: String = "123456789"): String {
        server()
        val context = RuntimeEnvironment.getApplication()
        val module = AppModule()
        val xml = module.provideServerApi(module.provideServerRetrofit())
        val prefs = AppPreferenceHelper(context, AppConstants.PREF_NAME)
        val db = module.provideAppDatabase(context)
        val signUp = SignUpInteractor(context, prefs, xml)
        val encrypted = signUp.encryptData(password)
        val recId = signUp.signUp(SignUpType.EMAIL, "Nur Aina", encrypted, email, phone, "01/01/1990", "01/01/1990",
            Gender.FEMALE, "Malaysia", "60", "", "", "", "60", "198765432", "tok-signup", CommonUtil.getRandomActivationCode())
            .blockingFirst().result!!.passengerRECID
        ActivationInteractor(context, prefs, xml, PassengerRepository(db.passengerDao())).activateAccount(recId).blockingFirst()
        val signIn = SignInInteractor(context, prefs, xml, PassengerRepository(db.passengerDao()),
            FavouriteLocationRepository(db.favLocationDao()), PaymentMethodRepository(db.paymentMethodDao()))
        val token = CommonUtil.generateToken()
        val result = signIn.signInWithEmail(email, encrypted, token).blockingFirst().result!!
        Completable.fromAction { signIn.addPassengerInfoToDB(CommonUtil.getPassengerObject(result, token, encrypted)) }
            .subscribeOn(Schedulers.io()).blockingAwait()
        signIn.addPassengerBasicInfoToPref(result.passengerRECID, result.passengerName, result.emailAddress, token)
        signIn.updateLoginStatus(LoggedInMode.MODE_LOGGED_IN)
        return recId
    }
}
