/*
 * Supplies the sign-in presenter under the SignInMVPPresenter interface, typed with SignInMVPView
 * and SignInMVPInteractor. get() pulls a concrete SignInPresenter from the Provider and hands it
 * to LandingActivityModule through the static provide method. create() and the constructor take
 * the same two arguments and resolve nothing themselves. The static method can be called directly
 * when a presenter instance is already at hand.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.signin.interactor.SignInMVPInteractor;
import my.com.selvato.selvato.ui.signin.presenter.SignInMVPPresenter;
import my.com.selvato.selvato.ui.signin.presenter.SignInPresenter;
import my.com.selvato.selvato.ui.signin.view.SignInMVPView;

public final class LandingActivityModule_ProvideLoginPresenter$app_releaseFactory implements Factory<SignInMVPPresenter<SignInMVPView, SignInMVPInteractor>> {
  private final LandingActivityModule module;

  private final Provider<SignInPresenter<SignInMVPView, SignInMVPInteractor>> signInPresenterProvider;

  public LandingActivityModule_ProvideLoginPresenter$app_releaseFactory(LandingActivityModule module,
      Provider<SignInPresenter<SignInMVPView, SignInMVPInteractor>> signInPresenterProvider) {
    this.module = module;
    this.signInPresenterProvider = signInPresenterProvider;
  }

  @Override
  public SignInMVPPresenter<SignInMVPView, SignInMVPInteractor> get() {
    // The presenter is resolved before the module method runs, so an exception while building it
    // comes out of the Provider call rather than the module.
    return provideLoginPresenter$app_release(module, signInPresenterProvider.get());
  }

  public static LandingActivityModule_ProvideLoginPresenter$app_releaseFactory create(
      LandingActivityModule module,
      Provider<SignInPresenter<SignInMVPView, SignInMVPInteractor>> signInPresenterProvider) {
    return new LandingActivityModule_ProvideLoginPresenter$app_releaseFactory(module, signInPresenterProvider);
  }

  public static SignInMVPPresenter<SignInMVPView, SignInMVPInteractor> provideLoginPresenter$app_release(
      LandingActivityModule instance,
      SignInPresenter<SignInMVPView, SignInMVPInteractor> signInPresenter) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideLoginPresenter$app_release(signInPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
