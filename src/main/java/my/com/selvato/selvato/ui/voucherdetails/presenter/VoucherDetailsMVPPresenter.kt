/*
 * Declares the actions a voucher details screen can ask of its presenter: loading details from a
 * Bundle, opening the outlet list, and redeeming or emailing a voucher by its record IDs.
 */
package my.com.selvato.selvato.ui.voucherdetails.presenter

import android.os.Bundle

import java.util.ArrayList

import my.com.selvato.selvato.model.ObjPrivilegesOutlet
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsMVPInteractor
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsMVPView

interface VoucherDetailsMVPPresenter<V : VoucherDetailsMVPView, I : VoucherDetailsMVPInteractor> :
    MVPPresenter<V, I> {

    /**
     * Callers may leave out needShowLoading, and then no loading indicator is requested.
     */
    fun onSetup(bundle: Bundle, needShowLoading: Boolean = false)
    fun onOpenOutletFragmentClick(outlets: ArrayList<ObjPrivilegesOutlet>)
    fun onRedeemVoucher(voucherRecId: String, privilegeRecId: String)
    fun onSendVoucher(voucherRecId: String, privilegeRecId: String, email: String)
}
