/*
 * Supplies a PaymentSectionAdapter by pulling a Context from contextProvider on each get() call
 * and passing it to the module's providePaymentSectionAdapter$app_release method. The constructor
 * and create() only store the module and provider.
 */
package my.com.selvato.selvato.ui.paymentmethod;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.paymentmethod.view.PaymentSectionAdapter;

public final class PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory
    implements Factory<PaymentSectionAdapter> {
  private final PaymentMethodModule module;

  private final Provider<Context> contextProvider;

  public PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory(
      PaymentMethodModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentSectionAdapter get() {
    return providePaymentSectionAdapter$app_release(module, contextProvider.get());
  }

  public static PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory create(
      PaymentMethodModule module, Provider<Context> contextProvider) {
    return new PaymentMethodModule_ProvidePaymentSectionAdapter$app_releaseFactory(
        module, contextProvider);
  }

  /**
   * Can also be called directly with an existing Context; if the module returns null,
   * Preconditions.checkNotNull throws a NullPointerException with the message below instead of
   * returning.
   */
  public static PaymentSectionAdapter providePaymentSectionAdapter$app_release(
      PaymentMethodModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePaymentSectionAdapter$app_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
