/*
 * Declares the calls a privilege-details presenter can make on its screen: show a privilege's
 * image and details, open its outlet list, report an error or a successful save or redeem, and
 * show or hide a loading state.
 */
package my.com.selvato.selvato.ui.privilegedetails.view

import java.util.ArrayList

import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.model.ObjPrivilegesOutlet
import my.com.selvato.selvato.ui.base.view.MVPView

interface PrivilegeDetailsMVPView: MVPView {
    fun setupImage(thisPrivileges: ObjPrivileges)
    fun showDetailsFragment(thisPrivileges: ObjPrivileges)
    fun onOpenOutletFragment(outlets: ArrayList<ObjPrivilegesOutlet>)
    fun showErrorDialog(message: String)
    fun showSaveSuccessDialog(privilegeRecId: String, recId: String, code: String)
    fun showRedeemVoucherSuccessDialog()
    fun showLoading()
    fun hideLoading()
}
