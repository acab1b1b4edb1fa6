/*
 * Robolectric tests that walk the passenger app through the end of a trip. Each one signs a
 * passenger in through AppDriver, then books or launches a screen and clicks views by id. It then
 * pumps with AppDriver.pumpUntil until a screen finishes, a dialog or toast shows, or a report
 * reaches the server. onTrip is the shared start for the trip tests: it grants location and
 * simulates a GPS fix before booking, so the fix is in place when the trip screen opens. The chat
 * helper opens the device database off the main thread and closes it after each use, so a test can
 * plant a message and later see that ending the trip cleared it.
 */
package my.com.selvato.selvato.jobs

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.AppDriver.book
import my.com.selvato.selvato.AppDriver.waitFor
import my.com.selvato.selvato.R
import my.com.selvato.selvato.database.conversationmessage.ConversationMessage
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageDao
import my.com.selvato.selvato.di.module.AppModule
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity
import my.com.selvato.selvato.ui.waitingdriver.view.NoDriverFragment
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** SOS, cancel during the trip, rate and receipt, and the no-driver branch of waiting for a driver. */
@RunWith(RobolectricTestRunner::class)
class TripEndJobsTest {

    /** A signed-in passenger at KLCC (as the device's location says) whose booking a driver took: the trip screen it opens. */
    private fun onTrip(email: String, phone: String): EnRouteActivity {
        val passenger = AppDriver.signedInPassenger(email, phone = phone)
        val app = RuntimeEnvironment.getApplication()
        // Permissions and the enabled provider are set before the fix is simulated. The SOS and
        // rating tests later expect these same coordinates in their server reports.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 3.1579; longitude = 101.7116; time = System.currentTimeMillis() })
        val waiting = waitFor(book(passenger))
        // The waiting screen finishing is the sign that a driver took the booking. The cast fails
        // the test if follow gives anything other than the trip screen.
        assertTrue(AppDriver.pumpUntil(30000) { waiting.isFinishing })
        return AppDriver.follow(waiting) as EnRouteActivity
    }

    /**
     * The cast to the AppCompat AlertDialog fails the test if the latest dialog is some other
     * kind. getButton gives the confirm button that the cancel tests click.
     */
    private fun positiveButtonOfLatestDialog(): Button =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)

    /** The trip chat kept on the device (Room), read or changed off the main thread as the app does. */
    private fun <T> chat(work: (ConversationMessageDao) -> T): T =
        Single.fromCallable {
            // A fresh database handle is opened on every call and closed in finally, even when
            // work throws. blockingGet waits for the io thread, so chat returns whatever work
            // returned.
            val db = AppModule().provideAppDatabase(RuntimeEnvironment.getApplication())
            try { work(db.conversationMessageDao()) } finally { db.close() }
        }.subscribeOn(Schedulers.io()).blockingGet()

    private fun aChatMessage() = ConversationMessage("CH1", "any", "Where are you?", "P", "2026-01-01T10:00:00", 0)

    /**
     * This gives null when no dialog has been shown yet or it has no message view, so pumpUntil
     * keeps comparing until the wanted text appears.
     */
    private fun latestDialogText(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun noDriverNearShowsNoDriverAfterOneRetryAndTryAgainBooksAgain() {
        val passenger = AppDriver.signedInPassenger("nodriver28@mail.test", phone = "128000028")
        val first = waitFor(book(passenger, "5.4141", "100.3288"), "5.4141", "100.3288") // Penang: no driver of the fleet within reach
        assertTrue(AppDriver.pumpUntil(30000) { first.isFinishing }) // rejected: retried once on its own
        val retried = AppDriver.follow(first) as WaitingDriverActivity
        // Only the retried screen is expected to show the no-driver panel, and it must stay open
        // so the passenger can choose.
        assertTrue(AppDriver.pumpUntil(30000) { retried.supportFragmentManager.findFragmentByTag(NoDriverFragment.TAG) != null })
        assertTrue(!retried.isFinishing)
        retried.supportFragmentManager.findFragmentByTag(NoDriverFragment.TAG)!!.requireView()
            .findViewById<Button>(R.id.btnTryAgain).performClick()
        assertTrue(AppDriver.pumpUntil { retried.isFinishing })
        val again = AppDriver.follow(retried) as WaitingDriverActivity
        // The check is for the fragment's view, not just the fragment, because the Home button is
        // looked up inside that view. This is the longest wait limit in the file.
        assertTrue(AppDriver.pumpUntil(60000) { again.supportFragmentManager.findFragmentByTag(NoDriverFragment.TAG)?.view != null })
        // Home cancels the order the server gave up and closes back to the booking screen.
        again.supportFragmentManager.findFragmentByTag(NoDriverFragment.TAG)!!.requireView().findViewById<Button>(R.id.btnHome).performClick()
        assertTrue(AppDriver.pumpUntil { again.isFinishing })
    }

    @Test
    fun sosReportsToSupportAndDialsTheEmergencyContact() {
        val trip = onTrip("sos34@mail.test", "134000034")
        trip.findViewById<View>(R.id.btnSOS).performClick()
        // The SOS button only opens the panel; the calls start from the two buttons inside it.
        assertEquals(View.VISIBLE, trip.findViewById<View>(R.id.pnlSOS).visibility)
        trip.findViewById<View>(R.id.btnSOSSupport).performClick()
        // The dial intent starts at once, while the report and its success toast come later, hence
        // the pump.
        assertEquals("tel:+60312345600", shadowOf(trip).nextStartedActivity.data.toString())
        assertTrue(AppDriver.pumpUntil { ShadowToast.getTextOfLatestToast() == trip.getString(R.string.sos_success) })
        val order = BasePresenter.currentOrder!!.orderRECID
        // The report is matched on the current order id, the coordinates simulated in onTrip and
        // the SUPPORT target.
        assertTrue(AppDriver.server().reports("SOS").contains(listOf(order, "3.1579", "101.7116", "SUPPORT")))
        trip.findViewById<View>(R.id.btnSOSContact).performClick()
        assertEquals("tel:60198765432", shadowOf(trip).nextStartedActivity.data.toString())
    }

    @Test
    fun cancellingDuringTheTripWithAReasonEndsTheOrder() {
        val trip = onTrip("cancel35@mail.test", "135000035")
        // The message is planted before cancelling, so the later empty-conversation check shows
        // that the cancel cleared it rather than that there never was one.
        chat { it.addNewMessage(aChatMessage()) }
        trip.findViewById<View>(R.id.btnCancelOrder).performClick()
        // This accepts the dialog the cancel button opens. The cancel screen starts only after
        // that, so the next line pumps until an activity has been started.
        positiveButtonOfLatestDialog().performClick()
        assertTrue(AppDriver.pumpUntil { shadowOf(trip).peekNextStartedActivity() != null })
        val cancel = AppDriver.follow(trip) as CancelOrderActivity
        // A listed reason is enough here, with no comment; the rules test below shows that the
        // Others reason also needs one.
        cancel.findViewById<RadioGroup>(R.id.rgCancelReason).check(R.id.rbReason2)
        cancel.findViewById<View>(R.id.btnConfirmCancel).performClick()
        assertTrue(AppDriver.pumpUntil { latestDialogText() == cancel.getString(R.string.cancel_order_success) })
        assertTrue(AppDriver.pumpUntil { chat { it.getConversation().isEmpty() } })
        // Clicking the success dialog's button is what closes the cancel screen and starts the
        // main screen.
        positiveButtonOfLatestDialog().performClick()
        assertTrue(AppDriver.pumpUntil { cancel.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterDropOffTheReceiptShowsTheFareAndRatingReturnsHome() {
        val trip = onTrip("rate36@mail.test", "136000036")
        chat { it.addNewMessage(aChatMessage()) }
        // Nothing is clicked to end the trip: the test waits, with its longest limit, for the trip
        // screen to finish on its own.
        assertTrue(AppDriver.pumpUntil(90000) { trip.isFinishing })
        val receipt = AppDriver.follow(trip) as ReceiptActivity
        // Only a lower bound is checked on the fare text, and that text must parse as a plain
        // number.
        assertTrue(receipt.findViewById<TextView>(R.id.txtFare).text.toString().toDouble() >= 5.0)
        assertTrue(AppDriver.pumpUntil { chat { it.getConversation().isEmpty() } })
        receipt.findViewById<View>(R.id.imgStar4).performClick()
        receipt.findViewById<View>(R.id.btnSubmitRating).performClick()
        assertTrue(AppDriver.pumpUntil { receipt.isFinishing })
        assertEquals(receipt.getString(R.string.receipt_thank_you), ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(receipt).nextStartedActivity.component!!.className)
        // drop(1) skips the report's first field, so only the stars and the simulated coordinates
        // are compared; tapping imgStar4 gives "4".
        assertEquals(listOf("4", "3.1579", "101.7116"), AppDriver.server().reports("RATING").last().drop(1))
    }

    @Test
    fun cancellingNeedsAReasonOrACommentAndTheServerMayRefuse() {
        AppDriver.signedInPassenger("cancelrules35@mail.test", phone = "135000135")
        // The screen is launched directly with an order id the server does not know, so its checks
        // can be reached without a trip.
        val cancel = AppDriver.launch(CancelOrderActivity::class.java,
            Intent().putExtra("ARG_ORDER_ID", "NO-SUCH-ORDER").putExtra("ARG_ORDER_SERVICE", "T"))
        cancel.findViewById<View>(R.id.btnConfirmCancel).performClick()
        // With no reason chosen, the screen refuses locally with a toast.
        assertEquals(cancel.getString(R.string.cancel_order_select_reason), ShadowToast.getTextOfLatestToast())
        cancel.findViewById<RadioGroup>(R.id.rgCancelReason).check(R.id.rbReasonOthers)
        cancel.findViewById<View>(R.id.btnConfirmCancel).performClick()
        // The Others reason also needs a comment before anything is sent.
        assertEquals(cancel.getString(R.string.cancel_order_comment_empty), ShadowToast.getTextOfLatestToast())
        cancel.findViewById<EditText>(R.id.txtCancelComment).setText("Changed my plans")
        cancel.findViewById<View>(R.id.btnConfirmCancel).performClick()
        // With a reason and a comment given, the request goes out, the server's refusal text shows
        // in a dialog, and the screen stays open.
        assertTrue(AppDriver.pumpUntil { latestDialogText() == "Order not found." })
        assertTrue(!cancel.isFinishing)
    }

    @Test
    fun aRatingTheServerRefusesShowsAToastAndStays() {
        AppDriver.signedInPassenger("raterules36@mail.test", phone = "136000136")
        // The screen is opened as a history receipt for an unknown order, so submitting the rating
        // reaches the server and is refused.
        val receipt = AppDriver.launch(ReceiptActivity::class.java, Intent().putExtra("isHistory", true)
            .putExtra("OrderRECID", "NO-SUCH-ORDER").putExtra("strTotalFare", "RM 12.50").putExtra("strTips", "0"))
        // The RM prefix of the strTotalFare extra is dropped on screen: "RM 12.50" shows as 12.50.
        assertEquals("12.50", receipt.findViewById<TextView>(R.id.txtFare).text.toString())
        // The rating is submitted without a star tapped. The refusal is seen through its toast,
        // and the screen stays open.
        receipt.findViewById<View>(R.id.btnSubmitRating).performClick()
        assertTrue(AppDriver.pumpUntil { ShadowToast.getTextOfLatestToast() == receipt.getString(R.string.receipt_rate_failed) })
        assertTrue(!receipt.isFinishing)
    }
}
