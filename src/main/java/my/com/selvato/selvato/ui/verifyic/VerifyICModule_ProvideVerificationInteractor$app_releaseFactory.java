/*
 * Turns VerifyICModule's provideVerificationInteractor$app_release method into a Dagger Factory
 * that yields a VerifyICMVPInteractor. get() resolves a concrete VerifyICInteractor from its
 * provider and passes it to the module method. It then rejects a null result, so callers get
 * either a non-null interactor or an exception.
 */
package my.com.selvato.selvato.ui.verifyic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICInteractor;
import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICMVPInteractor;

public final class VerifyICModule_ProvideVerificationInteractor$app_releaseFactory implements Factory<VerifyICMVPInteractor> {
  /**
   * The module is held as an instance rather than behind a provider because the binding method is
   * called on that module object.
   */
  private final VerifyICModule module;

  private final Provider<VerifyICInteractor> uploadVerificationInteractorProvider;

  public VerifyICModule_ProvideVerificationInteractor$app_releaseFactory(VerifyICModule module,
      Provider<VerifyICInteractor> uploadVerificationInteractorProvider) {
    this.module = module;
    this.uploadVerificationInteractorProvider = uploadVerificationInteractorProvider;
  }

  @Override
  public VerifyICMVPInteractor get() {
    return provideVerificationInteractor$app_release(module, uploadVerificationInteractorProvider.get());
  }

  public static VerifyICModule_ProvideVerificationInteractor$app_releaseFactory create(
      VerifyICModule module, Provider<VerifyICInteractor> uploadVerificationInteractorProvider) {
    return new VerifyICModule_ProvideVerificationInteractor$app_releaseFactory(module, uploadVerificationInteractorProvider);
  }

  public static VerifyICMVPInteractor provideVerificationInteractor$app_release(
      VerifyICModule instance, VerifyICInteractor uploadVerificationInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, since that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideVerificationInteractor$app_release(uploadVerificationInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
