/*
 * Exposes a DeliveryInteractor under the DeliveryMVPInteractor interface. get resolves the
 * concrete interactor from its provider and passes it through the module's provide method. The
 * result is returned only after a null check, so consumers depend on the interface and never see a
 * null.
 */
package my.com.selvato.selvato.ui.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.delivery.interactor.DeliveryInteractor;
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor;

public final class DeliveryServiceModule_ProvideDeliveryInteractor$app_releaseFactory implements Factory<DeliveryMVPInteractor> {
  private final DeliveryServiceModule module;

  /**
   * Supplies the concrete interactor; the module decides how it maps to the interface.
   */
  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  public DeliveryServiceModule_ProvideDeliveryInteractor$app_releaseFactory(
      DeliveryServiceModule module, Provider<DeliveryInteractor> deliveryInteractorProvider) {
    this.module = module;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
  }

  @Override
  public DeliveryMVPInteractor get() {
    // A new interactor is requested on every call unless the provider is scoped, so repeated gets
    // may return distinct objects.
    return provideDeliveryInteractor$app_release(module, deliveryInteractorProvider.get());
  }

  public static DeliveryServiceModule_ProvideDeliveryInteractor$app_releaseFactory create(
      DeliveryServiceModule module, Provider<DeliveryInteractor> deliveryInteractorProvider) {
    return new DeliveryServiceModule_ProvideDeliveryInteractor$app_releaseFactory(module, deliveryInteractorProvider);
  }

  /**
   * Lets callers run the module's binding with an interactor they already hold, bypassing the
   * provider.
   */
  public static DeliveryMVPInteractor provideDeliveryInteractor$app_release(
      DeliveryServiceModule instance, DeliveryInteractor deliveryInteractor) {
    // A null from the module's method fails here with NullPointerException instead of leaking into
    // dependants.
    return Preconditions.checkNotNull(instance.provideDeliveryInteractor$app_release(deliveryInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
