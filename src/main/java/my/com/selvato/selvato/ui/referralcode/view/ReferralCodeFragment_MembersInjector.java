/*
 * Fills the presenter field of a ReferralCodeFragment for Dagger. injectMembers asks the stored
 * provider for one presenter and passes it to injectPresenter, which assigns the field directly.
 * The field must therefore be reachable from this package, and it is overwritten if injection runs
 * again on the same fragment.
 */
package my.com.selvato.selvato.ui.referralcode.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeMVPInteractor;
import my.com.selvato.selvato.ui.referralcode.presenter.ReferralCodeMVPPresenter;

public final class ReferralCodeFragment_MembersInjector implements MembersInjector<ReferralCodeFragment> {
  private final Provider<ReferralCodeMVPPresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor>> presenterProvider;

  public ReferralCodeFragment_MembersInjector(
      Provider<ReferralCodeMVPPresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferralCodeFragment> create(
      Provider<ReferralCodeMVPPresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor>> presenterProvider) {
    return new ReferralCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReferralCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static, so a caller can set a presenter without a provider. The value is
   * assigned as given, with no null check.
   */
  public static void injectPresenter(ReferralCodeFragment instance,
      ReferralCodeMVPPresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
