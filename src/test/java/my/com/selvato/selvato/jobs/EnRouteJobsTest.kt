/*
 * Exercises the trip screen once a driver has taken a booked taxi. It covers tracking through to
 * the receipt, the share link, the driver-arrived dialog and its replies, calls, chat, and opening
 * chat from a push. enRoute books through AppDriver, waits on the waiting screen, and records the
 * passenger, order and trip screen in fields. endTrip reads those fields after each test to stop
 * polling and free the driver. soap posts raw SOAP operations so tests can cancel, advance or
 * inspect an order on the server directly.
 */
package my.com.selvato.selvato.jobs

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.windowsazure.notifications.NotificationsManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.R
import my.com.selvato.selvato.di.module.AppModule
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity
import my.com.selvato.selvato.ui.splash.view.SplashActivity
import my.com.selvato.selvato.utils.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Tracking and sharing the trip, the driver-arrived reply, calling/SMS, chat with the driver. */
@RunWith(RobolectricTestRunner::class)
class EnRouteJobsTest {

    /**
     * Set by enRoute and read by endTrip; they stay empty or null when a test never books.
     */
    private var passenger = ""
    private var orderRecId = ""
    private var trip: EnRouteActivity? = null

    /**
     * The trip screen's poll runs on its own timer: stopped here, so that it does not reach into the
     * next test. The trip is ended so that its driver is free again: cancelled, or (once on board)
     * polled on to the drop-off.
     */
    @After
    fun endTrip() {
        // The poll is stopped before the server calls below, so it cannot act on the order while
        // it is being cancelled or advanced.
        trip?.presenter?.onDetach()
        // A reply holding strReturn 1 means the cancel was taken. Otherwise the order is past
        // cancelling, and two alarm polls move it on so the driver becomes free.
        if (orderRecId.isNotEmpty() && !soap("PassCancelOrder", "strOrderRECID" to orderRecId).contains("<strReturn>1<"))
            repeat(2) { soap("PassAlarmProcess5", "strMemberRECID" to passenger, "strCurrOrderRECID" to orderRecId) }
    }

    /** A taxi booked as the booking screen's JSON call does, waited for on the waiting screen until a driver takes it. */
    private fun enRoute(email: String, phone: String): EnRouteActivity {
        // The phone is set per test, so each test's passenger, and the dial number checked below,
        // are distinct.
        passenger = AppDriver.signedInPassenger(email, phone = phone)
        orderRecId = AppDriver.book(passenger)
        val waiting = AppDriver.waitFor(orderRecId)
        // The waiting screen finishes once the server reports a driver; 30 seconds allows for the
        // server's matching.
        assertTrue(AppDriver.pumpUntil(30000) { waiting.isFinishing })
        // follow returns the activity the waiting screen started, which must be the trip screen.
        // It is also stored so endTrip can detach it.
        return (AppDriver.follow(waiting) as EnRouteActivity).also { trip = it }
    }

    /**
     * Unlike the delivery helper, this throws if the view is missing, so it is only used on views
     * of the loaded trip layout.
     */
    private fun text(activity: EnRouteActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The driver-arrived dialog, once the poll has reported the driver at the pickup. */
    private fun arrivedDialog(): Dialog {
        // The dialog is recognised by its reply button, since earlier dialogs may still be the
        // latest until the poll reports arrival.
        assertTrue(AppDriver.pumpUntil(20000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnReplyComing) != null })
        return ShadowDialog.getLatestDialog()
    }

    /** Every text shown under a view, for lists whose rows are laid out by RecyclerView. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Covers tracking from driver details through on board to the receipt, and sharing the trip by
     * its ETA link.
     */
    @Test
    fun theTripIsTrackedOnBoardToTheReceiptAndSharedByItsEtaLink() {
        val trip = enRoute("track30@mail.test", "130000030")
        assertTrue(AppDriver.pumpUntil { text(trip, R.id.txtDriverName).isNotEmpty() })
        // Plate numbers are checked by shape only: two or three capitals, a space and four digits,
        // such as "ABC 1234".
        assertTrue(text(trip, R.id.txtTaxiNo).matches(Regex("[A-Z]{2,3} \\d{4}")))
        trip.findViewById<View>(R.id.btnShare).performClick()
        // Sharing goes through a chooser. The recorded start is the chooser, and its EXTRA_INTENT
        // holds the send intent with the text.
        val share = shadowOf(trip).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must end with the ETA link carrying this order's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/eta?order=$orderRecId"))
        // The arrived dialog is closed so the poll can go on to report the passenger on board.
        arrivedDialog().findViewById<View>(R.id.btnReplyClose).performClick()
        val onBoard = trip.getString(R.string.en_route_on_board)
        assertTrue(AppDriver.pumpUntil(45000) { text(trip, R.id.txtOrderStatus) == onBoard })
        // After on board the screen finishes when the trip completes and opens the receipt; the
        // timeouts cover the server's step-by-step progress.
        assertTrue(AppDriver.pumpUntil(25000) { trip.isFinishing })
        assertEquals(ReceiptActivity::class.java.name, shadowOf(trip).nextStartedActivity.component!!.className)
    }

    @Test
    fun askingTheArrivedDriverToWaitIsSentAndClosesTheDialog() {
        val trip = enRoute("arrived31@mail.test", "130000031")
        val dialog = arrivedDialog()
        // Arrival also posts a notification; its title is read from the standard android.title
        // extra.
        val manager = trip.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(trip.getString(R.string.en_route_driver_arrived_title),
            shadowOf(manager).allNotifications.last().extras.getString("android.title"))
        dialog.findViewById<View>(R.id.btnReplyWait5).performClick()
        assertTrue(AppDriver.pumpUntil { !dialog.isShowing })
        // The reply is verified on the server's chat log for this order, not just in the UI.
        assertTrue(soap("PassGetChat", "strOrderRECID" to orderRecId).contains("Please wait 5 minutes for me."))
    }

    @Test
    fun theDialerOpensWithTheDriverAndTheOperatorWhileSmsGivesWayToChat() {
        val trip = enRoute("call32@mail.test", "130000032")
        arrivedDialog().findViewById<View>(R.id.btnReplyClose).performClick()
        trip.findViewById<View>(R.id.btnCall).performClick()
        val dial = shadowOf(trip).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Only the final digit of the driver's number is left free, so any driver from the test
        // fleet matches.
        assertTrue(dial.data.toString().matches(Regex("tel:\\+6012111000\\d")))
        trip.findViewById<View>(R.id.btnCallOperator).performClick()
        assertEquals(Uri.parse("tel:+60312345678"), shadowOf(trip).nextStartedActivity.data)
        // The SMS button is hidden and the chat panel shows in its place.
        assertEquals(View.GONE, trip.findViewById<View>(R.id.btnSMS).visibility)
        assertEquals(View.VISIBLE, trip.findViewById<View>(R.id.pnlChat).visibility)
    }

    @Test
    fun aMessageToTheDriverIsShownAnsweredAndKept() {
        val trip = enRoute("chat33@mail.test", "130000033")
        trip.findViewById<View>(R.id.btnChat).performClick()
        val quickReplies = { trip.findViewById<RecyclerView>(R.id.rvPredefinedMessage)?.adapter?.itemCount ?: 0 }
        // The quick-reply list is ready once all four predefined messages are bound.
        assertTrue(AppDriver.pumpUntil { quickReplies() == 4 })
        trip.findViewById<EditText>(R.id.txtChatMessage).setText("I am at the main lobby")
        trip.findViewById<View>(R.id.btnSendMessage).performClick()
        val conversation = trip.findViewById<RecyclerView>(R.id.rvConversation)
        // Both the passenger's message and the answer to it must appear in the conversation list.
        assertTrue(AppDriver.pumpUntil { texts(conversation).containsAll(listOf("I am at the main lobby", "Noted, thank you.")) })
        // Opens the app's database through the same module provider the app uses, so the test sees
        // what the chat stored locally.
        val db = AppModule().provideAppDatabase(RuntimeEnvironment.getApplication())
        // The DAO is queried on the io scheduler and blocked on, which keeps the query off the
        // main thread.
        val stored = { Single.fromCallable { db.conversationMessageDao().getConversation() }.subscribeOn(Schedulers.io()).blockingGet() }
        assertTrue(AppDriver.pumpUntil { stored().any { it.message == "I am at the main lobby" && it.orderRecId == orderRecId } })
        db.close()
    }

    /** A SOAP operation posted to the server as the app's XML helper does. */
    private fun soap(operation: String, vararg fields: Pair<String, String>): String {
        // Each pair becomes one XML element named by its first part, in the order given.
        val body = fields.joinToString("") { "<${it.first}>${it.second}</${it.first}>" }
        val http = URL(BuildConfig.SERVER_URL + "PassengerService.asmx").openConnection() as HttpURLConnection
        http.doOutput = true
        http.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
        // Every operation is wrapped in a SOAP envelope with the tempuri namespace. The raw
        // response XML is returned, and callers search it as text.
        http.outputStream.use { it.write(("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" +
            "<$operation xmlns=\"http://tempuri.org/\">$body</$operation></soap:Body></soap:Envelope>").toByteArray()) }
        return http.inputStream.bufferedReader().readText()
    }

    @Test
    fun aReplyToATripCancelledMeanwhileIsRefusedThenTheCancelledDialogReturnsToMain() {
        val trip = enRoute("refused31@mail.test", "130000131")
        val dialog = arrivedDialog()
        // The order is cancelled on the server while the arrived dialog is still open, so the next
        // reply goes to a cancelled trip.
        assertTrue(soap("PassCancelOrder", "strOrderRECID" to orderRecId).contains("<strReturn>1</strReturn>"))
        dialog.findViewById<View>(R.id.btnReplyComing).performClick()
        assertTrue(AppDriver.pumpUntil { ShadowToast.getTextOfLatestToast() == trip.getString(R.string.en_route_unable_send) })
        // A refused reply leaves the dialog open.
        assertTrue(dialog.isShowing)
        val cancelled = trip.getString(R.string.en_route_order_cancelled)
        // The cancelled notice is found by its text anywhere in the latest dialog's view tree,
        // since its layout is not known here.
        assertTrue(AppDriver.pumpUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains(cancelled) } == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.pumpUntil { trip.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(trip).nextStartedActivity.component!!.className)
    }

    @Test
    fun aQuickReplyIsSentAtOnceAndABlankMessageIsNot() {
        // Covers a quick reply, which is sent on a single tap, and a blank message, which is not
        // sent.
        val trip = enRoute("quick33@mail.test", "130000133")
        trip.findViewById<View>(R.id.btnChat).performClick()
        val firstQuickReply = { trip.findViewById<RecyclerView>(R.id.rvPredefinedMessage)?.findViewHolderForAdapterPosition(0) }
        assertTrue(AppDriver.pumpUntil { firstQuickReply() != null })
        // Tapping a quick reply sends it with no further step.
        firstQuickReply()!!.itemView.performClick()
        val conversation = trip.findViewById<RecyclerView>(R.id.rvConversation)
        assertTrue(AppDriver.pumpUntil { texts(conversation).contains("I am on my way.") })
        trip.findViewById<EditText>(R.id.txtChatMessage).setText("   ")
        trip.findViewById<View>(R.id.btnSendMessage).performClick()
        // A condition that is never true just runs the loop for the full three seconds, giving a
        // blank send time to reach the server if it were sent.
        AppDriver.pumpUntil(3000) { false }
        // Splitting on the tag gives one more piece than there are tags, so this requires exactly
        // two messages on the server. A blank that had been sent would make three.
        assertEquals(2, soap("PassGetChat", "strOrderRECID" to orderRecId).split("<Message>").size - 1)
    }

    @Test
    fun aChatPushFromTheDriverOpensTheAppOnTheChat() {
        // The first trip screen's poll is stopped at once; the test goes on through Splash and
        // Main instead.
        enRoute("push33@mail.test", "130000233").presenter.onDetach()
        val app = RuntimeEnvironment.getApplication()
        // The location setup matches what Main needs at start, so the app's launch path runs as it
        // would on a device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 3.1579; longitude = 101.7116; time = System.currentTimeMillis() })
        val started = AppDriver.launch(SplashActivity::class.java) // the app's start registers its push handler
        assertTrue(AppDriver.pumpUntil { started.isFinishing })
        // Hands the push payload to the notifications library as if it came from the service. The
        // flag asks for the chat to open.
        NotificationsManager.deliver(app, Bundle().apply {
            putString("title", "Ahmad Faizal"); putString("message", "I am at the lobby."); putBoolean(AppConstants.NEED_OPEN_CHATROOM, true)
        })
        // The newest notification is the one built from the push; its text extra carries the
        // message.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("I am at the lobby.", notification.extras.getString("android.text"))
        // Tapping is simulated by launching Splash with the intent the notification's
        // PendingIntent holds.
        val tapped = AppDriver.launch(SplashActivity::class.java, shadowOf(notification.contentIntent).savedIntent)
        assertTrue(AppDriver.pumpUntil { tapped.isFinishing })
        val main = AppDriver.follow(tapped) as MainActivity
        var opened: Intent? = null
        assertTrue(AppDriver.pumpUntil {
            // Each poll drains every start Main has recorded, keeping the one for the trip screen.
            // Other starts do not end the wait.
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { if (it.component?.className == EnRouteActivity::class.java.name) opened = it }
            opened != null
        })
        // Main's poll is stopped before the trip screen is launched with the captured intent.
        main.presenter.onDetach()
        // Stored in trip so endTrip stops this screen's poll too.
        trip = AppDriver.launch(EnRouteActivity::class.java, opened)
        assertTrue(AppDriver.pumpUntil { trip!!.supportFragmentManager.findFragmentByTag("ChatroomFragment")?.isResumed == true })
    }
}
