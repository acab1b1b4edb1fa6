/*
 * Hosts the trip detail screen: it takes an ObjOrder from the launching intent, attaches the
 * injected presenter and shows BookingHistoryDetailFragment in the container. Fragment clicks for
 * lost-and-found, resending a receipt and viewing a receipt are passed to the presenter. The
 * presenter then calls back into the view methods here to swap in LostAndFoundFragment, open
 * EReceiptActivity or show a success dialog. The presenter is attached in onCreate and detached in
 * onDestroy, so it can only reach this view between those two calls.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjOrder
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailMVPInteractor
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailMVPPresenter
import my.com.selvato.selvato.utils.DialogHelper
import my.com.selvato.selvato.utils.extension.addFragment
import my.com.selvato.selvato.utils.extension.replaceFragment

@Suppress("DEPRECATION")
class BookingHistoryDetailActivity : BaseActivity(),
    BookingHistoryDetailFragment.BookingHistoryDetailListener, LostAndFoundFragment.LostAndFoundListener,
    BookingHistoryDetailMVPView {

    @Inject
    internal lateinit var presenter: BookingHistoryDetailMVPPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>

    companion object {
        val TAG: String = BookingHistoryDetailActivity::class.java.simpleName
    }

    /**
     * The fade is set after super.finish() so that it applies to the closing transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onBackPressed() {
        hideKeyboard()

        val handler = Handler(Looper.getMainLooper())

        // With exactly one back-stack entry, back waits 350 ms and then closes the activity. With
        // any other count it waits 300 ms and pops only the top fragment, such as
        // LostAndFoundFragment, returning to the detail fragment.
        if (supportFragmentManager!!.backStackEntryCount == 1)
            handler.postDelayed({
                super.onBackPressed()
                finish()
            }, 350)
        else
            handler.postDelayed({ supportFragmentManager!!.popBackStack() }, 300)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_history_detail)
        // Attached before the fragment is added, so fragment callbacks that reach the presenter
        // already have a view.
        presenter!!.onAttach(this)

        // The launching intent must carry an ObjOrder under "SELECTED_ORDER"; if it is absent, the
        // non-null cast throws.
        val selectedTrip: ObjOrder = intent.extras?.get("SELECTED_ORDER") as ObjOrder

        setupToolbar(getString(R.string.trip_detail))

        supportFragmentManager.addFragment(
            R.id.bookingHistoryDetailContainer,
            BookingHistoryDetailFragment.newInstance(selectedTrip),
            BookingHistoryDetailFragment.TAG!!
        )
    }

    override fun onDestroy() {
        presenter!!.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {

    }

    override fun onFragmentDetached(tag: String) {

    }

    /********************
     * BookingHistoryDetailFragment.BookingHistoryDetailListener implementation
     ********************/

    override fun onLostAndFoundClick(orderRecId: String) {
        // The presenter builds the Bundle and comes back through onNavigateToLostAndFound.
        presenter!!.onNavigateToLostAndFound(orderRecId)
    }

    override fun onNavigateToLostAndFound(bundle: Bundle) {
        // Replaces the fragment in the same container, so back handling pops it from the stack.
        supportFragmentManager.replaceFragment(
            R.id.bookingHistoryDetailContainer,
            LostAndFoundFragment.newInstance(bundle), LostAndFoundFragment.TAG!!
        )
    }

    override fun onNavigateToViewRecipient(bundle: Bundle) {
        Intent(this, EReceiptActivity::class.java).also {
            // Missing keys become empty strings; EReceiptActivity reads these same two keys and
            // builds its receipt URL from strOrderRECID.
            it.putExtra("strOrderRECID", bundle.getString("strOrderRECID",""))
            it.putExtra("strOrderID", bundle.getString("strOrderID",""))
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow reuses the delayed back logic above, including its fragment
                // popping.
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResendReceipt(orderRecId: String) {
        presenter!!.onResendReceipt(orderRecId)
    }

    override fun onSubmitLostAndFound(email: String, description: String, orderRecId: String) {
        presenter!!.onSubmitLostAndFound(email, description, orderRecId)
    }

    override fun onViewRecipientClick(orderRecId: String, orderId: String) {
        presenter!!.onNavigateToViewRecipient(orderRecId, orderId)
    }

    /********************
     * BookingHistoryDetailMVPView implementation
     ********************/

    override fun showReceiptSentSuccess(email: String) {
        val customView: AlertDialog =
            DialogHelper.showReceiptMessage(
                this,
                "",
                getString(R.string.resend_receipt_msg),
                email
            )
        // The safe call skips the listener when the dialog view has no btnOkay.
        customView.findViewById<Button>(R.id.btnOkay)?.setOnClickListener {
            customView.dismiss()
        }
    }

    override fun showSubmitLostAndFoundSuccess() {
        showAlertMessageDialog(getString(R.string.sos_success))
    }
}
