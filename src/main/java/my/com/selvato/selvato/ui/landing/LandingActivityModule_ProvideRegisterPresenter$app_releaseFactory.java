/*
 * Supplies the sign-up presenter under the SignUpMVPPresenter interface, with SignUpMVPView and
 * SignUpMVPInteractor as its type arguments. Each get() fetches a concrete SignUpPresenter from
 * the stored Provider and passes it to LandingActivityModule through the static provide method.
 * create() builds the factory from the same module and Provider the constructor takes, without
 * calling either.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.signup.interactor.SignUpMVPInteractor;
import my.com.selvato.selvato.ui.signup.presenter.SignUpMVPPresenter;
import my.com.selvato.selvato.ui.signup.presenter.SignUpPresenter;
import my.com.selvato.selvato.ui.signup.view.SignUpMVPView;

public final class LandingActivityModule_ProvideRegisterPresenter$app_releaseFactory implements Factory<SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor>> {
  private final LandingActivityModule module;

  /**
   * The Provider's generic types must match the module method's parameter exactly for the call in
   * get() to type-check.
   */
  private final Provider<SignUpPresenter<SignUpMVPView, SignUpMVPInteractor>> signUpPresenterProvider;

  public LandingActivityModule_ProvideRegisterPresenter$app_releaseFactory(
      LandingActivityModule module,
      Provider<SignUpPresenter<SignUpMVPView, SignUpMVPInteractor>> signUpPresenterProvider) {
    this.module = module;
    this.signUpPresenterProvider = signUpPresenterProvider;
  }

  @Override
  public SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor> get() {
    return provideRegisterPresenter$app_release(module, signUpPresenterProvider.get());
  }

  public static LandingActivityModule_ProvideRegisterPresenter$app_releaseFactory create(
      LandingActivityModule module,
      Provider<SignUpPresenter<SignUpMVPView, SignUpMVPInteractor>> signUpPresenterProvider) {
    return new LandingActivityModule_ProvideRegisterPresenter$app_releaseFactory(module, signUpPresenterProvider);
  }

  public static SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor> provideRegisterPresenter$app_release(
      LandingActivityModule instance,
      SignUpPresenter<SignUpMVPView, SignUpMVPInteractor> signUpPresenter) {
    // Null from the module is not passed on; it raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegisterPresenter$app_release(signUpPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
