/*
 * Handles a booking history detail screen's actions: it builds argument bundles for navigation and
 * runs interactor requests for lost-and-found terms, receipt resending and lost-and-found
 * submission. Each request is moved by schedulerProvider to run off the main thread and deliver on
 * it, and is added to compositeDisposable. Failures are reported to Crashlytics and Timber before
 * the view is told. Lost-and-found terms are fetched once and kept in
 * termAndConditionsLostAndFound, so later navigations skip the request.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.presenter

import android.os.Bundle
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.network.sendlostandfound.response.SendLostAndFoundResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailMVPInteractor
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

/**
 * Generic over the view and interactor types; the constructor arguments go straight to
 * BasePresenter, which this class relies on for view, interactor, schedulerProvider and
 * compositeDisposable.
 */
class BookingHistoryDetailPresenter<V : BookingHistoryDetailMVPView, I : BookingHistoryDetailMVPInteractor> @Inject constructor(interactor: I,
                                                                                                                                schedulerProvider: SchedulerProvider,
                                                                                                                                disposable: CompositeDisposable,
                                                                                                                                settings: InternetObservingSettings) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), BookingHistoryDetailMVPPresenter<V, I> {

    companion object {
        /**
         * Used as the Timber log tag and as the prefix of every Crashlytics FUNCTION key in this
         * class.
         */
        internal val TAG: String = BookingHistoryDetailPresenter::class.java.simpleName
    }

    /**
     * Opens the lost-and-found form for an order; the bundle carries the order id under
     * strOrderRECID and the terms under strTerms, which are fetched only when none are stored yet.
     */
    override fun onNavigateToLostAndFound(orderRecId: String) {

        var fragmentBundle = Bundle()
        fragmentBundle.putString("strOrderRECID", orderRecId)

        // A non-empty stored value means the terms were already fetched, so navigation happens at
        // once with no request.
        if (termAndConditionsLostAndFound != "") {

            fragmentBundle.putString("strTerms", termAndConditionsLostAndFound)
            view?.onNavigateToLostAndFound(fragmentBundle)

        } else {

            interactor?.let {

                if (IS_DEBUG) {
                    view?.showToastMessage("$TAG - Perform Get T&C", 0)
                }

                // Terms are requested with type "LOST"; the callback captures this same bundle and
                // fills it in later on the main thread.
                compositeDisposable.add(it.getTermAndConditions("LOST")
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .doOnError { error ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " getTermAndConditions")
                            FirebaseCrashlytics.getInstance().recordException(error)
                            Timber.tag(TAG).e("getTermAndConditions " + error)
                            return@doOnError
                        }
                        .retryWhen { retryHandling: Observable<Throwable> ->
                            retryHandling.flatMap {
                                // Each error is turned straight back into an error, so retryWhen
                                // never resubscribes and the failure goes to the subscriber's
                                // error handler below.
                                return@flatMap Observable.error<Long>(it)
                            }
                        }
                        .subscribe({
                            // Any status other than "1" ends silently, with no navigation, no
                            // dialog and no log.
                            if (it.result?.responseStatus == "1") {

                                // A null description stores "", so the form opens with empty terms
                                // and the next call fetches them again.
                                termAndConditionsLostAndFound = it.result?.description ?: ""
                                fragmentBundle.putString("strTerms", termAndConditionsLostAndFound)
                                view?.onNavigateToLostAndFound(fragmentBundle)
                            }

                        }, {
                            view?.showUnableToProceedDialog()
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " getTermAndConditions")
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("getTermAndConditions " + it)
                        }))
            }
        }
    }

    /**
     * No request is needed here: both ids go straight to the recipient view under strOrderRECID
     * and strOrderID.
     */
    override fun onNavigateToViewRecipient(orderRecId: String, orderId: String) {

        var fragmentBundle = Bundle()
        fragmentBundle.putString("strOrderRECID", orderRecId)
        fragmentBundle.putString("strOrderID", orderId)
        view?.onNavigateToViewRecipient(fragmentBundle)
    }

    /**
     * Asks the server to resend the order's receipt for the user id held by the interactor; on
     * success the interactor's userEmailAddress is passed to the view.
     */
    override fun onResendReceipt(orderRecId: String) {

        interactor?.let {

            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Resend Receipt", 0)
            }

            compositeDisposable.add(it.onResendReceipt(it.userRecId, orderRecId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .doOnError { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " onResendReceipt")
                        // Inside these lambdas `it` still means the interactor, because the error
                        // parameter is named, so the keys record the current user id and order.
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", orderRecId)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("onResendReceipt " + error)
                        return@doOnError
                    }
                    .retryWhen { retryHandling: Observable<Throwable> ->
                        retryHandling.flatMap {
                            return@flatMap Observable.error<Long>(it)
                        }
                    }
                    .subscribe({ response ->

                        if (response.result?.responseStatus == "1") {

                            view?.showReceiptSentSuccess(it.userEmailAddress)

                        } else {
                            // A reply whose status is not "1" is handled like an error: the dialog
                            // is shown and the server's errorMessage is logged.
                            view?.showUnableToProceedDialog()
                            Timber.tag(TAG).e("onResendReceipt unable to send : " + response.result?.errorMessage)
                        }
                    }, { e ->
                        view?.showUnableToProceedDialog()
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " onResendReceipt")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", orderRecId)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("onResendReceipt " + e)
                    }))
        }
    }

    /**
     * Sends the email and description for the order with type "LOST"; each outcome ends in either
     * the success view or the unable-to-proceed dialog.
     */
    override fun onSubmitLostAndFound(email: String, description: String, orderRecId: String) {

        interactor?.let {

            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Submit Lost & Found", 0)
            }

            compositeDisposable.add(it.onSubmitLostAndFound(email, description, orderRecId, "LOST")
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " onSubmitLostAndFound")
                        // onErrorReturn swaps a failed request for a fallback response, so the
                        // subscriber's error handler below runs only if something after this step
                        // throws.
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", orderRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("email", email)
                        FirebaseCrashlytics.getInstance().setCustomKey("description", description)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("onSubmitLostAndFound " + error)
                        // Whether or not a fresh response has a result, its status cannot be "1",
                        // so the subscriber takes the failure branch and shows the dialog.
                        return@onErrorReturn SendLostAndFoundResponse().apply { result?.responseStatus = "0" }
                    }
                    .subscribe({ response ->

                        if (response.result?.responseStatus == "1") {

                            view?.showSubmitLostAndFoundSuccess()

                        } else {
                            // Covers both a server-reported failure and the fallback response
                            // built above.
                            view?.showUnableToProceedDialog()
                            Timber.tag(TAG).e("onResendReceipt unable to send : " + response.result?.responseStatus)
                        }
                    }, { e ->
                        view?.showUnableToProceedDialog()
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " onSubmitLostAndFound")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", orderRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("email", email)
                        FirebaseCrashlytics.getInstance().setCustomKey("description", description)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("onSubmitLostAndFound " + e)
                    }))
        }
    }
}
