/*
 * Exposes the concrete PaymentMethodInteractor through the PaymentMethodMVPInteractor interface by
 * routing it through the module's providePaymentMethodInteractor$app_release method. get() first
 * obtains the concrete interactor from its provider and then hands it to the static helper, which
 * calls the module and turns a null result into an exception. The module and provider are fixed at
 * construction and reused for every get() call.
 */
package my.com.selvato.selvato.ui.paymentmethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodInteractor;
import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodMVPInteractor;

public final class PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory
    implements Factory<PaymentMethodMVPInteractor> {
  private final PaymentMethodModule module;

  private final Provider<PaymentMethodInteractor> paymentMethodInteractorProvider;

  public PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory(
      PaymentMethodModule module,
      Provider<PaymentMethodInteractor> paymentMethodInteractorProvider) {
    this.module = module;
    this.paymentMethodInteractorProvider = paymentMethodInteractorProvider;
  }

  @Override
  public PaymentMethodMVPInteractor get() {
    // The provider is resolved before the module is called, so a failure while building the
    // concrete interactor surfaces here rather than inside the module method.
    return providePaymentMethodInteractor$app_release(
        module, paymentMethodInteractorProvider.get());
  }

  public static PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory create(
      PaymentMethodModule module,
      Provider<PaymentMethodInteractor> paymentMethodInteractorProvider) {
    return new PaymentMethodModule_ProvidePaymentMethodInteractor$app_releaseFactory(
        module, paymentMethodInteractorProvider);
  }

  public static PaymentMethodMVPInteractor providePaymentMethodInteractor$app_release(
      PaymentMethodModule instance, PaymentMethodInteractor paymentMethodInteractor) {
    return Preconditions.checkNotNull(
        instance.providePaymentMethodInteractor$app_release(paymentMethodInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
