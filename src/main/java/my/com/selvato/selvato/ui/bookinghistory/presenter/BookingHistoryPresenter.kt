/*
 * Loads the passenger's booking history when a view attaches, and lets the view cancel an order.
 * getBookingHistory asks the interactor for the history of its stored user record id through the
 * scheduler provider's io-to-main transformer. manageOrders turns each BookingHistory row into an
 * ObjOrder and passes the list to the view. onCancelOrderClick sends a cancel request and, on
 * status "1", disposes the advanced booking alarm timer and reloads the history. Both flows do
 * nothing when no interactor is set, add their subscriptions to the shared composite disposable,
 * and record failures to Crashlytics and Timber with keys naming the function and record ids.
 */
package my.com.selvato.selvato.ui.bookinghistory.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import my.com.selvato.selvato.model.ObjOrder
import my.com.selvato.selvato.network.cancelorder.response.CancelOrderResponse
import my.com.selvato.selvato.network.getbookinghistory.response.BookingHistory
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryMVPInteractor
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class BookingHistoryPresenter<V : BookingHistoryMVPView, I : BookingHistoryMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings),
    BookingHistoryMVPPresenter<V, I> {

    companion object {
        /**
         * Tag used in Timber logs, in the Crashlytics FUNCTION key and in the debug toasts.
         */
        internal val TAG: String = BookingHistoryPresenter::class.java.simpleName
    }

    private fun getBookingHistory() {
        interactor?.let { recInteractor ->
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get Booking History", Toast.LENGTH_SHORT)
            }
            compositeDisposable.add(
                recInteractor.getBookingHistory(
                    recInteractor.userRecId
                )
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorResumeNext { it: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getBookingHistory")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", recInteractor.userRecId)
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getBookingHistory $it")
                        // The load ends here without a value, and the view is told that the
                        // request could not be completed.
                        view?.showUnableToProceedDialog()
                        // Completing empty means the subscribe callbacks below see neither a value
                        // nor an error for this failure.
                        Observable.empty()
                    }
                    // Retry 5 seconds after each failure
                    .retryWhen { error -> error.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
                    .subscribe({
                        // Only status "1" yields orders. Any other status, or a null result, leads
                        // to an empty list, which still replaces what the view shows.
                        if (it.result?.responseStatus == "1") {
                            // A successful response with no dataset also gives an empty list. For
                            // example, a null objDT falls through to arrayListOf().
                            manageOrders(it.result?.objDT?.diffgram?.dataSet ?: arrayListOf())
                        } else {
                            manageOrders(arrayListOf())
                        }
                    }, {
                        // Logs only. Unlike the handler above, the view is not shown a dialog
                        // here.
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getBookingHistory")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", recInteractor.userRecId)
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getBookingHistory $it")
                    })
            )
        }
    }

    /**
     * Copies each row field by field into a new ObjOrder, keeping the input order. Several fields
     * change name on the way: addressFrom becomes pickupAddress, totalToll becomes toll, taxiColor
     * becomes vehicleColor and ehailingLic becomes evpNo.
     */
    private fun manageOrders(histories: ArrayList<BookingHistory>) {
        val objOrders = ArrayList<ObjOrder>()
        histories.forEach { history ->
            val objOrder = ObjOrder()
            objOrder.orderRECID = history.orderRECID
            objOrder.orderID = history.orderID
            objOrder.status = history.status
            objOrder.pickupAddress = history.addressFrom
            objOrder.dropOffAddress = history.addressTo
            objOrder.midAddress = history.addressMid
            objOrder.bookingDate = history.bookingDate
            objOrder.taxiNo = history.taxiNo
            objOrder.fare = history.fare
            objOrder.fare2 = history.fare2
            objOrder.taxiProductType = history.taxiProductType
            objOrder.paymentType = history.paymentType
            objOrder.paymentTypeImg = history.paymentTypeImg
            objOrder.taxiType = history.taxiType
            objOrder.taxiTypeImg = history.taxiTypeImg
            objOrder.driverImg = history.driverImg
            objOrder.driverName = history.driverName
            objOrder.toll = history.totalToll
            objOrder.tips = history.tips
            objOrder.discount = history.discount
            objOrder.promoCode = history.promoCode
            objOrder.totalFare = history.totalFare
            objOrder.totalFare2 = history.totalFare2
            objOrder.vehicleColor = history.taxiColor
            objOrder.oKUDetail = history.okuDetail
            objOrder.evpNo = history.ehailingLic
            objOrder.serviceType = history.serviceType
            objOrder.setIsPassengerRate(history.isPassengerRate)
            objOrder.setCardDetail(history.cardDetail)
            objOrder.setIsOKU(history.isOKU)
            objOrder.setIsBusiness(history.isBusiness)
            objOrder.setIsFixFare(history.isFixFare)
            objOrders.add(objOrder)
        }
        // The view gets the whole list once per load, and nothing when it is no longer attached.
        view?.updateBookingHistories(objOrders)
    }

    /**
     * Each attach starts a new load whose subscription joins the composite disposable, so
     * reattaching a view fetches the history again.
     */
    override fun onAttach(view: V?) {
        super.onAttach(view)
        getBookingHistory()
    }

    /**
     * orderRecId goes unchanged to confirmCancelOrder and is also stored as a Crashlytics key if
     * the request fails.
     */
    override fun onCancelOrderClick(orderRecId: String) {
        interactor?.let { recInteractor ->
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Cancel Order", Toast.LENGTH_SHORT)
            }
            compositeDisposable.add(
                recInteractor.confirmCancelOrder(orderRecId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn {
                        // Upstream failures become a substitute CancelOrderResponse, so the
                        // outcome is decided by the status check below rather than the error
                        // callback. The substitute's status is set to "0" only when it has a
                        // non-null result.
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("FUNCTION", "$TAG onCancelOrderClick")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", recInteractor.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", orderRecId)
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("confirmCancelOrder $it")
                        CancelOrderResponse().apply {
                            result?.responseStatus = "0"
                        }
                    }
                    .subscribe({
                        // After a successful cancel, the list is refreshed by a full reload
                        // instead of being edited locally.
                        if (it.result?.responseStatus == "1") {
                            // The timer is disposed only on success, and a null timer is skipped.
                            advancedBookingAlarmServiceTimer?.dispose()
                            getBookingHistory()
                        } else {
                            view?.showUnableToProceedDialog()
                        }
                    }, {
                        // Errors arriving here show the same dialog as a failed status and are
                        // logged with the same keys. In RxJava 2 this includes an exception thrown
                        // inside the success callback.
                        view?.showUnableToProceedDialog()
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("FUNCTION", "$TAG onCancelOrderClick")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", recInteractor.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", orderRecId)
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("confirmCancelOrder $it")
                    })
            )
        }
    }
}
