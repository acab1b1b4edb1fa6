/*
 * Declares the presenter contract for the credit cards screen: fetching the stored cards and
 * starting the add-card flow, typed to its view and interactor.
 */
package my.com.selvato.selvato.ui.creditcards.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsMVPInteractor
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsMVPView

interface CreditCardsMVPPresenter<V : CreditCardsMVPView, I : CreditCardsMVPInteractor> : MVPPresenter<V, I> {
    fun getCreditCards()

    fun onAddCreditCard()
}
