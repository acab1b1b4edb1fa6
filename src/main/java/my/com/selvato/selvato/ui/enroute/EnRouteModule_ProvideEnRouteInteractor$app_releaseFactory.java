/*
 * Supplies an EnRouteMVPInteractor by passing a resolved EnRouteInteractor to the module's
 * provideEnRouteInteractor$app_release method and returning the result. Callers that ask for the
 * interface therefore get whatever that method returns for the concrete class.
 */
package my.com.selvato.selvato.ui.enroute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.enroute.interactor.EnRouteInteractor;
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor;

public final class EnRouteModule_ProvideEnRouteInteractor$app_releaseFactory
    implements Factory<EnRouteMVPInteractor> {
  private final EnRouteModule module;

  private final Provider<EnRouteInteractor> enRouteInteractorProvider;

  public EnRouteModule_ProvideEnRouteInteractor$app_releaseFactory(
      EnRouteModule module, Provider<EnRouteInteractor> enRouteInteractorProvider) {
    this.module = module;
    this.enRouteInteractorProvider = enRouteInteractorProvider;
  }

  @Override
  public EnRouteMVPInteractor get() {
    // The binding is not marked @Nullable, so Preconditions.checkNotNull throws a
    // NullPointerException with this message if the module method returns null. No null value
    // reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideEnRouteInteractor$app_release(enRouteInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnRouteModule_ProvideEnRouteInteractor$app_releaseFactory create(
      EnRouteModule module, Provider<EnRouteInteractor> enRouteInteractorProvider) {
    return new EnRouteModule_ProvideEnRouteInteractor$app_releaseFactory(
        module, enRouteInteractorProvider);
  }

  /** Proxies {@link EnRouteModule#provideEnRouteInteractor$app_release(EnRouteInteractor)}. */
  public static EnRouteMVPInteractor provideEnRouteInteractor$app_release(
      EnRouteModule instance, EnRouteInteractor enRouteInteractor) {
    // Applies the same null check as get, for callers that already hold the module and an
    // interactor rather than providers.
    return Preconditions.checkNotNull(
        instance.provideEnRouteInteractor$app_release(enRouteInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
