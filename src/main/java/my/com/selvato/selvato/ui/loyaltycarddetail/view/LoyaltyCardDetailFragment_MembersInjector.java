/*
 * Injects a presenter into an existing LoyaltyCardDetailFragment by writing the fragment's
 * presenter field directly. injectMembers resolves the provider once per call and hands the result
 * to injectPresenter. That static method assigns the field and can also be called with a presenter
 * supplied by hand. The field must be reachable from this package, and the fragment must already
 * exist before injection, since nothing here creates it.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailMVPPresenter;

public final class LoyaltyCardDetailFragment_MembersInjector
    implements MembersInjector<LoyaltyCardDetailFragment> {
  private final Provider<LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor>> presenterProvider;

  public LoyaltyCardDetailFragment_MembersInjector(
      Provider<LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor>>
          presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoyaltyCardDetailFragment instance) {
    // A fragment injected twice gets a second presenter if the provider is unscoped, replacing the
    // first one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LoyaltyCardDetailFragment> create(
      Provider<LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor>>
          presenterProvider) {
    return new LoyaltyCardDetailFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(LoyaltyCardDetailFragment instance,
      LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor>
          presenter) {
    // Plain field assignment with no null check, so a null presenter passed here is stored as is.
    instance.presenter = presenter;
  }
}
