/*
 * Collects an e-mail address for sending a voucher inside PrivilegeDetailsActivity. newInstance
 * puts the voucher and privilege ids in the arguments bundle, onCreateView reads them back, and
 * onViewCreated binds the button, field and clear icon before wiring their listeners. A text
 * watcher shows the clear icon while the field has text and enables the send button only while the
 * whole text matches EMAIL_ADDRESS_PATTERN. Each resume reconfigures the host's app bar, scroll
 * view and title and raises the keyboard; each pause hides it if the field has focus.
 */
package my.com.selvato.selvato.ui.privilegedetails.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import java.util.regex.Pattern

import my.com.selvato.selvato.R

/**
 * Main page of Send Voucher.
 */
class SendVoucherFragment : Fragment() {
    private var rootView: View? = null
    private var handle: Handler? = null
    private var btnSendVoucher: Button? = null
    private var txtEmailVal: TextView? = null
    private var imgEmailClear: ImageView? = null

    private var strEmail: String? = null

    /**
     * Both ids stay null if the fragment was created without arguments.
     */
    private var currentPrivilegeRECID: String? = null
    private var currentVoucherRECID: String? = null

    /**
     * Communication between Activity and Fragment.
     */
    interface SendVoucherListener {
        fun onSendVoucher(email: String, voucherRecId: String, privilegeRecId: String)
    }

    private lateinit var mListener: SendVoucherListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement SendVoucherListener makes the cast fail, and the
            // rethrown exception names the context, so the fragment cannot attach.
            mListener = context as SendVoucherListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SendVoucherListener")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_send_voucher, container, false)

        val arg = arguments
        if (arg != null) {
            currentPrivilegeRECID = arg.getString(PRIVILEGE_REC_ID)
            currentVoucherRECID = arg.getString(VOUCHER_REC_ID)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        btnSendVoucher = view.findViewById(R.id.btnSendVoucher)
        txtEmailVal = view.findViewById(R.id.txtEmailVal)
        imgEmailClear = view.findViewById(R.id.imgEmailClear)

        loadComponent()
        loadClickEvents()
    }

    override fun onPause() {
        super.onPause()
        //Hide Keyboard
        if (txtEmailVal!!.hasFocus()) {
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as PrivilegeDetailsActivity).lockAppBarClosed()
        (activity as PrivilegeDetailsActivity).findViewById<NestedScrollView>(R.id.dashboard_content)?.setNestedScrollingEnabled(false)
        (activity as PrivilegeDetailsActivity).findViewById<NestedScrollView>(R.id.dashboard_content)?.setFillViewport(true)
        // These casts assume the host is PrivilegeDetailsActivity; they run on every resume so a
        // return to this page restores its app bar lock, non-scrolling content and title.
        val toolbarTitle = (activity as PrivilegeDetailsActivity).findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = getString(R.string.title_send_voucher)
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Raised again here because onPause hides the keyboard.
        inputMethodManager.toggleSoftInputFromWindow(view?.windowToken, InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_FORCED)
        txtEmailVal?.requestFocus()
        // The text watcher runs only on edits, so text kept across a pause needs the clear icon
        // set here.
        if (txtEmailVal?.text?.isNotEmpty()!!) {
            imgEmailClear?.visibility = View.VISIBLE
        } else {
            imgEmailClear?.visibility = View.GONE
        }
    }

    /**
     * Show the keyboard and focus the e-mail field.
     */
    private fun loadComponent() {
        //Show Keyboard
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInputFromWindow(view?.windowToken, InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_FORCED)
        txtEmailVal?.requestFocus()
    }

    /**
     * Set listener for certain components.
     */
    private fun loadClickEvents() {
        btnSendVoucher?.setOnClickListener {
            // Disabled at once on tap; a later edit re-enables it through setButtonState, which
            // resets isEnabled but not isClickable.
            btnSendVoucher?.isEnabled = false
            btnSendVoucher?.isClickable = false

            strEmail = txtEmailVal?.text.toString()
        }

        imgEmailClear?.setOnClickListener {
            // Clearing fires the text watcher too, which hides the icon and disables the button
            // since empty text cannot match.
            txtEmailVal?.text = ""
            imgEmailClear?.visibility = View.GONE
        }

        txtEmailVal?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, end: Int, count: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, end: Int, count: Int) {
                if (txtEmailVal!!.text.isNotEmpty()) {
                    imgEmailClear?.visibility = View.VISIBLE
                } else {
                    imgEmailClear?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable) {
                setButtonState(EMAIL_ADDRESS_PATTERN.matcher(txtEmailVal!!.text).matches())
            }
        })
    }

    /**
     * Set button state and color based on supplied state.
     *
     * @param blnIsActivated true/false to set button state
     */
    private fun setButtonState(blnIsActivated: Boolean) {
        // Enabled state uses white text on the blue drawable, disabled state grey text on the grey
        // drawable.
        if (blnIsActivated) {
            btnSendVoucher?.isEnabled = true
            btnSendVoucher?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite))
            btnSendVoucher?.setBackgroundResource(R.drawable.save_privilege_blue_button_effect)
        } else {
            btnSendVoucher?.isEnabled = false
            btnSendVoucher?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGrey23))
            btnSendVoucher?.setBackgroundResource(R.drawable.save_privilege_grey_button_effect)
        }
    }

    private fun showErrorDialog(message: String) {}

    private fun showSendSuccessDialog() {}

    companion object {
        internal val TAG: String = PrivilegeDetailsFragment::class.java.simpleName

        private const val VOUCHER_REC_ID = "VOUCHER_REC_ID"
        private const val PRIVILEGE_REC_ID = "PRIVILEGE_REC_ID"

        /**
         * Local part of 1 to 256 letters, digits or + . _ % -, then @, a domain label of 1 to 65
         * characters starting with a letter or digit, then one or more labels of a dot plus 1 to
         * 26 such characters.
         */
        private val EMAIL_ADDRESS_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

        /**
         * Use this factory method to create a new instance of the fragment using the provided parameters.

         * @param voucherRecId voucher RECID.
         * @param privilegeRecId privilege RECID.
         * @return A new instance of SendVoucherFragment.
         */
        fun newInstance(voucherRecId: String, privilegeRecId: String): SendVoucherFragment {
            // Ids go into the arguments bundle so they are still available when the system
            // recreates the fragment.
            val fragment = SendVoucherFragment()
            val args = Bundle()
            args.putString(VOUCHER_REC_ID, voucherRecId)
            args.putString(PRIVILEGE_REC_ID, privilegeRecId)
            fragment.arguments = args
            return fragment
        }
    }
}
