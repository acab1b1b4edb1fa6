/*
 * Defines the calls the presenter uses to drive the change password screen: one navigation
 * callback plus show, hide, clear and enable calls for each field. The show error calls reveal an
 * alert, and the separate message calls only choose its text.
 */
package my.com.selvato.selvato.ui.changepassword.view

import android.os.Bundle

import my.com.selvato.selvato.ui.base.view.MVPView

interface ChangePasswordMVPView : MVPView {
    fun onNavigateToActivationCode(bundle: Bundle)
    fun clearCurrentPassword()
    fun clearNewPassword()
    fun clearConfirmPassword()
    fun enableSaveButton()
    fun disabledSaveButton()
    fun hideClearCurrentPasswordButton()
    fun hideClearNewPasswordButton()
    fun hideClearConfirmPasswordButton()
    fun hideCurrentPasswordError()
    fun hideNewPasswordError()
    fun hideConfirmPasswordError()
    fun showClearCurrentPasswordButton()
    fun showClearNewPasswordButton()
    fun showClearConfirmPasswordButton()
    fun showCurrentPasswordError()
    fun showNewPasswordError()
    fun showConfirmPasswordError()
    fun showCurrentPasswordRequiredError()
    fun showCurrentPasswordMinLengthError()
    fun showCurrentPasswordNotMatchError()
    fun showNewPasswordRequiredError()
    fun showNewPasswordMinLengthError()
    /**
     * Has no field in its name; the fragment shows it in the new password alert.
     */
    fun showRecentlyUsedError()
    fun showConfirmPasswordRequiredError()
    fun showConfirmPasswordMinLengthError()
    fun showConfirmPasswordNotMatchError()

}
