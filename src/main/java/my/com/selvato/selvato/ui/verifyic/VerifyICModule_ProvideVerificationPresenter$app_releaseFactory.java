/*
 * Turns VerifyICModule's provideVerificationPresenter$app_release method into a Dagger Factory for
 * the VerifyICMVPPresenter interface type. get() takes a concrete VerifyICPresenter from its
 * provider and lets the module return it as the interface. It then checks that the result is
 * non-null. Code that asks for the interface therefore receives whatever the module returns for
 * that concrete presenter.
 */
package my.com.selvato.selvato.ui.verifyic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICMVPInteractor;
import my.com.selvato.selvato.ui.verifyic.presenter.VerifyICMVPPresenter;
import my.com.selvato.selvato.ui.verifyic.presenter.VerifyICPresenter;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICMVPView;

public final class VerifyICModule_ProvideVerificationPresenter$app_releaseFactory implements Factory<VerifyICMVPPresenter<VerifyICMVPView, VerifyICMVPInteractor>> {
  private final VerifyICModule module;

  /**
   * Both type arguments are fixed to the interfaces VerifyICMVPView and VerifyICMVPInteractor, so
   * this binding only matches requests for exactly that parameterisation.
   */
  private final Provider<VerifyICPresenter<VerifyICMVPView, VerifyICMVPInteractor>> verificationPresenterProvider;

  public VerifyICModule_ProvideVerificationPresenter$app_releaseFactory(VerifyICModule module,
      Provider<VerifyICPresenter<VerifyICMVPView, VerifyICMVPInteractor>> verificationPresenterProvider) {
    this.module = module;
    this.verificationPresenterProvider = verificationPresenterProvider;
  }

  @Override
  public VerifyICMVPPresenter<VerifyICMVPView, VerifyICMVPInteractor> get() {
    return provideVerificationPresenter$app_release(module, verificationPresenterProvider.get());
  }

  public static VerifyICModule_ProvideVerificationPresenter$app_releaseFactory create(
      VerifyICModule module,
      Provider<VerifyICPresenter<VerifyICMVPView, VerifyICMVPInteractor>> verificationPresenterProvider) {
    return new VerifyICModule_ProvideVerificationPresenter$app_releaseFactory(module, verificationPresenterProvider);
  }

  public static VerifyICMVPPresenter<VerifyICMVPView, VerifyICMVPInteractor> provideVerificationPresenter$app_release(
      VerifyICModule instance,
      VerifyICPresenter<VerifyICMVPView, VerifyICMVPInteractor> verificationPresenter) {
    // A null from the module method ends here in a NullPointerException carrying this message,
    // instead of reaching the code that depends on the presenter.
    return Preconditions.checkNotNull(instance.provideVerificationPresenter$app_release(verificationPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
