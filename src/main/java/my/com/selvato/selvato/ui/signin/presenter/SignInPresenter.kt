/*
 * Drives a sign-in screen: it keeps the typed email and password, checks them when they change and
 * when a field loses focus, and tells the view which clear buttons, error styles, messages and
 * sign-in button state to show. The change and focus handlers set two validity flags that only
 * validateFields reads, so they must run first for the button state to match the current input.
 * onSignInPress sends the stored credentials through the interactor on an RxJava chain. A
 * successful login goes on to updateDatabaseAndStatus, which may convert the profile picture, then
 * stores the passenger record with an encrypted password, writes preferences and the login status,
 * and navigates. Any other response status removes stored passenger data and logs the user out.
 */
package my.com.selvato.selvato.ui.signin.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.network.signin.response.SignInResponseData
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.signin.interactor.SignInMVPInteractor
import my.com.selvato.selvato.ui.signin.view.SignInMVPView
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.LoggedInMode
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

/**
 * Gets its interactor, scheduler provider, composite disposable and internet-observing settings by
 * injection and passes all four to BasePresenter; view, interactor, schedulerProvider and
 * compositeDisposable below are used through the base class.
 */
class SignInPresenter<V : SignInMVPView, I : SignInMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = disposable, settings = settings),
    SignInMVPPresenter<V, I> {

    /**
     * Both flags start false, so validateFields keeps the sign-in button disabled until each input
     * has passed a check at least once.
     */
    private var isValidUserEmailAddress = false
    private var isValidUserPassword = false

    /**
     * Latest raw input, kept here so the focus checks and the sign-in request use what was typed
     * without reading the view again.
     */
    private var userEmailAddress = ""
    private var userPassword = ""


    /**
     * Stores the email and sets its flag without showing any error; error messages are left to
     * updateEmailFocus. A blank value hides the clear button, and any non-blank value shows it.
     */
    override fun onEmailChanged(email: String) {

        userEmailAddress = email

        when {

            email.isBlank() -> {
                view?.hideClearEmailButton()
            }

            // Only a match sets the flag to true, and it returns early so the reset to false at
            // the end is skipped.
            AppConstants.EMAIL_ADDRESS_PATTERN.matcher(userEmailAddress).matches() -> {
                isValidUserEmailAddress = true

                view?.showClearEmailButton()
                return

            }
            else -> {
                view?.showClearEmailButton()
            }
        }

        // Reached only from the blank and non-matching branches.
        isValidUserEmailAddress = false
    }

    /**
     * On losing focus, the blank check comes before the pattern check, so an empty field shows the
     * required message rather than the invalid one. On gaining focus, error styling is cleared
     * whatever the content is.
     */
    override fun updateEmailFocus(focus: Boolean) {

        if (!focus) {
            view?.hideClearEmailButton()

            when {

                userEmailAddress.isBlank() -> {
                    view?.showErrorEmailBackground()
                    view?.showErrorAlertEmail()
                    view?.showRequiredEmailAlertMessage()
                    isValidUserEmailAddress = false
                    return
                }

                !AppConstants.EMAIL_ADDRESS_PATTERN.matcher(userEmailAddress).matches() -> {
                    view?.showErrorEmailBackground()
                    view?.showErrorAlertEmail()
                    view?.showInvalidEmailAlertMessage()
                    isValidUserEmailAddress = false
                    return
                }
                else -> {
                    isValidUserEmailAddress = true
                    view?.resetEmailBackground()
                }
            }

            // Only the valid branch gets here, because both error branches return first.
            view?.hideErrorAlertEmail()

        } else {
            // The clear button comes back on focus only if there is text to clear.
            if (!userEmailAddress.isBlank()) {
                view?.showClearEmailButton()
            }

            view?.resetEmailBackground()
            view?.hideErrorAlertEmail()
        }
    }

    /**
     * Same shape as onEmailChanged, with a minimum length of 6 instead of a pattern. For example,
     * "abcde" (5) is invalid and "abcdef" is valid. Six spaces are blank, so they hit the first
     * branch and stay invalid.
     */
    override fun onPasswordChanged(password: String) {

        userPassword = password

        when {

            password.isBlank() -> {
                view?.hideClearPasswordButton()
            }

            userPassword.length >= 6 -> {
                isValidUserPassword = true

                view?.showClearPasswordButton()
                return

            }

            else -> {
                view?.showClearPasswordButton()
            }
        }

        isValidUserPassword = false
    }

    /**
     * Mirrors updateEmailFocus. The required check runs before the length check, so an empty
     * password never shows the minimum-length message.
     */
    override fun updatePasswordFocus(focus: Boolean) {

        if (!focus) {
            view?.hideClearPasswordButton()

            when {

                userPassword.isBlank() -> {
                    view?.showErrorPasswordBackground()
                    view?.showErrorAlertPassword()
                    view?.showRequiredPasswordAlertMessage()
                    isValidUserPassword = false
                    return
                }

                // For example, "abc" has length 3, so it gets the minimum-length message and the
                // flag stays false.
                userPassword.length < 6 -> {
                    view?.showErrorPasswordBackground()
                    view?.showErrorAlertPassword()
                    view?.showMinLengthPasswordAlertMessage()
                    isValidUserPassword = false
                    return
                }
                else -> {
                    isValidUserPassword = true
                    view?.resetPasswordBackground()
                }
            }

            view?.hideErrorAlertPassword()

        } else {
            if (!userPassword.isBlank()) {
                view?.showClearPasswordButton()
            }

            view?.resetPasswordBackground()
            view?.hideErrorAlertPassword()
        }
    }

    /**
     * Only instructs the view; userEmailAddress and its flag are not changed here.
     */
    override fun clearEmail() {
        view?.resetEmail()
        view?.hideClearEmailButton()
    }

    /**
     * Like clearEmail, this leaves userPassword and its flag as they are.
     */
    override fun clearPassword() {
        view?.resetPassword()
        view?.hideClearPasswordButton()
    }

    /**
     * Reads only the two flags, so the button reflects the last change or focus check, not a fresh
     * validation.
     */
    override fun validateFields() {

        //check if all field would return true
        if (isValidUserEmailAddress && isValidUserPassword) {

            //all fields are valid
            view?.enableSignInButton()

        } else {

            //one of the field not valid yet
            view?.disabledSignInButton()
        }
    }

    /**
     * Does nothing if there is no interactor. The token is created once per press and reused for
     * the request header, the crash-report keys and the stored passenger record.
     */
    override fun onSignInPress() {

        interactor?.let { mainInteractor ->

            // create token header for the call
            val token = CommonUtil.generateToken()

            // Connectivity is checked once, before the request. When offline, no request is made.
            if (hasInternetConnection) {

                if (IS_DEBUG) {
                    view?.showToastMessage("$TAG - Perform Sign In With Email", Toast.LENGTH_SHORT)
                }

                //execute sign in process
                compositeDisposable.add(
                    mainInteractor.signInWithEmail(userEmailAddress, userPassword, token)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .flatMap { response ->
                            response.result?.let { Observable.just(it) }
                                ?: Observable.error<SignInResponseData>(IllegalStateException("Sign-in response has no result"))
                        }
                        .doOnError {
                            // A missing result has already been turned into an
                            // IllegalStateException by flatMap, so it is recorded here with the
                            // sign-in failures. This runs before the subscriber's error handler,
                            // which records the same keys.
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG signInWithEmail")
                            FirebaseCrashlytics.getInstance().setCustomKey("userEmailAddress", userEmailAddress)
                            FirebaseCrashlytics.getInstance().setCustomKey("token", token)
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag("$TAG").e("signInWithEmail $it")
                        }
                        .subscribe({ data ->

                            //hide progress bar
                            view?.hideProgress()

                            // Only status "1" can log the user in. Inside it, isValidLogin is
                            // compared case-insensitively, so "false" or "False" shows the
                            // invalid-login message, and any other value, even an empty one, goes
                            // on to storage.
                            when {

                                //update local database and status then move to main activity
                                data.responseStatus == "1" -> {

                                    //check if the login is valid
                                    when (data.isValidLogin.uppercase(Locale.ROOT)) {

                                        "FALSE" -> view?.showInvalidLoginMessage()

                                        else -> updateDatabaseAndStatus(data, token, userPassword)

                                    }

                                }

                                else -> {
                                    //remove all data in database first

                                    compositeDisposable.add(Observable.fromCallable { mainInteractor.removePassengerInfoFromDB() }
                                        .compose(schedulerProvider.ioToMainObservableScheduler())
                                        .onErrorReturn {
                                            // The removal runs asynchronously, so
                                            // performUserLogout below does not wait for it. A
                                            // failure is logged and replaced by a value, so the
                                            // stream ends normally.
                                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG removePassengerInfoFromDB")
                                            FirebaseCrashlytics.getInstance().recordException(it)
                                            Timber.tag("$TAG").e("removePassengerInfoFromDB $it")
                                        }
                                        .subscribe())

                                    //remove all login status in preference
                                    mainInteractor.performUserLogout()

                                }

                            }

                        }, {
                            //hide progress bar
                            view?.hideProgress()

                            // Progress is hidden here as well, so it is also hidden after a
                            // network failure or a missing result, not only after a response.
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG signInWithEmail")
                            FirebaseCrashlytics.getInstance().setCustomKey("userEmailAddress", userEmailAddress)
                            FirebaseCrashlytics.getInstance().setCustomKey("token", token)
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag("$TAG").e("signInWithEmail $it")
                        })
                )

            } else {
                //hide progress bar
                view?.hideProgress()

                //no internet connection
                view?.showNoInternetConnection()
            }
        }
    }

    /**
     * Focus is cleared on both fields before leaving the screen.
     */
    override fun onForgetPWPress() {
        view?.clearEmailFocus()
        view?.clearPasswordFocus()

        view?.goToForgetPassword()
    }

    /**
     * Chooses a path from whether the profile picture contains "http" anywhere in it. If it does,
     * the interactor first converts it and the converted string replaces it. If it does not, the
     * value is stored as it is. Both paths then run the same steps in the same order: insert,
     * preferences, login status, push registration, main activity.
     */
    private fun updateDatabaseAndStatus(data: SignInResponseData, token: String, password: String) {

        if (data.profilePicture.contains("http")) {

            // profile picture is a url: convert it to a string first
            interactor?.let { mainInteractor ->

                compositeDisposable.add(
                    Observable.just(data)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .concatMap {

                            // If the interactor returns null, the mapper yields null, which RxJava
                            // treats as an error, so onErrorReturn below supplies the unconverted
                            // data.
                            mainInteractor.convertUrlToString(data.profilePicture)
                                ?.compose(schedulerProvider.ioToMainObservableScheduler())
                                ?.map {
                                    // This changes data itself, so the result passed on is the
                                    // same object with its picture field replaced.
                                    data.profilePicture = it
                                    data
                                }
                        }
                        .onErrorReturn {
                            // A failed conversion is logged and the original data is emitted, so
                            // the user is still stored and signed in with the unconverted picture
                            // value.
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG convertUrlToBitmap")
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag("$TAG").e("convertUrlToBitmap $it")
                            data
                        }
                        .subscribe({ result ->

                            // perform when image is available
                            // encrypt password before storing
                            val encryptPassword = mainInteractor.encryptData(password)

                            // The insert runs on the computation scheduler, and the preference and
                            // navigation steps then run on the main thread, in that order.
                            Observable.fromCallable { mainInteractor.addPassengerInfoToDB(CommonUtil.getPassengerObject(result, token, encryptPassword)) }
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorReturn {
                                    // A failed insert is logged and turned into an emitted value,
                                    // so the preference writes, login status and navigation below
                                    // still run.
                                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG addPassengerInfoToDB")
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                    Timber.tag("$TAG").e("addPassengerInfoToDB $it")
                                }
                                .subscribe {

                                    //save basic info in preference
                                    interactor?.addPassengerBasicInfoToPref(
                                        result.passengerRECID,
                                        result.passengerName,
                                        result.emailAddress,
                                        token
                                    )

                                    //save user status in preference
                                    interactor?.updateLoginStatus(LoggedInMode.MODE_LOGGED_IN)

                                    //register for push notification
                                    view?.registerPushNotification()

                                    //go to main activity
                                    view?.goToMainActivity()
                                }

                        }, { error ->
                            //perform when image is not available
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG convertUrlToBitmap")
                            // Conversion errors are handled by onErrorReturn above and do not
                            // reach this handler.
                            FirebaseCrashlytics.getInstance().recordException(error)
                            Timber.tag("$TAG").e("convertUrlToBitmap $error")
                        })
                )
            }

        } else {

            // profile picture is not a url: store it as it is
            interactor?.let { mainInteractor ->

                // encrypt password before storing
                val encryptPassword = mainInteractor.encryptData(password)

                // Same insert-then-preferences sequence as the converted path, using data
                // directly.
                Observable.fromCallable { mainInteractor.addPassengerInfoToDB(CommonUtil.getPassengerObject(data, token, encryptPassword)) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn {
                        // As in the other path, an insert failure is logged and the user still
                        // proceeds to the main activity.
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG addPassengerInfoToDB")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag("$TAG").e("addPassengerInfoToDB $it")
                    }
                    .subscribe {

                        //save basic info in preference
                        interactor?.addPassengerBasicInfoToPref(
                            data.passengerRECID,
                            data.passengerName,
                            data.emailAddress,
                            token
                        )

                        //save user status in preference
                        interactor?.updateLoginStatus(LoggedInMode.MODE_LOGGED_IN)

                        //register for push notification
                        view?.registerPushNotification()

                        //go to main activity
                        view?.goToMainActivity()
                    }
            }
        }
    }

    /**
     * TAG is the class's simple name. It is used as the Timber tag, in the Crashlytics FUNCTION
     * keys and in the debug toast.
     */
    companion object {
        /**
         * This is a companion object for [SignInPresenter] class
         *
         *
         * Use to store a global variable use for that class
         */
        val TAG: String = SignInPresenter::class.java.simpleName
    }

}
