/*
 * Shows the forgotten-password screen and connects the email field and buttons to the injected
 * presenter. It carries out the presenter's view calls by looking up widgets in the inflated
 * layout. Each edit reaches the presenter as onEmailChanged followed by validateFields. The clear
 * icon calls clearEmail, and the reset button hides the keyboard and then calls resetPassword. The
 * presenter is attached in onCreate and again in onResume, and detached in onDestroy.
 */
package my.com.selvato.selvato.ui.forgetpassword.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import javax.inject.Inject
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordMVPInteractor
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordMVPPresenter

class ForgetPasswordFragment : BaseFragment(), ForgetPasswordMVPView {

    /**
     * Gets every user action; the fragment keeps no email state of its own.
     */
    @Inject
    lateinit var presenter: ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.onAttach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_forgot_pw, container, false)
    }

    override fun onResume() {
        super.onResume()
        presenter.onAttach(this)

        setUp()
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard()
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun clearEmailFocus() {
        // view!! throws when no layout is inflated, so these view methods must only run while the
        // fragment's view exists.
        view!!.findViewById<AppCompatEditText>(R.id.txtEmailVal).clearFocus()
    }

    override fun disabledResetButton() {
        // Disabling changes three things together: it makes the button unclickable, greys the text
        // and sets the disabled background. enableResetButton reverses all three.
        view!!.findViewById<Button>(R.id.btnForgotPW).isEnabled = false
        view!!.findViewById<Button>(R.id.btnForgotPW).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey23))
        view!!.findViewById<Button>(R.id.btnForgotPW).setBackgroundResource(R.drawable.main_button_disable_round)
    }

    override fun enableResetButton() {
        view!!.findViewById<Button>(R.id.btnForgotPW).isEnabled = true
        view!!.findViewById<Button>(R.id.btnForgotPW).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        view!!.findViewById<Button>(R.id.btnForgotPW).setBackgroundResource(R.drawable.main_button_enable_round)
    }

    override fun getEmailFocus() {
        view!!.findViewById<AppCompatEditText>(R.id.txtEmailVal).requestFocus()
    }

    override fun hideClearEmailButton() {
        view!!.findViewById<ImageView>(R.id.imgEmailClear)?.visibility = View.GONE
    }

    override fun resetEmail() {
        // Setting empty text fires the watcher from setEditTextListener, so the presenter also
        // stores the empty email and revalidates.
        view!!.findViewById<AppCompatEditText>(R.id.txtEmailVal)?.setText("")
    }

    private fun setEditTextListener() {
        view!!.findViewById<AppCompatEditText>(R.id.txtEmailVal).addTextChangedListener(object :
            TextWatcher{
            override fun afterTextChanged(s: Editable?) {

                presenter.validateFields()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            // This runs before afterTextChanged, so the presenter stores the new text before
            // validateFields checks it. Swapping the two calls would validate the previous text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                presenter.onEmailChanged(view!!.findViewById<AppCompatEditText>(
                    R.id.txtEmailVal).text.toString())
            }

        })

    }

    /**
     * Runs on every onResume. It sets an empty toolbar title, wires the listeners, and focuses the
     * email field with the keyboard shown.
     */
    override fun setUp() {

        setupToolbar("")

        setEditTextListener()

        setOnClickListeners()

        getEmailFocus()

        showKeyboard(view!!.findViewById<AppCompatEditText>(R.id.txtEmailVal))
    }

    override fun showClearEmailButton() {
        view!!.findViewById<ImageView>(R.id.imgEmailClear)?.visibility = View.VISIBLE
    }

    override fun showFailMessage() {

        showToastMessage(getString(R.string.password_sent_failed))
    }

    override fun showSuccessMessage() {

        showToastMessage(getString(R.string.password_sent))
    }

    private fun setOnClickListeners() {
        view!!.findViewById<ImageView>(R.id.imgEmailClear)?.setOnClickListener {
            presenter.clearEmail()
        }

        view!!.findViewById<Button>(R.id.btnForgotPW)?.setOnClickListener {
            hideKeyboard()
            presenter.resetPassword()
        }
    }


    companion object {
        val TAG: String = ForgetPasswordFragment::class.java.simpleName

        /**
         * Takes no arguments and sets none, so the fragment needs no bundle.
         */
        fun newInstance(): ForgetPasswordFragment {

            val fragment = ForgetPasswordFragment()
            return fragment
        }
    }
}
