/*
 * Interactor contract returning a passenger's loyalty cards as an Observable, bound to
 * LoyaltyCardsInteractor by the module.
 */
package my.com.selvato.selvato.ui.loyaltycards.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.loyaltycards.LoyaltyCardsResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface LoyaltyCardsMVPInteractor: MVPInteractor {

    fun getLoyaltyCards(passengerId: String): Observable<LoyaltyCardsResponse>
}
