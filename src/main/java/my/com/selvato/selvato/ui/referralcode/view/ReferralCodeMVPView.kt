/*
 * View contract that the referral-code presenter drives: the alert message, clear-icon visibility,
 * clearing the field, and enabling or disabling submit.
 */
package my.com.selvato.selvato.ui.referralcode.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface ReferralCodeMVPView : MVPView {

    fun showReferralCodeAlertMessage()
    fun hideReferralCodeAlertMessage()
    fun showReferralCodeButton()
    fun hideReferralCodeButton()
    fun onClearReferralCode()
    fun enableSubmitButton()
    fun disableSubmitButton()

}
