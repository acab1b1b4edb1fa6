/*
 * Defines what a sign-up screen must offer so that a presenter can drive it through MVPView. The
 * name, email, password and phone number fields, and the emergency phone number field, each get
 * their own calls for focus, value, clear-button visibility, error background, alert messages and
 * reset. The contract also covers the confirm button, the country shown for each phone field, a
 * profile photo, a failed-registration dialog and navigation to the activation code and country
 * search screens.
 */
package my.com.selvato.selvato.ui.signup.view

import android.os.Bundle

import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.ui.base.view.MVPView
import my.com.selvato.selvato.utils.PhoneType

interface SignUpMVPView : MVPView {

    fun requestMainViewFocus()

    fun setGender(gender: String)

    fun getNameFocus()

    fun setName(name: String)

    fun hideClearNameButton()

    fun showClearNameButton()

    fun clearNameFocus()

    fun showErrorNameBackground()

    fun resetNameBackground()

    fun hideErrorAlertName()

    fun showRequiredNameAlertMessage()

    fun showErrorAlertName()

    fun resetName()

    fun getEmailFocus()

    fun setEmail(email: String)

    /**
     * Email is the only field with a call to disable it.
     */
    fun disabledEmail()

    fun hideClearEmailButton()

    fun showClearEmailButton()

    fun clearEmailFocus()

    fun showErrorEmailBackground()

    fun resetEmailBackground()

    fun hideErrorAlertEmail()

    fun showRequiredEmailAlertMessage()

    fun showInvalidEmailAlertMessage()

    fun showErrorAlertEmail()

    fun resetEmail()

    fun setDob(dob: String)

    fun showMinLengthPasswordAlertMessage()

    fun showRequiredPasswordAlertMessage()

    fun showErrorAlertPassword()

    fun showErrorPasswordBackground()

    fun resetPasswordBackground()

    fun hidePassword()

    fun hideClearPasswordButton()

    fun showClearPasswordButton()

    fun hideErrorAlertPassword()

    fun getPasswordFocus()

    fun clearPasswordFocus()

    fun resetPassword()

    fun enableConfirmButton()

    fun disabledConfirmButton()

    fun hideClearPhoneNoButton()

    fun showClearPhoneNoButton()

    fun getPhoneNoFocus()

    fun clearPhoneNoFocus()

    fun showErrorPhoneNoBackground()

    fun resetPhoneNoBackground()

    fun hideClearEmergencyPhoneNoButton()

    fun showClearEmergencyPhoneNoButton()

    fun showMinLengthPhoneNoAlertMessage()

    fun showRequiredPhoneNoAlertMessage()

    fun hideErrorAlertPhoneNo()

    fun showErrorAlertPhoneNo()

    fun resetPhoneNo()

    fun showMinLengthEmergencyPhoneNoAlertMessage()

    fun hideErrorAlertEmergencyPhoneNo()

    fun showErrorAlertEmergencyPhoneNo()

    fun resetEmergencyPhoneNo()

    fun getEmergencyPhoneNoFocus()

    fun clearEmergencyPhoneNoFocus()

    fun showErrorEmergencyPhoneNoBackground()

    fun resetEmergencyPhoneNoBackground()

    fun setProfilePhoto(url: String)

    /**
     * The bundle is handed on as given; its keys are set by the caller.
     */
    fun onNavigateToActivationCode(bundle: Bundle)

    /**
     * The message has a default, so callers may leave it out. What the dialog shows then is up to
     * the implementation.
     */
    fun showFailedRegisterDialog(message: String = "")

    fun setPhoneNoCountry(defaultCountry: ObjCountry)

    fun setEmergencyPhoneNoCountry(defaultCountry: ObjCountry)

    fun onNavigateToSearchCountry(type: PhoneType)

}
