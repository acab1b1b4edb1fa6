/*
 * Fills a list of pending bookings: getView inflates a row or reuses one, keeps its child views in
 * a ViewHolder stored on the row's tag, and writes one ObjOrder's id, date and time, addresses,
 * service type and fare into it. Each row's cancel button passes that order's record id to a
 * PendingBookingClickListener. The caller must register that listener through
 * setClickEventListener before any row is drawn. The backing list is read by position on each call
 * and is never copied.
 */
package my.com.selvato.selvato.ui.bookinghistory.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjOrder
import my.com.selvato.selvato.utils.CommonUtil

/**
 * getCount and getItem read pendingList directly, so they always reflect whatever the caller
 * currently holds in that list.
 */
class PendingHistoryAdapter(private val pendingList: ArrayList<ObjOrder>) : BaseAdapter() {

    /**
     * Stays null until setClickEventListener runs; getView dereferences it with !!, so drawing a
     * row before registering a listener throws.
     */
    private var itemClickListener: PendingBookingClickListener? = null

    override fun getCount(): Int {
        return pendingList.size
    }

    override fun getItem(position: Int): ObjOrder {
        return pendingList[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView
        val holder: ViewHolder
        val context = parent.context
        // A new row is inflated with attachToRoot false because the list attaches it itself; a
        // recycled row already carries its ViewHolder in its tag, which avoids repeating the
        // findViewById lookups.
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.listview_history_pending, parent, false)
            holder = ViewHolder(view)
            view?.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val pojoProduct = getItem(position)
        if (pojoProduct != null) {
            holder.txtOrderID?.text = pojoProduct.orderID
            // bookingDate must be non-null here, and the same value feeds both formatters, so the
            // date and the time are joined by a comma and a space.
            holder.txtBookingTime?.text = CommonUtil.formatHistoryBookingDate(pojoProduct.bookingDate!!) + ", " + CommonUtil.formatHistoryBookingTime(pojoProduct.bookingDate!!)
            holder.txtTaxiProductType?.text = pojoProduct.taxiProductType
            holder.txtPickupAddress?.text = pojoProduct.pickupAddress
            holder.txtServiceType?.text = pojoProduct.serviceType
            // With a mid stop, the first drop-off line shows that stop and the extra panel shows
            // the final drop-off; without one, the panel is hidden so that a recycled row does not
            // keep an earlier order's second address.
            if (!pojoProduct.midAddress.isNullOrEmpty()) {
                holder.txtDropoffAddress?.text = pojoProduct.midAddress
                holder.txtDropoffAddress2nd?.text = pojoProduct.dropOffAddress
                holder.pnlDropoffAddress2nd?.visibility = View.VISIBLE
            } else {
                holder.txtDropoffAddress?.text = pojoProduct.dropOffAddress
                holder.pnlDropoffAddress2nd?.visibility = View.GONE
            }

            // Every ".00" is removed, so "25.00" shows as "25". A fixed fare containing 'p' is
            // shown as it is, and other fixed fares go through fare_value_min_main. A non-fixed
            // fare shows both bounds in that template, e.g. "25.00" and "30.00" give "25 - 30".
            // totalFare must be non-null when isFixFare is true.
            if (pojoProduct.isFixFare) {
                if (pojoProduct.totalFare!!.contains('p')) {
                    holder.txtFare?.text = pojoProduct.totalFare?.replace(".00", "")
                } else {
                    holder.txtFare?.text = context.getString(R.string.fare_value_min_main, pojoProduct.totalFare?.replace(".00", ""))
                }
            } else {
                holder.txtFare?.text = context.getString(R.string.fare_value_min_main, pojoProduct.totalFare?.replace(".00", "") + " - " + pojoProduct.totalFare2?.replace(".00", ""))
            }

            // Binding again on every call replaces the click handler left by a recycled row's
            // earlier order, so the button always acts on the order now shown.
            holder.bindCancelClickListener(pojoProduct, itemClickListener!!)
        }
        return view
    }

    fun setClickEventListener(listener: PendingBookingClickListener) {
        this.itemClickListener = listener
    }

    interface PendingBookingClickListener {
        fun onCancelOrderClicked(orderRecId: String)
    }

    /**
     * Holds one row's looked-up child views. Each is nullable, so a view absent from the layout is
     * skipped by the ?. calls in getView.
     */
    private inner class ViewHolder(item: View) {
        val txtOrderID: TextView? = item.findViewById<View>(R.id.txtOrderID) as TextView?
        val txtBookingTime: TextView? = item.findViewById<View>(R.id.txtBookingTime) as TextView?
        val txtTaxiProductType: TextView? = item.findViewById<View>(R.id.txtTaxiProductType) as TextView?
        val txtFare: TextView? = item.findViewById<View>(R.id.txtFare) as TextView?
        val txtPickupAddress: TextView? =
            item.findViewById<View>(R.id.txtPickupAddress) as TextView?
        val txtDropoffAddress: TextView? =
            item.findViewById<View>(R.id.txtDropoffAddress) as TextView?
        val btnCancelOrder: Button? = item.findViewById<View>(R.id.btnCancelOrder) as Button?
        val txtDropoffAddress2nd: TextView? =
            item.findViewById<View>(R.id.txtDropoffAddress2nd) as TextView?
        val pnlDropoffAddress2nd: LinearLayout? =
            item.findViewById<View>(R.id.pnlDropoffAddress2nd) as LinearLayout?
        var txtServiceType: TextView? = item.findViewById<View>(R.id.txtServiceType) as TextView?

        fun bindCancelClickListener(order: ObjOrder, clickListener: PendingBookingClickListener) {
            btnCancelOrder?.setOnClickListener {
                // Only orders with a record id can be cancelled
                order.orderRECID?.let { clickListener.onCancelOrderClicked(it) }
            }
        }
    }
}
