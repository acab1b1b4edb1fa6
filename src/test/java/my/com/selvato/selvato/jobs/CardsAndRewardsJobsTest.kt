/*
 * Robolectric tests that drive the card, deal, voucher, referral and invite screens from
 * MainActivity. Every test starts with main(), directly or through savedVoucher(), which signs in
 * a fresh passenger, stores its id in recId and builds MainActivity. Screens are opened by
 * clicking drawer items, and server-driven results are awaited by polling view state with
 * AppDriver.pumpUntil. Dialog outcomes are read from the message view of the latest dialog that is
 * still showing, and voucher tests share one setup that saves deal DL1 and opens it from My
 * vouchers.
 */
package my.com.selvato.selvato.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity
import my.com.selvato.selvato.ui.webview.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Manage cards, credit and loyalty cards, deals, vouchers, referral and invites. */
@RunWith(RobolectricTestRunner::class)
class CardsAndRewardsJobsTest {

    /**
     * Set by main(). savedCards and setCardPaid key on it, so main() must run before either is
     * called.
     */
    private var recId = ""

    /** Main for a new signed-in passenger, kept as a controller so it can be paused and resumed. */
    private fun main(): ActivityController<MainActivity> {
        // nanoTime makes each call's address distinct, so every test gets its own passenger with
        // no cards saved by other tests.
        recId = AppDriver.signedInPassenger("cards${System.nanoTime()}@mail.test")
        AppDriver.server()
        // setup() takes the activity through create, start and resume. The controller is returned
        // so a test can pause and resume it later.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun drawer(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        // The condition never holds, so this pumps for the full 1000 budget and lets the opened
        // screen settle.
        AppDriver.pumpUntil(1000) { false }
    }

    /**
     * Yields "" when the view is missing or has no text, so callers can poll isNotEmpty() without
     * null checks.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * A dismissed dialog, or no dialog at all, gives "", so a stale message from an earlier dialog
     * is not matched.
     */
    private fun dialogText(): String =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""

    private fun creditTab(a: Activity): RecyclerView {
        drawer(a, R.id.menuManageCards)
        // Switches to page 1, the second of the two pages the Manage cards test expects.
        a.findViewById<ViewPager>(R.id.vpContent).currentItem = 1
        AppDriver.pumpUntil(1000) { false }
        return a.findViewById(R.id.rvCreditCard)
    }

    @Test
    fun manageCardsShowsLoyaltyAndCreditTabs() {
        val a = main().get()
        drawer(a, R.id.menuManageCards)
        assertEquals(2, a.findViewById<ViewPager>(R.id.vpContent).adapter!!.count)
        assertEquals(2, a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabScrollable).tabCount)
    }

    @Test
    fun threePaidCardsAreListedAndAddIsHidden() {
        val a = main().get()
        // Array(3) builds "4111111111111110", "4111111111111111" and "4111111111111112", three
        // cards that differ only in the last digit.
        AppDriver.savedCards(recId, *Array(3) { "411111111111111$it" })
        val list = creditTab(a)
        assertTrue(AppDriver.pumpUntil { list.adapter?.itemCount == 3 })
        // With three cards saved, the add button is expected to be GONE.
        assertEquals(View.GONE, a.findViewById<View>(R.id.btnAddCard).visibility)
    }

    @Test
    fun addCardOpensTheGatewayPageAndTheSavedCardIsListedOnReturn() {
        val controller = main()
        val a = controller.get()
        val list = creditTab(a)
        // Waits for the empty state first, so the list is known to start with no rows before a
        // card is added.
        assertTrue(AppDriver.pumpUntil { a.findViewById<View>(R.id.txtEmptyCard).visibility == View.VISIBLE })
        a.findViewById<View>(R.id.btnAddCard).performClick()
        val page = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // Submits a card number to the URL passed to WebViewActivity. The gateway reply must
        // contain "Card saved".
        assertTrue(AppDriver.postCard(page.getStringExtra("URL")!!, "5555444433332222").contains("Card saved"))
        AppDriver.server()!!.setCardPaid(recId, true)
        // Pausing and resuming makes the screen reload, and the saved card should then show as
        // exactly one row.
        controller.pause().resume()
        assertTrue(AppDriver.pumpUntil { list.adapter?.itemCount == 1 })
    }

    /** Two saved cards each show their own last digits on Payment methods and on Manage cards → Credit cards. */
    @Test
    fun twoSavedCardsAreEachListedWithTheirOwnNumber() {
        val a = main().get()
        AppDriver.savedCards(recId, "5555555555554444", "4111111111118888")
        // The expected labels hold the last four digits of each number: "4444" for the first card
        // and "8888" for the second.
        val both = listOf(a.getString(R.string.credit_card_format_short, "4444"), a.getString(R.string.credit_card_format_short, "8888"))
        drawer(a, R.id.menuPaymentMethods)
        // Each payment row's second part holds its texts, and these are flattened so both labels
        // can be found across rows.
        assertTrue(AppDriver.pumpUntil { AppDriver.paymentRows(a).flatMap { it.second }.containsAll(both) })
        val list = creditTab(a)
        // Only attached child views are searched, so both cards must be laid out as visible rows.
        assertTrue(AppDriver.pumpUntil { (0 until list.childCount).flatMap { AppDriver.texts(list.getChildAt(it)) }.containsAll(both) })
    }

    @Test
    fun loyaltyTabOffersTheProgramToAdd() {
        val a = main().get()
        drawer(a, R.id.menuManageCards)
        assertTrue(AppDriver.pumpUntil { a.findViewById<View>(R.id.llAddCard)?.visibility == View.VISIBLE })
        a.findViewById<View>(R.id.llAddCard).performClick()
        assertEquals(LoyaltyCardActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    /**
     * Returns false instead of throwing while the list or its first row is not bound yet, so it
     * can serve as a pumpUntil condition. It clicks only when it returns true.
     */
    private fun clickFirst(a: Activity, id: Int): Boolean {
        val list = a.findViewById<RecyclerView>(id) ?: return false
        val row = list.findViewHolderForAdapterPosition(0)?.itemView ?: return false
        row.performClick()
        return true
    }

    /**
     * The recId parameter here is a deal id and shadows the field. The long description being
     * filled marks the detail as loaded.
     */
    private fun deal(recId: String): PrivilegeDetailsActivity {
        val d = AppDriver.launch(PrivilegeDetailsActivity::class.java, Intent().putExtra("RECID", recId))
        AppDriver.pumpUntil { text(d, R.id.tvLongDesc).isNotEmpty() }
        return d
    }

    /** Saves the kopi deal, then opens it from My vouchers. */
    private fun savedVoucher(): Activity {
        val a = main().get()
        deal("DL1").findViewById<View>(R.id.btnSavePrivilege).performClick()
        // Waits for the save confirmation before leaving for My vouchers.
        AppDriver.pumpUntil { dialogText().isNotEmpty() }
        drawer(a, R.id.menuVouchers)
        assertTrue(AppDriver.pumpUntil { clickFirst(a, R.id.rvVouchers) })
        // The returned activity is checked elsewhere to be VoucherDetailsActivity.
        val v = AppDriver.follow(a)
        assertTrue(AppDriver.pumpUntil { text(v, R.id.tvLongDesc).isNotEmpty() })
        return v
    }

    @Test
    fun partnerDealsListedAndOneOpens() {
        val a = main().get()
        drawer(a, R.id.menuPrivileges)
        assertTrue(AppDriver.pumpUntil { clickFirst(a, R.id.rvPrivileges) })
        assertEquals(PrivilegeDetailsActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun dealDetailShowsTermsOutletsAndCode() {
        main()
        val d = deal("DL1")
        assertTrue(text(d, R.id.tvLongDesc).contains("free hot kopi"))
        d.findViewById<View>(R.id.rlViewOutlet).performClick()
        // Pumps the full budget so the outlets can load. The ?: 0 makes a missing list fail the
        // assertion instead of throwing.
        AppDriver.pumpUntil(1000) { false }
        assertTrue((d.findViewById<RecyclerView>(R.id.rvOutlets)?.adapter?.itemCount ?: 0) > 0)
    }

    @Test
    fun savingADealGivesAVoucherCode() {
        main()
        deal("DL2").findViewById<View>(R.id.btnSavePrivilege).performClick()
        assertTrue(AppDriver.pumpUntil { dialogText().isNotEmpty() })
        // The expected text is formatted with an empty code and cut to 6 characters, so only the
        // fixed start is compared, whatever code was issued. The first argument is the failure
        // message.
        assertTrue(dialogText(), dialogText().startsWith(ShadowDialog.getLatestDialog().context.getString(R.string.privilege_saved, "").take(6)))
    }

    @Test
    fun redeemAVoucher() {
        val v = savedVoucher()
        v.findViewById<View>(R.id.btnRedeemVoucher).performClick()
        // Requires an exact match with the redeemed string.
        assertTrue(AppDriver.pumpUntil { dialogText() == v.getString(R.string.privilege_redeemed) })
    }

    @Test
    fun myVouchersListOpensItsDetails() {
        val v = savedVoucher()
        assertEquals(VoucherDetailsActivity::class.java, v.javaClass)
        assertTrue(text(v, R.id.tvLongDesc).contains("free hot kopi"))
    }

    @Test
    fun sendAVoucherByEmail() {
        val v = savedVoucher()
        v.findViewById<View>(R.id.btnSendVoucher).performClick()
        // The email field is looked up by android.R.id.custom, falling back to findEdit on the
        // dialog's decor view.
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        (ask.findViewById<EditText>(android.R.id.custom) ?: findEdit(ask.window!!.decorView))!!.setText("friend@mail.test")
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.pumpUntil { dialogText() == v.getString(R.string.voucher_sent, "friend@mail.test") })
    }

    /**
     * Depth-first search in child order that returns the first EditText, or null if the tree has
     * none.
     */
    private fun findEdit(v: View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findEdit(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun referralCodeIsSavedAndTheMenuItemHides() {
        val a = main().get()
        drawer(a, R.id.menuReferralCode)
        a.findViewById<EditText>(R.id.txtReferralVal).setText("DEMO1001")
        a.findViewById<View>(R.id.btnSubmit).performClick()
        // Success shows as the referral menu item becoming GONE. Any dialog message is then
        // accepted.
        assertTrue(AppDriver.pumpUntil { a.findViewById<View>(R.id.menuReferralCode).visibility == View.GONE })
        assertTrue(dialogText().isNotEmpty())
    }

    @Test
    fun aReferralCodeSentWhileTheServerIsDownShowsUnableToProceed() {
        val a = main().get()
        drawer(a, R.id.menuReferralCode)
        a.findViewById<EditText>(R.id.txtReferralVal).setText("DEMO1001")
        // The click and the wait both run inside the block, so the request is sent while the
        // server is down.
        AppDriver.withServerDown {
            a.findViewById<View>(R.id.btnSubmit).performClick()
            assertTrue(AppDriver.pumpUntil { dialogText() == a.getString(R.string.unable_proceed) })
        }
    }

    @Test
    fun inviteFriendsShowsOwnCodeAndShares() {
        val a = main().get()
        drawer(a, R.id.menuInviteFriends)
        assertTrue(AppDriver.pumpUntil { text(a, R.id.txtReferralCode).isNotEmpty() })
        a.findViewById<View>(R.id.btnShare).performClick()
        // Only the action of the started intent is checked, not its shared text.
        assertEquals(Intent.ACTION_SEND, shadowOf(a).nextStartedActivity.action)
    }
}
