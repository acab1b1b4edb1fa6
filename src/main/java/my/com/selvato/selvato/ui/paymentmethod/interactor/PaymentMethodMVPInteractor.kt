/*
 * Contract bound to PaymentMethodInteractor in PaymentMethodModule for fetching saved cards and
 * card details, each returned as an Observable of the response data.
 */
package my.com.selvato.selvato.ui.paymentmethod.interactor

import io.reactivex.Observable

import javax.crypto.spec.SecretKeySpec

import my.com.selvato.selvato.network.getcreditcards.response.GetCreditCardsResponse
import my.com.selvato.selvato.network.getcreditcardsinfo.response.GetCreditCardsInfoResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface PaymentMethodMVPInteractor : MVPInteractor {

    fun getCreditCards(passengerRecId: String, accessToken: String): Observable<GetCreditCardsResponse>

    /**
     * cardTokenId must be in the form that CommonUtil.decryptData can decrypt.
     */
    fun getCreditCardsInfo(secretKey: SecretKeySpec, merchantCode: String,
                           cardTokenId: String): Observable<GetCreditCardsInfoResponse>
}
