/*
 * Privileges interactor that adds nothing of its own. It passes the context, preference helper and
 * XML API helper to BaseInteractor, and PrivilegesModule binds it to PrivilegesMVPInteractor.
 */
package my.com.selvato.selvato.ui.privileges.interactor

import android.content.Context

import javax.inject.Inject

import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor

class PrivilegesInteractor
@Inject constructor(mContext: Context,
                    preferenceHelper: PreferenceHelper,
                    serverXMLApiHelper: ServerXMLApiHelper)
    : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), PrivilegesMVPInteractor {

    companion object {
        val TAG: String = PrivilegesInteractor::class.java.simpleName
    }
}
