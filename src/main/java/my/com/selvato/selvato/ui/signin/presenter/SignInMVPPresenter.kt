/*
 * Declares what a sign-in presenter receives from its view: field edits, focus changes, clear and
 * press taps, and validation requests, bound to SignInMVPView and SignInMVPInteractor.
 */
package my.com.selvato.selvato.ui.signin.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.signin.interactor.SignInMVPInteractor
import my.com.selvato.selvato.ui.signin.view.SignInMVPView

interface SignInMVPPresenter<V : SignInMVPView, I: SignInMVPInteractor> : MVPPresenter<V, I> {

    fun clearEmail()

    fun clearPassword()

    fun onEmailChanged(email:String)

    fun onForgetPWPress()

    fun onPasswordChanged(password:String)

    fun onSignInPress()

    fun updateEmailFocus(focus: Boolean)

    fun updatePasswordFocus(focus: Boolean)

    fun validateFields()
}
