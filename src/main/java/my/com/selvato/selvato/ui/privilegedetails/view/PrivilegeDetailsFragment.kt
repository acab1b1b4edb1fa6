/*
 * Shows the details of one privilege and routes every user action to the host activity.
 * newInstance stores the ObjPrivileges in the fragment arguments, and onAttach requires the
 * attaching Context to implement PrivilegeDetailsListener. onViewCreated first wires the two
 * expandable sections and the save button, then loadDetails reads the privilege back and picks
 * which of the QR, redeem, send and save controls to show. It also fills the text fields and
 * forwards clicks through mListener. Exceptions raised while filling the view are sent to
 * Crashlytics and Timber, not rethrown.
 */
package my.com.selvato.selvato.ui.privilegedetails.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.model.ObjPrivilegesOutlet
import net.cachapa.expandablelayout.ExpandableLayout
import timber.log.Timber

class PrivilegeDetailsFragment : Fragment() {

    companion object {
        /**
         * Used as the Timber tag and inside the Crashlytics "FUNCTION" key, so reports name this
         * class.
         */
        internal val TAG = PrivilegeDetailsFragment::class.java.simpleName

        private const val SELECTED_PRIVILEGE = "SELECTED_PRIVILEGE"

        /**
         * Puts the privilege into the arguments Bundle under SELECTED_PRIVILEGE, which is the only
         * key loadDetails reads; putParcelable requires ObjPrivileges to be Parcelable.
         */
        fun newInstance(thisPrivileges: ObjPrivileges): PrivilegeDetailsFragment {
            return PrivilegeDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SELECTED_PRIVILEGE, thisPrivileges)
                }
            }
        }
    }

    /**
     * Callbacks the hosting activity implements; the fragment itself only changes its own views,
     * and every action beyond that goes through these methods.
     */
    interface PrivilegeDetailsListener {
        fun onScanQRBarcode(code: String, merchantName: String)
        fun onRedeemVoucherClick(voucherRecId: String, privilegeRecId: String)
        fun onSendVoucherClick(voucherRecId: String, privilegeRecId: String)
        fun onSaveVoucherClick()
        fun onViewOutlet(outlets: ArrayList<ObjPrivilegesOutlet>)
        fun onCopyCode(code: String)
    }

    /**
     * Assigned in onAttach, which runs before any view exists, so click handlers set up later can
     * read it.
     */
    private lateinit var mListener: PrivilegeDetailsListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the Context is checked, not a parent fragment; a host without the interface fails
        // at attach with a message naming that host.
        mListener = try {
            context as PrivilegeDetailsListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement PrivilegeDetailsListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_privileges_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls look views up through the fragment's view, which is already set when
        // onViewCreated runs; listeners are wired before details are filled.
        loadClickEvent()
        loadDetails()
    }

    /**
     * Turns the redeem button into its "redeemed" state: disabled, not clickable, redeemed label,
     * white text and the disabled background. Each step looks the button up again and does nothing
     * if it is absent.
     */
    private fun disableRedeemButton() {
        if (view?.findViewById<Button>(R.id.btnRedeemVoucher) != null) {
            view?.findViewById<Button>(R.id.btnRedeemVoucher)?.apply {
                isEnabled = false
            }
        }

        if (view?.findViewById<Button>(R.id.btnRedeemVoucher) != null) {
            view?.findViewById<Button>(R.id.btnRedeemVoucher)?.apply {
                isClickable = false
            }
        }

        if (view?.findViewById<Button>(R.id.btnRedeemVoucher) != null) {
            view?.findViewById<Button>(R.id.btnRedeemVoucher)?.apply {
                text = getString(R.string.button_title_redeemed)
            }
        }

        if (view?.findViewById<Button>(R.id.btnRedeemVoucher) != null) {
            view?.findViewById<Button>(R.id.btnRedeemVoucher)?.apply {
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorWhite,
                        null
                    )
                )
            }
        }

        if (view?.findViewById<Button>(R.id.btnRedeemVoucher) != null) {
            view?.findViewById<Button>(R.id.btnRedeemVoucher)?.apply {
                // requireActivity throws if the fragment is no longer attached to an activity.
                background = ContextCompat.getDrawable(requireActivity(), R.drawable.redeem_disable_button)
            }
        }
    }

    /**
     * Makes the two sections behave like an accordion: opening one collapses the other. Each arrow
     * icon is rotated to 180 degrees when its section is expanded and back to 0 when collapsed.
     */
    private fun loadClickEvent() {
        if (view?.findViewById<RelativeLayout>(R.id.rlHowToRedeem) != null) {
            view?.findViewById<RelativeLayout>(R.id.rlHowToRedeem)?.run {
                this.setOnClickListener {
                    view!!.findViewById<ExpandableLayout>(R.id.el_HowToRedeem).apply {
                        toggle()
                        // isExpanded is read after toggle(), so it reports the new state and the
                        // arrow follows it.
                        if (this.isExpanded) {
                            view!!.findViewById<ImageView>(R.id.ivHowToRedeemMore).animate()
                                .rotation(180F)
                                .start()
                        } else {
                            view!!.findViewById<ImageView>(R.id.ivHowToRedeemMore).animate()
                                .rotation(0F)
                                .start()
                        }
                    }

                    // The other section is collapsed only if it is open, so its arrow is not
                    // re-animated needlessly.
                    if (view!!.findViewById<ExpandableLayout>(R.id.el_TermsAndConditions).isExpanded) {
                        view!!.findViewById<ExpandableLayout>(R.id.el_TermsAndConditions)
                            .apply {
                                collapse()
                            }
                        view!!.findViewById<ImageView>(R.id.ivTermsAndConditionsMore).animate()
                            .rotation(0F)
                            .start()
                    }
                }
            }
        }

        if (view?.findViewById<RelativeLayout>(R.id.rlTermsAndConditions) != null) {
            view?.findViewById<RelativeLayout>(R.id.rlTermsAndConditions)?.run {
                this.setOnClickListener {
                    view!!.findViewById<ExpandableLayout>(R.id.el_TermsAndConditions).apply {
                        toggle()
                        if (this.isExpanded) {
                            view!!.findViewById<ImageView>(R.id.ivTermsAndConditionsMore).animate()
                                .rotation(180F)
                                .start()
                        } else {
                            view!!.findViewById<ImageView>(R.id.ivTermsAndConditionsMore).animate()
                                .rotation(0F)
                                .start()
                        }
                    }

                    // Mirror of the check in the how-to-redeem handler, keeping at most one
                    // section expanded.
                    if (view!!.findViewById<ExpandableLayout>(R.id.el_HowToRedeem).isExpanded) {
                        view!!.findViewById<ExpandableLayout>(R.id.el_HowToRedeem).apply {
                            collapse()
                        }
                        view!!.findViewById<ImageView>(R.id.ivHowToRedeemMore).animate()
                            .rotation(0F)
                            .start()
                    }
                }
            }
        }

        if (view?.findViewById<Button>(R.id.btnSavePrivilege) != null) {
            view?.findViewById<Button>(R.id.btnSavePrivilege)?.run {
                this.setOnClickListener {
                    // No privilege data is passed; the listener receives only the event.
                    mListener.onSaveVoucherClick()
                }
            }
        }
    }

    /**
     * If the arguments hold no privilege, the run block is skipped and the layout keeps its
     * inflated defaults. The label privileges@ lets nested blocks, whose receiver is a view, still
     * reach the privilege's fields.
     */
    private fun loadDetails() {
        arguments?.getParcelable<ObjPrivileges>(SELECTED_PRIVILEGE)?.run privileges@{

            // Any exception below, such as a NumberFormatException from toInt or a null hit by !!,
            // stops the remaining steps, so later fields stay unfilled. The day count picks its
            // unit: "3" gives 3 > 1 and uses the plural string, while "1" or "0" use the singular
            // one.
            try {

                //Number of Days
                val endsTime = if (privilegesNoOfDay!!.toInt() > 1) "${this.privilegesNoOfDay} ${getString(
                        R.string.message_offer_days
                )}"
                else "${this.privilegesNoOfDay} ${getString(R.string.message_offer_day)}"

                // An empty voucherRecId selects the no-voucher case: no QR area, only the save
                // button. The scan, redeem and send listeners below are also attached only when a
                // voucher id exists.
                if (this.voucherRecId == "") {

                    view?.findViewById<LinearLayout>(R.id.QRBarcodeLayout)?.run {
                        this.visibility = View.GONE
                    }

                    view?.findViewById<Button>(R.id.btnSavePrivilege)?.run {
                        this.visibility = View.VISIBLE
                    }

                } else {

                    // Four cases, keyed on isRedeem and privilegesIsEmail: not redeemed and not
                    // email shows the QR with redeem enabled; redeemed and not email shows the QR
                    // with redeem disabled; not redeemed and email hides the QR and shows send;
                    // both true hides the QR and shows save. A null flag throws here.
                    if (!this.isRedeem!! && !this.privilegesIsEmail!!) {

                        view?.findViewById<Button>(R.id.btnRedeemVoucher)?.apply {
                            this.isEnabled = true
                        }

                        view?.findViewById<LinearLayout>(R.id.QRBarcodeLayout)?.run {
                            this.visibility = View.VISIBLE
                        }

                        view?.findViewById<TextView>(R.id.tvQRBarcode)?.run {
                            this.text = privilegesCode
                        }

                        view?.findViewById<TextView>(R.id.tvScanQRBarcode)?.run {
                            // Assigning paintFlags replaces every existing flag with underline
                            // alone.
                            this.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        }

                        view?.findViewById<Button>(R.id.btnSendVoucher)?.run {
                            this.visibility = View.GONE
                        }

                        view?.findViewById<Button>(R.id.btnViewVoucher)?.run {
                            this.visibility = View.GONE
                        }

                        view?.findViewById<Button>(R.id.btnSavePrivilege)?.run {
                            this.visibility = View.GONE
                        }

                    } else if (this.isRedeem!! && !this.privilegesIsEmail!!) {

                        view?.findViewById<LinearLayout>(R.id.QRBarcodeLayout)?.run {
                            this.visibility = View.VISIBLE
                        }

                        view?.findViewById<TextView>(R.id.tvQRBarcode)?.run {
                            this.text = privilegesCode
                        }

                        view?.findViewById<TextView>(R.id.tvScanQRBarcode)?.run {
                            this.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        }

                        // Redeemed code vouchers keep the QR visible but show the button in its
                        // redeemed, inactive look.
                        disableRedeemButton()

                        view?.findViewById<Button>(R.id.btnSendVoucher)?.run {
                            this.visibility = View.GONE
                        }

                        view?.findViewById<Button>(R.id.btnViewVoucher)?.run {
                            this.visibility = View.GONE
                        }

                    } else if (!this.isRedeem!! && this.privilegesIsEmail!!) {

                        view?.findViewById<LinearLayout>(R.id.QRBarcodeLayout)?.run {
                            this.visibility = View.GONE
                        }

                        view?.findViewById<Button>(R.id.btnViewVoucher)?.run {
                            this.visibility = View.GONE
                        }

                        view?.findViewById<Button>(R.id.btnSendVoucher)?.run {
                            this.visibility = View.VISIBLE
                        }

                    } else {

                        view?.findViewById<LinearLayout>(R.id.QRBarcodeLayout)?.run {
                            this.visibility = View.GONE
                        }

                        view?.findViewById<Button>(R.id.btnSavePrivilege)?.run {
                            this.visibility = View.VISIBLE
                        }

                    }

                    view?.findViewById<TextView>(R.id.tvScanQRBarcode)?.run {
                        this.setOnClickListener {
                            // Null code or merchant name is sent as an empty string, so the
                            // listener always gets non-null values.
                            mListener.onScanQRBarcode(
                                this@privileges.privilegesCode ?: "",
                                this@privileges.privilegesMerchantName ?: ""
                            )
                        }
                    }

                    view?.findViewById<Button>(R.id.btnRedeemVoucher)?.run {
                        this.setOnClickListener {
                            // This listener is set whichever branch ran; in branches that hide the
                            // button it can't be clicked.
                            mListener.onRedeemVoucherClick(
                                this@privileges.voucherRecId!!,
                                this@privileges.privilegesRECID!!
                            )
                        }
                    }

                    view?.findViewById<Button>(R.id.btnSendVoucher)?.run {
                        this.setOnClickListener {
                            mListener.onSendVoucherClick(
                                this@privileges.voucherRecId!!,
                                this@privileges.privilegesRECID!!
                            )
                        }
                    }
                }

                // These fields are filled in every case, whether or not a voucher exists.
                view?.findViewById<TextView>(R.id.txtItem)?.run {
                    this.text = privilegesDealDesc
                }

                view?.findViewById<TextView>(R.id.tvValidTime)?.run {
                    // endsTime, e.g. "3" followed by the plural day word, is inserted into the
                    // message_offer_ends format string.
                    this.text = getString(R.string.message_offer_ends, endsTime)
                }

                view?.findViewById<TextView>(R.id.tvLongDesc)?.run {
                    this.text = privilegesLongDescription
                }

                view?.findViewById<TextView>(R.id.tvHowToRedeemReadMore)?.run {
                    this.text = privilegesHowToRedeem
                }

                // The terms text is split on the literal marker "<bullet>", and each non-blank
                // piece becomes one inflated row. For example "A<bullet>B" yields rows "A" and
                // "B", while a leading marker produces an empty first piece that is skipped.
                privilegesTNC?.split("<bullet>")?.forEach {
                    if (it.isNotEmpty() && it.isNotBlank()) {
                        // Inflated without a parent, so the row gets default layout params when
                        // added; a root that isn't a ConstraintLayout throws and is caught below.
                        val termsAndConditionItem =
                            (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                                R.layout.bullet_text_holder,
                                null
                            ) as ConstraintLayout

                        val tvTermsAndConditions =
                            termsAndConditionItem.findViewById<TextView>(R.id.tvTNCReadMore)

                        // has bullets now
                        val spannableString = SpannableString(it)
                        spannableString.setSpan(
                            BulletSpan(
                                32,
                                ContextCompat.getColor(requireActivity(), R.color.colorBlack)
                            ), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        tvTermsAndConditions?.run {
                            this.text = it
                        }

                        // Rows are appended in split order to layout_TermsAndConditions, after
                        // whatever that layout already contains.
                        view?.findViewById<LinearLayout>(R.id.layout_TermsAndConditions)?.run {
                            this.addView(termsAndConditionItem)
                        }
                    }
                }

                view?.findViewById<TextView>(R.id.tvVisitWebsite)?.run {
                    this.setOnClickListener {
                        // Nothing happens when the URL is null or empty; otherwise it is opened
                        // with ACTION_VIEW, and the "new_window" extra is only read by the app
                        // that handles it.
                        this@privileges.privilegesWebUrl?.run {
                            if (this.isNotEmpty()) {
                                val webpage: Uri = Uri.parse(this)

                                val intent = Intent(Intent.ACTION_VIEW, webpage)
                                intent.putExtras(Bundle().apply {
                                    putBoolean("new_window", true)
                                })
                                // If no app can handle ACTION_VIEW for the parsed URI, the click
                                // is logged and otherwise ignored.
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Timber.tag(TAG).e("visitWebsite $e")
                                }
                            }
                        }
                    }
                }

                // The outlet row is shown only when the privilege has at least one outlet; its
                // click listener is set either way.
                if (this.privilegesOutlets.size == 0) {
                    view?.findViewById<RelativeLayout>(R.id.rlViewOutlet)?.run {
                        this.visibility = View.GONE
                    }
                } else {
                    view?.findViewById<RelativeLayout>(R.id.rlViewOutlet)?.run {
                        this.visibility = View.VISIBLE
                    }
                }

                view?.findViewById<RelativeLayout>(R.id.rlViewOutlet)?.run {
                    this.setOnClickListener {
                        // The whole outlet list is handed over; this fragment does not display
                        // outlets itself.
                        mListener.onViewOutlet(this@privileges.privilegesOutlets)
                    }
                }

                view?.findViewById<ImageView>(R.id.imgCodeCopy)?.run {
                    this.setOnClickListener {
                        // Copies whatever tvQRBarcode currently shows, not privilegesCode
                        // directly. If that view is absent, the text is null and toString() yields
                        // the string "null".
                        val code =
                            view?.findViewById<TextView>(R.id.tvQRBarcode)?.text
                        mListener.onCopyCode(code.toString())
                    }
                }

            } catch (e: Exception) {
                // The custom key is set before recordException, so the report carries the failing
                // function's name; Timber logs the same exception locally.
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG loadDetails")
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.tag(TAG).e("loadDetails $e")
            }
        }
    }
}
