/*
 * Declares what a voucher details screen must handle: a loading indicator, showing a privilege
 * with its voucher and image, opening its outlet list, and dialogs for send or redeem success or
 * an error.
 */
package my.com.selvato.selvato.ui.voucherdetails.view

import java.util.ArrayList

import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.model.ObjPrivilegesOutlet
import my.com.selvato.selvato.model.ObjVoucher
import my.com.selvato.selvato.ui.base.view.MVPView

interface VoucherDetailsMVPView : MVPView {

    fun showLoading()

    fun hideLoading()

    fun showDetailsFragment(thisPrivileges: ObjPrivileges, thisVoucher: ObjVoucher)

    fun setupImage(thisPrivileges: ObjPrivileges)

    fun onOpenOutletFragment(outlets: ArrayList<ObjPrivilegesOutlet>)

    fun showSendVoucherSuccessDialog(email: String)

    fun showRedeemVoucherSuccessDialog()

    fun showErrorDialog(message: String)

}
