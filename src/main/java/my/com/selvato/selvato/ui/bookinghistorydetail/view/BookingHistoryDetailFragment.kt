/*
 * Shows the details of one past booking. onAttach captures the host as the click listener.
 * onCreate reads the ObjOrder from the arguments and copies its values into the string and flag
 * fields, turning the fare into a fixed value, a range or a formatted total. onViewCreated sets
 * the toolbar and bold fonts, then loadContent writes those fields into the inflated views and
 * loadClickEvents wires the buttons to the listener. The host must be a
 * BookingHistoryDetailActivity that also implements BookingHistoryDetailListener.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.CustomFontsLoader
import my.com.selvato.selvato.model.ObjOrder
import my.com.selvato.selvato.tools.GlideApp
import my.com.selvato.selvato.ui.base.view.MVPView
import my.com.selvato.selvato.utils.CommonUtil

/**
 * Every str and bln field is written once in onCreate and only read afterwards by loadContent and
 * the click handlers, so the view shows the order as it was when the fragment was created.
 */
class BookingHistoryDetailFragment : Fragment() {

    /**
     * One timestamp is shared by all three buttons, so a tap on any of them blocks every button
     * for 1000 ms. For example, a tap at 5000 ms is accepted, a tap on another button at 5600 ms
     * is ignored, and one at 6100 ms is accepted.
     */
    private var mLastClickTime: Long = 0
    private var selectedOrder: ObjOrder? = null
    private var strOrderRECID: String? = null
    private var strOrderID: String? = null
    private var strPickupAddress: String? = null
    private var strDropoffAddress: String? = null
    /**
     * loadContent compares this against the empty string only, so any other value, null included,
     * takes the two-row drop-off layout.
     */
    private var strMidAddress: String? = null
    private var strTaxiProductType: String? = null
    private var strTaxiNo: String? = null
    private var strDriverName: String? = null
    private var strDriverImg: String? = null
    private var strTaxiTypeImg: String? = null
    /**
     * Holds a fixed amount, a points amount containing 'p', or a range such as "10 - 15" built in
     * onCreate.
     */
    private var strFare: String? = null
    private var strTotalFare: String? = null
    private var strTerms: String? = null
    private var strToll: String? = null
    private var strTips: String? = null
    private var strPromoCode: String? = null
    private var strDiscount: String? = null
    private var strPaymentType: String? = null
    private var strPaymentTypeImg: String? = null
    private var strCardType: String? = null
    private var strCardNo: String? = null
    private var strEvpNo: String? = null
    private var strServiceType: String? = null
    private var strBookingDate: String? = null

    /**
     * Chooses between the fixed-fare labels with the receipt panel shown and the estimated labels
     * with it hidden.
     */
    private var blnIsFixFare = false
    /**
     * Only read when blnIsFixFare is false. It is true when the order has no positive upper fare
     * bound, which switches the labels to the final-bill wording.
     */
    private var blnIsTotal = false
    private var blnIsBusiness = false

    /**
     * Set in onAttach, so every click handler can rely on it being initialised.
     */
    private lateinit var mListener: BookingHistoryDetailListener


    /**
     * Runs after loadContent from onViewCreated, so requireView() is valid here. Null IDs reach
     * the listener as empty strings.
     */
    private fun loadClickEvents() {
        requireView().findViewById<TextView>(R.id.btnViewPDF)?.setOnClickListener{
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            mListener.onViewRecipientClick(strOrderRECID ?: "" , strOrderID ?: "")
        }

        requireView().findViewById<TextView>(R.id.btnResendReceipt)?.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return@setOnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()

            mListener.onResendReceipt(strOrderRECID ?: "")
        }

        requireView().findViewById<Button>(R.id.btnLostNFound)?.setOnClickListener{
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return@setOnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()

            mListener.onLostAndFoundClick(strOrderRECID ?: "")
        }

        // Makes the two receipt buttons the same height: the shorter one gets the taller one's
        // measured height. For example, resend at 96 px and PDF at 80 px sets the PDF height to
        // 96.
        requireView().findViewById<TextView>(R.id.btnResendReceipt)?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{

            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                val tvResendReceipt: TextView? = requireView().findViewById(R.id.btnResendReceipt)
                val tvViewPDF: TextView? = requireView().findViewById(R.id.btnViewPDF)

                if (tvResendReceipt != null && tvViewPDF != null) {
                    if (tvResendReceipt.measuredHeight > 0 && tvResendReceipt.measuredHeight > tvViewPDF.measuredHeight) {
                        tvViewPDF.layoutParams.height = tvResendReceipt.measuredHeight
                        tvViewPDF.requestLayout()
                    } else if (tvViewPDF.measuredHeight > 0 && tvViewPDF.measuredHeight > tvResendReceipt.measuredHeight) {
                        tvResendReceipt.layoutParams.height = tvViewPDF.measuredHeight
                        tvResendReceipt.requestLayout()
                    } else {
                        // When both heights are equal or unmeasured, the listener stays registered
                        // so it can try again on the next layout pass.
                        return
                    }

                    // It is removed from btnResendReceipt, the view it was added to, so after one
                    // adjustment it stops firing.
                    tvResendReceipt.removeOnLayoutChangeListener(this)
                }

            }

        })


    }

    /**
     * Needs the fields filled in onCreate and a created view. Every lookup is null-safe, so a view
     * missing from the layout is skipped.
     */
    private fun loadContent() {

        loadImage(strDriverImg, strTaxiTypeImg)

        requireView().findViewById<TextView>(R.id.txtDate)?.text = strBookingDate

        requireView().findViewById<TextView>(R.id.txtOrderID)?.text = strOrderID

        // A value containing 'p' is a points amount such as "120pts" and is shown as it is. Any
        // other value is put into the currency format string. A missing strFare leaves the
        // field empty.
        if (strFare == null || strFare!!.contains('p'))
        {
            requireView().findViewById<TextView>(R.id.txtFare)?.text =  strFare
        } else
        {
            requireView().findViewById<TextView>(R.id.txtFare)?.text = getString(R.string.fare_value_min_main, strFare)

        }

        requireView().findViewById<TextView>(R.id.txtPickupAddress)?.text = strPickupAddress

        requireView().findViewById<TextView>(R.id.txtProductType)?.text = strTaxiProductType

        requireView().findViewById<TextView>(R.id.lblTaxiNo)?.text = strTaxiNo

        requireView().findViewById<TextView>(R.id.txtDriverName)?.text = strDriverName

        requireView().findViewById<TextView>(R.id.txtServiceType)?.text = strServiceType
        // Uses the same points-or-currency rule as the fare above. A missing strTotalFare leaves
        // the field empty.
        if (strTotalFare == null || strTotalFare!!.contains('p'))
        {
            requireView().findViewById<TextView>(R.id.txtTotalFare)?.text = strTotalFare
        } else
        {
            requireView().findViewById<TextView>(R.id.txtTotalFare)?.text = getString(R.string.fare_value_min_main, strTotalFare)
        }

        requireView().findViewById<TextView>(R.id.txtEvpNo)?.text = strEvpNo

        // strDiscount must be non-null whenever a promo code is present, because it is
        // dereferenced with !!. The promo panel is only made visible in this branch.
        if (strPromoCode != null) {
            requireView().findViewById<TextView>(R.id.lblPromo)?.text = getString(R.string.promo_trip, strPromoCode)

            if (strDiscount!!.contains('p')) {
                requireView().findViewById<TextView>(R.id.txtPromo)?.text = strDiscount
            } else
            {
                requireView().findViewById<TextView>(R.id.txtPromo)?.text = getString(R.string.fare_value_min_main, strDiscount)

            }

            requireView().findViewById<LinearLayout>(R.id.pnlPromo)?.visibility = View.VISIBLE
        }

        // The toll panel is only shown for a positive amount. A points value has "pts" stripped
        // before parsing, e.g. "5pts" becomes 5.0 and is shown as is, while "0pts" leaves the
        // panel untouched. A plain "3.50" parses to 3.5 and is put into the currency format. A
        // value that is not numeric after stripping throws NumberFormatException.
        if (strToll != null) {
            if (strToll!!.contains('p')) {
                if (strToll!!.replace("pts", "").toDouble() > 0) {
                    requireView().findViewById<TextView>(R.id.txtToll)?.text = strToll

                    requireView().findViewById<LinearLayout>(R.id.pnlToll)?.visibility = View.VISIBLE
                }
            } else
            {
                if (strToll!!.toDouble()  > 0) {
                    requireView().findViewById<TextView>(R.id.txtToll)?.text = getString(R.string.fare_value_min_main, strToll)

                    requireView().findViewById<LinearLayout>(R.id.pnlToll)?.visibility = View.VISIBLE
                }
            }
        }

        // Tips follow the same points-or-currency and positive-only rule as the toll.
        if (strTips != null) {
            if (strTips!!.contains('p')) {
                if (strTips!!.replace("pts", "").toDouble() > 0) {
                    requireView().findViewById<TextView>(R.id.txtTips)?.text = strTips

                    requireView().findViewById<LinearLayout>(R.id.pnlTips)?.visibility = View.VISIBLE
                }
            } else
            {
                if (strTips!!.toDouble() > 0) {
                    requireView().findViewById<TextView>(R.id.txtTips)?.text = getString(R.string.fare_value_min_main, strTips)

                    requireView().findViewById<LinearLayout>(R.id.pnlTips)?.visibility = View.VISIBLE
                }
            }
        }


        // With a mid stop, the first drop-off row shows the mid address and the second row shows
        // the final drop-off.
        if (strMidAddress != "")
        {
            requireView().findViewById<TextView>(R.id.txtDropoffAddress)?.text = strMidAddress
            requireView().findViewById<TextView>(R.id.txtDropoffAddress2nd)?.text = strDropoffAddress
            requireView().findViewById<LinearLayout>(R.id.pnlDropoffAddress2nd)?.visibility = View.VISIBLE
        } else
            requireView().findViewById<TextView>(R.id.txtDropoffAddress)?.text = strDropoffAddress

        // Locale.ROOT keeps the match independent of the device locale. The original-case
        // strPaymentType is what gets displayed.
        val getPaymentType = strPaymentType?.toUpperCase(Locale.ROOT)
        var selected = false

        // A null payment type skips every branch and ends in the cash fallback below.
        if (getPaymentType != null)
        when (getPaymentType)
        {
            "KIPPLE" -> {
                // Wallet and bank branches load strPaymentTypeImg with the brand drawable as the
                // placeholder, so strPaymentTypeImg must be non-null for every one of them and for
                // the fallback.
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.kipplepay100)
            }
            "ALIPAY" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.paymenttype_alipay100)
            }
            "AEON" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.aeon100)
            }
            "PAYPAL" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.paypal100)
            }
            "WECHAT" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.paymenttype_wechatpay100)
            }
            "SAMSUNG" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.samsungpay)
            }
            "SCANPAY" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.paymenttype_scanpay100)
            }
            "TNG" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.paymenttype_tng100)
            }
            "APPLE"-> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.applepay10)
            }
            "BOOST" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.paymenttype_boost100)
            }
            "FAVE" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.fave100)
            }
            "GRAB" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.grabpay100)
            }
            "MC" -> {
                // Card branches show a static card logo and the card number through
                // credit_card_format_short instead of the loaded image. They do not resize the
                // text, unlike setPaymentImage.
                selected = true; requireView().findViewById<ImageView>(R.id.imgCard)?.setImageResource(R.drawable.master)

                requireView().findViewById<TextView>(R.id.txtPaymentType)?.text = getString(R.string.credit_card_format_short, strCardNo)
            }
            "MCASH" ->{
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.paymenttype_mcash100)
            }
            "MPAY" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.mpay100)
            }
            "RAZER" ->{
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.razerpay100)
            }
            "TAPAY" ->{
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.tapay100)
            }
            "UNION" ->{
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.unionpay100)
            }
            "VCASH"->{
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.vcash100)
            }
            "VISA" -> {
                selected = true; requireView().findViewById<ImageView>(R.id.imgCard)?.setImageResource(R.drawable.visa)

                requireView().findViewById<TextView>(R.id.txtPaymentType)?.text = getString(R.string.credit_card_format_short, strCardNo)
            }
            "WECHATCN" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.wechat_china100)
            }
            "AMEX" -> {
                selected = true; requireView().findViewById<ImageView>(R.id.imgCard)?.setImageResource(R.drawable.visa)

                requireView().findViewById<TextView>(R.id.txtPaymentType)?.text = getString(R.string.credit_card_format_short, strCardNo)
            }
            "MUAMALAT" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.bankmuamalat100)
            }
            "MAYBANK" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.m2u100)
            }
            "CIMB" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.cimb100)
            }
            "BIGPAY" -> {
                selected = true; setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.bigpay100)
            }
        }

        // Cash and unknown payment types fall back to the cash logo
        if (!selected)
            // This runs whenever no case above matched, so it also needs a non-null
            // strPaymentTypeImg.
            setPaymentImage(strPaymentTypeImg!!, strPaymentType, R.drawable.paymenttype_cash100)




        //When fare is not fixed
        if (!blnIsFixFare) {
            // The receipt panel is hidden for every non-fixed fare, whether it is a range or a
            // final total.
            requireView().findViewById<TextView>(R.id.lblFare)?.text = getString(R.string.estimated_trip)

            requireView().findViewById<LinearLayout>(R.id.pnlReceipt)?.visibility = View.GONE

            //When a range of fare is set
            if (!blnIsTotal) {
                requireView().findViewById<TextView>(R.id.lblFare)?.text = getString(R.string.estimated_trip)
                requireView().findViewById<TextView>(R.id.lblTotalFare)?.text = getString(R.string.estimated_payment_trip)

                // When final bill is ready
            } else {
                requireView().findViewById<TextView>(R.id.lblFare)?.text = getString(R.string.fare_trip)
                requireView().findViewById<TextView>(R.id.lblTotalFare)?.text = getString(R.string.total_payment_trip)
            }

            // when fixed fare is set
        } else {
            // lblFare is not written in the fixed-fare case, so it keeps the text the layout gives
            // it.
            requireView().findViewById<LinearLayout>(R.id.pnlReceipt)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.lblTotalFare)?.text = getString(R.string.total_payment_trip)
        }

        // Only the personal case writes txtCategory. Business bookings keep whatever text the
        // layout sets.
        if(!blnIsBusiness){
            requireView().findViewById<TextView>(R.id.txtCategory)?.text = getString(R.string.personal)
        }

    }

    /**
     * The driver photo is circle-cropped with a driver placeholder. The taxi image has no
     * placeholder. Both use Glide bound to the host activity.
     */
    private fun loadImage(strDriverImg: String?, strTaxiTypeImg: String?) {
        requireView().findViewById<ImageView>(R.id.imgDriver)?.let {
            GlideApp.with(requireActivity()).load(strDriverImg)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.profile_driver))
                .transition(DrawableTransitionOptions.withCrossFade()).into(it)
        }

        requireView().findViewById<ImageView>(R.id.imgTaxi)?.let {
            GlideApp.with(requireActivity()).load(strTaxiTypeImg)
                .transition(DrawableTransitionOptions.withCrossFade()).into(it)
        }
    }

    /**
     * The 12 sp text size applies only to branches that go through here, so card entries keep the
     * layout's size.
     */
    private fun setPaymentImage(url: String, name: String?, placeHolder: Int) {
        GlideApp.with(requireActivity()).load(url).placeholder(placeHolder)
            .into(requireView().findViewById<ImageView>(R.id.imgCard))

        requireView().findViewById<TextView>(R.id.txtPaymentType)?.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            12f
        )

        requireView().findViewById<TextView>(R.id.txtPaymentType)?.text = name
    }

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the order, and onCreate, which reads it.
         */
        private const val SELECTED_ORDER = "SELECTED_ORDER"
        internal val TAG = BookingHistoryDetailFragment::class.java.simpleName
        /**
         * The "0.00" pattern pads to two decimals, e.g. 12.5 becomes "12.50". DecimalFormat built
         * this way uses the default locale's decimal symbols. Because the field is a companion
         * var, it is shared by every instance.
         */
        internal var twoDecimalFormat: NumberFormat? = DecimalFormat("0.00")

        /**
         * The order travels as a Parcelable argument, so the fragment can rebuild its fields in
         * onCreate after being re-created by the framework.
         */
        fun newInstance(order: ObjOrder): BookingHistoryDetailFragment {
            val fragment = BookingHistoryDetailFragment()
            val args = Bundle()
            args.putParcelable(SELECTED_ORDER, order)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fails at attach time if the host does not implement the listener, rethrowing with a message
     * that names the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as BookingHistoryDetailListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement BookingHistoryDetailListener")
        }
    }

    /**
     * Derives all display fields from the order. Fixed fares are copied unchanged. Otherwise
     * totalFare2 decides between a range and a single total.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedOrder = it.getParcelable(SELECTED_ORDER)

            selectedOrder?.let { selectedOrder ->
                this.strOrderRECID = selectedOrder.orderRECID
                this.strOrderID = selectedOrder.orderID
                this.strTaxiProductType = selectedOrder.taxiProductType
                this.strPickupAddress = selectedOrder.pickupAddress
                this.strDropoffAddress = selectedOrder.dropOffAddress
                this.strMidAddress = selectedOrder.midAddress
                this.strTaxiNo = selectedOrder.taxiNo
                this.strDriverName = selectedOrder.driverName
                this.strDriverImg = selectedOrder.driverImg
                this.strTaxiTypeImg = selectedOrder.taxiTypeImg
                this.strPaymentType = selectedOrder.paymentType
                this.strCardType = selectedOrder.cardType
                this.strCardNo = selectedOrder.cardNo
                this.blnIsFixFare = selectedOrder.isFixFare
                this.strTerms = ""
                this.strToll = selectedOrder.toll
                this.strTips = selectedOrder.tips
                this.strPromoCode = selectedOrder.promoCode
                this.strDiscount = selectedOrder.discount
                this.blnIsBusiness = selectedOrder.isBusiness
                this.strPaymentTypeImg = selectedOrder.paymentTypeImg
                this.blnIsTotal = false
                this.strEvpNo = selectedOrder.evpNo
                this.strServiceType = selectedOrder.serviceType
                // The date and time are formatted separately by CommonUtil and joined with ", ".
                this.strBookingDate = CommonUtil.formatBookingDate(selectedOrder.bookingDate.toString()) + ", " + CommonUtil.formatBookingTime(selectedOrder.bookingDate.toString())

                if (selectedOrder.isFixFare) {
                    this.strFare = selectedOrder.fare
                    this.strTotalFare = selectedOrder.totalFare
                } else {
                    // Without totalFare2 the block exits early, leaving strFare and strTotalFare
                    // null, which leaves both fare fields empty, and blnIsTotal false, which
                    // selects the estimated labels.
                    val totalFare2 = selectedOrder.totalFare2 ?: return@let
                    // Every ".00" is removed before parsing, e.g. "0.00" becomes "0" and parses to
                    // 0.0, which goes to the else branch. A positive bound builds ranges: fare
                    // "10.00" and fare2 "15.00" give "10 - 15", while total "12.00" and "18.50"
                    // give "12 - 18.50". Ranges without 'p' are later put into the currency
                    // format.
                    if (totalFare2.replace(".00", "").toDouble() > 0.0) {
                        this.strFare = selectedOrder.fare?.replace(".00", "") + " - " + selectedOrder.fare2?.replace(".00", "")
                        this.strTotalFare = selectedOrder.totalFare?.replace(".00", "") + " - " + totalFare2.replace(".00", "")
                        this.blnIsTotal = false
                    } else {
                        // A zero upper bound means the final bill is known. totalFare must then be
                        // non-null and numeric, e.g. "12.5" becomes "12.50".
                        this.strFare = selectedOrder.fare
                        this.strTotalFare = twoDecimalFormat?.format(selectedOrder.totalFare!!.toDouble())
                        this.blnIsTotal = true
                    }
                }
            }
        }
    }

    /**
     * The layout is inflated without attaching it to the container, because the fragment manager
     * adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_trip_detail, container, false)
    }

    /**
     * Casting the activity throws ClassCastException under any other host. loadContent runs before
     * loadClickEvents, and both depend on the view created here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BookingHistoryDetailActivity).setupToolbar(getString(R.string.trip_detail))

        requireView().findViewById<TextView>(R.id.txtDriverName)?.let {
            it.typeface = CustomFontsLoader.getTypeface(requireActivity(),Typeface.BOLD)
        }
        requireView().findViewById<TextView>(R.id.txtProductType)?.let {
            it.typeface = CustomFontsLoader.getTypeface(requireActivity(),Typeface.BOLD)
        }

        loadContent()
        loadClickEvents()
    }

    /**
     * Implemented by the host activity. The ID arguments are never null, because missing IDs are
     * passed as empty strings.
     */
    interface BookingHistoryDetailListener {

        fun onViewRecipientClick(orderRecId: String, orderId: String)

        fun onResendReceipt(orderRecId: String)

        fun onLostAndFoundClick(orderRecId: String)
    }


}
