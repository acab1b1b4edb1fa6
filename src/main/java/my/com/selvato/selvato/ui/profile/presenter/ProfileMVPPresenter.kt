/*
 * Declares what the profile screen forwards to its presenter. This includes text and focus changes
 * for the name, email, phone, emergency phone and IC number fields and clearing each of them. It
 * also covers country, gender, birth date and photo choices, along with validation, saving,
 * changing the password and signing out.
 */
package my.com.selvato.selvato.ui.profile.presenter

import android.graphics.Bitmap
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.profile.interactor.ProfileMVPInteractor
import my.com.selvato.selvato.ui.profile.view.ProfileMVPView
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.PhoneType

interface ProfileMVPPresenter<V: ProfileMVPView, I: ProfileMVPInteractor> : MVPPresenter<V, I> {

    fun loadPassengerDetails()

    fun clearAllFocus()

    fun clearName()

    fun clearEmail()

    fun clearPhoneNo()

    fun clearEmergencyPhoneNo()

    fun clearICNo()

    fun onNameChanged(name: String)

    fun updateNameFocus(focus: Boolean)

    fun onEmailChanged(email: String)

    fun updateEmailFocus(focus: Boolean)

    fun onPhoneNoChanged(phoneNo: String)

    fun updatePhoneNoFocus(focus: Boolean)

    fun onEmergencyPhoneNoChanged(phoneNo: String)

    fun updateEmergencyPhoneNoFocus(focus: Boolean)

    fun onICNoChanged(icNo: String)

    fun updateICNoFocus(focus: Boolean)

    fun openCountryCodeSelection(target: PhoneType)

    fun populateCountries()

    fun setCountry(country: ObjCountry)

    fun setEmergencyCountry(country: ObjCountry)

    fun onChangePassword()

    fun setGender(gender: Gender)

    fun setDOB(displayDob: String, serverDob: String)

    fun setProfileImageBitmap(image: Bitmap?)

    fun onSignOutPress()

    fun validateFields()

    fun onUpdatePassenger()
}
