/*
 * Declares the presenter contract for adding a loyalty card: a confirm call that takes a card
 * number and PIN, and a setter for the service type.
 */
package my.com.selvato.selvato.ui.addloyaltycard.presenter

import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardMVPInteractor
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardMVPView
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter

interface AddLoyaltyCardMVPPresenter<V : AddLoyaltyCardMVPView, I : AddLoyaltyCardMVPInteractor> : MVPPresenter<V,I> {

    fun onConfirmAddLoyaltyCard(cardNo : String, pin : String)

    fun setServiceType(type : String)

}
