/*
 * Contract for the forgot-password data layer: resetPassword returns an Observable of the server's
 * ForgetPasswordResponse for one email.
 */
package my.com.selvato.selvato.ui.forgetpassword.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.network.forgetpassword.response.ForgetPasswordResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface ForgetPasswordMVPInteractor : MVPInteractor {
    fun resetPassword(email: String): Observable<ForgetPasswordResponse>
}
