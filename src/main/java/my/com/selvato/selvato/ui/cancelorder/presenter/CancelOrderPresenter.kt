/*
 * Drives the cancel-order screen. It reads the order id and service type from the screen's Bundle
 * and keeps the reason text and the preset-reason flag as the user edits them. On confirmation it
 * shows a validation or no-connection message, or sends the cancellation through the interactor.
 * Results are observed on the main thread through the scheduler provider and tracked in the shared
 * CompositeDisposable. A status of "1" clears the ongoing order and shows the success dialog; any
 * other status shows the server's error message or a generic failure dialog, and failures are sent
 * to Crashlytics.
 */
package my.com.selvato.selvato.ui.cancelorder.presenter

import android.os.Bundle
import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import my.com.selvato.selvato.network.cancelbooking.response.CancelBookingResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderMVPInteractor
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class CancelOrderPresenter<V : CancelOrderMVPView, I : CancelOrderMVPInteractor> @Inject internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = disposable, settings), CancelOrderMVPPresenter<V, I> {

    /**
     * Activity Bundle/Data
     */

    private var currentOrderId: String = ""
    /**
     * Only the value "D" changes behaviour: onSetup then asks the view to switch its first reason
     * to the delivery wording.
     */
    private var currentOrderServiceType: String = ""

    /**
     * On Scene Data
     */

    private var cancelOrderReason: String = ""
    /**
     * Starts as true, so confirming before any choice is made, with an empty reason, shows the
     * select-cancellation toast rather than the empty-comment toast.
     */
    private var isSelectedPresetReason: Boolean = true

    /**
     * Errors are logged and reported, then swallowed. The onErrorReturn lambda yields Unit, so the
     * stream completes normally and the view is not told.
     */
    override fun deleteConversation() {
        interactor?.let { interactor ->
            compositeDisposable.add(
                Observable.fromCallable { interactor.deleteConversation() }
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG deleteConversation")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("deleteConversation $e")
                    }.subscribe()
            )
        }
    }

    /**
     * Cancel Order
     */

    override fun onConfirmCancelOrder() {
        // Validation only checks for an exactly empty string. With reason "" and
        // isSelectedPresetReason false, the user gets the empty-comment toast; with "" and the
        // flag true, the select-cancellation toast. A reason of " " passes and is sent.
        if (cancelOrderReason == "") {
            if (!isSelectedPresetReason) {
                view?.showCommentSectionEmptyToast()
            } else {
                view?.showSelectCancellationToast()
            }
        } else {
            // Without a connection no request is made, and only the snackbar is shown.
            if (hasInternetConnection) {
                interactor?.let { interactor ->
                    if (IS_DEBUG) {
                        view?.showToastMessage("$TAG - Perform Cancel Order", Toast.LENGTH_SHORT)
                    }
                    // The passenger id comes from the interactor's userRecId, the order id from
                    // onSetup, and the reason from the latest updateCancelReason call.
                    compositeDisposable.add(
                        interactor.confirmCancelOrder(interactor.userRecId, currentOrderId, cancelOrderReason)
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .onErrorReturn { e ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG confirmCancelOrder")
                                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor.userRecId)
                                FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", currentOrderId)
                                FirebaseCrashlytics.getInstance().setCustomKey("cancelOrderReason", cancelOrderReason)
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag(TAG).e("confirmCancelOrder $e")

                                // Any upstream error is replaced with a fresh response object so
                                // the success handler below deals with it; its status is not "1",
                                // so it takes the non-success branch.
                                val errorPayload = CancelBookingResponse()
                                errorPayload.result?.responseStatus = "0"
                                errorPayload
                            }.subscribe({ response ->
                                if (response.result?.responseStatus == "1") { // Success
                                    // On success the shared process status and the ongoing order
                                    // are cleared before the success dialog is shown.
                                    currentProcessStatus = ""
                                    setOnGoingOrder(null)
                                    view?.showOrderCancelSuccessfulDialog()
                                } else {
                                    // Only an exactly empty errorMessage falls through to the
                                    // generic unable-to-proceed dialog.
                                    if (response.result?.errorMessage != "") {
                                        view?.showAlertMessageDialog(response.result?.errorMessage ?: "")
                                    } else {
                                        view?.showUnableToProceedDialog()
                                    }
                                }
                            }, { e ->
                                view?.showUnableToProceedDialog()
                                // Upstream errors have already been turned into a payload by
                                // onErrorReturn, so this handler only sees errors raised after
                                // that point, such as from the success handler. It shows the
                                // generic dialog and records the same Crashlytics keys.
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG confirmCancelOrder")
                                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor.userRecId)
                                FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", currentOrderId)
                                FirebaseCrashlytics.getInstance().setCustomKey("cancelOrderReason", cancelOrderReason)
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag(TAG).e("confirmCancelOrder $e")
                            })
                    )
                }
            } else {
                view?.showNoInternetSnackbar()
            }
        }
    }

    override fun onSetup(bundle: Bundle) {
        // Missing keys default to empty strings, so without ARG_ORDER_ID the confirm request is
        // sent with an empty order id.
        currentOrderId = bundle.getString("ARG_ORDER_ID", "")
        currentOrderServiceType = bundle.getString("ARG_ORDER_SERVICE", "")
        // Any service type other than "D" leaves the view's reasons as they are.
        if (currentOrderServiceType == "D") {
            view?.setFirstReasonToDelivery()
        }
    }

    /**
     * This flag affects only which toast onConfirmCancelOrder shows when the reason is empty.
     */
    override fun selectedPresetReason() {
        isSelectedPresetReason = true
    }

    override fun unSelectedPresetReason() {
        isSelectedPresetReason = false
    }

    /**
     * The reason is stored exactly as given, without trimming, so whitespace counts as a non-empty
     * reason at confirm time.
     */
    override fun updateCancelReason(reason: String) {
        cancelOrderReason = reason
    }

    companion object {

        internal val TAG: String = CancelOrderPresenter::class.java.simpleName
    }
}
