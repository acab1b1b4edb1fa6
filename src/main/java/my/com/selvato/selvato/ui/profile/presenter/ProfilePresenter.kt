/*
 * Presents and validates a passenger's editable profile: name, IC number, email, phone numbers
 * with country, gender, date of birth and picture. loadPassengerDetails reads the stored
 * Passenger, copies its fields into the private user* fields and fills the view. The text-change
 * and focus handlers then keep those fields and the isValid* flags current. validateFields
 * compares the edited values with the loaded Passenger and enables the update button only when
 * something changed and every flag is true. onUpdatePassenger sends an activation code and hands
 * every edited value to the activation screen in a Bundle, while onSignOutPress unregisters the
 * push token, clears the stored passenger and logs out.
 */
package my.com.selvato.selvato.ui.profile.presenter

import android.graphics.Bitmap
import android.os.Bundle
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.profile.interactor.ProfileMVPInteractor
import my.com.selvato.selvato.ui.profile.view.ProfileMVPView
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.Gender
import my.com.selvato.selvato.utils.PhoneType
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

/**
 * Every view call is made through view?, so a handler that runs after the view is detached has no
 * effect on the UI. Rx work is added to the injected CompositeDisposable so that it is tied to
 * this presenter's lifetime.
 */
class ProfilePresenter<V : ProfileMVPView, I : ProfileMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = disposable, settings = settings), ProfileMVPPresenter<V, I> {

    companion object {
        /**
         * Simple class name used as the prefix for Timber log tags and for the Crashlytics
         * "FUNCTION" key.
         */
        internal val TAG = ProfilePresenter::class.java.simpleName
    }

    /**
     * The update button needs all five isValid* flags to be true. Name, email and mobile number
     * start false because they are required. IC number and emergency number start true because an
     * empty value is accepted for those fields.
     */
    private var isValidUsername = false
    private var isValidUserEmailAddress = false
    private var isValidIcNo = true
    private var isValidUserMobileNo = false
    private var isValidUserEmergencyMobileNo = true

    /**
     * Holds the picture when the stored value contains "http". It is sent as SocialProfileImg.
     */
    private var profileImageLink = ""
    /**
     * Holds the picture when the stored value has no "http", or after setProfileImageBitmap has
     * compressed a new one. It is sent as ProfileImg.
     */
    private var profileImageBase64 = ""
    /**
     * The current picture in whichever form it has. validateFields compares it with the stored
     * profilePic to decide whether the picture changed.
     */
    private var profileImage = ""

    /**
     * Baseline for change detection. It stays null until loadPassengerDetails succeeds, and until
     * then validateFields does nothing and populateCountries finds no stored country.
     */
    private var passengerProfile: Passenger? = null
    private var username = ""
    private var userEmailAddress = ""
    private var userDob = ""
    /**
     * The date in server format, set only through setDOB. userDob holds the display form and is
     * the one compared in validateFields.
     */
    private var serverDob = ""
    private var userIcNo = ""
    private var userMobileNo = ""
    private var userEmergencyMobileNo = ""
    private var userGender = Gender.NONE
    /**
     * The country chosen for each number. While it is null, the Bundle falls back to "MY" and
     * "60".
     */
    private var userMobileNoCountry: ObjCountry? = null
    private var userEmergencyMobileNoCountry: ObjCountry? = null

    /**
     * Hides the clear buttons of all five text fields.
     */
    private fun hideAllClearButton() {
        view?.apply {
            hideClearNameButton()
            hideClearICNoButton()
            hideClearEmailButton()
            hideClearPhoneNoButton()
            hideClearEmergencyPhoneNoButton()
        }
    }

    /**
     * Clears focus from every input and then gives focus to the main view, so that no field stays
     * in edit mode.
     */
    override fun clearAllFocus() {
        view?.apply {
            clearNameFocus()
            clearICNoFocus()
            clearEmailFocus()
            clearPhoneNoFocus()
            clearEmergencyPhoneNoFocus()
            requestMainViewFocus()
        }
    }

    override fun clearEmail() {
        view?.resetEmail()
    }

    override fun clearEmergencyPhoneNo() {
        view?.resetEmergencyPhoneNo()
    }

    override fun clearICNo() {
        view?.resetICNo()
    }

    override fun clearName() {
        view?.resetName()
    }

    override fun clearPhoneNo() {
        view?.resetPhoneNo()
    }

    /**
     * Shows the loading bar, reads the passenger for the interactor's userRecId on the IO
     * scheduler and fills the form on the main thread. On error it only hides the bar and reports
     * the exception, so the form stays empty.
     */
    override fun loadPassengerDetails() {
        view?.showLoadingBar()
        interactor?.apply {
            compositeDisposable.add(
                getPassengerInfoFromDB(userRecId).compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({ passenger ->
                        view?.hideLoadingBar()

                        /*Initialize user profile*/
                        passengerProfile = passenger
                        // this@ProfilePresenter is needed because inside interactor?.apply the
                        // bare name could resolve to a member of the interactor.
                        this@ProfilePresenter.username = passengerProfile!!.name
                        userIcNo = passengerProfile!!.ICNo
                        userMobileNo = passengerProfile!!.phoneNo
                        userEmergencyMobileNo = passengerProfile!!.emergencyPhoneNo
                        // Stored gender strings other than the MALE and FEMALE values map to
                        // Gender.NONE. For example, an empty stored gender gives NONE.
                        userGender = if (passengerProfile!!.gender == Gender.MALE.gender) { Gender.MALE } else if (passengerProfile!!.gender == Gender.FEMALE.gender) { Gender.FEMALE } else { Gender.NONE }
                        userDob = passengerProfile!!.dob

                        view?.setupName(this@ProfilePresenter.username)
                        view?.setupICNo(userIcNo)
                        view?.setupPhoneNo(userMobileNo)
                        view?.setupEmergencyPhoneNo(userEmergencyMobileNo)
                        view?.setupGender(userGender.gender)
                        view?.setupDob(userDob)

                        // The picture fields are only set when profilePic has visible text. An
                        // empty or blank value leaves them at "", while the view still gets the
                        // raw value.
                        if (passengerProfile!!.profilePic.isNotEmpty() && passengerProfile!!.profilePic.isNotBlank()) {
                            profileImage = passengerProfile!!.profilePic
                            if (passengerProfile!!.profilePic.contains("http")) {
                                profileImageLink = passengerProfile!!.profilePic
                            } else {
                                profileImageBase64 = passengerProfile!!.profilePic
                            }
                        }
                        view?.setupProfileImg(passengerProfile!!.profilePic)

                        // Disabled right after loading, because the form then equals the stored
                        // Passenger and validateFields would disable it anyway.
                        view?.disabledUpdateButton()
                        // Must run after passengerProfile is assigned, because it matches
                        // countries by the stored country names.
                        populateCountries()

                        // The stored email is accepted as valid without checking it against the
                        // pattern. isValidUsername and isValidUserMobileNo are not set here; they
                        // keep their values until the matching change or focus handler runs.
                        isValidUserEmailAddress = true
                        this@ProfilePresenter.userEmailAddress = passengerProfile!!.emailAddress
                        // Passengers who signed in through a social account cannot edit their
                        // email, and the password option is hidden.
                        if (passengerProfile!!.isSocialLogin) {
                            view?.disableEmailEditing()
                            view?.hidePassword()
                            view?.setupSocialEmail(passengerProfile!!.emailAddress)
                        } else {
                            view?.setupEmail(passengerProfile!!.emailAddress)
                        }

                        // Runs after all setup calls so that the filled form ends with no focused
                        // field and no clear buttons showing.
                        clearAllFocus()
                        hideAllClearButton()
                    }, {
                        // The subscription error callback. It hides the bar and reports to
                        // Crashlytics and Timber, with no message for the user.
                        view?.hideLoadingBar()
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getPassengerInfoFromDB $it")
                    })
            )
        }
    }

    override fun onChangePassword() {
        view?.onNavigateToChangePassword()
    }

    /**
     * Runs on every edit. An empty value only hides the clear button, and error visuals are left
     * for updateEmailFocus when focus is lost. The flag becomes true only when the text matches
     * EMAIL_ADDRESS_PATTERN.
     */
    override fun onEmailChanged(email: String) {
        userEmailAddress = email

        if (userEmailAddress.isEmpty()) {
            view?.hideClearEmailButton()
        } else if (AppConstants.EMAIL_ADDRESS_PATTERN.matcher(userEmailAddress).matches()) {
            view?.apply {
                showClearEmailButton()
                resetEmailBackground()
                hideErrorAlertEmail()
            }
            isValidUserEmailAddress = true
            return
        } else {
            view?.apply {
                showClearEmailButton()
                resetEmailBackground()
                hideErrorAlertEmail()
            }
        }
        // Reached for an empty or non-matching address; a matching one returned early with the
        // flag set to true.
        isValidUserEmailAddress = false
    }

    /**
     * An empty emergency number counts as valid because the field is optional. One to six
     * characters is invalid, and seven or more is valid. For example, "12345" sets the flag to
     * false without showing an error.
     */
    override fun onEmergencyPhoneNoChanged(phoneNo: String) {
        userEmergencyMobileNo = phoneNo

        if (userEmergencyMobileNo.isEmpty()) {
            view?.hideClearEmergencyPhoneNoButton()
        } else if (userEmergencyMobileNo.length < 7) {
            view?.apply {
                showClearEmergencyPhoneNoButton()
                resetEmergencyPhoneNoBackground()
                hideErrorAlertEmergencyPhoneNo()
            }
            isValidUserEmergencyMobileNo = false
            return
        } else {
            view?.apply {
                showClearEmergencyPhoneNoButton()
                resetEmergencyPhoneNoBackground()
                hideErrorAlertEmergencyPhoneNo()
            }
        }
        isValidUserEmergencyMobileNo = true
    }

    /**
     * IC number check while typing. Empty falls through to valid. One to five characters shows the
     * error state right away and sets the flag to false. Six or more clears the error. For
     * example, "A1234" has length 5 and so is invalid.
     */
    override fun onICNoChanged(icNo: String) {
        userIcNo = icNo

        if (userIcNo.isEmpty()) {
            view?.hideClearICNoButton()
        } else if (userIcNo.length < 6) {
            view?.apply {
                showErrorICNoBackground()
                showErrorAlertICNo()
            }
            isValidIcNo = false
            return
        } else {
            view?.apply {
                showClearICNoButton()
                hideErrorAlertICNo()
                resetICNoBackground()
            }
        }
        isValidIcNo = true
    }

    /**
     * The name is valid whenever it is not empty. No other content check is done.
     */
    override fun onNameChanged(name: String) {
        username = name

        if (username.isEmpty()) {
            view?.hideClearNameButton()
        } else {
            view?.apply {
                showClearNameButton()
                hideErrorAlertName()
                resetNameBackground()
            }
        }
        isValidUsername = username.isNotEmpty()
    }

    /**
     * Mobile number check while typing. Seven or more characters sets the flag to true and
     * returns. Empty or shorter values fall to the end and set it to false, and no error is shown
     * until updatePhoneNoFocus runs.
     */
    override fun onPhoneNoChanged(phoneNo: String) {
        userMobileNo = phoneNo

        if (userMobileNo.isEmpty()) {
            view?.hideClearPhoneNoButton()
        } else if (userMobileNo.length < 7) {
            view?.apply {
                showClearPhoneNoButton()
                hideErrorAlertPhoneNo()
                resetPhoneNoBackground()
            }
        } else {
            view?.apply {
                showClearPhoneNoButton()
                hideErrorAlertPhoneNo()
                resetPhoneNoBackground()
            }
            isValidUserMobileNo = true
            return
        }
        isValidUserMobileNo = false
    }

    /**
     * Starts two independent background jobs: unregistering the device's push token and deleting
     * the locally stored passenger. Logout and view.signOut are then called right away without
     * waiting for either job. A failure in a job is only logged and reported.
     */
    override fun onSignOutPress() {
        interactor?.apply {
            // onErrorReturn turns a failure into a normal value after reporting it, so the
            // subscribe error callback is a second path for errors that happen later.
            compositeDisposable.add(
                Observable.fromCallable { unregisterFCM(getFCMToken()) }.compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG unregisterFCM")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("unregisterFCM $it")
                    }
                    .subscribe({}, {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG unregisterFCM")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("unregisterFCM $it")
                    })
            )

            compositeDisposable.add(
                Observable.fromCallable { removePassengerInfoFromDB() }.compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG removePassengerInfoFromDB")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("removePassengerInfoFromDB $it")
                    }
                    .subscribe({}, {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG removePassengerInfoFromDB")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("removePassengerInfoFromDB $it")
                    })
            )

            // Called synchronously, so it may run before the two jobs above have finished.
            performUserLogout()
            view?.signOut()
        }
    }

    /**
     * Sends a fresh activation code to the edited mobile number. If the server confirms, it opens
     * the activation screen with every edited value. It does not save the profile itself.
     */
    override fun onUpdatePassenger() {
        // Generated here rather than on the server, and sent both in the request and in the
        // Bundle, so the next screen can check what the user types.
        val newCode = CommonUtil.randomActivationCode
        // Dial code and local number joined with no separator. For example, dial code "60" and
        // "123456789" give "60123456789".
        val formattedPhoneNo = "${userMobileNoCountry?.countryDialCode}$userMobileNo"

        view?.showProgress()
        interactor?.apply {
            // Without a connection no request is made and only the no-internet message is shown.
            // The progress view shown above stays as it is in that branch.
            if (hasInternetConnection) {
                if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Send Activation Code", 0)
                // throttleFirst passes the first response and drops any further ones that arrive
                // within the next second.
                compositeDisposable.add(
                    sendActivationCode(passengerRecId = userRecId, code = newCode, phoneNo = formattedPhoneNo, purpose = "Profile").compose(schedulerProvider.ioToMainObservableScheduler()).throttleFirst(1, TimeUnit.SECONDS)
                        .onErrorReturn {
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG sendActivationCode")
                            FirebaseCrashlytics.getInstance().setCustomKey("purpose", "Profile")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", userRecId)
                            FirebaseCrashlytics.getInstance().setCustomKey("newCode", newCode)
                            FirebaseCrashlytics.getInstance().setCustomKey("formattedPhoneNo", formattedPhoneNo)
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("sendActivationCode $it")
                            null
                        }
                        .subscribe({ response ->
                            view?.hideProgress()
                            // status stays false unless the server returns responseStatus "1", a
                            // loaded Passenger exists and navigation happens. Any other result
                            // shows the unable-to-proceed dialog.
                            var status = false
                            if (response?.result?.responseStatus == "1") {
                                status = true

                                if (passengerProfile != null) {
                                    val bundle = Bundle().apply {
                                        putString("ActivationCode", newCode)
                                        putString("RECID", passengerProfile?.recId)
                                        putString("Name", this@ProfilePresenter.username)
                                        putString("ICNo", userIcNo)
                                        putString("Email", this@ProfilePresenter.userEmailAddress)
                                        putString("PhoneNo", userMobileNo)
                                        putString("DOB", userDob)
                                        putString("DOB_SERVER", serverDob)
                                        putString("Gender", userGender.gender)
                                        // The Bundle falls back to "MY" and "60" when no country
                                        // was chosen. Both picture forms are sent, and whichever
                                        // does not apply is "".
                                        putString("Country", userMobileNoCountry?.countryName ?: "MY")
                                        putString("CountryCode", userMobileNoCountry?.countryDialCode ?: "60")
                                        putString("ProfileImg", profileImageBase64)
                                        putString("SocialProfileImg", profileImageLink)
                                        putString("Purpose", "Profile")
                                        putString("EmergencyCountry", userEmergencyMobileNoCountry?.countryName ?: "MY")
                                        putString("EmergencyCountryCode", userEmergencyMobileNoCountry?.countryDialCode ?: "60")
                                        putString("EmergencyPhoneNo", userEmergencyMobileNo)
                                    }

                                    // If this call yields null, for example because no view is
                                    // attached, status is set back to false.
                                    view?.onNavigateToActivationCode(bundle) ?: run { status = false }
                                } else {
                                    status = false
                                }
                            }

                            if (!status) {
                                view?.showUnableToProceedDialog()
                            }
                        }, {
                            view?.hideProgress()
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG sendActivationCode")
                            FirebaseCrashlytics.getInstance().setCustomKey("purpose", "Profile")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", userRecId)
                            FirebaseCrashlytics.getInstance().setCustomKey("newCode", newCode)
                            FirebaseCrashlytics.getInstance().setCustomKey("formattedPhoneNo", formattedPhoneNo)
                            FirebaseCrashlytics.getInstance().recordException(it)
                            view?.showUnableToProceedDialog()
                            Timber.tag(TAG).e("sendActivationCode $it")
                        })
                )
            } else {
                view?.showNoInternetConnection()
            }
        }
    }

    /**
     * Any target other than PERSONAL opens the search for the emergency number.
     */
    override fun openCountryCodeSelection(target: PhoneType) {
        view?.onNavigateToSearchCountry(if (target == PhoneType.PERSONAL) { PhoneType.PERSONAL } else { PhoneType.EMERGENCY })
    }

    /**
     * Matches the stored country names against the interactor's country list by countryName, and
     * takes the first match. When no stored country matches, the field and the view are left
     * unchanged.
     */
    override fun populateCountries() {
        val countries = interactor?.countries
        val countryFromDB = countries?.firstOrNull { it.countryName == passengerProfile?.country }
        if (countryFromDB != null) {
            userMobileNoCountry = countryFromDB
            view?.setPhoneNoCountry(countryFromDB)
        }

        // A stored emergency country that is not empty is looked up like the personal one. An
        // empty one makes the view show the "Malaysia" entry, and userEmergencyMobileNoCountry is
        // not set in that branch.
        if (passengerProfile?.emergencyCountry != "") {
            val emergencyCountryFromCB = countries?.firstOrNull { it.countryName == passengerProfile?.emergencyCountry }
            if (emergencyCountryFromCB != null) {
                userEmergencyMobileNoCountry = emergencyCountryFromCB
                view?.setEmergencyPhoneNoCountry(emergencyCountryFromCB)
            }
        } else {
            val emergencyCountryFromCB = countries?.firstOrNull { it.countryName == "Malaysia" }
            view?.setEmergencyPhoneNoCountry(emergencyCountryFromCB!!)
        }
    }

    /**
     * Stores the selected country. Nothing here calls validateFields, so the update button's state
     * depends on the next call to it.
     */
    override fun setCountry(country: ObjCountry) {
        userMobileNoCountry = country
    }

    /**
     * Keeps the display form, which is compared in validateFields and sent as DOB, apart from the
     * server form, which is sent as DOB_SERVER.
     */
    override fun setDOB(displayDob: String, serverDob: String) {
        userDob = displayDob
        this.serverDob = serverDob
    }

    override fun setEmergencyCountry(country: ObjCountry) {
        userEmergencyMobileNoCountry = country
    }

    override fun setGender(gender: Gender) {
        userGender = gender
    }

    /**
     * Compresses the bitmap at quality 50 into the string form returned by
     * CommonUtil.compressImage. A null bitmap gives "". Both the Base64 field and profileImage
     * take the result, so validateFields sees the change; profileImageLink is left as it was.
     */
    override fun setProfileImageBitmap(image: Bitmap?) {
        val result = image?.let { CommonUtil.compressImage(imageBitmap = it, quality = 50) } ?: ""
        profileImageBase64 = result
        profileImage = result
    }

    /**
     * Gaining focus clears the error visuals and shows the clear button if there is text. Losing
     * focus hides the button and shows one of two errors: "required" when empty, or "invalid" when
     * the text does not match the pattern.
     */
    override fun updateEmailFocus(focus: Boolean) {
        if (focus) {
            if (userEmailAddress.isNotEmpty()) {
                view?.showClearEmailButton()
            }
            view?.apply {
                resetEmailBackground()
                hideErrorAlertEmail()
            }
        } else {
            view?.hideClearEmailButton()

            when {
                userEmailAddress.isEmpty() -> {
                    view?.apply {
                        showErrorEmailBackground()
                        showErrorAlertEmail()
                        showRequiredEmailAlertMessage()
                    }
                    isValidUserEmailAddress = false
                }
                !AppConstants.EMAIL_ADDRESS_PATTERN.matcher(userEmailAddress).matches() -> {
                    view?.apply {
                        showErrorEmailBackground()
                        showErrorAlertEmail()
                        showInvalidEmailAlertMessage()
                    }
                    isValidUserEmailAddress = false
                }
                else -> {
                    view?.apply {
                        resetEmailBackground()
                        hideErrorAlertEmail()
                    }
                    isValidUserEmailAddress = true
                    return
                }
            }
        }
    }

    /**
     * The emergency number is optional, so losing focus with it empty clears errors and marks it
     * valid. One to six characters shows the minimum-length error, and seven or more is valid.
     * Gaining focus does not change the flag.
     */
    override fun updateEmergencyPhoneNoFocus(focus: Boolean) {
        if (focus) {
            if (userEmergencyMobileNo.isNotEmpty()) {
                view?.showClearEmergencyPhoneNoButton()
            }
            view?.apply {
                resetEmergencyPhoneNoBackground()
                hideErrorAlertEmergencyPhoneNo()
            }
        } else {
            view?.hideClearEmergencyPhoneNoButton()

            when {
                userEmergencyMobileNo.isEmpty() -> {
                    view?.apply {
                        resetEmergencyPhoneNoBackground()
                        hideErrorAlertEmergencyPhoneNo()
                    }
                    isValidUserEmergencyMobileNo = true
                }
                userEmergencyMobileNo.length < 7 -> {
                    view?.apply {
                        showMinLengthEmergencyPhoneNoAlertMessage()
                        showErrorEmergencyPhoneNoBackground()
                        showErrorAlertEmergencyPhoneNo()
                    }
                    isValidUserEmergencyMobileNo = false
                }
                else -> {
                    view?.apply {
                        resetEmergencyPhoneNoBackground()
                        hideErrorAlertEmergencyPhoneNo()
                    }
                    isValidUserEmergencyMobileNo = true
                }
            }
        }
    }

    /**
     * Losing focus with it empty or with six or more characters marks it valid. One to five
     * characters shows the error and returns before the flag can be reset to true. The six-or-more
     * branch shows the clear button even though it was hidden just above.
     */
    override fun updateICNoFocus(focus: Boolean) {
        if (focus) {
            if (userIcNo.isNotEmpty()) {
                view?.showClearICNoButton()
            }
            view?.apply {
                resetICNoBackground()
                hideErrorAlertICNo()
            }
        } else {
            view?.hideClearICNoButton()

            when {
                userIcNo.isEmpty() -> {
                    view?.apply {
                        resetICNoBackground()
                        hideErrorAlertICNo()
                    }
                }
                userIcNo.length < 6 -> {
                    view?.apply {
                        showErrorICNoBackground()
                        showErrorAlertICNo()
                    }
                    isValidIcNo = false
                    return
                }
                else -> {
                    view?.apply {
                        showClearICNoButton()
                        resetICNoBackground()
                        hideErrorAlertICNo()
                    }
                }
            }
            isValidIcNo = true
        }
    }

    /**
     * Losing focus with an empty name shows the required error. The flag is recomputed from
     * emptiness only when focus is lost.
     */
    override fun updateNameFocus(focus: Boolean) {
        if (focus) {
            if (username.isNotEmpty()) {
                view?.showClearNameButton()
            }
            view?.apply {
                resetNameBackground()
                hideErrorAlertName()
            }
        } else {
            view?.hideClearNameButton()
            if (username.isEmpty()) {
                view?.apply {
                    showErrorAlertName()
                    showErrorNameBackground()
                    showRequiredNameAlertMessage()
                }
            } else {
                view?.apply {
                    resetNameBackground()
                    hideErrorAlertName()
                }
            }
            isValidUsername = username.isNotEmpty()
        }
    }

    /**
     * Losing focus sets the flag as follows: an empty value gives the required error, seven or
     * more characters is valid, and one to six characters gives the minimum-length error. For
     * example, "12345" gets the minimum-length message.
     */
    override fun updatePhoneNoFocus(focus: Boolean) {
        if (focus) {
            if (userMobileNo.isNotEmpty()) {
                view?.showClearPhoneNoButton()
            }
            view?.apply {
                resetPhoneNoBackground()
                hideErrorAlertPhoneNo()
            }
        } else {
            view?.hideClearPhoneNoButton()

            when {
                userMobileNo.isEmpty() -> {
                    view?.apply {
                        showErrorPhoneNoBackground()
                        showErrorAlertPhoneNo()
                        showRequiredPhoneNoAlertMessage()
                    }
                    isValidUserMobileNo = false
                }
                userMobileNo.length >= 7 -> {
                    view?.apply {
                        resetPhoneNoBackground()
                        hideErrorAlertPhoneNo()
                    }
                    isValidUserMobileNo = true
                    return
                }
                else -> {
                    view?.apply {
                        showErrorPhoneNoBackground()
                        showErrorAlertPhoneNo()
                        showMinLengthPhoneNoAlertMessage()
                    }
                    isValidUserMobileNo = false
                }
            }
        }
    }

    /**
     * Does nothing until a Passenger is loaded. The name is compared case-insensitively using
     * Locale.ROOT, so "ali" matches a stored "ALI", while every other field must match exactly.
     * The personal country is compared by dial code with the stored countryCode.
     */
    override fun validateFields() {
        passengerProfile?.let {
            // An empty emergency phone number is not compared with the stored one
            val isNotChanged = username.toUpperCase(Locale.ROOT) == it.name.toUpperCase(Locale.ROOT) &&
                userEmailAddress == it.emailAddress &&
                userIcNo == it.ICNo &&
                userMobileNo == it.phoneNo &&
                userMobileNoCountry?.countryDialCode == it.countryCode &&
                (userEmergencyMobileNo.isEmpty() || userEmergencyMobileNo == it.emergencyPhoneNo) &&
                (userEmergencyMobileNo.isEmpty() || userEmergencyMobileNoCountry?.countryDialCode == it.emergencyCountryCode) &&
                userDob == it.dob &&
                userGender.gender == it.gender &&
                profileImage == it.profilePic
            // The button is enabled only when at least one field differs from the stored profile
            // and all five validity flags are true; otherwise it is disabled, so an unchanged form
            // can never be submitted.
            if (!isNotChanged && isValidUsername && isValidUserEmailAddress && isValidIcNo && isValidUserMobileNo && isValidUserEmergencyMobileNo) {
                view?.enableUpdateButton()
            } else {
                view?.disabledUpdateButton()
            }
        }
    }
}
