/*
 * Supplies a SignInMVPInteractor by requesting a SignInInteractor from a Provider and passing it
 * to LandingActivityModule's login provide method. Resolution happens only inside get(). The
 * constructor and create() just store the module and the Provider.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.signin.interactor.SignInInteractor;
import my.com.selvato.selvato.ui.signin.interactor.SignInMVPInteractor;

public final class LandingActivityModule_ProvideLoginInteractor$app_releaseFactory implements Factory<SignInMVPInteractor> {
  private final LandingActivityModule module;

  /**
   * Asked for a SignInInteractor on every get() call, before the module is invoked.
   */
  private final Provider<SignInInteractor> signInInteractorProvider;

  public LandingActivityModule_ProvideLoginInteractor$app_releaseFactory(LandingActivityModule module,
      Provider<SignInInteractor> signInInteractorProvider) {
    this.module = module;
    this.signInInteractorProvider = signInInteractorProvider;
  }

  @Override
  public SignInMVPInteractor get() {
    return provideLoginInteractor$app_release(module, signInInteractorProvider.get());
  }

  public static LandingActivityModule_ProvideLoginInteractor$app_releaseFactory create(LandingActivityModule module,
      Provider<SignInInteractor> signInInteractorProvider) {
    return new LandingActivityModule_ProvideLoginInteractor$app_releaseFactory(module, signInInteractorProvider);
  }

  public static SignInMVPInteractor provideLoginInteractor$app_release(LandingActivityModule instance,
      SignInInteractor signInInteractor) {
    // Turns a null return from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginInteractor$app_release(signInInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
