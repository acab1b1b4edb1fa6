/*
 * Runs five booking journeys under Robolectric. In each, a passenger is signed in and
 * TransportActivity is opened at the KLCC location, with a drop-off chosen from the search list.
 * The test then drives clicks and the main looper through AppDriver.pumpUntil until the screen, a
 * dialog, a toast or the next started intent shows the expected result. BasePresenter's
 * process-wide fields are reset before and after each test, so an order or selfie flag cannot leak
 * into the next test. Dialog fragments are reached by tag through dialogView. Started activities
 * are read from the shadow's intent queue, which several tests drain first.
 */
package my.com.selvato.selvato.jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.net.Uri
import android.provider.ContactsContract
import android.view.TextureView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.Timepoint
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.R
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepository
import my.com.selvato.selvato.database.passenger.PassengerRepository
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepository
import my.com.selvato.selvato.di.module.AppModule
import my.com.selvato.selvato.helper.AppPreferenceHelper
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingFragment
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsConfirmationBottomSheet
import my.com.selvato.selvato.ui.signin.interactor.SignInInteractor
import my.com.selvato.selvato.ui.splash.view.SplashActivity
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet
import my.com.selvato.selvato.ui.transport.view.TransportActivity
import my.com.selvato.selvato.ui.verification.view.VerificationActivity
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.LoggedInMode
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * A rider picked from the contacts, the selfie asked before booking, and an
 * advance booking with its watcher; from TransportActivity at Suria KLCC, after the app has
 * started from Splash, against the server in stubs/.
 */
@RunWith(RobolectricTestRunner::class)
class AdvanceBookingJobsTest {

    /** The device's contacts: the phone rows SearchContactsInteractor reads (one number twice). */
    class Contacts : ContentProvider() {
        /**
         * Returning true marks the provider as ready for queries.
         */
        override fun onCreate() = true
        /**
         * Every query gets the same three rows, whatever the uri, projection, selection or order.
         * Only the name and number columns are present, and two rows carry the same digits, one
         * written with a dash and a space.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER))
                .apply { addRow(arrayOf("Ali Rahman", "0123456789")); addRow(arrayOf("Ali Rahman (office)", "012-345 6789"))
                    addRow(arrayOf("Siti Aminah", "0198887777")) }
        /**
         * Writes do nothing: insert gives null, delete and update report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The app keeps these for the whole process: each test starts, and leaves, as a fresh start would. */
    @Before
    @After
    fun clearAppWideState() {
        // These are static fields on BasePresenter, so without this reset a value set in one test
        // is still there in the next.
        BasePresenter.needVerifySelfie = false
        BasePresenter.currentOrder = null
        BasePresenter.currentProcessStatus = ""
    }

    /**
     * Returns "" when the view, the child or its text is missing. pumpUntil conditions can then
     * call isNotEmpty or compare before the view exists.
     */
    private fun text(v: View?, id: Int) = v?.findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * Searches the whole window, so views inside the activity's fragments are found as well.
     */
    private fun text(a: Activity, id: Int) = text(a.window.decorView, id)

    /** Starts the app from Splash for the stored passenger, so it reads the server's settings. */
    private fun start() {
        // Splash finishing means it has read the settings and moved on; the assert fails if that
        // takes longer than pumpUntil's default 15 s.
        val splash = AppDriver.launch(SplashActivity::class.java)
        assertTrue(AppDriver.pumpUntil { splash.isFinishing })
    }

    /** Opens Transport at KLCC and picks the drop-off through the search page; the fare then shows. */
    private fun transportTo(place: String): TransportActivity {
        // Fine location is granted before the launch, so the screen starts with the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val transport = AppDriver.launch(TransportActivity::class.java, Intent().putExtra(TransportActivity.EXTRA_CURRENT_ADDRESS, AppDriver.klcc()))
        // The pickup label filling in means the screen has taken up the handed-in location; server
        // round trips get up to 30 s.
        assertTrue(AppDriver.pumpUntil(30000) { text(transport, R.id.txtPickupAddress).isNotEmpty() })
        transport.findViewById<View>(R.id.pnlDropoff).performClick()
        // The drop-off field exists only after the panel click. Focus comes first, as a tap gives,
        // and then the typed text fills rvLocations with results.
        AppDriver.pumpUntil(2000) { transport.findViewById<EditText>(R.id.edtDropOffAddress) != null }
        transport.findViewById<EditText>(R.id.edtDropOffAddress).requestFocus()
        transport.findViewById<EditText>(R.id.edtDropOffAddress).setText(place)
        val list = transport.findViewById<RecyclerView>(R.id.rvLocations)
        // Waits for a laid-out row whose place name contains the text, then clicks that row.
        assertTrue(AppDriver.pumpUntil(30000) { rowWith(list, R.id.txtPlaceName, place) != null })
        rowWith(list, R.id.txtPlaceName, place)!!.performClick()
        // A fare and an enabled Book button together mean the route is priced and ready to book.
        assertTrue(AppDriver.pumpUntil {
            text(transport, R.id.txtNormalFare).isNotEmpty() && transport.findViewById<View>(R.id.btnBook).isEnabled
        })
        return transport
    }

    /**
     * Only attached children are seen, that is, rows laid out on screen. The first whose view with
     * that id contains the name is returned, or null if none does or the list is missing.
     */
    private fun rowWith(list: RecyclerView?, id: Int, name: String) = list?.let { l ->
        (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { text(it, id).contains(name) }
    }

    /** The open dialog fragment's own view (a bottom sheet's or a picker's). */
    private fun dialogView(a: TransportActivity, tag: String): View {
        // Waits up to 2 s for the fragment to be added. If it never is, the cast of null fails the
        // test.
        AppDriver.pumpUntil(2000) { a.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // A dialog fragment with its own content view returns that view. One that only builds a
        // Dialog, as the pickers may, is reached through the dialog window's decor view.
        return dialog.view ?: dialog.dialog!!.window!!.decorView
    }

    @Test
    fun aRiderPickedFromTheContactsIsBookedForInsteadOfThePassenger() {
        // Registered under the contacts authority before the contacts list queries it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // A nanoTime suffix gives each run a new email, so sign-up does not meet an account left
        // by an earlier run on the shared server.
        AppDriver.signedInPassenger("rider${System.nanoTime()}@mail.test")
        start()
        val transport = transportTo("Mid Valley")
        transport.findViewById<View>(R.id.rlSwitchRider).performClick()
        val contacts = { transport.findViewById<RecyclerView>(R.id.rvContactsList) }
        assertTrue(AppDriver.pumpUntil { rowWith(contacts(), R.id.txtPhoneName, "Siti Aminah") != null })
        assertEquals(2, contacts().adapter!!.itemCount)      // a number already listed in another format shows once
        rowWith(contacts(), R.id.txtPhoneName, "Siti Aminah")!!.performClick()
        dialogView(transport, SearchContactsConfirmationBottomSheet.TAG).findViewById<View>(R.id.btnContinue).performClick()
        // The rider label changing to the picked contact means the confirmation was applied.
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.riderName) == "Siti Aminah" })

        // Drains the intents queued so far, including any from Splash, so the one checked next
        // comes from the Book tap.
        while (shadowOf(transport).nextStartedActivity != null) { }
        transport.findViewById<View>(R.id.btnBook).performClick()
        assertTrue(AppDriver.pumpUntil { shadowOf(transport).peekNextStartedActivity() != null })
        val next = shadowOf(transport).nextStartedActivity
        assertEquals(WaitingDriverActivity::class.java.name, next.component?.className)
        val order = next.getBundleExtra("ARG_ORDER")!!
        // The switch-rider flag travels as the string "true". The number is the contact's as the
        // provider gave it.
        assertEquals("true", order.getString("ARG_ORDER_IS_SWITCH_RIDER"))
        assertEquals("Siti Aminah", order.getString("ARG_ORDER_RIDER_NAME"))
        assertEquals("0198887777", order.getString("ARG_ORDER_RIDER_CONTACT_NO"))
    }

    /** Signs in a seeded account of the server as the sign-in page stores it. */
    private fun seededPassenger(email: String, password: String) {
        // Makes sure the server is up, and on a new test's first call restarts RxJava's
        // schedulers.
        AppDriver.server()
        val context = RuntimeEnvironment.getApplication()
        val module = AppModule()
        // Built through the same module methods the app uses, so the passenger stored here is the
        // one the launched screens load.
        val db = module.provideAppDatabase(context)
        val signIn = SignInInteractor(context, AppPreferenceHelper(context, AppConstants.PREF_NAME),
            module.provideServerApi(module.provideServerRetrofit()), PassengerRepository(db.passengerDao()),
            FavouriteLocationRepository(db.favLocationDao()), PaymentMethodRepository(db.paymentMethodDao()))
        val token = CommonUtil.generateToken()
        // The account already exists on the server, so unlike AppDriver.signedInPassenger there is
        // no sign-up or activation.
        val result = signIn.signInWithEmail(email, password, token).blockingFirst().result!!
        // The insert runs on the io scheduler and is awaited, keeping the Room write off the test
        // thread, which Robolectric runs as the main looper thread.
        Completable.fromAction { signIn.addPassengerInfoToDB(CommonUtil.getPassengerObject(result, token, signIn.encryptData(password))) }
            .subscribeOn(Schedulers.io()).blockingAwait()
        signIn.addPassengerBasicInfoToPref(result.passengerRECID, result.passengerName, result.emailAddress, token)
        signIn.updateLoginStatus(LoggedInMode.MODE_LOGGED_IN)
    }

    @Test
    fun aPassengerAskedForASelfieVerifiesBeforeBookingAndReturnsToMain() {
        seededPassenger("selfie@selvato.test", "demo1234")
        start()
        // After Splash, both flags must be on for this account, so the Book tap leads to
        // verification.
        assertTrue(BasePresenter.enableVerifySelfie && BasePresenter.needVerifySelfie)
        val transport = transportTo("Pavilion")
        transport.findViewById<View>(R.id.btnBook).performClick()
        // The Book tap starts verification instead of the waiting screen.
        val next = shadowOf(transport).nextStartedActivity
        assertEquals(VerificationActivity::class.java.name, next.component?.className)
        // The camera is the host's: Robolectric's front camera, and the frame its preview texture gives back.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Id 1 is the front-facing camera, so the later check that id 1 was opened shows the front
        // camera was chosen.
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val page = Robolectric.buildActivity(VerificationActivity::class.java, next).setup()
        val verification = page.get()
        // A surface texture makes the preview view available. The pause and resume cycle then has
        // the page open the camera with a surface in place.
        verification.findViewById<TextureView>(R.id.textureView).setSurfaceTexture(SurfaceTexture(0))
        page.pause().resume()
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        // The preview keeps the camera's ratio inside the screen's box, not beyond it.
        val preview = verification.findViewById<TextureView>(R.id.textureView)
        val box = preview.parent as View
        assertTrue(AppDriver.pumpUntil(1000) { preview.width in 1..box.width && preview.height <= box.height })
        verification.findViewById<View>(R.id.imgCapture).performClick()
        // The verify button shows up only after capture.
        assertTrue(AppDriver.pumpUntil { verification.findViewById<View>(R.id.btnVerifySelfie) != null })
        verification.findViewById<View>(R.id.btnVerifySelfie).performClick()
        // Verifying finishes the page, starts Main and clears needVerifySelfie, so the next
        // booking is not stopped again.
        assertTrue(AppDriver.pumpUntil { verification.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(verification).nextStartedActivity.component?.className)
        assertFalse(BasePresenter.needVerifySelfie)
    }

    /** Picks the date and time of the moment given in the pickers the advance booking button opens. */
    private fun scheduleAt(transport: TransportActivity, at: Calendar) {
        transport.findViewById<View>(R.id.btnAdvanceBooking).performClick()
        val date = dialogView(transport, "AdvanceBookingDate")
        (transport.supportFragmentManager.findFragmentByTag("AdvanceBookingDate") as DatePickerDialog)
            .onDayOfMonthSelected(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH))
        date.findViewById<View>(R.id.mdtp_ok).performClick()
        val time = dialogView(transport, "AdvanceBookingTime")
        time.findViewById<RadialPickerLayout>(R.id.mdtp_time_picker)
            .setTime(Timepoint(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        time.findViewById<View>(R.id.mdtp_ok).performClick()
        // Pumps a full second with no exit condition, so the screen reacts to the chosen time
        // (toast or Book label) before the caller checks.
        AppDriver.pumpUntil(1000) { false }
    }

    @Test
    fun anAdvanceBookingIsConfirmedAndItsWatcherOpensEnRoute() {
        AppDriver.signedInPassenger("advance${System.nanoTime()}@mail.test")
        val transport = transportTo("KL Sentral")
        // Sets a 5 tip and a driver message in the others sheet; both are checked later on the
        // confirmation page.
        transport.findViewById<View>(R.id.pnlOthers).performClick()
        val others = dialogView(transport, OtherPanelBottomSheet.TAG)
        others.findViewById<View>(R.id.rbTips5).performClick()
        others.findViewById<EditText>(R.id.txtMessageToDriver).setText("Lobby entrance")
        others.findViewById<View>(R.id.btnDone).performClick()
        // Inside the server's dispatch window, so the first poll of the watcher sends it out.
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 75) }
        // 75 minutes is past the 60-minute notice named in the toast of
        // advanceBookingTakesNoTimeTooSoonAndNoPromoCode, so the time is accepted.
        scheduleAt(transport, at)
        // An accepted time replaces Book's plain label.
        assertTrue(text(transport, R.id.btnBook) != transport.getString(R.string.transport_book))

        transport.findViewById<View>(R.id.btnBook).performClick()
        assertTrue(AppDriver.pumpUntil {
            transport.supportFragmentManager.findFragmentByTag(AdvancedBookingFragment.TAG)?.view != null
        })
        val page = transport.supportFragmentManager.findFragmentByTag(AdvancedBookingFragment.TAG)!!.requireView()
        assertTrue(text(page, R.id.txtPickupAddress).contains("Suria KLCC"))
        assertTrue(text(page, R.id.txtDropoffAddress).contains("KL Sentral"))
        // The date is compared in full, in English dd MMM yyyy form. The time is matched only by
        // its minutes and lower-case am/pm, so 14:05 must end in "05 pm".
        assertEquals(java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(at.time), text(page, R.id.txtDate))
        assertTrue(text(page, R.id.txtTime).endsWith(java.text.SimpleDateFormat("mm a", java.util.Locale.ENGLISH).format(at.time).lowercase()))
        assertTrue(text(page, R.id.txtTips).contains("5"))
        assertEquals("Lobby entrance", text(page, R.id.txtMessage))

        // Up to 40 s for the watcher's poll to get the order sent out and open EnRoute.
        assertTrue(AppDriver.pumpUntil(40000) {
            shadowOf(transport).peekNextStartedActivity()?.component?.className == EnRouteActivity::class.java.name
        })
        // The current order marks an advance booking with the string "1".
        assertEquals("1", BasePresenter.currentOrder?.isAdvancedBooking)
    }

    /**
     * Collects every TextView's text under the view, depth first; other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOf()

    /**
     * The first EditText found depth first, or null if there is none.
     */
    private fun edit(v: View): EditText? = v as? EditText
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    /** The alert now showing holds the message. */
    private fun alertShows(message: String) = AppDriver.pumpUntil(2000) {
        // Looks only at the latest dialog, and only while it is showing, for a TextView whose text
        // equals the message exactly.
        ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).contains(message) } == true
    }

    /**
     * A time inside the taxi type's notice is refused with a toast; a scheduled trip takes no promo
     * code and a second tap on advance booking makes it immediate again; with a promo code applied,
     * advance booking is refused.
     */
    @Test
    fun advanceBookingTakesNoTimeTooSoonAndNoPromoCode() {
        AppDriver.signedInPassenger("soon${System.nanoTime()}@mail.test")
        val transport = transportTo("Bangsar")
        val bookNow = transport.getString(R.string.transport_book)
        // 20 minutes falls inside the 60-minute notice. It is refused with the toast, and Book
        // keeps its plain label.
        scheduleAt(transport, Calendar.getInstance().apply { add(Calendar.MINUTE, 20) })
        assertEquals(transport.getString(R.string.transport_advance_booking_time_minutes, "60"), ShadowToast.getTextOfLatestToast())
        assertEquals(bookNow, text(transport, R.id.btnBook))

        // 120 minutes is accepted and relabels Book. A promo tap is then refused with an alert
        // instead of opening the code dialog.
        scheduleAt(transport, Calendar.getInstance().apply { add(Calendar.MINUTE, 120) })
        assertTrue(text(transport, R.id.btnBook) != bookNow)
        transport.findViewById<View>(R.id.pnlPromo).performClick()
        assertTrue(alertShows(transport.getString(R.string.transport_promo_not_advance_booking)))
        ShadowDialog.getLatestDialog().dismiss()
        // A second tap on advance booking clears the schedule, and Book reads as for an immediate
        // trip again.
        transport.findViewById<View>(R.id.btnAdvanceBooking).performClick()
        assertEquals(bookNow, text(transport, R.id.btnBook))

        transport.findViewById<View>(R.id.pnlPromo).performClick()
        val promo = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The code goes into the first edit field of the promo dialog and is confirmed with the
        // positive button.
        edit(promo.window!!.decorView)!!.setText("WELCOME5")
        promo.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtPromo) == "WELCOME5" })
        transport.findViewById<View>(R.id.btnAdvanceBooking).performClick()
        // With a promo applied, advance booking shows the alert, and the date picker fragment is
        // never added.
        assertTrue(alertShows(transport.getString(R.string.transport_promo_not_advance_booking)))
        assertTrue(transport.supportFragmentManager.findFragmentByTag("AdvanceBookingDate") == null)
    }

    /** A taxi type booked only in advance is refused by the server when booked for now. */
    @Test
    fun anAdvanceOnlyTypeBookedForNowIsRefused() {
        AppDriver.signedInPassenger("mpv${System.nanoTime()}@mail.test")
        val transport = transportTo("Mid Valley")
        transport.findViewById<View>(R.id.pnlTaxiType).performClick()
        val list = dialogView(transport, TaxiTypeBottomSheet.TAG).findViewById<android.widget.ListView>(R.id.listView)
        // Finds the index whose item has that taxi type name. performItemClick with a null view is
        // handled as a tap on that row.
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as ObjTaxiType).taxiProductType == "Family MPV" }, 0)
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtTaxiType) == "Family MPV" && transport.findViewById<View>(R.id.btnBook).isEnabled })
        // Drains earlier intents, so that after the tap an empty queue means the tap itself
        // started nothing.
        while (shadowOf(transport).nextStartedActivity != null) { }
        transport.findViewById<View>(R.id.btnBook).performClick()
        // The refusal text is the server's own message, shown in an alert.
        assertTrue(AppDriver.pumpUntil { alertShows("Family MPV can only be booked in advance.") })
        // No waiting screen or other activity was started for the refused booking.
        assertEquals(null, shadowOf(transport).nextStartedActivity?.component?.className)
    }
}
