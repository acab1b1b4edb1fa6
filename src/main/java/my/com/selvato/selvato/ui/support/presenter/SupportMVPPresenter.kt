/*
 * Presenter contract for the support screen, adding only the call-centre button action to the
 * shared presenter operations.
 */
package my.com.selvato.selvato.ui.support.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.support.interactor.SupportMVPInteractor
import my.com.selvato.selvato.ui.support.view.SupportMVPView

interface SupportMVPPresenter<V : SupportMVPView, I : SupportMVPInteractor> : MVPPresenter<V, I> {

    fun onClickCallCenter()
}
