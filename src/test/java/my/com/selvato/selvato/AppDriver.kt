package my.com.selvato.selvato

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepository
import my.com.selvato.selvato.database.passenger.PassengerRepository
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepository
import my.com.selvato.selvato.di.module.AppModule
import my.com.selvato.selvato.helper.AppPreferenceHelper
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.ui.activation.interactor.ActivationInteractor
import my.com.selvato.selvato.ui.landing.view.LandingActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.signin.interactor.SignInInteractor
import my.com.selvato.selvato.ui.signup.interactor.SignUpInteractor
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.LoggedInMode
import my.com.selvato.selvato.utils.SignUpType
import my.com.selvato.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Drives the app as the tests' user: the server in stubs/ on the settings' port, activities
 * started through Robolectric with the real App and its Dagger component, and the main looper
 * run while the app's background calls come back.
 */
object AppDriver {
    private var server: StubServer? = null
    private var application: Any? = null

    /**
     * The server, started once for the whole test run (a port still closing is waited for). A new
     * test's first call restarts RxJava's schedulers, so that the last test's screens stop polling.
     */
    fun server(): StubServer {
        if (application !== RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication()
            Schedulers.shutdown()
            Schedulers.start()
        }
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

    /** Runs the block with the server stopped, as when the network fails, then starts a new one. */
    fun withServerDown(block: () -> Unit) {
        server().stop()
        try {
            block()
        } finally {
            server = null
            server()
        }
    }

    /** Suria KLCC, where the tests' passengers stand, as the screens get it handed in. */
    fun klcc() = ObjLocation().apply {
        locationName = "Suria KLCC"; locationAddress = "Jalan Ampang, Kuala Lumpur City Centre, 50088 Kuala Lumpur"
        locationState = "Kuala Lumpur"; latlng = LatLng(3.1579, 101.7116)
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
     * (the server gets the password as typed, Room the encrypted copy) and stores it as SignInPresenter does, so that the app starts signed in. Returns its record id.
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
        val recId = signUp.signUp(SignUpType.EMAIL, "Nur Aina", password, email, phone, "01/01/1990", "01/01/1990",
            Gender.FEMALE, "Malaysia", "60", "", "", "", "60", "198765432", "tok-signup", CommonUtil.getRandomActivationCode())
            .blockingFirst().result!!.passengerRECID
        ActivationInteractor(context, prefs, xml, PassengerRepository(db.passengerDao())).activateAccount(recId).blockingFirst()
        val signIn = SignInInteractor(context, prefs, xml, PassengerRepository(db.passengerDao()),
            FavouriteLocationRepository(db.favLocationDao()), PaymentMethodRepository(db.paymentMethodDao()))
        val token = CommonUtil.generateToken()
        val result = signIn.signInWithEmail(email, password, token).blockingFirst().result!!
        Completable.fromAction { signIn.addPassengerInfoToDB(CommonUtil.getPassengerObject(result, token, encrypted)) }
            .subscribeOn(Schedulers.io()).blockingAwait()
        signIn.addPassengerBasicInfoToPref(result.passengerRECID, result.passengerName, result.emailAddress, token)
        signIn.updateLoginStatus(LoggedInMode.MODE_LOGGED_IN)
        return recId
    }

    /**
     * Landing's Sign-in page filled and confirmed as a user does; true when Main opens, false when
     * the page answers "invalid password".
     */
    fun signsIn(email: String, password: String): Boolean {
        val landing = launch(LandingActivity::class.java)
        while (shadowOf(landing).nextStartedActivity != null) { } // what earlier screens started
        landing.findViewById<View>(R.id.btnLandingSignIn).performClick()
        pumpUntil(2000) { false }
        val page = landing.supportFragmentManager.fragments.last { it.view != null }.requireView()
        page.findViewById<EditText>(R.id.txtEmailVal).setText(email)
        page.findViewById<EditText>(R.id.txtPasswordVal).setText(password)
        page.findViewById<View>(R.id.btnSignIn).performClick()
        val main = { shadowOf(landing).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        pumpUntil { main() || ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
            landing.getString(R.string.invalid_password) }
        return main()
    }

    /** What the payment gateway's card page posts when the passenger saves a card there; returns the page. */
    fun postCard(url: String, cardNo: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("cardno=$cardNo&holder=${URLEncoder.encode("Nur Aina", "UTF-8")}".toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** Cards saved on the gateway's page (Manage cards → Add opens it), billing answering paid by the test's own call. */
    fun savedCards(recId: String, vararg cardNos: String) {
        cardNos.forEach { postCard("${BuildConfig.IPAY88_URL}addcard?pid=$recId", it) }
        server().setCardPaid(recId, true)
    }

    /** The rows of the payment-method page open in the activity, each with the texts it shows. */
    fun paymentRows(a: Activity): List<Pair<View, List<String>>> =
        a.findViewById<RecyclerView>(R.id.recyclerView)?.let { outer -> (0 until outer.childCount)
            .mapNotNull { outer.getChildAt(it).findViewById<RecyclerView>(R.id.item_recycler_view) }
            .flatMap { inner -> (0 until inner.childCount).map { inner.getChildAt(it) } } }.orEmpty().map { it to texts(it) }

    fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOf()

    /** A taxi booking made on the server as the booking screen's JSON call does; returns its record id. */
    fun book(recId: String, lat: String = "3.1579", lng: String = "101.7116"): String {
        val form = mapOf("strMemberRECID" to recId, "strTaxiProductTypeRECID" to "TT1", "strPaymentType" to "CASH",
            "strAddrFromLat" to lat, "strAddrFromLng" to lng, "strAddrToLat" to "3.1340", "strAddrToLng" to "101.6865",
            "strAddrFrom" to "Suria KLCC", "strAddrTo" to "KL Sentral")
            .map { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.joinToString("&")
        val http = URL(BuildConfig.SERVER_URL + "bookingrequest.aspx").openConnection() as HttpURLConnection
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write(form.toByteArray()) }
        val answer = http.inputStream.bufferedReader().readText()
        return Regex("\"strOrderRECID\"\\s*:\\s*\"([^\"]*)\"").find(answer)!!.groupValues[1]
    }

    /** The waiting screen as the booking screen opens it for a new order. */
    fun waitFor(orderRecId: String, lat: String = "3.1579", lng: String = "101.7116"): WaitingDriverActivity {
        val order = Bundle().apply {
            putString("ARG_ORDER_SERVICE", "T"); putString("ARG_ORDER_ID", orderRecId)
            putString("ARG_ORDER_PICKUP_LAT", lat); putString("ARG_ORDER_PICKUP_LNG", lng)
            putString("ARG_ORDER_ADDRESS_FROM_LAT", lat); putString("ARG_ORDER_ADDRESS_FROM_LNG", lng)
            putString("ARG_ORDER_PASSENGER_LAT", lat); putString("ARG_ORDER_PASSENGER_LNG", lng)
            putString("ARG_ORDER_ADDRESS_TO_LAT", "3.1340"); putString("ARG_ORDER_ADDRESS_TO_LNG", "101.6865")
            putString("ARG_ORDER_TAXIPRODUCT_ID", "TT1"); putString("ARG_ORDER_PAYMENT_TYPE", "CASH")
            putString("ARG_ORDER_ADDRESS_FROM_NAME", "Suria KLCC"); putString("ARG_ORDER_ADDRESS_TO_NAME", "KL Sentral")
        }
        return launch(WaitingDriverActivity::class.java, Intent().putExtra("ARG_ORDER", order))
    }
}
