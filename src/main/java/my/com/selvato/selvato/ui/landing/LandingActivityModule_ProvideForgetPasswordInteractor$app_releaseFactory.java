/*
 * Supplies a ForgetPasswordMVPInteractor by taking a ForgetPasswordInteractor from a Provider and
 * passing it through LandingActivityModule's provide method. get() is the per-request path and
 * delegates to the static provide method. That static method can also be called directly with an
 * interactor that is already built. create() only wraps the two dependencies, and nothing is
 * resolved until get() runs.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordInteractor;
import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordMVPInteractor;

public final class LandingActivityModule_ProvideForgetPasswordInteractor$app_releaseFactory implements Factory<ForgetPasswordMVPInteractor> {
  private final LandingActivityModule module;

  /**
   * Queried once on each get() call; whether that yields a new or a shared interactor depends on
   * how this Provider was built.
   */
  private final Provider<ForgetPasswordInteractor> forgetPasswordInteractorProvider;

  public LandingActivityModule_ProvideForgetPasswordInteractor$app_releaseFactory(
      LandingActivityModule module,
      Provider<ForgetPasswordInteractor> forgetPasswordInteractorProvider) {
    this.module = module;
    this.forgetPasswordInteractorProvider = forgetPasswordInteractorProvider;
  }

  @Override
  public ForgetPasswordMVPInteractor get() {
    return provideForgetPasswordInteractor$app_release(module, forgetPasswordInteractorProvider.get());
  }

  public static LandingActivityModule_ProvideForgetPasswordInteractor$app_releaseFactory create(
      LandingActivityModule module,
      Provider<ForgetPasswordInteractor> forgetPasswordInteractorProvider) {
    return new LandingActivityModule_ProvideForgetPasswordInteractor$app_releaseFactory(module, forgetPasswordInteractorProvider);
  }

  public static ForgetPasswordMVPInteractor provideForgetPasswordInteractor$app_release(
      LandingActivityModule instance, ForgetPasswordInteractor forgetPasswordInteractor) {
    // If the module returns null, this throws a NullPointerException with the message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.provideForgetPasswordInteractor$app_release(forgetPasswordInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
