/*
 * Presenter contract for the news screen, adding one entry point that loads news for a given
 * state.
 */
package my.com.selvato.selvato.ui.news.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.news.interactor.NewsMVPInteractor
import my.com.selvato.selvato.ui.news.view.NewsMVPView

interface NewsMVPPresenter<V : NewsMVPView, I : NewsMVPInteractor> : MVPPresenter<V, I> {

    fun onSetupNews(state: String)
}
