/*
 * Fills the presenter and pager adapter fields of an already constructed LoyaltyCardsFragment.
 * injectMembers pulls one value from each provider and assigns it through the matching static
 * helper, presenter first and adapter second. The fields are written directly, so they cannot be
 * private in the fragment and are populated only after the fragment object exists, not during its
 * constructor.
 */
package my.com.selvato.selvato.ui.loyaltycards.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycards.presenter.LoyaltyCardsMVPPresenter;

public final class LoyaltyCardsFragment_MembersInjector implements MembersInjector<LoyaltyCardsFragment> {
  /**
   * Typed against the MVP interfaces, so the fragment sees only the LoyaltyCardsMVPPresenter
   * contract, whatever concrete class is bound.
   */
  private final Provider<LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>> presenterProvider;

  private final Provider<LoyaltyCardsPagerAdapter> loyaltyCardsPagerAdapterProvider;

  public LoyaltyCardsFragment_MembersInjector(
      Provider<LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>> presenterProvider,
      Provider<LoyaltyCardsPagerAdapter> loyaltyCardsPagerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.loyaltyCardsPagerAdapterProvider = loyaltyCardsPagerAdapterProvider;
  }

  public static MembersInjector<LoyaltyCardsFragment> create(
      Provider<LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>> presenterProvider,
      Provider<LoyaltyCardsPagerAdapter> loyaltyCardsPagerAdapterProvider) {
    return new LoyaltyCardsFragment_MembersInjector(presenterProvider, loyaltyCardsPagerAdapterProvider);
  }

  @Override
  public void injectMembers(LoyaltyCardsFragment instance) {
    // Each call overwrites any earlier value, so injecting the same fragment twice replaces both
    // fields with whatever the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectLoyaltyCardsPagerAdapter(instance, loyaltyCardsPagerAdapterProvider.get());
  }

  /**
   * Static and provider-free, so code holding a presenter value can set the field without building
   * this injector.
   */
  public static void injectPresenter(LoyaltyCardsFragment instance,
      LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoyaltyCardsPagerAdapter(LoyaltyCardsFragment instance,
      LoyaltyCardsPagerAdapter loyaltyCardsPagerAdapter) {
    instance.loyaltyCardsPagerAdapter = loyaltyCardsPagerAdapter;
  }
}
