/*
 * Contract the presenter relies on for uploading a passenger's verification photo, returning an
 * Observable of the server's parsed result.
 */
package my.com.selvato.selvato.ui.verification.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.uploadverification.response.UploadVerificationResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface VerificationMVPInteractor : MVPInteractor {
    fun uploadVerificationImage(passengerRecId: String, photo: String): Observable<UploadVerificationResponse>
}
