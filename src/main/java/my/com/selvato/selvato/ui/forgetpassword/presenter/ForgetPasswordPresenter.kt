/*
 * Keeps the typed email, toggles the clear and reset buttons from it, and sends it through the
 * interactor to request a password reset. The view reports each edit through onEmailChanged and
 * then calls validateFields, so both work on userEmailAddress, and resetPassword later sends
 * whatever that field holds. The request runs on the IO scheduler, reports back on the main
 * thread, and is added to the shared CompositeDisposable.
 */
package my.com.selvato.selvato.ui.forgetpassword.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import my.com.selvato.selvato.network.forgetpassword.response.ForgetPasswordResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordMVPInteractor
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordMVPView
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class ForgetPasswordPresenter<V : ForgetPasswordMVPView, I : ForgetPasswordMVPInteractor>
@Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) :
    BasePresenter<V, I>(
        interactor, schedulerProvider, disposable, settings
    ),
    ForgetPasswordMVPPresenter<V, I> {

    /**
     * Holds the latest email text. It starts empty and only onEmailChanged changes it.
     */
    private var userEmailAddress: String = ""


    /**
     * In the fragment, emptying the field fires its text watcher, which sets userEmailAddress back
     * to "" through onEmailChanged.
     */
    override fun clearEmail() {
        view?.resetEmail()

        view?.hideClearEmailButton()

        view?.disabledResetButton()
    }

    override fun onEmailChanged(email: String) {
        userEmailAddress = email

        // For example, "a" shows the clear icon and "" hides it.
        if (email.isNotEmpty()){
            view?.showClearEmailButton()
        } else {
            view?.hideClearEmailButton()
        }
    }

    override fun resetPassword() {
        interactor?.let {

            view?.showProgress()

            if (IS_DEBUG){
                view?.showToastMessage("$TAG - Perform Reset Password", Toast.LENGTH_SHORT)
            }

            compositeDisposable.add(it.resetPassword(userEmailAddress)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn {

                    // Report the failure and continue with a response marked as failed
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG resetPassword")

                    // If the interactor or the id is null, it is logged as the text "null".
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("userEmailAddress", userEmailAddress)

                    FirebaseCrashlytics.getInstance().recordException(it)

                    Timber.tag(TAG).e("resetPassword $it")

                    ForgetPasswordResponse().apply {
                        result?.responseStatus = "0"
                    }

                }
                .subscribe({ response ->

                    response.result?.let { result ->


                        view?.hideProgress()

                        // This is reached only when the response has a non-null result. Success
                        // needs the status to be exactly "True", so "true", "1" or "0" all show
                        // the fail message.
                        if (result.responseStatus == "True" &&
                            result.responseStatus != "1" && result.responseStatus != ""){

                            view?.showSuccessMessage()
                        } else {
                            view?.showFailMessage()
                        }
                    }
                }, {

                    // Gets errors that reach the subscriber despite onErrorReturn, such as ones
                    // thrown in the success callback. It logs them the same way and makes no view
                    // call.
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG resetPassword")

                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("userEmailAddress", userEmailAddress)

                    FirebaseCrashlytics.getInstance().recordException(it)

                    Timber.tag(TAG).e("resetPassword $it")

                }))
        }
    }


    override fun validateFields() {

        // matches() tests the whole stored email, not a substring. The button stays disabled
        // unless the full text fits AppConstants.EMAIL_ADDRESS_PATTERN.
        if (!AppConstants.EMAIL_ADDRESS_PATTERN.matcher(userEmailAddress).matches()){

            view?.disabledResetButton()

        } else {

            view?.enableResetButton()
        }
    }


    companion object {
        val TAG: String = ForgetPasswordPresenter::class.java.simpleName
    }
}
