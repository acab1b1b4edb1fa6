/*
 * Declares the landing screen's presenter contract on top of the base MVP presenter: calls that
 * swap the landing view's login, register, activation and forgot-password fragments, handlers that
 * take a finished Facebook or Google sign-in result, and a forced logout.
 */
package my.com.selvato.selvato.ui.landing.presenter

import android.os.Bundle
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.landing.interactor.LandingMVPInteractor
import my.com.selvato.selvato.ui.landing.view.LandingMVPView

interface LandingMVPPresenter<V: LandingMVPView, I: LandingMVPInteractor> : MVPPresenter<V, I> {

    fun replaceLoginFragment()

    fun replaceRegisterFragment()

    fun replaceActivationFragment(bundle: Bundle)

    fun replaceForgetPasswordFragment()

    fun handleFacebookSignIn(loginResult: LoginResult)

    fun handleGoogleSignIn(result: GoogleSignInAccount?)

    fun forceLogout()

}
