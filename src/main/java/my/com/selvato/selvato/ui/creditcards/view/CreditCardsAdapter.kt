/*
 * Binds a list of payment credit cards into rows that show a masked number and a card-type icon.
 * It reports a tapped row's token to one registered listener. The list is replaced wholesale by
 * setupNewCreditCards or emptied by reset, and each is followed by a full refresh.
 * onBindViewHolder reads the current list by position, so a listener must be registered with
 * setClickEventListener before any row is bound.
 */
package my.com.selvato.selvato.ui.creditcards.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import my.com.selvato.selvato.model.ObjPaymentCreditCard

/**
 * The list is held by reference: setupNewCreditCards swaps in the caller's list rather than
 * copying it.
 */
class CreditCardsAdapter(private var creditCards: ArrayList<ObjPaymentCreditCard>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setClickEventListener runs. onBindViewHolder dereferences it with !!, so binding
     * a row before registration throws.
     */
    private var itemClickListener: CreditCardClickListener? = null

    override fun getItemCount(): Int {
        return creditCards.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CreditCardHolder.
        val itemHolder = holder as CreditCardHolder
        // All binding, including the number text and the click listener, runs only when the row's
        // layout supplied the card-type image view. If that view is missing, the row is left
        // unbound.
        itemHolder.imgCard?.run {
            val cardNo = creditCards.get(position).cardNo
            // A null card number leaves the number text as it was.
            if (cardNo != null) {
                // Numbers starting with 3 are shown with a five-digit suffix, others with four
                if (cardNo.startsWith("3")) {
                    itemHolder.txtNumber?.setText(itemHolder.context?.getString(my.com.selvato.selvato.R.string.credit_card_format_short, creditCards.get(position).card5No))
                }
                else {
                    itemHolder.txtNumber?.setText(itemHolder.context?.getString(my.com.selvato.selvato.R.string.credit_card_format_short, creditCards.get(position).card4No))
                }
            }

            // The type is lowercased before comparing, so "VISA" and "Visa" both match. A null
            // type makes the safe call yield null, which equals neither value, so no icon is set.
            if (creditCards.get(position).type?.lowercase().equals("visa")) {
                itemHolder.imgCard!!.setImageResource(my.com.selvato.selvato.R.drawable.paymenttype_visa100)
            }
            else if (creditCards.get(position).type?.lowercase().equals("mc")) {
                itemHolder.imgCard!!.setImageResource(my.com.selvato.selvato.R.drawable.paymenttype_mastercard100)
            }

            // A missing token is passed as an empty string, so a tap still reaches the listener.
            itemHolder.bindClickListener(creditCards.get(position).tokenId ?: "", itemClickListener!!)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CreditCardHolder(LayoutInflater.from(viewGroup.getContext()).inflate(my.com.selvato.selvato.R.layout.listview_creditcard, viewGroup, false))
    }

    /**
     * Replaces the whole list and redraws every row. For example, passing a two-card list after a
     * five-card list makes getItemCount return 2.
     */
    fun setupNewCreditCards(cards: ArrayList<ObjPaymentCreditCard>) {
        this.creditCards = cards
        notifyDataSetChanged()
    }

    /**
     * Swaps in a fresh empty list rather than clearing the old one, so a list the caller still
     * holds is left intact.
     */
    fun reset() {
        creditCards = ArrayList()
        notifyDataSetChanged()
    }

    fun setClickEventListener(listener: CreditCardClickListener) {
        itemClickListener = listener
    }

    interface CreditCardClickListener {
        fun onCreditCardClick(tokenId: String)
    }

    inner class CreditCardHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Views are looked up once per holder and stay null if the layout lacks those ids.
         */
        internal val imgCard: ImageView? = v.findViewById<ImageView>(my.com.selvato.selvato.R.id.img_card_type)
        internal val txtNumber: TextView? = v.findViewById<TextView>(my.com.selvato.selvato.R.id.txt_card_no)
        internal val context: Context?

        init {
            context = v.context
        }

        fun bindClickListener(tokenId: String, clickListener: CreditCardClickListener) {
            // Replaces any earlier listener on the recycled row view, so a reused row reports the
            // token of the card it was last bound to.
            itemView.setOnClickListener { clickListener.onCreditCardClick(tokenId) }
        }
    }

    companion object
}
