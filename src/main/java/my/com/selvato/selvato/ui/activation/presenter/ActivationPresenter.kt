/*
 * Drives the screen where a user types a four-character activation code. The typed code is
 * compared with a locally held code, and on a match one of three server calls runs, chosen by the
 * purpose read from the setup bundle: account activation, profile update or password change.
 * onSetup must run first, because it stores the bundle, the expected code and the purpose that
 * onPinChanged and resendActivationCode read. Each successful reply passes the same bundle to a
 * private helper that writes the result to the local store. Registration also writes preferences
 * and the login status. resendActivationCode replaces the expected code and sends it again, up to
 * a limit that resets after a quiet period, and failures are recorded to Crashlytics with the
 * request's fields as custom keys.
 */
package my.com.selvato.selvato.ui.activation.presenter

import android.os.Bundle
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.network.activateaccount.response.ActivateAccountResponse
import my.com.selvato.selvato.network.changepassword.response.ChangePasswordResponse
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponse
import my.com.selvato.selvato.network.updateprofile.response.UpdateProfileResponse
import my.com.selvato.selvato.ui.activation.interactor.ActivationMVPInteractor
import my.com.selvato.selvato.ui.activation.view.ActivationMVPView
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.LoggedInMode
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

/**
 * View and interactor are read through safe calls throughout, so every UI update and every request
 * is skipped when either one is absent.
 */
class ActivationPresenter<V : ActivationMVPView, I : ActivationMVPInteractor> @Inject internal constructor(
        interactor: I,
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable,
        settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), ActivationMVPPresenter<V, I> {

    /**
     * Counts resends since the counter last reset. It is compared against intMaxRetry and cleared
     * only when the last send is more than five minutes old.
     */
    private var intCntResend = 0
    /**
     * Resend limit. It is assigned 3 at the top of each resendActivationCode call before it is
     * read, so its starting value of 0 is never used in a comparison.
     */
    private var intMaxRetry = 0
    /**
     * Time of the most recent resend. It stays null until the first one, and while it is null the
     * reset check never runs.
     */
    private var dtLastActive: Date? = null
    /**
     * The bundle given to onSetup. Every request and local write pulls its fields from here by
     * string key, so the keys must match those the caller put in.
     */
    private var bundle: Bundle = Bundle()
    /**
     * The code the typed PIN must equal. onSetup sets it and each resend replaces it, so only the
     * newest code is ever accepted.
     */
    private var activationCode: String = ""
    /**
     * Chooses the branch in onPinChanged. Matching is exact and case-sensitive against "Register",
     * "Profile" and "Password", so any other value makes a correct PIN do nothing.
     */
    private var purpose: String = ""

    companion object {
        val TAG: String = ActivationPresenter::class.java.simpleName
    }

    /**
     * Only a value of exactly four characters is acted on, and other lengths return with no
     * effect. A mismatch hides progress and shows the invalid-code toast. A match with no
     * connection shows the no-internet view. Otherwise the purpose picks one request.
     */
    override fun onPinChanged(code: String) {

        if (code.length == 4) {
            if(activationCode == code){
                // The Register and Password branches require RECID, and their !! throws if the
                // bundle lacks it. The Profile branch reads RECID again and falls back to an empty
                // string.
                val recId = bundle.getString("RECID")

                // hasInternetConnection is inherited from the base presenter and is checked once
                // for each completed PIN, before any request is built.
                if (hasInternetConnection) {
                    if (purpose == "Register") {
                        if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Register", 0)

                        interactor?.let {
                            // Activation sends only the record id. A responseStatus of "1" is
                            // treated as success; any other value, including a missing result,
                            // shows the unable-to-proceed dialog.
                            compositeDisposable.add(it.activateAccount(recId!!)
                                    .compose(schedulerProvider.ioToMainObservableScheduler())
                                    .onErrorReturn { throwable: Throwable ->
                                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG activateAccount")
                                        // The custom keys are set before recordException, so the
                                        // report carries the function, purpose and record id of
                                        // the failed request.
                                        FirebaseCrashlytics.getInstance().setCustomKey("purpose", "Register")
                                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", recId)
                                        FirebaseCrashlytics.getInstance().recordException(throwable)
                                        Timber.tag(TAG).e("activateAccount $throwable")
                                        null
                                    }
                                    .subscribe({ response: ActivateAccountResponse ->
                                        view?.hideProgress()
                                        if (response.result?.responseStatus == "1") {
                                            // Preferences and login status are set inside this
                                            // helper before goToMainActivity runs, but the
                                            // database insert it starts may still be in progress
                                            // when navigation happens.
                                            updateDatabaseAndStatus(bundle)
                                            view?.hideKeyboard()
                                            view?.registerPushNotification()
                                            view?.goToMainActivity()
                                        } else {
                                            view?.cancelToast()
                                            view?.showUnableToProceedDialog()
                                        }

                                    }, { error: Throwable? ->
                                        view?.hideProgress()
                                        view?.cancelToast()
                                        view?.showUnableToProceedDialog()

                                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG activateAccount")
                                        FirebaseCrashlytics.getInstance().setCustomKey("purpose", "Register")
                                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", recId)
                                        FirebaseCrashlytics.getInstance().recordException(error)
                                        Timber.tag(TAG).e("activateAccount $error")
                                    })
                            )
                        }
                    } else if (purpose == "Profile") {
                        // Every profile field falls back to an empty string, so a missing key is
                        // sent as blank rather than failing. The server receives DOB_SERVER, while
                        // the local update later reads DOB.
                        val passengerRecId = bundle.getString("RECID") ?: ""
                        val name = bundle.getString("Name") ?: ""
                        val icNo = bundle.getString("ICNo") ?: ""
                        val emailAddress = bundle.getString("Email") ?: ""
                        val phoneNo = bundle.getString("PhoneNo") ?: ""
                        val dob = bundle.getString("DOB_SERVER") ?: ""
                        val gender = bundle.getString("Gender") ?: ""
                        val country = bundle.getString("Country") ?: ""
                        val countryCode = bundle.getString("CountryCode") ?: ""
                        val profileImg = bundle.getString("ProfileImg") ?: ""
                        val socialProfileImg = bundle.getString("SocialProfileImg") ?: ""
                        val emergencyCountryCode = bundle.getString("EmergencyCountryCode") ?: ""
                        val emergencyPhoneNo = bundle.getString("EmergencyPhoneNo") ?: ""

                        if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Update Profile", 0)

                        interactor?.let {
                            // The call is positional, so the arguments must follow updateProfile's
                            // parameter order. Here phoneNo comes before emailAddress, which
                            // differs from the order the bundle is read in.
                            compositeDisposable.add(it.updateProfile(
                                    passengerRecId,
                                    name,
                                    icNo,
                                    phoneNo,
                                    emailAddress,
                                    country,
                                    countryCode,
                                    profileImg,
                                    socialProfileImg,
                                    emergencyCountryCode,
                                    emergencyPhoneNo,
                                    dob,
                                    gender
                            )
                                    .compose(schedulerProvider.ioToMainObservableScheduler())
                                    .onErrorReturn { throwable: Throwable ->
                                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG updateProfile")
                                        FirebaseCrashlytics.getInstance().setCustomKey("purpose", "Profile")
                                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", passengerRecId)
                                        FirebaseCrashlytics.getInstance().setCustomKey("name", name)
                                        FirebaseCrashlytics.getInstance().setCustomKey("icNo", icNo)
                                        FirebaseCrashlytics.getInstance().setCustomKey("phoneNo", phoneNo)
                                        FirebaseCrashlytics.getInstance().setCustomKey("emailAddress", emailAddress)
                                        FirebaseCrashlytics.getInstance().setCustomKey("country", country)
                                        FirebaseCrashlytics.getInstance().setCustomKey("countryCode", countryCode)
                                        FirebaseCrashlytics.getInstance().setCustomKey("socialProfileImg", socialProfileImg)
                                        FirebaseCrashlytics.getInstance().setCustomKey("emergencyCountryCode", emergencyCountryCode)
                                        FirebaseCrashlytics.getInstance().setCustomKey("emergencyPhoneNo", emergencyPhoneNo)
                                        FirebaseCrashlytics.getInstance().setCustomKey("dobForServer", dob)
                                        FirebaseCrashlytics.getInstance().setCustomKey("gender", gender)
                                        FirebaseCrashlytics.getInstance().recordException(throwable)
                                        Timber.tag(TAG).e("updateProfile $throwable")
                                        null
                                    }
                                    .subscribe({ response: UpdateProfileResponse ->
                                        view?.hideProgress()
                                        if (response.result?.responseStatus == "1") {
                                            // The profile-updated dialog is not shown here. The
                                            // helper shows it once its local write finishes.
                                            updateDatabaseWithNewProfile(bundle)
                                            view?.hideKeyboard()
                                        } else {
                                            view?.cancelToast()
                                            view?.showUnableToProceedDialog()
                                        }

                                    }, { error: Throwable? ->
                                        view?.hideProgress()
                                        view?.cancelToast()
                                        view?.showUnableToProceedDialog()

                                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG updateProfile")
                                        FirebaseCrashlytics.getInstance().setCustomKey("purpose", "Profile")
                                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", passengerRecId)
                                        FirebaseCrashlytics.getInstance().setCustomKey("name", name)
                                        FirebaseCrashlytics.getInstance().setCustomKey("icNo", icNo)
                                        FirebaseCrashlytics.getInstance().setCustomKey("phoneNo", phoneNo)
                                        FirebaseCrashlytics.getInstance().setCustomKey("emailAddress", emailAddress)
                                        FirebaseCrashlytics.getInstance().setCustomKey("country", country)
                                        FirebaseCrashlytics.getInstance().setCustomKey("countryCode", countryCode)
                                        FirebaseCrashlytics.getInstance().setCustomKey("socialProfileImg", socialProfileImg)
                                        FirebaseCrashlytics.getInstance().setCustomKey("emergencyCountryCode", emergencyCountryCode)
                                        FirebaseCrashlytics.getInstance().setCustomKey("emergencyPhoneNo", emergencyPhoneNo)
                                        FirebaseCrashlytics.getInstance().setCustomKey("dobForServer", dob)
                                        FirebaseCrashlytics.getInstance().setCustomKey("gender", gender)
                                        FirebaseCrashlytics.getInstance().recordException(error)
                                        Timber.tag(TAG).e("updateProfile $error")
                                    })
                            )
                        }
                    } else if (purpose == "Password") {
                        // A missing Password key is sent as an empty string.
                        val newPassword = bundle.getString("Password") ?: ""

                        if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Change Password", 0)

                        interactor?.let {
                            compositeDisposable.add(it.changePassword(
                                    recId!!,
                                    newPassword
                            )
                                    .compose(schedulerProvider.ioToMainObservableScheduler())
                                    .onErrorReturn { throwable: Throwable ->
                                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG changePassword")
                                        FirebaseCrashlytics.getInstance().setCustomKey("purpose", "Password")
                                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", recId)
                                        FirebaseCrashlytics.getInstance().recordException(throwable)
                                        Timber.tag(TAG).e("changePassword $throwable")
                                        null
                                    }
                                    .subscribe({ response: ChangePasswordResponse ->
                                        view?.hideProgress()
                                        if (response.result?.responseStatus == "1") {
                                            // The local copy is updated from the same bundle
                                            // value, and the helper encrypts it before storing.
                                            updateDatabaseWithNewPassword(bundle)
                                            view?.hideKeyboard()
                                            view?.showPasswordUpdatedDialog()
                                        } else {
                                            view?.cancelToast()
                                            view?.showUnableToProceedDialog()
                                        }

                                    }, { error: Throwable? ->
                                        view?.hideProgress()
                                        view?.cancelToast()
                                        view?.showUnableToProceedDialog()

                                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG changePassword")
                                        FirebaseCrashlytics.getInstance().setCustomKey("purpose", "Password")
                                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", recId)
                                        FirebaseCrashlytics.getInstance().recordException(error)
                                        Timber.tag(TAG).e("changePassword $error")
                                    })
                            )
                        }
                    }
                } else {
                    // With no connection, no request is built and nothing is recorded to
                    // Crashlytics.
                    view?.hideProgress()
                    view?.showNoInternetConnection()
                }
            }else{
                // The expected code is left unchanged, so the user can type again. Only
                // resendActivationCode replaces the code.
                view?.hideProgress()
                view?.cancelToast()
                view?.showInactivationCodeToast()
            }

        }
    }

    /**
     * Must run before the other entry points. bundle.get is turned into text by a string template,
     * so a missing key becomes the text "null" and a non-string value becomes its toString form.
     */
    override fun onSetup(bundle: Bundle) {
        this.bundle = bundle
        this.activationCode = "${bundle.get("ActivationCode")}"
        this.purpose = "${bundle.get("Purpose")}"
        // The toolbar is set up with an empty title.
        view?.setupToolbar("")
    }

    /**
     * Allows three resends, then blocks until the last send is more than five minutes old.
     * Example: sends at 10:00, 10:01 and 10:02 leave intCntResend at 3. A tap at 10:07:30 gives 5
     * whole minutes, since toMinutes truncates, which is not above 5, so the max-try toast shows.
     * At 10:08:00 the gap is 6, the counter resets to 0 and the send proceeds as the first of a
     * new three.
     */
    override fun resendActivationCode() {
        intMaxRetry = 3

        val countryCode = bundle.getString("CountryCode")
        val phoneNo = bundle.getString("PhoneNo")
        // Country code and phone number are joined with no separator, and a missing key adds the
        // text "null" to the number.
        val fullPhoneNo = "$countryCode$phoneNo"

        // The reset is checked only once the limit is reached, so earlier taps never clear the
        // count.
        if (dtLastActive != null && intCntResend >= intMaxRetry) {
            val timeDiff = Date().time - dtLastActive!!.time

            if (TimeUnit.MILLISECONDS.toMinutes(timeDiff) > 5) {
                intCntResend = 0
            }
        }

        // Counter, timestamp and code are all updated before the connection check, so a tap while
        // offline still uses up a resend and replaces the expected code.
        if (intCntResend < intMaxRetry) {
            intCntResend++
            dtLastActive = Date()
            // From here on, a PIN typed against the old code no longer matches, even if the send
            // below fails.
            activationCode = CommonUtil.getRandomActivationCode()
            view?.hideProgress()
            view?.restartColorAnimation()

            if (hasInternetConnection) {
                interactor?.let {

                    // The interactor's userRecId is preferred, and RECID from the bundle is used
                    // only when it is an empty string. A null from either source makes the !!
                    // below throw.
                    val userRecIdInInteractor = it.userRecId
                    val userRecId: String? = if (userRecIdInInteractor != "") {
                        userRecIdInInteractor
                    } else {
                        bundle.getString("RECID")
                    }

                    // The freshly generated code is sent with the full phone number and purpose.
                    // Progress was already hidden above, so the reply only drives toasts and
                    // dialogs.
                    compositeDisposable.add(it.resendActivationCode(userRecId!!, activationCode, fullPhoneNo, purpose)
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .onErrorReturn { throwable: Throwable ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG resendActivationCode")
                                // These keys identify the number and purpose of the failed resend.
                                // The activation code itself is not recorded.
                                FirebaseCrashlytics.getInstance().setCustomKey("fullPhoneNo", fullPhoneNo)
                                FirebaseCrashlytics.getInstance().setCustomKey("purpose", purpose)
                                FirebaseCrashlytics.getInstance().recordException(throwable)
                                Timber.tag(TAG).e("resendActivationCode $throwable")
                                null
                            }
                            .subscribe({ response: SendActivationResponse ->
                                if (response.result?.responseStatus == "1") {
                                    view?.cancelToast()
                                    view?.showActivationCodeSentToast()
                                } else {
                                    view?.cancelToast()
                                    view?.showUnableToProceedDialog()
                                }
                            }, { error: Throwable? ->
                                view?.cancelToast()
                                view?.showUnableToProceedDialog()

                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG resendActivationCode")
                                FirebaseCrashlytics.getInstance().setCustomKey("fullPhoneNo", fullPhoneNo)
                                FirebaseCrashlytics.getInstance().setCustomKey("purpose", purpose)
                                FirebaseCrashlytics.getInstance().recordException(error)
                                Timber.tag(TAG).e("resendActivationCode $error")
                            })
                    )
                }
            } else view?.showNoInternetConnection()
        } else {
            // The limit has been reached within the window, so nothing is sent and the expected
            // code stays the same.
            view?.cancelToast()
            view?.showMaxTryToast()
        }
    }

    /**
     * Runs after a successful activation. It builds a Passenger from the bundle and inserts it,
     * then records basic info in preferences and sets the login mode. The insert runs through
     * fromCallable on the provider's schedulers, while the preference and login updates run
     * immediately after subscribing, so those two can finish before the row is stored.
     */
    private fun updateDatabaseAndStatus(bundle: Bundle) {
        interactor?.let { intr ->
            val recId = bundle.getString("RECID") ?: ""
            val name = bundle.getString("Name") ?: ""
            val icNo = bundle.getString("ICNo") ?: ""
            val password = bundle.getString("Password") ?: ""
            val emailAddress = bundle.getString("Email") ?: ""
            val phoneNo = bundle.getString("PhoneNo") ?: ""
            val dob = bundle.getString("DOB_SERVER") ?: ""
            val gender = bundle.getString("Gender") ?: ""
            val country = bundle.getString("Country") ?: ""
            val countryCode = bundle.getString("CountryCode") ?: ""
            // isSocial is read as a boolean with false as its default, unlike the other fields,
            // which are strings that default to empty.
            val isSocialRegister: Boolean = bundle.getBoolean("isSocial", false)
            val emergencyCountry = bundle.getString("EmergencyCountry") ?: ""
            val emergencyCountryCode = bundle.getString("EmergencyCountryCode") ?: ""
            val emergencyPhoneNo = bundle.getString("EmergencyPhoneNo") ?: ""
            val referralCode = bundle.getString("ReferralCode") ?: ""
            val token = bundle.getString("TokenAccess") ?: ""

            //Use the social profile image when it holds a URL
            val socialProfileImg = bundle.getString("SocialProfileImg") ?: ""
            // Any text containing "http" anywhere counts as a URL and is used. Otherwise the
            // ProfileImg value is used, or a blank when it is absent.
            val profileImg = if (socialProfileImg.contains("http")) {
                bundle.getString("SocialProfileImg") ?: ""
            } else {
                bundle.getString("ProfileImg") ?: ""
            }

            // The arguments are positional and must match Passenger's constructor order. The
            // literal "A" and the empty string are fixed values, not read from the bundle.
            val passenger = Passenger(
                recId,
                name,
                icNo,
                emailAddress,
                password,
                phoneNo,
                dob,
                gender,
                country,
                countryCode,
                "A",
                profileImg,
                isSocialRegister,
                emergencyCountry,
                emergencyCountryCode,
                emergencyPhoneNo,
                "",
                referralCode,
                token
            )

            // onErrorReturn turns a failed insert into Unit after logging, so the empty subscribe
            // never receives an error.
            compositeDisposable.add(Observable.fromCallable { intr.addPassengerInfoToDB(passenger) }
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { throwable: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG addPassengerInfoToDB")
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        Timber.tag(TAG).e("addPassengerInfoToDB $throwable")
                        Unit
                    }
                    .subscribe())
            // Called synchronously right after subscribing, without waiting for the insert above.
            intr.addPassengerBasicInfoToPref(recId, name, emailAddress, token)
            intr.updateLoginStatus(LoggedInMode.MODE_LOGGED_IN)
        }
    }

    /**
     * Runs after the server accepts a profile update. It writes the same fields to the local store
     * and then shows the profile-updated dialog.
     */
    private fun updateDatabaseWithNewProfile(bundle: Bundle) {
        interactor?.let { intr ->
            val recId = bundle.getString("RECID") ?: ""
            val name = bundle.getString("Name") ?: ""
            val icNo = bundle.getString("ICNo") ?: ""
            val emailAddress = bundle.getString("Email") ?: ""
            val phoneNo = bundle.getString("PhoneNo") ?: ""
            // Reads DOB, not the DOB_SERVER value sent to the server, so both keys must be in the
            // bundle for the server and local copies to be set.
            val dob = bundle.getString("DOB") ?: ""
            val gender = bundle.getString("Gender") ?: ""
            val country = bundle.getString("Country") ?: ""
            val countryCode = bundle.getString("CountryCode") ?: ""
            val emergencyCountry = bundle.getString("EmergencyCountry") ?: ""
            val emergencyCountryCode = bundle.getString("EmergencyCountryCode") ?: ""
            val emergencyPhoneNo = bundle.getString("EmergencyPhoneNo") ?: ""
            val socialProfileImg = bundle.getString("SocialProfileImg") ?: ""

            //Use the social profile image when it holds a URL
            val key = if (!socialProfileImg.contains("http")) {
                "ProfileImg"
            } else {
                "SocialProfileImg"
            }

            // Follows the same rule as registration: SocialProfileImg when it contains "http",
            // ProfileImg otherwise, and blank when the chosen key is missing.
            val profileImg = bundle.getString(key) ?: ""

            compositeDisposable.add(Observable.fromCallable {
                // Here recId is the last argument, after the emergency fields. The call is
                // positional, so this order must match the interactor's parameters.
                intr.updatePassengerProfileToDB(
                    name,
                    icNo,
                    emailAddress,
                    phoneNo,
                    dob,
                    gender,
                    country,
                    countryCode,
                    profileImg,
                    emergencyCountry,
                    emergencyCountryCode,
                    emergencyPhoneNo,
                    recId
                )
            }
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { throwable: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG updatePassengerProfileToDB")
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        Timber.tag(TAG).e("updatePassengerProfileToDB $throwable")
                        // Because the error is replaced by Unit, the subscribe lambda still runs,
                        // and the profile-updated dialog appears even when the local write failed.
                        Unit
                    }
                    .subscribe {
                        view?.showProfileUpdatedDialog()
                    }
            )
        }
    }

    /**
     * Runs after the server accepts the new password. It stores the encrypted form locally under
     * the record id.
     */
    private fun updateDatabaseWithNewPassword(bundle: Bundle) {
        interactor?.let { intr ->
            val recId = bundle.getString("RECID") ?: ""
            val newPassword = bundle.getString("Password") ?: ""
            var encryptedPw: String? = ""
            // An empty password skips encryption and is stored as an empty string.
            if (newPassword != "") {
                encryptedPw = interactor?.encryptData(newPassword)
            }

            // The !! is evaluated inside the callable, so a null from encryptData surfaces there
            // and is logged by onErrorReturn rather than thrown on the calling thread.
            compositeDisposable.add(Observable.fromCallable { intr.updatePassengerPasswordToDB(encryptedPw!!, recId) }
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { throwable: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG updatePassengerPasswordToDB")
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        Timber.tag(TAG).e("updatePassengerPasswordToDB $throwable")
                        Unit
                    }
                    .subscribe()
            )
        }
    }
}
