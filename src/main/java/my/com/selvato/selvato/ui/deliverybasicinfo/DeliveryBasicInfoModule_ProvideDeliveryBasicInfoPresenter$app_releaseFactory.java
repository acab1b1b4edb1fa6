/*
 * Exposes the deliverybasicinfo presenter as the DeliveryBasicInfoMVPPresenter interface,
 * parameterised by the screen's MVP view and interactor interfaces. A concrete
 * DeliveryBasicInfoPresenter is drawn from its provider and passed through the module's provide
 * method. That method's result is null-checked before being returned. The interactor factory in
 * the same package maps the concrete interactor to its interface in the same way.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoMVPInteractor;
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoMVPPresenter;
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoPresenter;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoMVPView;

public final class DeliveryBasicInfoModule_ProvideDeliveryBasicInfoPresenter$app_releaseFactory implements Factory<DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor>> {
  private final DeliveryBasicInfoModule module;

  /**
   * Both type arguments are the interfaces, so the supplied presenter must be bound with
   * DeliveryBasicInfoMVPView and DeliveryBasicInfoMVPInteractor, not with concrete types.
   */
  private final Provider<DeliveryBasicInfoPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor>> deliveryBasicInfoPresenterProvider;

  public DeliveryBasicInfoModule_ProvideDeliveryBasicInfoPresenter$app_releaseFactory(
      DeliveryBasicInfoModule module,
      Provider<DeliveryBasicInfoPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor>> deliveryBasicInfoPresenterProvider) {
    this.module = module;
    this.deliveryBasicInfoPresenterProvider = deliveryBasicInfoPresenterProvider;
  }

  @Override
  public DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor> get() {
    // Reads the provider on each call and delegates to the static method, so both entry points
    // share one code path and its null check.
    return provideDeliveryBasicInfoPresenter$app_release(module, deliveryBasicInfoPresenterProvider.get());
  }

  public static DeliveryBasicInfoModule_ProvideDeliveryBasicInfoPresenter$app_releaseFactory create(
      DeliveryBasicInfoModule module,
      Provider<DeliveryBasicInfoPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor>> deliveryBasicInfoPresenterProvider) {
    return new DeliveryBasicInfoModule_ProvideDeliveryBasicInfoPresenter$app_releaseFactory(module, deliveryBasicInfoPresenterProvider);
  }

  public static DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor> provideDeliveryBasicInfoPresenter$app_release(
      DeliveryBasicInfoModule instance,
      DeliveryBasicInfoPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor> deliveryBasicInfoPresenter) {
    // Only the module's return value is checked here; the presenter argument is passed on
    // unchecked.
    return Preconditions.checkNotNull(instance.provideDeliveryBasicInfoPresenter$app_release(deliveryBasicInfoPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
