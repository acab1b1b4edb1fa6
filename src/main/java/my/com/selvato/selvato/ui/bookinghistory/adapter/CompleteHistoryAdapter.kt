/*
 * Fills a list with completed orders, one row per ObjOrder in the given list, using the
 * listview_history layout. getView reuses a recycled row's ViewHolder from its tag. It then writes
 * the order ID, booking date and time, product and service types, addresses, fare text and
 * rate-panel visibility. Row taps and rate taps go to the CompletedHistoryClickListener given to
 * setClickEventListener, which must be set before any row is drawn. The list is read directly, so
 * its size and order decide what is shown.
 */
package my.com.selvato.selvato.ui.bookinghistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjOrder
import my.com.selvato.selvato.utils.CommonUtil

class CompleteHistoryAdapter(private val completeList: ArrayList<ObjOrder>) : BaseAdapter() {
    /**
     * Stays null until setClickEventListener is called; getView dereferences it with !!, so
     * drawing a row before that throws.
     */
    private var itemClickListener: CompletedHistoryClickListener? = null

    override fun getCount(): Int {
        return completeList.size
    }

    override fun getItem(position: Int): ObjOrder {
        return completeList[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var cvView = convertView
        val context = parent.context
        val viewHolder: ViewHolder

        // A new row is inflated and its view lookups are cached in a ViewHolder stored as the tag;
        // a recycled row reuses that holder, so the tag must always hold a ViewHolder.
        if (cvView == null) {
            val inflater = LayoutInflater.from(context)
            cvView = inflater.inflate(R.layout.listview_history, parent, false)
            viewHolder = ViewHolder(cvView)
            cvView.tag = viewHolder
        } else {
            viewHolder = cvView.tag as ViewHolder
        }

        val item = getItem(position)

        if (item != null) {
            viewHolder.txtOrderID?.text = item.orderID
            // bookingDate must be non-null; both helpers get the same value, joined as date,
            // comma, time.
            viewHolder.txtBookingTime?.text = CommonUtil.formatHistoryBookingDate(item.bookingDate!!) + ", " + CommonUtil.formatHistoryBookingTime(item.bookingDate!!)
            viewHolder.txtTaxiProductType?.text = item.taxiProductType
            viewHolder.txtPickupAddress?.text = item.pickupAddress
            viewHolder.txtServiceType?.text = item.serviceType

            // With a mid address, the first drop-off line shows the stop and the second panel
            // shows the final drop-off; otherwise the second panel is hidden. A blank or null
            // midAddress counts as no stop.
            if (item.midAddress != "" && item.midAddress != null) {
                viewHolder.txtDropoffAddress?.text = item.midAddress
                viewHolder.txtDropoffAddress2nd?.text = item.dropOffAddress
                viewHolder.pnlDropoffAddress2nd?.visibility = View.VISIBLE
            } else {
                viewHolder.txtDropoffAddress?.text = item.dropOffAddress
                viewHolder.pnlDropoffAddress2nd?.visibility = View.GONE
            }

            // Fixed fares need a non-null totalFare. One containing 'p' is shown as it is, minus
            // any ".00"; otherwise it goes into the fare_value_min_main string. Every ".00" is
            // removed, so "25.00" becomes "25".
            if (item.isFixFare){
                if (item.totalFare!!.contains('p')){
                    viewHolder.txtFare?.text = item.totalFare?.replace(".00", "")
                } else {
                    viewHolder.txtFare?.text = context.getString(R.string.fare_value_min_main, item.totalFare?.replace(".00", ""))
                }
            } else {
                // When totalFare2 is null the fare text is cleared.
                if (item.totalFare2 != null){
                    val fare = if (item.totalFare2?.replace(".00", "")!!.toDouble() > 0.0){
                        item.totalFare?.replace(".00", "") + " - " + item.totalFare2?.replace(".00", "")
                    } else {
                        item.totalFare?.replace(".00", "")
                    }
                    viewHolder.txtFare?.text = context.getString(R.string.fare_value_min_main, fare)
                } else {
                    viewHolder.txtFare?.text = ""
                }
            }

            // The rate panel shows only when the passenger has not rated the trip.
            if (!item.isPassengerRate){
                viewHolder.rlRateThisTrip?.visibility = View.VISIBLE
            } else {
                viewHolder.rlRateThisTrip?.visibility = View.GONE
            }

            // Listeners are rebound on every call so a recycled row fires for its current order,
            // not the one it last showed.
            viewHolder.bindClickListener(item, itemClickListener!!)
            viewHolder.bindRateOrderClickListener(item, itemClickListener!!)
        }

        return cvView
    }

    fun setClickEventListener(listener: CompletedHistoryClickListener) {
        itemClickListener = listener
    }

    interface CompletedHistoryClickListener {
        fun onCompletedHistoryClicked(order: ObjOrder)
        fun onRateHistoryOrderClicked(order: ObjOrder)
    }

    /**
     * Holds the row's child views, looked up once per inflated row; a missing id leaves its field
     * null and the ?. calls then skip it.
     */
    private inner class ViewHolder(item: View) {
        var historyRow: RelativeLayout? = null
        var txtOrderID: TextView? = null
        var txtBookingTime: TextView? = null
        var txtTaxiProductType: TextView? = null
        var txtFare: TextView? = null
        var txtPickupAddress: TextView? = null
        var txtDropoffAddress: TextView? = null
        var txtDropoffAddress2nd: TextView? = null
        var pnlDropoffAddress2nd: LinearLayout? = null
        var rlRateThisTrip: RelativeLayout? = null
        var txtServiceType:TextView? = null

        init {
            historyRow = item.findViewById(R.id.historyRow)
            txtOrderID = item.findViewById(R.id.txtOrderID)
            txtBookingTime = item.findViewById(R.id.txtBookingTime)
            txtTaxiProductType = item.findViewById(R.id.txtTaxiProductType)
            txtFare = item.findViewById(R.id.txtFare)
            txtPickupAddress = item.findViewById(R.id.txtPickupAddress)
            txtDropoffAddress = item.findViewById(R.id.txtDropoffAddress)
            txtDropoffAddress2nd = item.findViewById(R.id.txtDropoffAddress2nd)
            pnlDropoffAddress2nd = item.findViewById(R.id.pnlDropoffAddress2nd)
            rlRateThisTrip = item.findViewById(R.id.rlRateThisTrip)
            txtServiceType = item.findViewById(R.id.txtServiceType)
        }

        fun bindClickListener(order: ObjOrder, clickListener: CompletedHistoryClickListener) {
            historyRow?.setOnClickListener { clickListener.onCompletedHistoryClicked(order) }
        }

        fun bindRateOrderClickListener(order: ObjOrder, clickListener: CompletedHistoryClickListener) {
            rlRateThisTrip?.setOnClickListener { clickListener.onRateHistoryOrderClicked(order) }
        }
    }
}
