/*
 * Presenter contract for the invite-friends screen; beyond the base presenter contract it adds
 * only the referral message request.
 */
package my.com.selvato.selvato.ui.invitefriends.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsMVPInteractor
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsMVPView

interface InviteFriendsMVPPresenter<V : InviteFriendsMVPView, I : InviteFriendsMVPInteractor> : MVPPresenter<V, I> {

    fun getReferralMessage(desc: String)

}
