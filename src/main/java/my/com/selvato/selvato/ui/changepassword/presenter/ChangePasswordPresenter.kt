/*
 * Drives the change-password screen: it loads the signed-in passenger's record, checks the
 * current, new and confirm password fields as the user types and as each field loses focus, and
 * requests an activation code before handing the new password to the activation screen. Each
 * text-change handler stores the latest text in a field and recomputes one or more validity flags.
 * The focus handlers reuse that stored text to choose which error message to show or hide.
 * validateFields turns the three flags into the enabled state of the save button.
 * loadPassengerDetails should run first, since the current-password check, the recent-password
 * check and the activation request all read the loaded passenger.
 */
package my.com.selvato.selvato.ui.changepassword.presenter

import android.os.Bundle
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordMVPInteractor
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

/**
 * Generic over the view and interactor types; the view, interactor, scheduler provider,
 * compositeDisposable and hasInternetConnection used below all come from BasePresenter.
 */
class ChangePasswordPresenter<V: ChangePasswordMVPView, I: ChangePasswordMVPInteractor> @Inject constructor(interactor: I,
                                                                                                             schedulerProvider: SchedulerProvider,
                                                                                                             disposable: CompositeDisposable,
                                                                                                             settings: InternetObservingSettings):
        BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), ChangePasswordMVPPresenter<V, I> {

    /**
     * Validity flags read only by validateFields; all start false, so the save button stays
     * disabled until every field has passed its checks.
     */
    private var isValidConfirmPassword: Boolean = false
    private var isValidCurrentPassword: Boolean = false
    private var isValidNewPassword: Boolean = false

    /**
     * Set by loadPassengerDetails; while it is null the current password never matches and no new
     * password counts as recent.
     */
    private var passengerProfile: Passenger? = null

    /**
     * Latest text of each field, written by the change handlers and reread by the focus handlers,
     * so a focus check judges what was last typed.
     */
    private var currentPassword: String = ""
    private var newPassword: String = ""
    private var confirmPassword:String = ""

    /**
     * Compares the typed text with the stored password after interactor.decryptData; if the
     * profile, its password or the interactor is null the right side is null, so the result is
     * false.
     */
    private val isCurrentPassword: Boolean
        get() = currentPassword == passengerProfile?.password?.let { interactor?.decryptData(it) }

    private fun isMatchConfirmPassword(newPassword: String, confirmPassword: String): Boolean = newPassword == confirmPassword
    /**
     * True when the new password equals the decrypted stored password, which keeps the
     * new-password flag false and leads to the recently-used error.
     */
    private fun isRecentPassword(newPassword: String): Boolean = newPassword == passengerProfile?.password?.let { interactor?.decryptData(it) }

    override fun hideConfirmPasswordClear() { view?.hideClearConfirmPasswordButton()}
    override fun hideCurrentPasswordClear() { view?.hideClearCurrentPasswordButton()}
    override fun hideNewPasswordClear() { view?.hideClearNewPasswordButton()}

    /**
     * Reads the passenger by the interactor's userRecId through ioToMainSingleScheduler and keeps
     * the subscription in compositeDisposable, so it is disposed with the presenter's other work.
     */
    override fun loadPassengerDetails() {

        interactor?.let {

            compositeDisposable.add(
                it.getPassengerInfoFromDB(it.userRecId)
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .onErrorReturn { throwable ->

                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        Timber.tag(TAG).e("getPassengerInfoFromDB $throwable")

                        null
                    }
                    .subscribe({

                        // Stores the record for the password checks and disables save; the button
                        // stays off until validateFields finds all three flags true.
                        passengerProfile = it
                        view?.disabledSaveButton()

                    },{

                        // Errors that reach the subscriber are only logged; passengerProfile keeps
                        // whatever value it had.
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getPassengerInfoFromDB $it")

                    })
            )

        }

    }

    /**
     * Sends a newly generated activation code for the purpose "Password". A response status of "1"
     * with a loaded profile sends the code, record id, phone number, country code and typed
     * newPassword to the view in a Bundle. Every other outcome shows the unable-to-proceed dialog.
     */
    override fun onChangeNewPassword() {

        val newCode = CommonUtil.getRandomActivationCode()

        // Joins the country code and phone number with no separator, e.g. countryCode "60" and
        // phoneNo "123456789" give "60123456789"; with no profile loaded it is the empty string.
        val formattedPhoneNo: String = passengerProfile?.let { "${it.countryCode}${it.phoneNo}" } ?: ""

        interactor?.let {

            // Without a connection no request is sent and only the no-connection message is shown.
            if (hasInternetConnection){

                if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Send Activation Code", 0)

                // throttleFirst passes the first emission and drops any further ones that arrive
                // within the following second.
                compositeDisposable.add(
                    it.sendActivationCode(it.userRecId, newCode, formattedPhoneNo, "Password")
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .onErrorReturn { throwable ->

                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG sendActivationCode")
                            FirebaseCrashlytics.getInstance().setCustomKey("purpose", "Password")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                            FirebaseCrashlytics.getInstance().setCustomKey("formattedPhoneNo", formattedPhoneNo)
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                            Timber.tag(TAG).e("sendActivationCode $throwable")

                            // A fresh response replaces the error; its status is not "1", so the
                            // subscriber shows the unable-to-proceed dialog instead of the error
                            // consumer running.
                            val response = SendActivationResponse()
                            response.result?.responseStatus = "0"

                            response

                        }
                        .subscribe({ response ->

                            if ("1" == response.result?.responseStatus){

                                // The profile is checked again here because it can still be null;
                                // without it there is no record id or phone number to pass on.
                                passengerProfile?.let { data ->

                                    val bundle: Bundle = Bundle().apply {
                                        // This is the same code that was sent in the request, so
                                        // the next screen holds the value the user will receive.
                                        putString("ActivationCode", newCode)
                                        putString("RECID", data.recId)
                                        putString("PhoneNo", data.phoneNo)
                                        putString("CountryCode", data.countryCode)
                                        // newPassword is read when the response arrives, so it is
                                        // the field's text at that moment, not when the request
                                        // started.
                                        putString("Password", newPassword)
                                        putString("Purpose", "Password")
                                    }

                                    view?.onNavigateToActivationCode(bundle)

                                } ?: run {
                                    view?.showUnableToProceedDialog()
                                }

                            } else {

                                view?.showUnableToProceedDialog()

                            }

                        },{ throwable ->

                            view?.showUnableToProceedDialog()

                            // Errors that get past onErrorReturn land here; the dialog is shown
                            // first, then the same context keys are attached to the crash report.
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG sendActivationCode")
                            FirebaseCrashlytics.getInstance().setCustomKey("purpose", "Password")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                            FirebaseCrashlytics.getInstance().setCustomKey("formattedPhoneNo", formattedPhoneNo)
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                            Timber.tag(TAG).e("sendActivationCode $throwable")

                        })
                )

            }else {
                view?.showNoInternetConnection()
            }

        }

    }

    /**
     * Only asks the view to empty the field and hide its button; confirmPassword and its flag
     * change only through onConfirmPasswordChanged.
     */
    override fun onClearConfirmPassword() {

        view?.clearConfirmPassword()
        view?.hideClearConfirmPasswordButton()

    }

    override fun onClearCurrentPassword() {

        view?.clearCurrentPassword()
        view?.hideClearCurrentPasswordButton()

    }

    override fun onClearNewPassword() {

        view?.clearNewPassword()
        view?.hideClearNewPasswordButton()

    }

    /**
     * Checks run in order: empty, shorter than 6, equal to newPassword. Only a match sets the flag
     * true and returns early; every other branch falls through and resets it. E.g. with new
     * "abcdef", confirm "abcde" is under 6 and gives false, while "abcdeg" is long enough but
     * differs and also gives false.
     */
    override fun onConfirmPasswordChanged(password: String) {

        confirmPassword = password
        when {
            confirmPassword.isEmpty() -> view?.hideClearConfirmPasswordButton()
            confirmPassword.length < 6 -> view?.showClearConfirmPasswordButton()
            isMatchConfirmPassword(newPassword, confirmPassword) -> {
                view?.showClearConfirmPasswordButton()
                isValidConfirmPassword = true
                return
            }

            else -> view?.showClearConfirmPasswordButton()
        }
        isValidConfirmPassword = false

    }

    /**
     * On blur the clear button hides and the same ordered checks pick one error to show; on focus
     * the error is hidden and the clear button comes back if the field has text.
     */
    override fun onConfirmPasswordFocus(focus: Boolean) {

        if (!focus){

            view?.hideClearConfirmPasswordButton()
            when {
                confirmPassword.isEmpty() -> {
                    view?.showConfirmPasswordError()
                    view?.showConfirmPasswordRequiredError()
                }
                confirmPassword.length < 6 -> {
                    view?.showConfirmPasswordError()
                    view?.showConfirmPasswordMinLengthError()
                }
                isMatchConfirmPassword(newPassword, confirmPassword) -> {
                    view?.hideConfirmPasswordError()
                    isValidConfirmPassword = true
                    return
                }
                else -> {
                    view?.showConfirmPasswordNotMatchError()
                    view?.showConfirmPasswordError()
                }
            }
            isValidConfirmPassword = false

        }else {

            if (confirmPassword.isNotEmpty()) view?.showClearConfirmPasswordButton()
            view?.hideConfirmPasswordError()

        }

    }

    /**
     * Same order as the confirm field, but the last check compares with the decrypted stored
     * password, so until loadPassengerDetails has stored a profile the flag stays false for any
     * input.
     */
    override fun onCurrentPasswordChanged(password: String) {

        currentPassword = password
        when {
            currentPassword.isEmpty() -> view?.hideClearCurrentPasswordButton()
            currentPassword.length < 6 -> view?.showClearCurrentPasswordButton()
            isCurrentPassword -> {

                view?.showClearCurrentPasswordButton()
                isValidCurrentPassword = true
                return

            }
            else -> view?.showClearCurrentPasswordButton()
        }

        isValidCurrentPassword = false

    }

    override fun onCurrentPasswordFocus(focus: Boolean){

        if (!focus){

            view?.hideClearCurrentPasswordButton()
            when {
                currentPassword.isEmpty() -> {
                    view?.showCurrentPasswordError()
                    view?.showCurrentPasswordRequiredError()
                }
                currentPassword.length < 6 -> {
                    view?.showCurrentPasswordError()
                    view?.showCurrentPasswordMinLengthError()
                }
                isCurrentPassword -> {
                    view?.hideCurrentPasswordError()
                    isValidCurrentPassword = true
                    return
                }
                else -> {
                    view?.showCurrentPasswordNotMatchError()
                    view?.showCurrentPasswordError()
                }
            }

            isValidCurrentPassword = false

        }else {

            if (currentPassword.isNotEmpty()) view?.showClearCurrentPasswordButton()
            view?.hideCurrentPasswordError()

        }

    }

    /**
     * Besides its own flag this recomputes isValidConfirmPassword, because editing the new
     * password can make an already-typed confirmation start or stop matching. A new password equal
     * to the stored one leaves isValidNewPassword false. When the confirmation differs, the method
     * returns before touching isValidNewPassword, so that flag keeps its previous value.
     */
    override fun onNewPasswordChanged(password: String) {

        newPassword = password
        when {
            newPassword.isEmpty() -> view?.hideClearNewPasswordButton()
            newPassword.length < 6 -> view?.showClearNewPasswordButton()
            isRecentPassword(newPassword) -> view?.showClearNewPasswordButton()
            else -> {
                if (!isMatchConfirmPassword(newPassword, confirmPassword)){

                    view?.showClearNewPasswordButton()
                    isValidConfirmPassword = false
                    return

                }

                view?.showClearNewPasswordButton()
                isValidConfirmPassword = true
                isValidNewPassword = true
                return

            }
        }

        isValidNewPassword = false

    }

    /**
     * On blur, a new password that is long enough and not the stored one always sets
     * isValidNewPassword true; a mismatch with the confirmation is reported on the confirm field
     * instead.
     */
    override fun onNewPasswordFocus(focus: Boolean) {

        if (!focus){

            view?.hideClearNewPasswordButton()
            when {
                newPassword.isEmpty() -> {
                    view?.showNewPasswordError()
                    view?.showNewPasswordRequiredError()
                }
                newPassword.length < 6 -> {
                    view?.showNewPasswordError()
                    view?.showNewPasswordMinLengthError()
                }
                isRecentPassword(newPassword) -> {
                    view?.showNewPasswordError()
                    view?.showRecentlyUsedError()
                }
                else -> {

                    if (!isMatchConfirmPassword(newPassword, confirmPassword)){

                        view?.showConfirmPasswordNotMatchError()
                        view?.showConfirmPasswordError()

                        isValidConfirmPassword = false

                    }else {
                        view?.hideNewPasswordError()
                        view?.hideConfirmPasswordError()
                        isValidConfirmPassword = true
                    }

                    isValidNewPassword = true
                    return

                }
            }

            isValidNewPassword = false

        }else {

            // On focus the error is hidden, and the clear button returns only if the field already
            // has text.
            if (newPassword.isNotEmpty()) view?.showClearNewPasswordButton()
            view?.hideNewPasswordError()

        }

    }

    override fun showConfirmPasswordClear() { view?.showClearConfirmPasswordButton()}
    override fun showCurrentPasswordClear() { view?.showClearCurrentPasswordButton()}
    override fun showNewPasswordClear() { view?.showClearNewPasswordButton() }

    /**
     * Enables save only when all three flags are true; the flags are set by the handlers above, so
     * this reflects the latest input only when called after them.
     */
    override fun validateFields() {

        if (isValidCurrentPassword && isValidNewPassword && isValidConfirmPassword) {
            view?.enableSaveButton()
        } else {
            view?.disabledSaveButton()
        }

    }

    companion object{
        /**
         * The simple class name, used as the Timber tag and in the FUNCTION crash key.
         */
        internal val TAG: String = ChangePasswordPresenter::class.java.simpleName
    }

}
