/*
 * Provides a base presenter that links a view and an interactor, watches internet connectivity
 * while attached, and polls an alarm-service endpoint on a timer to follow an order. onAttach
 * stores the view and adds the connectivity subscription to the shared CompositeDisposable.
 * onDetach disposes that container and the poll timer, then clears the view and the interactor.
 * Each poll response may gain a downloaded icon bitmap, is turned into an ObjAlarmService, and is
 * handed to manageOrder, which moves currentProcessStatus and publishes the ongoing order on
 * RxBus. Order, status, payment methods and many flags live in the companion object, so every
 * presenter instance shares them.
 */
package my.com.selvato.selvato.ui.base.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.RxBus
import my.com.selvato.selvato.model.RxEvent
import my.com.selvato.selvato.network.alarmservice.response.AlarmServiceResponseData
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor
import my.com.selvato.selvato.ui.base.view.MVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

/**
 * The interactor may be null, so every call through it goes through ?. and is skipped once
 * onDetach has cleared it.
 */
abstract class BasePresenter<V : MVPView, I : MVPInteractor>(
        protected var interactor: I?,
        protected val schedulerProvider: SchedulerProvider,
        protected val compositeDisposable: CompositeDisposable,
        protected val settings: InternetObservingSettings) :
        MVPPresenter<V, I> {

    /**
     * Holds the running poll subscription. It sits outside compositeDisposable, so it is disposed
     * by hand: on a new poll start, on an OTW or PICK change in manageOrder, and in onDetach.
     */
    internal var advancedBookingAlarmServiceTimer: Disposable? = null
    /**
     * Read as `view?.…` by the presenters and their helpers; the getter is renamed on the JVM so it
     * does not clash with getView().
     */
    @get:JvmName("viewOrNull")
    var view: V? = null
        private set
    /**
     * Stays null unless the secondary constructor is used.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Delegates to the primary constructor first, so the four shared fields are set before the
     * location client is stored.
     */
    constructor(interactor: I?, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable, settings: InternetObservingSettings, fusedLocationClient: FusedLocationProviderClient) :
        this(interactor, schedulerProvider, compositeDisposable, settings) {

        this.fusedLocationClient = fusedLocationClient
    }

    /**
     * Each event from ReactiveNetwork's internet check triggers the interactor's own connectivity
     * observable. The result is true when either source reports a connection; for example,
     * ReactiveNetwork false and connectivity.available() true gives true. The caller owns the
     * returned Disposable, as onAttach shows.
     */
    override fun checkConnectivity(): Disposable {

        return ReactiveNetwork.observeInternetConnectivity(settings)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap { isConnectedToInternet ->
                    interactor?.checkNetworkConnectivity()
                            ?.flatMap { connectivity ->
                                Observable.just(isConnectedToInternet!! || connectivity.available())
                            }
                }
                .subscribe({
                    when (it) {
                        // Only a false result reaches the view; a true result just updates the
                        // shared flag.
                        false -> {
                            hasInternetConnection = false
                            Timber.tag(TAG).e("not connected to internet")
                            view?.showNoInternetConnection()
                        }
                        true -> {
                            hasInternetConnection = true
                        }
                    }
                }, {
                    if (it != null) {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG ReactiveNetwork")
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }

                    // An error ends this subscription, so the flag stays false until
                    // checkConnectivity is subscribed again.
                    hasInternetConnection = false
                    Timber.tag(TAG).e("ReactiveNetwork $it")
                })
    }

    private fun isViewAttached(): Boolean {

        return view != null
    }

    /**
     * Acts only when the response carries an order id and orderStatus isn't "R". Each check writes
     * currentProcessStatus only when the value differs, so repeated polls with the same state do
     * nothing. The checks are not exclusive: a cancelled response with driverNotifyTime 0 and no
     * pickup sets "REJ" and then "OTW", so the later check wins.
     */
    private fun manageOrder(alarmResult: AlarmServiceResponseData) {
        val alarmService = convertResponseToObj(alarmResult)
        if (alarmService.orderRECID != "" && alarmService.orderStatus != "R") {

            // A cancel changes only the status; it neither publishes the order nor stops the
            // timer.
            if (alarmService.isDriverCancel) {
                if (currentProcessStatus != "REJ") {
                    currentProcessStatus = "REJ"
                }
            }

            // Any notify time below 1 passes, so both 0 and -1 count.
            if (!alarmService.isDriverPickup && alarmService.driverNotifyTime < 1) {
                if (currentProcessStatus != "OTW") {
                    currentProcessStatus = "OTW"
                    setOnGoingOrder(alarmService)
                    // Disposing here, inside the subscriber, ends the poll that delivered this
                    // response. No further responses arrive until onRunAdvancedBookingAlarmService
                    // is called again.
                    advancedBookingAlarmServiceTimer?.dispose()
                }
            }

            // Matches while the passenger is picked up but not yet dropped off; once drop-off is
            // flagged, the status keeps its last value.
            if (alarmService.isDriverPickup && !alarmService.isDriverDropOff) {
                if (currentProcessStatus != "PICK") {
                    currentProcessStatus = "PICK"
                    setOnGoingOrder(alarmService)
                    advancedBookingAlarmServiceTimer?.dispose()
                }
            }
        }
    }

    /**
     * Open so subclasses can change the mapping. Flags sent as "1" are true only for exactly "1".
     * Text flags are upper-cased first, so "true" and "True" both match "TRUE". The three numeric
     * fields are parsed to Int; all other fields are copied unchanged.
     */
    open fun convertResponseToObj(alarmResult: AlarmServiceResponseData): ObjAlarmService {

        return ObjAlarmService().apply {
            orderRECID = alarmResult.orderRecId
            orderStatus = alarmResult.orderStatus
            taxiNo = alarmResult.driverTaxiNo
            // Any value other than "1", such as "true" or "yes", gives false.
            isDriverCancel = alarmResult.isDriverCancel == "1"
            // Integer.parseInt throws NumberFormatException on an empty or non-numeric value. The
            // same applies to driverRate and noOfChat. Inside the polling chain, such an exception
            // is logged and the next poll goes ahead.
            driverNotifyTime = Integer.parseInt(alarmResult.driverNotifyTime)
            isPassengerPickUp = alarmResult.isPassengerPickup == "1"
            isPassengerDropOff = alarmResult.isPassengerDropoff == "1"
            hasPassengerRate = alarmResult.hasPassengerRate == "1"
            hasDriverRate = alarmResult.hasDriverRate == "1"

            pickUpLat = alarmResult.pickupLat
            pickUpLng = alarmResult.pickupLng
            pickUpState = alarmResult.pickupState
            pickUpAddress = alarmResult.pickupAddress

            dropOffLat = alarmResult.dropoffLat
            dropOffLng = alarmResult.dropoffLng
            dropOffAddress = alarmResult.dropoffAddress

            midLat = alarmResult.midLat
            midLng = alarmResult.midLng
            midAddress = alarmResult.midAddress

            estTimeToPickup = alarmResult.estPickupTime
            estDistanceToPickup = alarmResult.estPickupDistance
            isAdvancedBooking = alarmResult.isAdvancedBooking
            totalFee = alarmResult.totalFee

            driverRECID = alarmResult.driverRecId
            radioCode = alarmResult.radioCode
            driverName = alarmResult.driverName
            driverContact = alarmResult.driverContactNo
            rate = Integer.parseInt(alarmResult.driverRate)

            driverImg = alarmResult.driverImg
            carImg = alarmResult.driverVehicleImg

            taxiLat = alarmResult.driverLat
            taxiLng = alarmResult.driverLng
            notifyRECID = alarmResult.notifyRecId
            totalTimeBal = alarmResult.totalTimeBalance
            tips = alarmResult.tipsToDriver
            remarks = alarmResult.messageToDriver
            taxiLicenseType = alarmResult.licenseType
            bearing = alarmResult.taxiBearing
            iconMap = alarmResult.driverTaxiIcon
            taxiProductType = alarmResult.taxiProductType
            taxiProductIcon = alarmResult.taxiProductIcon
            etaUrl = alarmResult.etaUrl
            paymentType = alarmResult.paymentType
            cardNo = alarmResult.cardNo
            isDriverPickup = alarmResult.isDriverPickup == "1"
            isDriverDropOff = alarmResult.isDriverDropoff == "1"
            isFixFare = alarmResult.isFixFare.toUpperCase() == "TRUE"
            isBusiness = alarmResult.isBusiness.toUpperCase() == "TRUE"
            paymentTypeImg = alarmResult.paymentTypeImg
            isChat = alarmResult.enableChat == "1"
            noOfChat = Integer.parseInt(alarmResult.noOfChat)
            vehicleColor = alarmResult.driverVehicleColor
            isOKU = alarmResult.isDriverOKU == "1"
            detailsOKU = alarmResult.driverOKUDetail
            eHailingLic = alarmResult.eHailingLic
            eHailingEndDate = alarmResult.eHailingEndDate
            vehicleModel = alarmResult.driverVehicleModel
            enabledSnapToRoad = alarmResult.enableSnapToRoad.toUpperCase() == "TRUE"
            // Carries the bitmap the poll chain attached to the response; when no icon was
            // downloaded, whatever the response already held is copied.
            bmpIconMap = alarmResult.bmpIconMap
            serviceType = alarmResult.serviceType

            senderLocationDetails = alarmResult.senderLocationDetails
            senderName = alarmResult.senderName
            recipientName = alarmResult.recipientName
            recipientDeliveryItems = alarmResult.recipientDeliveryItems
            recipientLocationDetails = alarmResult.recipientLocationDetail
            recipient2ndName = alarmResult.recipient2ndName
            recipient2ndDeliveryItems = alarmResult.recipient2ndDeliveryItems
            recipient2ndLocationDetails = alarmResult.recipient2ndLocationDetail
        }
    }

    override fun getPaymentMethods(): ArrayList<ObjPaymentMethod> {

        return paymentMethods
    }

    override fun getView(): V? {

        return view
    }

    override fun onAttach(view: V?) {
        this.view = view

        // Adding the subscription to compositeDisposable ties the connectivity watch to the attach
        // lifetime, so onDetach ends it.
        compositeDisposable.add(checkConnectivity())
    }

    override fun onDetach() {
        // After dispose(), a CompositeDisposable disposes anything added to it later straight
        // away. Attaching this instance again would therefore not restart the connectivity check.
        // The advanced booking timer is not held in this container, so it is disposed separately.
        compositeDisposable.dispose()
        advancedBookingAlarmServiceTimer?.dispose()

        view = null
        interactor = null
    }

    /**
     * Sends one request at once and then one every REFRESH_ADVANCED_BOOKING_ALARM_INTERVAL_TIMER
     * (10) seconds. Each request carries the user id, the given position and state, and
     * currentOrder's id, or an empty id when currentOrder is null.
     */
    override fun onRunAdvancedBookingAlarmService(lat: Double, lng: Double, state: String) {

        if (IS_DEBUG) {
            getView()?.showToastMessage("$TAG - Perform onRunAdvancedBookingAlarmService", Toast.LENGTH_SHORT)
        }

        // Disposes any earlier poll first, so repeated calls leave a single timer running.
        advancedBookingAlarmServiceTimer?.dispose()
        advancedBookingAlarmServiceTimer = Observable.interval(0L, REFRESH_ADVANCED_BOOKING_ALARM_INTERVAL_TIMER, TimeUnit.SECONDS)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap {
                    interactor?.let { currentInteractor ->
                        currentInteractor.performAlarmService(currentInteractor.userRecId,
                                LatLng(lat, lng),
                                state,
                                currentOrder?.orderRECID ?: "")
                    }
                }
                .onErrorReturn {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onRunAdvancedBookingAlarmService")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("onRunAdvancedBookingAlarmService $it")
                    return@onErrorReturn null
                }.switchMap {
                    // A response without a result becomes an error, which leads into the 5-second
                    // retry below.
                    it?.result?.let { result -> Observable.just(result) } ?: Observable.error(Throwable("0"))
                }.switchMap {
                    // When the response names a taxi icon URL, the interactor downloads it and the
                    // bitmap is stored on the response before it moves on. switchMap drops a
                    // download still in flight if a newer response arrives.
                    if (it.driverTaxiIcon != "") {
                        return@switchMap Observable.just(it)
                                .compose(schedulerProvider.ioToMainObservableScheduler())
                                .concatMap { _ ->
                                    interactor?.convertUrlToBitmap(url = it.driverTaxiIcon)
                                            ?.compose(schedulerProvider.ioToMainObservableScheduler())
                                            ?.map { r ->
                                                it.bmpIconMap = r

                                                return@map it
                                            }
                                }.onErrorReturn { t ->
                                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onRunAdvancedBookingAlarmService")
                                    FirebaseCrashlytics.getInstance().recordException(t)
                                    Timber.tag(TAG).e("convertUrlToBitmap $t")

                                    // A failed bitmap download passes the response on without
                                    // the bitmap.
                                    return@onErrorReturn it
                            }
                    } else return@switchMap Observable.just(it)
                }.retryWhen {
                    // Each upstream error waits 5 seconds and then resubscribes the whole chain,
                    // so the interval restarts with an immediate request. The error callback below
                    // runs only if this retry stream itself fails.
                    it.flatMap {
                        Observable.timer(5, TimeUnit.SECONDS)
                    }
                }.subscribe({
                    // Catches the NumberFormatException from the parse steps in
                    // convertResponseToObj, so the subscription survives and the next tick is
                    // handled. Any other exception thrown in manageOrder ends the subscription
                    // through the error callback.
                    try {
                        manageOrder(it ?: throw NullPointerException("null cannot be cast to non-null type my.com.selvato.selvato.network.alarmservice.response.AlarmServiceResponseData"))
                    } catch (e: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onRunAdvancedBookingAlarmService")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("manageOrder $e")
                    }
                }, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onRunAdvancedBookingAlarmService")
                    Timber.tag(TAG).e("onRunAdvancedBookingAlarmService $it")
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
    }

    /**
     * Writes the shared currentOrder and announces it on RxBus. A null order clears currentOrder
     * but publishes a new empty ObjAlarmService, so listeners always receive an object.
     */
    override fun setOnGoingOrder(order: ObjAlarmService?) {
        currentOrder = order
        RxBus.publish(RxEvent.EventAddOrder(currentOrder ?: ObjAlarmService()))
    }

    /**
     * Replaces the shared list reference; every presenter then returns this list from
     * getPaymentMethods.
     */
    override fun setPaymentMethods(newPaymentMethods: ArrayList<ObjPaymentMethod>) {
        paymentMethods = newPaymentMethods
    }

    /**
     * Every presenter subclass and instance reads and writes these same fields.
     */
    companion object {

        /**
         * Gates the debug toast in onRunAdvancedBookingAlarmService.
         */
        val IS_DEBUG = false

        val TAG: String = BasePresenter::class.java.simpleName

        /**
         * Seconds between alarm-service polls.
         */
        const val REFRESH_ADVANCED_BOOKING_ALARM_INTERVAL_TIMER = 10L
        var enableSwitchRider: Boolean = false
        /**
         * Set by setOnGoingOrder; its orderRECID goes out with each poll.
         */
        var currentOrder: ObjAlarmService? = null
        var noOfDriverNotify = 0
        var enabledSnapToRoad: Boolean = false
        var hasShownInitialNews: Boolean = false
        var googleApiKey: String = ""
        var googlePremiumApiKey: String = ""
        var searchMethod = ""
        var paymentMethods = ArrayList<ObjPaymentMethod>()
        var termAndConditionsLostAndFound = ""
        var callCenterSupportNo = ""
        /**
         * Last status written by manageOrder, compared before each write so that a status change
         * is acted on once.
         */
        var currentProcessStatus = ""
        var cancelOrderRecId = ""
        var hasAlreadyPopUpDriverArrived = false
        var hasLocationSent = false
        var enableVerifySelfie = false
        var needVerifySelfie = false

        /**
         * Written by checkConnectivity's subscriber; an error in that watch also sets it false.
         */
        var hasInternetConnection = true // confirm yes until false
    }
}
