/*
 * Hands out a SearchContactsMVPInteractor. get() takes a concrete SearchContactsInteractor from
 * the provider and passes it through the module's provide method, whose result is returned under
 * the interface type. The static method carries the module call and the null check, so it can be
 * called with an interactor directly, without a factory instance.
 */
package my.com.selvato.selvato.ui.searchcontacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsInteractor;
import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsMVPInteractor;

public final class SearchContactsModule_ProvideSearchContactsInteractor$app_releaseFactory implements Factory<SearchContactsMVPInteractor> {
  private final SearchContactsModule module;

  private final Provider<SearchContactsInteractor> searchContactsInteractorProvider;

  public SearchContactsModule_ProvideSearchContactsInteractor$app_releaseFactory(
      SearchContactsModule module,
      Provider<SearchContactsInteractor> searchContactsInteractorProvider) {
    this.module = module;
    this.searchContactsInteractorProvider = searchContactsInteractorProvider;
  }

  @Override
  public SearchContactsMVPInteractor get() {
    // Each call reads the provider anew; whether the same interactor comes back depends on that
    // provider's scoping.
    return provideSearchContactsInteractor$app_release(module, searchContactsInteractorProvider.get());
  }

  public static SearchContactsModule_ProvideSearchContactsInteractor$app_releaseFactory create(
      SearchContactsModule module,
      Provider<SearchContactsInteractor> searchContactsInteractorProvider) {
    return new SearchContactsModule_ProvideSearchContactsInteractor$app_releaseFactory(module, searchContactsInteractorProvider);
  }

  public static SearchContactsMVPInteractor provideSearchContactsInteractor$app_release(
      SearchContactsModule instance, SearchContactsInteractor searchContactsInteractor) {
    // A null from the module method causes checkNotNull to throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSearchContactsInteractor$app_release(searchContactsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
