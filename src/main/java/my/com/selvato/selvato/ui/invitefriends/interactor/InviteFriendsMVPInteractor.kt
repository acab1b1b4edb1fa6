/*
 * Contract the invite-friends presenter uses to reach its data: a one-shot passenger lookup by
 * record id and a referral message request to the server.
 */
package my.com.selvato.selvato.ui.invitefriends.interactor

import io.reactivex.Observable
import io.reactivex.Single
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.network.getreferralmessage.response.GetReferralMessageResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface InviteFriendsMVPInteractor : MVPInteractor {

    fun getPassengerInfoFromDB(recId: String): Single<Passenger>

    fun getReferralMessage(): Observable<GetReferralMessageResponse>

}
