/*
 * Sets the presenter field of a SignUpFragment from a Provider of a presenter typed on
 * SignUpMVPView and SignUpMVPInteractor. injectMembers pulls one presenter per call and passes it
 * to injectPresenter. That static method can also be used on its own with a presenter already in
 * hand.
 */
package my.com.selvato.selvato.ui.signup.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.signup.interactor.SignUpMVPInteractor;
import my.com.selvato.selvato.ui.signup.presenter.SignUpMVPPresenter;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor>> presenterProvider;

  public SignUpFragment_MembersInjector(
      Provider<SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor>> presenterProvider) {
    return new SignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Each injection takes a new get() from the provider; any exception it throws leaves the
    // fragment's presenter unset.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SignUpFragment instance,
      SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor> presenter) {
    // Plain assignment with no null check, so a null passed by a direct caller is stored as is;
    // the field must not be private.
    instance.presenter = presenter;
  }
}
