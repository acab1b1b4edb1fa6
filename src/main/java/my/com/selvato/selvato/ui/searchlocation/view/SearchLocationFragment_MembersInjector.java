/*
 * Fills the dependency fields of an existing SearchLocationFragment. It keeps one Provider per
 * dependency, and injectMembers pulls from them and hands each result to a static setter that
 * writes straight into the fragment. The adapter and the presenter are turned into objects at
 * injection time, while the layout manager is passed on as its Provider. The static setters can
 * also be called on their own, and because they write the fields directly, those fragment fields
 * must be visible within this package.
 */
package my.com.selvato.selvato.ui.searchlocation.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor;
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationMVPPresenter;

public final class SearchLocationFragment_MembersInjector implements MembersInjector<SearchLocationFragment> {
  /**
   * Holds Provider suppliers rather than instances, so nothing is built until injectMembers runs.
   */
  private final Provider<SearchLocationAdapter> searchLocationAdapterProvider;

  private final Provider<LinearLayoutManager> locationLayoutManagerProvider;

  private final Provider<SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor>> presenterProvider;

  public SearchLocationFragment_MembersInjector(
      Provider<SearchLocationAdapter> searchLocationAdapterProvider,
      Provider<LinearLayoutManager> locationLayoutManagerProvider,
      Provider<SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor>> presenterProvider) {
    this.searchLocationAdapterProvider = searchLocationAdapterProvider;
    this.locationLayoutManagerProvider = locationLayoutManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchLocationFragment> create(
      Provider<SearchLocationAdapter> searchLocationAdapterProvider,
      Provider<LinearLayoutManager> locationLayoutManagerProvider,
      Provider<SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor>> presenterProvider) {
    return new SearchLocationFragment_MembersInjector(searchLocationAdapterProvider, locationLayoutManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchLocationFragment instance) {
    injectSearchLocationAdapter(instance, searchLocationAdapterProvider.get());
    // The Provider itself is stored instead of its get() result, so the fragment decides when to
    // ask for a LinearLayoutManager and can ask more than once.
    injectLocationLayoutManager(instance, locationLayoutManagerProvider);
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectSearchLocationAdapter(SearchLocationFragment instance,
      SearchLocationAdapter searchLocationAdapter) {
    instance.searchLocationAdapter = searchLocationAdapter;
  }

  public static void injectLocationLayoutManager(SearchLocationFragment instance,
      Provider<LinearLayoutManager> locationLayoutManager) {
    instance.locationLayoutManager = locationLayoutManager;
  }

  public static void injectPresenter(SearchLocationFragment instance,
      SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
