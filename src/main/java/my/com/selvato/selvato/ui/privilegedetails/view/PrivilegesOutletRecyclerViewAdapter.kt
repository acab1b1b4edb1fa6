/*
 * Puts each outlet's name and address into a row inflated from listview_privilegesoutlet. The list
 * is fixed when the adapter is built. onCreateViewHolder finds the row's two text views once, and
 * onBindViewHolder fills them for a given position.
 */
package my.com.selvato.selvato.ui.privilegedetails.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPrivilegesOutlet

class PrivilegesOutletRecyclerViewAdapter(private val outlets: ArrayList<ObjPrivilegesOutlet>?) : RecyclerView.Adapter<PrivilegesOutletRecyclerViewAdapter.OutletViewHolder>() {

    override fun getItemCount(): Int {
        // The list must be non-null by the time the RecyclerView asks for the count.
        return outlets!!.size
    }

    override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
        val data = outlets?.get(position)

        // A null entry is skipped, and its row keeps whatever text it last held.
        if (data != null) {
            holder.tvOutletName?.text = data.outletName
            holder.tvOutletAddress?.text = data.outletAddress
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.listview_privilegesoutlet, parent, false)
        return OutletViewHolder(v)
    }

    /**
     * Holds the two text views found when the row is created, so binding does not search the view
     * tree each time.
     */
    inner class OutletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvOutletName: TextView?
        internal val tvOutletAddress: TextView?

        init {
            tvOutletName = itemView.findViewById(R.id.tvOutletName)
            tvOutletAddress = itemView.findViewById(R.id.tvOutletAddress)
        }
    }
}
