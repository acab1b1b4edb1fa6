/*
 * Dagger module for the voucher screen. It hands out the injected VoucherInteractor when
 * VoucherMVPInteractor is requested, and the injected VoucherPresenter when VoucherMVPPresenter is
 * requested. It also builds a VouchersAdapter from the provided Context and an empty list. None of
 * the provider methods is scoped.
 */
package my.com.selvato.selvato.ui.voucher

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.ArrayList

import my.com.selvato.selvato.ui.voucher.interactor.VoucherInteractor
import my.com.selvato.selvato.ui.voucher.interactor.VoucherMVPInteractor
import my.com.selvato.selvato.ui.voucher.presenter.VoucherMVPPresenter
import my.com.selvato.selvato.ui.voucher.presenter.VoucherPresenter
import my.com.selvato.selvato.ui.voucher.view.VoucherMVPView
import my.com.selvato.selvato.ui.voucher.view.VouchersAdapter

@Module
class VoucherModule {

    @Provides
    internal fun provideVoucherInteractor(voucherInteractor: VoucherInteractor): VoucherMVPInteractor {
        return voucherInteractor
    }

    @Provides
    internal fun provideVoucherPresenter(voucherPresenter: VoucherPresenter<VoucherMVPView, VoucherMVPInteractor>): VoucherMVPPresenter<VoucherMVPView, VoucherMVPInteractor> {
        return voucherPresenter
    }

    @Provides
    internal fun provideVouchersAdapter(context: Context): VouchersAdapter {
        // Because this method is unscoped, each injection gets a new adapter. Dagger needs a
        // Context binding in the component graph and fails at compile time when there is none.
        return VouchersAdapter(context, ArrayList())
    }

}
