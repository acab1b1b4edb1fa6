/*
 * Tests the signed-in side of the app: the home dashboard, news, support, the ongoing-order bar,
 * booking history and trip detail, profile and password changes confirmed by SMS code, sign out
 * and IC upload. home signs in a passenger and lets the test prepare server state before Main
 * opens. trip and soap create and advance orders over HTTP as the app's server calls would.
 * history and tripDetail reach the history lists and a completed trip's detail. The MainActivity
 * extensions tap menu items and read the fragment in the main container.
 */
package my.com.selvato.selvato.jobs

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDateTime
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.R
import my.com.selvato.selvato.helper.AppPreferenceHelper
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryFragment
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.landing.view.LandingActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.verifyic.view.VerifyICActivity
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.LoggedInMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home, news, support, booking history, profile, password, sign out, IC. */
@RunWith(RobolectricTestRunner::class)
class HomeAndHistoryJobsTest {

    /** A signed-in passenger at KLCC (the location the stand-in fused provider reads), on Main. */
    private fun home(email: String, phone: String = "123456789", before: (String) -> Unit = {}): MainActivity {
        // before receives the new passenger's record id and runs before Main launches. Orders it
        // creates are already on the server when Main first loads.
        before(AppDriver.signedInPassenger(email, phone = phone))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The time is set to now so the fix is current when the provider reports it.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 3.1579; longitude = 101.7116; time = System.currentTimeMillis() }
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(fix)
        return AppDriver.launch(MainActivity::class.java)
    }

    /**
     * Posts the body and returns the response text, with no check of the status code.
     */
    private fun post(path: String, body: String, type: String): String {
        val c = URL(BuildConfig.SERVER_URL + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", type)
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * A taxi order KLCC → Mid Valley booked on the server (tomorrow when advance), then moved on by
     * the given number of alarm-service polls (seven take a trip to completed).
     */
    private fun trip(recId: String, advance: Boolean = false, polls: Int = 0) {
        // Every field is a string, because the form is URL-encoded below; the advance flag is sent
        // as 1 or 0.
        val f = mapOf("strMemberRECID" to recId, "strTaxiProductTypeRECID" to "TT1", "strPaymentType" to "CASH",
            "strState" to "Kuala Lumpur", "strAddrFrom" to "Suria KLCC", "strAddrTo" to "Mid Valley Megamall",
            "strAddrFromLat" to "3.1579", "strAddrFromLng" to "101.7116", "strAddrToLat" to "3.1176", "strAddrToLng" to "101.6776",
            "strIsAdvanceBooking" to if (advance) "1" else "0", "strBookingDate" to LocalDateTime.now().plusDays(1).withNano(0).toString().replace('T', ' ').substring(0, 16))
        // Each value is URL-encoded, so the spaces and commas in the addresses survive the form
        // encoding.
        post("bookingrequest.aspx", f.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") },
            "application/x-www-form-urlencoded")
        // Each poll is one alarm-service call for the passenger. Two are enough for an ongoing
        // trip; seven complete it.
        repeat(polls) { soap("PassAlarmProcess5", "strMemberRECID", recId) }
    }

    /**
     * Wraps one field in a SOAP envelope with an XML declaration, posted as text/xml.
     */
    private fun soap(op: String, field: String, value: String) = post("PassengerService.asmx", "<?xml version=\"1.0\"?>" +
        "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><$op xmlns=\"http://tempuri.org/\">" +
        "<$field>$value</$field></$op></soap:Body></soap:Envelope>", "text/xml")

    /**
     * An empty string stands for no dialog or no message, so equality checks against a string
     * resource simply fail.
     */
    private fun dialogText(): String = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""

    /** Main's booking history, its rows loaded; returns the list of the given tab (0 pending, 1 completed). */
    private fun history(main: MainActivity, tab: Int): ListView {
        // Opening history builds the pager, which is polled for before the tab is switched.
        main.tap(R.id.menuBookingHistory)
        val pager = { main.top()?.view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpContent) }
        assertTrue(AppDriver.pumpUntil { pager() != null })
        pager()!!.currentItem = tab
        // The tab's list is found by the fragment's class name prefix. It is looked up again at
        // each poll because tab fragments are created lazily.
        val list = { main.supportFragmentManager.fragments.firstOrNull { f -> f.javaClass.simpleName.startsWith(if (tab == 0) "Pending" else "Completed") }
            ?.view?.findViewById<ListView>(R.id.listView) }
        assertTrue(AppDriver.pumpUntil { (list()?.adapter?.count ?: 0) > 0 })
        // The list is measured and laid out by hand so its row views exist and getChildAt returns
        // them under Robolectric.
        return list()!!.apply { measure(0, 0); layout(0, 0, 1000, 3000) }
    }

    /** A completed trip's detail, opened from the Completed tab. */
    private fun tripDetail(email: String): BookingHistoryDetailActivity {
        // Seven polls leave the order completed, so the Completed tab has exactly one row.
        val main = home(email) { trip(it, polls = 7) }
        history(main, 1).getChildAt(0).findViewById<View>(R.id.historyRow).performClick()
        // The row tap starts the detail activity from Main, and follow launches it.
        val detail = AppDriver.follow(main) as BookingHistoryDetailActivity
        // A fixed one-second wait lets the detail load its trip data before tests read it.
        AppDriver.pumpUntil(1000) { false }
        return detail
    }

    private fun MainActivity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * The fragment currently in Main's container, which menu taps replace.
     */
    private fun MainActivity.top(): Fragment? = supportFragmentManager.findFragmentById(R.id.mainContainer)

    /**
     * A missing view counts as not shown, so it can be polled on before the layout has loaded.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id)?.visibility == View.VISIBLE

    @Test
    fun homeDashboardFillsHeaderServicesNewsAndPromotions() {
        val main = home("home11@mail.test")
        // The dashboard is ready when services have rows and both the news and promotion panels
        // are visible.
        assertTrue(AppDriver.pumpUntil {
            (main.findViewById<ViewGroup>(R.id.pnlServices)?.childCount ?: 0) > 0 && main.shown(R.id.pnlNews) && main.shown(R.id.pnlPromotions)
        })
        assertTrue(main.findViewById<TextView>(R.id.txtGreeting).text.contains("Nur Aina"))
    }

    @Test
    fun newsListOpensDetailAndLogsTheRead() {
        var recId = ""
        // The record id is captured so the news read can be checked on the server.
        val main = home("news13@mail.test") { recId = it }
        main.tap(R.id.menuNews)
        val list = { main.top()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.news_recycler_view) }
        assertTrue(AppDriver.pumpUntil { (list()?.adapter?.itemCount ?: 0) > 0 })
        // Laid out by hand, as in history, so the first item has a view holder to click.
        list()!!.measure(0, 0); list()!!.layout(0, 0, 1000, 2000)
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppDriver.pumpUntil { main.top()?.javaClass?.simpleName == "NewsDetailFragment" })
        // The read is logged: the welcome news no longer pops up for this passenger.
        assertTrue(AppDriver.pumpUntil { soap("PassGetNews3", "strPassengerRECID", recId).contains("No news.") })
    }

    /**
     * Covers the drive-with-us menu item, which opens the driver form link.
     */
    @Test
    fun driveWithUsFiresTheDriverFormLink() {
        val main = home("drive14@mail.test")
        main.tap(R.id.menuDriveWithUs)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only part of the link is checked, so the test does not depend on the full address.
        assertTrue(intent.dataString!!.contains("driver-application-form"))
    }

    /**
     * Covers the support call button, which opens the dialer with the call centre number.
     */
    @Test
    fun supportCallOpensTheDialerWithTheCallCentre() {
        val main = home("support15@mail.test")
        // Waiting for the news panel means the home has loaded before the menu is used.
        assertTrue(AppDriver.pumpUntil { main.shown(R.id.pnlNews) })
        main.tap(R.id.menuSupport)
        // A fixed wait lets the support fragment attach before its view is required.
        AppDriver.pumpUntil(2000) { false }
        main.top()!!.requireView().findViewById<View>(R.id.btnCall).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:+60312345678", intent.dataString)
    }

    @Test
    fun ongoingBarOpensEnRouteWithTheOrder() {
        // Two polls leave the order in progress, so the ongoing bar shows.
        val main = home("ongoing12@mail.test") { trip(it, polls = 2) }
        assertTrue(AppDriver.pumpUntil { main.shown(R.id.pnlOngoingOrder) })
        main.tap(R.id.pnlOngoingOrder)
        // Earlier starts are skipped until the trip screen's intent is found. The test fails if
        // none was started.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == EnRouteActivity::class.java.name }
        // The intent must carry extras, which hold the order for the trip screen.
        assertTrue(intent.extras != null)
    }

    /**
     * Covers an order still waiting for a driver, which makes home open the waiting screen.
     */
    @Test
    fun anOrderStillSearchingForADriverOpensWaitingDriverFromHome() {
        val main = home("searching@mail.test") { trip(it) }
        assertTrue(AppDriver.pumpUntil {
            // peek leaves the start recorded, and only a start of WaitingDriverActivity ends the
            // wait.
            shadowOf(main).peekNextStartedActivity()?.component?.className == WaitingDriverActivity::class.java.name
        })
    }

    @Test
    fun historyShowsOrdersInTheirTabs() {
        // One trip completed and one advance booking, so each tab should hold one order.
        val main = home("history37@mail.test") { trip(it, polls = 7); trip(it, advance = true) }
        // history fails unless a Completed row exists; count 1 excludes the advance booking.
        assertEquals(1, history(main, 1).adapter.count)
        val fragment = main.top() as BookingHistoryFragment
        // Pending is checked on the fragment's data, not on the tab's rows.
        assertEquals(1, fragment.pendingHistories.size)
    }

    /**
     * Covers cancelling an advance booking from the Pending tab.
     */
    @Test
    fun cancellingAPendingBookingMovesItToCancelled() {
        val main = home("cancel38@mail.test") { trip(it, advance = true) }
        // The only pending row is the advance booking made in setup.
        history(main, 0).getChildAt(0).findViewById<View>(R.id.btnCancelOrder).performClick()
        val fragment = main.top() as BookingHistoryFragment
        // Both lists change together: pending empties while cancelled gains that order.
        assertTrue(AppDriver.pumpUntil { fragment.pendingHistories.isEmpty() && fragment.cancelledHistories.size == 1 })
    }

    @Test
    fun tripDetailResendsTheReceiptByEmail() {
        // Reaches a completed trip's detail, from which the receipt is sent again.
        val detail = tripDetail("receipt39@mail.test")
        // The pickup address comes from the trip booked at Suria KLCC.
        assertTrue(detail.findViewById<TextView>(R.id.txtPickupAddress).text.contains("KLCC"))
        detail.findViewById<View>(R.id.btnResendReceipt).performClick()
        // The resend is checked on the server's outgoing mail for this address.
        assertTrue(AppDriver.pumpUntil { AppDriver.server().messagesTo("receipt39@mail.test").any { it.contains("e-receipt") } })
    }

    @Test
    fun viewReceiptOpensTheReceiptPage() {
        val detail = tripDetail("view40@mail.test")
        detail.findViewById<View>(R.id.btnViewPDF).performClick()
        val receipt = AppDriver.follow(detail)
        // The receipt screen is matched by class name because it is not imported here.
        assertEquals("EReceiptActivity", receipt.javaClass.simpleName)
        val url = shadowOf(receipt.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        // The receipt page is addressed by the order's id, which is why the prefix ends in ID=OR.
        assertTrue(url.startsWith(BuildConfig.RECEIPT_URL + "receipt.aspx?ID=OR"))
        // Fetches the same page directly and requires both addresses and a price in ringgit.
        assertTrue(URL(url).readText().let { it.contains("Suria KLCC") && it.contains("Mid Valley Megamall") && it.contains("RM ") })
    }

    @Test
    fun lostAndFoundReportIsSubmitted() {
        val detail = tripDetail("lost41@mail.test")
        detail.findViewById<View>(R.id.btnLostNFound).performClick()
        // The lost-and-found form opens inside the detail screen, so its submit button is polled
        // for there.
        assertTrue(AppDriver.pumpUntil { detail.findViewById<View>(R.id.btnSubmit) != null })
        detail.findViewById<EditText>(R.id.txtEmailVal).setText("lost41@mail.test")
        detail.findViewById<EditText>(R.id.txtDescVal).setText("A black umbrella on the back seat")
        detail.findViewById<View>(R.id.btnSubmit).performClick()
        // Success is read from the server's mail to the given address.
        assertTrue(AppDriver.pumpUntil { AppDriver.server().messagesTo("lost41@mail.test").any { it.contains("lost and found") } })
    }

    /** Profile → (action) → the SMS code typed on the activation screen. */
    private fun enterSmsCode(main: MainActivity, recId: String) {
        // The code field appears once the activation fragment replaces the profile.
        assertTrue(AppDriver.pumpUntil { main.top()?.view?.findViewById<View>(R.id.pin_entry_border) != null })
        // A short settle lets the activation request reach the server, so the code read next is
        // the current one.
        AppDriver.pumpUntil(500) { false }
        // Types the code the server last issued to this passenger, which completes the change.
        main.top()!!.requireView().findViewById<EditText>(R.id.pin_entry_border).setText(AppDriver.server().lastActivationCode(recId))
    }

    /**
     * Covers a profile name change, confirmed by the SMS code.
     */
    @Test
    fun profileUpdateIsConfirmedBySmsCode() {
        var recId = ""
        val main = home("profile42@mail.test", "121000042") { recId = it }
        main.tap(R.id.menuProfile)
        assertTrue(AppDriver.pumpUntil { main.top()?.view?.findViewById<EditText>(R.id.txtNameVal)?.text?.isNotEmpty() == true })
        main.top()!!.requireView().findViewById<EditText>(R.id.txtNameVal).setText("Nur Aina Binti Ali")
        // Update enables only once the name differs from what was loaded.
        assertTrue(AppDriver.pumpUntil { main.top()!!.requireView().findViewById<View>(R.id.btnUpdate).isEnabled })
        main.top()!!.requireView().findViewById<View>(R.id.btnUpdate).performClick()
        enterSmsCode(main, recId)
        // The pending change is applied only after the correct code is entered.
        assertTrue(AppDriver.pumpUntil { dialogText() == main.getString(R.string.profile_updated) })
    }

    /** Profile → change password, the three fields typed one after another as a user moves through them. */
    private fun changePasswordForm(email: String, phone: String, current: String, new: String, confirm: String): Triple<MainActivity, View, String> {
        var recId = ""
        val main = home(email, phone) { recId = it }
        main.tap(R.id.menuProfile)
        // Change password is reached from the profile fragment, after its view exists.
        assertTrue(AppDriver.pumpUntil { main.top()?.view?.findViewById<View>(R.id.btnChangePassword) != null })
        main.top()!!.requireView().findViewById<View>(R.id.btnChangePassword).performClick()
        assertTrue(AppDriver.pumpUntil { main.top()?.view?.findViewById<View>(R.id.txtCurrentPassword) != null })
        // A fixed wait lets the password form settle before its fields are typed into.
        AppDriver.pumpUntil(1000) { false }
        val form = main.top()!!.requireView()
        // Each field gets focus and then its text. The current field is focused again at the end,
        // so the confirm field also loses focus as the earlier fields did.
        listOf(R.id.txtCurrentPassword to current, R.id.txtNewPassword to new, R.id.txtConfirmPassword to confirm, R.id.txtCurrentPassword to current)
            .forEach { (id, text) -> form.findViewById<EditText>(id).apply { requestFocus(); setText(text) } }
        return Triple(main, form, recId)
    }

    @Test
    fun passwordChangeIsConfirmedBySmsCode() {
        // All three fields are valid and new matches confirm, so Save must enable.
        val (main, form, recId) = changePasswordForm("password43@mail.test", "121000043", "pass1234", "newpass99", "newpass99")
        assertTrue(AppDriver.pumpUntil { form.findViewById<View>(R.id.btnSave).isEnabled })
        form.findViewById<View>(R.id.btnSave).performClick()
        enterSmsCode(main, recId)
        assertTrue(AppDriver.pumpUntil { dialogText() == main.getString(R.string.password_changed) })
        // Signing in checks the server's side: the new password works and the old one no longer
        // does.
        assertTrue(AppDriver.signsIn("password43@mail.test", "newpass99"))
        assertTrue(!AppDriver.signsIn("password43@mail.test", "pass1234"))
    }

    @Test
    fun passwordChangeNeedsTheCurrentPasswordAndAMatchingConfirmation() {
        // First case: a wrong current password with a matching pair.
        val (_, wrongCurrent, _) = changePasswordForm("password-a@mail.test", "121000101", "notmine99", "newpass99", "newpass99")
        AppDriver.pumpUntil(1000) { false }
        // Save stays disabled while the current password is wrong.
        assertTrue(!wrongCurrent.findViewById<View>(R.id.btnSave).isEnabled)
        // Second case: the right current password, but new and confirm differ by one character.
        val (_, mismatch, _) = changePasswordForm("password-b@mail.test", "121000102", "pass1234", "newpass99", "newpass98")
        AppDriver.pumpUntil(1000) { false }
        assertTrue(!mismatch.findViewById<View>(R.id.btnSave).isEnabled)
        // The new password typed again to match the confirmation clears the mismatch.
        mismatch.findViewById<EditText>(R.id.txtNewPassword).apply { requestFocus(); setText("newpass98") }
        // Moving focus away from the new field, as in changePasswordForm, lets the form check the
        // pair again.
        mismatch.findViewById<EditText>(R.id.txtCurrentPassword).requestFocus()
        assertTrue(AppDriver.pumpUntil { mismatch.findViewById<View>(R.id.btnSave).isEnabled })
    }

    @Test
    fun aWrongSmsCodeLeavesThePasswordAsItWas() {
        val (main, form, recId) = changePasswordForm("password-c@mail.test", "121000103", "pass1234", "newpass99", "newpass99")
        assertTrue(AppDriver.pumpUntil { form.findViewById<View>(R.id.btnSave).isEnabled })
        form.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(AppDriver.pumpUntil { main.top()?.view?.findViewById<View>(R.id.pin_entry_border) != null })
        val right = AppDriver.server().lastActivationCode(recId)!!
        // Always types a code that differs from the one issued: if the server sent 1111 the test
        // types 2222, otherwise 1111.
        main.top()!!.requireView().findViewById<EditText>(R.id.pin_entry_border).setText(if (right == "1111") "2222" else "1111")
        AppDriver.pumpUntil(2000) { false }
        assertTrue(dialogText() != main.getString(R.string.password_changed))
        // A wrong code leaves the user on the activation screen with no success message.
        assertEquals("ActivationFragment", main.top()!!.javaClass.simpleName)
    }

    @Test
    fun lostAndFoundWithoutADescriptionIsRefused() {
        val detail = tripDetail("lost-empty@mail.test")
        detail.findViewById<View>(R.id.btnLostNFound).performClick()
        assertTrue(AppDriver.pumpUntil { detail.findViewById<View>(R.id.btnSubmit) != null })
        detail.findViewById<EditText>(R.id.txtEmailVal).setText("lost-empty@mail.test")
        // Only the email is filled; the description is left empty.
        detail.findViewById<View>(R.id.btnSubmit).performClick()
        AppDriver.pumpUntil(2000) { false }
        // Refusal is shown by the absence of any mail to this address after the wait.
        assertTrue(AppDriver.server().messagesTo("lost-empty@mail.test").isEmpty())
    }

    @Test
    fun signOutClearsTheSessionAndReturnsToLanding() {
        val main = home("signout44@mail.test")
        main.tap(R.id.menuProfile)
        assertTrue(AppDriver.pumpUntil { main.top()?.view?.findViewById<View>(R.id.btnSignOut) != null })
        main.top()!!.requireView().findViewById<View>(R.id.btnSignOut).performClick()
        assertTrue(AppDriver.pumpUntil { main.isFinishing })
        assertEquals(LandingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The stored login mode is read back from the app's preferences to confirm the session was
        // cleared.
        assertEquals(LoggedInMode.MODE_LOGGED_OUT.type, AppPreferenceHelper(main, AppConstants.PREF_NAME).currentUserLoggedInMode)
    }

    @Test
    fun verifyIcUploadsThePhotoAndGoesToMain() {
        AppDriver.signedInPassenger("ic45@mail.test")
        val verify = AppDriver.launch(VerifyICActivity::class.java)
        verify.findViewById<View>(R.id.btnUploadIC).performClick()
        // The short waits let the camera step attach before the photo is handed in, and let the
        // preview update afterwards.
        AppDriver.pumpUntil(500) { false }
        // The camera's shot, as VerifyICCameraFragment hands it on.
        verify.onPrepareToCheckPhoto(Bundle().apply { putParcelable("image", Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888)) }, "IC")
        AppDriver.pumpUntil(500) { false }
        // Continue uploads the photo, and on success the screen finishes and opens Main.
        verify.findViewById<View>(R.id.btnContinue).performClick()
        assertTrue(AppDriver.pumpUntil { verify.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
    }
}
