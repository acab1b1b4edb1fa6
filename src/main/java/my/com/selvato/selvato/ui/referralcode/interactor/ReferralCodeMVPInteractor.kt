/*
 * Marker interface that types the referral-code interactor and declares nothing beyond
 * MVPInteractor.
 */
package my.com.selvato.selvato.ui.referralcode.interactor

import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface ReferralCodeMVPInteractor : MVPInteractor
