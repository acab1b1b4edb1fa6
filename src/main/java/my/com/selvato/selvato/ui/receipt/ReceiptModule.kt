/*
 * Dagger module binding the receipt interactor and presenter interfaces to their concrete classes,
 * so injecting either interface yields whatever Dagger builds for the concrete parameter.
 */
package my.com.selvato.selvato.ui.receipt

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.receipt.interactor.ReceiptInteractor
import my.com.selvato.selvato.ui.receipt.interactor.ReceiptMVPInteractor
import my.com.selvato.selvato.ui.receipt.presenter.ReceiptMVPPresenter
import my.com.selvato.selvato.ui.receipt.presenter.ReceiptPresenter
import my.com.selvato.selvato.ui.receipt.view.ReceiptMVPView

@Module
class ReceiptModule {

    @Provides
    internal fun provideWebViewInteractor(receiptInteractor: ReceiptInteractor)
            : ReceiptMVPInteractor = receiptInteractor

    /**
     * The generic arguments must match the requested type exactly, since Dagger keys bindings on
     * the full parameterized type.
     */
    @Provides
    internal fun provideWebViewPresenter(receiptPresenter: ReceiptPresenter<ReceiptMVPView, ReceiptMVPInteractor>)
            : ReceiptMVPPresenter<ReceiptMVPView, ReceiptMVPInteractor> = receiptPresenter

}
