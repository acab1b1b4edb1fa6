/*
 * Declares the voucher data contract the presenter depends on: fetching a passenger's vouchers as
 * an Observable.
 */
package my.com.selvato.selvato.ui.voucher.interactor

import io.reactivex.Observable

import my.com.selvato.selvato.network.getvouchers.response.GetVouchersResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface VoucherMVPInteractor : MVPInteractor {
    fun getVouchers(passengerRecId: String) : Observable<GetVouchersResponse>
}
