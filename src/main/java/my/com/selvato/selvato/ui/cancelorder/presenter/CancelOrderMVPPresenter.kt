/*
 * Contract between the cancel-order screen and its presenter. It covers setup from the screen's
 * Bundle, tracking the preset-reason choice and the reason text, confirming the cancellation and
 * deleting the conversation.
 */
package my.com.selvato.selvato.ui.cancelorder.presenter

import android.os.Bundle
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderMVPInteractor
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderMVPView

interface CancelOrderMVPPresenter<V: CancelOrderMVPView, I: CancelOrderMVPInteractor>: MVPPresenter<V, I> {

    fun onSetup(bundle: Bundle)

    fun selectedPresetReason()

    fun unSelectedPresetReason()

    fun updateCancelReason(reason: String)

    fun onConfirmCancelOrder()

    fun deleteConversation()
}
