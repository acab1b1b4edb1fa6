/*
 * Presenter contract for the IC verification screen: page setup, receiving a captured image in a
 * Bundle, and confirming its upload.
 */
package my.com.selvato.selvato.ui.verifyic.presenter

import android.os.Bundle

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICMVPInteractor
import my.com.selvato.selvato.ui.verifyic.view.VerifyICMVPView

interface VerifyICMVPPresenter<V : VerifyICMVPView, I : VerifyICMVPInteractor> :
    MVPPresenter<V, I> {

    fun onConfirmVerification()

    fun onSetup()

    fun updateImage(bundle: Bundle)

}
