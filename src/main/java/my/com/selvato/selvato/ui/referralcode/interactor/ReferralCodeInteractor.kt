/*
 * Interactor for the referral-code screen that adds no behaviour of its own. It passes the
 * injected context, preference helper and XML API helper to BaseInteractor and satisfies
 * ReferralCodeMVPInteractor.
 */
package my.com.selvato.selvato.ui.referralcode.interactor

import android.content.Context
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor

class ReferralCodeInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper
) : BaseInteractor(
    mContext = mContext,
    preferenceHelper = preferenceHelper,
    serverXMLApiHelper = serverXMLApiHelper
), ReferralCodeMVPInteractor {

    companion object {
        val TAG = ReferralCodeInteractor::class.java.simpleName
    }
}
