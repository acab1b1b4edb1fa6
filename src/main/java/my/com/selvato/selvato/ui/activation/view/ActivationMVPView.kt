/*
 * Lists what an activation screen must implement on top of MVPView: confirmation dialogs, toasts,
 * clearing the entered code, two animation controls and opening the main activity.
 */
package my.com.selvato.selvato.ui.activation.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface ActivationMVPView : MVPView {
    fun showProfileUpdatedDialog()
    fun showPasswordUpdatedDialog()
    fun clearActivationCode()
    fun restartColorAnimation()
    fun cancelResizeAnimation()
    fun goToMainActivity()
    fun showActivationCodeSentToast()
    fun showInactivationCodeToast()
    fun showMaxTryToast()
    fun cancelToast()
}
