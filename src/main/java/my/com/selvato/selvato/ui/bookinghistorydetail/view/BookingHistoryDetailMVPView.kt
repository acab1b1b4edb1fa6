/*
 * Callbacks the presenter invokes on this screen: two success notices and two navigations
 * receiving their arguments as a Bundle.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.view

import android.os.Bundle
import my.com.selvato.selvato.ui.base.view.MVPView

interface BookingHistoryDetailMVPView : MVPView {

    fun showReceiptSentSuccess(email: String)

    fun showSubmitLostAndFoundSuccess()

    fun onNavigateToLostAndFound(bundle: Bundle)

    fun onNavigateToViewRecipient(bundle: Bundle)

}
