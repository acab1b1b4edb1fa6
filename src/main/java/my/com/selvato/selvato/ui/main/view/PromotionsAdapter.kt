/*
 * Shows a list of ObjPrivileges as cards of two kinds: full promotion cards and fixed-image
 * coming-soon cards. getItemViewType picks the kind from each item's comingSoon flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in. Each normal
 * card, once laid out, stores its card height in fixHeight. Coming-soon cards bound afterwards
 * take that height so both kinds line up. setClickEventListener has to be called before the first
 * normal card is bound, and setPromotions swaps in a new list and rebinds every row.
 */
package my.com.selvato.selvato.ui.main.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.GenericTransitionOptions

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.tools.GlideApp

/**
 * Every item needs a non-null comingSoon flag, because both view typing and binding read it with
 * !!.
 */
class PromotionsAdapter(private val mContext: Context, private var promotions: ArrayList<ObjPrivileges>?) : RecyclerView.Adapter<ViewHolder>() {

    private var itemClickListener: PromotionsClickListener? = null
    // Height of the last laid-out normal card, applied to coming-soon cards
    private var fixHeight: Int = 0

    override fun getItemCount(): Int {
        return promotions!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item with comingSoon = true gives 1, so onCreateViewHolder inflates the
        // coming-soon layout for it.
        return if (promotions?.get(position)?.comingSoon!!) COMING_SOON_VIEW else NORMAL_VIEW
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val index = this.promotions?.get(position)
        // The two flag checks here and below exclude each other, so only one branch runs for an
        // item. The holder type checks guard against a holder whose kind does not match the item.
        if (index?.comingSoon!!) {
            if (holder is ComingSoonPromotionViewHolder) {
                GlideApp.with(mContext).asBitmap()
                        .load(R.drawable.privilege_coming_soon)
                        .transition(GenericTransitionOptions.with(R.anim.abc_fade_in))
                        .placeholder(R.drawable.bg_default_privilege)
                        .into(holder.imgItem!!)
                if (holder.cardView != null) {
                    // If the card has already been measured and has no pending layout, the height
                    // is set now. Otherwise it is set on the next layout pass.
                    if (ViewCompat.isLaidOut(holder.cardView) && !holder.cardView!!.isLayoutRequested) {
                        // A fixHeight of 0 means no normal card has been measured yet, so the card
                        // falls back to wrapping its content.
                        if (fixHeight == 0) {
                            holder.cardView!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        } else {
                            holder.cardView!!.layoutParams.height = fixHeight
                        }
                    } else {
                        holder.cardView!!.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, oL: Int, oT: Int, oR: Int, oB: Int) {
                                // The listener removes itself so it runs once per bind instead of
                                // on every later relayout of a recycled card.
                                view.removeOnLayoutChangeListener(this)
                                if (fixHeight == 0) {
                                    (holder as ComingSoonPromotionViewHolder).cardView!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                } else {
                                    (holder as ComingSoonPromotionViewHolder).cardView!!.layoutParams.height = fixHeight
                                }
                            }
                        })
                    }
                }
            }
        }
        if (!index.comingSoon!!) {
            if (holder is PromotionViewHolder) {
                GlideApp.with(mContext).asBitmap()
                        .load(index.privilegesImage)
                        .transition(GenericTransitionOptions.with(R.anim.abc_fade_in))
                        .placeholder(R.drawable.bg_default_privilege)
                        .into(holder.imgItem!!)
                holder.pnlItem?.visibility = View.VISIBLE
                holder.separator?.visibility = View.VISIBLE
                holder.tvTitleItem?.text = index.privilegesMerchantName
                holder.tvDescItem?.text = index.privilegesDealDesc

                // privilegesIsEnded must be non-null. The ended and active branches set the same
                // views, which resets state a recycled holder carried over from a different item.
                if (index.privilegesIsEnded!!) {
                    holder.tvItemEnded?.visibility = View.VISIBLE
                    holder.viewExpiration?.visibility = View.VISIBLE
                    holder.viewExpiration?.alpha = 0.8f
                    holder.tvTitleItem?.setPadding(10, 0, 0, 10)
                } else {
                    holder.tvItemEnded?.visibility = View.GONE
                    // An active deal keeps the overlay visible but fully transparent (alpha 0),
                    // while an ended deal shows it at alpha 0.8 together with the ended label.
                    holder.viewExpiration?.visibility = View.VISIBLE
                    holder.viewExpiration?.alpha = 0.0f
                    holder.tvTitleItem?.setPadding(0, 0, 0, 10)
                }
                // itemClickListener must already be set through setClickEventListener, because a
                // null listener fails here.
                holder.bindClickListener(index, position, itemClickListener!!)
                if (holder.cardView != null) {
                    if (ViewCompat.isLaidOut(holder.cardView) && !holder.cardView!!.isLayoutRequested) {
                        // For example, a normal card laid out at 420 px sets fixHeight to 420, and
                        // the next coming-soon card bound gets a height of 420.
                        fixHeight = holder.cardView!!.height
                    } else {
                        holder.cardView!!.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, oL: Int, oT: Int, oR: Int, oB: Int) {
                                view.removeOnLayoutChangeListener(this)
                                // The cast restates the holder type inside the anonymous listener,
                                // where the outer type check does not carry over.
                                fixHeight = (holder as PromotionViewHolder).cardView!!.height
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 0 matches NORMAL_VIEW, and any other type falls through to the coming-soon layout.
        return if (viewType == 0) {
            val viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_promotions, parent, false)
            PromotionViewHolder(viewHolder)
        } else {
            val comingSoonViewHolder = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_comingsoon_promotions, parent, false)
            ComingSoonPromotionViewHolder(comingSoonViewHolder)
        }
    }

    /**
     * It is declared inner so that startAnimation can reach the adapter's mContext.
     */
    inner class PromotionViewHolder(itemView: View) : ViewHolder(itemView) {
        internal val imgItem: ImageView?
        internal val pnlItem: LinearLayout?
        internal val tvTitleItem: TextView?
        internal val tvDescItem: TextView?
        internal val tvItemEnded: TextView?
        internal val viewExpiration: View?
        internal val cardView: androidx.cardview.widget.CardView?
        internal val pnlEmpty: ConstraintLayout?
        internal val separator: LinearLayout?

        init {
            // findViewById returns null for an id the inflated layout lacks, which is why each
            // view field is nullable.
            this.imgItem = itemView.findViewById(R.id.imgItem)
            this.pnlItem = itemView.findViewById(R.id.pnlItem)
            this.tvTitleItem = itemView.findViewById(R.id.txtItemTitle)
            this.tvDescItem = itemView.findViewById(R.id.txtItemDesc)
            this.tvItemEnded = itemView.findViewById(R.id.tvItemEnded)
            this.viewExpiration = itemView.findViewById(R.id.expirationView)
            this.cardView = itemView.findViewById(R.id.cardView)
            this.pnlEmpty = itemView.findViewById(R.id.pnlEmpty)
            this.separator = itemView.findViewById(R.id.separator)
        }

        /**
         * The privilege and position are captured at bind time, and rebinding the holder replaces
         * the previous listener.
         */
        fun bindClickListener(privilege: ObjPrivileges, position: Int, clickListener: PromotionsClickListener) {
            itemView.setOnClickListener {
                clickListener.onPromotionClick(privilege, position)
            }
        }

        fun startAnimation() {
            val animationObj = AnimationUtils.loadAnimation(mContext, R.anim.anim_from_right)
            // Slides the card in using the anim_from_right resource, and does nothing if the
            // layout has no cardView.
            cardView?.startAnimation(animationObj)
        }

    }

    inner class ComingSoonPromotionViewHolder(itemView: View) : ViewHolder(itemView) {
        internal val imgItem: ImageView?
        internal val cardView: androidx.cardview.widget.CardView?

        init {
            this.imgItem = itemView.findViewById(R.id.imgItem)
            this.cardView = itemView.findViewById(R.id.cardView)
        }

        /**
         * It behaves the same as the normal holder's version, sending clicks to onPromotionClick
         * with the values captured at bind time.
         */
        fun bindClickListener(privilege: ObjPrivileges, position: Int, clickListener: PromotionsClickListener) {
            itemView.setOnClickListener {
                clickListener.onPromotionClick(privilege, position)
            }
        }

        fun startAnimation() {
            val animationObj = AnimationUtils.loadAnimation(mContext, R.anim.anim_from_right)
            cardView?.startAnimation(animationObj)
        }
    }

    /**
     * The listener is read only when a normal card is bound, so a listener set later takes effect
     * on the next rebind.
     */
    fun setClickEventListener(listener: PromotionsClickListener) {
        this.itemClickListener = listener
    }

    interface PromotionsClickListener {
        fun onPromotionClick(selectedPrivilege: ObjPrivileges, position: Int)
    }

    /**
     * The new list reference is kept as is, not copied, and fixHeight is not reset. Coming-soon
     * cards therefore keep the last measured height until a normal card is laid out again.
     */
    fun setPromotions(newPromotions: ArrayList<ObjPrivileges>) {
        this.promotions = newPromotions
        notifyDataSetChanged()
    }

    companion object {
        /**
         * These values are the types returned by getItemViewType. The 0 check in
         * onCreateViewHolder relies on NORMAL_VIEW being 0.
         */
        private const val NORMAL_VIEW = 0
        private const val COMING_SOON_VIEW = 1
        val TAG: String = PromotionsAdapter::class.java.simpleName
    }
}
