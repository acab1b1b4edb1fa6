/*
 * Shows completed trips in a ListView whose adapter shares this fragment's list. Row and rate
 * clicks are forwarded to the parent BookingHistoryFragment, which is looked up in the activity on
 * each click. Data arrives through updatedHistories or, when the view is created, from the
 * parent's completed list. Each update notifies the adapter and toggles the empty-history text.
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
import my.com.selvato.selvato.ui.bookinghistory.adapter.CompleteHistoryAdapter

/**
 * Second tab of the booking history: completed trips. A row opens the trip detail and its rate
 * button opens the rating receipt. A plain fragment, since the pager creates it without injection.
 */
class CompletedBookingFragment : Fragment() {

    companion object {
        internal val TAG: String = CompletedBookingFragment::class.java.simpleName

        fun newInstance(): CompletedBookingFragment {
            return CompletedBookingFragment()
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
    private val completedAdapter = CompleteHistoryAdapter(histories)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_booking_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the adapter is attached, because the adapter's getView
        // dereferences it with !!.
        completedAdapter.setClickEventListener(object : CompleteHistoryAdapter.CompletedHistoryClickListener {
            override fun onCompletedHistoryClicked(order: ObjOrder) {
                // The parent is looked up on every click; if it is not in the activity under its
                // tag, the click is silently dropped.
                BookingHistoryFragment.find(activity)?.onCompletedHistoryClicked(order)
            }

            override fun onRateHistoryOrderClicked(order: ObjOrder) {
                BookingHistoryFragment.find(activity)?.onRateHistoryOrderClicked(order)
            }
        })
        view.findViewById<ListView>(R.id.listView)?.adapter = completedAdapter
        // The parent may already hold the list when this tab is created late.
        BookingHistoryFragment.find(activity)?.let { updatedHistories(it.completedHistories) }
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
        completedAdapter.notifyDataSetChanged()
        refreshEmptyState()
    }

    private fun refreshEmptyState() {
        // Does nothing before the view exists; onViewCreated calls it again once the view is
        // there.
        view?.findViewById<TextView>(R.id.txtEmptyHistory)?.visibility = if (histories.isEmpty()) View.VISIBLE else View.GONE
    }
}
