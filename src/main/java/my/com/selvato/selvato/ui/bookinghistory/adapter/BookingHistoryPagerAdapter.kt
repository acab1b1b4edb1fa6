/*
 * Backs a three-tab pager of pending, completed and cancelled bookings, and forwards new order
 * lists to the tab fragments. getItem only creates fresh fragments. instantiateItem records the
 * instance the fragment manager actually attaches, which may be one restored from saved state, so
 * the update methods reach the fragments on screen. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the visible tab is resumed.
 */
package my.com.selvato.selvato.ui.bookinghistory.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjOrder
import my.com.selvato.selvato.ui.bookinghistory.view.CancelledBookingFragment
import my.com.selvato.selvato.ui.bookinghistory.view.CompletedBookingFragment
import my.com.selvato.selvato.ui.bookinghistory.view.PendingBookingFragment

class BookingHistoryPagerAdapter(
    private val mContext: Context?, fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Stays null until the pager instantiates that page, so updates sent before then are dropped
     * by the safe calls below.
     */
    private var pendingBookingFragment: PendingBookingFragment? = null
    private var completedBookingFragment: CompletedBookingFragment? = null
    private var cancelledBookingFragment: CancelledBookingFragment? = null

    /**
     * Positions 0, 1 and 2 mean pending, completed and cancelled, the same order that getPageTitle
     * and instantiateItem use.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PendingBookingFragment.newInstance()
            1 -> CompletedBookingFragment.newInstance()
            2 -> CancelledBookingFragment.newInstance()

            else -> null
        } as Fragment
    }

    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext?.getString(R.string.booking_pending) ?: ""
            1 -> mContext?.getString(R.string.booking_complete) ?: ""
            2 -> mContext?.getString(R.string.booking_cancelled) ?: ""

            else -> null
        }
    }

    /**
     * Capturing the fragment here rather than in getItem keeps the reference on the instance the
     * manager reuses after recreation.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        when (position) {
            0 -> pendingBookingFragment = fragment as PendingBookingFragment
            1 -> completedBookingFragment = fragment as CompletedBookingFragment
            2 -> cancelledBookingFragment = fragment as CancelledBookingFragment
        }
        return fragment

    }

    fun updatePendingBooking(histories: ArrayList<ObjOrder>) {
        pendingBookingFragment?.updatedHistories(histories)
    }

    fun updateCompletedBooking(histories: ArrayList<ObjOrder>) {
        completedBookingFragment?.updatedHistories(histories)
    }

    fun updateCancelledBooking(histories: ArrayList<ObjOrder>) {
        cancelledBookingFragment?.updatedHistories(histories)
    }

}
