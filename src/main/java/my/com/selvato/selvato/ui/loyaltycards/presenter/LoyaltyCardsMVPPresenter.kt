/*
 * Presenter contract for the loyalty-cards screen: onGetCards loads cards into the view, and
 * onCheckCardTitle updates the title for a pager position.
 */
package my.com.selvato.selvato.ui.loyaltycards.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsMVPView

interface LoyaltyCardsMVPPresenter<V: LoyaltyCardsMVPView, I: LoyaltyCardsMVPInteractor>:
    MVPPresenter<V, I> {

    fun onGetCards()
    fun onCheckCardTitle(position: Int)
}
