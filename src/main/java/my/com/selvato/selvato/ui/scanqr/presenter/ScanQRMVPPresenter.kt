/*
 * Presenter contract for the scan-QR screen, adding a single entry point that starts web login
 * from a scanned code.
 */
package my.com.selvato.selvato.ui.scanqr.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRMVPInteractor
import my.com.selvato.selvato.ui.scanqr.view.ScanQRMVPView

interface ScanQRMVPPresenter<V : ScanQRMVPView, I : ScanQRMVPInteractor> : MVPPresenter<V, I> {
    fun onScanWebLogin(code: String)
}
