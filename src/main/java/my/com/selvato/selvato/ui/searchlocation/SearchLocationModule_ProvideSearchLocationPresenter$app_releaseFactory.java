/*
 * Binds the SearchLocationMVPPresenter interface, with the view and interactor interfaces as type
 * arguments, to whatever the module returns when handed a SearchLocationPresenter with the same
 * type arguments. get() resolves that presenter from its provider and routes it through the
 * module's provide method. The static create and provide methods let callers build the factory, or
 * run the binding, without an instance.
 */
package my.com.selvato.selvato.ui.searchlocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor;
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationMVPPresenter;
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationPresenter;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationMVPView;

public final class SearchLocationModule_ProvideSearchLocationPresenter$app_releaseFactory implements Factory<SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor>> {
  private final SearchLocationModule module;

  private final Provider<SearchLocationPresenter<SearchLocationMVPView, SearchLocationMVPInteractor>> searchLocationPresenterProvider;

  public SearchLocationModule_ProvideSearchLocationPresenter$app_releaseFactory(SearchLocationModule module, Provider<SearchLocationPresenter<SearchLocationMVPView, SearchLocationMVPInteractor>> searchLocationPresenterProvider) {
    this.module = module;
    this.searchLocationPresenterProvider = searchLocationPresenterProvider;
  }

  @Override
  public SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> get() {
    // Each call resolves the provider again, so whether repeated calls share one presenter depends
    // on how that provider is scoped, not on this class.
    return provideSearchLocationPresenter$app_release(module, searchLocationPresenterProvider.get());
  }

  public static SearchLocationModule_ProvideSearchLocationPresenter$app_releaseFactory create(SearchLocationModule module, Provider<SearchLocationPresenter<SearchLocationMVPView, SearchLocationMVPInteractor>> searchLocationPresenterProvider) {
    return new SearchLocationModule_ProvideSearchLocationPresenter$app_releaseFactory(module, searchLocationPresenterProvider);
  }

  public static SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> provideSearchLocationPresenter$app_release(SearchLocationModule instance, SearchLocationPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> searchLocationPresenter) {
    // A null return from the module method becomes a NullPointerException with this message
    // instead of a null presenter.
    return Preconditions.checkNotNull(instance.provideSearchLocationPresenter$app_release(searchLocationPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
