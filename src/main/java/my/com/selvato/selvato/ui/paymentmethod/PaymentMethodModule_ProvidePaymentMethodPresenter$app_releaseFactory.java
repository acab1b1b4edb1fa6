/*
 * Exposes a PaymentMethodPresenter, with both type arguments set to the interface types, as a
 * PaymentMethodMVPPresenter by routing it through the module's
 * providePaymentMethodPresenter$app_release method. A presenter flows from
 * paymentMethodPresenterProvider into get(), then into the static helper, which calls the module
 * and checks the result. The constructor only stores references, so no presenter is obtained until
 * get() runs.
 */
package my.com.selvato.selvato.ui.paymentmethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodMVPInteractor;
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodMVPPresenter;
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodPresenter;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodMVPView;

public final class PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory
    implements Factory<PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>> {
  private final PaymentMethodModule module;

  /**
   * Both type arguments are fixed to PaymentMethodMVPView and PaymentMethodMVPInteractor, so this
   * provider must yield exactly that parameterisation to match the static helper's parameter type.
   */
  private final Provider<PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>>
      paymentMethodPresenterProvider;

  public PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory(
      PaymentMethodModule module,
      Provider<PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>>
          paymentMethodPresenterProvider) {
    this.module = module;
    this.paymentMethodPresenterProvider = paymentMethodPresenterProvider;
  }

  @Override
  public PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> get() {
    return providePaymentMethodPresenter$app_release(module, paymentMethodPresenterProvider.get());
  }

  public static PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory create(
      PaymentMethodModule module,
      Provider<PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>>
          paymentMethodPresenterProvider) {
    return new PaymentMethodModule_ProvidePaymentMethodPresenter$app_releaseFactory(
        module, paymentMethodPresenterProvider);
  }

  public static PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>
      providePaymentMethodPresenter$app_release(
          PaymentMethodModule instance,
          PaymentMethodPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>
              paymentMethodPresenter) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // this binding never quietly resolves to null.
    return Preconditions.checkNotNull(
        instance.providePaymentMethodPresenter$app_release(paymentMethodPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
