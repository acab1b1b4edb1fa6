/*
 * Fills the injectable fields of a SearchContactsFragment from four providers held since
 * construction. injectMembers resolves the adapter and the presenter to single objects at
 * injection time. The layout manager and divider providers are handed over unresolved, so the
 * fragment decides when to obtain those objects. Each static inject method writes one fragment
 * field directly, which needs those fields to be visible from this package.
 */
package my.com.selvato.selvato.ui.searchcontacts.view;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsMVPInteractor;
import my.com.selvato.selvato.ui.searchcontacts.presenter.SearchContactsMVPPresenter;

public final class SearchContactsFragment_MembersInjector
    implements MembersInjector<SearchContactsFragment> {
  private final Provider<SearchContactsAdapter> searchContactsAdapterProvider;

  private final Provider<LinearLayoutManager> contactLayoutManagerProvider;

  private final Provider<DividerItemDecoration> rvDividerProvider;

  /**
   * Typed against the MVP presenter interface rather than a concrete class, so the binding behind
   * this provider decides which implementation the fragment gets.
   */
  private final Provider<SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>> presenterProvider;

  public SearchContactsFragment_MembersInjector(
      Provider<SearchContactsAdapter> searchContactsAdapterProvider,
      Provider<LinearLayoutManager> contactLayoutManagerProvider,
      Provider<DividerItemDecoration> rvDividerProvider,
      Provider<SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>> presenterProvider) {
    this.searchContactsAdapterProvider = searchContactsAdapterProvider;
    this.contactLayoutManagerProvider = contactLayoutManagerProvider;
    this.rvDividerProvider = rvDividerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchContactsFragment> create(
      Provider<SearchContactsAdapter> searchContactsAdapterProvider,
      Provider<LinearLayoutManager> contactLayoutManagerProvider,
      Provider<DividerItemDecoration> rvDividerProvider,
      Provider<SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>> presenterProvider) {
    return new SearchContactsFragment_MembersInjector(searchContactsAdapterProvider, contactLayoutManagerProvider, rvDividerProvider, presenterProvider);
  }

  /**
   * get() runs here only for the adapter and the presenter, so a failure while building either
   * surfaces during injection. The other two fields receive Provider objects, and their contents
   * are built only when the fragment later calls get().
   */
  @Override
  public void injectMembers(SearchContactsFragment instance) {
    injectSearchContactsAdapter(instance, searchContactsAdapterProvider.get());
    injectContactLayoutManager(instance, contactLayoutManagerProvider);
    injectRvDivider(instance, rvDividerProvider);
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectSearchContactsAdapter(SearchContactsFragment instance,
      SearchContactsAdapter searchContactsAdapter) {
    instance.searchContactsAdapter = searchContactsAdapter;
  }

  /**
   * Stores the provider itself rather than a LinearLayoutManager, so the fragment field must be
   * declared as a Provider and is resolved by the fragment on its own schedule; the divider below
   * works the same way.
   */
  public static void injectContactLayoutManager(SearchContactsFragment instance,
      Provider<LinearLayoutManager> contactLayoutManager) {
    instance.contactLayoutManager = contactLayoutManager;
  }

  public static void injectRvDivider(SearchContactsFragment instance,
      Provider<DividerItemDecoration> rvDivider) {
    instance.rvDivider = rvDivider;
  }

  public static void injectPresenter(SearchContactsFragment instance,
      SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
