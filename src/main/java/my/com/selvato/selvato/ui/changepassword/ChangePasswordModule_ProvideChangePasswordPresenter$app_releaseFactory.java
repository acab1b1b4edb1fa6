/*
 * Supplies the ChangePasswordMVPPresenter binding, typed with the view and interactor interfaces,
 * by passing a concrete ChangePasswordPresenter through a method on ChangePasswordModule. It
 * follows the same path as the interactor binding: the stored module and presenter provider are
 * read in get, and the static helper invokes the module and rejects a null result.
 */
package my.com.selvato.selvato.ui.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordMVPInteractor;
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordMVPPresenter;
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordPresenter;
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordMVPView;

public final class ChangePasswordModule_ProvideChangePasswordPresenter$app_releaseFactory implements Factory<ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>> {
  private final ChangePasswordModule module;

  /**
   * Both type arguments are fixed to the interfaces, so only a presenter built for
   * ChangePasswordMVPView and ChangePasswordMVPInteractor can be supplied here.
   */
  private final Provider<ChangePasswordPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>> changePasswordPresenterProvider;

  public ChangePasswordModule_ProvideChangePasswordPresenter$app_releaseFactory(
      ChangePasswordModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>> changePasswordPresenterProvider) {
    this.module = module;
    this.changePasswordPresenterProvider = changePasswordPresenterProvider;
  }

  @Override
  public ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor> get() {
    return provideChangePasswordPresenter$app_release(module, changePasswordPresenterProvider.get());
  }

  public static ChangePasswordModule_ProvideChangePasswordPresenter$app_releaseFactory create(
      ChangePasswordModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>> changePasswordPresenterProvider) {
    return new ChangePasswordModule_ProvideChangePasswordPresenter$app_releaseFactory(module, changePasswordPresenterProvider);
  }

  public static ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor> provideChangePasswordPresenter$app_release(
      ChangePasswordModule instance,
      ChangePasswordPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor> changePasswordPresenter) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a missing presenter fails at injection time rather than at first use in the view.
    return Preconditions.checkNotNull(instance.provideChangePasswordPresenter$app_release(changePasswordPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
