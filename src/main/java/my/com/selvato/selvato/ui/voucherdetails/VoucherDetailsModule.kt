/*
 * Binds the voucher-details interactor and presenter interfaces to their concrete classes, so
 * whatever injects an interface receives the instance Dagger builds for that class; these methods
 * create nothing themselves.
 */
package my.com.selvato.selvato.ui.voucherdetails

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsInteractor
import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsMVPInteractor
import my.com.selvato.selvato.ui.voucherdetails.presenter.VoucherDetailsMVPPresenter
import my.com.selvato.selvato.ui.voucherdetails.presenter.VoucherDetailsPresenter
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsMVPView

@Module
class VoucherDetailsModule {

    @Provides
    internal fun provideVoucherDetailsInteractor(voucherDetailsInteractor: VoucherDetailsInteractor)
            : VoucherDetailsMVPInteractor = voucherDetailsInteractor

    /**
     * The binding is typed with the view and interactor interfaces, so an injected presenter is
     * reachable only through that parameterised contract.
     */
    @Provides
    internal fun provideVoucherDetailsPresenter(
        voucherDetailsPresenter: VoucherDetailsPresenter<VoucherDetailsMVPView,
                VoucherDetailsMVPInteractor>)
            : VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor>
            = voucherDetailsPresenter
}
