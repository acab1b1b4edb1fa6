/*
 * Sets both PaymentMethodAdapter fields of a PaymentSectionAdapter from a single provider of that
 * type. The two fields are filled by separate get() calls. Whether they end up holding one shared
 * adapter or two distinct ones depends on how that provider is bound.
 */
package my.com.selvato.selvato.ui.paymentmethod.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSectionAdapter_MembersInjector implements MembersInjector<PaymentSectionAdapter> {
  /**
   * One provider serves both the preferred and the other adapter fields, as its joined name shows.
   */
  private final Provider<PaymentMethodAdapter> otherPaymentMethodAdapterAndPreferPaymentMethodAdapterProvider;

  public PaymentSectionAdapter_MembersInjector(
      Provider<PaymentMethodAdapter> otherPaymentMethodAdapterAndPreferPaymentMethodAdapterProvider) {
    this.otherPaymentMethodAdapterAndPreferPaymentMethodAdapterProvider = otherPaymentMethodAdapterAndPreferPaymentMethodAdapterProvider;
  }

  public static MembersInjector<PaymentSectionAdapter> create(
      Provider<PaymentMethodAdapter> otherPaymentMethodAdapterAndPreferPaymentMethodAdapterProvider) {
    return new PaymentSectionAdapter_MembersInjector(otherPaymentMethodAdapterAndPreferPaymentMethodAdapterProvider);
  }

  @Override
  public void injectMembers(PaymentSectionAdapter instance) {
    // The preferred field is filled first, then the other; if the first get() throws, neither
    // field is set.
    injectPreferPaymentMethodAdapter(instance, otherPaymentMethodAdapterAndPreferPaymentMethodAdapterProvider.get());
    injectOtherPaymentMethodAdapter(instance, otherPaymentMethodAdapterAndPreferPaymentMethodAdapterProvider.get());
  }

  public static void injectPreferPaymentMethodAdapter(PaymentSectionAdapter instance,
      PaymentMethodAdapter preferPaymentMethodAdapter) {
    instance.preferPaymentMethodAdapter = preferPaymentMethodAdapter;
  }

  public static void injectOtherPaymentMethodAdapter(PaymentSectionAdapter instance,
      PaymentMethodAdapter otherPaymentMethodAdapter) {
    instance.otherPaymentMethodAdapter = otherPaymentMethodAdapter;
  }
}
