/*
 * Fills a NewsFragment's presenter, adapter and layout manager from three Providers. injectMembers
 * resolves the presenter and the adapter to single instances but hands over the layout manager
 * Provider itself. The fragment therefore holds a Provider and obtains a LinearLayoutManager only
 * when it calls get on it. The static inject methods let callers set each field directly.
 */
package my.com.selvato.selvato.ui.news.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.news.interactor.NewsMVPInteractor;
import my.com.selvato.selvato.ui.news.presenter.NewsMVPPresenter;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsMVPPresenter<NewsMVPView, NewsMVPInteractor>>
      presenterProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  private final Provider<LinearLayoutManager> newsLayoutManagerProvider;

  public NewsFragment_MembersInjector(
      Provider<NewsMVPPresenter<NewsMVPView, NewsMVPInteractor>> presenterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<LinearLayoutManager> newsLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.newsLayoutManagerProvider = newsLayoutManagerProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsMVPPresenter<NewsMVPView, NewsMVPInteractor>> presenterProvider,
      Provider<NewsAdapter> newsAdapterProvider,
      Provider<LinearLayoutManager> newsLayoutManagerProvider) {
    return new NewsFragment_MembersInjector(
        presenterProvider, newsAdapterProvider, newsLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
    // There is no get here: the field receives the Provider, so each later get on it may return a
    // different LinearLayoutManager, depending on how the provider is scoped.
    injectNewsLayoutManager(instance, newsLayoutManagerProvider);
  }

  public static void injectPresenter(
      NewsFragment instance,
      NewsMVPPresenter<NewsMVPView, NewsMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  public static void injectNewsAdapter(
      NewsFragment instance, NewsAdapter newsAdapter) {
    instance.newsAdapter = newsAdapter;
  }

  /**
   * Unlike the other two inject methods, this one takes a Provider, which matches the Provider
   * type of the fragment's field.
   */
  public static void injectNewsLayoutManager(
      NewsFragment instance, Provider<LinearLayoutManager> newsLayoutManagerProvider) {
    instance.newsLayoutManager = newsLayoutManagerProvider;
  }
}
