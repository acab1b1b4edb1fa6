/*
 * Shows a list of ObjPaymentMethod entries as selectable cards in a RecyclerView.
 * onCreateViewHolder inflates viewholder_payment into a PaymentHolder, and onBindViewHolder fills
 * it in: icon size, icon image, label text, primary highlight and click handling. The lowercased
 * type string picks the icon. "mc", "visa" and "amex" use bundled drawables, and every other type
 * loads imgUrl through Glide with a bundled placeholder. The listener from setClickListener is
 * stored on the adapter and handed to each holder at bind time, so it must be set before the first
 * bind.
 */
package my.com.selvato.selvato.ui.paymentmethod.view

import android.annotation.TargetApi
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.tools.GlideApp
import my.com.selvato.selvato.utils.CommonUtil

/**
 * The list is read by index on every bind and is not copied, so changes to it only appear after
 * the caller notifies the adapter. needResize picks a 45dp icon instead of 70dp. isPreferred
 * switches image-based labels to a bold font.
 */
class PaymentMethodAdapter(private val mContext: Context, private val methods: ArrayList<ObjPaymentMethod>, private val needResize: Boolean, private val isPreferred: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setClickListener runs, and binding any non-BLANK row dereferences it with
     * !!.
     */
    private var itemClickListener: PaymentMethodClickListener? = null

    /**
     * Each bind resets it to true, and setPaymentImage clears it, so after a bind it is false for
     * every type except "mc", "visa" and "amex".
     */
    private var blnIsEditable: Boolean = true

    override fun getItemCount(): Int {
        return methods.size
    }

    @TargetApi(23)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        blnIsEditable = true

        val method = methods[position]
        // The cast holds because onCreateViewHolder is the only source of holders and always
        // returns a PaymentHolder.
        val paymentHolder = holder as PaymentHolder

        // If the inflated view has no imgCard, the holder is left exactly as it was, including
        // text, highlight and click handler.
        if (paymentHolder.imgCard != null) {
            if (method is ObjPaymentCreditCard) {
                val cardNo = method.cardNo
                if (cardNo != null) {
                    // The short card format is filled from card5No when the number starts with "3"
                    // (for example "3712…") and from card4No for any other first digit (for
                    // example "4111…"). For types that go through setPaymentImage, this text is
                    // later replaced by the title.
                    if (cardNo.startsWith("3")) paymentHolder.txtNumber?.text =
                        paymentHolder.context?.getString(R.string.credit_card_format_short, method.card5No)
                    else paymentHolder.txtNumber?.text = paymentHolder.context?.getString(R.string.credit_card_format_short, method.card4No)
                }
            }

            val params: LinearLayout.LayoutParams
            // Both branches build a fresh square, centred LayoutParams. They differ only in size:
            // 45dp when needResize is set, 70dp otherwise.
            if (needResize) {
                params = LinearLayout.LayoutParams(CommonUtil.convertDpToPixel(mContext, 45), CommonUtil.convertDpToPixel(mContext, 45))
                params.gravity = Gravity.CENTER
                paymentHolder.imgCard?.layoutParams = params
            } else {
                params = LinearLayout.LayoutParams(CommonUtil.convertDpToPixel(mContext, 70), CommonUtil.convertDpToPixel(mContext, 70))
                params.gravity = Gravity.CENTER
                paymentHolder.imgCard?.layoutParams = params
            }

            // Matching runs on the lowercased type, so "VISA", "Visa" and "visa" all reach the
            // same branch. Any unlisted type, including "blank", falls to else and gets the cash
            // icon as its Glide placeholder.
            when (method.type.lowercase()) {
                "mc" -> paymentHolder.imgCard?.setImageResource(R.drawable.paymenttype_mastercard100)

                "alipay" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.paymenttype_alipay100
                )

                "visa" -> paymentHolder.imgCard?.setImageResource(R.drawable.paymenttype_visa100)

                "tng" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.paymenttype_tng100
                )

                "wechat" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.paymenttype_wechatpay100
                )

                "scanpay" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.paymenttype_scanpay100
                )

                "vcash" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.vcash100
                )

                "cash" -> setPaymentImage(method, paymentHolder, R.drawable.paymenttype_cash100)
                "razer" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.razerpay100
                )

                "Wwechatcn" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.wechat_china100
                )

                "mpay" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.mpay100
                )

                "bigpay" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.bigpay100
                )

                "maybank" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.m2u100
                )

                "paypal" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.paypal100
                )

                "mcash" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.paymenttype_mcash100
                )

                "grab" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.grabpay100
                )

                "cimb" -> setPaymentImage(method, paymentHolder, R.drawable.cimb100)
                "muamalat" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.bankmuamalat100
                )

                "fave" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.fave100
                )

                "aeon" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.aeon100
                )

                "kipple" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.kipplepay100
                )

                "bonuslink" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.bonuslink_new100
                )

                "samsung" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.samsungpay
                )

                "boost" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.paymenttype_boost100
                )

                "apple" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.applepay10
                )

                "union" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.unionpay100
                )

                "amex" -> paymentHolder.imgCard?.setImageResource(R.drawable.amex)
                "tapay" -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.tapay100
                )

                else -> setPaymentImage(
                    method,
                    paymentHolder,
                    R.drawable.paymenttype_cash100
                )
            }

            // The tick and the selected border are set in both branches, so a recycled holder
            // never keeps the state of its previous item.
            if (method.isPrimary) {
                paymentHolder.imgTick?.visibility = View.VISIBLE //Show Active Effect
                paymentHolder.layout?.setBackgroundResource(R.drawable.white_bg_border_5_selected) //Set background with active
            } else {
                paymentHolder.imgTick?.visibility = View.INVISIBLE //Hide Active Effect
                paymentHolder.layout?.setBackgroundResource(R.drawable.white_button_border_5_default) //Set background with inactive
            }

            //check if it is a blank add card or payment method
            if (method.type != "BLANK") {
                // This check is case-sensitive, unlike the icon switch, so only the exact string
                // "BLANK" hides the card. A hidden card still takes up its space because INVISIBLE
                // is used rather than GONE.
                paymentHolder.layout?.visibility = View.VISIBLE
                // The lambda captures position at bind time, so the listener receives the index
                // the row had when it was last bound.
                paymentHolder.bindClickListener(method, position, itemClickListener!!)
            } else paymentHolder.layout?.visibility = View.INVISIBLE
        }
    }

    /**
     * Used for every type that has no bundled card-brand image. It writes the title over any
     * card-number text and marks the row as not editable.
     */
    private fun setPaymentImage(item: ObjPaymentMethod, paymentHolder: PaymentHolder, placeHolder: Int) {
        blnIsEditable = false

        // The placeholder drawable appears in imgCard while imgUrl loads. The !! is safe only
        // because onBindViewHolder calls this after checking imgCard for null.
        GlideApp
            .with(mContext)
            .load(item.imgUrl)
            .placeholder(placeHolder)
            .into(paymentHolder.imgCard!!)

        paymentHolder.txtNumber?.text = item.title

        // With isPreferred set, the label is switched to notosans_bold. Nothing here resets the
        // typeface, so a recycled holder keeps the bold font.
        if ((isPreferred && !(item.type.uppercase() == "VISA" && item.type.uppercase() == "MC")))
            paymentHolder.txtNumber?.typeface = ResourcesCompat.getFont(paymentHolder.context!!, R.font.notosans_bold)
    }

    /**
     * Inflates with the parent for layout params but without attaching it, as RecyclerView
     * requires. viewType is ignored because every row shares one layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.viewholder_payment, viewGroup, false)

        return PaymentHolder(view)
    }

    /**
     * Receives the bound ObjPaymentMethod and the adapter position it was bound at.
     */
    interface PaymentMethodClickListener {
        fun onPaymentMethodClick(paymentMethod: ObjPaymentMethod, position: Int)
    }

    /**
     * Replaces any earlier listener. Rows already bound keep the old one until they are bound
     * again.
     */
    fun setClickListener(listener: PaymentMethodClickListener) {
        this.itemClickListener = listener
    }

    /**
     * Each view lookup may be null when the id is missing from the layout, and onBindViewHolder
     * uses safe calls on all of them.
     */
    inner class PaymentHolder(v: View) : RecyclerView.ViewHolder(v) {

        internal val layout: RelativeLayout? = v.findViewById(R.id.layout)
        internal val imgCard: ImageView? = v.findViewById(R.id.imgCard)
        internal val txtNumber: TextView? = v.findViewById(R.id.txtNumber)
        internal val imgTick: ImageView? = v.findViewById(R.id.imgTick)
        /**
         * The font lookup and the card-number string formatting use this context, while icon
         * sizing and Glide use the adapter's mContext.
         */
        internal val context: Context? = v.context

        /**
         * Replaces the previous click handler on itemView, so a recycled row never fires for the
         * item it showed before.
         */
        fun bindClickListener(paymentMethod: ObjPaymentMethod, position: Int, clickListener: PaymentMethodClickListener) {
            itemView.setOnClickListener { clickListener.onPaymentMethodClick(paymentMethod, position) }
        }
    }
}
