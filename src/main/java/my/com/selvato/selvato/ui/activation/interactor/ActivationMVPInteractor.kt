/*
 * Declares the data operations the activation presenter relies on. Network calls return RxJava
 * Observables of response objects, while preference, database and login-status updates are plain
 * calls that return nothing.
 */
package my.com.selvato.selvato.ui.activation.interactor

import io.reactivex.Observable
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.network.activateaccount.response.ActivateAccountResponse
import my.com.selvato.selvato.network.changepassword.response.ChangePasswordResponse
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponse
import my.com.selvato.selvato.network.updateprofile.response.UpdateProfileResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor
import my.com.selvato.selvato.utils.LoggedInMode

interface ActivationMVPInteractor : MVPInteractor {

    /**
     * Returns an Observable of the activation response for the passenger with the given record ID.
     */
    fun activateAccount(passengerRECID: String): Observable<ActivateAccountResponse>

    /**
     * Stores the record ID, name, email address and access token in one call; it returns nothing,
     * so the caller gets no result back.
     */
    fun addPassengerBasicInfoToPref(recID: String,
                                    name: String,
                                    emailAddress: String,
                                    accessToken: String)

    fun addPassengerInfoToDB(passenger: Passenger)

    /**
     * Returns an Observable of the change-password response; updatePassengerPasswordToDB is the
     * separate local write taking the same two values.
     */
    fun changePassword(recId: String,
                       newPassword: String): Observable<ChangePasswordResponse>

    fun encryptData(password: String): String

    /**
     * Returns an Observable of the send-activation response built from the passenger record ID,
     * code, phone number and purpose passed in.
     */
    fun resendActivationCode(passengerRecId: String,
                             code: String,
                             phoneNo: String,
                             purpose: String): Observable<SendActivationResponse>

    fun updateLoginStatus(mode: LoggedInMode)

    fun updatePassengerPasswordToDB(password: String, recId: String)

    /**
     * The database update takes country, profileImg and emergencyCountry, whereas updateProfile
     * takes profilePic and socialPic and has no emergency country, so callers must map between the
     * two parameter lists.
     */
    fun updatePassengerProfileToDB(name: String,
                                   icNo: String,
                                   emailAddress: String,
                                   phoneNo: String,
                                   dob: String,
                                   gender: String,
                                   country: String,
                                   countryCode: String,
                                   profileImg: String,
                                   emergencyCountry: String,
                                   emergencyCountryCode: String,
                                   emergencyPhoneNo: String,
                                   recId: String)

    /**
     * Network counterpart of updatePassengerProfileToDB, returning an Observable of the update
     * response.
     */
    fun updateProfile(recId: String,
                      name: String,
                      icNo: String,
                      phoneNo: String,
                      email: String,
                      country: String,
                      countryCode: String,
                      profilePic: String,
                      socialPic: String,
                      emergencyCountryCode: String,
                      emergencyPhoneNo: String,
                      dob: String,
                      gender: String): Observable<UpdateProfileResponse>
}
