/*
 * Supplies a SignUpMVPInteractor by requesting a SignUpInteractor from registerInteractorProvider
 * and passing it through LandingActivityModule's register provide method. The constructor and
 * create() only record their arguments. get() is where the interactor is resolved.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.signup.interactor.SignUpInteractor;
import my.com.selvato.selvato.ui.signup.interactor.SignUpMVPInteractor;

public final class LandingActivityModule_ProvideRegisterInteractor$app_releaseFactory implements Factory<SignUpMVPInteractor> {
  private final LandingActivityModule module;

  /**
   * Typed for the concrete SignUpInteractor; the module hands back the SignUpMVPInteractor type
   * that get() returns.
   */
  private final Provider<SignUpInteractor> registerInteractorProvider;

  public LandingActivityModule_ProvideRegisterInteractor$app_releaseFactory(LandingActivityModule module,
      Provider<SignUpInteractor> registerInteractorProvider) {
    this.module = module;
    this.registerInteractorProvider = registerInteractorProvider;
  }

  @Override
  public SignUpMVPInteractor get() {
    return provideRegisterInteractor$app_release(module, registerInteractorProvider.get());
  }

  public static LandingActivityModule_ProvideRegisterInteractor$app_releaseFactory create(
      LandingActivityModule module, Provider<SignUpInteractor> registerInteractorProvider) {
    return new LandingActivityModule_ProvideRegisterInteractor$app_releaseFactory(module, registerInteractorProvider);
  }

  public static SignUpMVPInteractor provideRegisterInteractor$app_release(LandingActivityModule instance,
      SignUpInteractor registerInteractor) {
    // A null result from the module becomes a NullPointerException with this message rather than a
    // null return.
    return Preconditions.checkNotNull(instance.provideRegisterInteractor$app_release(registerInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
