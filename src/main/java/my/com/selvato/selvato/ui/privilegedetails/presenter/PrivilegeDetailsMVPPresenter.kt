/*
 * Declares the presenter contract for the privilege details screen: setup from a bundle, opening
 * the outlet list, and redeeming or saving a voucher.
 */
package my.com.selvato.selvato.ui.privilegedetails.presenter

import android.os.Bundle
import java.util.ArrayList
import my.com.selvato.selvato.model.ObjPrivilegesOutlet
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsMVPInteractor
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsMVPView

interface PrivilegeDetailsMVPPresenter<V: PrivilegeDetailsMVPView, I: PrivilegeDetailsMVPInteractor> : MVPPresenter<V, I> {

    fun onSetup(bundle: Bundle)

    fun onOpenOutletFragmentClick(outlets: ArrayList<ObjPrivilegesOutlet>)

    /**
     * Takes the voucher id before the privilege id; the implementation passes them to the
     * interactor in the reverse order.
     */
    fun onRedeemVoucher(voucherRecId: String, privilegeRecId: String)

    fun onSaveVoucher()
}
