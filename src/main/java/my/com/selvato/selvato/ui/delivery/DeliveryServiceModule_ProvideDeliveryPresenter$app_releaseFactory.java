/*
 * Supplies the delivery screen's presenter, typed as the DeliveryMVPPresenter interface, by taking
 * a concrete DeliveryPresenter from its provider and passing it through the module's provide
 * method. get resolves that dependency only when called, and the static method does the same work
 * from values already in hand; both paths end in the same null check.
 */
package my.com.selvato.selvato.ui.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor;
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryMVPPresenter;
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryPresenter;
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView;

public final class DeliveryServiceModule_ProvideDeliveryPresenter$app_releaseFactory implements Factory<DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor>> {
  private final DeliveryServiceModule module;

  private final Provider<DeliveryPresenter<DeliveryMVPView, DeliveryMVPInteractor>> deliveryPresenterProvider;

  public DeliveryServiceModule_ProvideDeliveryPresenter$app_releaseFactory(
      DeliveryServiceModule module,
      Provider<DeliveryPresenter<DeliveryMVPView, DeliveryMVPInteractor>> deliveryPresenterProvider) {
    this.module = module;
    this.deliveryPresenterProvider = deliveryPresenterProvider;
  }

  @Override
  public DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor> get() {
    // The presenter provider is queried only here, so creating the factory does not build a
    // presenter.
    return provideDeliveryPresenter$app_release(module, deliveryPresenterProvider.get());
  }

  public static DeliveryServiceModule_ProvideDeliveryPresenter$app_releaseFactory create(
      DeliveryServiceModule module,
      Provider<DeliveryPresenter<DeliveryMVPView, DeliveryMVPInteractor>> deliveryPresenterProvider) {
    return new DeliveryServiceModule_ProvideDeliveryPresenter$app_releaseFactory(module, deliveryPresenterProvider);
  }

  public static DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor> provideDeliveryPresenter$app_release(
      DeliveryServiceModule instance,
      DeliveryPresenter<DeliveryMVPView, DeliveryMVPInteractor> deliveryPresenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideDeliveryPresenter$app_release(deliveryPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
