/*
 * Runs the change password screen as a passive view: every keystroke, focus change and click on
 * the three password fields goes to the injected presenter. The presenter answers by calling back
 * the show, hide, clear and enable methods below. The host activity is captured as a listener in
 * onAttach and receives the navigation bundle the presenter produces. The presenter is attached in
 * onCreate, and the field and button listeners are wired only when setUp runs.
 */
package my.com.selvato.selvato.ui.changepassword.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_change_password.*

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordMVPInteractor
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordMVPPresenter

class ChangePasswordFragment : BaseFragment(), ChangePasswordMVPView {

    /**
     * Host activity, assigned in onAttach; reading it before attach throws because it is lateinit.
     */
    private lateinit var mListener : ChangePasswordListener

    companion object {
        internal val TAG: String = ChangePasswordFragment::class.java.simpleName
        fun newInstance() = ChangePasswordFragment()
    }

    @Inject
    lateinit var presenter: ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>

    /**
     * Called by the presenter; hands the bundle unchanged to the host so the host can switch to
     * the activation screen.
     */
    override fun onNavigateToActivationCode(bundle: Bundle) {
        mListener.onNavigateToActivationFragment(bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's view; the presenter must already be injected
        // here, or the lateinit access throws.
        presenter.onAttach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    /**
     * Each field reports focus and text to the presenter. Android calls onTextChanged before
     * afterTextChanged, so the presenter stores the new value first and validateFields then sees
     * it. Typing "ab" yields two store-then-validate pairs. The watchers also fire on setText, so
     * the clear methods below reach the presenter as an empty string.
     */
    private fun setEditTextListener() {
        // Views come from synthetic accessors that return null when no view is inflated, so each
        // safe call simply does nothing then.
        txtCurrentPassword?.setOnFocusChangeListener { v, hasFocus -> presenter.onCurrentPasswordFocus(hasFocus) }
        txtCurrentPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                presenter.validateFields()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { presenter.onCurrentPasswordChanged(txtCurrentPassword?.text.toString()) }
        })

        txtNewPassword?.setOnFocusChangeListener { v, hasFocus -> presenter.onNewPasswordFocus(hasFocus) }
        txtNewPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                presenter.validateFields()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { presenter.onNewPasswordChanged(txtNewPassword?.text.toString()) }
        })

        txtConfirmPassword?.setOnFocusChangeListener { v, hasFocus -> presenter.onConfirmPasswordFocus(hasFocus) }
        txtConfirmPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                presenter.validateFields()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { presenter.onConfirmPasswordChanged(txtConfirmPassword?.text.toString()) }
        })
    }

    /**
     * Clear icons and the save button only notify the presenter, which decides whether to call the
     * clear or navigation methods back.
     */
    private fun setOnClickListeners() {
        imgCurrentPasswordClear?.setOnClickListener { presenter.onClearCurrentPassword() }
        imgNewPasswordClear?.setOnClickListener { presenter.onClearNewPassword() }
        imgConfirmPasswordClear?.setOnClickListener { presenter.onClearConfirmPassword() }
        btnSave?.setOnClickListener{ presenter.onChangeNewPassword() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast fails when the host does not implement ChangePasswordListener. The catch
            // records the error to Crashlytics and rethrows it with the host's name, so attaching
            // still fails.
            mListener = context as ChangePasswordListener
        } catch (e: ClassCastException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            throw ClassCastException("$context must implement ChangePasswordListener")
        }

    }

    /**
     * Passes through the text watcher, which forwards the empty text to the presenter and
     * revalidates.
     */
    override fun clearConfirmPassword() {
        txtConfirmPassword?.setText("")
    }

    override fun clearCurrentPassword() {
        txtCurrentPassword?.setText("")
    }

    override fun clearNewPassword() {
        txtNewPassword?.setText("")
    }

    /**
     * requireActivity throws if the fragment is detached, so this works only while attached. The
     * disabled look pairs grey text with the disabled drawable.
     */
    override fun disabledSaveButton() {
        btnSave?.isEnabled = false
        btnSave?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGrey23))
        btnSave?.setBackgroundResource(R.drawable.main_button_disable_round)
    }

    override fun enableSaveButton() {
        btnSave?.isEnabled = true
        btnSave?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite))
        btnSave?.setBackgroundResource(R.drawable.main_button_enable_round)
    }

    override fun hideClearConfirmPasswordButton() {
        imgConfirmPasswordClear?.visibility = View.GONE
    }

    override fun hideClearCurrentPasswordButton() {
        imgCurrentPasswordClear?.visibility = View.GONE
    }

    override fun hideClearNewPasswordButton() {
        imgNewPasswordClear?.visibility = View.GONE
    }

    override fun hideConfirmPasswordError() {
        // Restores the normal background and removes the alert, undoing both steps of
        // showConfirmPasswordError.
        txtConfirmPassword?.setBackgroundResource(R.drawable.edittext_normal)
        txtAlertConfirmPassword?.visibility = View.GONE
    }

    override fun hideCurrentPasswordError() {
        txtCurrentPassword?.setBackgroundResource(R.drawable.edittext_normal)
        txtAlertCurrentPassword?.visibility = View.GONE
    }

    override fun hideNewPasswordError() {
        txtNewPassword?.setBackgroundResource(R.drawable.edittext_normal)
        txtAlertNewPassword?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Clear icons are hidden on every resume whatever the fields hold; they come back only
        // when the presenter calls the show methods.
        hideClearCurrentPasswordButton()
        hideClearNewPasswordButton()
        hideClearConfirmPasswordButton()
    }

    /**
     * Listeners are attached after loadPassengerDetails, so any text the presenter sets
     * synchronously during that call triggers no watcher callbacks.
     */
    override fun setUp() {
        setupToolbar(getString(R.string.change_password))
        presenter.loadPassengerDetails()
        setEditTextListener()
        setOnClickListeners()
    }

    override fun showClearConfirmPasswordButton() {
        imgConfirmPasswordClear?.visibility = View.VISIBLE
    }

    override fun showClearCurrentPasswordButton() {
        imgCurrentPasswordClear?.visibility = View.VISIBLE
    }

    override fun showClearNewPasswordButton() {
        imgNewPasswordClear?.visibility = View.VISIBLE
    }

    /**
     * Reveals the alert view but sets no text; the presenter pairs it with one of the message
     * methods that follow, which only change the text.
     */
    override fun showConfirmPasswordError() {
        txtAlertConfirmPassword?.visibility = View.VISIBLE
        txtConfirmPassword?.setBackgroundResource(R.drawable.edittext_error)
    }

    override fun showConfirmPasswordMinLengthError() {
        txtAlertConfirmPassword?.text = getString(R.string.password_length)
    }

    override fun showConfirmPasswordNotMatchError() {
        txtAlertConfirmPassword?.text = getString(R.string.password_not_match)
    }

    override fun showConfirmPasswordRequiredError() {
        txtAlertConfirmPassword?.text = getString(R.string.confirm_password_required)
    }

    override fun showCurrentPasswordError() {
        txtAlertCurrentPassword?.visibility = View.VISIBLE
        txtCurrentPassword?.setBackgroundResource(R.drawable.edittext_error)
    }

    override fun showCurrentPasswordMinLengthError() {
        // Same result as the getString assignments elsewhere, using the resource id overload
        // instead.
        txtAlertCurrentPassword?.setText(R.string.password_length)
    }

    override fun showCurrentPasswordNotMatchError() {
        txtAlertCurrentPassword?.text = getString(R.string.password_not_match)
    }

    override fun showCurrentPasswordRequiredError() {
        txtAlertCurrentPassword?.text = getString(R.string.current_password_required)
    }

    override fun showNewPasswordError() {
        txtAlertNewPassword?.visibility = View.VISIBLE
        txtNewPassword?.setBackgroundResource(R.drawable.edittext_error)
    }

    override fun showNewPasswordMinLengthError() {
        txtAlertNewPassword?.text = getString(R.string.password_length)
    }

    override fun showNewPasswordRequiredError() {
        txtAlertNewPassword?.text = getString(R.string.new_password_required)
    }

    /**
     * Writes into the new password alert, so it replaces any required or length message already
     * shown there.
     */
    override fun showRecentlyUsedError() {
        txtAlertNewPassword?.text = getString(R.string.password_match)
    }

    /**
     * Contract the host activity must fulfil; the cast in onAttach enforces it.
     */
    interface ChangePasswordListener{
        fun onNavigateToActivationFragment(bundle: Bundle)
    }

}
