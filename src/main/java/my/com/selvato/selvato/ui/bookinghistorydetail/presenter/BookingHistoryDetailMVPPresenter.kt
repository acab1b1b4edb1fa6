/*
 * Declares the presenter contract for a booking history detail screen: four user actions, each
 * keyed by an order record id, that the view forwards for navigation, receipt resending and
 * lost-and-found submission.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailMVPInteractor
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailMVPView

interface BookingHistoryDetailMVPPresenter<V : BookingHistoryDetailMVPView, I : BookingHistoryDetailMVPInteractor> : MVPPresenter<V, I> {

    fun onNavigateToLostAndFound(orderRecId: String)

    fun onNavigateToViewRecipient(orderRecId: String, orderId: String)

    fun onResendReceipt(orderRecId: String)

    fun onSubmitLostAndFound(email: String, description: String, orderRecId: String)
}
