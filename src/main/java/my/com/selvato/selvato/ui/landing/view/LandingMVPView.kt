/*
 * Declares what the landing screen must do for its presenter: switch between its login,
 * registration, activation and password-reset fragments, or leave for the main screen once signed
 * in. A Google sign-out resets the client between attempts.
 */
package my.com.selvato.selvato.ui.landing.view

import android.os.Bundle

import my.com.selvato.selvato.ui.base.view.MVPView
import my.com.selvato.selvato.utils.SignUpType

/**
 * What LandingPresenter asks of the landing screen: which account fragment to show, and the end of
 * a social sign-in.
 */
interface LandingMVPView : MVPView {

    fun openLoginFragment()

    fun openRegisterFragment()

    /**
     * The bundle holds what the social account gave (email, socialId, name, dob, gender,
     * photoUrl) to prefill the sign-up form.
     */
    fun openRegisterFragmentWithSocialSignUp(bundle: Bundle, type: SignUpType)

    fun openActivationFragment(bundle: Bundle)

    fun openForgetPasswordFragment()

    fun goToMainActivity()

    /**
     * Signs the Google account out of the client, so the next sign-in asks for an account again.
     */
    fun signOut()
}
