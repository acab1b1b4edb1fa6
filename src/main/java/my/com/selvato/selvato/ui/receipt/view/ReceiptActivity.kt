/*
 * Shows the receipt for a finished trip and collects a star rating, chosen tags and a comment for
 * the driver. onCreate reads the intent extras once: it fills the driver and vehicle fields
 * directly and hands the same bundle to the presenter, which then sets the fare, email, toolbar
 * button and panels through the view callbacks. Star and tag taps are only forwarded to the
 * presenter, and the screen's look changes only when the presenter calls back (onRateNStars,
 * setRateX, enabled or disabled tag calls). Submit sends the comment, and the reply is
 * successRateDriver, showFailedToast or showRateToProceedDialog. isHistory decides whether leaving
 * returns to the caller or restarts the main screen.
 */
package my.com.selvato.selvato.ui.receipt.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.receipt.interactor.ReceiptMVPInteractor
import my.com.selvato.selvato.ui.receipt.presenter.ReceiptMVPPresenter

/**
 * Trip receipt and driver rating, shown after drop-off (isHistory false) or from the booking
 * history (isHistory true). The extras are the ones ReceiptPresenter.onSetup reads; the driver and
 * vehicle details among them are also shown here.
 */
class ReceiptActivity : BaseActivity(), ReceiptMVPView {

    /**
     * lateinit, so any use before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var presenter: ReceiptMVPPresenter<ReceiptMVPView, ReceiptMVPInteractor>

    companion object {
        val TAG: String = ReceiptActivity::class.java.simpleName

        // The order is the rating order: loadClickEvents turns index i into rating i + 1, and
        // showStars lights every index below the count. For example, tapping imgStar3 (index 2)
        // sends 3.0.
        private val STAR_IDS = intArrayOf(R.id.imgStar1, R.id.imgStar2, R.id.imgStar3, R.id.imgStar4, R.id.imgStar5)
    }

    /**
     * Stays false when the extra is absent, because getBoolean returns false for a missing key.
     */
    private var isHistory: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt)

        setupToolbar(getString(R.string.receipt_title))

        // Without extras an empty bundle is used, so every read below falls back to "" or false
        // instead of failing on null.
        val extras = intent.extras ?: Bundle()
        isHistory = extras.getBoolean("isHistory")
        // Filled before the presenter is attached, because these fields come straight from the
        // extras and do not wait for any presenter callback.
        loadDriverDetails(extras)

        // Attach must come before onSetup, because onSetup answers through view callbacks on this
        // activity.
        presenter.onAttach(this)
        presenter.onSetup(extras)
        // Preselects five stars through the same path as a tap, so the initial stars and label
        // also come from the presenter's callbacks.
        presenter.onStarClicks(5.0)

        // Listeners are set last, so no tap can reach the presenter before onSetup has run.
        loadClickEvents()
    }

    override fun onDestroy() {
        // Detached before super, so the presenter drops this view while the activity still exists.
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    /**
     * Leaving drops the ongoing order; a live receipt goes back to the main screen.
     */
    override fun onBackPressed() {
        // The presenter is told first. A history receipt then pops back to its caller, and a live
        // one opens the main screen.
        presenter.onBackPress()
        if (isHistory) {
            super.onBackPressed()
        } else {
            goToMainActivity()
        }
    }

    /**
     * Missing strings become "", and the safe calls (?.) skip any view the layout does not have.
     */
    private fun loadDriverDetails(extras: Bundle) {
        findViewById<TextView>(R.id.txtDriverName)?.text = extras.getString("strDriverName", "")
        findViewById<TextView>(R.id.txtTaxiNo)?.text = extras.getString("strTaxiNo", "")
        // Only non-empty parts are joined. For example, type "Sedan", colour "" and product
        // "Premium" give "Sedan · Premium", and three empty parts give empty text.
        findViewById<TextView>(R.id.txtTaxiDetails)?.text = listOf(
            extras.getString("strTaxiType", ""),
            extras.getString("strTaxiColor", ""),
            extras.getString("strTaxiProductType", "")
        ).filter { it.isNotEmpty() }.joinToString(" · ")

        // The OKU line is only ever made visible here; when the flag is false it keeps the
        // layout's own visibility.
        if (extras.getBoolean("blnIsOKU")) {
            findViewById<TextView>(R.id.txtDriverOKU)?.run {
                text = extras.getString("strDetailsOKU", "")
                visibility = View.VISIBLE
            }
        }

        val driverImg = extras.getString("strDriverImg", "")
        // Without an image URL, the layout's own image stays. Otherwise Glide loads the image
        // asynchronously and shows the placeholder in the meantime.
        if (driverImg.isNotEmpty()) {
            findViewById<ImageView>(R.id.imgDriver)?.let {
                Glide.with(this).load(driverImg).placeholder(R.drawable.profile_driver).into(it)
            }
        }
    }

    override fun setFare(data: String) {
        findViewById<TextView>(R.id.txtFare)?.text = data
    }

    override fun setPassengerEmail(email: String) {
        findViewById<TextView>(R.id.txtPassengerEmail)?.text = email
    }

    /**
     * Posted, so it lands after the toolbar set-up that setupToolbar itself posts.
     */
    override fun showToolbarHomeButton() {
        Handler(Looper.getMainLooper()).post { supportActionBar?.setDisplayHomeAsUpEnabled(true) }
    }

    override fun hideToolbarHomeButton() {
        // Posted for the same reason as showToolbarHomeButton, so it also lands after the toolbar
        // set-up.
        Handler(Looper.getMainLooper()).post { supportActionBar?.setDisplayHomeAsUpEnabled(false) }
    }

    override fun setRateBad() {
        findViewById<TextView>(R.id.txtRateLabel)?.text = getString(R.string.receipt_rate_bad)
    }

    override fun setRateNotGood() {
        findViewById<TextView>(R.id.txtRateLabel)?.text = getString(R.string.receipt_rate_not_good)
    }

    override fun setRateOkay() {
        findViewById<TextView>(R.id.txtRateLabel)?.text = getString(R.string.receipt_rate_okay)
    }

    override fun setRateGood() {
        findViewById<TextView>(R.id.txtRateLabel)?.text = getString(R.string.receipt_rate_good)
    }

    override fun setRateVeryGood() {
        findViewById<TextView>(R.id.txtRateLabel)?.text = getString(R.string.receipt_rate_very_good)
    }

    /**
     * The five onRateN callbacks differ only in how many stars showStars lights.
     */
    override fun onRate1Star() = showStars(1)

    override fun onRate2Stars() = showStars(2)

    override fun onRate3Stars() = showStars(3)

    override fun onRate4Stars() = showStars(4)

    override fun onRate5Stars() = showStars(5)

    /**
     * The presenter reports a tag's state before it toggles: "disabled" follows a tag that was
     * not chosen, so it marks the tag as chosen; "enabled" clears it again.
     */
    override fun disabledRateClean() = setTagChosen(R.id.btnRateClean, true)

    override fun disabledRateHelpful() = setTagChosen(R.id.btnRateHelpful, true)

    override fun disabledRateFriendly() = setTagChosen(R.id.btnRateFriendly, true)

    override fun disabledRateNavigator() = setTagChosen(R.id.btnRateNavigator, true)

    override fun disabledRateMusic() = setTagChosen(R.id.btnRateMusic, true)

    override fun disabledRateSafe() = setTagChosen(R.id.btnRateSafe, true)

    override fun disabledRateSnack() = setTagChosen(R.id.btnRateSnack, true)

    override fun enabledRateClean() = setTagChosen(R.id.btnRateClean, false)

    override fun enabledRateHelpful() = setTagChosen(R.id.btnRateHelpful, false)

    override fun enabledRateFriendly() = setTagChosen(R.id.btnRateFriendly, false)

    override fun enabledRateNavigator() = setTagChosen(R.id.btnRateNavigator, false)

    override fun enabledRateMusic() = setTagChosen(R.id.btnRateMusic, false)

    override fun enabledRateSafe() = setTagChosen(R.id.btnRateSafe, false)

    override fun enabledRateSnack() = setTagChosen(R.id.btnRateSnack, false)

    override fun showTips() {
        findViewById<View>(R.id.lblTips)?.visibility = View.VISIBLE
    }

    override fun hideTips() {
        findViewById<View>(R.id.lblTips)?.visibility = View.GONE
    }

    override fun showSendTo() {
        findViewById<View>(R.id.pnlSendTo)?.visibility = View.VISIBLE
    }

    override fun hideSendTo() {
        findViewById<View>(R.id.pnlSendTo)?.visibility = View.GONE
    }

    override fun showCurrency() {
        findViewById<View>(R.id.txtCurrency)?.visibility = View.VISIBLE
    }

    override fun hideCurrency() {
        findViewById<View>(R.id.txtCurrency)?.visibility = View.GONE
    }

    /**
     * This leaves the same way as the back button (caller for history, main screen otherwise), but
     * it does not call presenter.onBackPress.
     */
    override fun successRateDriver() {
        Toast.makeText(this, getString(R.string.receipt_thank_you), Toast.LENGTH_SHORT).show()
        if (isHistory) {
            finish()
        } else {
            goToMainActivity()
        }
    }

    override fun showFailedToast() {
        // Centred so the failure message stands out over the rating form.
        val toast = Toast.makeText(this, getString(R.string.receipt_rate_failed), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * The OK button has a null listener, so it only dismisses the dialog and the user stays on the
     * rating form.
     */
    override fun showRateToProceedDialog() {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.receipt_rate_to_proceed))
                .setPositiveButton(getString(R.string.textbox_okay), null)
                .show()
    }

    /**
     * Click events for UI component
     */
    private fun loadClickEvents() {
        // Each star sends its 1-based position as a Double, the same type onCreate uses for the
        // initial 5.0.
        STAR_IDS.forEachIndexed { index, id ->
            findViewById<View>(id)?.setOnClickListener { presenter.onStarClicks((index + 1).toDouble()) }
        }

        findViewById<View>(R.id.btnRateFriendly)?.setOnClickListener { presenter.onRateFriendlyClick() }
        findViewById<View>(R.id.btnRateHelpful)?.setOnClickListener { presenter.onRateHelpfulClick() }
        findViewById<View>(R.id.btnRateMusic)?.setOnClickListener { presenter.onRateMusicClick() }
        findViewById<View>(R.id.btnRateClean)?.setOnClickListener { presenter.onRateCleanClick() }
        findViewById<View>(R.id.btnRateSnack)?.setOnClickListener { presenter.onRateSnackClick() }
        findViewById<View>(R.id.btnRateSafe)?.setOnClickListener { presenter.onRateSafeClick() }
        findViewById<View>(R.id.btnRateNavigator)?.setOnClickListener { presenter.onRateNavigatorClick() }

        // The comment is read at tap time, and a missing field or null text is sent as "".
        findViewById<Button>(R.id.btnSubmitRating)?.setOnClickListener {
            presenter.onSubmitRating(findViewById<EditText>(R.id.txtRateComment)?.text?.toString() ?: "")
        }
    }

    /**
     * Lights the first count stars. For example, count 3 turns indexes 0 to 2 on and 3 to 4 off; 0
     * turns all off and anything above 5 turns all on.
     */
    private fun showStars(count: Int) {
        STAR_IDS.forEachIndexed { index, id ->
            findViewById<ImageView>(id)?.run {
                setImageResource(if (index < count) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
                isSelected = index < count
            }
        }
    }

    /**
     * The selected state and the text colour change together, so a selector background and the
     * text always agree on whether a tag is chosen.
     */
    private fun setTagChosen(viewId: Int, chosen: Boolean) {
        findViewById<Button>(viewId)?.run {
            isSelected = chosen
            setTextColor(if (chosen) Color.parseColor("#1565C0") else Color.parseColor("#212121"))
        }
    }

    /**
     * With CLEAR_TOP, an existing MainActivity in the task is brought forward and everything above
     * it is cleared. finish() closes this screen even when no MainActivity was there.
     */
    private fun goToMainActivity() {
        val main = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(main)
        finish()
    }
}
