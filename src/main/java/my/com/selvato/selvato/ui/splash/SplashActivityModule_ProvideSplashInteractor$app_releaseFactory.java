/*
 * Exposes SplashInteractor as the SplashMVPInteractor binding. get() obtains a concrete
 * SplashInteractor from its provider, passes it through the module's provide method and checks the
 * result for null before returning it. The module instance is kept for the factory's lifetime and
 * reused on every get().
 */
package my.com.selvato.selvato.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.splash.interactor.SplashInteractor;
import my.com.selvato.selvato.ui.splash.interactor.SplashMVPInteractor;

public final class SplashActivityModule_ProvideSplashInteractor$app_releaseFactory implements Factory<SplashMVPInteractor> {
  private final SplashActivityModule module;

  private final Provider<SplashInteractor> splashInteractorProvider;

  public SplashActivityModule_ProvideSplashInteractor$app_releaseFactory(
      SplashActivityModule module, Provider<SplashInteractor> splashInteractorProvider) {
    this.module = module;
    this.splashInteractorProvider = splashInteractorProvider;
  }

  @Override
  public SplashMVPInteractor get() {
    // The concrete interactor is built first, by its own provider, before the module sees it, so a
    // failure while building it propagates out of get() before the module is reached.
    return provideSplashInteractor$app_release(module, splashInteractorProvider.get());
  }

  public static SplashActivityModule_ProvideSplashInteractor$app_releaseFactory create(
      SplashActivityModule module, Provider<SplashInteractor> splashInteractorProvider) {
    return new SplashActivityModule_ProvideSplashInteractor$app_releaseFactory(module, splashInteractorProvider);
  }

  public static SplashMVPInteractor provideSplashInteractor$app_release(SplashActivityModule instance, SplashInteractor splashInteractor) {
    // A null from the module raises a NullPointerException carrying this message, so no null
    // interactor is ever handed out.
    return Preconditions.checkNotNull(
        instance.provideSplashInteractor$app_release(splashInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
