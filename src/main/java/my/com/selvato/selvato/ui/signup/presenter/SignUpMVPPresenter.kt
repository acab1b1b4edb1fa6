/*
 * Declares what a sign-up presenter must handle for its view: setup from a Bundle, the sign-up
 * action, terms checkbox, field edits, clears and focus changes, and picked values such as date of
 * birth, gender, countries and profile image. It is generic over the view and interactor types,
 * which it passes on to MVPPresenter.
 */
package my.com.selvato.selvato.ui.signup.presenter

import android.graphics.Bitmap
import android.os.Bundle

import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.signup.interactor.SignUpMVPInteractor
import my.com.selvato.selvato.ui.signup.view.SignUpMVPView
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.PhoneType

interface SignUpMVPPresenter<V : SignUpMVPView, I : SignUpMVPInteractor> : MVPPresenter<V, I> {

    fun onSetup(arg: Bundle)

    fun onSignUpPress()

    fun setTnCCheck(check: Boolean)

    fun validateFields()

    fun onNameChanged(name: String)

    fun onEmailChanged(email: String)

    fun onPhoneNoChanged(phone: String)

    /**
     * The PhoneType argument tells the implementation which phone field the country code picker is
     * for.
     */
    fun openCountryCodeSelection(type: PhoneType)

    fun onEmergencyPhoneNoChanged(phone: String)

    fun onPasswordChanged(password: String)

    fun clearName()

    fun clearEmail()

    fun clearPhoneNo()

    fun clearEmergencyPhoneNo()

    fun clearPassword()

    fun clearAllFocus()

    fun updateNameFocus(focus: Boolean)

    fun updateEmailFocus(focus: Boolean)

    fun updatePhoneNoFocus(focus: Boolean)

    fun updateEmergencyPhoneNoFocus(focus: Boolean)

    fun updatePasswordFocus(focus: Boolean)

    /**
     * The date of birth comes in two forms, one formatted for display and one for the server, so
     * callers must supply both.
     */
    fun setDOB(displayDOB: String, serverDOB: String)

    fun setGender(gender: Gender)

    fun populateCountries()

    fun setCountry(objCountry: ObjCountry)

    fun setEmergencyCountry(objCountry: ObjCountry)

    /**
     * The bitmap is nullable, so implementations must accept null.
     */
    fun setProfileImageBitmap(bitmap: Bitmap?)

}
