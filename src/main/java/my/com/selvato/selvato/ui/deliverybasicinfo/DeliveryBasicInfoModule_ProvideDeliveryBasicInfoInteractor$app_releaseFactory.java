/*
 * Supplies the DeliveryBasicInfoMVPInteractor binding by asking its provider for a concrete
 * DeliveryBasicInfoInteractor and handing it to the module's provide method. get resolves on
 * demand, the static method does the same with values given directly, and both reject a null
 * result.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoInteractor;
import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoMVPInteractor;

public final class DeliveryBasicInfoModule_ProvideDeliveryBasicInfoInteractor$app_releaseFactory implements Factory<DeliveryBasicInfoMVPInteractor> {
  private final DeliveryBasicInfoModule module;

  private final Provider<DeliveryBasicInfoInteractor> deliveryBasicInfoInteractorProvider;

  public DeliveryBasicInfoModule_ProvideDeliveryBasicInfoInteractor$app_releaseFactory(
      DeliveryBasicInfoModule module,
      Provider<DeliveryBasicInfoInteractor> deliveryBasicInfoInteractorProvider) {
    this.module = module;
    this.deliveryBasicInfoInteractorProvider = deliveryBasicInfoInteractorProvider;
  }

  @Override
  public DeliveryBasicInfoMVPInteractor get() {
    // The concrete interactor is pulled from its provider only when an interactor is requested,
    // never in the constructor.
    return provideDeliveryBasicInfoInteractor$app_release(module, deliveryBasicInfoInteractorProvider.get());
  }

  public static DeliveryBasicInfoModule_ProvideDeliveryBasicInfoInteractor$app_releaseFactory create(
      DeliveryBasicInfoModule module,
      Provider<DeliveryBasicInfoInteractor> deliveryBasicInfoInteractorProvider) {
    return new DeliveryBasicInfoModule_ProvideDeliveryBasicInfoInteractor$app_releaseFactory(module, deliveryBasicInfoInteractorProvider);
  }

  public static DeliveryBasicInfoMVPInteractor provideDeliveryBasicInfoInteractor$app_release(
      DeliveryBasicInfoModule instance,
      DeliveryBasicInfoInteractor deliveryBasicInfoInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideDeliveryBasicInfoInteractor$app_release(deliveryBasicInfoInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
