/*
 * Declares the two server operations the booking history screen uses; each returns an Observable
 * that emits one response and then completes, or fails with an error.
 */
package my.com.selvato.selvato.ui.bookinghistory.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.cancelorder.response.CancelOrderResponse
import my.com.selvato.selvato.network.getbookinghistory.response.GetBookingHistoryResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface BookingHistoryMVPInteractor: MVPInteractor {

    fun getBookingHistory(passengerRecId: String) : Observable<GetBookingHistoryResponse>

    fun confirmCancelOrder(orderRecId: String) : Observable<CancelOrderResponse>

}
