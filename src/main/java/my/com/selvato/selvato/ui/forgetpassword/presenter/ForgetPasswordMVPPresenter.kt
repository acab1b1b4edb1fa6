/*
 * Declares the presenter contract for the forgotten-password screen: tracking email edits,
 * clearing the field, validating it and sending the reset request.
 */
package my.com.selvato.selvato.ui.forgetpassword.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordMVPInteractor
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordMVPView

interface ForgetPasswordMVPPresenter<V : ForgetPasswordMVPView, I : ForgetPasswordMVPInteractor> :
    MVPPresenter<V, I> {

    fun clearEmail()

    fun onEmailChanged(email: String)

    fun resetPassword()

    fun validateFields()
}
