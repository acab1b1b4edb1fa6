/*
 * Declares the receipt screen's data operations: clearing the saved conversation and rating an
 * order, whose reply arrives as an Observable.
 */
package my.com.selvato.selvato.ui.receipt.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.rateorder.response.RateOrderResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface ReceiptMVPInteractor: MVPInteractor {

    fun deleteConversation()

    /**
     * Location and suggestion arguments default to empty strings, so callers may pass only the
     * first four.
     */
    fun onRateOrder(
        passengerRecId: String,
        orderRecId: String,
        rate: String,
        comments: String,
        latitude: String = "",
        longitude: String = "",
        selectedSuggestions: String = ""
    ): Observable<RateOrderResponse>

}
