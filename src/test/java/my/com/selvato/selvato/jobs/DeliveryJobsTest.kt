/*
 * Drives the delivery booking screen end to end under Robolectric against the test server. Each
 * test signs in a new passenger, opens the screen at KLCC, fills recipient or sender details
 * through the details fragment and its place search, and books from the confirm sheet.
 * openDelivery and deliveryToMidValley build the starting state, and fillDetails walks the details
 * form. sheet, bookFromSheet, alert and applyPromo read or act on the confirm sheet and its
 * dialogs. Every wait runs through AppDriver.pumpUntil and is asserted, so a screen that never
 * reaches the expected state fails at that step.
 */
package my.com.selvato.selvato.jobs

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.delivery.view.ConfirmDeliveryBottomSheet
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoFragment
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Delivery details and booking driven from DeliveryActivity at Suria KLCC, against the server in stubs/. */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobsTest {

    /**
     * Returns an empty string when the view is not there yet or has no text. Polling conditions
     * can therefore call isNotEmpty or compare text before the view exists without throwing.
     */
    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString() ?: ""

    /** Opens Delivery at KLCC for a new signed-in passenger with the given saved cards, once the sender shows. */
    private fun openDelivery(vararg cards: String): DeliveryActivity {
        // The nanoTime suffix makes each address unique, so every call gets a fresh passenger with
        // no saved state from earlier tests.
        val recId = AppDriver.signedInPassenger("send${System.nanoTime()}@mail.test")
        // Cards are stored only when some are given, so a call with no arguments leaves the
        // passenger paying cash.
        if (cards.isNotEmpty()) AppDriver.savedCards(recId, *cards)
        // The location permission is granted before launch, so the activity finds it already held
        // when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val delivery = AppDriver.launch(DeliveryActivity::class.java,
            Intent().putExtra(DeliveryActivity.EXTRA_CURRENT_ADDRESS, AppDriver.klcc()))
        // Setup is ready only when both the sender location and the sender name are filled. Tests
        // that tap the recipient earlier would race the screen's own loading.
        assertTrue(AppDriver.pumpUntil { text(delivery, R.id.txtSenderLocation).isNotEmpty() && text(delivery, R.id.txtSenderName).isNotEmpty() })
        return delivery
    }

    /**
     * Gives null until the details fragment has been added and has built its view; callers poll on
     * that null.
     */
    private fun details(a: DeliveryActivity) = a.supportFragmentManager.findFragmentByTag(DeliveryBasicInfoFragment.TAG)?.view

    /** Fills the open details screen: name, phone, details, the first item and the place searched for. */
    private fun fillDetails(a: DeliveryActivity, name: String, place: String, field: Int = R.id.edtDropOffAddress) {
        // The details fragment is added after the row tap, so the form is only read once it
        // exists.
        assertTrue(AppDriver.pumpUntil(3000) { details(a) != null })
        val d = details(a)!!
        d.findViewById<EditText>(R.id.etName).setText(name)
        d.findViewById<EditText>(R.id.etPhoneNo).setText("0123334444")
        d.findViewById<EditText>(R.id.etLocationDetails).setText("Lobby")
        val items = d.findViewById<RecyclerView>(R.id.rvDeliveryItems)
        // The item list fills later than the form, so the wait must come before the first row is
        // tapped.
        assertTrue(AppDriver.pumpUntil(3000) { items.childCount > 0 })
        items.getChildAt(0).performClick()
        // Tapping the address row opens the place search. The target field is polled for because
        // it belongs to the activity's own view tree, not the details fragment's.
        d.findViewById<View>(R.id.rlAddress).performClick()
        assertTrue(AppDriver.pumpUntil(3000) { a.findViewById<EditText>(field) != null })
        // Focus is requested before the text is set, so the text goes into the field the search is
        // listening to.
        a.findViewById<EditText>(field).requestFocus()
        a.findViewById<EditText>(field).setText(place)
        val list = a.findViewById<RecyclerView>(R.id.rvLocations)
        // A lambda rather than a value, so every poll scans the rows present at that moment. The
        // search results replace the rows as they arrive.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.txtPlaceName)?.text?.contains(place) == true } }
        // The longest wait in the file, since the place search round-trips to the server before
        // any row can match.
        assertTrue(AppDriver.pumpUntil(30000) { row() != null })
        row()!!.performClick()
        // The Add button shows only once every required field and the place are set (see the test
        // at 141). Waiting for it confirms the chosen place was accepted.
        assertTrue(AppDriver.pumpUntil(3000) { details(a)?.findViewById<View>(R.id.btnAddInfo)?.visibility == View.VISIBLE })
        details(a)!!.findViewById<View>(R.id.btnAddInfo).performClick()
    }

    @Test
    fun senderAndRecipientDetailsAreSetFromTheDetailsScreen() {
        // Opened without cards, so booking defaults to cash.
        val delivery = openDelivery()
        delivery.findViewById<View>(R.id.rlRecipient).performClick()
        fillDetails(delivery, "Ahmad Faiz", "Mid Valley")
        // The recipient summary on the main screen updates after the details fragment closes,
        // hence the poll before the location and item checks.
        assertTrue(AppDriver.pumpUntil { text(delivery, R.id.txtRecipientName) == "Ahmad Faiz" })
        assertTrue(text(delivery, R.id.txtRecipientLocation).isNotEmpty() && text(delivery, R.id.txtRecipientItems).isNotEmpty())
        delivery.findViewById<View>(R.id.rlSender).performClick()
        // The sender form opens prefilled with the signed-in passenger's name from the server. The
        // test waits for that value before overwriting it.
        assertTrue(AppDriver.pumpUntil(3000) { details(delivery)?.findViewById<EditText>(R.id.etName)?.text?.toString() == "Nur Aina" })
        details(delivery)!!.findViewById<EditText>(R.id.etName).setText("Nur Aina Binti Ali")
        details(delivery)!!.findViewById<View>(R.id.btnAddInfo).performClick()
        assertTrue(AppDriver.pumpUntil { text(delivery, R.id.txtSenderName) == "Nur Aina Binti Ali" })
    }

    /** A delivery to Mid Valley with the recipient's details set and its fare shown. */
    private fun deliveryToMidValley(vararg cards: String): DeliveryActivity {
        val delivery = openDelivery(*cards)
        delivery.findViewById<View>(R.id.rlRecipient).performClick()
        fillDetails(delivery, "Ahmad Faiz", "Mid Valley")
        // Next and the fare show only once the route is priced, so callers can read the fare or
        // open the confirm sheet straight away.
        assertTrue(AppDriver.pumpUntil { delivery.findViewById<View>(R.id.btnNext).visibility == View.VISIBLE && text(delivery, R.id.txtTaxiFare).isNotEmpty() })
        return delivery
    }

    /** The confirm sheet's view, once it shows. */
    private fun sheet(a: DeliveryActivity): View {
        // The safe cast yields null until the sheet fragment is added, and isShowing guards
        // against a sheet that is added but not yet displayed.
        assertTrue(AppDriver.pumpUntil(3000) { (a.supportFragmentManager.findFragmentByTag(ConfirmDeliveryBottomSheet.TAG) as? ConfirmDeliveryBottomSheet)?.dialog?.isShowing == true })
        // Rows of the sheet are looked up from the dialog window's decor view, because they are
        // not part of the activity's view tree.
        return (a.supportFragmentManager.findFragmentByTag(ConfirmDeliveryBottomSheet.TAG) as ConfirmDeliveryBottomSheet).dialog!!.window!!.decorView
    }

    /** Taps Book on the confirm sheet; returns the activity it started, if any. */
    private fun bookFromSheet(a: DeliveryActivity): Intent? {
        // Drains every start recorded so far, so the one returned below can only come from this
        // Book tap.
        while (shadowOf(a).nextStartedActivity != null) { }
        sheet(a).findViewById<View>(R.id.rlBooking).performClick()
        // Stops waiting on either an activity start or a showing alert. The result is not
        // asserted, because a refused booking legitimately starts nothing.
        AppDriver.pumpUntil { shadowOf(a).peekNextStartedActivity() != null || alert() != null }
        // Consumes and returns the recorded start, or null when only an alert appeared.
        return shadowOf(a).nextStartedActivity
    }

    /**
     * Covers a booking paid by the recipient: choosing that payer on the confirm sheet, and the
     * order bundle handed to WaitingDriverActivity.
     */
    @Test
    fun aDeliveryPaidByTheRecipientIsBookedAndWaitingDriverOpens() {
        val delivery = deliveryToMidValley()
        delivery.findViewById<View>(R.id.btnNext).performClick()
        // The pay-by row opens a chooser whose recipient option is polled for in the activity's
        // views.
        sheet(delivery).findViewById<View>(R.id.layout_payby).performClick()
        assertTrue(AppDriver.pumpUntil(3000) { delivery.findViewById<View>(R.id.rl_recipient) != null })
        delivery.findViewById<View>(R.id.rl_recipient).performClick()
        val next = bookFromSheet(delivery)!!
        assertEquals(WaitingDriverActivity::class.java.name, next.component?.className)
        // The order travels as a bundle under ARG_ORDER. Its service code and payer code are
        // checked as the literal single letters the app writes.
        val order = next.getBundleExtra("ARG_ORDER")!!
        assertEquals("D", order.getString("ARG_ORDER_SERVICE"))
        assertEquals("Ahmad Faiz", order.getString("ARG_ORDER_RECIPIENT_NAME"))
        assertTrue(order.getString("ARG_ORDER_RECIPIENT_ITEM_DELIVERY").orEmpty().isNotEmpty())
        assertEquals("R", order.getString("ARG_ORDER_PAY_BY"))
    }

    /** Of two saved cards, the second picked on the confirm sheet is the one the booking sends. */
    @Test
    fun aDeliveryPaidByTheSecondSavedCardSendsThatCard() {
        // Both card numbers differ in their last four digits, so the second card's row label,
        // built from 8888 below, matches only that card.
        val delivery = deliveryToMidValley("5555555555554444", "4111111111118888")
        delivery.findViewById<View>(R.id.btnNext).performClick()
        sheet(delivery).findViewById<View>(R.id.rlPaymentMethods).performClick()
        // Builds the same short label the payment list shows for a card ending in 8888, so the row
        // can be found by text.
        val second = delivery.getString(R.string.credit_card_format_short, "8888")
        // paymentRows yields pairs of row view and row text. The test waits until the row for the
        // second card is listed, then clicks that row's view.
        assertTrue(AppDriver.pumpUntil { AppDriver.paymentRows(delivery).any { second in it.second } })
        AppDriver.paymentRows(delivery).first { second in it.second }.first.performClick()
        val order = bookFromSheet(delivery)!!.getBundleExtra("ARG_ORDER")!!
        assertTrue(order.getString("ARG_ORDER_CARD_NO").orEmpty().endsWith("8888"))
        // The check covers the server side too. It takes the last BOOKING report whose first field
        // is this order's id, and requires the field at index 6 to end with the same four digits.
        assertTrue(AppDriver.server().reports("BOOKING").last { it[0] == order.getString("ARG_ORDER_ID") }[6].endsWith("8888"))
    }

    /** The message of the alert showing, if any. */
    private fun alert(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Add stays hidden until name, phone, an item and the place are all given. */
    @Test
    fun recipientDetailsLackingAPhoneAnItemOrAPlaceCannotBeAdded() {
        val delivery = openDelivery()
        delivery.findViewById<View>(R.id.rlRecipient).performClick()
        assertTrue(AppDriver.pumpUntil(3000) { details(delivery) != null })
        val d = details(delivery)!!
        val add = d.findViewById<View>(R.id.btnAddInfo)
        d.findViewById<EditText>(R.id.etName).setText("Ahmad Faiz")
        // After each single field is filled Add must still be hidden. With name, phone and an item
        // set, the only thing missing is the place.
        assertTrue(add.visibility != View.VISIBLE)
        d.findViewById<EditText>(R.id.etPhoneNo).setText("0123334444")
        assertTrue(add.visibility != View.VISIBLE)
        val items = d.findViewById<RecyclerView>(R.id.rvDeliveryItems)
        assertTrue(AppDriver.pumpUntil(3000) { items.childCount > 0 })
        items.getChildAt(0).performClick()
        assertTrue(add.visibility != View.VISIBLE)
    }

    /**
     * Covers the two refusals of a drop-off location: a place the same as the sender's, and a
     * second recipient at the first one's place.
     */
    @Test
    fun aRecipientAtTheSendersPlaceOrASecondAtTheFirstsIsRefusedWithAnAlert() {
        val delivery = openDelivery()
        delivery.findViewById<View>(R.id.rlRecipient).performClick()
        // Suria KLCC is the sender's own location from openDelivery, so this choice must be
        // refused.
        fillDetails(delivery, "Ahmad Faiz", "Suria KLCC")
        assertTrue(AppDriver.pumpUntil { alert() == delivery.getString(R.string.delivery_same_sender_recipient) })
        // The alert is dismissed so the next fillDetails can tap the screen underneath. The
        // recipient location must then read empty, showing that the refused place was not kept.
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals("", text(delivery, R.id.txtRecipientLocation))
        delivery.findViewById<View>(R.id.rlRecipient).performClick()
        fillDetails(delivery, "Ahmad Faiz", "Mid Valley")
        assertTrue(AppDriver.pumpUntil { delivery.findViewById<View>(R.id.btnAddRecipient).visibility == View.VISIBLE })
        delivery.findViewById<View>(R.id.btnAddRecipient).performClick()
        // The second recipient goes into the second drop-off field at the same place as the first,
        // which must also be refused.
        fillDetails(delivery, "Siti Hajar", "Mid Valley", R.id.edtDropOff2ndAddress)
        assertTrue(AppDriver.pumpUntil { alert() == delivery.getString(R.string.delivery_same_recipients) })
        // After the refusal the second recipient's row stays hidden and the first recipient is
        // unchanged.
        assertEquals(View.GONE, delivery.findViewById<View>(R.id.rl2ndRecipient).visibility)
        assertEquals("Ahmad Faiz", text(delivery, R.id.txtRecipientName))
    }

    /** A second delivery while the first is still searching: the server refuses it and its message shows. */
    @Test
    fun aDeliveryTheServerRefusesShowsItsMessageAndOpensNothing() {
        // The first booking in this test succeeds and leaves its order searching on the server.
        // The second booking is made while that order is still open.
        val delivery = deliveryToMidValley()
        delivery.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(WaitingDriverActivity::class.java.name, bookFromSheet(delivery)?.component?.className)
        // After a successful booking the screen clears the recipient. The test waits for that
        // before entering a new one.
        assertTrue(AppDriver.pumpUntil { text(delivery, R.id.txtRecipientLocation).isEmpty() })
        delivery.findViewById<View>(R.id.rlRecipient).performClick()
        fillDetails(delivery, "Ahmad Faiz", "Pavilion")
        assertTrue(AppDriver.pumpUntil { delivery.findViewById<View>(R.id.btnNext).visibility == View.VISIBLE })
        delivery.findViewById<View>(R.id.btnNext).performClick()
        // No activity is started for the refused booking, so bookFromSheet returns null.
        assertEquals(null, bookFromSheet(delivery))
        assertTrue(AppDriver.pumpUntil { alert()?.contains("in progress") == true })
        // Book stays enabled after the refusal, so the user can try again from the same sheet.
        assertTrue(sheet(delivery).findViewById<View>(R.id.rlBooking).isEnabled)
    }

    /** A 2nd recipient is shown beside the 1st; swapping trades the two; clearing drops the 2nd. */
    @Test
    fun aSecondRecipientIsAddedSwappedAndCleared() {
        // Covers a second recipient: adding it beside the first, swapping the two, then clearing
        // the second.
        val delivery = deliveryToMidValley()
        delivery.findViewById<View>(R.id.btnAddRecipient).performClick()
        // The second recipient goes into the second drop-off field, which the add-recipient button
        // opens.
        fillDetails(delivery, "Siti Hajar", "Pavilion", R.id.edtDropOff2ndAddress)
        assertTrue(AppDriver.pumpUntil { text(delivery, R.id.txt2ndRecipientName) == "Siti Hajar" })
        assertEquals(View.VISIBLE, delivery.findViewById<View>(R.id.rl2ndRecipient).visibility)
        delivery.findViewById<View>(R.id.btnSwapRecipients).performClick()
        // A swap exchanges both names, so both rows are checked in the same poll.
        assertTrue(AppDriver.pumpUntil { text(delivery, R.id.txtRecipientName) == "Siti Hajar" && text(delivery, R.id.txt2ndRecipientName) == "Ahmad Faiz" })
        delivery.findViewById<View>(R.id.btnClear2ndRecipient).performClick()
        assertTrue(AppDriver.pumpUntil { delivery.findViewById<View>(R.id.rl2ndRecipient).visibility == View.GONE })
        // Clearing removes the row in second position. After the swap that is the original first
        // recipient, so the swapped-in name stays first.
        assertEquals("Siti Hajar", text(delivery, R.id.txtRecipientName))
    }

    /** The device's address book: one contact with one phone number. */
    class OneContact : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("Nadia Rahman", "0198887777")) }
        /**
         * Type, insert, delete and update are inert, because the picker only reads.
         */
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, v: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** A contact picked from the address book and confirmed fills the recipient's name and phone. */
    @Test
    fun aRecipientPickedFromContactsFillsNameAndPhone() {
        // The provider is registered under the contacts authority before the screen opens, so the
        // contacts screen queries it.
        Robolectric.setupContentProvider(OneContact::class.java, android.provider.ContactsContract.AUTHORITY)
        val delivery = openDelivery()
        delivery.findViewById<View>(R.id.rlRecipient).performClick()
        assertTrue(AppDriver.pumpUntil(3000) { details(delivery) != null })
        details(delivery)!!.findViewById<View>(R.id.btnContacts).performClick()
        val list = { delivery.findViewById<RecyclerView>(R.id.rvContactsList) }
        assertTrue(AppDriver.pumpUntil(3000) { (list()?.childCount ?: 0) > 0 })
        list().getChildAt(0).performClick()
        // The confirmation sheet is looked up by tag at each poll, with a safe cast, because it is
        // added only after the contact row is tapped.
        val confirm = { delivery.supportFragmentManager.findFragmentByTag(
            my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsConfirmationBottomSheet.TAG) as? androidx.fragment.app.DialogFragment }
        assertTrue(AppDriver.pumpUntil(3000) { confirm()?.dialog?.isShowing == true })
        confirm()!!.dialog!!.findViewById<View>(R.id.btnContinue).performClick()
        // Name and phone come straight from the provider's row into the details form.
        assertTrue(AppDriver.pumpUntil(3000) { details(delivery)?.findViewById<EditText>(R.id.etName)?.text?.toString() == "Nadia Rahman" })
        assertEquals("0198887777", details(delivery)!!.findViewById<EditText>(R.id.etPhoneNo).text.toString())
    }

    /** Types a code into the confirm sheet's promo dialog and applies it. */
    private fun applyPromo(a: DeliveryActivity, code: String) {
        sheet(a).findViewById<View>(R.id.rlPromoCode).performClick()
        // Opening the promo row shows an appcompat AlertDialog, which is taken as the latest
        // dialog.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Depth-first search of the view tree for the first EditText. The dialog's input is found
        // without knowing its id.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText(code)
        // The positive button submits the code to the server for checking.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** On the confirm sheet a card-only code is refused while paying cash; a valid one lowers the fare. */
    @Test
    fun promoCodesOnTheConfirmSheetAreCheckedAndAppliedToTheFare() {
        val delivery = deliveryToMidValley()
        // The fare before any promo, kept so the test can see it change.
        val fare = text(delivery, R.id.txtTaxiFare)
        delivery.findViewById<View>(R.id.btnNext).performClick()
        // The test is paying cash, so a code limited to one card type must be refused. The alert
        // text names the required card.
        applyPromo(delivery, "CARDONLY")
        assertTrue(AppDriver.pumpUntil { alert()?.contains("VISA") == true })
        // The refusal alert must be dismissed before the promo row can be tapped again.
        ShadowDialog.getLatestDialog().dismiss()
        applyPromo(delivery, "WELCOME5")
        assertTrue(AppDriver.pumpUntil { sheet(delivery).findViewById<TextView>(R.id.tvPromoCode).text.toString() == "WELCOME5" })
        // A code that is accepted shows on the sheet and changes the fare on the main screen.
        assertTrue(AppDriver.pumpUntil { text(delivery, R.id.txtTaxiFare) != fare })
    }
}
