/*
 * Screen for adding a loyalty card: the user types a card number and PIN, ticks the terms box, and
 * submits, and the card number is reformatted into space-separated groups as it is typed. setUp
 * wires the text watchers, focus listeners and click listeners. Each of these re-runs
 * checkEmptyFields and passes the result to setButtonState, so the submit button follows the
 * current input. On submit, validateFields runs, a 1-second debounce applies, and the spaces are
 * stripped before the number reaches the presenter. The presenter answers through
 * showAddCardSuccess or showAddCardFailed, which show a status dialog. The blnError field is
 * shared state, overwritten by the submit handler and by both text watchers.
 */
package my.com.selvato.selvato.ui.addloyaltycard.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_add_loyalty_card.*

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardMVPInteractor
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardMVPPresenter
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.DialogHelper

import timber.log.Timber

class AddLoyaltyCardFragment : BaseFragment(), AddLoyaltyCardMVPView {
    companion object {
        const val ARG_SERVICE_TYPE = "ARG_SERVICE_TYPE"
        internal val TAG: String = AddLoyaltyCardFragment::class.java.simpleName
        /**
         * Stores the service type in the arguments; onCreate reads it back and falls back to "T"
         * when the key is absent.
         */
        fun newInstance(type: String): AddLoyaltyCardFragment {
            val fragment = AddLoyaltyCardFragment()
            val args = Bundle()
            args.putString(ARG_SERVICE_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Time of the last submit tap that was accepted, in SystemClock.elapsedRealtime milliseconds.
     */
    private var mLastClickTime = 0L
    private var mListener: AddLoyaltyCardListener? = null

    @Inject
    lateinit var presenter: AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor>

    /**
     * True when the form is not ready to submit; the last listener that ran decides its value.
     */
    private var blnError = false

    /**
     * Returns true when either field is empty or the terms box is unticked. Lengths are not
     * checked here, so the button can be enabled with a short card number or PIN; validateFields
     * catches that on submit.
     */
    private fun checkEmptyFields(): Boolean {
        return when {
            txtCardNoVal.text!!.isEmpty() -> true
            txtPinVal.text!!.isEmpty() -> true
            else -> !checkboxTnC.isChecked
        }
    }

    private fun loadClickEvent() {
        imgCardNoClear?.setOnClickListener {
            txtCardNoVal?.setText("")
            imgCardNoClear?.visibility = View.GONE
        }

        imgPinClear?.setOnClickListener {
            txtPinVal?.setText("")
            imgPinClear?.visibility = View.GONE
        }

        checkboxTnC?.setOnCheckedChangeListener { _, _ ->
            val b = checkEmptyFields()
            when {
                !b -> setButtonState(true)
                b -> setButtonState(false)
            }
        }

        btnSubmit.setOnClickListener {
            // Validation runs before the debounce check, so the alerts still appear on rapid
            // repeated taps.
            blnError = validateFields()
            // Taps within 1000 ms of the last accepted tap are ignored; for example, a tap at 5000
            // followed by one at 5600 drops the second.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()
            if (!blnError) {
                // Spaces are stripped from both the prefix and the typed value; for example, a
                // typed "12 3456 7890" contributes "1234567890" after the prefix digits.
                val cardNo = txtCardNoPrefix.text.toString().replace(" ", "") + txtCardNoVal.text.toString().replace(" ", "")
                val pin = txtPinVal.text.toString()
                presenter.onConfirmAddLoyaltyCard(cardNo, pin)
            }
        }
    }

    /**
     * Enabled state, text colour and background always change together, so the button looks the
     * way it behaves.
     */
    private fun setButtonState(blnIsActivated: Boolean) {
        when {
            blnIsActivated -> {
                btnSubmit?.isEnabled = true
                btnSubmit?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite))
                btnSubmit?.setBackgroundResource(R.drawable.rounded_corner_button_enable)
            }
            else -> {
                btnSubmit?.isEnabled = false
                btnSubmit?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGrey23))
                btnSubmit?.setBackgroundResource(R.drawable.rounded_corner_button_disable)
            }
        }
    }

    private fun setTextEvent() {
        txtCardNoVal.addTextChangedListener(object : TextWatcher {

            // Guards against re-entry, because editing s inside afterTextChanged fires this
            // watcher again.
            private var lock: Boolean = false

            override fun afterTextChanged(s: Editable?) {
                // Reformats only while the text holds at most 10 characters once spaces are
                // removed; longer input is left as typed.
                if (!lock && s!!.toString().replace(" ", "").length <= 10) {
                    lock = true
                    // Drops a trailing space so that deleting the digit after a separator does not
                    // leave a dangling space.
                    if (s.endsWith(' ')) s.delete(s.length - 1, s.length)

                    // Removes the existing spaces before they are re-inserted; the bound is
                    // checked again on each pass because every delete shortens s.
                    val realLength = s.length - 1
                    for (i in 0 until realLength) {
                        val v = i + 1
                        if (i < s.length - 1 && s.toString()[i] == ' ') {
                            s.delete(i, v)
                        }
                    }

                    // Groups the digits 2-4-4. For example, "1234567890" becomes "12 34567890"
                    // here and then "12 3456 7890" on the next line. That gives 12 characters in
                    // all, which is what the length checks against 12 expect.
                    if (s.length > 2 && s.toString()[2] != ' ') s.insert(2, " ")
                    if (s.length > 7 && s.toString()[7] != ' ') s.insert(7, " ")
                    lock = false
                    // The button state is recomputed after formatting, outside the lock, so the
                    // result reflects the final text.
                    blnError = checkEmptyFields()
                    if (!blnError) {
                        setButtonState(true)
                    } else {
                        setButtonState(false)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The clear icon shows only while the field has non-blank text; the handler returns
            // early if the view no longer exists.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!txtCardNoVal.text!!.isBlank()) {
                    imgCardNoClear ?: return
                    imgCardNoClear.visibility = View.VISIBLE
                } else {
                    imgCardNoClear ?: return
                    imgCardNoClear.visibility = View.GONE
                }
            }

        })

        // When focus leaves the field, a blank field disables the button, and a field shorter than
        // 12 characters shows the length alert. Both branches return before the alert is hidden at
        // the end. Gaining focus hides the alert.
        txtCardNoVal.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                imgCardNoClear.visibility = View.GONE
                when {
                    txtCardNoVal.text!!.isBlank() -> {
                        setButtonState(false)
                        return@setOnFocusChangeListener
                    }
                    txtCardNoVal.text!!.length < 12 -> {
                        txtAlertCardNo?.setText(R.string.card_no_length)
                        txtAlertCardNo?.visibility = View.VISIBLE
                        setButtonState(false)
                        return@setOnFocusChangeListener
                    }
                    else -> {
                        txtCardNoVal?.setBackgroundResource(0)
                    }
                }
            }else{
                when {
                    !txtCardNoVal.text!!.isBlank() -> {
                        imgCardNoClear.visibility = View.VISIBLE
                    }
                }
                txtCardNoVal?.setBackgroundResource(0)
            }
            // Reached when focus leaves with a long-enough number, and whenever the field gains
            // focus.
            txtAlertCardNo?.visibility = View.GONE
        }


        txtPinVal.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                blnError = checkEmptyFields()
                // Unlike the card watcher, this one does no formatting, so the PIN length counts
                // raw characters.
                setButtonState(!blnError)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!txtPinVal.text!!.isBlank()) {
                    imgPinClear ?: return
                    imgPinClear.visibility = View.VISIBLE
                } else {
                    imgPinClear ?: return
                    imgPinClear.visibility = View.GONE
                }

            }

        })

        txtPinVal.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                when {
                    !txtPinVal.text!!.isBlank() -> {
                        imgPinClear.visibility = View.VISIBLE
                    }
                }
                txtPinVal?.setBackgroundResource(0)

                txtAlertPin?.visibility = View.GONE

                // Scrolls so that the bottom of the PIN panel is shown, posted with a 250 ms
                // delay.
                scrollView?.postDelayed({ scrollView.smoothScrollTo(0, pnlPin.bottom) }, 250)
            } else {
                imgPinClear.visibility = View.GONE
                when {
                    // A blank PIN shows no alert but still falls through to disable the button.
                    txtPinVal.text!!.isBlank() -> {

                    }
                    // A PIN shorter than 6 characters shows the alert and disables the button; a
                    // valid length returns early, leaving the button state unchanged.
                    txtPinVal.text!!.length < 6 -> {
                        txtAlertPin?.setText(R.string.pin_length)
                        txtAlertPin?.visibility = View.VISIBLE
                    }
                    else -> {
                        txtPinVal?.setBackgroundResource(0)
                        txtAlertPin?.visibility = View.GONE
                        return@setOnFocusChangeListener
                    }
                }
                setButtonState(false)
            }


        }
    }

    /**
     * The local blnError shadows the field. The method returns true if either field is empty or
     * too short, but it shows alerts only for the too-short case.
     */
    private fun validateFields(): Boolean {
        var blnError = false

        when {
            txtCardNoVal.text!!.isNotEmpty() -> when {
                txtCardNoVal.text!!.length < 12 -> {
                    txtAlertCardNo?.visibility = View.VISIBLE
                    txtAlertCardNo?.setText(R.string.card_no_length)
                    blnError = true
                }
            }
            else -> blnError = true
        }

        when {
            txtPinVal.text!!.isNotEmpty() -> when {
                txtPinVal.text!!.length < 6 -> {
                    txtAlertPin?.visibility = View.VISIBLE
                    txtAlertPin?.setText(R.string.pin_length)
                    blnError = true
                }
            }
            else -> blnError = true
        }

        return blnError
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement AddLoyaltyCardListener; a failed cast is rethrown with a
        // message that names the context.
        try {
            mListener = context as AddLoyaltyCardListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement AddLoyaltyCardListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached to this view before it receives the service type.
        presenter.onAttach(this)
        arguments?.let {
            val type = it.getString(ARG_SERVICE_TYPE, "T")
            presenter.setServiceType(type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_loyalty_card, container, false)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun setUp() {
        setupToolbar(getString(R.string.add_card))
        txtTnC.isClickable = true
        txtTnC.movementMethod = LinkMovementMethod.getInstance()
        // API 24 and above use the flag-taking fromHtml; older versions use the deprecated
        // single-argument form.
        val translateClick = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(getString(R.string.loyalty_card_terms_and_conditions), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(getString(R.string.loyalty_card_terms_and_conditions))
        }
        txtTnC.text = translateClick
        setTextEvent()
        loadClickEvent()

        //Listener to get if the keyboard is opened or closed, to hide the bottom panel while it is open
        if (mainView != null) {
            val layout = mainView
            val viewTreeObserver: ViewTreeObserver? = layout?.viewTreeObserver
            // Runs on every layout pass. When the root view is taller than this view by more than
            // 200 dp, converted to pixels through CommonUtil, the bottom panel is hidden;
            // otherwise it is shown.
            viewTreeObserver?.addOnGlobalLayoutListener {
                try {
                    val heightDiff: Int = mainView.rootView.height - mainView.height
                    if (heightDiff > CommonUtil.convertDpToPixel(requireActivity(), 200)) { // if more than 200 dp, it's probably a keyboard...
                        pnlBottom.visibility = View.INVISIBLE

                    } else {
                        pnlBottom.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG addOnGlobalLayoutListener")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Timber.tag(TAG).e("addOnGlobalLayoutListener $e")
                }

            }
        }
    }

    override fun showAddCardFailed(errorMessage: String) {
        // No dialog is shown if baseActivity is null.
        baseActivity?.let {
            DialogHelper.showBindCardStatus(it, false, errorMessage)
        }
    }

    override fun showAddCardSuccess() {
        baseActivity?.let {
            val alertDialog = DialogHelper.showBindCardStatus(it, true, null)
            // Dismissing the success dialog triggers a back press on the activity, which leaves
            // this screen.
            alertDialog.setOnDismissListener { _ ->
                //close current activity
                it.onBackPressed()
            }
        }
    }

    /**
     * Declares no members; the host must still implement it to pass the cast in onAttach.
     */
    interface AddLoyaltyCardListener

}
