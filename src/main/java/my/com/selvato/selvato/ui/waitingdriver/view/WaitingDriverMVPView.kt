/*
 * Contract the waiting-driver presenter uses to drive its screen: navigation, address display,
 * countdown and retry timers, animations and failure messages. WaitingDriverActivity is the
 * implementation shown.
 */
package my.com.selvato.selvato.ui.waitingdriver.view

import android.os.Bundle

import my.com.selvato.selvato.ui.base.view.MVPView

interface WaitingDriverMVPView : MVPView {

    fun goBackTransportActivity()

    fun onOpenEnRouteActivity(latitude: String, longitude: String, state: String)

    fun reopenWaitingActivity(bundle: Bundle)

    fun startSearchingDriver()

    fun showNoTaxiFragment()

    fun setCancelCountdownTimer(timeLeft: Int)

    fun setRetryTimer(timeLeft: Long)

    fun setPickupAddress(pickupAddress: String)

    fun setDropoffAddress(dropoffAddress: String)

    fun set2ndDropoffAddress(dropoff2ndAddress: String)

    fun showRetryCountdown()

    fun hideRetryCountdown()

    fun showTryAgainButton()

    fun hideTryAgainButton()

    fun startWaitingBackgroundColorTransition()

    fun startPulsator()

    fun stopPulsator()

    fun showUnableToProceedToast()

    /**
     * Kotlin prefers the overload that needs no default values. A call with only a message,
     * positional or named, therefore resolves to the one-argument version below. This version is
     * reached with no arguments or with point values.
     */
    fun showBookingFailedAlertDialog(
        requiredPoint: String = "",
        balancePoint: String = "",
        message: String = "",
    )

    fun showBookingFailedAlertDialog(
        message: String,
    )

    fun showTitle()

    fun hideTitle()

    fun hideCancelCountdownTimer()

}
