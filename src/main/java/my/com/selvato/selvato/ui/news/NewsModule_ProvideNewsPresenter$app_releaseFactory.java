/*
 * Turns a NewsPresenter, parameterised on NewsMVPView and NewsMVPInteractor, into the
 * NewsMVPPresenter interface type by passing it through the NewsModule. The concrete presenter
 * comes from a Provider that is resolved on each get call, and the module's result is checked for
 * null before it is returned.
 */
package my.com.selvato.selvato.ui.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.news.interactor.NewsMVPInteractor;
import my.com.selvato.selvato.ui.news.presenter.NewsMVPPresenter;
import my.com.selvato.selvato.ui.news.presenter.NewsPresenter;
import my.com.selvato.selvato.ui.news.view.NewsMVPView;

public final class NewsModule_ProvideNewsPresenter$app_releaseFactory
    implements Factory<NewsMVPPresenter<NewsMVPView, NewsMVPInteractor>> {
  private final NewsModule module;

  /**
   * Its type arguments match the parameter of the static provide method, so get can pass the
   * provider's result straight through.
   */
  private final Provider<NewsPresenter<NewsMVPView, NewsMVPInteractor>>
      newsPresenterProvider;

  public NewsModule_ProvideNewsPresenter$app_releaseFactory(
      NewsModule module,
      Provider<NewsPresenter<NewsMVPView, NewsMVPInteractor>> newsPresenterProvider) {
    this.module = module;
    this.newsPresenterProvider = newsPresenterProvider;
  }

  @Override
  public NewsMVPPresenter<NewsMVPView, NewsMVPInteractor> get() {
    return provideNewsPresenter$app_release(module, newsPresenterProvider.get());
  }

  public static NewsModule_ProvideNewsPresenter$app_releaseFactory create(
      NewsModule module,
      Provider<NewsPresenter<NewsMVPView, NewsMVPInteractor>> newsPresenterProvider) {
    return new NewsModule_ProvideNewsPresenter$app_releaseFactory(module, newsPresenterProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message below.
   */
  public static NewsMVPPresenter<NewsMVPView, NewsMVPInteractor> provideNewsPresenter$app_release(
      NewsModule module,
      NewsPresenter<NewsMVPView, NewsMVPInteractor> presenter) {
    return Preconditions.checkNotNull(
        module.provideNewsPresenter$app_release(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
