/*
 * Robolectric tests walk the account flows that start at Landing or the splash: sign-in, password
 * reset, sign-up with SMS activation, picking a country, and a session replaced at start. Landing
 * shows its forms as stacked fragments. The type and click extensions therefore resolve ids inside
 * the topmost fragment that has a view. activated chains signUp, reads the activation code the
 * test server recorded for the new RECID and types it. signInWithEmailOpensMain builds on that and
 * signs in again after signing out. ShadowLog is routed to standard output before each test.
 */
package my.com.selvato.selvato.jobs

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.R
import my.com.selvato.selvato.helper.AppPreferenceHelper
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.ui.activation.view.ActivationFragment
import my.com.selvato.selvato.ui.country.view.CountryActivity
import my.com.selvato.selvato.ui.landing.view.LandingActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.splash.view.SplashActivity
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.LoggedInMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Start, session, sign in, sign up, country, activation, forgotten password. */
@RunWith(RobolectricTestRunner::class)
class StartAccountJobsTest {

    /**
     * Opens Landing, presses the given entry button and gives the form 2000 to appear.
     */
    private fun landing(button: Int): LandingActivity {
        val landing = AppDriver.launch(LandingActivity::class.java)
        landing.findViewById<Button>(button).performClick()
        AppDriver.pumpUntil(2000) { false }
        return landing
    }

    /** The view of the account fragment stacked on top. */
    private fun LandingActivity.top(): View = supportFragmentManager.fragments.last { it.view != null }.requireView()

    /**
     * Going through top() means ids resolve in the fragment now on top, not in one left beneath
     * it.
     */
    private fun LandingActivity.type(id: Int, text: String) = top().findViewById<EditText>(id).setText(text)

    private fun LandingActivity.click(id: Int) = top().findViewById<View>(id).performClick()

    @Before
    fun log() {
        // Prints the app's Robolectric log output to the console while the tests run.
        ShadowLog.stream = System.out
    }

    /**
     * An account registered through Register and its SMS code, then signed out from the
     * profile, signs in again with the password it was registered with.
     */
    @Test
    fun signInWithEmailOpensMain() {
        // follow opens the Main screen that Landing started once the account was activated.
        val main = AppDriver.follow(activated("job4@mail.test")) as MainActivity
        main.findViewById<View>(R.id.menuProfile).performClick()
        assertTrue(AppDriver.pumpUntil { main.findViewById<View>(R.id.btnSignOut) != null })
        main.findViewById<View>(R.id.btnSignOut).performClick()
        assertTrue(AppDriver.pumpUntil { main.isFinishing })
        // "secret99" is the password that signUp registers.
        assertTrue(AppDriver.signsIn("job4@mail.test", "secret99"))
    }

    /** A known email gets the reset-sent message. */
    @Test
    fun forgottenPasswordIsSent() {
        // The account is created first, so the reset e-mail is known to the server.
        AppDriver.signedInPassenger("job10@mail.test")
        val landing = landing(R.id.btnLandingSignIn)
        landing.click(R.id.txtForgotPW)
        // Gives the forgotten-password form 1000 to come up before it is filled.
        AppDriver.pumpUntil(1000) { false }
        landing.type(R.id.txtEmailVal, "job10@mail.test")
        landing.click(R.id.btnForgotPW)
        assertTrue(AppDriver.pumpUntil { ShadowToast.getTextOfLatestToast() == landing.getString(R.string.password_sent) })
    }

    /** Fills the sign-up form with valid values, ticks the terms and confirms. */
    private fun signUp(email: String): LandingActivity {
        val landing = landing(R.id.btnLandingRegister)
        landing.type(R.id.txtNameVal, "Siti Rahman")
        landing.type(R.id.txtEmailVal, email)
        landing.type(R.id.txtPasswordVal, "secret99")
        // The mobile number holds no dial code; that comes from the country picked.
        landing.type(R.id.txtMobileVal, "123456789")
        landing.click(R.id.checkboxTnC)
        landing.click(R.id.btnConfirm)
        return landing
    }

    /**
     * The result stays null until the activation fragment has been added under its tag.
     */
    private fun activation(landing: LandingActivity) =
        landing.supportFragmentManager.findFragmentByTag(ActivationFragment.TAG)

    /** A filled form registers the account and the activation step opens for it. */
    @Test
    fun signUpOpensActivation() {
        val landing = signUp("job7@mail.test")
        assertTrue(AppDriver.pumpUntil { activation(landing) != null })
        // The RECID argument ties the activation step to the account the server just created.
        val recId = activation(landing)!!.requireArguments().getString("RECID")!!
        // The server holds a code for this account, the one the SMS carries.
        assertTrue(AppDriver.server()!!.lastActivationCode(recId)!!.isNotEmpty())
    }

    /** A wrong code is refused; the code sent by SMS activates the new account and Main opens. */
    @Test
    fun theSmsCodeActivatesTheAccount() {
        activated("job9@mail.test", wrongCodeFirst = true)
    }

    /** Registers through the form and types the SMS code (after a wrong one if asked); returns Landing once Main opens. */
    private fun activated(email: String, wrongCodeFirst: Boolean = false): LandingActivity {
        val landing = signUp(email)
        // The test waits for the fragment's view and not only the fragment, because typing needs
        // the view.
        assertTrue(AppDriver.pumpUntil { activation(landing)?.view != null })
        val recId = activation(landing)!!.requireArguments().getString("RECID")!!
        val code = AppDriver.server()!!.lastActivationCode(recId)!!
        if (wrongCodeFirst) {
            // The wrong code can never equal the real one: "1111" if the code is "0000", otherwise
            // "0000".
            landing.type(R.id.pin_entry_border, if (code == "0000") "1111" else "0000")
            assertTrue(AppDriver.pumpUntil { ShadowToast.getTextOfLatestToast() == landing.getString(R.string.incorrect_activation) })
        }
        landing.type(R.id.pin_entry_border, code)
        // peekNextStartedActivity leaves the intent in place, so AppDriver.follow can still open
        // Main afterwards.
        assertTrue(AppDriver.pumpUntil { shadowOf(landing).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        return landing
    }

    /** A session replaced by a later sign-in is wiped at start and the duplicate-login dialog shows. */
    @Test
    fun aReplacedSessionIsSignedOutAtStart() {
        AppDriver.signedInPassenger("job2@mail.test")
        val prefs = AppPreferenceHelper(RuntimeEnvironment.getApplication(), AppConstants.PREF_NAME)
        // The stored token is replaced with one from an older sign-in, so the server sees this
        // session as replaced.
        prefs.setAccessToken("token-of-an-older-sign-in")
        val splash = AppDriver.launch(SplashActivity::class.java)
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertTrue(AppDriver.pumpUntil { message() == splash.getString(R.string.splash_duplicate_login) })
        // After the wipe, the stored mode is logged-out.
        assertEquals(LoggedInMode.MODE_LOGGED_OUT.type, prefs.currentUserLoggedInMode)
    }

    /** The country picked from the list sets the sign-up dial code. */
    @Test
    fun aPickedCountrySetsTheDialCode() {
        val landing = landing(R.id.btnLandingRegister)
        landing.click(R.id.spinner_country)
        val request = shadowOf(landing).nextStartedActivityForResult
        // CountryActivity starts with the exact intent Landing asked for, so its result can be
        // delivered back to that request.
        val country = AppDriver.launch(CountryActivity::class.java, request.intent)
        val list = country.findViewById<RecyclerView>(R.id.rvCountry)
        // The list is measured and laid out tall enough to create its rows, which getChildAt
        // needs.
        list.measure(0, 0); list.layout(0, 0, 1000, 20000)
        // Clicks the second row; the expected value comes from whatever country that row holds.
        list.getChildAt(1).performClick()
        val picked = shadowOf(country).resultIntent.getParcelableExtra<ObjCountry>(CountryActivity.EXTRA_SELECTED_COUNTRY)!!
        // The country screen's result intent is handed back to Landing as RESULT_OK.
        shadowOf(landing).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(country).resultIntent)
        AppDriver.pumpUntil(1000) { false }
        // Expected text is built from the picked country's dial code, not a fixed value.
        assertEquals(landing.getString(R.string.country_code, picked.countryDialCode),
            landing.top().findViewById<TextView>(R.id.txtCountry).text.toString())
    }

    /** Sign-in and reset refused: a wrong password gets "invalid password", an unknown e-mail the failure toast. */
    @Test
    fun serverRefusalsAreShown() {
        // The account exists, so only the password is wrong.
        AppDriver.signedInPassenger("refused@mail.test")
        val landing = landing(R.id.btnLandingSignIn)
        landing.type(R.id.txtEmailVal, "refused@mail.test")
        landing.type(R.id.txtPasswordVal, "wrong-pass")
        landing.click(R.id.btnSignIn)
        assertTrue(AppDriver.pumpUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                landing.getString(R.string.invalid_password)
        })
        // The refusal dialog is closed before the same screen is used for the reset.
        ShadowDialog.getLatestDialog().dismiss()
        landing.click(R.id.txtForgotPW)
        AppDriver.pumpUntil(1000) { false }
        // No account has this e-mail, so the reset fails and the failure toast is expected.
        landing.type(R.id.txtEmailVal, "nobody@mail.test")
        landing.click(R.id.btnForgotPW)
        assertTrue(AppDriver.pumpUntil { ShadowToast.getTextOfLatestToast() == landing.getString(R.string.password_sent_failed) })
    }
}
