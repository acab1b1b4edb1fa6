/*
 * Advanced-booking interactor with no members of its own; its behaviour comes from BaseInteractor,
 * which receives the context, preference helper and XML API helper that Dagger injects.
 */
package my.com.selvato.selvato.ui.advancedbooking.interactor

import android.content.Context
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor

class AdvancedBookingInteractor @Inject constructor(mContext: Context,
                                                 preferenceHelper: PreferenceHelper,
                                                 serverXMLApiHelper: ServerXMLApiHelper)
    : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper),
        AdvancedBookingMVPInteractor {

    companion object {
        /**
         * Simple class name, usable as a log tag.
         */
        val TAG: String = AdvancedBookingInteractor::class.java.simpleName
    }
}
