/*
 * Declares the presenter contract for the card detail screen: the view passes a card record id to
 * load or remove, and a service type string through setServiceType.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailMVPView

interface LoyaltyCardDetailMVPPresenter<V: LoyaltyCardDetailMVPView, I: LoyaltyCardDetailMVPInteractor> : MVPPresenter<V, I> {

    fun onGetLoyaltyCardDetails(cardRecId: String)

    fun onRemoveLoyaltyCard(cardRecId: String)

    fun setServiceType(type: String)

}
