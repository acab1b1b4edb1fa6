/*
 * Fills the three injectable fields of a CreditCardsFragment: presenter, adapter and layout
 * manager. injectMembers resolves the presenter and adapter providers at once and assigns the
 * results. The layout manager field receives the Provider itself, so the fragment obtains a
 * LinearLayoutManager only when it calls get on it. The static inject methods write straight to
 * package-visible fields, so they must share the fragment's package. The fields stay unset until
 * injection runs.
 */
package my.com.selvato.selvato.ui.creditcards.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsMVPInteractor;
import my.com.selvato.selvato.ui.creditcards.presenter.CreditCardsMVPPresenter;

public final class CreditCardsFragment_MembersInjector implements MembersInjector<CreditCardsFragment> {
  /**
   * The presenter is bound with view and interactor fixed to the MVP interfaces, so the fragment
   * sees only the interface type.
   */
  private final Provider<CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>> presenterProvider;

  private final Provider<CreditCardsAdapter> creditCardsAdapterProvider;

  private final Provider<LinearLayoutManager> creditCardsLayoutManagerProvider;

  public CreditCardsFragment_MembersInjector(
      Provider<CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>> presenterProvider,
      Provider<CreditCardsAdapter> creditCardsAdapterProvider,
      Provider<LinearLayoutManager> creditCardsLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.creditCardsAdapterProvider = creditCardsAdapterProvider;
    this.creditCardsLayoutManagerProvider = creditCardsLayoutManagerProvider;
  }

  @Override
  public void injectMembers(CreditCardsFragment instance) {
    // Each injection pulls a new value from the provider, so whether a fragment shares its
    // presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectCreditCardsAdapter(instance, creditCardsAdapterProvider.get());
    // The provider, not an instance, is passed because the fragment's field is typed
    // Provider<LinearLayoutManager>.
    injectCreditCardsLayoutManager(instance, creditCardsLayoutManagerProvider);
  }

  public static MembersInjector<CreditCardsFragment> create(
      Provider<CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>> presenterProvider,
      Provider<CreditCardsAdapter> creditCardsAdapterProvider,
      Provider<LinearLayoutManager> creditCardsLayoutManagerProvider) {
    return new CreditCardsFragment_MembersInjector(presenterProvider, creditCardsAdapterProvider, creditCardsLayoutManagerProvider);
  }

  public static void injectPresenter(CreditCardsFragment instance,
      CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor> presenter) {
    // A plain assignment with no null check; the provider is responsible for any non-null
    // guarantee.
    instance.presenter = presenter;
  }

  public static void injectCreditCardsAdapter(CreditCardsFragment instance,
      CreditCardsAdapter creditCardsAdapter) {
    instance.creditCardsAdapter = creditCardsAdapter;
  }

  public static void injectCreditCardsLayoutManager(CreditCardsFragment instance,
      Provider<LinearLayoutManager> creditCardsLayoutManager) {
    instance.creditCardsLayoutManager = creditCardsLayoutManager;
  }
}
