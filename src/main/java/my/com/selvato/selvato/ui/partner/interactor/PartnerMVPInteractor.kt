/*
 * Data contract for the partner screen: a single call returning an Observable of the privileges
 * response for a passenger record id.
 */
package my.com.selvato.selvato.ui.partner.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.getprivileges.response.GetPrivilegesResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface PartnerMVPInteractor : MVPInteractor {

    fun getPrivileges(passengerRecId: String): Observable<GetPrivilegesResponse>

}
