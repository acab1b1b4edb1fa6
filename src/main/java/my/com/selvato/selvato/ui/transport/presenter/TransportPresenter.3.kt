package my.com.selvato.selvato.ui.transport.presenter

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.network.getdriverbytaxitype.response.Driver
import my.com.selvato.selvato.network.getdriverbytaxitype.response.GetDriverByTaxiTypeResponse
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponse
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.network.getpaymenttype.response.PaymentType
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import timber.log.Timber

class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor>
    : BasePresenter<V, I>(), TransportMVPPresenter<V, I> {

    companion object {
        val TAG: String = TransportPresenter::class.java.simpleName

        private fun runInitialisePickUp(presenter: TransportPresenter<*, *>, latLng: LatLng) {
            presenter.initialisePickUp(latLng)
        }

        //Nearest taxi update duration
        private fun updateNearestCarDuration(presenter: TransportPresenter<*, *>, nearestTaxi: GetNearestCarResponse) {
            nearestTaxi.result
                    ?.objDT?.diffgram?.dataSet?.let {
                        presenter.updateTaxiDuration(it)
                    }
        }

        private fun onNearestCarError(presenter: TransportPresenter<*, *>, e: Throwable) {
            presenter.view?.hideDurationLoading()
            // The custom keys are set before recordException so they are attached to this report.
            // The same keys can be overwritten by other handlers.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG nearestTaxiTimer")
            FirebaseCrashlytics.getInstance().setCustomKey("latLng", presenter.pickupLocation?.getlatlng().toString())
            FirebaseCrashlytics.getInstance().setCustomKey("taxiRecId", presenter.selectedTaxiType?.taxiTypeRECID.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("nearestTaxiTimer $e")
        }


        //Nearest Driver Source
        private fun nearestCarSource(presenter: TransportPresenter<*, *>, driver: ArrayList<Driver>): ObservableSource<GetNearestCarResponse>? {
            // Old markers are cleared before each nearest-car request, so stale drivers are never
            // shown next to the new set.
            presenter.view?.clearTaxiMarker()
            if (driver.isNotEmpty()) {
                presenter.managerDriverData(driver)
            } else {
                // With no drivers there is nothing to time, so the duration spinner is stopped
                // here rather than waiting for a nearest-car result.
                presenter.view?.hideDurationLoading()
            }
            return presenter.interactor?.getNearestTaxi(
                    presenter.pickupLocation?.getlatlng(),
                    presenter.pickupLocation?.locationState,
                    presenter.interactor?.userRecId
            )?.subscribeOn(Schedulers.io())
                    ?.onErrorReturn { e: Throwable ->
                        onErrorReturnError(presenter, e)
                        // Returning null from onErrorReturn is not allowed by RxJava 2. This path
                        // therefore still ends in an error, which retryWhen below turns into a
                        // retry.
                        null
                    }
                    ?.retryWhen { throwableObservable ->
                        retryNearestDriverNearestCar(throwableObservable)
                    }
        }

        private fun onErrorReturnError(presenter: TransportPresenter<*, *>, e: Throwable) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getNearestTaxi")
            FirebaseCrashlytics.getInstance().setCustomKey("latLng", presenter.pickupLocation?.getlatlng().toString())
            FirebaseCrashlytics.getInstance().setCustomKey("taxiRecId", presenter.selectedTaxiType?.taxiTypeRECID.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getNearestTaxi $e")
        }

        private fun retryNearestDriverNearestCar(throwableObservable: Observable<Throwable>): ObservableSource<Long> {
            // Every upstream error is mapped to a 5 s timer, so a failed call is resubscribed
            // after 5 s with no limit on the number of attempts. For example, three failures in a
            // row mean the call runs four times over about 15 s.
            return throwableObservable.flatMap { Observable.timer(5L, TimeUnit.SECONDS) }
        }


        private fun nearestDriverSource(nearestDriver: GetDriverByTaxiTypeResponse): ObservableSource<ArrayList<Driver>?> {
            // A status of "1" passes the drivers through. An empty status means "no drivers" and
            // gives an empty list rather than an error. Any other status raises an error so the
            // retry operator polls again.
            return when (nearestDriver.result?.responseStatus) {
                "1" -> Observable.just(nearestDriver.result?.objDT?.diffgram?.dataSet)
                "" -> Observable.just(ArrayList())
                else -> Observable.error(Throwable("retry"))
            }
        }

        private fun retryNearestDriverSource(throwableObservable: Observable<Throwable>): ObservableSource<Long> {
            return throwableObservable.flatMap { Observable.timer(5L, TimeUnit.SECONDS) }
        }


        //Auto Retry Payment Type
        private fun retryPaymentType(throwableObservable: Observable<Throwable>): ObservableSource<Long> {
            return throwableObservable.flatMap { Observable.timer(5L, TimeUnit.SECONDS) }
        }

        private fun paymentTypeSource(getPaymentTypeResponse: GetPaymentTypeResponse): ObservableSource<ArrayList<PaymentType>?> {
            return if (getPaymentTypeResponse.result?.responseStatus == "1") {
                Observable.just(getPaymentTypeResponse.result?.objDT?.diffgram?.dataSet)
            } else {
                // Any status other than "1" is an error, including an empty status, unlike
                // nearestDriverSource.
                Observable.error(Throwable("0"))
            }
        }

        private fun onPaymentTypeLoaded(presenter: TransportPresenter<*, *>, paymentType: ArrayList<PaymentType>?) {
            paymentType?.let {
                presenter.managePaymentType(it)
            }
        }

        private fun onPaymentTypeError(presenter: TransportPresenter<*, *>, e: Throwable) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPaymentType")
            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", presenter.interactor?.userRecId.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getPaymentType $e")
        }
    }


    private var pickupLocation: ObjLocation? = null

    private var selectedTaxiType: ObjTaxiType? = null

    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()

    private fun getPaymentMethod(type: String): ObjPaymentMethod {
        getPaymentMethods()
        // Payment types are matched case-insensitively, using the root locale so the result does
        // not depend on the device language. If there is no match, the current selection is kept.
        return BasePresenter.paymentMethods.firstOrNull {
            it.type.uppercase(Locale.ROOT) == type.uppercase(
                    Locale.ROOT
            )
        } ?: selectedPaymentMethod
    }


    private fun locationHasChanged(needRecalculateFare: Boolean) {
        interactor?.let { transportInteractor ->
            val getTaxiType = transportInteractor.getAvailableTaxiType(pickupLocation?.locationState, transportInteractor.userRecId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn { availableTaxiTypeError(this, it) }
                .retryWhen { retryAvailableTaxiType(it) }

            val getNearestTaxi = transportInteractor.getNearestTaxi(
                pickupLocation?.getlatlng(),
                pickupLocation?.locationState,
                transportInteractor.userRecId
            )
                .subscribeOn(Schedulers.io())
                .onErrorReturn { nearestTaxiError(this, it) }
                .retryWhen { retryNearestTaxi(it) }

            // The debug toast only appears in debug builds, to trace when the location-driven
            // requests start.
            if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Get Available Taxi Type & Nearest Taxi", 0)

            // Each combined emission is itself an Observable reporting whether the service is available
            compositeDisposable.add(
                Observables.combineLatest(getTaxiType, getNearestTaxi) { availableTaxiType, nearestTaxi ->
                    if (availableTaxiType.result?.responseStatus == "1" && nearestTaxi.result?.responseStatus == "1") {
                        view?.hideServiceNotAvailable()
                        val taxiTypes = availableTaxiType.result?.objDT?.diffgram?.dataSet
                        val nearestCar = nearestTaxi.result?.objDT?.diffgram?.dataSet
                        val selectedTaxiRecId = transportInteractor.selectedTaxiRecId
                        // Taxi markers and fares are only updated when both data sets are present.
                        // With status "1" but a null data set, the view is left unchanged and true
                        // is still emitted.
                        if (taxiTypes != null && nearestCar != null) {
                            manageTaxiTypeData(
                                taxiTypes,
                                nearestCar,
                                selectedTaxiRecId ?: "",
                                needRecalculateFare
                            )
                        }
                        Observable.just(true)
                    } else if (availableTaxiType.result?.responseStatus == "0") {
                        view?.showServiceNotAvailable()
                        // A server-supplied error message is preferred. The generic
                        // unable-to-proceed dialog is the fallback for a null or empty message.
                        if (!availableTaxiType.result?.errorMessage.isNullOrEmpty()) {
                            view?.showAlertMessageDialog(availableTaxiType.result?.errorMessage.toString())
                        } else {
                            view?.showUnableToProceedDialog()
                        }
                        Observable.just(false)
                    } else {
                        Observable.error<Boolean>(Throwable("retry"))
                    }
                }
                    .retryWhen { retryCombinedLocation(it) }
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .subscribe({ state ->
                        onLocationChanged(state)
                    }, {
                        onLocationChangeError(this, it)
                    })
            )

            if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Get Payment Type", 0)

            // Payment types load independently of the taxi-type/nearest-taxi pipeline, so a
            // stalled availability check does not hold back the payment list. Each pass through
            // retryPaymentType restarts getPaymentType after a fixed 5 s delay.
            compositeDisposable.add(
                transportInteractor.getPaymentType(transportInteractor.userRecId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { paymentTypeError(this, it) }
                    .retryWhen { retryPaymentType(it) }
                    .switchMap { paymentTypeSource(it) }
                    .subscribe({ paymentType ->
                        onPaymentTypeLoaded(this, paymentType)
                    }, {
                        onPaymentTypeError(this, it)
                    })
            )
        }
    }
}
