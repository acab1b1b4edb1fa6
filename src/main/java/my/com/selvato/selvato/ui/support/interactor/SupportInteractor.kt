/*
 * Support-screen interactor that adds nothing of its own; it passes the context, preference helper
 * and XML API helper up to BaseInteractor and is injected through its constructor.
 */
package my.com.selvato.selvato.ui.support.interactor

import android.content.Context
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import javax.inject.Inject

class SupportInteractor @Inject constructor(mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), SupportMVPInteractor
