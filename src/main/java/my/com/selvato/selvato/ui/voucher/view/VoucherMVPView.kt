/*
 * Declares the calls a presenter makes on the voucher screen: loading and empty panels, list
 * display and title.
 */
package my.com.selvato.selvato.ui.voucher.view

import my.com.selvato.selvato.model.ObjVoucher
import my.com.selvato.selvato.ui.base.view.MVPView

interface VoucherMVPView : MVPView {

    fun hideEmpty()
    fun hideLoading()

    fun populateVouchers(vouchers: ArrayList<ObjVoucher>)
    fun startLoading()
    fun showEmpty()
    fun updateTitle(noOfVoucher: String)

}
