/*
 * Supplies the EnRoute presenter through its interface type. get resolves an EnRoutePresenter
 * typed with EnRouteMVPView and EnRouteMVPInteractor, passes it to the module's
 * provideEnRoutePresenter$app_release method and returns the result as an EnRouteMVPPresenter.
 * create builds the factory from a module instance and a presenter provider, and the static proxy
 * makes the same call without providers.
 */
package my.com.selvato.selvato.ui.enroute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor;
import my.com.selvato.selvato.ui.enroute.presenter.EnRouteMVPPresenter;
import my.com.selvato.selvato.ui.enroute.presenter.EnRoutePresenter;
import my.com.selvato.selvato.ui.enroute.view.EnRouteMVPView;

public final class EnRouteModule_ProvideEnRoutePresenter$app_releaseFactory
    implements Factory<EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor>> {
  private final EnRouteModule module;

  /**
   * The type arguments here must match the interface types exactly. An EnRoutePresenter bound with
   * other type arguments is a different Dagger key and cannot satisfy this provider.
   */
  private final Provider<EnRoutePresenter<EnRouteMVPView, EnRouteMVPInteractor>>
      enRoutePresenterProvider;

  public EnRouteModule_ProvideEnRoutePresenter$app_releaseFactory(
      EnRouteModule module,
      Provider<EnRoutePresenter<EnRouteMVPView, EnRouteMVPInteractor>> enRoutePresenterProvider) {
    this.module = module;
    this.enRoutePresenterProvider = enRoutePresenterProvider;
  }

  @Override
  public EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor> get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning.
    return Preconditions.checkNotNull(
        module.provideEnRoutePresenter$app_release(enRoutePresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnRouteModule_ProvideEnRoutePresenter$app_releaseFactory create(
      EnRouteModule module,
      Provider<EnRoutePresenter<EnRouteMVPView, EnRouteMVPInteractor>> enRoutePresenterProvider) {
    return new EnRouteModule_ProvideEnRoutePresenter$app_releaseFactory(
        module, enRoutePresenterProvider);
  }

  /** Proxies {@link EnRouteModule#provideEnRoutePresenter$app_release(EnRoutePresenter)}. */
  public static EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor>
      provideEnRoutePresenter$app_release(
          EnRouteModule instance,
          EnRoutePresenter<EnRouteMVPView, EnRouteMVPInteractor> enRoutePresenter) {
    return Preconditions.checkNotNull(
        instance.provideEnRoutePresenter$app_release(enRoutePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
