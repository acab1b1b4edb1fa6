/*
 * Interactor for the web-view screen: it passes its three injected dependencies to BaseInteractor
 * and adds no behaviour of its own.
 */
package my.com.selvato.selvato.ui.webview.interactor

import android.content.Context
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor

class WebViewInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper)
    : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper)
        , WebViewMVPInteractor {
    companion object {
        /**
         * Computed once, when the companion object is first accessed.
         */
        val TAG = WebViewInteractor::class.java.simpleName
    }
}
