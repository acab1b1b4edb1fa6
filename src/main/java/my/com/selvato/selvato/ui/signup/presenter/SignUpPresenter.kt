/*
 * Holds the sign-up form's state and drives the view from it. Text-change callbacks store each
 * field and set a validity flag while toggling clear buttons; focus-change callbacks also show or
 * clear error styling and messages. validateFields combines those flags with the terms checkbox to
 * enable or disable the confirm button. onSetup prefills and pre-validates the form for non-email
 * sign-ups. onSignUpPress formats phone numbers, generates a token and activation code, calls the
 * interactor's signUp with work on the io scheduler and results on main, and on success hands a
 * bundle to the activation-code screen.
 */
package my.com.selvato.selvato.ui.signup.presenter

import android.graphics.Bitmap
import android.os.Bundle
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.signup.interactor.SignUpMVPInteractor
import my.com.selvato.selvato.ui.signup.view.SignUpMVPView
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.PhoneType
import my.com.selvato.selvato.utils.SchedulerProvider
import my.com.selvato.selvato.utils.SignUpType
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * MVP presenter for the Sign Up screen
 */
class SignUpPresenter<V : SignUpMVPView, I : SignUpMVPInteractor> @Inject constructor(
    interactor: I, schedulerProvider: SchedulerProvider, disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings),
    SignUpMVPPresenter<V, I> {
    /**
     * Each validity flag is written by the change and focus callbacks and read only by
     * validateFields, so they reflect whatever callback last ran.
     */
    private var isValidUsername = false
    private var isValidUserEmailAddress = false
    private var isTnCCheck = false
    /**
     * Stays null until setCountry is called; onSignUpPress then falls back to dial code "60" and
     * country name "MY".
     */
    private var userMobileNoCountry: ObjCountry? = null
    private var userEmergencyMobileNoCountry: ObjCountry? = null
    private var registerType = SignUpType.EMAIL
    private var isValidUserPassword = false
    private var userGender = Gender.NONE
    private var isValidUserMobileNo = false
    private var userMobileNo = ""
    /**
     * Starts true because the emergency number is optional; the required fields start false, so
     * confirm stays disabled until each is edited or forced valid by onSetup.
     */
    private var isValidUserEmergencyMobileNo = true
    private var userEmergencyMobileNo = ""
    private var username = ""
    private var userEmailAddress = ""
    private var userPassword = ""
    private var userDob = ""
    private var serverDob = ""
    /**
     * Filled by setProfileImageBitmap with the compressed image, or "" when there is none;
     * profileImageLink instead holds the photo URL passed to onSetup.
     */
    private var profileImageBase64: String? = ""
    private var profileImageLink = ""
    /**
     * Set only by onSetup for non-email sign-ups, so an email sign-up sends an empty socialId.
     */
    private var socialId = ""

    /**
     * Clears focus from all five inputs before giving it to the main view, so no input keeps
     * focus.
     */
    override fun clearAllFocus() {
        view?.clearNameFocus()
        view?.clearEmailFocus()
        view?.clearPasswordFocus()
        view?.clearPhoneNoFocus()
        view?.clearEmergencyPhoneNoFocus()
        view?.requestMainViewFocus()
    }

    /**
     * Only tells the view to reset; the stored value and its flag here change only when
     * onEmailChanged is called again.
     */
    override fun clearEmail() {
        view?.resetEmail()
    }

    override fun clearEmergencyPhoneNo() {
        view?.resetEmergencyPhoneNo()
    }

    override fun clearName() {
        view?.resetName()
    }

    override fun clearPassword() {
        view?.resetPassword()
    }

    override fun clearPhoneNo() {
        view?.resetPhoneNo()
    }

    /**
     * While typing, only the flag and clear button change; error styling and messages are left to
     * updateEmailFocus when focus leaves.
     */
    override fun onEmailChanged(email: String) {
        userEmailAddress = email
        if (userEmailAddress.isBlank()) {
            view?.hideClearEmailButton()
            isValidUserEmailAddress = false
        } else if (AppConstants.EMAIL_ADDRESS_PATTERN.matcher(userEmailAddress).matches()) {
            view?.showClearEmailButton()
            isValidUserEmailAddress = true
        } else {
            view?.showClearEmailButton()
            isValidUserEmailAddress = false
        }
    }

    /**
     * Minimum length is 7: "12345" sets the flag false, "1234567" sets it true. Both branches hide
     * the error alert, so the length message appears only on focus loss.
     */
    override fun onEmergencyPhoneNoChanged(phoneNo: String) {
        userEmergencyMobileNo = phoneNo
        if (userEmergencyMobileNo.isBlank()) {
            view?.hideClearEmergencyPhoneNoButton()
            // The emergency number is optional, so an empty one is valid
            isValidUserEmergencyMobileNo = true
        } else {
            if (userEmergencyMobileNo.length >= 7) {
                view?.showClearEmergencyPhoneNoButton()
                view?.resetEmergencyPhoneNoBackground()
                view?.hideErrorAlertEmergencyPhoneNo()
                isValidUserEmergencyMobileNo = true
            } else {
                view?.showClearEmergencyPhoneNoButton()
                view?.resetEmergencyPhoneNoBackground()
                view?.hideErrorAlertEmergencyPhoneNo()
                isValidUserEmergencyMobileNo = false
            }
        }
    }

    /**
     * Uses isEmpty, so a name of only spaces sets isValidUsername true, while the other fields use
     * isBlank.
     */
    override fun onNameChanged(name: String) {
        username = name
        if (username.isEmpty()) {
            view?.hideClearNameButton()
            isValidUsername = false
        } else {
            view?.showClearNameButton()
            isValidUsername = true
        }
    }

    /**
     * Minimum length is 6: "abc12" is invalid and "abc123" valid; a blank password is invalid and
     * hides the clear button.
     */
    override fun onPasswordChanged(password: String) {
        userPassword = password
        if (userPassword.isBlank()) {
            view?.hideClearPasswordButton()
            isValidUserPassword = false
        } else {
            if (userPassword.length >= 6) {
                view?.showClearPasswordButton()
                isValidUserPassword = true
            } else {
                view?.showClearPasswordButton()
                isValidUserPassword = false
            }
        }
    }

    /**
     * Same 7-character rule as the emergency number, but the personal number is required, so blank
     * sets the flag false.
     */
    override fun onPhoneNoChanged(phoneNo: String) {
        userMobileNo = phoneNo
        if (userMobileNo.isBlank()) {
            view?.hideClearPhoneNoButton()
            isValidUserMobileNo = false
        } else {
            if (userMobileNo.length >= 7) {
                view?.showClearPhoneNoButton()
                view?.resetPhoneNoBackground()
                view?.hideErrorAlertPhoneNo()
                isValidUserMobileNo = true
            } else {
                view?.showClearPhoneNoButton()
                view?.resetPhoneNoBackground()
                view?.hideErrorAlertPhoneNo()
                isValidUserMobileNo = false
            }
        }
    }

    /**
     * The bundle must hold "registerType" as a SignUpType or the cast throws. For any type other
     * than EMAIL, the name, email and photo come from the bundle, email editing is disabled and
     * focus moves to the phone number.
     */
    override fun onSetup(bundle: Bundle) {
        registerType = bundle["registerType"] as SignUpType
        if (registerType != SignUpType.EMAIL) {
            userEmailAddress = bundle.getString("email", "")
            socialId = bundle.getString("socialId", "")
            username = bundle.getString("name", "")
            profileImageLink = bundle.getString("photoUrl", "")

            view?.setProfilePhoto(profileImageLink)
            view?.setName(username)
            view?.setEmail(userEmailAddress)
            view?.disabledEmail()
            view?.setDob(bundle.getString("dob", ""))
            view?.setGender(bundle.getString("gender", ""))

            // Name, email and password are forced valid and the password field hidden, leaving
            // only the phone numbers and terms for validateFields to wait on.
            isValidUsername = true
            isValidUserEmailAddress = true
            isValidUserPassword = true
            view?.getPhoneNoFocus()
            view?.hidePassword()
        }
    }

    /**
     * Shows progress at once; every exit path below (no connection, success, error) hides it
     * again.
     */
    override fun onSignUpPress() {
        view?.showProgress()

        // Generated once per press and captured by the callbacks, so the same token and code go to
        // the server, into the error logs and into the success bundle.
        val randomToken = CommonUtil.generateToken()
        val randomActivationCode = CommonUtil.getRandomActivationCode()

        // Without a chosen country both numbers are formatted with "60".
        val countryCode = userMobileNoCountry?.countryDialCode ?: "60"

        val emergencyCountryCode = userEmergencyMobileNoCountry?.countryDialCode ?: "60"

        var formattedPhoneNo = CommonUtil.getFormatMobile(countryCode, userMobileNo)
        // With no emergency number, both the formatted number and emergency country code stay "",
        // so the server never receives a code without a number.
        var formattedEmergencyPhoneNo = if (userEmergencyMobileNo != "")
            CommonUtil.getFormatMobile(emergencyCountryCode, userEmergencyMobileNo) else ""
        var formattedEmergencyCountryCode = ""
        if (formattedEmergencyPhoneNo != "") {
            formattedEmergencyCountryCode = emergencyCountryCode
        }

        // The encrypted form is only placed in the navigation bundle as "Password"; signUp
        // receives userPassword as entered. For social sign-ups userPassword is "", so this is "".
        val encryptedPassword = if (userPassword != "") {
                interactor?.encryptData(userPassword)
            } else ""

        // When hasInternetConnection is false, the interactor is never called and the view shows
        // its no-internet message instead.
        interactor?.let { interactor ->
            if (hasInternetConnection) {
                // Debug builds show a toast naming the sign-up type before the request.
                if (IS_DEBUG) {
                    view?.showToastMessage("$TAG - Perform Sign Up with $registerType", 0)
                }

                // The subscription is kept in compositeDisposable alongside the presenter's other
                // subscriptions.
                compositeDisposable.add(
                    interactor.signUp(
                        registerType, username, userPassword, userEmailAddress, formattedPhoneNo,
                        userDob, serverDob, userGender, userMobileNoCountry?.countryName ?: "MY",
                        countryCode, profileImageBase64 ?: "", profileImageLink, socialId, formattedEmergencyCountryCode,
                        formattedEmergencyPhoneNo, randomToken, randomActivationCode
                    )
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .doOnError { throwable ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG signUp")
                            // Each failure is tagged with the function, email and token before
                            // being recorded, so a report can be matched to the request.
                            FirebaseCrashlytics.getInstance().setCustomKey("userEmailAddress", userEmailAddress)
                            FirebaseCrashlytics.getInstance().setCustomKey("token", randomToken)
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                            Timber.tag(TAG).e("signUp $throwable")
                        }
                        .retryWhen { attempts ->
                            attempts.flatMap { throwable -> Observable.error<Long>(throwable) }
                        }
                        .subscribe(
                            { response ->
                                view?.hideProgress()

                                // Success needs responseStatus "1" and a passengerRECID that is
                                // not "". Otherwise an empty errorMessage shows the generic
                                // unable-to-proceed dialog and any other message is shown in the
                                // failed-register dialog.
                                with(response) {
                                    if (this.result?.responseStatus == "1" &&
                                        this.result?.passengerRECID != ""
                                    ) {
                                        // Carries everything the activation-code screen uses: the
                                        // generated activation code and token, the RECID and
                                        // referral code from the response, and every submitted
                                        // field, with "Purpose" set to "Register".
                                        val bundle = Bundle().apply {
                                            putString("ActivationCode", randomActivationCode)
                                            putString("RECID", response.result?.passengerRECID)
                                            putString("Name", username)
                                            putString("Email", userEmailAddress)
                                            putString("Password", encryptedPassword)
                                            putString("PhoneNo", formattedPhoneNo)
                                            putString("DOB", userDob)
                                            putString("DOB_SERVER", serverDob)
                                            // Stores the enum's gender string, not the enum
                                            // itself.
                                            putString("Gender", userGender.gender)
                                            putString("Country", userMobileNoCountry?.countryName ?: "MY")
                                            putString("CountryCode", countryCode)
                                            putString("ProfileImg", profileImageBase64)
                                            putString("SocialProfileImg", profileImageLink)
                                            putString("Purpose", "Register")
                                            putString("EmergencyCountry", userEmergencyMobileNoCountry?.countryName)
                                            putString("EmergencyCountryCode", formattedEmergencyCountryCode)
                                            putString("EmergencyPhoneNo", formattedEmergencyPhoneNo)
                                            putString("ReferralCode", response.result?.referralCode)
                                            putString("TokenAccess", randomToken)
                                            putBoolean("isRegister", true)
                                            // True for every sign-up type other than EMAIL,
                                            // matching the branch taken in onSetup.
                                            putBoolean("isSocial", registerType != SignUpType.EMAIL)
                                        }

                                        view?.onNavigateToActivationCode(bundle)
                                    } else if (this.result?.errorMessage == "") {
                                        view?.showUnableToProceedDialog()
                                    } else {
                                        view?.showFailedRegisterDialog(this.result?.errorMessage.toString())
                                    }
                                }
                            },
                            { throwable ->
                                view?.hideProgress()
                                Timber.tag(TAG).e("signUp $throwable")
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG signUp")
                                FirebaseCrashlytics.getInstance().setCustomKey("userEmailAddress", userEmailAddress)
                                FirebaseCrashlytics.getInstance().setCustomKey("token", randomToken)
                                FirebaseCrashlytics.getInstance().recordException(throwable)
                            }
                        )
                )
            } else {
                view?.hideProgress()
                view?.showNoInternetConnection()
            }
        }
    }

    /**
     * PERSONAL opens the picker for the personal number; any other PhoneType is sent on as
     * EMERGENCY.
     */
    override fun openCountryCodeSelection(target: PhoneType) {
        when (target) {
            PhoneType.PERSONAL -> view?.onNavigateToSearchCountry(target)
            else -> view?.onNavigateToSearchCountry(PhoneType.EMERGENCY)
        }
    }

    /**
     * Looks up the country named "Malaysia" in the interactor's list and shows it on both pickers.
     * It does not set userMobileNoCountry or userEmergencyMobileNoCountry, which only change
     * through setCountry and setEmergencyCountry.
     */
    override fun populateCountries() {
        val myCountry = interactor?.getCountries()?.find { country ->
            country.countryName == "Malaysia"
        }

        view?.setPhoneNoCountry(myCountry!!)
        view?.setEmergencyPhoneNoCountry(myCountry!!)
    }

    /**
     * Read by onSignUpPress for the personal dial code and the country name sent as "Country".
     */
    override fun setCountry(country: ObjCountry) {
        userMobileNoCountry = country
    }

    /**
     * Both formats are kept: displayDob goes to signUp and the bundle as "DOB", serverDob as
     * "DOB_SERVER".
     */
    override fun setDOB(displayDob: String, serverDob: String) {
        this.userDob = displayDob
        this.serverDob = serverDob
    }

    override fun setEmergencyCountry(country: ObjCountry) {
        userEmergencyMobileNoCountry = country
    }

    /**
     * Starts as Gender.NONE and is not checked by validateFields, so sign-up can proceed without a
     * gender.
     */
    override fun setGender(gender: Gender) {
        userGender = gender
    }

    /**
     * Compresses with 50 as the second argument; a null bitmap or a null result from compressImage
     * both leave profileImageBase64 as "".
     */
    override fun setProfileImageBitmap(image: Bitmap?) {
        image?.let { imageBitmap ->
            val imageFile = CommonUtil.compressImage(imageBitmap, 50)
            profileImageBase64 = imageFile ?: ""
        } ?: run {
            profileImageBase64 = ""
        }
    }

    /**
     * Only stored; it gates the confirm button through validateFields.
     */
    override fun setTnCCheck(isCheck: Boolean) {
        isTnCCheck = isCheck
    }

    /**
     * Gaining focus clears the error state and shows the clear button only if text exists. Losing
     * focus hides the clear button and re-validates, choosing the required message for blank input
     * and the invalid message for a pattern mismatch.
     */
    override fun updateEmailFocus(focus: Boolean) {
        if (focus) {
            if (!userEmailAddress.isBlank()) {
                view?.showClearEmailButton()
            }
            view?.resetEmailBackground()
            view?.hideErrorAlertEmail()
        } else {
            view?.hideClearEmailButton()
            if (userEmailAddress.isBlank()) {
                view?.showErrorEmailBackground()
                view?.showErrorAlertEmail()
                view?.showRequiredEmailAlertMessage()
                isValidUserEmailAddress = false
            } else if (AppConstants.EMAIL_ADDRESS_PATTERN.matcher(userEmailAddress).matches()) {
                view?.resetEmailBackground()
                view?.hideErrorAlertEmail()
                isValidUserEmailAddress = true
            } else {
                view?.showErrorEmailBackground()
                view?.showErrorAlertEmail()
                view?.showInvalidEmailAlertMessage()
                isValidUserEmailAddress = false
            }
        }
    }

    /**
     * On focus loss a blank emergency number clears all errors and counts as valid; 1 to 6
     * characters shows the minimum-length message and marks it invalid.
     */
    override fun updateEmergencyPhoneNoFocus(focus: Boolean) {
        if (focus) {
            if (!userEmergencyMobileNo.isBlank()) {
                view?.showClearEmergencyPhoneNoButton()
            }
            view?.resetEmergencyPhoneNoBackground()
            view?.hideErrorAlertEmergencyPhoneNo()
        } else {
            view?.hideClearEmergencyPhoneNoButton()
            if (userEmergencyMobileNo.isBlank()) {
                view?.resetEmergencyPhoneNoBackground()
                view?.hideErrorAlertEmergencyPhoneNo()
                isValidUserEmergencyMobileNo = true
            } else {
                if (userEmergencyMobileNo.length >= 7) {
                    view?.resetEmergencyPhoneNoBackground()
                    view?.hideErrorAlertEmergencyPhoneNo()
                    isValidUserEmergencyMobileNo = true
                } else {
                    view?.showErrorAlertEmergencyPhoneNo()
                    view?.showMinLengthEmergencyPhoneNoAlertMessage()
                    view?.showErrorEmergencyPhoneNoBackground()
                    isValidUserEmergencyMobileNo = false
                }
            }
        }
    }

    /**
     * Losing focus with an empty name shows the required-name message and error background; any
     * non-empty name clears them.
     */
    override fun updateNameFocus(focus: Boolean) {
        if (focus) {
            if (username.isNotEmpty()) {
                view?.showClearNameButton()
            }
            view?.resetNameBackground()
            view?.hideErrorAlertName()
        } else {
            view?.hideClearNameButton()
            if (username.isEmpty()) {
                view?.showErrorAlertName()
                view?.showRequiredNameAlertMessage()
                view?.showErrorNameBackground()
                isValidUsername = false
            } else {
                view?.resetNameBackground()
                view?.hideErrorAlertName()
                isValidUsername = true
            }
        }
    }

    /**
     * Losing focus with a blank password shows the required message; 1 to 5 characters shows the
     * minimum-length message; 6 or more clears the errors.
     */
    override fun updatePasswordFocus(focus: Boolean) {
        if (focus) {
            if (!userPassword.isBlank()) {
                view?.showClearPasswordButton()
            }
            view?.resetPasswordBackground()
            view?.hideErrorAlertPassword()
        } else {
            view?.hideClearPasswordButton()
            if (userPassword.isBlank()) {
                view?.showErrorPasswordBackground()
                view?.showErrorAlertPassword()
                view?.showRequiredPasswordAlertMessage()
                isValidUserPassword = false
            } else {
                if (userPassword.length >= 6) {
                    view?.resetPasswordBackground()
                    view?.hideErrorAlertPassword()
                    isValidUserPassword = true
                } else {
                    view?.showErrorPasswordBackground()
                    view?.showErrorAlertPassword()
                    view?.showMinLengthPasswordAlertMessage()
                    isValidUserPassword = false
                }
            }
        }
    }

    /**
     * Like the emergency number, but blank shows the required message and marks it invalid,
     * because the personal number is mandatory.
     */
    override fun updatePhoneNoFocus(focus: Boolean) {
        if (focus) {
            if (!userMobileNo.isBlank()) {
                view?.showClearPhoneNoButton()
            }
            view?.resetPhoneNoBackground()
            view?.hideErrorAlertPhoneNo()
        } else {
            view?.hideClearPhoneNoButton()
            if (userMobileNo.isBlank()) {
                view?.showErrorAlertPhoneNo()
                view?.showRequiredPhoneNoAlertMessage()
                view?.showErrorPhoneNoBackground()
                isValidUserMobileNo = false
            } else {
                if (userMobileNo.length >= 7) {
                    view?.resetPhoneNoBackground()
                    view?.hideErrorAlertPhoneNo()
                    isValidUserMobileNo = true
                } else {
                    view?.showErrorAlertPhoneNo()
                    view?.showMinLengthPhoneNoAlertMessage()
                    view?.showErrorPhoneNoBackground()
                    isValidUserMobileNo = false
                }
            }
        }
    }

    /**
     * Enables confirm only when all five field flags and the terms checkbox are true; for a social
     * sign-up that means a personal number of at least 7 characters, a valid or empty emergency
     * number and the terms ticked.
     */
    override fun validateFields() {
        if (isValidUsername && isValidUserEmailAddress && isValidUserPassword
            && isValidUserMobileNo && isValidUserEmergencyMobileNo && isTnCCheck ) {
            view?.enableConfirmButton()
        } else {
            view?.disabledConfirmButton()
        }
    }

    companion object {
        /**
         * Used as the log tag, in the debug toast and in the Crashlytics "FUNCTION" key.
         */
        val TAG: String = SignUpPresenter::class.java.simpleName
    }
}
