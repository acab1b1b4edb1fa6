/*
 * Lists the calls the presenter makes on the forgotten-password screen: email focus and text,
 * clear-icon visibility, reset-button state and result messages.
 */
package my.com.selvato.selvato.ui.forgetpassword.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface ForgetPasswordMVPView : MVPView {

    fun clearEmailFocus()

    fun disabledResetButton()

    fun enableResetButton()

    fun getEmailFocus()

    fun hideClearEmailButton()

    fun resetEmail()

    fun showClearEmailButton()

    fun showFailMessage()

    fun showSuccessMessage()
}
