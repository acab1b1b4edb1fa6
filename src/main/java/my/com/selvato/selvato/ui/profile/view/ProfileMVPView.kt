/*
 * Declares what a profile screen must offer so that other code can drive it without touching
 * widgets. It covers filling in the stored name, gender, date of birth, email, phone, IC and
 * emergency phone values, and moving or clearing focus. It also covers showing clear buttons and
 * per-field errors, setting dial-code countries, enabling the update button, showing a loading
 * bar, and navigating or signing out. Every member returns nothing, so callers push state into the
 * view and read nothing back through this interface.
 */
package my.com.selvato.selvato.ui.profile.view

import android.os.Bundle
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.ui.base.view.MVPView
import my.com.selvato.selvato.utils.PhoneType

interface ProfileMVPView: MVPView {

    fun onNavigateToChangePassword()
    fun onNavigateToActivationCode(bundle: Bundle)

    fun resetName()
    fun clearNameFocus()
    fun resetEmail()
    fun clearEmailFocus()
    fun resetPhoneNo()
    fun clearPhoneNoFocus()

    fun resetICNo()
    fun clearICNoFocus()
    fun resetEmergencyPhoneNo()
    fun clearEmergencyPhoneNoFocus()

    /**
     * One navigation method serves both phone fields, so the PhoneType value is the only thing
     * telling them apart; the picked country comes back through the two country setters below.
     */
    fun onNavigateToSearchCountry(type: PhoneType)

    fun setPhoneNoCountry(country: ObjCountry)
    fun setEmergencyPhoneNoCountry(country: ObjCountry)
    fun disabledUpdateButton()
    fun enableUpdateButton()

    /**
     * Despite the get prefix these return Unit, so each acts as a command and cannot report focus
     * state.
     */
    fun getNameFocus()
    fun getEmailFocus()
    fun getPhoneNoFocus()
    fun getICNoFocus()
    fun getEmergencyPhoneNoFocus()

    fun setupProfileImg(profilePic: String)

    fun showClearNameButton()
    fun hideClearNameButton()

    fun showClearEmailButton()
    fun hideClearEmailButton()

    fun showClearPhoneNoButton()
    fun hideClearPhoneNoButton()

    /**
     * Each field's error display has the same parts: a message, an error background and an alert,
     * undone by the matching reset and hide calls. IC number has no message setter here, and the
     * emergency phone has only a min-length one.
     */
    fun showRequiredNameAlertMessage()
    fun showErrorNameBackground()
    fun showErrorAlertName()
    fun resetNameBackground()
    fun hideErrorAlertName()

    fun showRequiredEmailAlertMessage()
    fun showInvalidEmailAlertMessage()
    fun showErrorEmailBackground()
    fun showErrorAlertEmail()
    fun resetEmailBackground()
    fun hideErrorAlertEmail()

    fun showRequiredPhoneNoAlertMessage()
    fun showMinLengthPhoneNoAlertMessage()
    fun showErrorPhoneNoBackground()
    fun showErrorAlertPhoneNo()
    fun resetPhoneNoBackground()
    fun hideErrorAlertPhoneNo()

    fun showErrorICNoBackground()
    fun showErrorAlertICNo()
    fun resetICNoBackground()
    fun hideErrorAlertICNo()

    fun showMinLengthEmergencyPhoneNoAlertMessage()
    fun showErrorEmergencyPhoneNoBackground()
    fun showErrorAlertEmergencyPhoneNo()
    fun resetEmergencyPhoneNoBackground()
    fun hideErrorAlertEmergencyPhoneNo()


    fun showClearICNoButton()
    fun hideClearICNoButton()

    fun showClearEmergencyPhoneNoButton()
    fun hideClearEmergencyPhoneNoButton()

    fun hidePassword()
    fun signOut()

    fun disableEmailEditing()

    fun setupName(name: String)
    fun setupGender(gender: String)
    fun setupDob(dob: String)
    fun setupEmail(emailAddress: String)
    fun setupSocialEmail(emailAddress: String)
    fun setupPhoneNo(phoneNo: String)
    fun setupICNo(icNo: String)
    fun setupEmergencyPhoneNo(phoneNo: String)

    fun requestMainViewFocus()

    fun showLoadingBar()
    fun hideLoadingBar()
}
