/*
 * Drives the taxi booking screen end to end under Robolectric. Each test signs in a fresh
 * passenger, opens Transport at the KLCC address and picks a drop-off through the search page. It
 * then works the taxi type, extras, promo and payment panels before booking. The helpers build on
 * one another: transportTo calls openTransport and then searchDropOff, which uses searchFor. book
 * waits on fareShown, presses Book and returns the Bundle that WaitingDriverActivity is started
 * with. Results arrive asynchronously, so checks poll with AppDriver.pumpUntil, and booked finds
 * the server's report row for the order id so screen, Bundle and server can be compared.
 */
package my.com.selvato.selvato.jobs

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.transport.view.TransportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet
import androidx.appcompat.app.AlertDialog
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity

/** Taxi booking driven from TransportActivity at Suria KLCC, against the server in stubs/. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {

    /**
     * Returns "" rather than null when the view is absent or has no text, so callers can poll with
     * isNotEmpty() before the screen is laid out.
     */
    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString() ?: ""

    /** The search result row naming the place. */
    private fun row(list: RecyclerView, place: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.txtPlaceName)?.text?.contains(place) == true }

    /** Opens Transport at KLCC for a signed-in passenger. */
    private fun openTransport(): TransportActivity {
        // Fine location is granted before launch, so Transport starts with the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val transport = AppDriver.launch(TransportActivity::class.java,
            Intent().putExtra(TransportActivity.EXTRA_CURRENT_ADDRESS, AppDriver.klcc()))
        // The pickup address filling in marks Transport as having resolved its starting place;
        // this wait gets a longer budget than most.
        assertTrue(AppDriver.pumpUntil(30000) { text(transport, R.id.txtPickupAddress).isNotEmpty() })
        return transport
    }

    /** Searches a drop-off on the search page and returns the row naming it. */
    private fun searchDropOff(transport: TransportActivity, place: String): View {
        // Clicking the drop-off panel brings up the search page, whose field may not exist yet,
        // hence the wait at the start of searchFor.
        transport.findViewById<View>(R.id.pnlDropoff).performClick()
        return searchFor(transport, R.id.edtDropOffAddress, place)
    }

    /** Types the place into the given field of the search page, once it shows, and returns the row naming it. */
    private fun searchFor(transport: TransportActivity, field: Int, place: String): View {
        // The result of this wait is not asserted; the findViewById calls below are what fail if
        // the field never shows.
        AppDriver.pumpUntil(2000) { transport.findViewById<EditText>(field) != null }
        // Focus goes to the field before the text, in the same order a user's typing would give.
        transport.findViewById<EditText>(field).requestFocus()
        transport.findViewById<EditText>(field).setText(place)
        val list = transport.findViewById<RecyclerView>(R.id.rvLocations)
        // A row matches when its txtPlaceName contains the typed text, so "Merdeka" also matches a
        // longer listed name.
        assertTrue(AppDriver.pumpUntil(30000) { row(list, place) != null })
        // Non-null by the assertion above; looked up again because row reads the live child views.
        return row(list, place)!!
    }

    /** Opens Transport at KLCC, for a passenger with the given saved cards, and picks a drop-off through the search page. */
    private fun transportTo(place: String, vararg cards: String): TransportActivity {
        // The nanoTime suffix makes each passenger new, so saved cards, favourites and promos from
        // other tests do not carry over.
        val recId = AppDriver.signedInPassenger("book${System.nanoTime()}@mail.test")
        // Cards are stored before Transport opens, so they already exist when its payment list is
        // first loaded.
        if (cards.isNotEmpty()) AppDriver.savedCards(recId, *cards)
        val transport = openTransport()
        searchDropOff(transport, place).performClick()
        // Callers start only once the drop-off address shows, meaning the clicked row was applied.
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtDropoffAddress).isNotEmpty() })
        return transport
    }

    /**
     * A single drop-off is enough for a fare, and the pickup set by openTransport must still be
     * filled once the fare shows.
     */
    @Test
    fun pickUpAndDropOffAreSetAndFareFollows() {
        val transport = transportTo("Mid Valley")
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtNormalFare).isNotEmpty() })
        assertTrue(text(transport, R.id.txtPickupAddress).isNotEmpty())
    }

    /** A second drop-off added through the search page, then swapped: the fare of the swapped route shows. */
    @Test
    fun aSecondDropOffIsAddedAndSwapped() {
        val transport = transportTo("Mid Valley")
        assertTrue(fareShown(transport))
        val oneStop = text(transport, R.id.txtNormalFare)
        // Adding a drop-off first asks for confirmation in an AlertDialog, and its positive button
        // leads to the search for the second field.
        transport.findViewById<View>(R.id.btnAddDropOff).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        searchFor(transport, R.id.edtDropOff2ndAddress, "Batu Caves").performClick()
        // Waits for both the second address and a changed fare, so that twoStops is the two-stop
        // fare rather than the stale one-stop value.
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtDropoffAddress2nd).contains("Batu Caves") && text(transport, R.id.txtNormalFare) != oneStop })
        val twoStops = text(transport, R.id.txtNormalFare)
        // Swapping exchanges the two stops: Batu Caves becomes the first drop-off, Mid Valley the
        // second, and the fare must change again.
        transport.findViewById<View>(R.id.btnSwapDropOff).performClick()
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtDropoffAddress).contains("Batu Caves") && text(transport, R.id.txtNormalFare) != twoStops })
        assertTrue(text(transport, R.id.txtDropoffAddress2nd).contains("Mid Valley"))
    }

    /** Fare shown and Book enabled: the trip is ready to book. */
    private fun fareShown(a: android.app.Activity) =
        AppDriver.pumpUntil { text(a, R.id.txtNormalFare).isNotEmpty() && a.findViewById<View>(R.id.btnBook)?.isEnabled == true }

    /** Books once the fare shows; returns the order WaitingDriver opens with. */
    private fun book(a: android.app.Activity): android.os.Bundle {
        assertTrue(fareShown(a))
        // Drains every started-activity intent recorded so far, so the next one read is the one
        // that Book starts.
        while (shadowOf(a).nextStartedActivity != null) { }
        a.findViewById<View>(R.id.btnBook).performClick()
        // peek leaves the intent queued for the read below; if none arrives, that read is null and
        // the line after it fails.
        AppDriver.pumpUntil { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(WaitingDriverActivity::class.java.name, next.component?.className)
        // The order travels as a nested Bundle under ARG_ORDER, and tests read its fields by key.
        return next.getBundleExtra("ARG_ORDER")!!
    }

    @Test
    fun tipsCategoryAndNoteGoWithTheBooking() {
        val transport = transportTo("Merdeka")
        transport.findViewById<View>(R.id.pnlOthers).performClick()
        // A condition that is always false just runs the looper for the full 1000 ms, giving the
        // bottom sheet time to attach.
        AppDriver.pumpUntil(1000) { false }
        // The sheet is found by its TAG, and its view is used directly so the radios and field can
        // be clicked as if tapped.
        val sheet = transport.supportFragmentManager.findFragmentByTag(OtherPanelBottomSheet.TAG)!!.requireView()
        sheet.findViewById<View>(R.id.rbTips5).performClick()
        sheet.findViewById<View>(R.id.rbBusiness).performClick()
        sheet.findViewById<EditText>(R.id.txtMessageToDriver).setText("Gate B please")
        sheet.findViewById<View>(R.id.btnDone).performClick()
        val order = book(transport)
        // rbTips5 arrives in the order as the string "5"; the business category is picked but not
        // checked.
        assertEquals("5", order.getString("ARG_ORDER_TIPS_TO_DRIVER"))
        assertEquals("Gate B please", order.getString("ARG_ORDER_MESSAGE_TO_DRIVER"))
    }

    @Test
    fun choosingAnotherTaxiTypeShowsItsFare() {
        val transport = transportTo("Bangsar")
        assertTrue(fareShown(transport))
        // Taxi type and duration must already be filled for the default type before another is
        // chosen.
        assertTrue(text(transport, R.id.txtTaxiType).isNotEmpty() && text(transport, R.id.txtDuration).isNotEmpty())
        val fare = text(transport, R.id.txtNormalFare)
        transport.findViewById<View>(R.id.pnlTaxiType).performClick()
        AppDriver.pumpUntil(1000) { false }
        val sheet = transport.supportFragmentManager.findFragmentByTag(TaxiTypeBottomSheet.TAG) as TaxiTypeBottomSheet
        val list = sheet.dialog!!.findViewById<android.widget.ListView>(R.id.listView)
        // The Executive row is found by taxiProductType rather than by position, so list order
        // does not matter; first throws if that type is not offered.
        val pos = (0 until list.adapter.count).first { (list.adapter.getItem(it) as ObjTaxiType).taxiProductType == "Executive" }
        // performItemClick with a null view fires the list's item click listener for that
        // position.
        list.performItemClick(null, pos, 0)
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtTaxiType) == "Executive" })
        // Executive has an exclusive (Visa) fare: the fare and its exclusive price show side by side.
        assertTrue(AppDriver.pumpUntil { transport.findViewById<View>(R.id.pnlExclusiveFare).visibility == View.VISIBLE })
        // Alongside the exclusive panel, the other-fare panel shows too, and its price differs
        // from the fare captured before the switch.
        assertTrue(transport.findViewById<View>(R.id.pnlOtherFare).visibility == View.VISIBLE && text(transport, R.id.txtOtherFare) != fare)
    }

    /** The server's record of the order: the fare it charged, then the app's fare, total fare, flat-rate id and ETA. */
    private fun booked(order: android.os.Bundle) = AppDriver.server().reports("BOOKING").last { it[0] == order.getString("ARG_ORDER_ID") }

    /** A fare as the booking screen shows it. */
    private fun rm(a: android.app.Activity, amount: String?) = a.getString(R.string.fare_value_min_main, amount)

    @Test
    fun bookingATaxiNowOpensWaitingDriverWithTheOrderAtTheFareShown() {
        val transport = transportTo("Mid Valley")
        assertTrue(fareShown(transport))
        val shown = text(transport, R.id.txtNormalFare)
        val order = book(transport)
        // A booking made through this flow carries service "T" in its order.
        assertEquals("T", order.getString("ARG_ORDER_SERVICE"))
        val booked = booked(order)
        // The screen shows the estimate in whole ringgit (the total fare); the fare is the server's own.
        assertEquals(shown, rm(transport, booked[3]))
        assertEquals(shown, rm(transport, order.getString("ARG_ORDER_TOTAL_FARE")))
        // The server charged exactly the fare the app sent, and that same value is in the Bundle.
        assertEquals(booked[1], booked[2])
        assertEquals(booked[1], order.getString("ARG_ORDER_FARE"))
        assertTrue(order.getString("ARG_ORDER_ETA").orEmpty().isNotEmpty())
        // The ETA must be present and match the one the server recorded.
        assertEquals(order.getString("ARG_ORDER_ETA"), booked[5])
    }

    /** Executive paid by the saved Visa card: its exclusive fare is shown, sent with its flat rate and charged. */
    @Test
    fun anExclusiveFareIsBookedAtThePriceShown() = bookExclusiveFareTo("Bangsar")

    /** RM 9.06 off Petaling Street: a fare whose cents begin with 0 is shown and booked as it is. */
    @Test
    fun anExclusiveFareWithAZeroAfterThePointIsBookedAtThePriceShown() = bookExclusiveFareTo("Petaling Street")

    private fun bookExclusiveFareTo(place: String) {
        // The card ending 4444 is saved so it can be chosen as payment; credit_card_format_short
        // with "4444" is how its payment row names it.
        val transport = transportTo(place, "4111111111114444")
        assertTrue(fareShown(transport))
        transport.findViewById<View>(R.id.pnlTaxiType).performClick()
        AppDriver.pumpUntil(1000) { false }
        val sheet = transport.supportFragmentManager.findFragmentByTag(TaxiTypeBottomSheet.TAG) as TaxiTypeBottomSheet
        val types = sheet.dialog!!.findViewById<android.widget.ListView>(R.id.listView)
        types.performItemClick(null, (0 until types.adapter.count).first { (types.adapter.getItem(it) as ObjTaxiType).taxiProductType == "Executive" }, 0)
        assertTrue(AppDriver.pumpUntil { transport.findViewById<View>(R.id.pnlExclusiveFare).visibility == View.VISIBLE })
        transport.findViewById<View>(R.id.pnlPayment).performClick()
        val visa = transport.getString(R.string.credit_card_format_short, "4444")
        // Each payment row pairs a clickable view (first) with its texts (second), and the Visa
        // row is picked by text.
        assertTrue(AppDriver.pumpUntil { AppDriver.paymentRows(transport).any { visa in it.second } })
        AppDriver.paymentRows(transport).first { visa in it.second }.first.performClick()
        // Waiting for alpha 1 marks the exclusive fare as applied once the Visa card is chosen.
        assertTrue(AppDriver.pumpUntil { transport.findViewById<View>(R.id.pnlExclusiveFare).alpha == 1f })
        val shown = text(transport, R.id.txtExclusiveFare)
        val order = book(transport)
        val booked = booked(order)
        // For an exclusive fare, the charged fare booked[1] matches what was shown, and the
        // flat-rate id booked[4] must be FRTT2.
        assertEquals(shown, rm(transport, booked[1]))
        assertEquals(shown, rm(transport, order.getString("ARG_ORDER_TOTAL_FARE")))
        assertEquals("FRTT2", booked[4])
    }

    /** Types a promo code into the promo dialog and applies it. */
    private fun applyPromo(a: android.app.Activity, code: String) {
        a.findViewById<View>(R.id.pnlPromo).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The code field is reached by walking the dialog's view tree rather than through an id.
        findEdit(dialog.window!!.decorView)!!.setText(code)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Depth-first: returns v if it is an EditText, otherwise the first EditText found among its
     * children in order, or null.
     */
    private fun findEdit(v: View): EditText? = v as? EditText
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findEdit(g.getChildAt(it)) } }

    @Test
    fun aValidPromoIsAppliedAndCleared() {
        val transport = transportTo("Pavilion")
        assertTrue(fareShown(transport))
        val fare = text(transport, R.id.txtNormalFare)
        applyPromo(transport, "WELCOME5")
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtPromo) == "WELCOME5" })
        // A valid promo changes the shown fare, and clearing it must restore exactly the earlier
        // text.
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtNormalFare) != fare })
        transport.findViewById<View>(R.id.btnClearPromo).performClick()
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtNormalFare) == fare })
    }

    /** An unknown code, and a card-only code while paying cash, are refused with an alert. */
    @Test
    fun promoCodesTheServerOrPaymentTypeRefuseShowAnAlert() {
        val transport = transportTo("Pavilion")
        assertTrue(fareShown(transport))
        for (code in listOf("NOSUCHCODE", "CARDONLY")) {
            // Holds whatever dialog was latest before this round, which is null or the previous
            // round's alert, so it is not mistaken for the new refusal.
            val promoDialog = ShadowDialog.getLatestDialog()
            applyPromo(transport, code)
            // The refusal is the newest showing dialog that is not that earlier one and has no
            // EditText, which rules out the promo dialog just opened.
            assertTrue(AppDriver.pumpUntil { ShadowDialog.getLatestDialog().let { it != null && it.isShowing && it !== promoDialog && findEdit(it.window!!.decorView) == null } })
            // Dismissed so that the next round starts with no alert showing.
            ShadowDialog.getLatestDialog().dismiss()
            // A refused code must not appear as the applied promo.
            assertTrue(text(transport, R.id.txtPromo) != code)
        }
    }

    @Test
    fun aChosenPaymentMethodIsApplied() {
        val transport = transportTo("Merdeka")
        assertTrue(fareShown(transport))
        val before = text(transport, R.id.txtPaymentType)
        transport.findViewById<View>(R.id.pnlPayment).performClick()
        assertTrue(AppDriver.pumpUntil { AppDriver.paymentRows(transport).isNotEmpty() })
        // The B-Cash row is picked by its text, and the payment type label must then read B-Cash.
        AppDriver.paymentRows(transport).first { "B-Cash" in it.second }.first.performClick()
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtPaymentType) == "B-Cash" })
    }

    @Test
    fun aStarredPlaceIsOfferedAsFavouriteAndSetsTheDropOff() {
        // A fresh passenger, so the favourites strip holds only what this test stars.
        AppDriver.signedInPassenger("fav${System.nanoTime()}@mail.test")
        val first = openTransport()
        val place = searchDropOff(first, "Batu Caves")
        // The star inside the result row is clicked before the row itself, so the place is both
        // saved as a favourite and chosen as the drop-off.
        place.findViewById<View>(R.id.pnlFavourite).performClick()
        place.performClick()
        assertTrue(AppDriver.pumpUntil { text(first, R.id.txtDropoffAddress).isNotEmpty() })
        // A second Transport is opened, where the starred place must appear in the favourites
        // strip.
        val transport = openTransport()
        val strip = transport.findViewById<RecyclerView>(R.id.rvFavouriteLocations)
        assertTrue(AppDriver.pumpUntil { strip.childCount > 0 })
        val fav = (0 until strip.childCount).map { strip.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtFavouriteLocation).text.contains("Batu Caves") }
        // Tapping the favourite sets it as the drop-off without going through the search page.
        fav.performClick()
        assertTrue(AppDriver.pumpUntil { text(transport, R.id.txtDropoffAddress).contains("Batu Caves") })
    }
}
