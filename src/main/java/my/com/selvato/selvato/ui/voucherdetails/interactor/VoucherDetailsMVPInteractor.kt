/*
 * Declares the three voucher network operations, each returning an RxJava Observable of the
 * unwrapped response data rather than the XML envelope.
 */
package my.com.selvato.selvato.ui.voucherdetails.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.getprivilegedetails.response.GetPrivilegeDetailsResponse
import my.com.selvato.selvato.network.redeemvoucher.response.RedeemVoucherResponse
import my.com.selvato.selvato.network.sendvoucher.response.SendVoucherResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface VoucherDetailsMVPInteractor : MVPInteractor {

  fun getDetailByPrivilegeRecId(recId: String, passengerRecId: String)
      : Observable<GetPrivilegeDetailsResponse>

  /**
   * All parameters are Strings, so the passenger, deal, voucher order is checked only by callers.
   */
  fun redeemVoucher(passengerRecId: String, dealRecId: String, voucherRecId: String)
      : Observable<RedeemVoucherResponse>

  fun sendVoucher(email: String, voucherRecId: String, privilegeRecId: String)
      : Observable<SendVoucherResponse>
}
