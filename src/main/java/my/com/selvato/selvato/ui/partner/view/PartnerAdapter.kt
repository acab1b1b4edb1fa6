/*
 * Displays privilege deals as cards showing an image, the merchant name, the deal description and
 * an ended marker, and forwards taps to a PrivilegesClickListener. Two references are kept:
 * privileges is the list on screen, and originalList is the full set from the constructor or
 * setPrivileges. resetType puts a filtered list on screen and resetOriginalList swaps the full set
 * back. Both notify the adapter, and neither touches originalList, so filtering never loses the
 * full set.
 */
package my.com.selvato.selvato.ui.partner.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.GenericTransitionOptions

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.tools.GlideApp

class PartnerAdapter (private val mContext: Context,
                      private var privileges: ArrayList<ObjPrivileges>?) : RecyclerView.Adapter<PartnerAdapter.PartnerViewHolder>() {

    /**
     * Must be set through setClickEventListener before binding, since onBindViewHolder
     * dereferences it with !!.
     */
    private var itemClickListener: PrivilegesClickListener? = null
    /**
     * Starts as the same reference as privileges. The two differ only after resetType replaces
     * privileges.
     */
    private var originalList: ArrayList<ObjPrivileges>? = privileges

    interface PrivilegesClickListener {
        fun onPrivilegeClick(selectedPrivilege: ObjPrivileges, position: Int)
    }

    inner class PartnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val imgItem: ImageView? = itemView.findViewById(R.id.imgItem)
        internal val pnlItem: LinearLayout? = itemView.findViewById(R.id.pnlItem)
        internal val tvTitleItem: TextView? = itemView.findViewById(R.id.txtItemTitle)
        internal val tvDescItem: TextView? = itemView.findViewById(R.id.txtItemDesc)
        internal val tvItemEnded: TextView? = itemView.findViewById(R.id.tvItemEnded)
        internal val viewExpiration: View? = itemView.findViewById(R.id.expirationView)
        internal val cardView: CardView? = itemView.findViewById(R.id.cardView)
        internal val pnlEmpty: ConstraintLayout? = itemView.findViewById(R.id.pnlEmpty)

        fun bindClickListener(privilege: ObjPrivileges, position: Int,
                              clickListener: PrivilegesClickListener) {
            // The position is the one captured at bind time.
            itemView.setOnClickListener { clickListener.onPrivilegeClick(privilege, position) }
        }

        fun startAnimation() {
            val startAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_from_right)
            cardView?.startAnimation(startAnimation)
        }
    }

    override fun getItemCount(): Int {
        return privileges!!.size
    }

    /**
     * Returns the full list, not the filtered one currently shown after resetType.
     */
    fun getPrivileges(): ArrayList<ObjPrivileges>? {
        return originalList
    }

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {

        val privilege = privileges?.get(position)

        // bg_default_privilege stays in the image view until the bitmap has loaded.
        GlideApp.with(mContext)
            .asBitmap()
            .load(privilege?.privilegesImage)
            .transition(GenericTransitionOptions.with(R.anim.abc_fade_in))
            .placeholder(R.drawable.bg_default_privilege)
            .into(holder.imgItem!!)

        holder.pnlItem?.visibility = View.VISIBLE

        // Set Title Item Data
        holder.tvTitleItem?.text = privilege?.privilegesMerchantName
        holder.tvDescItem?.text = privilege?.privilegesDealDesc

        // privilegesIsEnded must be non-null or this throws. Ended deals show the ended label, an
        // overlay at 0.8 alpha and 10 px of left title padding. Other deals keep the overlay
        // VISIBLE but fully transparent, so it still takes up its layout space.
        if (privilege?.privilegesIsEnded!!) {
            holder.tvItemEnded?.visibility = View.VISIBLE
            holder.viewExpiration?.visibility = View.VISIBLE
            holder.viewExpiration?.alpha = 0.8f
            holder.tvTitleItem?.setPadding(10,0,0,10)

        } else {
            holder.tvItemEnded?.visibility = View.GONE
            holder.viewExpiration?.visibility = View.VISIBLE
            holder.viewExpiration?.alpha = 0.0f
            holder.tvTitleItem?.setPadding(0,0,0,10)
        }

        privilege.apply {
            holder.bindClickListener(privilege, position, itemClickListener!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listview_privileges, parent, false)

        // Runs only when a holder is created, so rebinding a recycled card does not slide it in
        // again.
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_from_right))

        return PartnerViewHolder(view)
    }

    // Handle click event listener
    fun setClickEventListener(listener: PrivilegesClickListener){
        this.itemClickListener = listener
    }

    /**
     * Both references now point to the same list. The adapter is not notified here, so the caller
     * must trigger a redraw.
     */
    fun setPrivileges(newPrivileges: ArrayList<ObjPrivileges>) {
        this.privileges = newPrivileges
        this.originalList = newPrivileges
    }

    /**
     * A non-empty selectedType is shown, and the method returns true. An empty one clears the
     * screen with a new empty list and returns false, so the caller can tell whether anything
     * matched. A null argument throws.
     */
    fun resetType(selectedType: ArrayList<ObjPrivileges>?): Boolean {
        if (selectedType!!.size > 0) {
            privileges = selectedType
            notifyDataSetChanged()
            return true
        } else {
            privileges = arrayListOf()
            notifyDataSetChanged()
            return false
        }
    }

    /**
     * Restores the full set kept in originalList after a filter applied with resetType.
     */
    fun resetOriginalList() {
        privileges = originalList
        notifyDataSetChanged()
    }
}
