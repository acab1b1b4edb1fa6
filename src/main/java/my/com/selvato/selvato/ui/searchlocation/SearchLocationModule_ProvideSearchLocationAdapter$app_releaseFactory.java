/*
 * Supplies a SearchLocationAdapter by asking SearchLocationModule to build one from a Context,
 * which is looked up from its provider on every get() call.
 */
package my.com.selvato.selvato.ui.searchlocation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationAdapter;

public final class SearchLocationModule_ProvideSearchLocationAdapter$app_releaseFactory implements Factory<SearchLocationAdapter> {
  private final SearchLocationModule module;

  private final Provider<Context> contextProvider;

  public SearchLocationModule_ProvideSearchLocationAdapter$app_releaseFactory(SearchLocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchLocationAdapter get() {
    return provideSearchLocationAdapter$app_release(module, contextProvider.get());
  }

  public static SearchLocationModule_ProvideSearchLocationAdapter$app_releaseFactory create(SearchLocationModule module, Provider<Context> contextProvider) {
    return new SearchLocationModule_ProvideSearchLocationAdapter$app_releaseFactory(module, contextProvider);
  }

  /**
   * Static form of the binding that needs no factory object. Preconditions.checkNotNull throws a
   * NullPointerException carrying the message below if the module method returns null, so a null
   * adapter never reaches the caller.
   */
  public static SearchLocationAdapter provideSearchLocationAdapter$app_release(SearchLocationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSearchLocationAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
