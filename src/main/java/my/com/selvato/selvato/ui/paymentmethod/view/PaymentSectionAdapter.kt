/*
 * Renders each ObjPaymentSection as a text label above a nested three-column grid of its payment
 * methods. On every bind it builds a new PaymentMethodAdapter for that section's list. It picks
 * the flag pair by checking whether the label equals the preferred-payment string, and stores the
 * result in one of two adapter fields. The inner adapter's click is chained to the section-level
 * listener registered through setClickListener, so a tap travels from the grid, through this
 * adapter, to whoever set the listener.
 */
package my.com.selvato.selvato.ui.paymentmethod.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPaymentSection

class PaymentSectionAdapter(
    val context: Context,
    private val sectionModelArrayList: ArrayList<ObjPaymentSection>
) : RecyclerView.Adapter<PaymentSectionAdapter.SectionViewHolder>() {
    @Inject
    internal lateinit var otherPaymentMethodAdapter: PaymentMethodAdapter

    @Inject
    internal lateinit var preferPaymentMethodAdapter: PaymentMethodAdapter

    /**
     * Stays null until setClickListener is called; taps made before then are dropped by the safe
     * calls below.
     */
    private var itemClickListener: PaymentSectionClickListener? = null

    fun setClickListener(listener: PaymentSectionClickListener) {
        this.itemClickListener = listener
    }

    override fun getItemCount(): Int = sectionModelArrayList.size

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val sectionModel = sectionModelArrayList[position]
        // Nested scrolling is turned off so the inner grid does not scroll separately inside the
        // outer list.
        holder.itemRecyclerView.setHasFixedSize(true)
        holder.itemRecyclerView.isNestedScrollingEnabled = false
        // Three columns per row, so 7 methods lay out as 3 rows (3, 3, 1).
        val layoutManager = GridLayoutManager(context, 3)
        holder.itemRecyclerView.layoutManager = layoutManager
        // The section kind is chosen from the label text, not from its position. A label that
        // differs from this resource string always falls into the other branch.
        val flagPreferMethod = sectionModel.sectionLabel == context.getString(R.string.selvato_preferred_payment)
        if (flagPreferMethod) {
            holder.sectionLabel.text = sectionModel.sectionLabel!!
            // The two branches differ only in the boolean pair passed and the field that keeps the
            // adapter. Both require a non-null payment list for the section.
            preferPaymentMethodAdapter = PaymentMethodAdapter(
                context,
                sectionModel.sectionPaymentList!!, false, true
            )
            holder.itemRecyclerView.adapter = preferPaymentMethodAdapter
            preferPaymentMethodAdapter.setClickListener(object :
                PaymentMethodAdapter.PaymentMethodClickListener {
                override fun onPaymentMethodClick(paymentMethod: ObjPaymentMethod, position: Int) {
                    // The position reported is the index inside this section's grid, not the
                    // section index.
                    itemClickListener?.onPaymentSectionClick(paymentMethod, position)
                }
            })
        } else {
            holder.sectionLabel.text = sectionModel.sectionLabel!!
            // The adapter is rebuilt on every bind, and this field keeps only the most recently
            // bound "other" section's adapter.
            otherPaymentMethodAdapter = PaymentMethodAdapter(
                context,
                sectionModel.sectionPaymentList!!, true, false
            )
            holder.itemRecyclerView.adapter = otherPaymentMethodAdapter
            otherPaymentMethodAdapter.setClickListener(object :
                PaymentMethodAdapter.PaymentMethodClickListener {
                override fun onPaymentMethodClick(paymentMethod: ObjPaymentMethod, position: Int) {
                    itemClickListener?.onPaymentSectionClick(paymentMethod, position)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.section_payment_layout, parent, false)
        return SectionViewHolder(view)
    }

    interface PaymentSectionClickListener {
        fun onPaymentSectionClick(paymentMethod: ObjPaymentMethod, position: Int)
    }

    /**
     * Looks up the label and the inner RecyclerView once, when the holder is created, so rebinding
     * reuses them.
     */
    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemRecyclerView: RecyclerView = itemView.findViewById(R.id.item_recycler_view)
        var sectionLabel: TextView = itemView.findViewById(R.id.section_label)

        /**
         * Makes the whole row report the given method and position to the listener it is passed.
         */
        fun bindClickListener(
            paymentMethod: ObjPaymentMethod,
            position: Int,
            clickListener: PaymentSectionClickListener
        ) {
            itemView.setOnClickListener { clickListener.onPaymentSectionClick(paymentMethod, position) }
        }
    }
}
