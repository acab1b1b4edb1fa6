/*
 * Contract the cancel-order presenter uses for data work: confirmCancelOrder returns an Observable
 * of the server's cancel-booking response, and deleteConversation clears stored conversation
 * messages.
 */
package my.com.selvato.selvato.ui.cancelorder.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.cancelbooking.response.CancelBookingResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface CancelOrderMVPInteractor : MVPInteractor {

    /**
     * Cancel Order
     */

    fun confirmCancelOrder(passengerRecId: String, orderId: String, cancelReason: String): Observable<CancelBookingResponse>

    fun deleteConversation()
}
