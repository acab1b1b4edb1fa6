/*
 * Declares the three network operations of the privilege-details feature, each returning an RxJava
 * Observable that yields one unwrapped response payload. It extends MVPInteractor, and
 * PrivilegeDetailsModule binds it to PrivilegeDetailsInteractor.
 */
package my.com.selvato.selvato.ui.privilegedetails.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.getprivilegedetails.response.GetPrivilegeDetailsResponse
import my.com.selvato.selvato.network.redeemvoucher.response.RedeemVoucherResponse
import my.com.selvato.selvato.network.savevoucher.response.SaveVoucherResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface PrivilegeDetailsMVPInteractor : MVPInteractor {

    fun getPrivilegeDetailByRecId(recId: String, passengerRecId: String): Observable<GetPrivilegeDetailsResponse>

    /**
     * Parameter order differs from getPrivilegeDetailByRecId: here and in saveVoucher the
     * passenger ID comes first.
     */
    fun redeemVoucher(passengerRecId: String, dealRecId: String, voucherRecId: String): Observable<RedeemVoucherResponse>

    fun saveVoucher(passengerRecId: String, dealRecId: String): Observable<SaveVoucherResponse>
}
