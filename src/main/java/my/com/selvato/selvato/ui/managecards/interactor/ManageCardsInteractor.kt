/*
 * Interactor for the card-management screen: it passes the context, preference helper and XML API
 * helper to BaseInteractor and declares no members of its own beyond TAG.
 */
package my.com.selvato.selvato.ui.managecards.interactor

import android.content.Context

import javax.inject.Inject

import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor

class ManageCardsInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper) : BaseInteractor(
    mContext = mContext,
    preferenceHelper = preferenceHelper,
    serverXMLApiHelper = serverXMLApiHelper
), ManageCardsMVPInteractor {

    companion object {
        val TAG: String = ManageCardsInteractor::class.java.simpleName
    }
}
