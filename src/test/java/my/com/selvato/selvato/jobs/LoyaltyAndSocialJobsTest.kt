/*
 * Robolectric tests drive the app's screens against the test server reached through AppDriver.
 * They cover loyalty cards, the splash start-up dialogs, push registration and delivery, and
 * Facebook and Google sign-in. Most tests first sign in a new passenger whose e-mail contains
 * System.nanoTime(), so no two tests share server-side cards or tokens. Waiting is always done
 * with AppDriver.pumpUntil. With a real condition it waits for a UI or server result; with a
 * condition of false it only lets the given time pass. splashWith changes one server setting and
 * restores it in finally, so later tests see the old value even after a failed assertion.
 */
package my.com.selvato.selvato.jobs

import android.app.Activity
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.JobIntentService
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.microsoft.windowsazure.notifications.NotificationsManager
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.R
import my.com.selvato.selvato.helper.AppPreferenceHelper
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.services.RegisterNotificationService
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.landing.view.LandingActivity
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.splash.view.SplashActivity
import my.com.selvato.selvato.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections

/** Loyalty cards (add, details, remove), splash dialogs, push and social sign-in. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyAndSocialJobsTest {

    /**
     * A missing view or null text gives "", so assertions compare strings instead of failing on a
     * null.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * Only a dialog that is still showing counts, so a dismissed latest dialog reads as "" and a
     * test can assert that no dialog appeared.
     */
    private fun dialogText(): String =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""

    /** The add-card screen for a new signed-in passenger, filled with the digits after the prefix and a PIN. */
    private fun addCard(digits: String, pin: String): LoyaltyCardActivity {
        // The nanoTime suffix makes every call a fresh passenger with no card bound yet.
        AppDriver.signedInPassenger("loyal${System.nanoTime()}@mail.test")
        val a = AppDriver.launch(LoyaltyCardActivity::class.java)
        // The condition never holds, so the screen gets the full 1000 to settle before the fields
        // are filled.
        AppDriver.pumpUntil(1000) { false }
        a.findViewById<EditText>(R.id.txtCardNoVal).setText(digits)
        a.findViewById<EditText>(R.id.txtPinVal).setText(pin)
        // The terms box is ticked here, so each test only changes the number or PIN it is
        // checking.
        a.findViewById<CheckBox>(R.id.checkboxTnC).isChecked = true
        return a
    }

    @Test
    fun addLoyaltyCardShowsSuccessAndMakesItPayable() {
        val a = addCard("0000000037", "555555")
        a.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(AppDriver.pumpUntil { dialogText() == a.getString(R.string.bind_card_success) })
        // The card becomes payable once BasePresenter.paymentMethods holds a loyalty card whose
        // title ends with the last four entered digits, 0037 for "0000000037".
        assertTrue(AppDriver.pumpUntil { BasePresenter.paymentMethods.any { it is ObjPaymentLoyaltyCard && it.title!!.endsWith("0037") } })
    }

    /** Binds a card of the server's pool to the passenger, as the add screen's request does. */
    private fun bindCard(recId: String, cardNo: String, pin: String): String {
        // Posts straight to the server with a form-encoded body, without going through any screen,
        // so a card is already bound before the UI is opened.
        val c = URL("${BuildConfig.SERVER_URL}bonuslinktokenmembergenerate.aspx").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("key=k&pid=$recId&cardno=$cardNo&pin=$pin".toByteArray()) }
        // Returns the raw response body; callers look for the "status":"1" field in it.
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun loyaltyCardDetailsShownAndRemoveGoesBack() {
        val recId = AppDriver.signedInPassenger("loyal${System.nanoTime()}@mail.test")
        // The card must be bound before Main opens, so that the manage-cards menu has a card panel
        // to show.
        assertTrue(bindCard(recId, "6298430000000011", "123456").contains("\"status\":\"1\""))
        val main = AppDriver.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.menuManageCards).performClick()
        assertTrue(AppDriver.pumpUntil { main.findViewById<View>(R.id.clCardInfo)?.visibility == View.VISIBLE })
        main.findViewById<View>(R.id.clCardInfo).performClick()
        // follow opens the activity that Main started from the card panel, the card details
        // screen.
        val card = AppDriver.follow(main)
        assertTrue(AppDriver.pumpUntil { text(card, R.id.txtCardUsername) == "DEMO RIDER" })
        // The sixteen-digit number is shown in groups of four.
        assertEquals("6298 4300 0000 0011", text(card, R.id.txtCardNo))
        assertEquals("5,000", text(card, R.id.txtCardPoint))
        assertTrue(text(card, R.id.txtCardLastUpdate).isNotEmpty())
        assertEquals("support@bonuslink.example", text(card, R.id.txtCardEmail))
        // The assertion needs the remove item to be handled by the details screen's menu.
        assertTrue(shadowOf(card).clickMenuItem(R.id.menu_remove_card))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen finishes only after the confirmed removal has gone through.
        assertTrue(AppDriver.pumpUntil { card.isFinishing })
        // Free again on the server: the same card binds anew.
        assertTrue(bindCard(recId, "6298430000000011", "123456").contains("\"status\":\"1\""))
    }

    @Test
    fun rules_aCardNotInTheWalletShowsTheServersRefusal() {
        AppDriver.signedInPassenger("loyal${System.nanoTime()}@mail.test")
        // The RECID passed is one this new passenger never bound, so the details request is
        // refused and the server's own message is shown.
        AppDriver.launch(LoyaltyCardActivity::class.java, Intent().putExtra("strCardRECID", "LC999"))
        assertTrue(AppDriver.pumpUntil { dialogText() == "Card not found." })
    }

    @Test
    fun rules_aShortNumberIsHeldBackAndAWrongPinIsRefusedByTheServer() {
        val a = addCard("0000003", "123456")
        a.findViewById<View>(R.id.btnSubmit).performClick()
        // The length rule is checked on the device: its message is set right after the click, with
        // no pumping.
        assertEquals(a.getString(R.string.card_no_length), text(a, R.id.txtAlertCardNo))
        AppDriver.pumpUntil(1500) { false }
        // No dialog after 1500 means the short number never produced a server answer.
        assertEquals("", dialogText())
        // Ten digits pass the length rule, so this attempt reaches the server, which refuses the
        // PIN.
        a.findViewById<EditText>(R.id.txtCardNoVal).setText("0000000029")
        a.findViewById<EditText>(R.id.txtPinVal).setText("111111")
        a.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(AppDriver.pumpUntil { dialogText() == "The card number or PIN is not correct." })
    }

    /** Starts the app with one of the server's settings changed; returns the splash once it shows a dialog. */
    private fun splashWith(setting: String, value: String): SplashActivity {
        // setSetting returns the previous value; the finally block puts it back even when the
        // assertion throws.
        val old = AppDriver.server().setSetting(setting, value)
        try {
            val splash = AppDriver.launch(SplashActivity::class.java)
            // Returns on the first dialog with any text; each caller checks which text it is.
            assertTrue(AppDriver.pumpUntil { dialogText().isNotEmpty() })
            return splash
        } finally {
            AppDriver.server().setSetting(setting, old)
        }
    }

    /**
     * Assumes the latest dialog is an AlertDialog; any other kind fails the cast.
     */
    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which)

    @Test
    fun anotherVersionOffersTheUpdateAndLaterGoesOn() {
        // A server appVersion of "2.80" is expected to appear inside the optional update message.
        val splash = splashWith("appVersion", "2.80")
        assertEquals(splash.getString(R.string.splash_new_version, "2.80"), dialogText())
        // The negative button skips the update, and the splash finishes and moves on to Landing.
        dialogButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AppDriver.pumpUntil { splash.isFinishing })
        assertEquals(LandingActivity::class.java, AppDriver.follow(splash).javaClass)
    }

    @Test
    fun aDeprecatedVersionCanOnlyGoToTheStore() {
        // With minAppVersion set to "3.00", the forced-update message is the one expected.
        val splash = splashWith("minAppVersion", "3.00")
        assertEquals(splash.getString(R.string.splash_force_update), dialogText())
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = "market://details?id=${splash.packageName}"
        // generateSequence drains started intents until nextStartedActivity returns null; one of
        // them must open this package's store page.
        assertTrue(AppDriver.pumpUntil { generateSequence { shadowOf(splash).nextStartedActivity }.any { it.dataString == store } })
        // The splash stays open after the store is opened, so the app cannot be used past it.
        assertTrue(!splash.isFinishing)
    }

    @Test
    fun aServiceDownSaysSoAndOkCloses() {
        val splash = splashWith("serviceAvailable", "0")
        assertEquals(splash.getString(R.string.splash_service_unavailable), dialogText())
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.pumpUntil { splash.isFinishing })
        // Only intents without a component may have been started, so no screen of the app opened.
        assertTrue(generateSequence { shadowOf(splash).nextStartedActivity }.none { it.component != null })
    }

    @Test
    fun pushRegistrationAfterSignInReachesTheHubAndTheServer() {
        val recId = AppDriver.signedInPassenger("push${System.nanoTime()}@mail.test")
        // The list is synchronized because log calls may come from the service's worker thread and
        // not only the main thread.
        val logs = Collections.synchronizedList(mutableListOf<String>())
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs.add("$tag: $message") }
        }
        Timber.plant(tree)
        try {
            // JobIntentService keeps the job scheduler of the first app that enqueued: a new app per test needs its own.
            (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            val splash = AppDriver.launch(SplashActivity::class.java)
            assertTrue(AppDriver.pumpUntil { splash.isFinishing })
            val jobs = splash.getSystemService(JobScheduler::class.java).allPendingJobs
            // Start-up must have enqueued the registration job by the time the splash finishes.
            assertTrue(jobs.any { it.service.className == RegisterNotificationService::class.java.name })
            // The job scheduler runs the work: onHandleWork asks FCM for the token, which needs Play services.
            val service = Robolectric.buildService(RegisterNotificationService::class.java).create().get()
            // onHandleWork is protected, so it is called by reflection with an empty intent.
            JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(service, Intent())
            // Gives any work posted by onHandleWork 2000 to run.
            AppDriver.pumpUntil(2000) { false }
            // On from the token FCM hands to the service's listener.
            RegisterNotificationService.RegisterFCMToAzure("fcm-device-token-1", recId, splash).execute()
            // Success is taken from the Timber log line, which the planted tree records as "tag:
            // message".
            assertTrue(AppDriver.pumpUntil { logs.contains("RegisterNotificationService: firebase register success") })
            val prefs = AppPreferenceHelper(splash, AppConstants.PREF_NAME)
            assertEquals("fcm-device-token-1", prefs.fCMToken)
            // After the hub registration, a non-empty registration id must have been stored.
            assertTrue(prefs.registerNotificationID!!.isNotEmpty())
        } finally {
            // The tree is uprooted in finally so it stops collecting logs in later tests.
            Timber.uproot(tree)
        }
    }

    @Test
    fun rules_anIncomingPushIsNotifiedAndOneWithoutMessageIsNot() {
        AppDriver.signedInPassenger("pushed${System.nanoTime()}@mail.test")
        val splash = AppDriver.launch(SplashActivity::class.java)
        assertTrue(AppDriver.pumpUntil { splash.isFinishing })
        // The first push has a message, while the next has only a title; only the first may become
        // a notification.
        NotificationsManager.deliver(splash, Bundle().apply { putString("message", "Your driver has arrived.") })
        NotificationsManager.deliver(splash, Bundle().apply { putString("title", "Selvato") })
        val shown = shadowOf(splash.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Your driver has arrived.", shadowOf(shown[0]).contentText)
        // Tapping the notification opens SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(shown[0].contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun facebookHandsOverToFacebooksLoginAndACancelStaysOnLanding() {
        val landing = AppDriver.launch(LandingActivity::class.java)
        landing.findViewById<View>(R.id.btnFacebookSignIn).performClick()
        // nextStartedActivityForResult takes the login request Landing started, which the test
        // answers below.
        val asked = shadowOf(landing).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, asked.intent.component!!.className)
        assertTrue(FacebookSdk.isFullyInitialized())
        // A cancelled result with no data is handed back as if the login screen closed.
        shadowOf(landing).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        AppDriver.pumpUntil(1000) { false }
        // A cancel shows no dialog and leaves Landing open.
        assertEquals("", dialogText())
        assertTrue(!landing.isFinishing)
    }

    @Test
    fun aGoogleSignInThatReturnsNoAccountSaysUnableToProceed() {
        val landing = AppDriver.launch(LandingActivity::class.java)
        landing.findViewById<View>(R.id.btnGoogleSignIn).performClick()
        val asked = shadowOf(landing).nextStartedActivityForResult
        // A cancelled result with null data carries no account, which leads to the
        // unable-to-proceed dialog.
        shadowOf(landing).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        assertTrue(AppDriver.pumpUntil { dialogText() == landing.getString(R.string.unable_proceed) })
    }
}
