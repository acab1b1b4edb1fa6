/*
 * Binds ObjVoucher items to card rows in a RecyclerView. Each bind fills the title and description
 * according to isPrivilege, loads the image with Glide, and styles the row as active, expired or
 * redeemed. A new row slides in from the right when it is created and when its position is above
 * the previously bound one. Taps reach the listener given to setClickEventListener, which, like
 * the list, is read with !! and must be set before binding.
 */
package my.com.selvato.selvato.ui.voucher.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjVoucher
import my.com.selvato.selvato.tools.GlideApp

class VouchersAdapter(
        private val mContext: Context, private var voucherList: ArrayList<ObjVoucher>?
) : RecyclerView.Adapter<VouchersAdapter.VoucherViewHolder>() {

    /**
     * Position of the most recent bind, so rows appearing while scrolling down animate and rows
     * appearing while scrolling up do not. Example: after binding 0 to 5 it is 5; scrolling up
     * binds 1 without animation and sets it to 1, after which binding 6 animates. The -1 start
     * lets position 0 animate, and setVouchers leaves it unchanged.
     */
    private var intLastPosition = -1

    private var itemClickListener: VouchersClickListener? = null

    /**
     * Throws while the list is null, so a list must come from the constructor or setVouchers
     * before the RecyclerView asks for the count.
     */
    override fun getItemCount() = voucherList!!.size

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val voucher = voucherList?.get(position)
        voucher?.let {
            if (position > intLastPosition) {
                holder.startAnimation()
            }
            // Non-privilege vouchers join title and discount with a space, so "RM10" and "OFF"
            // give "RM10 OFF", and show message_expired formatted with displayEndDate. Privilege
            // vouchers show the merchant name and description.
            if (!it.isPrivilege!!) {
                val mTitle: String = it.strTitle + " " + it.strDiscount
                holder.tvTitleItem?.text = mTitle
                holder.tvDescItem?.text = mContext.getString(R.string.message_expired, it.displayEndDate)

            } else {
                holder.tvTitleItem?.text = it.merchantName
                holder.tvDescItem?.text = it.strDesc!!
            }
            // The placeholder shows until the image at strImg loads, after which the image fades
            // in.
            val request = GlideApp.with(mContext)
                    .load(it.strImg)
                    .transition(GenericTransitionOptions.with(R.anim.abc_fade_in))
                    .placeholder(R.drawable.bg_default_privilege)

            request.into(holder.imgItem!!)

            // Holders are recycled, so every branch sets colours, label visibility, overlay alpha
            // and padding. Without this, a row greyed for an expired voucher would stay grey when
            // rebound to an active one. An active voucher keeps the overlay visible but fully
            // transparent.
            if (!it.isEnded!! && !it.isRedeem!!) {
                holder.tvTitleItem?.setTextColor(ContextCompat.getColor(mContext, R.color.light_blue2))
                holder.tvDescItem?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey3))
                holder.tvItemEnded?.visibility = View.GONE
                holder.viewExpiration?.visibility = View.VISIBLE
                holder.viewExpiration?.alpha = 0f
                holder.tvTitleItem?.setPadding(0, 0, 0, 10)
            } else {
                // An ended voucher gets the expired label in grey even if it is also redeemed.
                // Only a redeemed, unended voucher gets the redeemed label with the active
                // colours.
                if (it.isEnded!!) {
                    holder.tvItemEnded?.text = mContext.getString(R.string.text_expired)
                    holder.tvTitleItem?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey12))
                    holder.tvDescItem?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey12))
                } else {
                    holder.tvItemEnded?.text = mContext.getString(R.string.text_redeemed)
                    holder.tvTitleItem?.setTextColor(ContextCompat.getColor(mContext, R.color.light_blue2))
                    holder.tvDescItem?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey3))
                }
                holder.tvItemEnded?.visibility = View.VISIBLE
                holder.viewExpiration?.visibility = View.VISIBLE
                holder.viewExpiration?.alpha = 0.8f
                holder.tvTitleItem?.setPadding(10, 0, 0, 10)
            }
            intLastPosition = position
        }
        // itemClickListener!! throws unless setClickEventListener was called before the first
        // bind.
        holder.bindClickListener(voucher!!, position, itemClickListener!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_voucher, parent, false)
        // This slide-in plays on the whole row once per created holder. startAnimation plays it
        // again on the card for binds that pass the position check.
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_from_right))
        return VoucherViewHolder(view)
    }

    interface VouchersClickListener {
        fun onVoucherClick(selectedVoucher: ObjVoucher, position: Int)
    }

    fun setClickEventListener(listener: VouchersClickListener) {
        itemClickListener = listener
    }

    fun setVouchers(newVouchers: ArrayList<ObjVoucher>) {
        this.voucherList = newVouchers
    }

    /**
     * Inner, so startAnimation can load its animation with the adapter's mContext. The lookups are
     * nullable, so a layout missing an id leaves that field null instead of failing here.
     */
    inner class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val imgItem: ImageView? = itemView.findViewById(R.id.imgItem) as ImageView?
        internal val tvTitleItem: TextView? = itemView.findViewById(R.id.txtItemTitle) as TextView?
        internal val tvDescItem: TextView? = itemView.findViewById(R.id.txtItemDesc) as TextView?
        internal val tvItemEnded: TextView? = itemView.findViewById(R.id.tvItemEnded) as TextView?
        internal val viewExpiration: View? = itemView.findViewById<View>(R.id.expirationView)
        internal val cardView: CardView? = itemView.findViewById(R.id.cardView)


        fun bindClickListener(
                voucher: ObjVoucher,
                position: Int,
                clickListener: VouchersClickListener) {
            // Replaced on each bind, so the lambda holds the voucher and position from this
            // holder's latest bind.
            this.itemView.setOnClickListener { clickListener.onVoucherClick(voucher, position) }
        }

        fun startAnimation() {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_from_right)
            cardView?.startAnimation(animation)
        }
    }
}
