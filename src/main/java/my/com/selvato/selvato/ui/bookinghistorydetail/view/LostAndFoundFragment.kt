/*
 * Shows a form for reporting a lost item on a booking, checks the email and description as the
 * user types, and passes them to the host activity. onAttach binds the host as the listener, and
 * onCreate reads the terms text and the order id from the arguments. onViewCreated sets up the
 * toolbar, focus, listeners and the terms text, in that order. Text watchers on both fields rerun
 * validateFields after each edit and turn the submit button on or off. Focus changes on the email
 * field show the required or invalid-format message.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.fragment_lost_n_found.*
import my.com.selvato.selvato.R

class LostAndFoundFragment : Fragment() {

    /**
     * The host activity implements this callback. It receives the raw field text and the order id
     * taken from the arguments.
     */
    interface LostAndFoundListener {
        fun onSubmitLostAndFound(
            email: String,
            description: String,
            orderRecId: String
        )
    }

    /**
     * Assigned in onAttach from the host context, so the submit handler can call it.
     */
    private lateinit var mListener: LostAndFoundListener
    /**
     * Time of the last accepted submit tap in elapsedRealtime milliseconds, used to debounce taps.
     */
    private var mLastClickTime: Long = 0
    /**
     * Holds the last validateFields result from a text watcher, where true means the form is
     * invalid.
     */
    private var blnError: Boolean = false

    private var termsAndConditions: String? = ""
    private var selectedOrderId: String? = ""

    companion object {
        internal val TAG: String = LostAndFoundFragment::class.java.simpleName

        private val EMAIL_ADDRESS_PATTERN: Pattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+"
        )

        /**
         * The bundle is read in onCreate under the keys "strTerms" and "strOrderRECID".
         */
        fun newInstance(bundle: Bundle) =
            LostAndFoundFragment().apply {
                arguments = bundle
            }
    }

    private fun loadComponents() {
        // Focus starts on emptyFocus rather than an input field.
        emptyFocus?.requestFocus()
    }

    private fun loadClickEvents() {
        setTextEvent()

        // Clearing the text also fires that field's text watcher, which revalidates and disables
        // submit because the field is now empty.
        imgEmailClear?.setOnClickListener {
            txtEmailVal?.setText("")
            imgEmailClear?.visibility = View.GONE
        }
        imgDescClear?.setOnClickListener {
            txtDescVal?.setText("")
            imgDescClear?.visibility = View.GONE
        }
        btnSubmit?.setOnClickListener {
            // A tap within 1000 ms of the last accepted tap is ignored. Taps at 5000 and 5600 ms
            // drop the second, and a tap at 6100 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // Validation is not rerun here. Submission relies on the button only being enabled
            // after the watchers found both fields valid.
            val email = txtEmailVal?.text.toString()
            val desc = txtDescVal?.text.toString()
            mListener.onSubmitLostAndFound(email, desc, selectedOrderId ?: "")

        }
    }

    private fun loadContent() {

        // Escaped "\n" sequences in the terms text become HTML line breaks
        termsAndConditions = termsAndConditions?.replace("\\\\n".toRegex(), "<br/>")

        // API 24 and up use FROM_HTML_MODE_LEGACY, and older versions use the deprecated
        // one-argument form. Both parse the <br/> tags inserted above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtDislaimer?.text = Html.fromHtml(termsAndConditions, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            txtDislaimer?.text = Html.fromHtml(termsAndConditions)
        }
    }

    /**
     * The one place that toggles submit, so its enabled state, text colour and background stay in
     * step.
     */
    private fun setButtonState(blnIsActivated: Boolean) {
        if (blnIsActivated) {
            btnSubmit?.isEnabled = true
            btnSubmit?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite))
            btnSubmit?.setBackgroundResource(R.drawable.main_button_enable_round)
        } else {
            btnSubmit?.isEnabled = false
            btnSubmit?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGrey23))
            btnSubmit?.setBackgroundResource(R.drawable.main_button_disable_round)
        }
    }

    private fun setTextEvent() {

        // Losing focus shows either the required message or the invalid-format message, then sets
        // the error background and disables submit. Gaining focus clears that error styling.
        txtEmailVal?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            if (txtEmailVal != null) {
                if (hasFocus) {
                    val intLength: Boolean? = txtEmailVal.text?.isNotEmpty()

                    if (intLength!!) {
                        imgEmailClear?.visibility = View.VISIBLE
                    }

                    txtEmailVal.setBackgroundResource(R.drawable.edittext_normal)
                    txtAlertEmail?.visibility = View.GONE
                } else {
                    imgEmailClear?.visibility = View.GONE
                    val intLength: Boolean? = txtEmailVal.text?.isEmpty()

                    if (intLength!!) {
                        txtAlertEmail?.visibility = View.VISIBLE
                        txtAlertEmail?.setText(R.string.email_required)
                    } else {
                        val matchPattern = EMAIL_ADDRESS_PATTERN.matcher(txtEmailVal.text).matches()

                        if (!matchPattern) {
                            txtAlertEmail?.visibility = View.VISIBLE
                            txtAlertEmail?.setText(R.string.invalid_email_format)
                        } else {
                            txtAlertEmail?.visibility = View.GONE
                            txtEmailVal.setBackgroundResource(R.drawable.edittext_normal)
                            // A valid email returns early to skip the error background and the
                            // disable below.
                            return@OnFocusChangeListener
                        }
                    }

                    txtEmailVal.setBackgroundResource(R.drawable.edittext_error)
                    setButtonState(false)
                }
            }
        }

        txtEmailVal?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (txtEmailVal != null) {
                    // The clear icon is shown only while the email field has text.
                    val intLength: Boolean? = txtEmailVal!!.text?.isNotEmpty()

                    if (intLength!!) {
                        imgEmailClear?.visibility = View.VISIBLE
                        return
                    }
                }
                imgEmailClear?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {
                // Both fields are rechecked after every edit. Submit is enabled only when neither
                // field is empty and the email matches.
                blnError = validateFields()

                if (!blnError) {
                    setButtonState(true)
                } else {
                    setButtonState(false)
                }
            }
        })

        txtDescVal?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            if (txtDescVal != null) {
                if (hasFocus) {
                    val intLength: Boolean? = txtDescVal.text?.isNotEmpty()

                    if (intLength!!) {
                        imgDescClear?.visibility = View.VISIBLE
                    }
                } else {
                    imgDescClear?.visibility = View.GONE
                    val intLength: Boolean? = txtDescVal.text?.isEmpty()

                    // An empty description on blur disables submit and returns before the
                    // background is reset. Every other focus change resets it to normal.
                    if (intLength!!) {
                        setButtonState(false)
                        return@OnFocusChangeListener
                    }
                }

                txtDescVal.setBackgroundResource(R.drawable.edittext_normal)
            }
        }

        txtDescVal?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (txtDescVal != null) {
                    // Same clear-icon rule as the email field: visible only while there is text.
                    val intLength: Boolean? = txtDescVal!!.text?.isNotEmpty()

                    if (intLength!!) {
                    imgDescClear?.visibility = View.VISIBLE
                    return
                    }
                }
                imgDescClear?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {
                blnError = validateFields()

                if (!blnError) {
                    setButtonState(true)
                } else {
                    setButtonState(false)
                }
            }
        })
    }

    private fun validateFields(): Boolean {
        // This local shadows the field of the same name; callers store the returned value in the
        // field.
        var blnError: Boolean =
            txtEmailVal.text?.isEmpty()!! || txtDescVal.text?.isEmpty()!!

        val matchEmailPatter = EMAIL_ADDRESS_PATTERN.matcher(txtEmailVal.text).matches()

        if (!matchEmailPatter) {
            blnError = true
        }

        return blnError
    }

    /**
     * The host must implement LostAndFoundListener. Otherwise the cast error is rethrown with a
     * message naming the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as LostAndFoundListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement LostAndFoundListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys yield "". loadContent and the submit handler both tolerate null through ?.
        // and ?: "".
        termsAndConditions = arguments?.getString("strTerms", "")
        selectedOrderId = arguments?.getString("strOrderRECID", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lost_n_found, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ADJUST_RESIZE shrinks the window above the soft keyboard, so the fields and submit
        // button stay reachable while typing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        (activity as BookingHistoryDetailActivity).setupToolbar(getString(R.string.lost_found))
        // Focus moves to emptyFocus before loadClickEvents attaches the focus listeners, so this
        // first focus change does not trigger the email error message.
        loadComponents()
        loadClickEvents()
        loadContent()
    }
}
