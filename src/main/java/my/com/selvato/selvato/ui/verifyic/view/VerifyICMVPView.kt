/*
 * Declares the calls a verify-IC screen must accept: start verification with a register flag, open
 * the main page, or show a toast when it cannot proceed.
 */
package my.com.selvato.selvato.ui.verifyic.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface VerifyICMVPView : MVPView {

    fun onStartVerificationPage(isRegister : Boolean)

    fun goToMainPage()

    fun showUnableToProceedToast()

}
