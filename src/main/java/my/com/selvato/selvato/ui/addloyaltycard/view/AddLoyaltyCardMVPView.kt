/*
 * View callbacks reporting whether adding a loyalty card succeeded or failed.
 */
package my.com.selvato.selvato.ui.addloyaltycard.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface AddLoyaltyCardMVPView: MVPView {
    fun showAddCardSuccess()
    fun showAddCardFailed(errorMessage: String)
}
