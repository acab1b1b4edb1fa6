/*
 * Collects a cancellation reason and passes it to the presenter, which calls back through the view
 * methods. onCreate attaches the presenter and hands it the intent extras before any listener is
 * wired. The radio group and comment box keep the presenter's current reason up to date, and the
 * confirm button asks the presenter to cancel. On success, the dialog clears the stored chat and
 * returns to the main screen.
 */
package my.com.selvato.selvato.ui.cancelorder.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderMVPInteractor
import my.com.selvato.selvato.ui.cancelorder.presenter.CancelOrderMVPPresenter
import my.com.selvato.selvato.ui.main.view.MainActivity

/**
 * Cancellation of an ongoing order with a reason: one of the preset reasons or a free comment
 * under "Others". Started with the extras ARG_ORDER_ID and ARG_ORDER_SERVICE.
 */
class CancelOrderActivity : BaseActivity(), CancelOrderMVPView {

    @Inject
    internal lateinit var presenter: CancelOrderMVPPresenter<CancelOrderMVPView, CancelOrderMVPInteractor>

    companion object {
        val TAG: String = CancelOrderActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_order)

        setupToolbar(getString(R.string.cancel_order_title))

        presenter.onAttach(this)
        // An activity started without extras still passes an empty Bundle, so onSetup never
        // receives null.
        presenter.onSetup(intent.extras ?: Bundle())

        loadClickEvents()
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    override fun setFirstReasonToDelivery() {
        // Only the first button's label changes. The check listener sends the button's label as
        // the reason, so this wording is what gets sent.
        findViewById<RadioButton>(R.id.rbReason1)?.text = getString(R.string.cancel_order_reason_delivery)
    }

    override fun showCommentSectionEmptyToast() {
        showCenteredToast(getString(R.string.cancel_order_comment_empty))
    }

    override fun showSelectCancellationToast() {
        showCenteredToast(getString(R.string.cancel_order_select_reason))
    }

    override fun showNoInternetSnackbar() {
        Snackbar.make(findViewById(android.R.id.content), getString(R.string.internet_unavailable), Snackbar.LENGTH_LONG).show()
    }

    /**
     * The stored chat of the cancelled order is cleared at once; OK returns to the main screen.
     */
    override fun showOrderCancelSuccessfulDialog() {
        // Runs before the dialog is built, so the chat is cleared even if OK is never pressed.
        presenter.deleteConversation()

        AlertDialog.Builder(this)
                .setMessage(getString(R.string.cancel_order_success))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.textbox_okay)) { _, _ ->
                    val main = Intent(this, MainActivity::class.java).apply {
                        // CLEAR_TOP removes activities above an existing MainActivity in its task,
                        // so the user returns to it instead of stacking another copy.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(main)
                    finish()
                }
                .show()
    }

    /**
     * Click events for UI component
     */
    private fun loadClickEvents() {
        // Looked up once and captured by both listeners below.
        val txtComment = findViewById<EditText>(R.id.txtCancelComment)

        findViewById<RadioGroup>(R.id.rgCancelReason)?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbReasonOthers) {
                // Choosing Others shows the comment box and sends its current trimmed text at
                // once, so text typed earlier counts without further typing. The reason may be
                // empty here.
                presenter.unSelectedPresetReason()
                txtComment?.visibility = View.VISIBLE
                presenter.updateCancelReason(txtComment?.text?.toString()?.trim() ?: "")
            } else {
                // A preset sends the checked button's label text as the reason; the comment box is
                // hidden but keeps its text.
                presenter.selectedPresetReason()
                txtComment?.visibility = View.GONE
                presenter.updateCancelReason(group.findViewById<RadioButton>(checkedId)?.text?.toString() ?: "")
            }
        }

        txtComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Typing updates the reason only while Others is checked, so text in the hidden
                // box never overwrites a preset choice.
                if (findViewById<RadioGroup>(R.id.rgCancelReason)?.checkedRadioButtonId == R.id.rbReasonOthers) {
                    presenter.updateCancelReason(s?.toString()?.trim() ?: "")
                }
            }
        })

        // The button sends no reason itself; the presenter acts on the reason and preset flag it
        // was last given.
        findViewById<Button>(R.id.btnConfirmCancel)?.setOnClickListener { presenter.onConfirmCancelOrder() }
    }

    /**
     * A short toast centred on screen, shared by both validation messages.
     */
    private fun showCenteredToast(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
