/*
 * Declares the voucher presenter contract, bound to the voucher view and interactor types, with
 * setup starting the voucher load.
 */
package my.com.selvato.selvato.ui.voucher.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.voucher.interactor.VoucherMVPInteractor
import my.com.selvato.selvato.ui.voucher.view.VoucherMVPView

interface VoucherMVPPresenter<V : VoucherMVPView, I : VoucherMVPInteractor> : MVPPresenter<V, I> {
    fun setup()
}
