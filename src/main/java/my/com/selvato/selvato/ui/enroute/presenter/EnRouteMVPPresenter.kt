/*
 * Declares the presenter contract for the en-route screen. The view forwards user actions (SOS,
 * call, SMS, chat, cancel, share, map and driver-image taps) and location updates here. The
 * presenter then drives an EnRouteMVPView through an EnRouteMVPInteractor, as the type bounds on
 * MVPPresenter require.
 */
package my.com.selvato.selvato.ui.enroute.presenter

import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor
import my.com.selvato.selvato.ui.enroute.view.EnRouteMVPView

interface EnRouteMVPPresenter<V : EnRouteMVPView, I : EnRouteMVPInteractor> : MVPPresenter<V, I> {
    fun onSetup(bundle: Bundle)
    fun onRunAlarmService()
    fun onSetupMap()
    fun onUpdateLocation(location: Location)
    fun onCurrentLocationPress()
    fun onSOSClick()
    fun onCallSOS(emergencyType: String)
    fun onGetSOSContact()
    fun closeDriverArrivedPopUp()
    fun clearTimer()
    /**
     * This is the only method here that takes a view-layer object: an AlertDialog, alongside its
     * two Int arguments.
     */
    fun onReplyDriverNotification(isDriverWaiting: Int, waitingTime: Int, dialog: AlertDialog)
    fun onConfirmCancelOrder()
    fun onCallDriverClick()
    fun onSMSClick()
    fun onChatroomClick()
    fun onCallOperator()
    fun onCancelOrderClick()
    fun onMapClick()
    fun onCloseSOSClick()
    fun onShareOrder()
    fun onDriverImageClick()
    fun onDriverImageDismissClick()
}
