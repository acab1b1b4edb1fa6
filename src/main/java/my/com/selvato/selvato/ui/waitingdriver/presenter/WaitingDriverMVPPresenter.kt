/*
 * Declares the presenter actions for the waiting-driver screen: setup from a Bundle, retrying or
 * cancelling a booking, running an alarm service and clearing a timer.
 */
package my.com.selvato.selvato.ui.waitingdriver.presenter

import android.os.Bundle

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverMVPInteractor
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverMVPView

interface WaitingDriverMVPPresenter<V : WaitingDriverMVPView, I : WaitingDriverMVPInteractor> : MVPPresenter<V, I> {

    fun onSetup(bundle: Bundle)

    fun onRetryBookingClick(showLoading: Boolean = true)

    fun onCancelBookingClick()

    fun onRunAlarmService()

    fun clearTimer()

}
