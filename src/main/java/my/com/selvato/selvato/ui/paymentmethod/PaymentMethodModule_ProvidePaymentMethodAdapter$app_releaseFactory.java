/*
 * Supplies a PaymentMethodAdapter by taking a Context from contextProvider and passing it to the
 * module's providePaymentMethodAdapter$app_release method. The constructor and create() only store
 * the module and provider, so the Context is looked up at get() time rather than up front.
 */
package my.com.selvato.selvato.ui.paymentmethod;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodAdapter;

public final class PaymentMethodModule_ProvidePaymentMethodAdapter$app_releaseFactory
    implements Factory<PaymentMethodAdapter> {
  private final PaymentMethodModule module;

  private final Provider<Context> contextProvider;

  public PaymentMethodModule_ProvidePaymentMethodAdapter$app_releaseFactory(
      PaymentMethodModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodAdapter get() {
    return providePaymentMethodAdapter$app_release(module, contextProvider.get());
  }

  public static PaymentMethodModule_ProvidePaymentMethodAdapter$app_releaseFactory create(
      PaymentMethodModule module, Provider<Context> contextProvider) {
    return new PaymentMethodModule_ProvidePaymentMethodAdapter$app_releaseFactory(
        module, contextProvider);
  }

  /**
   * get() and any caller that already holds a Context share this path; if the module returns null,
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below.
   */
  public static PaymentMethodAdapter providePaymentMethodAdapter$app_release(
      PaymentMethodModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePaymentMethodAdapter$app_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
