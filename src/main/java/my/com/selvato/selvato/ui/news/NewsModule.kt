/*
 * Dagger module for the news screen. It supplies a fresh adapter that starts with an empty list,
 * and it binds the news interactor and presenter interfaces to their injectable implementations.
 */
package my.com.selvato.selvato.ui.news

import android.content.Context
import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.news.interactor.NewsInteractor
import my.com.selvato.selvato.ui.news.interactor.NewsMVPInteractor
import my.com.selvato.selvato.ui.news.presenter.NewsMVPPresenter
import my.com.selvato.selvato.ui.news.presenter.NewsPresenter
import my.com.selvato.selvato.ui.news.view.NewsAdapter
import my.com.selvato.selvato.ui.news.view.NewsMVPView

@Module
class NewsModule {

    /**
     * This provider has no scope, so each injection point gets its own adapter with no items.
     */
    @Provides
    internal fun provideNewsAdapter(context: Context): NewsAdapter {
        return NewsAdapter(context, ArrayList())
    }

    @Provides
    internal fun provideNewsInteractor(newsInteractor: NewsInteractor): NewsMVPInteractor = newsInteractor

    @Provides
    internal fun provideNewsPresenter(newsPresenter: NewsPresenter<NewsMVPView, NewsMVPInteractor>)
            : NewsMVPPresenter<NewsMVPView, NewsMVPInteractor> = newsPresenter
}
