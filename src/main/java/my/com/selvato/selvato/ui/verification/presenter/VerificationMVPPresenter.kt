/*
 * Presenter contract for the verification screen: set up the page, store a captured image taken
 * from a Bundle, and submit it for verification.
 */
package my.com.selvato.selvato.ui.verification.presenter

import android.os.Bundle
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.verification.interactor.VerificationMVPInteractor
import my.com.selvato.selvato.ui.verification.view.VerificationMVPView

interface VerificationMVPPresenter<V : VerificationMVPView, I : VerificationMVPInteractor> : MVPPresenter<V, I> {
    fun onConfirmVerification()
    fun onSetup()
    fun updateImage(bundle: Bundle)
}
