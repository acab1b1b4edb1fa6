/*
 * Drives the landing screen by passing fragment changes to the view and by turning a completed
 * Facebook or Google sign-in into an account check with the server. Both social handlers gather
 * the user's id, name, email, birthday, gender and photo URL, put the birthday in dd/MM/yyyy form,
 * then call checkAccountWithServer and sign out of the social provider. The server reply decides
 * the path: an unknown account opens social sign-up with the gathered details, a valid login goes
 * through updateDatabaseAndStatus to store the passenger and open the main activity, and any other
 * reply logs the user out. All Rx work is added to the compositeDisposable from BasePresenter, and
 * every view call is null-safe, so it is skipped when no view is attached.
 */
package my.com.selvato.selvato.ui.landing.presenter

import android.os.Bundle
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.network.signin.response.SignInResponseData
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.landing.interactor.LandingMVPInteractor
import my.com.selvato.selvato.ui.landing.view.LandingMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.LoggedInMode
import my.com.selvato.selvato.utils.SchedulerProvider
import my.com.selvato.selvato.utils.SignUpType
import org.json.JSONException
import timber.log.Timber

/**
 * Generic over the view and interactor types so it can be injected for any LandingMVPView and
 * LandingMVPInteractor pair; the scheduler provider, disposable container and internet settings go
 * straight to BasePresenter.
 */
class LandingPresenter<V: LandingMVPView, I: LandingMVPInteractor> @Inject constructor(
        interactor: I,
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable,
        settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), LandingMVPPresenter<V, I> {

    companion object {
        /**
         * Used both as the Timber log tag and as the prefix of the FUNCTION key sent to
         * Crashlytics, so each report names this class and the method involved.
         */
        val TAG: String = LandingPresenter::class.java.simpleName
    }

    /**
     * The replace methods only forward to the view, which owns the fragment transactions; the
     * activation variant passes its bundle through unchanged.
     */
    override fun replaceLoginFragment() {
        view?.openLoginFragment()
    }

    override fun replaceRegisterFragment() {
        view?.openRegisterFragment()
    }

    override fun replaceActivationFragment(bundle: Bundle) {
        view?.openActivationFragment(bundle)
    }

    override fun replaceForgetPasswordFragment() {
        view?.openForgetPasswordFragment()
    }

    /**
     * Requests the signed-in user's profile from the Facebook Graph API asynchronously; the
     * progress indicator shown here is hidden later, either by checkAccountWithServer or by the
     * JSON error branch.
     */
    override fun handleFacebookSignIn(loginResult: LoginResult) {
        val userId = loginResult.accessToken.userId
        // Each field defaults to an empty string, so a field the user did not grant or did not
        // fill in is passed on as empty rather than null.
        var userName = ""
        var userEmail = ""
        var userDob = ""
        var userGender = ""

        view?.showProgress()
        val request = GraphRequest.newMeRequest(
                loginResult.accessToken) { `object`, response ->
            if (`object` != null) {
                try {
                    // Each field is read only when present, because getString throws JSONException
                    // for a missing key, and that would send the whole sign-in to the catch block
                    // below.
                    if (`object`.has("name")) {
                        userName = `object`.getString("name")
                    }

                    if (`object`.has("email")) {
                        userEmail = `object`.getString("email")
                    }

                    if (`object`.has("birthday")) {
                        userDob = `object`.getString("birthday")
                        // Facebook returns the birthday month first; it is rewritten day first to
                        // match the Google path, e.g. 07/25/1990 becomes 25/07/1990.
                        val myFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                        val newFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        userDob = newFormat.format(myFormat.parse(userDob))


                    }

                    if (`object`.has("gender")) {
                        userGender = `object`.getString("gender")
                    }

                    // The photo URL is built from the Facebook user id, since no picture field is
                    // among the requested fields.
                    val userPhotoUrl = "https://graph.facebook.com/" + userId + "/picture?type=normal"

                    // Starts the asynchronous server check and returns at once, so the Facebook
                    // logout below runs without waiting for the server reply.
                    checkAccountWithServer(
                            userEmail,
                            userId,
                            userName,
                            userDob,
                            userGender,
                            userPhotoUrl,
                            SignUpType.FACEBOOK)

                    // Clears the Facebook session once the profile has been captured, so the app
                    // does not keep it after this point.
                    LoginManager.getInstance().logOut()

                } catch (e: JSONException) {
                    // A malformed Graph response is recorded under this function name, then the
                    // spinner is dismissed and the user is told the sign-in cannot proceed.
                    FirebaseCrashlytics.getInstance().setCustomKey(
                            "FUNCTION", "$TAG handleFacebookSignIn")
                    FirebaseCrashlytics.getInstance().recordException(e)

                    view?.hideProgress()
                    view?.showUnableToProceedDialog()

                    if (response != null) {
                        Timber.tag(TAG).e("Graph Request: ${response.error}")
                    }
                }
            }
        }
        val parameters = Bundle()
        // Limits the Graph response to these fields; any of them may still be missing, depending
        // on the permissions granted, which is why the callback checks has() first.
        parameters.putString("fields", "id, name, email, birthday, gender")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * A null account means the Google sign-in produced no user, so the else branch signs out and
     * shows the failure dialog. Otherwise the basic profile comes from the account, and gender and
     * birthday come from a second lookup keyed by the email.
     */
    override fun handleGoogleSignIn(result: GoogleSignInAccount?) {
        if (result != null) {
            view?.showProgress()
            // Missing account fields become empty strings, so the server check always receives
            // non-null values.
            val userId = result.id ?: ""
            val userName = result.displayName ?: ""
            val userEmail = result.email ?: ""
            val userPhotoUrl = result.photoUrl?.toString() ?: ""

            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get User Info From Google", 0)
            }

            // The lookup runs on the IO scheduler and is observed on the main thread; failures are
            // logged and recorded to Crashlytics together with the email.
            compositeDisposable.add(
                    interactor?.getUserInfoFromGoogle(result.email!!)!!
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .onErrorReturn {
                                FirebaseCrashlytics.getInstance().setCustomKey(
                                        "FUNCTION", "$TAG handleGoogleSignIn")
                                FirebaseCrashlytics.getInstance().setCustomKey(
                                        "email", result.email.toString())
                                FirebaseCrashlytics.getInstance().recordException(it)
                                Timber.tag(TAG).e("getUserInfoFromGoogle $it")
                                null
                            }
                            .subscribe({

                                // Gender takes the first entry's value and falls back to empty
                                // when the list is empty or the value is null.
                                var userGender: String? = ""
                                var userDob: String? = ""
                                if (it.genders != null) {
                                    userGender = if (it.genders.size > 0) it.genders[0].value else ""
                                    if (userGender == null) {
                                        userGender = ""
                                    }
                                }

                                if (it.birthdays != null) {
                                    // A birthday is used only when its year is present; the day,
                                    // month and year numbers are joined without padding, then
                                    // parsed and reformatted with the same pattern to zero-pad
                                    // them, e.g. 5/7/1990 becomes 05/07/1990.
                                    userDob = if (it.birthdays.size > 0 && it.birthdays[0].date.year != null) {
                                        val dobString =
                                                "${it.birthdays[0].date.day}/${it.birthdays[0].date.month}/${it.birthdays[0]
                                                        .date.year}"
                                        val myFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                                        val newFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                                        newFormat.format(myFormat.parse(dobString))
                                    } else ""
                                    if (userDob == null) {
                                        userDob = ""
                                    }
                                }

                                checkAccountWithServer(
                                        userEmail,
                                        userId,
                                        userName,
                                        userDob!!,
                                        userGender!!,
                                        userPhotoUrl,
                                        SignUpType.GOOGLE)

                                // Signs out of Google once the details are handed to the server
                                // check, matching the Facebook logout.
                                view?.signOut()

                            }, {
                                // On a lookup failure the spinner is dismissed, the Google session
                                // is cleared and the failure dialog is shown; nothing is sent to
                                // the server.
                                view?.hideProgress()
                                view?.signOut()
                                view?.showUnableToProceedDialog()
                                FirebaseCrashlytics.getInstance().setCustomKey(
                                        "FUNCTION", "$TAG handleGoogleSignIn")
                                FirebaseCrashlytics.getInstance().setCustomKey(
                                        "email", result.email.toString())
                                FirebaseCrashlytics.getInstance().recordException(it)
                                Timber.tag(TAG).e("getUserInfoFromGoogle $it")
                            }
                            )
            )
        } else {
            view?.hideProgress()
            view?.signOut()
            view?.showUnableToProceedDialog()
        }
    }

    /**
     * Asks the server whether the social id and email belong to an existing account and routes the
     * user by the reply. The token generated here is sent with the request and, on a valid login,
     * saved with the passenger record, so one value links both steps.
     */
    private fun checkAccountWithServer(
            userEmail: String,
            userId: String,
            userName: String,
            userDob: String,
            userGender: String,
            userPhotoUrl: String,
            signUpType: SignUpType) {

        interactor?.let { interactor ->
            val token = CommonUtil.generateToken()
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Sign In With Social", 0)
            }
            compositeDisposable.add(interactor.signInWithSocial(
                    email = userEmail,
                    socialId = userId,
                    token = token,
                    type = signUpType
            )
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn {
                        FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION", "$TAG signInWithSocial")
                        FirebaseCrashlytics.getInstance().setCustomKey(
                                "email", userEmail)
                        FirebaseCrashlytics.getInstance().setCustomKey(
                                "socialId", userId)
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("signInWithSocial $it")
                        null
                    }
                    .retryWhen { errors ->
                        errors.flatMap {
                            // Every upstream error is mapped straight back into an error, so
                            // retryWhen never resubscribes and the failure ends the stream at the
                            // error handler below.
                            Observable.error<Long>(it)
                        }
                    }
                    .subscribe({
                        val result = it.result
                        if (result != null) {
                            view?.hideProgress()
                            // isValidLogin is compared after upper-casing, so values such as
                            // "False" or "true" match. FALSE opens a prefilled social sign-up,
                            // TRUE with responseStatus "1" is the only outcome that logs the user
                            // in, and every other combination calls performUserLogout.
                            when (result.isValidLogin.toUpperCase(Locale.ROOT)) {
                                "FALSE" -> {
                                    // The bundle carries every gathered profile field under fixed
                                    // keys, and the sign-up type is passed alongside it, so the
                                    // register screen receives the full social profile.
                                    val bundle = Bundle()
                                    bundle.putString("email", userEmail)
                                    bundle.putString("socialId", userId)
                                    bundle.putString("name", userName)
                                    bundle.putString("dob", userDob)
                                    bundle.putString("gender", userGender)
                                    bundle.putString("photoUrl", userPhotoUrl)

                                    view?.openRegisterFragmentWithSocialSignUp(bundle, signUpType)
                                }

                                "TRUE" -> {
                                    when (result.responseStatus) {
                                        "0" -> {
                                            interactor.performUserLogout()
                                        }
                                        "1" -> {
                                            Timber.tag(TAG).e("checkAccountWithServer $result")
                                            // The token is passed on so the value sent with this
                                            // sign-in is the one saved with the passenger.
                                            updateDatabaseAndStatus(result, token)
                                        }
                                        else -> {
                                            interactor.performUserLogout()
                                        }
                                    }
                                }
                                else -> {
                                    interactor.performUserLogout()
                                }
                            }
                        }
                    }, {
                        //Handle error
                        view?.hideProgress()
                        // The spinner is dismissed and the failure is recorded with the email and
                        // social id; unlike the Google lookup failure, no dialog is shown and no
                        // sign-out happens.
                        FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION", "$TAG signInWithSocial")
                        FirebaseCrashlytics.getInstance().setCustomKey(
                                "email", userEmail)
                        FirebaseCrashlytics.getInstance().setCustomKey(
                                "socialId", userId)
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("signInWithSocial $it")
                    }))
        }
    }

    override fun forceLogout() {
    }

    /**
     * Saves a successful login in two ordered steps. First, the passenger record built from the
     * server data and token is written to the database on the computation scheduler. Only after
     * that write completes does the main thread save the basic info to preferences, mark the user
     * logged in, register for push notifications and open the main activity.
     */
    private fun updateDatabaseAndStatus(
            data: SignInResponseData,
            token: String) {

        interactor?.let {

            compositeDisposable.add(Observable
                    .fromCallable {
                        it.addPassengerInfoToDB(
                                CommonUtil.getPassengerObject(
                                        data,
                                        token,
                                        "",
                                        true
                                )
                        )
                    }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Preferences receive the id, name, email and token from the same
                        // response, so they match the record just written to the database.
                        interactor?.addPassengerBasicInfoToPref(
                                data.passengerRECID,
                                data.passengerName,
                                data.emailAddress,
                                token)

                        // The logged-in flag is set before navigation, so the main activity starts
                        // with the user already marked as logged in.
                        interactor?.updateLoginStatus(LoggedInMode.MODE_LOGGED_IN)
                        view?.registerPushNotification()
                        view?.goToMainActivity()
                    })
        }
    }
}
