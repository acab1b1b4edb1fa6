/*
 * A bottom-sheet dialog that shows a delivery booking summary and reports the user's taps to its
 * host. The summary covers who pays, the fare, the chosen payment method and the promo code.
 * newInstance packs the values into the fragment arguments, and onAttach requires the host context
 * to implement ConfirmDeliveryBottomSheetListener. setupDialog then reads the arguments, inflates
 * the panel, binds the view fields and forwards each tap to that listener. The public updaters
 * change the bound views afterwards; before setupDialog has run they quietly do nothing, because
 * every view field is still null and reached through safe calls.
 */
package my.com.selvato.selvato.ui.delivery.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlinx.android.synthetic.main.layout_delivery_booking_panel.view.*
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.tools.GlideApp
import my.com.selvato.selvato.ui.base.view.BaseBottomDialogFragment
import my.com.selvato.selvato.utils.CommonUtil

class ConfirmDeliveryBottomSheet : BaseBottomDialogFragment() {
    /**
     * All view references stay null until setupDialog binds them, so every use goes through a safe
     * call.
     */
    private var vClearPromo: ImageView? = null
    private var vImgRemovePromoCode: ImageView? = null
    private var vTvPromoCode: TextView? = null
    private var vTvPaymentType: TextView? = null
    private var vTvFare: TextView? = null
    private var vTvPaidBy: TextView? = null
    private var vImgPaymentType: ImageView? = null
    private var vPaidByLayout: ConstraintLayout? = null
    private var vImgCloseDialog: ImageView? = null
    private var vPaymentButton: RelativeLayout? = null
    private var vMoreLayout: RelativeLayout? = null
    private var vPromoCodeButton: RelativeLayout? = null
    private var vBookingButton: RelativeLayout? = null
    private var vRlShrimmerFare: RelativeLayout? = null

    /**
     * Assigned in onAttach; a click arriving before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: ConfirmDeliveryBottomSheetListener

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context itself must be the listener; a failed cast is rethrown with a message
        // naming that context.
        mListener = try {
            context as ConfirmDeliveryBottomSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ConfirmDeliveryBottomSheetListener")
        }
    }

    /**
     * Callbacks the host context must implement; each maps to one tappable area of the panel.
     */
    interface ConfirmDeliveryBottomSheetListener {
        fun onOtherPanelClick()
        fun onPaymentMethodsClick()
        fun onConfirmBooking()
        /**
         * Defaults to false, but the paid-by click handler here always passes an explicit value.
         */
        fun onPaidByClick(isCreditCardSelected: Boolean = false)

        fun onPromoCodeClick()
        fun onClearPromoCodeClick()

    }

    companion object {
        val TAG: String = ConfirmDeliveryBottomSheet::class.java.simpleName

        private const val ARG_PROMO_CODE = "ARG_PROMO_CODE"
        private const val ARG_PAYMENT_METHOD = "ARG_PAYMENT_METHOD"
        private const val ARG_CATEGORY = "ARG_CATEGORY"
        private const val ARG_PAID_BY = "ARG_PAID_BY"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_FARE = "ARG_FARE"
        private const val ARG_IS_LOYALTY_CARD_SELECTED = "ARG_IS_LOYALTY_CARD_SELECTED"

        /**
         * Stores every value in the arguments Bundle so the dialog rebuilds from the same data
         * after recreation. The payment method is stored with putParcelable, so ObjPaymentMethod
         * must be Parcelable.
         */
        fun newInstance(
            promoCode: String,
            paymentMethod: ObjPaymentMethod,
            category: String,
            message: String,
            paidBy: String,
            fare: String,
            isLoyaltyCardSelected: Boolean
        ): ConfirmDeliveryBottomSheet {
            return ConfirmDeliveryBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_PROMO_CODE, promoCode)
                    putParcelable(ARG_PAYMENT_METHOD, paymentMethod)
                    putString(ARG_CATEGORY, category)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_PAID_BY, paidBy)
                    putString(ARG_FARE, fare)
                    putBoolean(ARG_IS_LOYALTY_CARD_SELECTED, isLoyaltyCardSelected)
                }
            }
        }
    }

    /**
     * setupDialog is a restricted library API, so lint flags overriding it without this
     * suppression.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // If arguments are missing, these reads yield null rather than the "" or false defaults;
        // later lines apply their own fallbacks.
        val paidBy = arguments?.getString(ARG_PAID_BY, "")
        // A missing payment method falls back to a default ObjPaymentMethod, so the code below
        // never sees null here.
        val paymentMethod: ObjPaymentMethod = arguments?.getParcelable(ARG_PAYMENT_METHOD) ?: ObjPaymentMethod()
        val fare: String? = arguments?.getString(ARG_FARE, "")
        val promoCode: String? = arguments?.getString(ARG_PROMO_CODE, "")
        val isLoyaltyCardSelected = arguments?.getBoolean(ARG_IS_LOYALTY_CARD_SELECTED, false)

        // The panel is inflated without a parent and set as the whole dialog content.
        val contentView = View.inflate(context, R.layout.layout_delivery_booking_panel, null)
        dialog.setContentView(contentView)

        vTvPaidBy = contentView.findViewById(R.id.tvPaidBy)
        vImgCloseDialog = contentView.findViewById(R.id.imgCloseDialog)
        // These views are found through synthetic view accessors on contentView, while others use
        // findViewById; both search the same inflated tree.
        vMoreLayout = contentView.rlMoreBookingOptions
        vPaymentButton = contentView.rlPaymentMethods
        vPromoCodeButton = contentView.rlPromoCode
        vBookingButton = contentView.rlBooking
        vPaidByLayout = contentView.layout_payby

        // Both fields point at the same imageClosePromoCode view. It acts as the clear button and
        // as the icon toggled by show/hideCancelPromoCode.
        vImgRemovePromoCode = contentView.imageClosePromoCode
        vClearPromo = contentView.imageClosePromoCode
        vTvPromoCode = contentView.tvPromoCode

        vMoreLayout?.setOnClickListener {
            mListener.onOtherPanelClick()
        }

        vPaymentButton?.setOnClickListener {
            mListener.onPaymentMethodsClick()
        }

        // Tells the listener whether a credit card (Visa or Mastercard) is the selected payment method
        vPaidByLayout?.setOnClickListener {
            // Upper-casing with Locale.ROOT makes the match case-insensitive and independent of
            // device locale. For example, type "mc" gives true and "tng" gives false.
            mListener.onPaidByClick(
                    paymentMethod.type.toUpperCase(Locale.ROOT) == "VISA"
                            || paymentMethod.type.toUpperCase(Locale.ROOT) == "MC")
        }


        vPromoCodeButton?.setOnClickListener {
            mListener.onPromoCodeClick()
        }

        vImgCloseDialog?.setOnClickListener { dismiss() }

        vClearPromo?.setOnClickListener {
            mListener.onClearPromoCodeClick()
        }

        vBookingButton?.setOnClickListener {
            // Disabled before notifying the host, so further taps cannot trigger a second
            // confirmation. Only enabledBookButton, or a fresh setupDialog, turns it back on.
            vBookingButton?.isEnabled = false
            mListener.onConfirmBooking()
        }

        vRlShrimmerFare = contentView.findViewById(R.id.rlShimmerFare)
        vTvFare = contentView.findViewById(R.id.tvFare)
        vImgPaymentType = contentView.findViewById(R.id.imgPaymentType)
        vTvPaymentType = contentView.findViewById(R.id.tvPaymentType)

        // The shimmer placeholder is hidden at once and the fare from the arguments is shown
        // directly.
        vRlShrimmerFare?.visibility = View.GONE

        // Only the exact value "S" selects the sender label. Any other value, including null or
        // "", shows the recipient label.
        vTvPaidBy?.text = getString(if (paidBy == "S") R.string.payby_sender else R.string.payby_recipient)

        // A null fare shows "0", and a null loyalty flag uses the grey colour.
        updateFare(fare ?: "0", isLoyaltyCardSelected ?: false)

        updateSelectedPaymentMethod(paymentMethod)

        setPromoCode(promoCode ?: "")
        // Reset on every setup, so a dialog rebuilt after a disabled booking tap starts enabled
        // again.
        vBookingButton?.isEnabled = true

        // Only shows the clear icon; nothing here hides it, so for an empty code its visibility
        // stays as inflated.
        if(promoCode != ""){
            showCancelPromoCode()
        }
    }

    /**
     * Counterpart to the disable in the booking click handler.
     */
    fun enabledBookButton(){
        vBookingButton?.isEnabled = true
    }


    /**
     * Toggles the same view that clears the promo code, so hiding it also removes the clear tap
     * target.
     */
    fun showCancelPromoCode(){
        vImgRemovePromoCode?.visibility = View.VISIBLE
    }
    fun hideCancelPromoCode(){
        vImgRemovePromoCode?.visibility = View.GONE
    }

    /**
     * Changes only the text; callers must toggle the clear icon separately.
     */
    fun setPromoCode(promoCode: String){
        vTvPromoCode?.text = promoCode
    }


    /**
     * Suppresses lint's check of the format string used for the short card label below.
     */
    @SuppressLint("StringFormatInvalid")
    private fun updateSelectedPaymentMethod(selectedPaymentMethod: ObjPaymentMethod) {
        // Skips everything if the views are not yet bound, which also protects the !! in
        // setPaymentImage.
        if (vImgPaymentType == null) return
        // VISA and MC get a 35dp icon and a label built from card4No. For these types the method
        // must be an ObjPaymentCreditCard, otherwise the cast throws ClassCastException.
        when (selectedPaymentMethod.type.toUpperCase(Locale.ROOT)) {
            "VISA" -> {
                vImgPaymentType?.layoutParams?.width = CommonUtil.convertDpToPixel(requireActivity(), 35)
                vImgPaymentType?.setImageResource(R.drawable.paymenttype_visa100)
                vTvPaymentType?.text = getString(R.string.credit_card_format_short, (selectedPaymentMethod as ObjPaymentCreditCard).card4No)
            }
            "MC" -> {
                vImgPaymentType?.layoutParams?.width = CommonUtil.convertDpToPixel(requireActivity(), 35)
                vImgPaymentType?.setImageResource(R.drawable.paymenttype_mastercard100)
                vTvPaymentType?.text = getString(R.string.credit_card_format_short, (selectedPaymentMethod as ObjPaymentCreditCard).card4No)
            }
            else -> {
                // All other types share a 25dp icon width, set before the nested match picks the
                // image.
                vImgPaymentType?.layoutParams?.width = CommonUtil.convertDpToPixel(requireActivity(), 25)
                when (selectedPaymentMethod.type.toUpperCase(Locale.ROOT)) {
                    "SCANPAY" -> {
                        // For example, type "Tng" upper-cases to "TNG". Glide then loads imgUrl
                        // into the icon, and the label becomes "TNG".
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.paymenttype_scanpay100)
                    }
                    "TNG" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.paymenttype_tng100)
                    }
                    "ALIPAY" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.paymenttype_alipay100)
                    }
                    "WECHAT" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.paymenttype_wechatpay100)
                    }
                    "BOOST" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.paymenttype_boost100)
                    }
                    "MCASH" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.paymenttype_mcash100)
                    }
                    "AMEX" -> {
                        // AMEX is the one branch that uses bundled resources for both icon and
                        // label instead of loading imgUrl.
                        vImgPaymentType?.setImageResource(R.drawable.amex)
                        vTvPaymentType?.setText(R.string.amex)
                    }
                    "APPLE" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.applepay10)
                    }
                    "GRAB" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.grabpay100)
                    }
                    "MPAY" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.mpay100)
                    }
                    "FAVE" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.fave100)
                    }
                    "CIMB" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.cimb100)
                    }
                    "AEON" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.aeon100)
                    }
                    "BIGPAY" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.bigpay100)
                    }
                    "MAYBANK" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.m2u100)
                    }
                    "MUAMALAT" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.bankmuamalat100)
                    }
                    "PAYPAL" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.paypal100)
                    }
                    "RAZER" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.razerpay100)
                    }
                    "UNION" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.unionpay100)
                    }
                    "KIPPLE" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.kipplepay100)
                    }
                    "SAMSUNG" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.samsungpay)
                    }
                    "VCASH" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.vcash100)
                    }
                    "WECHATCN" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.wechat_china100)
                    }
                    "TAPAY" -> {
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.tapay100)
                    }
                    else -> {
                        // Any type not listed, including an empty one, falls through here. It is
                        // handled like the named ones, by loading imgUrl and showing the
                        // upper-cased type.
                        setPaymentImage(selectedPaymentMethod.imgUrl, selectedPaymentMethod.type, R.drawable.paymenttype_cash100)
                    }
                }
            }
        }
    }

    /**
     * The icon comes from url through Glide, bound to the activity's lifecycle. The label is the
     * upper-cased type name. The !! is reached only after updateSelectedPaymentMethod's null
     * check.
     */
    private fun setPaymentImage(url: String, name: String, placeHolder: Int) {
        GlideApp.with(requireActivity())
                .load(url)
                .into(vImgPaymentType!!)

        vTvPaymentType?.text = name.toUpperCase(Locale.ROOT)
    }

    /**
     * The fare text is shown exactly as given, without formatting. needShowPoints only picks the
     * colour: light_blue2 when true, colorGrey3 otherwise.
     */
    fun updateFare(fare: String, needShowPoints: Boolean = false) {
        vTvFare?.text = fare

        if (needShowPoints) {
            vTvFare?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.light_blue2))
        } else {
            vTvFare?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGrey3))
        }
    }
}
