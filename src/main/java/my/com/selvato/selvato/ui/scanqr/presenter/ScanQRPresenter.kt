/*
 * Drives the scan-QR screen by sending a scanned code through the interactor's web login. The
 * reply decides whether the view finishes, reports an expired code or reports an invalid one. The
 * request runs on the IO scheduler and is observed on the main thread. Its subscription is kept in
 * the CompositeDisposable passed to BasePresenter. Errors are logged to Timber and recorded in
 * Crashlytics.
 */
package my.com.selvato.selvato.ui.scanqr.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRMVPInteractor
import my.com.selvato.selvato.ui.scanqr.view.ScanQRMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class ScanQRPresenter<V : ScanQRMVPView, I : ScanQRMVPInteractor> @Inject constructor(interactor: I, schedulerProvider: SchedulerProvider, disposable: CompositeDisposable, settings: InternetObservingSettings): BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = disposable, settings = settings), ScanQRMVPPresenter<V, I> {

    companion object {
        internal val TAG: String = ScanQRPresenter::class.java.simpleName
    }

    override fun onScanWebLogin(code: String) {
        // Nothing happens if no interactor is attached; the user record id is read from the
        // interactor itself.
        interactor?.let { interactor ->
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Web Login", Toast.LENGTH_SHORT)
            }

            compositeDisposable.add(
                interactor.onWebLogin(interactor.userRecId, code)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .doOnError { throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onScanWebLogin")
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        Timber.tag(TAG).e("onScanWebLogin $throwable")
                    }
                    .retryWhen { throwableObservable ->
                        throwableObservable
                            .flatMap {
                                return@flatMap Observable.error<Long>(it)
                            }
                    }
                    .subscribe(
                        { webLoginResponse ->
                            if(webLoginResponse?.result?.responseStatus == "1") {
                                view?.finishActivity()
                            }else if(webLoginResponse?.result?.errorMessage == "100") {
                                view?.showQRCodeExpired()
                            }else {
                                view?.showInvalidQRCode()
                            }
                        },
                        { throwable ->
                            view?.showInvalidQRCode()
                            // Network failures and empty replies are shown as an invalid code.
                            // They are recorded here a second time, after doOnError has already
                            // logged them.
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onScanWebLogin")
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                            Timber.tag(TAG).e("onScanWebLogin $throwable")
                        }
                    )
            )
        }
    }
}
