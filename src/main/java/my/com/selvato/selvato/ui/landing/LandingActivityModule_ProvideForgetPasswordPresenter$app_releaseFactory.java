/*
 * Turns a concrete ForgetPasswordPresenter, taken from a Provider, into the
 * ForgetPasswordMVPPresenter interface type by handing it to LandingActivityModule. Both type
 * arguments are fixed to ForgetPasswordMVPView and ForgetPasswordMVPInteractor, so the Provider
 * must supply a presenter with exactly those parameters. get() resolves the presenter and then
 * calls the static provide method. create() just stores the module and the Provider for later
 * get() calls.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordMVPInteractor;
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordMVPPresenter;
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordPresenter;
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordMVPView;

public final class LandingActivityModule_ProvideForgetPasswordPresenter$app_releaseFactory implements Factory<ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor>> {
  private final LandingActivityModule module;

  /**
   * Resolved lazily: nothing is requested from this Provider until get() is called, and it is
   * asked again on every call.
   */
  private final Provider<ForgetPasswordPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor>> forgetPasswordPresenterProvider;

  public LandingActivityModule_ProvideForgetPasswordPresenter$app_releaseFactory(
      LandingActivityModule module,
      Provider<ForgetPasswordPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor>> forgetPasswordPresenterProvider) {
    this.module = module;
    this.forgetPasswordPresenterProvider = forgetPasswordPresenterProvider;
  }

  @Override
  public ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor> get() {
    return provideForgetPasswordPresenter$app_release(module, forgetPasswordPresenterProvider.get());
  }

  public static LandingActivityModule_ProvideForgetPasswordPresenter$app_releaseFactory create(
      LandingActivityModule module,
      Provider<ForgetPasswordPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor>> forgetPasswordPresenterProvider) {
    return new LandingActivityModule_ProvideForgetPasswordPresenter$app_releaseFactory(module, forgetPasswordPresenterProvider);
  }

  public static ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor> provideForgetPasswordPresenter$app_release(
      LandingActivityModule instance,
      ForgetPasswordPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor> forgetPasswordPresenter) {
    // Throws a NullPointerException with this message if the module's method returns null, so the
    // declared return value is always non-null.
    return Preconditions.checkNotNull(instance.provideForgetPasswordPresenter$app_release(forgetPasswordPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
