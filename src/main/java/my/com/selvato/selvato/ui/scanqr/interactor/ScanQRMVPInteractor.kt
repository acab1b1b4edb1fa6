/*
 * Contract for the scan-QR interactor: one web-login call returning an Observable of the parsed
 * response.
 */
package my.com.selvato.selvato.ui.scanqr.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.weblogin.response.WebLoginResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface ScanQRMVPInteractor : MVPInteractor {
    fun onWebLogin(passengerRecId: String, code: String) : Observable<WebLoginResponse>
}
