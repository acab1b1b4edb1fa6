/*
 * Callbacks the presenter uses to show, fill or hide the referral code and description.
 */
package my.com.selvato.selvato.ui.invitefriends.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface InviteFriendsMVPView : MVPView {

    fun onHideReferralCode()

    fun onSetupReferralCode(code: String)

    fun onSetupReferralMessage(desc: String)
}
