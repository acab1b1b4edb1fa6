/*
 * Contract for the booking history detail interactor: each method returns an Observable for one
 * server call, resending a receipt, submitting a lost-and-found report, or fetching terms by type.
 * The shown implementation emits one value then completes, or fails.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.gettermandconditions.response.GetTermAndConditionsResponse
import my.com.selvato.selvato.network.resendreceipt.response.ResendReceiptResponse
import my.com.selvato.selvato.network.sendlostandfound.response.SendLostAndFoundResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface BookingHistoryDetailMVPInteractor : MVPInteractor {

    fun onResendReceipt(passengerRecId: String, orderRecId: String): Observable<ResendReceiptResponse>
    fun onSubmitLostAndFound(email: String, descrption: String, orderRecId: String, type: String): Observable<SendLostAndFoundResponse>
    fun getTermAndConditions(type: String): Observable<GetTermAndConditionsResponse>
}
