/*
 * Sets the presenter field of a ChangePasswordFragment from a Provider, so the fragment gets its
 * ChangePasswordMVPPresenter by field assignment rather than through its constructor.
 * injectMembers fetches one presenter per call and hands it to the static injectPresenter, which
 * writes the field directly. The field must therefore be reachable from this package and must not
 * be final.
 */
package my.com.selvato.selvato.ui.changepassword.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordMVPInteractor;
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordMVPPresenter;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>> presenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Calling this again on the same fragment replaces any presenter already set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(ChangePasswordFragment instance,
      ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
