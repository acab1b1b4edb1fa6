/*
 * Lists what a credit-card presenter can do to its screen: navigate to adding a card, toggle the
 * empty message, progress and add button, and replace or clear the cards.
 */
package my.com.selvato.selvato.ui.creditcards.view

import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.ui.base.view.MVPView
import java.util.ArrayList

interface CreditCardsMVPView : MVPView {
    fun onNavigateToAddCreditCard(id:String)

    fun showEmptyCardMessage()

    fun hideEmptyCardMessage()

    fun showLoading()
    fun hideLoading()

    fun showAddCardButton()
    fun hideAddCardButton()

    fun setupNewCreditCards(cards: ArrayList<ObjPaymentCreditCard>)

    fun onReset()

    fun showEmpty()

    fun hideEmpty()
}
