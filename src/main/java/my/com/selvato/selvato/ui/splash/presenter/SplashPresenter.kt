/*
 * Drives the splash screen from attach to navigation. On attach it copies a stored passenger
 * record into the interactor's other storage and marks the user logged in. checkTokenOrStartApp
 * then watches connectivity, validates the saved auth token with the server and hands off to
 * startApp. startApp fetches start-up settings, stores several flags and keys from them, and
 * either asks the view for a forced or optional update or picks the next screen through
 * decideActivityToOpen. Every subscription goes into the shared compositeDisposable, and view
 * calls go through the nullable mvpView, so a detached view simply receives nothing.
 */
package my.com.selvato.selvato.ui.splash.presenter

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.splash.interactor.SplashMVPInteractor
import my.com.selvato.selvato.ui.splash.view.SplashMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.LoggedInMode
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

/**
 * Generic over the view and interactor types; all four injected arguments pass straight to
 * BasePresenter.
 */
class SplashPresenter<V : SplashMVPView, I : SplashMVPInteractor>
@Inject constructor(
  interactor: I,
  schedulerProvider: SchedulerProvider,
  disposable: CompositeDisposable,
  settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), SplashMVPPresenter<V, I> {

  /**
   * The attached view, under the name this presenter uses for it.
   */
  private val mvpView: V?
    get() = view

  /**
   * Calls super first so the view is attached before the database read, which runs on the IO
   * scheduler and delivers on main.
   */
  override fun onAttach(mvpView: V?) {
    super.onAttach(mvpView)

    // Without an interactor nothing is read or copied.
    interactor?.let { interactor ->
      compositeDisposable.add(
        interactor.getPassengerInfoFromSQLiteDB()
          .compose(schedulerProvider.ioToMainSingleScheduler())
          .onErrorReturn {
            // Tags the report with a FUNCTION key so it names the failing call.
            FirebaseCrashlytics.getInstance()
              .setCustomKey("FUNCTION", "$TAG getPassengerInfoFromSQLiteDB")
            FirebaseCrashlytics.getInstance().recordException(it)
            Timber.tag(TAG).e("getPassengerInfoFromSQLiteDB $it")
            null
          }
          .subscribe({ passenger ->
            if (passenger != null) {
              // Only a stored passenger with a recid is copied; otherwise the login state is left
              // untouched.
              if (passenger.recid != null) {
                Observable.fromCallable {
                  // Converts the stored passenger with CommonUtil.getPassengerObject and writes it
                  // through addPassengerInfoToDB off the main thread.
                  interactor.addPassengerInfoToDB(CommonUtil.getPassengerObject(passenger))
                }
                  .compose(schedulerProvider.ioToMainObservableScheduler())
                  .onErrorReturn {
                    FirebaseCrashlytics.getInstance()
                      .setCustomKey("FUNCTION", "$TAG addPassengerInfoToDB")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("addPassengerInfoToDB $it")
                  }
                  .subscribe {

                    // Runs on main after the write emits: saves recid, name, email and access
                    // token to preferences, then sets the logged-in status.
                    this.interactor?.addPassengerBasicInfoToPref(passenger.recid!!, passenger.name!!, passenger.email!!, passenger.accessToken!!)
                    this.interactor?.updateLoginStatus(LoggedInMode.MODE_LOGGED_IN)
                  }
              }
            }
          }, {
            // Error branch for failures that reach the subscriber; logs under the same FUNCTION
            // key as the fallback above.
            FirebaseCrashlytics.getInstance()
              .setCustomKey("FUNCTION", "$TAG getPassengerInfoFromSQLiteDB")
            FirebaseCrashlytics.getInstance().recordException(it)
            Timber.tag(TAG).e("getPassengerInfoFromSQLiteDB $it")
          })
      )
    }
  }

  /**
   * The whole check re-runs on every value ReactiveNetwork emits, not just once.
   */
  override fun checkTokenOrStartApp() {

    interactor?.let { interactor ->
      compositeDisposable.add(
        ReactiveNetwork
          .observeInternetConnectivity(settings)
          .compose(schedulerProvider.ioToMainObservableScheduler())
          .subscribe { isConnectedToInternet ->
            mvpView.also { view ->
              if (IS_DEBUG) {
                view?.showToastMessage(TAG + " - Perform Check Auth Token", 0)
              }
            }
            if (isConnectedToInternet) {
              // An empty userRecId means no saved login, so the server check is skipped and
              // startApp runs directly.
              if (interactor.userRecId != "") {
                // Sends the saved rec id and access token; the inner subscription joins the same
                // compositeDisposable as the outer one.
                compositeDisposable.add(interactor
                  .checkAuthToken(interactor.userRecId, interactor.accessToken)
                  .compose(schedulerProvider.ioToMainObservableScheduler())
                  .onErrorReturn { err ->
                    FirebaseCrashlytics.getInstance()
                      .setCustomKey("FUNCTION", "$TAG checkAuthToken")
                    FirebaseCrashlytics.getInstance()
                      .setCustomKey("passengerRecId", interactor.userRecId)
                    FirebaseCrashlytics.getInstance().recordException(err)
                    Timber.tag(TAG).e("checkAuthToken $err")
                    null
                  }
                  // retry every 5 seconds on failure
                  .retryWhen { errors -> errors.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
                  .subscribe({ response ->
                    if (response.result?.responseStatus == "0") {
                      // A responseStatus of "0" stops here with the service-unavailable view.
                      mvpView.also {
                        it?.showServiceNotAvailable()
                      }
                    } else {
                      // Only isValidLogin "1" starts the app; any other value, including a missing
                      // result, takes the duplicate-login branch.
                      if (response.result?.isValidLogin == "1") {
                        startApp()
                      } else {

                        // Duplication Login, clear every single previous login data
                        compositeDisposable.add(
                          Observable.fromCallable {
                            // Started asynchronously, so the removal is not guaranteed to finish
                            // before performUserLogout runs.
                            interactor.removePassengerInfoFromDB()
                          }
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .subscribe()
                        )

                        interactor.performUserLogout()
                        mvpView.also {
                          // The dialog appears only after the logout call returns.
                          it?.showDuplicationLoginDialog()
                        }
                      }
                    }
                  }, { error ->
                    FirebaseCrashlytics.getInstance()
                      .setCustomKey("FUNCTION", "$TAG checkAuthToken")
                    // Adds the user's rec id to this error report.
                    FirebaseCrashlytics.getInstance()
                      .setCustomKey("passengerRecId", interactor.userRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("checkAuthToken $error")
                    error.localizedMessage
                  })
                )
              } else {
                startApp()
              }
            } else {
              // Offline shows the no-connection view; the subscription stays open, so a later
              // connected emission runs the check again.
              mvpView.also {
                it?.showNoInternetConnection()
              }
            }
          }
      )
    }

  }

  /**
   * Also reacts to every connectivity emission, so initializeApp can be requested again when the
   * connection returns.
   */
  override fun startApp() {
    compositeDisposable.add(
      ReactiveNetwork
        .observeInternetConnectivity(settings)
        .compose(schedulerProvider.ioToMainObservableScheduler())
        .subscribe { isConnectedToInternet ->
          if (isConnectedToInternet) {
            interactor?.let { interactor ->
              mvpView.also { view ->
                if (IS_DEBUG) {
                  view?.showToastMessage(TAG + " - Perform initialize App", 0)
                }
              }
              // Requests start-up settings for the current userRecId, which is empty when nobody
              // is logged in.
              compositeDisposable.add(interactor.initializeApp(interactor.userRecId)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { err ->
                  FirebaseCrashlytics.getInstance()
                    .setCustomKey("FUNCTION", "$TAG initializeApp")
                  FirebaseCrashlytics.getInstance()
                    .setCustomKey("passengerRecId", interactor.userRecId)
                  FirebaseCrashlytics.getInstance().recordException(err)
                  Timber.tag(TAG).e("initializeApp $err")
                  null
                }
                .subscribe({ response ->
                  response.result?.let { initializeAppData ->
                    if (initializeAppData.responseStatus == "1") {
                      // Flags arrive as strings; only "1" turns each on, so a missing or different
                      // value gives false.
                      enableSwitchRider = initializeAppData.enableSwitchRider == "1"
                      enableVerifySelfie = initializeAppData.enableVerifySelfie == "1"
                      needVerifySelfie = initializeAppData.verifySelfie == "1"
                      // Keys and searchMethod are stored exactly as received.
                      googleApiKey = initializeAppData.googleApiKey
                      googlePremiumApiKey = initializeAppData.googlePremiumApiKey
                      searchMethod = initializeAppData.searchMethod

                      // Only the exact string "true" forces an update, and a forced update never
                      // reaches the navigation choice.
                      if (initializeAppData.isVersionDeprecated == "true") {
                        mvpView.also {
                          it?.showForceUpdateDialog()
                        }
                      } else {
                        // Plain string comparison against the built-in version: any difference,
                        // older or newer or only in formatting, offers the optional update; only
                        // an exact match goes straight to navigation.
                        if ("2.73" != initializeAppData.appVersion) {
                          mvpView.also {
                            it?.showHasLatestVersionDialog(initializeAppData.appVersion)
                          }
                        } else {
                          decideActivityToOpen()
                        }
                      }
                    } else {
                      // Any responseStatus other than "1" ends start-up with the
                      // service-unavailable view.
                      mvpView.also {
                        it?.showServiceNotAvailable()
                      }
                    }
                  }
                }, { error ->
                  FirebaseCrashlytics.getInstance()
                    .setCustomKey("FUNCTION", "$TAG initializeApp")
                  FirebaseCrashlytics.getInstance()
                    .setCustomKey("passengerRecId", interactor.userRecId)
                  FirebaseCrashlytics.getInstance().recordException(error)
                  Timber.tag(TAG).e("initializeApp $error")
                })
              )
            }
          } else {
            mvpView.also {
              it?.showNoInternetConnection()
            }
          }
        }
    )


  }


  /**
   * The view opens the store page; nothing else happens here.
   */
  override fun downloadLatestVersion() {
    mvpView.also {
      it?.openPlayStore()
    }
  }


  /**
   * Continues with the same navigation startApp uses when versions match.
   */
  override fun dismissDialogDecideActivityToOpen() {
    decideActivityToOpen()
  }

  /**
   * Takes no action, so the splash screen stays as it is.
   */
  override fun remainSplashScreen() {

  }


  /**
   * Does nothing without an attached view; a logged-in user is registered for push notifications
   * before the main screen opens, anyone else goes to the landing screen.
   */
  private fun decideActivityToOpen() {
    mvpView?.also {
      if (isUserLoggedIn()) {
        mvpView?.registerPushNotification()
        it.openMainActivity()
      } else {
        it.openLandingActivity()
      }
    }
  }

  /**
   * A missing interactor counts as logged out.
   */
  private fun isUserLoggedIn() = interactor?.isUserLoggedIn ?: false


  /**
   * Repeats the duplicate-login cleanup from checkTokenOrStartApp, then shows the dialog; without
   * an interactor only the dialog is shown.
   */
  override fun showDuplicationLoginPopUp() {
    interactor?.let { interactor ->
      compositeDisposable.add(
        Observable.fromCallable {
          // Runs on the IO scheduler and may still be in progress when performUserLogout is
          // called.
          interactor.removePassengerInfoFromDB()
        }
          .compose(schedulerProvider.ioToMainObservableScheduler())
          .onErrorReturn {
            FirebaseCrashlytics.getInstance()
              .setCustomKey("FUNCTION", "$TAG removePassengerInfoFromDB")
            FirebaseCrashlytics.getInstance().recordException(it)
            Timber.tag(TAG).e("removePassengerInfoFromDB $it")
          }
          .subscribe()
      )
      interactor.performUserLogout()
    }
    mvpView.also {
      it?.showDuplicationLoginDialog()
    }
  }

  companion object {
    /**
     * Simple class name used as the Timber tag and as the prefix of each Crashlytics FUNCTION key.
     */
    val TAG: String = SplashPresenter::class.java.simpleName
  }
}
