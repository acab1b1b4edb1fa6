/*
 * Supplies a LandingMVPInteractor by requesting a LandingInteractor from its Provider and routing
 * it through LandingActivityModule, which exposes it under the interface type. get() does the
 * resolving and delegates to the static provide method. create() builds the factory from the same
 * arguments the constructor takes.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.landing.interactor.LandingInteractor;
import my.com.selvato.selvato.ui.landing.interactor.LandingMVPInteractor;

public final class LandingActivityModule_ProvideLandingInteractor$app_releaseFactory implements Factory<LandingMVPInteractor> {
  private final LandingActivityModule module;

  private final Provider<LandingInteractor> landingInteractorProvider;

  public LandingActivityModule_ProvideLandingInteractor$app_releaseFactory(
      LandingActivityModule module, Provider<LandingInteractor> landingInteractorProvider) {
    this.module = module;
    this.landingInteractorProvider = landingInteractorProvider;
  }

  @Override
  public LandingMVPInteractor get() {
    // Each call requests the interactor from the Provider again before the module sees it.
    return provideLandingInteractor$app_release(module, landingInteractorProvider.get());
  }

  public static LandingActivityModule_ProvideLandingInteractor$app_releaseFactory create(
      LandingActivityModule module, Provider<LandingInteractor> landingInteractorProvider) {
    return new LandingActivityModule_ProvideLandingInteractor$app_releaseFactory(module, landingInteractorProvider);
  }

  public static LandingMVPInteractor provideLandingInteractor$app_release(LandingActivityModule instance,
      LandingInteractor landingInteractor) {
    // A null result from the module fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideLandingInteractor$app_release(landingInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
