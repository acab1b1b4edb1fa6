/*
 * Presenter contract for the referral-code screen. The fragment's text watcher and clear icon
 * drive onReferralCodeChanged and onClearReferralCodeClick. The other methods turn the clear icon,
 * the alert message or the submit button on or off.
 */
package my.com.selvato.selvato.ui.referralcode.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeMVPInteractor
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeMVPView

interface ReferralCodeMVPPresenter<V : ReferralCodeMVPView, I : ReferralCodeMVPInteractor> : MVPPresenter<V, I> {

    fun onReferralCodeChanged(code: String)
    fun onShowClearReferralCodeButton()
    fun onHideClearReferralCodeButton()
    fun onClearReferralCodeClick()

    fun showAlertMessage()
    fun hideAlertMessage()
    fun enabledSubmitButton()
    fun disableSubmitButton()
}
