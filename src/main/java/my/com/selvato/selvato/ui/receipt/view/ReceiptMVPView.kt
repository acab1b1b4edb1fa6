/*
 * Declares what a receipt view must render for its presenter: the fare and passenger email, the
 * toolbar home button, five rating labels and five star states, the enabled or disabled state of
 * each of seven rating categories, tips, send-to and currency visibility, and the results of
 * rating the driver.
 */
package my.com.selvato.selvato.ui.receipt.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface ReceiptMVPView : MVPView {

    fun setFare(data: String)
    fun setPassengerEmail(email: String)
    fun showToolbarHomeButton()
    fun hideToolbarHomeButton()
    fun setRateNotGood()
    fun setRateOkay()
    fun setRateGood()
    fun setRateVeryGood()
    fun setRateBad()
    fun onRate1Star()
    fun onRate2Stars()
    fun onRate3Stars()
    fun onRate4Stars()
    fun onRate5Stars()
    fun disabledRateClean()
    fun disabledRateHelpful()
    fun disabledRateFriendly()
    fun disabledRateNavigator()
    fun disabledRateMusic()
    fun disabledRateSafe()
    fun disabledRateSnack()
    fun enabledRateClean()
    fun enabledRateHelpful()
    fun enabledRateFriendly()
    fun enabledRateNavigator()
    fun enabledRateMusic()
    fun enabledRateSafe()
    fun enabledRateSnack()
    fun showTips()
    fun hideTips()
    fun showSendTo()
    fun hideSendTo()
    fun showCurrency()
    fun hideCurrency()
    fun successRateDriver()
    fun showFailedToast()
    fun showRateToProceedDialog()
}
