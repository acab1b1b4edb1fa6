/*
 * Shows at most the first three saved locations as cards in a RecyclerView, with an extra start
 * margin on the first card. Each bind sets the card's text and sends taps to the listener given to
 * setClickEventListener, which must be set before any row binds. setupLocationList refills the
 * list handed to the constructor in place, then redraws every row.
 */
package my.com.selvato.selvato.ui.transport.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.utils.CommonUtil

class FavouriteLocationAdapter(
	private val mContext: Context,
	private var locations: ArrayList<ObjLocation>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Stays null until setClickEventListener runs, and onBindViewHolder dereferences it with !!,
	 * so binding a row before that call throws.
	 */
	private var itemClickListener: FavLocationClickListener? = null

	override fun getItemCount(): Int {
		// Caps the row count at three: with five locations, only indices 0 to 2 are bound. An
		// empty list gives zero rows.
		return if(locations.size < 3) locations.size else 3
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is FavouriteLocationViewHolder) {
			val location = locations[position]
			if(position == 0) {
				// Only the card at position 0 gets the 30 dp start margin, converted to pixels for
				// the device's screen density.
				val params = holder.cardViewFavouriteLocation?.layoutParams as RecyclerView.LayoutParams
				params.marginStart = CommonUtil.convertDpToPixel(mContext, 30)
				holder.cardViewFavouriteLocation?.layoutParams = params
			}
			holder.txtFavouriteLocation?.text = location.locationName
			holder.bindClickListener(location, itemClickListener!!)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val itemView = LayoutInflater.from(parent.context)
			.inflate(R.layout.listview_favourite_location, parent, false)
		return FavouriteLocationViewHolder(itemView)
	}



	fun setClickEventListener(listener: FavLocationClickListener) {
		itemClickListener = listener
	}

	interface FavLocationClickListener {
		fun onFavouriteClick(location: ObjLocation)
	}

	inner class FavouriteLocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val txtFavouriteLocation: TextView? =
			itemView.findViewById(R.id.txtFavouriteLocation)

		val cardViewFavouriteLocation: CardView? =
			itemView.findViewById(R.id.cardViewFavouriteLocation)

		fun bindClickListener(
			objLocation: ObjLocation,
			clickListener: FavLocationClickListener
		) {
			// Each bind replaces the previous click listener, so a recycled holder reports the
			// location it currently shows.
			itemView.setOnClickListener {
				clickListener.onFavouriteClick(objLocation)
			}
		}
	}

	fun setupLocationList(list: ArrayList<ObjLocation>) {
		// Clears and refills the constructor's list instead of swapping references, so the
		// caller's list object changes too.
		locations.clear()
		locations.addAll(list)
		notifyDataSetChanged()
	}
}
