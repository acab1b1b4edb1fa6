/*
 * Hosts the booking history pager and routes data and clicks between the presenter and three tab
 * fragments. The presenter is attached in onCreate and detached in onDestroy. When it delivers
 * orders, updateBookingHistories splits them by status into three lists, keeps them here for tabs
 * created later, and pushes copies to the pager adapter. The tabs call back into this fragment for
 * cancel, detail and rating actions, which go either to the presenter or to new activities.
 * onDestroyView removes the tab fragments from the activity's fragment manager before the view is
 * gone.
 */
package my.com.selvato.selvato.ui.bookinghistory.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjOrder
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.bookinghistory.adapter.BookingHistoryPagerAdapter
import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryMVPInteractor
import my.com.selvato.selvato.ui.bookinghistory.presenter.BookingHistoryMVPPresenter
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity

import timber.log.Timber

/**
 * Booking history: three tabs (pending, completed, cancelled) fed from one list the presenter
 * loads on attach. The tabs live in the host activity's fragment manager (the injected pager
 * adapter is built with it), so they reach this fragment through [find].
 */
class BookingHistoryFragment : BaseFragment(), BookingHistoryMVPView {

    companion object {
        /**
         * Also serves as the fragment-manager tag that find looks up, so this fragment must be
         * added under it for the tabs to reach it.
         */
        internal val TAG: String = BookingHistoryFragment::class.java.simpleName

        /**
         * Takes no arguments; all of the screen's data comes from the presenter after attach.
         */
        fun newInstance(): BookingHistoryFragment {
            return BookingHistoryFragment()
        }

        /**
         * The booking history shown in the given activity, added there under [TAG].
         */
        fun find(activity: FragmentActivity?): BookingHistoryFragment? =
            activity?.supportFragmentManager?.findFragmentByTag(TAG) as? BookingHistoryFragment
    }

    @Inject
    lateinit var presenter: BookingHistoryMVPPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor>

    @Inject
    lateinit var bookingHistoryPagerAdapter: BookingHistoryPagerAdapter

    /**
     * The last lists, kept for a tab created after they arrived.
     */
    internal val pendingHistories = ArrayList<ObjOrder>()
    internal val completedHistories = ArrayList<ObjOrder>()
    internal val cancelledHistories = ArrayList<ObjOrder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching starts the history request.
        presenter.onAttach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_booking_history, container, false)
    }

    override fun setUp() {
        setupToolbar(getString(R.string.booking_history))
        // If the layout lacks vpContent, the adapter and tabs are simply left unwired, because
        // every use here is null-safe.
        val viewPager = requireView().findViewById<ViewPager>(R.id.vpContent)
        // All three tabs are created at once, so each receives the list as soon as it arrives.
        viewPager?.offscreenPageLimit = 2
        viewPager?.adapter = bookingHistoryPagerAdapter
        // setupWithViewPager takes the tab titles from the adapter and keeps the selected tab and
        // the visible page in step.
        requireView().findViewById<TabLayout>(R.id.tabScrollable)?.setupWithViewPager(viewPager)
    }

    /**
     * Completed is "C"; cancelled is "PC", "R" or "X"; everything else is still pending.
     */
    override fun updateBookingHistories(histories: ArrayList<ObjOrder>) {
        // All three lists are cleared first, so each call replaces rather than appends; an empty
        // input leaves every tab empty.
        pendingHistories.clear()
        completedHistories.clear()
        cancelledHistories.clear()
        // The status match is exact and case-sensitive. A status of "c", an empty string or null
        // falls into pending.
        histories.forEach { order ->
            when (order.status) {
                "C" -> completedHistories.add(order)
                "PC", "R", "X" -> cancelledHistories.add(order)
                else -> pendingHistories.add(order)
            }
        }
        // Each adapter call receives a new list, so later clears of these fields do not change
        // what was handed over.
        bookingHistoryPagerAdapter.updatePendingBooking(ArrayList(pendingHistories))
        bookingHistoryPagerAdapter.updateCompletedBooking(ArrayList(completedHistories))
        bookingHistoryPagerAdapter.updateCancelledBooking(ArrayList(cancelledHistories))
    }

    /**
     * Cancel button of a pending booking.
     */
    fun onCancelOrderClicked(orderRecId: String) {
        // Only the record id is passed; the presenter receives nothing else about the order.
        presenter.onCancelOrderClick(orderRecId)
    }

    /**
     * A completed trip opens its detail.
     */
    fun onCompletedHistoryClicked(order: ObjOrder) {
        // The whole order goes under SELECTED_ORDER, which requires ObjOrder to be Parcelable or
        // Serializable for putExtra to accept it.
        startActivity(Intent(baseActivity, BookingHistoryDetailActivity::class.java).putExtra("SELECTED_ORDER", order))
    }

    /**
     * A completed trip not yet rated opens the receipt from the history, where it can be rated.
     */
    fun onRateHistoryOrderClicked(order: ObjOrder) {
        // ReceiptActivity is fed field by field under its own key names, plus isHistory set to
        // true; the key names must match what that activity reads.
        val intent = Intent(baseActivity, ReceiptActivity::class.java).apply {
            putExtra("OrderRECID", order.orderRECID)
            putExtra("strDriverName", order.driverName)
            putExtra("strDriverImg", order.driverImg)
            putExtra("strTaxiNo", order.taxiNo)
            putExtra("strTaxiType", order.taxiType)
            putExtra("strTaxiColor", order.vehicleColor)
            putExtra("strTaxiProductType", order.taxiProductType)
            putExtra("blnIsOKU", order.isOKU)
            putExtra("strDetailsOKU", order.oKUDetail)
            putExtra("strTotalFare", order.totalFare)
            putExtra("blnIsFixFare", order.isFixFare)
            putExtra("strTips", order.tips)
            putExtra("isHistory", true)
        }
        startActivity(intent)
    }

    /**
     * The tabs belong to the activity's fragment manager: they are removed with this screen, so a
     * later booking history builds fresh ones in its own pager.
     */
    override fun onDestroyView() {
        try {
            // Only fragments of the three tab classes are removed. Other fragments in the
            // activity, this one included, are left alone.
            activity?.supportFragmentManager?.let { fm ->
                val tabs = fm.fragments.filter {
                    it is PendingBookingFragment || it is CompletedBookingFragment || it is CancelledBookingFragment
                }
                // Skipped when no tab is found, or when the manager is destroyed or has already
                // saved its state.
                if (tabs.isNotEmpty() && !fm.isDestroyed && !fm.isStateSaved) {
                    // The commit is scheduled rather than run at once, so the tabs actually go
                    // after this method returns.
                    fm.beginTransaction().apply { tabs.forEach { remove(it) } }.commitAllowingStateLoss()
                }
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the fragment manager is reported to Crashlytics and
            // logged, and teardown carries on.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onDestroyView")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("onDestroyView $e")
        }
        // Reached after the removal or after a caught IllegalStateException; any other exception
        // skips this call.
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Detached here to match the attach in onCreate, so the presenter survives view recreation
        // while the fragment lives.
        presenter.onDetach()
        super.onDestroy()
    }
}
