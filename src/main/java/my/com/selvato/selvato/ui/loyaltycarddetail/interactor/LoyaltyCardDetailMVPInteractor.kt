/*
 * Contract for the loyalty card detail interactor: reactive wrappers for card details, card
 * removal and payment types, plus reading and clearing the most recently selected payment method.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail.interactor

import io.reactivex.Observable
import io.reactivex.Single
import my.com.selvato.selvato.database.paymentmethod.PaymentMethod
import my.com.selvato.selvato.network.getloyaltycarddetails.GetLoyaltyCardDetailsResponse
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.network.removeloyaltycardresponse.RemoveLoyaltyCardResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface LoyaltyCardDetailMVPInteractor : MVPInteractor {

    fun getLoyaltyCardDetails(passengerRecId: String, cardRecId: String): Observable<GetLoyaltyCardDetailsResponse>

    /**
     * passengerId may be null, unlike the other ids; the implementation sends it as an empty
     * string.
     */
    fun getPaymentType(passengerId: String?, type: String): Observable<GetPaymentTypeResponse>

    fun loadRecentSelectedPayment(): Single<PaymentMethod>

    fun onRemoveLoyaltyCard(passengerRecId: String, cardRecId: String): Observable<RemoveLoyaltyCardResponse>

    fun removeRecentSelectedPayment()
}
