/*
 * Lists what a sign-in presenter can ask of its screen: focus, sign-in button state, navigation,
 * clear buttons, field reset and backgrounds, inline alert visibility and text, and dialog
 * messages. Alert text and alert visibility are separate calls, so a visible alert needs both.
 */
package my.com.selvato.selvato.ui.signin.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface SignInMVPView: MVPView {

    fun clearEmailFocus()
    fun clearPasswordFocus()

    fun disabledSignInButton()
    fun enableSignInButton()

    fun getEmailFocus()
    fun getPasswordFocus()

    fun goToForgetPassword()
    fun goToMainActivity()

    fun hideClearEmailButton()
    fun hideClearPasswordButton()

    fun hideErrorAlertEmail()
    fun hideErrorAlertPassword()

    fun resetEmail()
    fun resetEmailBackground()
    fun resetPassword()
    fun resetPasswordBackground()

    fun showClearEmailButton()
    fun showClearPasswordButton()

    fun showErrorAlertEmail()
    fun showErrorAlertPassword()
    fun showErrorEmailBackground()
    fun showErrorMessage(message: String)
    fun showErrorPasswordBackground()

    fun showInvalidEmailAlertMessage()
    fun showInvalidLoginMessage()
    fun showMinLengthPasswordAlertMessage()

    fun showRequiredEmailAlertMessage()
    fun showRequiredPasswordAlertMessage()
}
