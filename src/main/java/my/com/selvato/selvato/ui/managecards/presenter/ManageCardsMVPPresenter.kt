/*
 * Presenter contract for the card-management screen that adds nothing to MVPPresenter and only
 * narrows its type parameters.
 */
package my.com.selvato.selvato.ui.managecards.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsMVPInteractor
import my.com.selvato.selvato.ui.managecards.view.ManageCardsMVPView

interface ManageCardsMVPPresenter<V : ManageCardsMVPView, I : ManageCardsMVPInteractor> : MVPPresenter<V, I> {
}
