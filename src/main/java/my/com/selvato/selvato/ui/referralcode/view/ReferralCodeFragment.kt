/*
 * Fragment that collects a referral code and hands it to the host activity. onAttach requires the
 * host to implement ReferralCodeListener, and onCreate attaches the presenter. setUp then
 * configures the input field and wires the listeners. Each edit goes to the presenter, which calls
 * back into the view methods at the bottom to toggle the alert, clear icon and submit button.
 * Submit itself checks the length and either notifies the host or shows the alert.
 */
package my.com.selvato.selvato.ui.referralcode.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_referral_code.*
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeMVPInteractor
import my.com.selvato.selvato.ui.referralcode.presenter.ReferralCodeMVPPresenter

class ReferralCodeFragment : BaseFragment(), ReferralCodeMVPView {

    @Inject
    lateinit var presenter: ReferralCodeMVPPresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor>
    /**
     * Assigned in onAttach; the submit handler uses it and would fail if it were never set.
     */
    private lateinit var mListener: ReferralCodeListener

    interface ReferralCodeListener {
        fun onAddReferralCode(referralCode: String)
    }

    companion object {
        internal val TAG = ReferralCodeFragment::class.java.simpleName
        fun newInstance(): ReferralCodeFragment {
            return ReferralCodeFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host without the interface fails at attach time, and the rethrown exception names
            // the context.
            mListener = context as ReferralCodeListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ReferralCodeListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before onCreateView inflates the layout. The view methods
        // below reach their widgets through safe calls, so a callback made with no layout does
        // nothing.
        presenter.onAttach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_referral_code, container, false)
    }

    override fun setUp() {
        val strToolbarTitle = this.getString(R.string.referral_code)
        setupToolbar(strToolbarTitle)

        loadComponent()
        loadClickEvents()
    }

    private fun loadComponent() {
        // The visible-password variation with no suggestions keeps the keyboard from offering
        // suggestions or autocorrecting the code.
        txtReferralVal?.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Input is forced to upper case and capped at 14 characters. That is longer than the 12
        // the submit check accepts, so a 13- or 14-character code can be typed but is rejected
        // with the alert.
        txtReferralVal?.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(14))
        txtReferralVal?.requestFocus()
        showKeyboard(txtReferralVal)
    }

    private fun loadClickEvents() {

        imgReferralClear?.setOnClickListener {
            presenter.onClearReferralCodeClick()
        }

        txtReferralVal?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every edit, including the setText("") from onClearReferralCode, so the
                // submit state follows the field.
                presenter.onReferralCodeChanged(txtReferralVal.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })


        btnSubmit?.setOnClickListener {
            // Submit is enabled for any non-empty code, so the length rule lives here. Lengths 7
            // to 12 inclusive pass: 6 characters show the alert, while 8 go to the listener. A
            // null text fails the range check and also shows the alert.
            if (txtReferralVal.text?.length in 7..12) {
                mListener.onAddReferralCode(txtReferralVal.text.toString())
            } else {
                showReferralCodeAlertMessage()
            }
        }


    }

    override fun showReferralCodeAlertMessage() {
        // The error background and the alert text change together; hideReferralCodeAlertMessage
        // restores both.
        txtReferralVal?.setBackgroundResource(R.drawable.edittext_error)
        txtAlertReferral?.visibility = View.VISIBLE
    }

    override fun hideReferralCodeAlertMessage() {
        txtReferralVal?.setBackgroundResource(R.drawable.edittext_normal)
        txtAlertReferral?.visibility = View.GONE
    }

    override fun showReferralCodeButton() {
        imgReferralClear?.visibility = View.VISIBLE
    }

    override fun hideReferralCodeButton() {
        imgReferralClear?.visibility = View.GONE
    }

    override fun onClearReferralCode() {
        txtReferralVal?.setText("")
    }

    override fun enableSubmitButton() {
        btnSubmit?.isEnabled = true
        // Text colour and background are switched along with isEnabled, so the button's look
        // matches its state. requireActivity is reached only when the button exists.
        btnSubmit?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite))
        btnSubmit?.setBackgroundResource(R.drawable.main_button_enable_round)
    }

    override fun disableSubmitButton() {
        btnSubmit?.isEnabled = false
        btnSubmit?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGrey23))
        btnSubmit?.setBackgroundResource(R.drawable.main_button_disable_round)
    }


}
