/*
 * Presenter contract for the booking history screen, adding a cancel-order action to the base
 * presenter's attach and detach handling.
 */
package my.com.selvato.selvato.ui.bookinghistory.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryMVPInteractor
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryMVPView

interface BookingHistoryMVPPresenter<V : BookingHistoryMVPView, I : BookingHistoryMVPInteractor> : MVPPresenter<V, I> {

    fun onCancelOrderClick(orderRecId: String)
}
