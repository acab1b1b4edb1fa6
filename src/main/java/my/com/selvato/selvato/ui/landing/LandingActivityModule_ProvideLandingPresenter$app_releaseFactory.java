/*
 * Supplies the landing screen's presenter under the LandingMVPPresenter interface. A concrete
 * LandingPresenter, parameterised with LandingMVPView and LandingMVPInteractor, is fetched from a
 * Provider and passed to LandingActivityModule. get() performs that fetch each time and forwards
 * to the static provide method. That method can also be called with a presenter built elsewhere.
 * The module instance stays unchanged for the factory's lifetime.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.landing.interactor.LandingMVPInteractor;
import my.com.selvato.selvato.ui.landing.presenter.LandingMVPPresenter;
import my.com.selvato.selvato.ui.landing.presenter.LandingPresenter;
import my.com.selvato.selvato.ui.landing.view.LandingMVPView;

public final class LandingActivityModule_ProvideLandingPresenter$app_releaseFactory implements Factory<LandingMVPPresenter<LandingMVPView, LandingMVPInteractor>> {
  private final LandingActivityModule module;

  /**
   * The generic parameters must match the module method's argument exactly, or the call in get()
   * would not type-check.
   */
  private final Provider<LandingPresenter<LandingMVPView, LandingMVPInteractor>> landingPresenterProvider;

  public LandingActivityModule_ProvideLandingPresenter$app_releaseFactory(
      LandingActivityModule module,
      Provider<LandingPresenter<LandingMVPView, LandingMVPInteractor>> landingPresenterProvider) {
    this.module = module;
    this.landingPresenterProvider = landingPresenterProvider;
  }

  @Override
  public LandingMVPPresenter<LandingMVPView, LandingMVPInteractor> get() {
    return provideLandingPresenter$app_release(module, landingPresenterProvider.get());
  }

  public static LandingActivityModule_ProvideLandingPresenter$app_releaseFactory create(
      LandingActivityModule module,
      Provider<LandingPresenter<LandingMVPView, LandingMVPInteractor>> landingPresenterProvider) {
    return new LandingActivityModule_ProvideLandingPresenter$app_releaseFactory(module, landingPresenterProvider);
  }

  public static LandingMVPPresenter<LandingMVPView, LandingMVPInteractor> provideLandingPresenter$app_release(
      LandingActivityModule instance,
      LandingPresenter<LandingMVPView, LandingMVPInteractor> landingPresenter) {
    // Rejects a null presenter from the module with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideLandingPresenter$app_release(landingPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
