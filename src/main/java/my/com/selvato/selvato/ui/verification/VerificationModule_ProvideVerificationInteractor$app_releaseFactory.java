/*
 * Turns VerificationModule's provideVerificationInteractor$app_release method into a Dagger
 * Factory. get() takes a VerificationInteractor from its provider and passes it to the module,
 * which returns it as the VerificationMVPInteractor interface. The module instance is stored once
 * and reused on every call.
 */
package my.com.selvato.selvato.ui.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.verification.interactor.VerificationInteractor;
import my.com.selvato.selvato.ui.verification.interactor.VerificationMVPInteractor;

public final class VerificationModule_ProvideVerificationInteractor$app_releaseFactory implements Factory<VerificationMVPInteractor> {
  private final VerificationModule module;

  private final Provider<VerificationInteractor> uploadVerificationInteractorProvider;

  public VerificationModule_ProvideVerificationInteractor$app_releaseFactory(
      VerificationModule module,
      Provider<VerificationInteractor> uploadVerificationInteractorProvider) {
    this.module = module;
    this.uploadVerificationInteractorProvider = uploadVerificationInteractorProvider;
  }

  public static VerificationModule_ProvideVerificationInteractor$app_releaseFactory create(
      VerificationModule module,
      Provider<VerificationInteractor> uploadVerificationInteractorProvider) {
    return new VerificationModule_ProvideVerificationInteractor$app_releaseFactory(module, uploadVerificationInteractorProvider);
  }

  public static VerificationMVPInteractor provideVerificationInteractor$app_release(
      VerificationModule instance, VerificationInteractor uploadVerificationInteractor) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so null never reaches whatever asked for the interactor.
    return Preconditions.checkNotNull(instance.provideVerificationInteractor$app_release(uploadVerificationInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerificationMVPInteractor get() {
    // Resolves the provider again on every call. Whether callers share one interactor depends on
    // how that provider is bound.
    return provideVerificationInteractor$app_release(module, uploadVerificationInteractorProvider.get());
  }
}
