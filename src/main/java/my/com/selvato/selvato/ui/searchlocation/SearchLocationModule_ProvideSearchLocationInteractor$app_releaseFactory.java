/*
 * Exposes a SearchLocationInteractor under its SearchLocationMVPInteractor interface. get() pulls
 * a concrete interactor from its provider and passes it through the module method, which decides
 * what object is returned for the interface type. Code that depends on the interface therefore
 * receives whatever the module hands back.
 */
package my.com.selvato.selvato.ui.searchlocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationInteractor;
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor;

public final class SearchLocationModule_ProvideSearchLocationInteractor$app_releaseFactory implements Factory<SearchLocationMVPInteractor> {
  private final SearchLocationModule module;

  private final Provider<SearchLocationInteractor> searchLocationInteractorProvider;

  public SearchLocationModule_ProvideSearchLocationInteractor$app_releaseFactory(SearchLocationModule module, Provider<SearchLocationInteractor> searchLocationInteractorProvider) {
    this.module = module;
    this.searchLocationInteractorProvider = searchLocationInteractorProvider;
  }

  @Override
  public SearchLocationMVPInteractor get() {
    // The concrete interactor is resolved first, so any failure while building it happens before
    // the module method is called. A null result from the module then throws from checkNotNull.
    return provideSearchLocationInteractor$app_release(module, searchLocationInteractorProvider.get());
  }

  public static SearchLocationModule_ProvideSearchLocationInteractor$app_releaseFactory create(SearchLocationModule module, Provider<SearchLocationInteractor> searchLocationInteractorProvider) {
    return new SearchLocationModule_ProvideSearchLocationInteractor$app_releaseFactory(module, searchLocationInteractorProvider);
  }

  public static SearchLocationMVPInteractor provideSearchLocationInteractor$app_release(SearchLocationModule instance, SearchLocationInteractor searchLocationInteractor) {
    return Preconditions.checkNotNull(instance.provideSearchLocationInteractor$app_release(searchLocationInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
