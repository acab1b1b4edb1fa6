/*
 * Defines the sign-up operations available to the presenter: password encryption, the country
 * list, and registration returned as an Observable of the server's RegisterResponse.
 */
package my.com.selvato.selvato.ui.signup.interactor

import io.reactivex.Observable

import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.network.register.response.RegisterResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.SignUpType

interface SignUpMVPInteractor : MVPInteractor {

    /**
     * The implementation returns Base64 ciphertext, or an empty string on failure.
     */
    fun encryptData(password: String): String

    fun getCountries(): ArrayList<ObjCountry>

    fun signUp(type: SignUpType, name: String, password: String, email: String, phoneNo: String, dob: String, dobForServer: String, gender: Gender, country: String, countryCode: String, profilePic: String, socialPic: String, openUserId: String, emergencyCountryCode: String, emergencyPhoneNo: String, token: String, activationCode: String): Observable<RegisterResponse>
}
