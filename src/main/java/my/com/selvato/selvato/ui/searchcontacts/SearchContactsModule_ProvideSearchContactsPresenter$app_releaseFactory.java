/*
 * Binds SearchContactsMVPPresenter, typed for SearchContactsMVPView and
 * SearchContactsMVPInteractor, to a presenter taken from a provider of the concrete
 * SearchContactsPresenter. Each get() fetches one presenter, routes it through the module's
 * provide method and rejects a null result. The generic arguments are fixed here, so this factory
 * serves only that exact interface type and not other view or interactor pairings.
 */
package my.com.selvato.selvato.ui.searchcontacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsMVPInteractor;
import my.com.selvato.selvato.ui.searchcontacts.presenter.SearchContactsMVPPresenter;
import my.com.selvato.selvato.ui.searchcontacts.presenter.SearchContactsPresenter;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsMVPView;

public final class SearchContactsModule_ProvideSearchContactsPresenter$app_releaseFactory implements Factory<SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>> {
  private final SearchContactsModule module;

  /**
   * The provider names the concrete class with the same two type arguments as the interface, so
   * the module method receives an already typed presenter and needs no cast.
   */
  private final Provider<SearchContactsPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>> searchContactsPresenterProvider;

  public SearchContactsModule_ProvideSearchContactsPresenter$app_releaseFactory(
      SearchContactsModule module,
      Provider<SearchContactsPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>> searchContactsPresenterProvider) {
    this.module = module;
    this.searchContactsPresenterProvider = searchContactsPresenterProvider;
  }

  @Override
  public SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor> get() {
    // The presenter is read from the provider at call time, so its lifetime follows that
    // provider's scoping, not this factory.
    return provideSearchContactsPresenter$app_release(module, searchContactsPresenterProvider.get());
  }

  public static SearchContactsModule_ProvideSearchContactsPresenter$app_releaseFactory create(
      SearchContactsModule module,
      Provider<SearchContactsPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>> searchContactsPresenterProvider) {
    return new SearchContactsModule_ProvideSearchContactsPresenter$app_releaseFactory(module, searchContactsPresenterProvider);
  }

  public static SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor> provideSearchContactsPresenter$app_release(
      SearchContactsModule instance,
      SearchContactsPresenter<SearchContactsMVPView, SearchContactsMVPInteractor> searchContactsPresenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with the
    // quoted message rather than passing null on.
    return Preconditions.checkNotNull(instance.provideSearchContactsPresenter$app_release(searchContactsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
