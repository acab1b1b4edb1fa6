/*
 * Exposes a NewsInteractor as the NewsMVPInteractor interface by passing a concrete instance,
 * taken from a Provider, to the NewsModule's provide method. get resolves the provider and calls
 * the static provide method, while create and the constructor only store the module and the
 * provider.
 */
package my.com.selvato.selvato.ui.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.news.interactor.NewsInteractor;
import my.com.selvato.selvato.ui.news.interactor.NewsMVPInteractor;

public final class NewsModule_ProvideNewsInteractor$app_releaseFactory
    implements Factory<NewsMVPInteractor> {
  private final NewsModule module;

  private final Provider<NewsInteractor> newsInteractorProvider;

  public NewsModule_ProvideNewsInteractor$app_releaseFactory(
      NewsModule module, Provider<NewsInteractor> newsInteractorProvider) {
    this.module = module;
    this.newsInteractorProvider = newsInteractorProvider;
  }

  @Override
  public NewsMVPInteractor get() {
    return provideNewsInteractor$app_release(module, newsInteractorProvider.get());
  }

  public static NewsModule_ProvideNewsInteractor$app_releaseFactory create(
      NewsModule module, Provider<NewsInteractor> newsInteractorProvider) {
    return new NewsModule_ProvideNewsInteractor$app_releaseFactory(
        module, newsInteractorProvider);
  }

  /**
   * The module decides which object is returned for the interface; if it returns null,
   * checkNotNull throws a NullPointerException instead of passing null on.
   */
  public static NewsMVPInteractor provideNewsInteractor$app_release(
      NewsModule module, NewsInteractor interactor) {
    return Preconditions.checkNotNull(
        module.provideNewsInteractor$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
