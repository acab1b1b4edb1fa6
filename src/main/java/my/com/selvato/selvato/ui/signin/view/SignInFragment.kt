/*
 * Shows the sign-in screen and serves as the presenter's view. Edits, focus changes and taps on
 * the email and password fields go to the injected presenter. The presenter answers by calling the
 * view methods below to toggle clear buttons, alerts, backgrounds, the sign-in button and dialogs.
 * Navigation goes out through the host activity, which must implement SignInListener. The
 * presenter is attached in onCreate and detached in onDestroy, and setUp runs on every onResume to
 * register listeners and focus the email field.
 */
package my.com.selvato.selvato.ui.signin.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_sign_in.*

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.signin.interactor.SignInMVPInteractor
import my.com.selvato.selvato.ui.signin.presenter.SignInMVPPresenter
import my.com.selvato.selvato.utils.DialogHelper

class SignInFragment: BaseFragment(), SignInMVPView {

    /**
     * Must be set before onCreate runs, since onCreate passes this fragment to it; reading an
     * unset lateinit property throws.
     */
    @Inject
    lateinit var presenter: SignInMVPPresenter<SignInMVPView, SignInMVPInteractor>

    /**
     * The host activity, assigned only in onAttach; both navigation methods below go through it.
     */
    private lateinit var mListener: SignInListener

    companion object {

        internal val TAG: String = SignInFragment::class.java.simpleName

        fun newInstance(): SignInFragment {
            return SignInFragment()
        }
    }

    /**
     * ============================================================================================
     * region private method
     * ============================================================================================
     */

    private fun setEditTextListener() {
        // Reports both gaining and losing focus, so the presenter sees each change of the focused
        // field.
        txtEmailVal.setOnFocusChangeListener { view, hasFocus ->
            presenter.updateEmailFocus(hasFocus)
        }

        txtPasswordVal.setOnFocusChangeListener{ view, hasFocus ->
            presenter.updatePasswordFocus(hasFocus)
        }

        // onTextChanged fires before afterTextChanged, so the presenter stores the new email text
        // (read from the field) before validateFields runs.
        txtEmailVal.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.validateFields()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onEmailChanged(txtEmailVal.text.toString())
            }
        });

        // Same ordering as the email watcher: the password is stored first, then validated.
        txtPasswordVal.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.validateFields()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onPasswordChanged(txtPasswordVal.text.toString())
            }
        });
    }

    private fun setOnClickListeners() {
        imgEmailClear.setOnClickListener {
            presenter.clearEmail()
        }

        imgPasswordClear.setOnClickListener {
            presenter.clearPassword()
        }

        txtForgotPW.setOnClickListener {
            presenter.onForgetPWPress()
        }

        // The progress indicator is shown before the presenter handles the press, so it is visible
        // while sign-in proceeds.
        btnSignIn.setOnClickListener {
            showProgress()
            presenter.onSignInPress()
        }
    }

    /**
     * endregion
     */

    override fun clearEmailFocus() {
        txtEmailVal.clearFocus()
    }

    override fun clearPasswordFocus() {
        txtPasswordVal.clearFocus()
    }

    /**
     * Setting isEnabled alone would leave the button looking active, so the text colour and
     * background are swapped too.
     */
    override fun disabledSignInButton() {
        btnSignIn.isEnabled = false
        btnSignIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey23))
        btnSignIn.setBackgroundResource(R.drawable.main_button_disable_round)
    }

    override fun enableSignInButton() {
        btnSignIn.isEnabled = true
        btnSignIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        btnSignIn.setBackgroundResource(R.drawable.main_button_enable_round)
    }

    override fun getEmailFocus() {
        txtEmailVal.requestFocus()
    }

    override fun getPasswordFocus() {
        txtPasswordVal.requestFocus()
    }

    /**
     * The keyboard is hidden before the host takes over, so it does not stay open over the next
     * screen.
     */
    override fun goToForgetPassword() {
        hideKeyboard()
        mListener.goToForgetPassword()
    }

    override fun goToMainActivity() {
        mListener.goToMainActivity()
    }

    override fun hideClearEmailButton() {
        imgEmailClear.visibility = View.GONE
    }

    override fun hideClearPasswordButton() {
        imgPasswordClear.visibility = View.GONE
    }

    override fun hideErrorAlertEmail() {
        txtAlertEmail.visibility = View.GONE
    }

    override fun hideErrorAlertPassword() {
        txtAlertPassword.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time rather than later, when a navigation call would reach an unset
        // mListener.
        if (context !is SignInListener) {
            throw RuntimeException (context.toString() + " must implement SignInListener")
        }
        mListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = this@SignInFragment

        // Registers this fragment as the presenter's view; onDestroy releases it with onDetach
        // before the fragment is destroyed.
        presenter.onAttach(fragment as SignInMVPView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view =  inflater.inflate(R.layout.fragment_sign_in, container, false)

        return view
    }


    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // setUp runs on each resume, not once, so listener registration, email focus and the
        // keyboard are applied every time the fragment returns to the foreground.
        setUp()
    }

    override fun resetEmail() {
        txtEmailVal?.setText("")
    }

    override fun resetEmailBackground() {
        txtEmailVal.setBackgroundResource(R.drawable.edittext_normal)
    }

    override fun resetPassword() {
        // Also fires the password watcher, so the presenter receives the empty password and
        // validates again.
        txtPasswordVal.setText("")
    }

    override fun resetPasswordBackground() {
        txtPasswordVal.setBackgroundResource(R.drawable.edittext_normal)
    }

    override fun setUp() {
        setupToolbar("", 200)
        setEditTextListener()
        setOnClickListeners()
        getEmailFocus()
        // The email field gets focus first, so the keyboard opens for it.
        showKeyboard(txtEmailVal)
    }

    override fun showClearEmailButton() {
        imgEmailClear.visibility = View.VISIBLE
    }

    override fun showClearPasswordButton() {
        imgPasswordClear.visibility = View.VISIBLE
    }

    override fun showErrorAlertEmail() {
        txtAlertEmail.visibility = View.VISIBLE
    }

    override fun showErrorAlertPassword() {
        txtAlertPassword.visibility = View.VISIBLE
    }

    override fun showErrorEmailBackground() {
        txtEmailVal.setBackgroundResource(R.drawable.edittext_error)
    }

    override fun showErrorMessage(message: String) {
        // Throws if there is no base activity; if showAlertMessage returns null, no dialog is
        // shown.
        DialogHelper.showAlertMessage(getBaseActivity()!!, "", message)?.show()
    }

    override fun showErrorPasswordBackground() {
        txtPasswordVal.setBackgroundResource(R.drawable.edittext_error)
    }

    /**
     * Only sets the alert text; it stays hidden until showErrorAlertEmail makes it visible.
     */
    override fun showInvalidEmailAlertMessage() {
        txtAlertEmail.setText(R.string.invalid_email_format)
    }

    override fun showInvalidLoginMessage() {
        DialogHelper.showAlertMessage(getBaseActivity()!!, "", getString(R.string.invalid_password))?.show()
    }

    /**
     * Like the email alert, this text is visible only after showErrorAlertPassword.
     */
    override fun showMinLengthPasswordAlertMessage() {
        txtAlertPassword.setText(R.string.password_length)
    }

    override fun showRequiredEmailAlertMessage() {
        txtAlertEmail.setText(R.string.email_required)
    }

    override fun showRequiredPasswordAlertMessage() {
        txtAlertPassword.setText(R.string.password_required)
    }


    /**
     * Implemented by the host activity, checked in onAttach, to carry out navigation the fragment
     * cannot do itself.
     */
    interface SignInListener {
        fun goToMainActivity()
        fun goToForgetPassword()
    }
}
