/*
 * Screen shown while a booking waits for a driver. It passes its launch extras to the injected
 * presenter, then acts as a passive view: it changes text, visibility, animations and navigation
 * when the presenter calls its view methods. Control runs one way: user clicks and fragment
 * callbacks go to the presenter, and the presenter drives the timers, the retries and the move to
 * the en-route screen. The presenter is attached in onCreate, and its timer is cleared and the
 * presenter detached in onDestroy.
 */
package my.com.selvato.selvato.ui.waitingdriver.view

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.PulsatorLayout
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.base.view.MVPView
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverMVPInteractor
import my.com.selvato.selvato.ui.waitingdriver.presenter.WaitingDriverMVPPresenter
import my.com.selvato.selvato.utils.DialogHelper
import my.com.selvato.selvato.utils.extension.addFragmentAllowStateLoss

class WaitingDriverActivity : BaseActivity(), NoDriverFragment.NoDriverListener, WaitingDriverMVPView {

    /**
     * Lateinit, so any lifecycle call that reaches the presenter before injection has filled it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var presenter: WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor>

    companion object {
        val TAG: String = WaitingDriverActivity::class.java.simpleName
    }

    /**
     * Every close goes through here, including those from the navigation methods below, so each
     * one fades out instead of using the default transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onHomeClick() {
        presenter.onCancelBookingClick()
    }

    override fun onBackPressed() {
        // Back navigation is disabled while waiting for a driver
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Requesting the fade before super.onCreate makes it apply to this activity's entry. The
        // presenter is attached before setup so that it already holds this view when it receives
        // the booking data.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waiting_driver)

        presenter.onAttach(this)
        val extraIntent = intent.extras

        // Setup is skipped entirely when the activity is started without extras.
        if (extraIntent != null) {
            presenter.onSetup(extraIntent)
        }

        // Keeps the layout from resizing when a soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        setupToolbar()
        loadClickEvents()

        presenter.onRunAlarmService()
    }

    /**
     * Passes the passenger coordinates and pickup state as string extras. CLEAR_TOP removes any
     * activities above an existing EnRouteActivity in its task, and finish drops this screen so
     * Back cannot return to it.
     */
    override fun onOpenEnRouteActivity(latitude: String, longitude: String, state: String) {
        val intent = Intent().apply {
            putExtra("ARG_ORDER_PASSENGER_LAT", latitude)
            putExtra("ARG_ORDER_PASSENGER_LNG", longitude)
            putExtra("ARG_ORDER_PICKUP_STATE", state)

            setClass(this@WaitingDriverActivity, EnRouteActivity::class.java)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()

    }

    /**
     * Restarts this screen with the given bundle nested under ARG_ORDER. The new instance's
     * onCreate therefore hands presenter.onSetup an extras bundle that holds that key, not the
     * bundle's own keys.
     */
    override fun reopenWaitingActivity(bundle: Bundle) {
        val intent = Intent(this, WaitingDriverActivity::class.java).apply {
            putExtra("ARG_ORDER", bundle)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        finish()
        startActivity(intent)
    }

    override fun startSearchingDriver() {
        // Disabling the title button also blocks the cancel listener that loadClickEvents sets on
        // it while the search runs.
        findViewById<Button>(R.id.btnWaitingTitle).isEnabled = false
        findViewById<Button>(R.id.btnWaitingTitle)?.text = getString(R.string.searching_taxi)
    }

    override fun showNoTaxiFragment() {
        findViewById<FrameLayout>(R.id.cl_root_view)?.visibility = View.VISIBLE
        // Allowing state loss lets the fragment be added even after the activity's state has been
        // saved, for example when a timer fires in the background.
        supportFragmentManager.addFragmentAllowStateLoss(R.id.cl_root_view, NoDriverFragment.newInstance(), NoDriverFragment.TAG)
    }

    override fun setCancelCountdownTimer(timeLeft: Int) {
        findViewById<TextView>(R.id.txtWaitingCountdown)?.text = timeLeft.toString()
    }

    override fun setRetryTimer(timeLeft: Long) {
        // timeLeft is in milliseconds and is integer-divided before one is subtracted. Both 5000
        // and 5999 give 5 seconds and display 4.
        val seconds = timeLeft / 1000
        findViewById<TextView>(R.id.txtRetryTitle)?.text = getString(R.string.retrying_booking, (seconds - 1).toString())
    }

    override fun setPickupAddress(pickupAddress: String) {
        findViewById<TextView>(R.id.txtPickupFullAddress).text = pickupAddress
    }

    override fun setDropoffAddress(dropoffAddress: String) {
        findViewById<TextView>(R.id.txtDropOffFullAddress).text = dropoffAddress
    }

    override fun set2ndDropoffAddress(dropoff2ndAddress: String) {
        findViewById<TextView>(R.id.txtDropOffFullAddress2nd).text = dropoff2ndAddress
        findViewById<RelativeLayout>(R.id.pnlDropOff2ndRow).visibility = View.VISIBLE
    }

    override fun showRetryCountdown() {
        findViewById<TextView>(R.id.txtRetryTitle)?.visibility = View.VISIBLE
    }

    override fun hideRetryCountdown() {
        findViewById<TextView>(R.id.txtRetryTitle)?.visibility = View.GONE
    }

    override fun showTryAgainButton() {
        findViewById<Button>(R.id.btnTryAgain)?.visibility = View.VISIBLE
    }

    override fun hideTryAgainButton() {
        findViewById<Button>(R.id.btnTryAgain)?.visibility = View.GONE
    }

    override fun startWaitingBackgroundColorTransition() {

        // Posting to the main looper lets the presenter call this from a non-UI thread. Both the
        // title button and the countdown panel cross-fade over 1000 ms, but only when the button's
        // background is a TransitionDrawable; otherwise nothing happens.
        Handler(Looper.getMainLooper()).post {
            if (findViewById<Button>(R.id.btnWaitingTitle).background is TransitionDrawable) {
                val transition: TransitionDrawable = findViewById<Button>(R.id.btnWaitingTitle).background as TransitionDrawable
                transition.isCrossFadeEnabled = true
                transition.startTransition(1000)

                val transition2: TransitionDrawable = findViewById<RelativeLayout>(R.id.pnlWaitingCountdown).background as TransitionDrawable
                transition2.isCrossFadeEnabled = true
                transition2.startTransition(1000)
            }
        }
    }

    override fun startPulsator() {
        findViewById<PulsatorLayout>(R.id.pulsator)?.start()
    }

    override fun stopPulsator() {
        findViewById<PulsatorLayout>(R.id.pulsator)?.stop()
    }

    override fun goBackTransportActivity() {
        finish()
    }

    override fun showUnableToProceedToast() {
        val toast = Toast.makeText(this, getString(R.string.unable_proceed), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    override fun showBookingFailedAlertDialog(
        requiredPoint: String,
        balancePoint: String,
        message: String
    ) {
        DialogHelper.showInsufficientPoint(this, requiredPoint, balancePoint, message)
    }

    override fun showBookingFailedAlertDialog(message: String) {
        // An empty message falls back to the generic unable-to-proceed text instead of showing a
        // blank toast.
        val toast = showCustomizedToastMessage(if (message.isEmpty()) getString(R.string.unable_proceed) else message)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    override fun showTitle() {
        findViewById<RelativeLayout>(R.id.pnlTitle)?.visibility = View.VISIBLE
    }

    override fun hideTitle() {
        // INVISIBLE rather than GONE keeps the panel's space, so the surrounding views do not
        // shift. The countdown panel below is hidden the same way.
        findViewById<RelativeLayout>(R.id.pnlTitle)?.visibility = View.INVISIBLE
    }

    override fun hideCancelCountdownTimer() {
        findViewById<RelativeLayout>(R.id.pnlWaitingCountdown)?.visibility = View.INVISIBLE
    }
    /**
     * Click events for UI component
     */
    private fun loadClickEvents() {
        findViewById<Button>(R.id.btnWaitingTitle)?.setOnClickListener { presenter.onCancelBookingClick() }
    }

    override fun onTryAgainClick() {
        presenter.onRetryBookingClick()
    }

    override fun onDestroy() {
        // The timer is cleared before detaching so that it stops updating this view once the view
        // is being destroyed.
        presenter.clearTimer()
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * Fragment attach and detach callbacks need no handling on this screen.
     */
    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

}
