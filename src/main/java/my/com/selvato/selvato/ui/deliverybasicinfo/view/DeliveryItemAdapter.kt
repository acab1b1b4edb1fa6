/*
 * Binds a list of delivery items to a RecyclerView. Each cell shows an item's name and an image
 * loaded through GlideApp. Each cell's width is a share of the display width, so that at most five
 * cells span the screen. An item's isSelected flag picks which of its two images is loaded and
 * which grey the title uses. A listener set through setClickEventListener gets the tapped item and
 * its position, and it must be set before any row is bound. setItems replaces the whole list.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo.view

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjDeliveryItem
import my.com.selvato.selvato.tools.GlideApp

class DeliveryItemAdapter (private val mContext: Context, private var deliveryItems: ArrayList<ObjDeliveryItem>?) :
    RecyclerView.Adapter<DeliveryItemAdapter.DeliveryItemViewHolder>() {


    interface DeliveryItemClickListener {

        fun onDeliveryItemClick(deliveryItem: ObjDeliveryItem, position: Int)

    }

    /**
     * Read with !! in onBindViewHolder, so it must be non-null by the first bind.
     */
    private var itemClickListener: DeliveryItemClickListener? = null

    /**
     * Recomputed on every read from the default display's size, in pixels.
     */
    private val screenWidth: Int
        get() {
            val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)

            return size.x
        }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created or bound.
        return deliveryItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: DeliveryItemViewHolder, position: Int) {
        val item = deliveryItems?.get(position)
        item?.let {
            holder.tvTitleItem?.text = item.itemName
            holder.imgItem?.let {
                // Selected items load their selected image with colorGrey3 text, and other items
                // load their default image with colorGrey14 text.
                if (item.isSelected) {
                    GlideApp.with(mContext)
                        .load(item.selected)
                        .into(it)
                    holder.tvTitleItem?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey3))
                } else {
                    GlideApp.with(mContext)
                        .load(item.default)
                        .into(it)
                    holder.tvTitleItem?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey14))
                }
            }
            // The lambda captures this bind's item and position, and rebinding the holder replaces
            // it.
            holder.bindClickListener(item, position, itemClickListener!!)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_deliveryitem,parent,false)
        // Show at most five items across the screen width
        if(deliveryItems!!.size >= 5) {
            // For example, a 1080px-wide screen with eight items gives 216px cells, and the extra
            // cells lie beyond the screen edge.
            itemView.layoutParams.width = screenWidth/5
        } else {
            // For example, three items on a 1080px screen get 360px each, so together they fill
            // the width exactly.
            itemView.layoutParams.width = screenWidth/deliveryItems!!.size
        }
        return DeliveryItemViewHolder(itemView)
    }

    fun setClickEventListener(listener: DeliveryItemClickListener) {
        this.itemClickListener = listener
    }

    fun setItems(items: ArrayList<ObjDeliveryItem>) {
        deliveryItems = items
        // Rebinds every visible row, because no finer change is reported.
        notifyDataSetChanged()
    }

    inner class DeliveryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val imgItem: ImageView?
        internal val tvTitleItem: TextView?

        init {
            // Looked up once per holder and reused on each rebind, and both are accessed with ?.
            // when binding.
            imgItem = itemView.findViewById(R.id.imgDeliveryItem)
            tvTitleItem = itemView.findViewById(R.id.tvDeliveryItem)
        }

        fun bindClickListener(
            item: ObjDeliveryItem,
            position: Int,
            clickListener: DeliveryItemClickListener
        ) {
            itemView.setOnClickListener { clickListener.onDeliveryItemClick(item, position) }
        }
    }
}
