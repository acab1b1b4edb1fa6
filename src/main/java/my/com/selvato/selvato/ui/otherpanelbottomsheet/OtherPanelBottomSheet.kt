/*
 * Builds a bottom sheet that is preset from its arguments and reports the edited values when Done
 * is pressed. newInstance packs the current tip, trip category, message and a hide-tips flag into
 * the arguments. onViewCreated reads them back to check the matching radio buttons and fill the
 * note. The Done click reads the widgets and calls the listener picked up in onAttach. tipValues
 * is used in both directions, from a value to its button when presetting and from the checked
 * button to its value on Done, so adding a tip means adding one entry there and its button in the
 * layout.
 */
package my.com.selvato.selvato.ui.otherpanelbottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseBottomDialogFragment
import my.com.selvato.selvato.utils.TripCategoryType

/**
 * The "others" panel of a booking: tips for the driver, the trip category (personal or business)
 * and a note to the driver. Done hands the three values to the host activity through
 * [OtherPanelListener] and closes the sheet.
 */
class OtherPanelBottomSheet : BaseBottomDialogFragment() {

    /**
     * Implemented by the booking screen that opens the sheet. Tips default to nothing for hosts
     * that hide them.
     */
    interface OtherPanelListener {
        fun onUpdateTipsToDriver(tips: String) {}
        fun onUpdateTripCategory(tripCategory: String)
        fun onUpdateMessageToDriver(messageToDriver: String)
    }

    companion object {
        val TAG: String = OtherPanelBottomSheet::class.java.simpleName
        private const val ARG_TIPS = "ARG_TIPS"
        private const val ARG_TRIP_CATEGORY = "ARG_TRIP_CATEGORY"
        private const val ARG_MESSAGE_TO_DRIVER = "ARG_MESSAGE_TO_DRIVER"
        private const val ARG_HIDE_TIPS = "ARG_HIDE_TIPS"

        /**
         * The current values preselect the panel. An empty or "0" tip means no tip.
         */
        fun newInstance(selectedTips: String, tripCategory: String, messageToDriver: String, needHideTips: Boolean): OtherPanelBottomSheet {
            val fragment = OtherPanelBottomSheet()
            fragment.arguments = Bundle().apply {
                putString(ARG_TIPS, selectedTips)
                putString(ARG_TRIP_CATEGORY, tripCategory)
                putString(ARG_MESSAGE_TO_DRIVER, messageToDriver)
                putBoolean(ARG_HIDE_TIPS, needHideTips)
            }
            return fragment
        }
    }

    /**
     * Null when the host does not implement OtherPanelListener; every listener call then does
     * nothing, and Done only closes the sheet.
     */
    private var mListener: OtherPanelListener? = null

    /**
     * Tip choices in the order of their buttons; "" is no tip.
     */
    private val tipValues = linkedMapOf(R.id.rbTipsNone to "", R.id.rbTips1 to "1", R.id.rbTips2 to "2", R.id.rbTips5 to "5", R.id.rbTips10 to "10")

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host without the interface leaves mListener null instead of crashing
        // the sheet.
        mListener = context as? OtherPanelListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_others, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments read as defaults: no tip, personal category, an empty message, and
        // tips shown.
        val args = arguments ?: Bundle()
        val needHideTips = args.getBoolean(ARG_HIDE_TIPS, false)
        val rgTips = view.findViewById<RadioGroup>(R.id.rgTips)
        val rgTripCategory = view.findViewById<RadioGroup>(R.id.rgTripCategory)
        val txtMessageToDriver = view.findViewById<EditText>(R.id.txtMessageToDriver)

        view.findViewById<View>(R.id.pnlTips)?.visibility = if (needHideTips) View.GONE else View.VISIBLE
        // "0" is folded into "" so both land on the no-tip button. For example "5" finds rbTips5,
        // while a value not in tipValues, such as "3", falls back to rbTipsNone.
        val selectedTips = args.getString(ARG_TIPS, "").let { if (it == "0") "" else it }
        rgTips?.check(tipValues.entries.firstOrNull { it.value == selectedTips }?.key ?: R.id.rbTipsNone)

        // Only the business type, in any letter case, checks rbBusiness; any other or empty
        // category checks personal.
        val isBusiness = args.getString(ARG_TRIP_CATEGORY, "").equals(TripCategoryType.BUSINESS.type, ignoreCase = true)
        rgTripCategory?.check(if (isBusiness) R.id.rbBusiness else R.id.rbPersonal)

        txtMessageToDriver?.setText(args.getString(ARG_MESSAGE_TO_DRIVER, ""))

        view.findViewById<Button>(R.id.btnDone)?.setOnClickListener {
            // With tips hidden the host gets no tip call at all. The calls always come in the
            // order tip, category, message, and then the sheet closes.
            if (!needHideTips) {
                // Reverse lookup from the checked id to its value; no checked button (-1) or an id
                // outside tipValues gives "".
                mListener?.onUpdateTipsToDriver(tipValues[rgTips?.checkedRadioButtonId] ?: "")
            }
            mListener?.onUpdateTripCategory(
                if (rgTripCategory?.checkedRadioButtonId == R.id.rbBusiness) TripCategoryType.BUSINESS.type else TripCategoryType.PERSONAL.type
            )
            // Surrounding whitespace is trimmed, so a note made only of spaces is reported as "".
            mListener?.onUpdateMessageToDriver(txtMessageToDriver?.text?.toString()?.trim() ?: "")
            dismiss()
        }
    }
}
