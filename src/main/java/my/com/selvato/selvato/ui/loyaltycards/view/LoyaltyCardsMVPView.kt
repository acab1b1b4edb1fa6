/*
 * This is the contract the presenter uses to drive the loyalty cards screen: it hands over the
 * card list and toggles the title and loading panel.
 */
package my.com.selvato.selvato.ui.loyaltycards.view

import java.util.ArrayList
import my.com.selvato.selvato.model.ObjLoyaltyCard
import my.com.selvato.selvato.ui.base.view.MVPView

interface LoyaltyCardsMVPView : MVPView {

    fun onSetupLoyaltyCardsViewPager(loyaltyCards: ArrayList<ObjLoyaltyCard>)

    fun clearCardTitle()

    fun updateCardTitle(title: String)

    fun hideCardTitle()

    fun showCardTitle()

    fun showLoading()

    fun hideLoading()

}
