/*
 * Contract for the add-loyalty-card data layer. Both operations return Observables of server
 * responses: one registers a card with its PIN, and the other looks up payment types for a service
 * type.
 */
package my.com.selvato.selvato.ui.addloyaltycard.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.addloyaltycard.AddLoyaltyCardResponse
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface AddLoyaltyCardMVPInteractor : MVPInteractor {
    fun onAddLoyaltyCard(passengerId: String, cardNo: String, pin: String)
            : Observable<AddLoyaltyCardResponse>

    /**
     * passengerId may be null here, unlike in onAddLoyaltyCard.
     */
    fun getPaymentType(passengerId: String?, type: String)
            : Observable<GetPaymentTypeResponse>

}
