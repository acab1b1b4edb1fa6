/*
 * Builds one pager page per ObjLoyaltyCard from viewpager_loyalty_card. Each page takes one of
 * three states. An empty type shows a coming-soon image with both panels hidden. A type with no ID
 * shows the add-card panel. Otherwise the page shows the grouped card number and user name. The
 * page view itself serves as the item key. It is added to the container in instantiateItem and
 * removed in destroyItem. Clicks go to the single listener set through setClickEventListener.
 */
package my.com.selvato.selvato.ui.loyaltycards.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjLoyaltyCard

class LoyaltyCardsPagerAdapter(
        private val mContext: Context,
        private var loyaltyCardList: List<ObjLoyaltyCard>
) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * This stays null until setClickEventListener is called, and until then page clicks do
     * nothing.
     */
    private var itemClickListener: LoyaltyCardsClickListener? = null

    interface LoyaltyCardsClickListener {
        fun onAddLoyaltyCard()
        fun onCheckLoyaltyCardInfo(cardRecId: String)
    }

    override fun getCount(): Int {
        return loyaltyCardList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view as its key, so identity comparison is enough.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = inflater.inflate(R.layout.viewpager_loyalty_card, container, false)
        val holder = ViewHolder(view)
        holder.llAddCard.setOnClickListener {
            itemClickListener?.onAddLoyaltyCard()
        }
        holder.clCardInfo.setOnClickListener {
            // The position is captured per page, and a null ID is sent as an empty string.
            itemClickListener?.onCheckLoyaltyCardInfo(loyaltyCardList[position].strCardID ?: "")
        }

        if (!loyaltyCardList[position].strCardType.isNullOrEmpty()) {
            // A card with a type but no ID shows the add-card prompt instead of card data.
            if (loyaltyCardList[position].strCardID.isNullOrEmpty()) {
                holder.llAddCard.visibility = View.VISIBLE
                holder.clCardInfo.visibility = View.GONE
            } else {
                // show loyalty card data
                holder.clCardInfo.visibility = View.VISIBLE
                holder.llAddCard.visibility = View.GONE

                // card no.
                val strCardNo = loyaltyCardList[position].strCardNo
                // The !! throws if a card has an ID but a null number.
                val strNewCardNo = StringBuilder(strCardNo!!)

                // insert a space after every group of four digits
                for (j in 4 until loyaltyCardList[position].strCardNo!!.length step 5) {
                    if (loyaltyCardList[position].strCardNo!![j] != ' ') {
                        strNewCardNo.insert(j, " ")
                    }
                }
                // show in textView
                holder.txtCardNo.text = strNewCardNo
                holder.txtCardUsername.text = loyaltyCardList[position].strUserName


            }
        } else {
            // A null or empty type marks a placeholder card, so only the coming-soon image is
            // shown.
            holder.imgCardBackground.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.coming_soon100))
            holder.llAddCard.visibility = View.GONE
            holder.clCardInfo.visibility = View.GONE
        }

        container.addView(view)
        // The tag is derived from the position, for example "loyaltyCardView2" for the third page.
        view.tag = "loyaltyCardView$position"
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key object is the view that instantiateItem added, so removing it undoes that add.
        container.removeView(obj as View)
    }

    /**
     * This looks up the page's child views once per instantiated page.
     */
    inner class ViewHolder(layout: View) {
        internal val imgCardBackground: ImageView = layout.findViewById(R.id.imgCardBackground)
        internal val llAddCard: LinearLayout = layout.findViewById(R.id.llAddCard)
        internal val clCardInfo: ConstraintLayout = layout.findViewById(R.id.clCardInfo)
        internal val txtCardNo: TextView = layout.findViewById(R.id.txtCardNo)
        internal val txtCardUsername: TextView = layout.findViewById(R.id.txtCardUsername)
    }

    /*
        To get user click event on item view
    */
    fun setClickEventListener(listener: LoyaltyCardsClickListener) {
        this.itemClickListener = listener
    }

}
