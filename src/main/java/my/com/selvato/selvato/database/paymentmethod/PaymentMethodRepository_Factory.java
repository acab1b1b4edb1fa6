/*
 * Supplies PaymentMethodRepository instances to Dagger. The factory keeps a provider of
 * PaymentMethodDao, and each get call takes a DAO from that provider and passes it to the
 * repository constructor through newInstance.
 */
package my.com.selvato.selvato.database.paymentmethod;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PaymentMethodRepository_Factory implements Factory<PaymentMethodRepository> {
  private final Provider<PaymentMethodDao> paymentMethodDaoProvider;

  public PaymentMethodRepository_Factory(Provider<PaymentMethodDao> paymentMethodDaoProvider) {
    this.paymentMethodDaoProvider = paymentMethodDaoProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    // Builds a new repository on every call. Whether the DAO is shared between repositories
    // depends on the scope of the provider.
    return newInstance(paymentMethodDaoProvider.get());
  }

  public static PaymentMethodRepository_Factory create(
      Provider<PaymentMethodDao> paymentMethodDaoProvider) {
    return new PaymentMethodRepository_Factory(paymentMethodDaoProvider);
  }

  public static PaymentMethodRepository newInstance(PaymentMethodDao paymentMethodDao) {
    return new PaymentMethodRepository(paymentMethodDao);
  }
}
