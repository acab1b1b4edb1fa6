/*
 * Fills the presenter and pager adapter fields of a ManageCardsFragment from two Providers, using
 * Dagger's MembersInjector contract. Callers either build an injector through create and call
 * injectMembers, which resolves both providers on every call, or call the static inject methods
 * directly with values they already hold.
 */
package my.com.selvato.selvato.ui.managecards.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsMVPInteractor;
import my.com.selvato.selvato.ui.managecards.presenter.ManageCardsMVPPresenter;

public final class ManageCardsFragment_MembersInjector implements MembersInjector<ManageCardsFragment> {
  /**
   * Resolved once per injectMembers call; the fragment gets whatever instance the provider
   * returns, so whether fragments share a presenter depends on how the provider is scoped.
   */
  private final Provider<ManageCardsMVPPresenter<
      ManageCardsMVPView, ManageCardsMVPInteractor>> presenterProvider;

  private final Provider<ManageCardsPagerAdapter> manageCardsPagerAdapterProvider;

  public ManageCardsFragment_MembersInjector(
      Provider<ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor>>
          presenterProvider,
      Provider<ManageCardsPagerAdapter> manageCardsPagerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.manageCardsPagerAdapterProvider = manageCardsPagerAdapterProvider;
  }

  public static MembersInjector<ManageCardsFragment> create(
      Provider<ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor>>
          presenterProvider,
      Provider<ManageCardsPagerAdapter> manageCardsPagerAdapterProvider) {
    return new ManageCardsFragment_MembersInjector(
        presenterProvider, manageCardsPagerAdapterProvider);
  }

  /**
   * Sets the presenter before the adapter, so if the adapter provider throws, the presenter field
   * is already set on the fragment.
   */
  @Override
  public void injectMembers(ManageCardsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectManageCardsPagerAdapter(instance, manageCardsPagerAdapterProvider.get());
  }

  public static void injectPresenter(
      ManageCardsFragment instance,
      ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  public static void injectManageCardsPagerAdapter(
      ManageCardsFragment instance,
      ManageCardsPagerAdapter manageCardsPagerAdapter) {
    instance.manageCardsPagerAdapter = manageCardsPagerAdapter;
  }
}
