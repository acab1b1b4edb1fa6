/*
 * Supplies a SearchContactsAdapter by asking SearchContactsModule for one, using a Context taken
 * from the provider. get() delegates to the static method, which turns a null result into an
 * exception.
 */
package my.com.selvato.selvato.ui.searchcontacts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsAdapter;

public final class SearchContactsModule_ProvideSearchContactsAdapter$app_releaseFactory implements Factory<SearchContactsAdapter> {
  private final SearchContactsModule module;

  private final Provider<Context> contextProvider;

  public SearchContactsModule_ProvideSearchContactsAdapter$app_releaseFactory(
      SearchContactsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchContactsAdapter get() {
    // A Context is fetched on every call and the module is asked again each time, so any reuse of
    // one adapter is left to the module or to scoping.
    return provideSearchContactsAdapter$app_release(module, contextProvider.get());
  }

  public static SearchContactsModule_ProvideSearchContactsAdapter$app_releaseFactory create(
      SearchContactsModule module, Provider<Context> contextProvider) {
    return new SearchContactsModule_ProvideSearchContactsAdapter$app_releaseFactory(module, contextProvider);
  }

  public static SearchContactsAdapter provideSearchContactsAdapter$app_release(
      SearchContactsModule instance, Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with the quoted
    // message instead of letting null into the graph.
    return Preconditions.checkNotNull(instance.provideSearchContactsAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
