/*
 * Declares what the selfie verification presenter can ask of its screen: open the camera page,
 * leave for the main screen, or report that it cannot proceed.
 */
package my.com.selvato.selvato.ui.verification.view

import my.com.selvato.selvato.ui.base.view.MVPView

/**
 * What the selfie verification presenter drives.
 */
interface VerificationMVPView : MVPView {

    /**
     * Called once the selfie has been accepted by the server.
     */
    fun goToMainPage()

    /**
     * Opens the camera page; isRegister tells whether the check is part of registration.
     */
    fun onStartVerificationPage(isRegister: Boolean)

    fun showUnableToProceedToast()
}
