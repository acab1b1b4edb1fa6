/*
 * Defines what the activation view can ask of its presenter: set itself up from the fragment's
 * argument bundle, react to each change of the typed PIN, and resend the activation code.
 */
package my.com.selvato.selvato.ui.activation.presenter

import android.os.Bundle
import my.com.selvato.selvato.ui.activation.interactor.ActivationMVPInteractor
import my.com.selvato.selvato.ui.activation.view.ActivationMVPView
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter

interface ActivationMVPPresenter<V : ActivationMVPView, I : ActivationMVPInteractor> :
    MVPPresenter<V, I> {

    fun onPinChanged(code: String)

    fun onSetup(bundle: Bundle)

    fun resendActivationCode()
}
