/*
 * Dagger module that binds the scan-QR screen's interactor and presenter interfaces to their
 * concrete classes, so requests for the MVP interfaces receive the injected ScanQRInteractor and
 * ScanQRPresenter.
 */
package my.com.selvato.selvato.ui.scanqr

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRInteractor
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRMVPInteractor
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRMVPPresenter
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRPresenter
import my.com.selvato.selvato.ui.scanqr.view.ScanQRMVPView

@Module
class ScanQRActivityModule {
    @Provides
    internal fun provideScanQRInteractor(scanQRInteractor: ScanQRInteractor): ScanQRMVPInteractor = scanQRInteractor

    /**
     * The presenter is bound with both type parameters fixed to the interface types.
     */
    @Provides
    internal fun provideScanQRPresenter(scanQRPresenter: ScanQRPresenter<ScanQRMVPView, ScanQRMVPInteractor>): ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor> {
        return scanQRPresenter
    }
}
