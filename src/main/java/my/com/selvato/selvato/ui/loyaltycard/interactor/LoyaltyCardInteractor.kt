/*
 * Interactor for the loyalty card screen; it adds no behaviour and passes the context, preferences
 * and both API helpers straight to BaseInteractor.
 */
package my.com.selvato.selvato.ui.loyaltycard.interactor

import android.content.Context
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import javax.inject.Inject

class LoyaltyCardInteractor @Inject internal constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper,
    serverJSONApiHelper: ServerJSONApiHelper

) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper), LoyaltyCardMVPInteractor {

    companion object {
        /**
         * The class's simple name, "LoyaltyCardInteractor".
         */
        val TAG: String = LoyaltyCardInteractor::class.java.simpleName
    }

}
