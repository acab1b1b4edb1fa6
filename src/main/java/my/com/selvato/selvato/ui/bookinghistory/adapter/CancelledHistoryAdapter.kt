/*
 * Fills list rows for cancelled bookings from an ObjOrder list and reuses inflated rows through a
 * ViewHolder stored in each view's tag. Each row shows the order ID, the formatted booking date
 * and time, product type, pickup, service type, one or two drop-off lines and a fare string. The
 * next arrow is always hidden.
 */
package my.com.selvato.selvato.ui.bookinghistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjOrder
import my.com.selvato.selvato.utils.CommonUtil

class CancelledHistoryAdapter(private val cancelledList: ArrayList<ObjOrder>) : BaseAdapter() {

    override fun getCount(): Int {
        return cancelledList.size
    }

    override fun getItem(position: Int): ObjOrder {
        return cancelledList[position]
    }

    /**
     * Every row reports id 0, so rows cannot be told apart by id.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val context = parent.context
        val viewHolder: ViewHolder
        var result: View? = null
        // A recycled row already carries its ViewHolder in its tag, so the findViewById lookups
        // run only once per inflated row.
        if (convertView == null) {
            result = LayoutInflater.from(context).inflate(
                R.layout.listview_history,
                parent, false
            )
            viewHolder = ViewHolder(result)
            result.tag = viewHolder
        } else {
            result = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        val objOrder = getItem(position)

        viewHolder.imgNext?.visibility = View.GONE
        viewHolder.txtOrderID?.text = objOrder.orderID
        // bookingDate must be non-null here; it is rendered as the date, a comma, then the time.
        viewHolder.txtBookingTime?.text =
            CommonUtil.formatHistoryBookingDate(objOrder.bookingDate!!) + ", " + CommonUtil.formatHistoryBookingTime(
                objOrder.bookingDate!!
            )
        viewHolder.txtTaxiProductType?.text = objOrder.taxiProductType
        viewHolder.txtPickupAddress?.text = objOrder.pickupAddress
        viewHolder.txtServiceType?.text = objOrder.serviceType


        // If there is a mid address, it fills the first drop-off line and the final destination
        // moves to the second panel. If it is null or empty, that panel is hidden. The panel must
        // be set in both branches because recycled rows keep their old visibility.
        if (objOrder.midAddress == null || objOrder.midAddress == ""){
            viewHolder.txtDropoffAddress?.text = objOrder.dropOffAddress
            viewHolder.pnlDropoffAddress2nd?.visibility = View.GONE
        } else {
            viewHolder.txtDropoffAddress?.text = objOrder.midAddress
            viewHolder.txtDropoffAddress2nd?.text = objOrder.dropOffAddress
            viewHolder.pnlDropoffAddress2nd?.visibility = View.VISIBLE
        }

        // A fixed fare containing 'p' is shown as is, minus any ".00". Other fixed fares go
        // through fare_value_min_main, so "25.00" is trimmed to "25" before formatting.
        if (objOrder.isFixFare){
            if (objOrder.totalFare!!.contains('p')) {
                viewHolder.txtFare?.text = objOrder.totalFare?.replace(".00", "")
            } else {
                viewHolder.txtFare?.text = (context.getString(R.string.fare_value_min_main, objOrder.totalFare?.replace(".00", "")))
            }
        } else {
            // A ranged fare joins both trimmed amounts, so "20.00" and "30.00" give "20 - 30",
            // which is then formatted with fare_value_min_main.
            val totalFare2 = objOrder.totalFare?.replace(".00", "") + " - " + objOrder.totalFare2?.replace(".00", "")
            viewHolder.txtFare?.text = (context.getString(R.string.fare_value_min_main, totalFare2))
        }

        return result
    }

    /**
     * Holds the row's view lookups; a field is null if the layout has no view with that id.
     */
    private inner class ViewHolder (item: View){

        var txtOrderID: TextView? = item.findViewById(R.id.txtorderID)
        var txtBookingTime: TextView? = item.findViewById(R.id.txtBookingTime)
        var txtTaxiProductType: TextView? = item.findViewById(R.id.txtTaxiProductType)
        var txtFare: TextView? = item.findViewById(R.id.txtFare)
        var txtPickupAddress: TextView? = item.findViewById(R.id.txtPickupAddress)
        var txtDropoffAddress: TextView? = item.findViewById(R.id.txtDropoffAddress)
        var imgNext: ImageView? = item.findViewById(R.id.imgNext)
        var txtDropoffAddress2nd: TextView? = item.findViewById(R.id.txtDropoffAddress2nd)
        var pnlDropoffAddress2nd: LinearLayout? = item.findViewById(R.id.pnlDropoffAddress2nd)
        var txtServiceType: TextView? = item.findViewById(R.id.txtServiceType)
    }

}
