/*
 * Dagger module that binds the cancel-order interactor and presenter interfaces to their concrete
 * classes, so anything injected with CancelOrderMVPInteractor or CancelOrderMVPPresenter receives
 * the injected implementation.
 */
package my.com.selvato.selvato.ui.cancelorder

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderInteractor
import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderMVPInteractor
import my.com.selvato.selvato.ui.cancelorder.presenter.CancelOrderMVPPresenter
import my.com.selvato.selvato.ui.cancelorder.presenter.CancelOrderPresenter
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderMVPView

@Module
class CancelOrderModule {

    @Provides
    internal fun provideCancelOrderInteractor(cancelOrderInteractor: CancelOrderInteractor): CancelOrderMVPInteractor =
        cancelOrderInteractor

    /**
     * The presenter binding fixes both type parameters to the MVP view and interactor interfaces,
     * so it only matches requests for exactly that parameterisation.
     */
    @Provides
    internal fun provideCancelOrderPresenter(cancelOrderPresenter: CancelOrderPresenter<CancelOrderMVPView, CancelOrderMVPInteractor>): CancelOrderMVPPresenter<CancelOrderMVPView, CancelOrderMVPInteractor> =
        cancelOrderPresenter
}
