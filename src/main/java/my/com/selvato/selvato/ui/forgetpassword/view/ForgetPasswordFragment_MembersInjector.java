/*
 * Supplies a ForgetPasswordFragment's presenter from a Dagger provider: create wraps the provider,
 * and injectMembers fetches one presenter and assigns it through injectPresenter.
 */
package my.com.selvato.selvato.ui.forgetpassword.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordMVPInteractor;
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordMVPPresenter;

public final class ForgetPasswordFragment_MembersInjector
    implements MembersInjector<ForgetPasswordFragment> {
  /**
   * This provider is queried once per injectMembers call. Whether fragments share one presenter
   * depends on how the provider is bound.
   */
  private final Provider<
          ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor>>
      presenterProvider;

  public ForgetPasswordFragment_MembersInjector(
      Provider<ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor>>
          presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor>>
          presenterProvider) {
    return new ForgetPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ForgetPasswordFragment instance,
      ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor>
          presenter) {
    // This is a plain field write with no null check, so a provider that yields null leaves the
    // field null. The fragment's field must stay non-private and within this package for this
    // access to compile.
    instance.presenter = presenter;
  }
}
