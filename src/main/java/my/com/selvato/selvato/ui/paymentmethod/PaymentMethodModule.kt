/*
 * Dagger module for the payment method screen that supplies its list adapters, each created empty
 * with the injected Context, and binds the concrete interactor and presenter to their MVP
 * interfaces so that consumers ask only for the interfaces.
 */
package my.com.selvato.selvato.ui.paymentmethod

import android.content.Context

import dagger.Module
import dagger.Provides

import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodMVPInteractor
import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodInteractor
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodMVPPresenter
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodPresenter
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodAdapter
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodMVPView
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentSectionAdapter

@Module
internal class PaymentMethodModule {

    /**
     * There is no scope annotation, so Dagger calls this each time an adapter is requested, and
     * every injection gets a new adapter with an empty list.
     */
    @Provides
    internal fun providePaymentSectionAdapter(context: Context) =
            PaymentSectionAdapter(context, ArrayList())

    @Provides
    internal fun providePaymentMethodAdapter(context: Context) =
            PaymentMethodAdapter(context, ArrayList(), false, false)

    @Provides
    internal fun providePaymentMethodInteractor(
            paymentMethodInteractor: PaymentMethodInteractor): PaymentMethodMVPInteractor = paymentMethodInteractor

    @Provides
    internal fun providePaymentMethodPresenter(
            paymentMethodPresenter: PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>):
            PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> = paymentMethodPresenter
}
