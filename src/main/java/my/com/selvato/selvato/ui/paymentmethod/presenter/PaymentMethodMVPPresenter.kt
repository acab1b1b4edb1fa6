/*
 * Declares the presenter contract for the payment method screen: loading the method lists, and
 * taking the selected type from a Bundle.
 */
package my.com.selvato.selvato.ui.paymentmethod.presenter

import android.os.Bundle
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodMVPInteractor
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodMVPView

interface PaymentMethodMVPPresenter<V : PaymentMethodMVPView, I : PaymentMethodMVPInteractor> : MVPPresenter<V, I> {
    fun loadPaymentMethod()
    fun updateSelectedType(bundle: Bundle)
}
