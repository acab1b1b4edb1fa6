/*
 * Declares the presenter contract for a view of type V backed by an interactor of type I. It
 * covers view attach and detach, a connectivity check, payment method storage and the current
 * ongoing order.
 */
package my.com.selvato.selvato.ui.base.presenter

import io.reactivex.disposables.Disposable

import java.util.ArrayList

import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor
import my.com.selvato.selvato.ui.base.view.MVPView

interface MVPPresenter<V : MVPView, I : MVPInteractor> {
    fun onAttach(view: V?)
    fun onDetach()
    fun getView(): V?

    fun checkConnectivity(): Disposable

    fun onRunAdvancedBookingAlarmService(lat: Double, lng: Double, state: String)
    fun getPaymentMethods(): ArrayList<ObjPaymentMethod>
    fun setPaymentMethods(newPaymentMethods: ArrayList<ObjPaymentMethod>)
    fun setOnGoingOrder(order: ObjAlarmService?)
}
