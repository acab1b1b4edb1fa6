package my.com.selvato.selvato.ui.transport.presenter

import android.annotation.SuppressLint
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

@SuppressLint("CheckResult")
class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings,
    fusedLocationProviderClient: FusedLocationProviderClient
) : BasePresenter<V, I>(
    interactor,
    schedulerProvider,
    disposable,
    settings,
    fusedLocationProviderClient
), TransportMVPPresenter<V, I> {

    companion object {
        val TAG: String = TransportPresenter::class.java.simpleName
        /**
         * This value is in seconds, because it is passed with TimeUnit.SECONDS.
         */
        const val REFRESH_FARE_INTERVAL_TIMER = 60L
        const val REFRESH_NEARBY_TAXI_INTERVAL_TIMER = 60L
    }

    private lateinit var mPassenger: Passenger
    private var mPassengerLocation: LatLng? = null
    private var isSwitchRider = false
    private var switchRiderName = ""
    private var switchRiderContact = ""
    private var dropoffLocation: ObjLocation? = null
    private var dropoff2ndLocation: ObjLocation? = null
    private var pickupLocation: ObjLocation? = null
    private var previousPickupLocation: ObjLocation? = null
    private var isExclusivePaymentMethodSelected = false
    private var isAirport = false
    private var totalETA: String = ""
    private var totalDistance: String = ""
    private var totalDistance2: String = ""
    private var promoCodeDiscount: Double = 0.0
    private var previousSelectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var advancedBookingDate: String = ""
    private var advancedBookingTime: String = ""
    private var messageToDriver: String = ""
    private var tipsToDriver: String = ""
    private var tripCategory: String = ""
    private var availableTaxiTypes: ArrayList<ObjTaxiType> = ArrayList()
    private var selectedTripOptions: Int = 0
    private var selectedTaxiType: ObjTaxiType? = null
    private var selectedTaxiIndex = 0
    private var selectedFlatRateRECID: String = ""
    private var selectedFare: String = ""
    private var selectedFare2: String = ""
    private var selectedTotalFare: String = ""
    private var selectedTotalFare2: String = ""
    private var promoCode: String = ""
    private var promoCodeRecId: String = ""
    private var promoCodeAvailableTypes: ArrayList<String> = ArrayList()
    private var selectedCurrency: String = "MYR"
    private var isAdvancedBooking: Boolean = false
    private var isForcedPaymentMethod = false
    /**
     * Kept so the running fare poll can be disposed before a new one starts.
     */
    private var calculateFareTimer: Disposable? = null
    private var nearestTaxiTimer: Disposable? = null

    /**
     * Animate camera on current pickup location, drop off location, and 2nd drop off location
     */
    private fun animateMapCamera(needAnimate: Boolean) {
        // Without a pickup there is nothing to frame, so the camera is left as it is.
        if (pickupLocation == null) return
        when {
            // Pick up location only
            dropoffLocation == null -> {
                // With only a pickup, the camera centres on that point. The pickup must have a
                // non-null latlng here.
                getView()?.animateToPickUp(pickupLocation?.latlng!!)
            }
            // Pick up location & 1st drop off location
            dropoff2ndLocation == null -> {
                // With a pickup and one drop-off, the bounds cover both points, and null is passed
                // for the second drop-off.
                getView()?.animateCenterMapBounds(
                    pickupLocation?.latlng,
                    dropoffLocation?.latlng,
                    null,
                    needAnimate
                )
            }
            // Multiple drop-off
            else -> {
                // The bounds include the second drop-off only when it is set.
                getView()?.animateCenterMapBounds(
                    pickupLocation?.latlng,
                    dropoffLocation?.latlng,
                    dropoff2ndLocation?.latlng,
                    needAnimate
                )
            }
        }
    }

    /**
     * Perform calculate fare every 1 minute
     */
    private fun calculateFare() {
        // Each call restarts polling, so the previous fare timer is disposed first; otherwise two
        // loops would keep requesting fares and overwrite each other's results.
        calculateFareTimer?.dispose()
        // All fare sections are hidden and only the loading state is shown until the first
        // response from the new timer reaches updateTaxiTypeWithFareList.
        getView()?.hideNormalFare()
        getView()?.hideExclusiveFare()
        getView()?.hideOtherFare()
        getView()?.showNormalFareLoading()

        // dropoffLocation & pickupLocation same
        if (pickupLocation!!.latlng == dropoffLocation!!.latlng) {
            getView()?.showAlertSimilarPickUpAndDropOff()
            // The drop-off is cleared and no timer is started, so fares stay in the loading state
            // until a different drop-off is chosen.
            resetDropOffLocation()
            return
        }
        // dropoff2ndLocation & dropoffLocation same
        else if (dropoff2ndLocation != null && dropoff2ndLocation!!.latlng == dropoffLocation?.latlng) {
            getView()?.showAlertSimilar1stDropOffAnd2ndDropOff()
            // The second drop-off is removed and the method returns without polling.
            removeDropOff2ndLocation()
            return
        }

        // Multiple Drop-off
        calculateFareTimer = if (dropoff2ndLocation != null) {

            if (IS_DEBUG) {
                // The toast is shown only in debug builds, once per call rather than once per
                // tick.
                getView()?.showToastMessage("$TAG - Perform Calculate Fare", 0)
            }

            // The initial delay of 0 fires the first request at once, then every
            // REFRESH_FARE_INTERVAL_TIMER seconds, for example at 0 s, 60 s and 120 s, until
            // calculateFareTimer is disposed.
            Observable.interval(0, REFRESH_FARE_INTERVAL_TIMER, TimeUnit.SECONDS)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap {
                    // The current field values are read on each tick, so every request uses
                    // whatever pickup and drop-offs are set at that moment.
                    interactor
                        ?.calculateFareFromServer(
                            pickupLocation,
                            dropoffLocation,
                            dropoff2ndLocation,
                            searchMethod
                        )
                        ?.subscribeOn(Schedulers.io())
                        ?.onErrorReturn { e ->
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG calculateFareTimer"
                            )
                            // The custom keys are set before recordException so the recorded error
                            // carries the user and locations of the failed request.
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("passengerRecId", interactor?.getUserRecId().toString())
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "pickupLocation",
                                Gson().toJson(pickupLocation)
                            )
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "dropoffLocation",
                                Gson().toJson(dropoffLocation)
                            )
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "dropoff2ndLocation",
                                Gson().toJson(dropoff2ndLocation)
                            )

                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("calculateFareFromServer $e")
                            return@onErrorReturn null
                        }
                        ?.retryWhen { retryHandling ->
                            retryHandling.flatMap {
                                // A failed request is resubscribed 5 seconds after each error,
                                // with no limit on attempts. Only the inner request is retried;
                                // the 60-second interval keeps running.
                                Observable.timer(5, TimeUnit.SECONDS)
                            }
                        }
                }
                .subscribe({
                    // Each emission replaces the fares shown for the taxi types with the latest
                    // server result.
                    updateTaxiTypeWithFareList(it.results)
                }, {
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("FUNCTION", "$TAG calculateFareTimer")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("passengerRecId", interactor?.getUserRecId().toString())
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "pickupLocation",
                        Gson().toJson(pickupLocation)
                    )
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "dropoffLocation",
                        Gson().toJson(dropoffLocation)
                    )
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "dropoff2ndLocation",
                        Gson().toJson(dropoff2ndLocation)
                    )

                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("calculateFareTimer $it")
                    // Reaching this handler ends the interval stream, so fares stop refreshing
                    // until calculateFare is called again.
                    getView()?.showUnableToProceedDialog()
                })
        } else {
            if (IS_DEBUG) {
                getView()?.showToastMessage("$TAG - Perform Calculate Fare", 0)
            }

            // This is the single drop-off variant; it passes null in place of the second drop-off.
            Observable.interval(0, REFRESH_FARE_INTERVAL_TIMER, TimeUnit.SECONDS)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap {
                    interactor?.calculateFareFromServer(
                        pickupLocation,
                        dropoffLocation,
                        null,
                        searchMethod
                    )?.subscribeOn(Schedulers.io())
                        ?.onErrorReturn { e ->
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG calculateFareTimer"
                            )
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("passengerRecId", interactor?.getUserRecId().toString())
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "pickupLocation",
                                Gson().toJson(pickupLocation)
                            )
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "dropoffLocation",
                                Gson().toJson(dropoffLocation)
                            )

                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("calculateFareFromServer $e")
                            return@onErrorReturn null
                        }
                        ?.retryWhen { retryHandling ->
                            retryHandling.flatMap {
                                Observable.timer(5, TimeUnit.SECONDS)
                            }
                        }
                }
                .subscribe({
                    // Each emission replaces the fares shown for the taxi types with the latest
                    // server result.
                    updateTaxiTypeWithFareList(it.results)
                }, {
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("FUNCTION", "$TAG calculateFareTimer")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("passengerRecId", interactor?.getUserRecId().toString())
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "pickupLocation",
                        Gson().toJson(pickupLocation)
                    )
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "dropoffLocation",
                        Gson().toJson(dropoffLocation)
                    )

                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("calculateFareTimer $it")
                    // Reaching this handler ends the interval stream, so fares stop refreshing
                    // until calculateFare is called again.
                    getView()?.showUnableToProceedDialog()
                })
        }
    }
}
