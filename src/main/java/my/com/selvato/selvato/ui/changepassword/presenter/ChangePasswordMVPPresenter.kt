/*
 * Declares the events the change-password view forwards to its presenter. These are text and focus
 * changes for the current, new and confirm password fields, showing, hiding and using each field's
 * clear control, loading the passenger, validating the fields and submitting the new password.
 */
package my.com.selvato.selvato.ui.changepassword.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordMVPInteractor
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordMVPView

interface ChangePasswordMVPPresenter<V: ChangePasswordMVPView, I: ChangePasswordMVPInteractor>: MVPPresenter<V, I> {

    fun loadPassengerDetails()

    fun onNewPasswordChanged(password: String)

    fun onCurrentPasswordChanged(password: String)

    fun onConfirmPasswordChanged(password: String)

    fun onChangeNewPassword()

    fun onCurrentPasswordFocus(hasFocus: Boolean)

    fun onNewPasswordFocus(hasFocus: Boolean)

    fun onConfirmPasswordFocus(hasFocus: Boolean)

    fun showCurrentPasswordClear()

    fun hideCurrentPasswordClear()

    fun showNewPasswordClear()

    fun hideNewPasswordClear()

    fun showConfirmPasswordClear()

    fun hideConfirmPasswordClear()

    fun onClearCurrentPassword()

    fun onClearNewPassword()

    fun onClearConfirmPassword()

    fun validateFields()
}
