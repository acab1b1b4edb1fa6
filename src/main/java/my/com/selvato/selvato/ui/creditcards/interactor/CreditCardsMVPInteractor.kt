/*
 * Declares the two network lookups behind the credit-cards screen as RxJava Observables;
 * CreditCardsInteractor implements them.
 */
package my.com.selvato.selvato.ui.creditcards.interactor

import io.reactivex.Observable
import javax.crypto.spec.SecretKeySpec
import my.com.selvato.selvato.network.getcreditcards.response.GetCreditCardsResponse
import my.com.selvato.selvato.network.getcreditcardsinfo.response.GetCreditCardsInfoResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface CreditCardsMVPInteractor : MVPInteractor {
    fun getCreditCards(
        passengerRecId: String,
        accessToken: String
    ): Observable<GetCreditCardsResponse>

    /**
     * cardTokenId is expected in its locally encrypted form.
     */
    fun getCreditCardsInfo(
        secretKey: SecretKeySpec,
        merchantCode: String,
        cardTokenId: String
    ): Observable<GetCreditCardsInfoResponse>
}
