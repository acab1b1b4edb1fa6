/*
 * Feeds a RecyclerView with location search results, one row per location showing a name, an
 * address and a favourite star, followed by a single footer row. A shimmer flag switches the whole
 * list to five placeholder rows. getItemViewType, onCreateViewHolder and onBindViewHolder all
 * dispatch on the same three type codes. Row taps and star taps go to one LocationClickListener,
 * which must be set through setClickEventListener before any item row is bound. setupLocationList
 * and clearList change the list and notify the RecyclerView, while the shimmer toggles do not
 * notify.
 */
package my.com.selvato.selvato.ui.searchlocation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.BounceInterpolator
import my.com.selvato.selvato.model.ObjLocation

/**
 * locations starts as the caller's own list, so setupLocationList clears and refills that same
 * instance until clearList swaps in a fresh one.
 */
class SearchLocationAdapter(private val mContext: Context, private var locations: ArrayList<ObjLocation>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The type codes must stay distinct, since onCreateViewHolder picks a layout by matching them.
     */
    private val TYPE_ITEM = 1
    private var TYPE_FOOTER = 0
    private val TYPE_SHIMMER = 2

    private var itemClickListener: LocationClickListener?= null

    private var showShimmering = false

    interface LocationClickListener {
        fun onFavouriteClick(location: ObjLocation): Boolean
        fun onPlaceClick(location: ObjLocation)
    }

    /**
     * The footer sits in the extra slot after the data: with 3 locations, positions 0 to 2 are
     * items and position 3 is the footer.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == locations.size
    }

    fun setClickEventListener(listener: LocationClickListener) {
        itemClickListener = listener
    }

    // Five placeholder rows while loading, otherwise the locations plus one footer row
    override fun getItemCount(): Int {
        return if (showShimmering) {
            5
        } else
            locations.size + 1
    }

    /**
     * Shimmer is checked first, so while it is on, every position is a placeholder rather than the
     * footer, even position 0 of an empty list.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            showShimmering      -> TYPE_SHIMMER
            isPositionFooter(position)  -> TYPE_FOOTER
            else                        -> TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LocationViewHolder -> {
                // Indexing holds because TYPE_ITEM is only returned for positions below
                // locations.size; footer and shimmer holders need no binding.
                val location = locations[position]
                holder.txtPlaceName?.text           = location.locationName
                holder.txtPlaceAddress?.text        = location.locationAddress

                if (location.isFavourite) {
                    holder.imgFavourite?.setImageResource(R.drawable.favourite_on)
                } else {
                    holder.imgFavourite?.setImageResource(R.drawable.favourite_off)
                }

                // Listeners are rebound on every bind because holders are recycled, so each click
                // captures the row's current location; the !! throws if setClickEventListener was
                // never called.
                holder.bindFavouriteListener(location, itemClickListener!!)
                holder.bindClickListener(location, itemClickListener!!)
            }

            is FooterViewHolder -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listview_placesearch, parent, false)
            return LocationViewHolder(view)
        } else if (viewType == TYPE_FOOTER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.footer_listview, parent, false)
            return FooterViewHolder(view)
        } else if (viewType == TYPE_SHIMMER) {
            val view =  LayoutInflater.from(parent.context).inflate(R.layout.shimmer_location_layout, parent, false)
            return ShimmerViewHolder(view)
        } else {
            throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    inner class ShimmerViewHolder(view: View): RecyclerView.ViewHolder(view)
    inner class LocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val txtPlaceName    = itemView.findViewById<TextView>(R.id.txtPlaceName)
        val txtPlaceAddress = itemView.findViewById<TextView>(R.id.txtPlaceAddress)
        val imgFavourite    = itemView.findViewById<ImageView>(R.id.imgFavourite)
        val pnlFavourite    = itemView.findViewById<LinearLayout>(R.id.pnlFavourite)

        fun bindClickListener(location: ObjLocation, clickListener: LocationClickListener) {

            itemView.setOnClickListener {
                clickListener.onPlaceClick(location)
            }

        }

        /**
         * The bounce plays on every tap, but the flag and icon flip only when onFavouriteClick
         * returns true. The flag is written to the ObjLocation held in locations, so a later
         * rebind shows the same star.
         */
        fun bindFavouriteListener(location: ObjLocation, clickListener: LocationClickListener) {
            pnlFavourite?.setOnClickListener {
                val myAnim: Animation = AnimationUtils.loadAnimation(mContext, R.anim.bounce)
                val interpolator = BounceInterpolator()
                myAnim.interpolator = interpolator
                it.startAnimation(myAnim)

                if (clickListener.onFavouriteClick(location)) {
                    location.isFavourite = !location.isFavourite

                    if (location.isFavourite) {
                        imgFavourite?.setImageResource(R.drawable.favourite_on)
                    } else {
                        imgFavourite?.setImageResource(R.drawable.favourite_off)
                    }
                }
            }
        }

    }

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setupLocationList(list: ArrayList<ObjLocation>) {
        /**
         * Copying first keeps this working when list is the adapter's own locations, which clear()
         * would otherwise empty before addAll runs.
         */
        val copy = ArrayList(list)
        locations.clear()
        locations.addAll(copy)
        notifyDataSetChanged()
    }

    /**
     * Neither toggle notifies the adapter, so the item count and types change on screen only after
     * the next notifyDataSetChanged, such as one from setupLocationList or clearList.
     */
    fun showShimmering() {
        this.showShimmering = true
    }

    fun hideShimmering() {
        this.showShimmering = false
    }

    fun clearList() {
        locations.clear()
        // Clearing first empties the old instance, which may be the list passed to the
        // constructor, before the adapter moves to a new empty list.
        locations = arrayListOf()
        notifyDataSetChanged()
    }
}
