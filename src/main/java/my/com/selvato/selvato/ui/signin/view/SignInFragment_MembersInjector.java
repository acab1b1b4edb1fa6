/*
 * Sets the presenter field of an existing SignInFragment. injectMembers takes one presenter from
 * the stored Provider and hands it to the static injectPresenter, which assigns the field
 * directly, so that field must be visible within this package.
 */
package my.com.selvato.selvato.ui.signin.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.signin.interactor.SignInMVPInteractor;
import my.com.selvato.selvato.ui.signin.presenter.SignInMVPPresenter;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SignInMVPPresenter<SignInMVPView, SignInMVPInteractor>> presenterProvider;

  public SignInFragment_MembersInjector(
      Provider<SignInMVPPresenter<SignInMVPView, SignInMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<SignInMVPPresenter<SignInMVPView, SignInMVPInteractor>> presenterProvider) {
    return new SignInFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // get() is called on every injection, so injecting the same fragment twice replaces its
    // presenter with whatever the Provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignInFragment instance,
      SignInMVPPresenter<SignInMVPView, SignInMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
