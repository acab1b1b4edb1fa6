/*
 * Binds the SplashMVPPresenter interface, parameterized on SplashMVPView and SplashMVPInteractor,
 * to a SplashPresenter instance. Each get() takes a SplashPresenter from its provider and lets the
 * module's provide method return it under the interface type. A null result is rejected. The
 * static create and helper methods let callers build the factory, or run the binding step, without
 * an existing instance.
 */
package my.com.selvato.selvato.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.splash.interactor.SplashMVPInteractor;
import my.com.selvato.selvato.ui.splash.presenter.SplashMVPPresenter;
import my.com.selvato.selvato.ui.splash.presenter.SplashPresenter;
import my.com.selvato.selvato.ui.splash.view.SplashMVPView;

public final class SplashActivityModule_ProvideSplashPresenter$app_releaseFactory implements Factory<SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>> {
  private final SplashActivityModule module;

  /**
   * Uses the same type arguments, SplashMVPView and SplashMVPInteractor, as the interface type
   * this factory returns.
   */
  private final Provider<SplashPresenter<SplashMVPView, SplashMVPInteractor>> splashPresenterProvider;

  public SplashActivityModule_ProvideSplashPresenter$app_releaseFactory(
      SplashActivityModule module,
      Provider<SplashPresenter<SplashMVPView, SplashMVPInteractor>> splashPresenterProvider) {
    this.module = module;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> get() {
    // The presenter provider is resolved on each call, so sharing between calls depends only on
    // how that provider is scoped.
    return provideSplashPresenter$app_release(module, splashPresenterProvider.get());
  }

  public static SplashActivityModule_ProvideSplashPresenter$app_releaseFactory create(
      SplashActivityModule module,
      Provider<SplashPresenter<SplashMVPView, SplashMVPInteractor>> splashPresenterProvider) {
    return new SplashActivityModule_ProvideSplashPresenter$app_releaseFactory(module, splashPresenterProvider);
  }

  public static SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> provideSplashPresenter$app_release(SplashActivityModule instance, SplashPresenter<SplashMVPView, SplashMVPInteractor> splashPresenter) {
    // Throws a NullPointerException with this message if the module returns null, so no null
    // presenter is handed to a view.
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter$app_release(splashPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
