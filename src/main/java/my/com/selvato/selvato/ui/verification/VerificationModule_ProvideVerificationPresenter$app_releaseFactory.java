/*
 * Wraps VerificationModule's presenter-providing method as a Dagger Factory for the
 * VerificationMVPPresenter interface. On each get(), the concrete VerificationPresenter,
 * parameterized with the view and interactor interfaces, is taken from its provider. It is then
 * passed to the module, and the module's result is returned to the caller.
 */
package my.com.selvato.selvato.ui.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.verification.interactor.VerificationMVPInteractor;
import my.com.selvato.selvato.ui.verification.presenter.VerificationMVPPresenter;
import my.com.selvato.selvato.ui.verification.presenter.VerificationPresenter;
import my.com.selvato.selvato.ui.verification.view.VerificationMVPView;

public final class VerificationModule_ProvideVerificationPresenter$app_releaseFactory implements Factory<VerificationMVPPresenter<VerificationMVPView, VerificationMVPInteractor>> {
  private final VerificationModule module;

  /**
   * Supplies the concrete presenter. Its generic arguments must match those of the returned
   * interface type exactly, or the module method would not accept it.
   */
  private final Provider<VerificationPresenter<VerificationMVPView, VerificationMVPInteractor>> verificationPresenterProvider;

  public VerificationModule_ProvideVerificationPresenter$app_releaseFactory(
      VerificationModule module,
      Provider<VerificationPresenter<VerificationMVPView, VerificationMVPInteractor>> verificationPresenterProvider) {
    this.module = module;
    this.verificationPresenterProvider = verificationPresenterProvider;
  }

  public static VerificationModule_ProvideVerificationPresenter$app_releaseFactory create(
      VerificationModule module,
      Provider<VerificationPresenter<VerificationMVPView, VerificationMVPInteractor>> verificationPresenterProvider) {
    return new VerificationModule_ProvideVerificationPresenter$app_releaseFactory(module, verificationPresenterProvider);
  }

  public static VerificationMVPPresenter<VerificationMVPView, VerificationMVPInteractor> provideVerificationPresenter$app_release(
      VerificationModule instance,
      VerificationPresenter<VerificationMVPView, VerificationMVPInteractor> verificationPresenter) {
    // A null from the module stops here with a NullPointerException carrying this message, so code
    // that uses the interface never receives null.
    return Preconditions.checkNotNull(instance.provideVerificationPresenter$app_release(verificationPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerificationMVPPresenter<VerificationMVPView, VerificationMVPInteractor> get() {
    // Queries the provider on every call. Whether callers share one presenter depends on how that
    // provider is bound.
    return provideVerificationPresenter$app_release(module, verificationPresenterProvider.get());
  }
}
