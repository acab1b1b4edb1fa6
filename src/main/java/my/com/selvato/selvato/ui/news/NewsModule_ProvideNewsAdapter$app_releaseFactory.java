/*
 * Supplies a NewsAdapter by asking a NewsModule for one, with the Context taken from a Provider
 * each time get is called.
 */
package my.com.selvato.selvato.ui.news;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.news.view.NewsAdapter;

public final class NewsModule_ProvideNewsAdapter$app_releaseFactory implements Factory<NewsAdapter> {
  private final NewsModule module;

  private final Provider<Context> contextProvider;

  public NewsModule_ProvideNewsAdapter$app_releaseFactory(
      NewsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context again on every call, so nothing is cached in this factory.
   */
  @Override
  public NewsAdapter get() {
    return provideNewsAdapter$app_release(module, contextProvider.get());
  }

  public static NewsModule_ProvideNewsAdapter$app_releaseFactory create(
      NewsModule module, Provider<Context> contextProvider) {
    return new NewsModule_ProvideNewsAdapter$app_releaseFactory(module, contextProvider);
  }

  /**
   * Passes the call on to the module and rejects a null result: Preconditions.checkNotNull throws
   * a NullPointerException with the message below, so get never hands back null.
   */
  public static NewsAdapter provideNewsAdapter$app_release(NewsModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideNewsAdapter$app_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
