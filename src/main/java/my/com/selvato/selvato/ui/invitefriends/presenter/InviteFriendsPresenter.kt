/*
 * Drives the invite-friends screen. On attach it reads the current passenger from the database to
 * show or hide the referral code; on request it shows either a supplied message or one fetched
 * from the server. Both chains run on SchedulerProvider's schedulers and report errors to
 * Crashlytics and Timber. They are added to the shared CompositeDisposable so they can be disposed
 * with the presenter's other subscriptions.
 */
package my.com.selvato.selvato.ui.invitefriends.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsMVPInteractor
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class InviteFriendsPresenter <V : InviteFriendsMVPView, I : InviteFriendsMVPInteractor> @Inject constructor(interactor: I,
                                                                                                            schedulerProvider: SchedulerProvider,
                                                                                                            disposable: CompositeDisposable,
                                                                                                            settings: InternetObservingSettings)
    : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), InviteFriendsMVPPresenter<V, I> {

    companion object {
        internal val TAG: String = InviteFriendsPresenter::class.java.simpleName
    }

    override fun onAttach(view: V?) {
        super.onAttach(view)

        // When the interactor is null nothing is loaded. Otherwise the passenger whose record id
        // is the interactor's userRecId is read. An empty referral code hides the code on the
        // view, and any other code is passed to onSetupReferralCode.
        interactor?.let {
            compositeDisposable.add(
                    it.getPassengerInfoFromDB(it.userRecId)
                            .compose(schedulerProvider.ioToMainSingleScheduler())
                            .onErrorReturn {
                                // Failures of the database read get the FUNCTION key before being
                                // recorded, so the Crashlytics report names this lookup.
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
                                FirebaseCrashlytics.getInstance().recordException(it)
                                Timber.tag(TAG).e("getPassengerInfoFromDB $it")
                                return@onErrorReturn null
                            }
                            .subscribe({ passenger ->
                                if (passenger.referralCode.isEmpty()) this.view?.onHideReferralCode() else
                                    this.view?.onSetupReferralCode(passenger.referralCode)
                            }, {
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
                                FirebaseCrashlytics.getInstance().recordException(it)
                                Timber.tag(TAG).e("getPassengerInfoFromDB $it")
                            }))
        }
    }

    /**
     * A non-empty desc is shown as it is, without touching the network; for example, "Join me"
     * goes straight to onSetupReferralMessage. Only an empty desc triggers the server request.
     */
    override fun getReferralMessage(desc: String) {
        if (desc == "") {
            if (BasePresenter.IS_DEBUG) view?.showToastMessage("$TAG - Perform Get Referral Message", Toast.LENGTH_SHORT)

            interactor?.let {
                compositeDisposable.add(it.getReferralMessage()
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .onErrorReturn {
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getReferralMessageResponse")
                            // The passenger record id is added as a key so a failed fetch can be
                            // tied to the user in the report.
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", "${interactor?.userRecId}")
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("getReferralMessageResponse $it")
                            return@onErrorReturn null
                        }
                        // Retry every 5 seconds after an error
                        .retryWhen {
                            // Each error notification is mapped to a 5-second timer whose tick
                            // resubscribes upstream. The interactor's Observable sends its request
                            // on subscription, so each tick makes a new server call. The timer
                            // stream never ends, so retries have no cap and stop only when the
                            // subscription is disposed.
                            it.flatMap { Observable.timer(5, TimeUnit.SECONDS) }
                        }
                        .subscribe({ getReferralMessageResponse ->
                            if (getReferralMessageResponse.result?.responseStatus == "1") {
                                // Only a response status of "1" updates the view. Any other
                                // status, or a missing result, is ignored, and a null message is
                                // shown as an empty string.
                                view?.onSetupReferralMessage(getReferralMessageResponse.result?.message ?: "")
                            }
                        }, {
                            // Errors that reach the subscriber are reported with the same keys and
                            // log line as in onErrorReturn.
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getReferralMessageResponse")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", "${interactor?.userRecId}")
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("getReferralMessageResponse $it")
                        }))
            }
        } else view?.onSetupReferralMessage(desc)
    }

}
