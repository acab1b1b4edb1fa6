/*
 * Interactor contract for IC verification: it uploads a passenger record id with an encoded photo
 * and returns the reply as an Observable.
 */
package my.com.selvato.selvato.ui.verifyic.interactor

import io.reactivex.Observable

import my.com.selvato.selvato.network.uploadverification.response.UploadVerificationResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface VerifyICMVPInteractor : MVPInteractor {
    fun uploadVerificationImage(passengerRecId: String, photo: String): Observable<UploadVerificationResponse>
}
