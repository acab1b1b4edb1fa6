/*
 * Shows the cancelled bookings in a ListView whose adapter shares this fragment's list. Data
 * arrives through updatedHistories or, when the view is created, from the parent's cancelled list
 * found through BookingHistoryFragment.find. Each update notifies the adapter and toggles the
 * empty-history text.
 */
package my.com.selvato.selvato.ui.bookinghistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjOrder
import my.com.selvato.selvato.ui.bookinghistory.adapter.CancelledHistoryAdapter

/**
 * Third tab of the booking history: cancelled bookings, shown without any action. A plain
 * fragment, since the pager creates it without injection.
 */
class CancelledBookingFragment : Fragment() {

    companion object {
        internal val TAG: String = CancelledBookingFragment::class.java.simpleName

        fun newInstance(): CancelledBookingFragment {
            return CancelledBookingFragment()
        }
    }

    /**
     * Kept so a list that arrives before the view exists is shown once it is created.
     */
    private val histories = ArrayList<ObjOrder>()
    /**
     * The adapter receives this same list object, so filling the list in place is what changes the
     * rows.
     */
    private val cancelledAdapter = CancelledHistoryAdapter(histories)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_booking_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ListView>(R.id.listView)?.adapter = cancelledAdapter
        // The parent may already hold the list when this tab is created late.
        BookingHistoryFragment.find(activity)?.let { updatedHistories(it.cancelledHistories) }
        refreshEmptyState()
    }

    /**
     * Replaces the rows with the given orders.
     */
    fun updatedHistories(histories: ArrayList<ObjOrder>) {
        // The copy is skipped when the fragment's own list is passed in, since clearing it first
        // would lose the orders before addAll reads them.
        if (histories !== this.histories) {
            this.histories.clear()
            this.histories.addAll(histories)
        }
        cancelledAdapter.notifyDataSetChanged()
        refreshEmptyState()
    }

    private fun refreshEmptyState() {
        // Does nothing before the view exists; onViewCreated calls it again once the view is
        // there.
        view?.findViewById<TextView>(R.id.txtEmptyHistory)?.visibility = if (histories.isEmpty()) View.VISIBLE else View.GONE
    }
}
