/*
 * Declares the calls presenters make on a view: progress, toast and alert feedback, rider-switch
 * and toolbar control, keyboard handling, and location and Play services checks.
 */
package my.com.selvato.selvato.ui.base.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import my.com.selvato.selvato.utils.DialogListener

interface MVPView {
    fun showProgress()
    fun hideProgress()
    fun showToastMessage(message: String, length: Int = Toast.LENGTH_LONG)
    fun showNoInternetConnection()
    fun setRiderName(name: String)
    fun showSwitchRider(): RelativeLayout
    fun hideSwitchRider()
    fun hideToolbar()

    /**
     * Each overload has defaults. A call resolves to the overload it fills with the fewest
     * defaults, so setupToolbar("Home") picks the title-and-delay form.
     */
    fun setupToolbar(delay: Long = 0)
    fun setupToolbar(title: String, delay: Long = 0)
    fun setupToolbar(title: String, delay: Long = 0, showBackButton: Boolean = true)
    fun setupToolbar(title: String, delay: Long = 0, showBackButton: Boolean = true, needTransparent: Boolean = false)
    fun hideToolbarTitle(needHide: Boolean = false, delay: Long = 0)

    fun showCustomizedToastMessage(message: String): Toast
    fun showKeyboard(view: View)
    fun hideKeyboard()
    fun showToolbar()
    fun setHideToolbarWhileScroll()
    fun setFixedToolbarWhileScroll()
    fun showUnableToProceedDialog()
    /**
     * A null okResponse shows the alert without a callback.
     */
    fun showAlertMessageDialog(message: String, okResponse: DialogListener? = null)

    fun registerPushNotification()
    fun connectClient()
    fun cancelRequestLocation()
    fun getCurrentLocation()
    /**
     * BaseDialogView returns true if GPS or network location is enabled, and true from the Play
     * services check only on SUCCESS.
     */
    fun checkLocationServiceEnabled(): Boolean
    fun checkHasGooglePlayServiceAvailable(): Boolean
}
