/*
 * Drives the passenger's en-route screen for an ongoing order. onSetup reads the bundle arguments
 * and fills the view from currentOrder, and onSetupMap places the markers. onRunAlarmService then
 * polls the alarm service every 10 seconds. Each response goes first through updateOrderStatus,
 * which hands it to setOnGoingOrder and picks a currentProcessStatus code, and then through
 * manageOrderStatus, which shows dialogs, moves the taxi marker and uploads the device location.
 * The state shared between these steps is currentOrder, currentProcessStatus and the one-shot
 * pop-up flags. The two timers are disposed in onDetach, in clearTimer, or when the status reaches
 * REJ or DROP.
 */
package my.com.selvato.selvato.ui.enroute.presenter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.model.ObjSOSContact
import my.com.selvato.selvato.network.alarmservice.response.AlarmServiceResponseData
import my.com.selvato.selvato.network.getSOScontacts.response.GetSOSContactObjDT
import my.com.selvato.selvato.network.replydriverarrival.response.ReplyDriverArrivalResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor
import my.com.selvato.selvato.ui.enroute.view.EnRouteMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class EnRoutePresenter<V : EnRouteMVPView, I : EnRouteMVPInteractor> @Inject constructor(
        interactor: I,
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable,
        settings: InternetObservingSettings,
        fusedLocationProviderClient: FusedLocationProviderClient) :
        BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings, fusedLocationProviderClient), EnRouteMVPPresenter<V, I> {
    /**
     * TAG labels every Toast, Timber line and Crashlytics FUNCTION key written here.
     */
    companion object {
        val TAG = EnRoutePresenter::class.java.simpleName

        /**
         * Period in seconds for Observable.interval in onRunAlarmService. Because
         * countAlarmService cycles from 1 to 6, the ETA and payment refresh runs on polls 1, 6, 11
         * and so on, which is about every 50 seconds.
         */
        const val REFRESH_ALARM_INTERVAL_TIMER = 10L
    }

    /**
     * Holds the polling subscription outside compositeDisposable. It therefore has to be disposed
     * by hand: on detach, in clearTimer, on REJ or DROP, and before a restart.
     */
    private var runAlarmServiceTimer: Disposable? = null
    /**
     * Only the latest location upload is kept here. manageOrderStatus disposes the previous one
     * before it starts a new upload, so at most one is in flight.
     */
    private var logLocationDisposable: Disposable? = null

    private var latitude: String = "0.0"
    private var longitude: String = "0.0"
    /**
     * Passed unchanged to performAlarmService and to the crash keys.
     */
    private var state: String = ""

    /**
     * Counts poll ticks. It is incremented when a request is issued and reset to 1 when the
     * subscriber sees 6.
     */
    private var countAlarmService: Int = 0

    /**
     * Makes sure the driver detail dialog and the cancel button appear only on the first OTW
     * status seen.
     */
    private var hasAlreadyPopUpDriverInfo: Boolean = false
    /**
     * Makes sure the camera is animated to the taxi only once, on the first successful poll that
     * has a taxi number.
     */
    private var hasAlreadyZoomMap: Boolean = false
    /**
     * Taken from the bundle. When true, onSetup opens the chatroom after 300 ms and
     * manageOrderStatus skips the driver detail dialog.
     */
    private var needGoChatroom: Boolean = false

    /**
     * The latest device fix from onUpdateLocation, and null until the first one arrives. Before
     * that, logLocation falls back to 0.0, while performCreateSOS gets the text "null", because a
     * null Double's toString gives "null".
     */
    private var location: Location? = null
    /**
     * Stays null until the SOS fetch succeeds. Until then onCallSOS finds no match and dials an
     * empty number.
     */
    private var sosContacts: ArrayList<ObjSOSContact>? = null

    /**
     * Only stores the fix. It is read later by onCallSOS and by the location upload in
     * manageOrderStatus.
     */
    override fun onUpdateLocation(location: Location) {
        this.location = location
    }

    /**
     * The alarm timer and the location upload are not held in compositeDisposable, so they are
     * disposed here explicitly.
     */
    override fun onDetach() {
        super.onDetach()
        runAlarmServiceTimer?.dispose()
        logLocationDisposable?.dispose()
    }

    /**
     * Order matters here. The arguments are read before anything uses state or needGoChatroom,
     * then the view is filled, the SOS contacts are requested, and manageOrderStatus runs once for
     * whatever status is already current. setupBottomSheetBehaviour is called again after the
     * content is set.
     */
    override fun onSetup(bundle: Bundle) {
        this.latitude = bundle.getString("ARG_ORDER_PASSENGER_LAT", "0.0")
        this.longitude = bundle.getString("ARG_ORDER_PASSENGER_LNG", "0.0")
        this.state = bundle.getString("ARG_ORDER_PICKUP_STATE", "")

        this.needGoChatroom = bundle.getBoolean("NEED_OPEN_CHATROOM", false)

        view?.setupBottomSheetBehaviour()

        currentOrder?.let { order ->
            view?.setDriverImage(order.driverImg ?: "")
            view?.setDriverName(order.driverName ?: "")

            // Locale.ROOT keeps the upper-casing independent of the device language. Under a
            // Turkish locale, for example, "i" would otherwise become a dotted capital.
            view?.setVehicleNoPlate((order.taxiNo ?: "").toUpperCase(Locale.ROOT))
            view?.setVehicleName(order.vehicleModel ?: "")
            view?.setVehicleType(order.taxiProductType ?: "")
            view?.setVehicleColor((order.vehicleColor ?: "").toUpperCase(Locale.ROOT))

            // Chat and SMS are exclusive: an order with chat shows chat without SMS, and the
            // unread badge depends on noOfChat being above 0.
            if (order.isChat) {
                view?.enabledChatOption()
                view?.disabledSMSOption()

                if (order.noOfChat > 0) {
                    view?.hasUnreadChat()
                } else {
                    view?.hasReadChat()
                }
            } else {
                view?.disabledChatOption()
                view?.enabledSMSOption()
            }

            // An empty driver contact switches off calling and SMS even when chat is on. A null
            // contact does not equal "", so it leaves both options enabled.
            if (order.driverContact == "") {
                view?.disabledCallOptions()
                view?.disabledSMSOption()
            }

            view?.setPickupAddress(CommonUtil.getFormatAddress(order.pickUpAddress ?: ""))

            // With two stops, midAddress fills the first dropoff row and dropOffAddress fills the
            // second panel. A null value is not equal to "", so it counts as present and is
            // formatted as an empty string.
            if (order.dropOffAddress != "" && order.midAddress != "") {
                view?.show2ndDropoffPanel()

                view?.set2ndDropoffAddress(CommonUtil.getFormatAddress(order.dropOffAddress ?: ""))
                view?.setDropoffAddress(CommonUtil.getFormatAddress(order.midAddress ?: ""))
            } else {
                view?.hide2ndDropoffPanel()

                view?.setDropoffAddress(CommonUtil.getFormatAddress(order.dropOffAddress ?: ""))
            }

            // Without a payment type the view shows CASH, with an empty image and card number.
            view?.setPaymentType(order.paymentType ?: "CASH", order.paymentTypeImg ?: "", order.cardNo ?: "")

            if (order.isBusiness) {
                view?.setBusinessTripCategory()
            } else {
                view?.setPersonalTripCategory()
            }

            if (order.isFixFare) {
                view?.setFixFare()
            } else {
                view?.setEstimatedFare()
            }

            // The tip string is parsed and rounded by "%.0f", which rounds half up. For example,
            // "5.50" becomes 5.5 and shows as "6". A tip that parses to 0.0, such as "0.00", falls
            // through to the fare without tips.
            if (order.tips != null && order.tips != "") {
                val tipsAmountConverted = order.tips!!.toDouble()

                if (order.tips != "" && tipsAmountConverted != 0.0) {
                    val tipsAmount = String.format("%.0f", tipsAmountConverted).toString()
                    view?.setFareWithTips(order.totalFee ?: "", tipsAmount)
                } else {
                    view?.setFareWithoutTips(order.totalFee ?: "")
                }
            } else {
                view?.setFareWithoutTips(order.totalFee ?: "")
            }

            // A null or empty licence hides the row. Otherwise the licence and its end date are
            // shown together.
            if (order.eHailingLic == null || order.eHailingLic!!.isEmpty()) {
                view?.hideEhailingLic()
            } else {
                view?.setEhailingLic(order.eHailingLic ?: "", order.eHailingEndDate ?: "")
            }

            // Service type "D" turns the pickup and dropoff panels into sender and recipient
            // panels. Any other value hides every sender and recipient row.
            if (order.serviceType == "D") {
                view?.showSenderName()
                view?.setSenderName(currentOrder?.senderName ?: "")
                view?.setPickupAsDeliveryService()

                // The location detail rows are only filled when the text is not empty, so an empty
                // value leaves whatever the view already shows.
                if (currentOrder?.senderLocationDetails != "") {
                    view?.setPickupLocationDetails(currentOrder?.senderLocationDetails!!)
                }

                view?.setRecipientName(currentOrder?.recipientName ?: "")
                view?.showRecipientItemDelivery()

                if (currentOrder?.recipientLocationDetails != "") {
                    view?.setRecipientLocationDetails(currentOrder?.recipientLocationDetails!!)
                }
                view?.setRecipientItemDelivery(currentOrder?.recipientDeliveryItems ?: "")

                view?.setDropoffAsDeliveryService()

                // A non-empty second recipient name shows the second recipient block. Otherwise
                // both second-recipient rows are hidden.
                if (currentOrder?.recipient2ndName != "") {
                    view?.show2ndRecipientName()
                    view?.set2ndRecipientName(currentOrder?.recipient2ndName ?: "")
                    view?.show2ndRecipientItemDelivery()

                    if (currentOrder?.recipient2ndLocationDetails != "") {
                        view?.set2ndRecipientLocationDetails(currentOrder?.recipient2ndLocationDetails
                                ?: "")
                    }
                    view?.set2ndRecipientItemDelivery(currentOrder?.recipient2ndDeliveryItems ?: "")
                    view?.set2ndDropoffAsDeliveryService()
                } else {
                    view?.hide2ndRecipientName()
                    view?.hide2ndRecipientItemDelivery()
                }
            } else {
                view?.hideSenderName()

                view?.hideRecipientName()
                view?.hideRecipientItemDelivery()
                view?.hide2ndRecipientName()
                view?.hide2ndRecipientItemDelivery()
            }
        }

        onGetSOSContact()

        manageOrderStatus()

        view?.setupBottomSheetBehaviour()

        // The 300 ms post on the main looper runs after this setup has finished. The lambda reads
        // currentOrder when it fires, not when it was posted, and all view calls use safe calls,
        // so a view detached by then makes them no-ops.
        if (needGoChatroom) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                currentOrder?.let { order ->
                    view?.hasReadChat()

                    view?.onOpenChatroom(order.orderRECID ?: "", order.driverName ?: "")
                }
            }, 300L)
        }
    }

    /**
     * Coordinates arrive as strings, and any that are null are plotted at 0.0. The order must
     * already carry bmpIconMap, because the non-null assertion throws otherwise.
     */
    override fun onSetupMap() {
        currentOrder?.let { order ->
            view?.setupMapData(order.pickUpLat?.toDouble() ?: 0.0, order.pickUpLng?.toDouble()
                    ?: 0.0, order.dropOffLat?.toDouble() ?: 0.0, order.dropOffLng?.toDouble()
                    ?: 0.0, order.taxiLat?.toDouble() ?: 0.0, order.taxiLng?.toDouble()
                    ?: 0.0, order.bmpIconMap!!)
            view?.addPickupMarker(order.pickUpLat?.toDouble() ?: 0.0, order.pickUpLng?.toDouble()
                    ?: 0.0)

            // A non-empty midLat adds a middle marker, and the final dropoff is then flagged true
            // as the second stop.
            if (order.midLat != "") {
                view?.addMidDropoffMarker(order.midLat?.toDouble() ?: 0.0, order.midLng?.toDouble()
                        ?: 0.0)
                view?.addDropoffMarker(order.dropOffLat?.toDouble() ?: 0.0, order.dropOffLng?.toDouble()
                        ?: 0.0, true)
            } else {
                view?.addDropoffMarker(order.dropOffLat?.toDouble() ?: 0.0, order.dropOffLng?.toDouble()
                        ?: 0.0, false)
            }

            val bearing = order.bearing
            if (bearing != null && bearing.isNotEmpty()) {
                view?.updateTaxiBearing(bearing)
            }

            // The peek height is 210 for OKU drivers and 200 otherwise. Devices before Lollipop
            // get 20 less (190 or 180), but setMapPadding always receives the 210 or 200 value.
            val bottomSheetPeekHeight: Int
            if (order.isOKU) {
                view?.setDriverOKU(order.detailsOKU ?: "")

                bottomSheetPeekHeight = 210

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view?.setBottomSheetPeekHeight(bottomSheetPeekHeight)
                } else {
                    view?.setBottomSheetPeekHeight(190)
                }
            } else {
                view?.hideDriverOKU()

                bottomSheetPeekHeight = 200

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view?.setBottomSheetPeekHeight(bottomSheetPeekHeight)
                } else {
                    view?.setBottomSheetPeekHeight(180)
                }
            }

            view?.setMapPadding(bottomSheetPeekHeight)
        }
    }

    /**
     * The ETA is shown only while the driver has not picked the passenger up (OTW, NOT or NOTS).
     * Every other status hides it.
     */
    override fun onMapClick() {
        if (currentProcessStatus == "OTW"
                || currentProcessStatus == "NOT"
                || currentProcessStatus == "NOTS"
        ) {
            view?.showETA()
        } else {
            view?.hideETA()
        }
    }

    /**
     * The fetch is added to compositeDisposable, so it ends with the presenter. Only a result with
     * an objDT reaches manageSOSContacts. Failures are reported to Crashlytics and leave
     * sosContacts unchanged.
     */
    override fun onGetSOSContact() {
        interactor?.let {
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get SOS", Toast.LENGTH_SHORT)
            }

            compositeDisposable.add(
                    it.getSOSContact(it.userRecId, currentOrder?.orderRECID
                            ?: "")
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .subscribe({ result ->
                                result.result?.objDT?.let { sosContactObjDT -> manageSOSContacts(sosContactObjDT) }
                            }, { throwable ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getSOSContact")
                                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                                FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", (currentOrder?.orderRECID).toString())
                                FirebaseCrashlytics.getInstance().recordException(throwable)
                                Timber.tag(TAG).e("getSOSContact $throwable")
                            }))
        }
    }

    override fun onConfirmCancelOrder() {
        currentOrder?.let { order ->
            view?.onOpenCancelOrderActivity(order.orderRECID
                    ?: "", order.serviceType ?: "T")
        }
    }

    override fun onSMSClick() {
        currentOrder?.let { order -> view?.onOpenSMS(order.driverContact ?: "") }
    }

    override fun onCallDriverClick() {
        currentOrder?.let { order -> view?.onOpenCall(order.driverContact ?: "") }
    }

    /**
     * The number is dialled at once from the cached contacts, whether or not the server call later
     * succeeds. The match on contact name ignores case. The subscription is not stored, so it is
     * not tied to onDetach.
     */
    @SuppressLint("CheckResult")
    override fun onCallSOS(type: String) {
        val sos = sosContacts?.firstOrNull { obj -> obj.contactName.toUpperCase(Locale.ROOT) == type.toUpperCase(Locale.ROOT) }
        view?.onOpenCall(sos?.contactNo ?: "")

        interactor?.let {
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Create SOS", Toast.LENGTH_SHORT)
            }

            it.performCreateSOS(currentOrder?.orderRECID
                    ?: "", location?.latitude.toString(), location?.longitude.toString(), type)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG performCreateSOS")
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", (currentOrder?.orderRECID).toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("Lat", (location?.latitude).toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("Lng", (location?.longitude).toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("type", type)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("performCreateSOS $error")
                        null
                    }
                    .retryWhen { throwable -> throwable.flatMap { Observable.timer(5L, TimeUnit.SECONDS) } }
                    .subscribe({ result ->
                        result.result?.let { response ->
                            if (response.responseStatus == "1") {
                                // Only a SUPPORT request confirms success to the user. Other types
                                // succeed silently.
                                when (type.toUpperCase(Locale.ROOT)) {
                                    "SUPPORT" -> view?.showSOSCreatedSuccessfully()
                                }
                            }
                        }
                    }, { throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG performCreateSOS")
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", (currentOrder?.orderRECID).toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("Lat", (location?.latitude).toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("Lng", (location?.longitude).toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("type", type)
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        Timber.tag(TAG).e("performCreateSOS $throwable")
                    })
        }
    }

    /**
     * The share link is etaUrl, or an empty string when it is missing.
     */
    override fun onShareOrder() {
        currentOrder?.let { order -> view?.onShareOrder(order.etaUrl ?: "") }
    }

    override fun onChatroomClick() {
        currentOrder?.let { order ->
            view?.hasReadChat()

            view?.onOpenChatroom(order.orderRECID
                    ?: "", order.driverName ?: "")
        }
    }

    override fun onSOSClick() {
        view?.onOpenSOSView()
    }

    override fun onCloseSOSClick() {
        view?.onCloseSOSView()
    }

    /**
     * Cancelling is offered only before pickup, in OTW, NOT or NOTS, and only while an order
     * exists.
     */
    override fun onCancelOrderClick() {
        if (currentOrder != null && (currentProcessStatus == "OTW"
                        || currentProcessStatus == "NOT"
                        || currentProcessStatus == "NOTS")
        ) {
            view?.onOpenCancelOrderConfirmationDialog()
        }
    }

    override fun onCurrentLocationPress() {
        currentOrder?.let { order ->
            view?.goToCurrentLocation(order.taxiLat?.toDouble() ?: 0.0, order.taxiLng?.toDouble()
                    ?: 0.0)
        }
    }

    /**
     * The wait flag and the minutes are sent as strings, together with the order and notify ids.
     * On a status of "1" the status moves to NOTS and the dialog closes. Any other status shows a
     * toast and leaves the dialog open, so the user can answer again.
     */
    override fun onReplyDriverNotification(isDriverWaiting: Int, waitingTime: Int, alertDialog: AlertDialog) {
        interactor?.let {
            compositeDisposable.add(it.performReplyDriverNotification(it.userRecId,
                    currentOrder?.orderRECID ?: "", currentOrder?.notifyRECID ?: "", it.username, isDriverWaiting.toString(), waitingTime.toString())
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG performReplyDriverNotification")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", (currentOrder?.orderRECID).toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("notifyRecId", (currentOrder?.notifyRECID).toString())
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("performReplyDriverNotification $error")

                        val errorResult = ReplyDriverArrivalResponse()
                        errorResult.result?.responseStatus = "0"

                        errorResult
                    }
                    .subscribe({ result ->
                        if (result.result?.responseStatus == "1") {
                            // Setting NOTS here lets the next poll keep that state unless the
                            // server reports something newer.
                            currentProcessStatus = "NOTS"

                            alertDialog.dismiss()
                        } else {
                            view?.showUnableToSendMessageToast()
                        }
                    }, { throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG performReplyDriverNotification")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", (currentOrder?.orderRECID).toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("notifyRecId", (currentOrder?.notifyRECID).toString())
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        Timber.tag(TAG).e("performReplyDriverNotification $throwable")
                    }))
        }
    }

    override fun onDriverImageClick() {
        currentOrder?.let { view?.showDriverImage() }
    }

    override fun onDriverImageDismissClick() {
        view?.dismissDriverImage()
    }

    /**
     * Marks the arrival pop-up as seen. It only shows again after updateOrderStatus clears this
     * flag for a higher notify count.
     */
    override fun closeDriverArrivedPopUp() {
        hasAlreadyPopUpDriverArrived = true
    }

    /**
     * Polls the alarm service and turns each reply into a status change. Each tick calls
     * performAlarmService, a missing result becomes an error, and the taxi icon URL is turned into
     * a bitmap when one is given. The subscriber then runs updateOrderStatus and
     * manageOrderStatus.
     */
    @SuppressLint("CheckResult")
    override fun onRunAlarmService() {
        if (IS_DEBUG) {
            view?.showToastMessage("$TAG - Perform Alarm Service", Toast.LENGTH_SHORT)
        }

        // Disposing first keeps a single poller when this is called again.
        runAlarmServiceTimer?.dispose()
        // An initial delay of 0 fires the first request immediately, and later requests follow
        // every 10 seconds.
        runAlarmServiceTimer = Observable.interval(0, REFRESH_ALARM_INTERVAL_TIMER, TimeUnit.SECONDS)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap {
                    interactor?.let {
                        // The increment happens per request, not per response. Retries inside this
                        // inner stream do not add to it.
                        countAlarmService++

                        it.performAlarmService(it.userRecId, LatLng(latitude.toDouble(), longitude.toDouble()), state, currentOrder?.orderRECID
                                ?: "")
                                .subscribeOn(Schedulers.io())
                                .onErrorReturn { error ->
                                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG runAlarmServiceTimer")
                                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                                    FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", (currentOrder?.orderRECID).toString())
                                    FirebaseCrashlytics.getInstance().setCustomKey("latLng", LatLng(latitude.toDouble(), longitude.toDouble()).toString())
                                    FirebaseCrashlytics.getInstance().setCustomKey("state", state)
                                    FirebaseCrashlytics.getInstance().recordException(error)
                                    Timber.tag(TAG).e("performAlarmService $error")
                                    null
                                }
                                .retryWhen { throwable -> throwable.flatMap { Observable.timer(5L, TimeUnit.SECONDS) } }
                    }
                }
                .onErrorReturn {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG runAlarmServiceTimer")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", (currentOrder?.orderRECID).toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("latLng", LatLng(latitude.toDouble(), longitude.toDouble()).toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("state", state)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("runAlarmServiceTimer $it")
                    null
                }
                .switchMap { result ->
                    result.result?.let { Observable.just(it) } ?: Observable.error(Throwable("0"))
                }
                .switchMap { response ->
                    if (response.driverTaxiIcon != "") {
                        Observable.just(response)
                                .compose(schedulerProvider.ioToMainObservableScheduler())
                                .concatMap {
                                    interactor?.convertUrlToBitmap(response.driverTaxiIcon)
                                            ?.compose(schedulerProvider.ioToMainObservableScheduler())
                                            ?.map { bmp: Bitmap ->
                                                response.bmpIconMap = bmp
                                                return@map response
                                            }
                                }
                                .onErrorReturn {
                                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG convertUrlToBitmap")
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                    Timber.tag(TAG).e("convertUrlToBitmap $it")
                                    response
                                }
                    } else {
                        Observable.just(response)
                                .compose(schedulerProvider.ioToMainObservableScheduler())
                    }
                }
                .retryWhen { throwable -> throwable.flatMap { Observable.timer(5L, TimeUnit.SECONDS) } }
                .subscribe({ alarmServiceResponseData: AlarmServiceResponseData? ->
                    alarmServiceResponseData?.let { response ->
                        callCenterSupportNo = response.callCenterContact
                        // updateOrderStatus has to run first: manageOrderStatus only reacts to the
                        // currentProcessStatus that it sets.
                        updateOrderStatus(response)
                        manageOrderStatus()
                        // Here is a trace of the counter. The first tick sets the count to 1, so
                        // this block runs and keeps it at 1. Ticks 2 to 5 skip the block. Tick 6
                        // runs it and resets the count to 1, and the next tick makes it 2 again.
                        if (countAlarmService == 6
                                || countAlarmService == 1) {
                            countAlarmService = 1

                            updateDriverETA()

                            view?.setPaymentType(response.paymentType, response.paymentTypeImg, response.cardNo)
                        }
                    }
                }, { throwable: Throwable ->
                    Timber.tag(TAG).e("performAlarmService $throwable")

                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG performAlarmService")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", (currentOrder?.orderRECID).toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("latLng", LatLng(latitude.toDouble(), longitude.toDouble()).toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("state", state)
                    FirebaseCrashlytics.getInstance().recordException(throwable)

                    view?.showUnableToProceedDialog()
                })
    }

    /**
     * Setting the field to null as well as disposing it means onDetach and later dispose calls do
     * nothing.
     */
    override fun clearTimer() {
        runAlarmServiceTimer?.dispose()
        runAlarmServiceTimer = null
    }

    /**
     * callCenterSupportNo is refreshed from every alarm response.
     */
    override fun onCallOperator() {
        currentOrder?.let { view?.onOpenCall(callCenterSupportNo) }
    }

    /**
     * Rebuilds the contact list from scratch on each call. If no entry is named CONTACT, ignoring
     * case, or the data set is null, the emergency contact option is hidden.
     */
    private fun manageSOSContacts(contacts: GetSOSContactObjDT) {
        sosContacts = arrayListOf()

        var isRequiredSOS = false

        contacts.diffgram?.dataSet?.let { list ->
            list.forEach { item ->
                val sos = ObjSOSContact()
                sos.contactName = item.contactName
                sos.contactNo = item.contactNo

                when (sos.contactName.toUpperCase(Locale.ROOT)) {
                    "CONTACT" -> {
                        isRequiredSOS = true
                    }
                }

                sosContacts?.add(sos)
            }
        }

        if (!isRequiredSOS) {
            view?.hideSOSEmergencyContact()
        }
    }

    /**
     * Reacts to currentProcessStatus in a fixed order. NOT and OTW open their one-time pop-ups,
     * and PICK switches the screen to on-board. REJ and DROP stop polling and return early. Every
     * other status, including WAIT and PICK, goes on to move the taxi marker and upload the device
     * location.
     */
    @SuppressLint("CheckResult")
    private fun manageOrderStatus() {
        // The flag is set before the dialog is shown, so the next poll does not show it again.
        if (currentProcessStatus == "NOT" && !hasAlreadyPopUpDriverArrived) {
            hasAlreadyPopUpDriverArrived = true

            view?.pushDriverArrivedNotification()
            view?.showDriverArrivedDialog()
        }

        // If currentOrder is null, the flag stays false, and the dialog is tried again on a later
        // poll.
        if (currentProcessStatus == "OTW" && !hasAlreadyPopUpDriverInfo) {
            currentOrder?.let { order ->
                hasAlreadyPopUpDriverInfo = true

                if (!needGoChatroom) {
                    view?.showDriverDetailDialog(order)
                }

                view?.showCancelBookingButton()
            }
        }

        if (currentProcessStatus == "PICK") {
            view?.hideCancelBookingButton()
            view?.updateOrderStatusToOnBoard()
            view?.hideETA()
        }

        // REJ clears the ongoing order and stops polling. Returning here skips the marker and the
        // location upload.
        if (currentProcessStatus == "REJ") {
            view?.showOrderCancelDialog()
            view?.hideETA()
            setOnGoingOrder(null)
            runAlarmServiceTimer?.dispose()
            return
        }

        // Polling only stops and the order only moves to done when an order is still held, but the
        // method returns either way.
        if (currentProcessStatus == "DROP") {
            currentOrder?.let {
                runAlarmServiceTimer?.dispose()
                view?.updateOrderStatusToDone()
            }
            return
        }

        // The taxi coordinates are parsed here. A non-numeric value throws NumberFormatException,
        // which is caught and reported, and the location upload for this poll is skipped.
        try {
            val updateLatLng = LatLng(currentOrder?.taxiLat?.toDouble()
                    ?: 0.0, currentOrder?.taxiLng?.toDouble() ?: 0.0)

            // enabledSnapToRoad holds the value from the last successful alarm response.
            if (enabledSnapToRoad) {
                view?.animateTaxiMarkerWithSnapToRoad(updateLatLng)
            } else {
                view?.animateTaxiMarker(updateLatLng)
            }

            interactor?.let {
                // With no device fix yet, 0.0 is sent for both coordinates.
                val currentLatLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)

                logLocationDisposable?.dispose()
                logLocationDisposable = it.logLocation(it.userRecId, currentLatLng, "")
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .onErrorReturn {
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG logLocation")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                            FirebaseCrashlytics.getInstance().setCustomKey("latLng", currentLatLng.toString())
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("logLocation $it")
                            null
                        }
                        .retryWhen { throwable -> throwable.flatMap { Observable.timer(5L, TimeUnit.SECONDS) } }
                        .subscribe({ result ->
                            if (result.result?.responseStatus == "1") {
                                Timber.tag(TAG).e("Passenger location sent!")
                            } else {
                                Timber.tag(TAG).e("Passenger location send failed!")
                            }
                        }, { throwable: Throwable ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG logLocation")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                            FirebaseCrashlytics.getInstance().setCustomKey("latLng", currentLatLng.toString())
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                            Timber.tag(TAG).e("logLocation $throwable")
                        })
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG logLocation")
            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e(e.toString())
        }
    }

    /**
     * The ETA view is refreshed only for pre-pickup statuses. Other statuses hide it, and an empty
     * estimate leaves it unchanged.
     */
    private fun updateDriverETA() {
        currentOrder?.let { order ->
            if (order.estTimeToPickup!!.isNotEmpty()) {
                if (currentOrder != null
                        && (currentProcessStatus == "OTW"
                                || currentProcessStatus == "NOT"
                                || currentProcessStatus == "NOTS")
                ) {
                    view?.hideETA()
                    view?.updateETA(order.estTimeToPickup!!)
                    view?.showETA()
                } else {
                    view?.hideETA()
                }
            }
        }
    }

    /**
     * Maps one alarm response onto currentProcessStatus by checks in a fixed order, and returns at
     * the first one that applies. The converted object is passed to setOnGoingOrder before
     * responseStatus is checked, so this happens for every response. Status changes only happen
     * when responseStatus is "1".
     */
    private fun updateOrderStatus(alarmServiceResponseData: AlarmServiceResponseData) {
        val alarmService: ObjAlarmService = convertResponseToObj(alarmServiceResponseData)

        setOnGoingOrder(alarmService)

        if (alarmServiceResponseData.responseStatus == "1") {
            // Order status "R" moves to REJ and opens the main screen, but only on the first
            // change, so repeated polls do not reopen it.
            if (alarmService.orderStatus == "R") {
                if (currentProcessStatus != "REJ") {
                    currentProcessStatus = "REJ"

                    view?.onOpenMainActivity()
                }
                return
            }

            // With no taxi number yet, "P", "S" and "A" keep the order in WAIT. Any other order
            // status rejects it and opens the main screen once.
            if (alarmService.taxiNo!!.isEmpty()) {
                if (alarmService.orderStatus == "P"
                        || alarmService.orderStatus == "S"
                        || alarmService.orderStatus == "A"
                ) {
                    if (currentProcessStatus != "WAIT") {
                        currentProcessStatus = "WAIT"
                    }
                } else {
                    if (currentProcessStatus != "REJ") {
                        currentProcessStatus = "REJ"

                        view?.onOpenMainActivity()
                    }
                }
                return
            }

            enabledSnapToRoad = alarmService.enabledSnapToRoad

            // The camera is centred on currentOrder's taxi position on the first response that
            // gets this far.
            if (!hasAlreadyZoomMap) {
                hasAlreadyZoomMap = true

                if (currentOrder?.taxiLng != null) {
                    val latLng = LatLng(currentOrder?.taxiLat?.toDouble()
                            ?: 0.0, currentOrder?.taxiLng?.toDouble() ?: 0.0)
                    view?.animateCamera(latLng)
                }
            }

            // A driver cancel and order status "PC" both end in REJ, and manageOrderStatus then
            // shows the cancel dialog.
            if (alarmService.isDriverCancel) {
                if (currentProcessStatus != "REJ") {
                    currentProcessStatus = "REJ"
                }
                return
            }

            if (alarmService.orderStatus == "PC") {
                if (currentProcessStatus != "REJ") {
                    currentProcessStatus = "REJ"
                }
                return
            }

            // Notify and pickup states are handled here. Pickup without dropoff gives PICK, and
            // pickup with dropoff but no passenger rating gives DROP. A negative notify time only
            // reaches the NOTS check when pickup is true, because the outer test otherwise
            // requires driverNotifyTime of at least 1.
            if (alarmService.isDriverPickup || alarmService.driverNotifyTime >= 1) {
                if (alarmService.isDriverPickup && !alarmService.isDriverDropOff) {
                    currentProcessStatus = "PICK"

                    return
                }

                if (alarmService.isDriverPickup && alarmService.isDriverDropOff && !alarmService.hasPassengerRate) {
                    if (currentProcessStatus != "DROP") {
                        currentProcessStatus = "DROP"
                    }
                    return
                }

                if (alarmService.driverNotifyTime < 0) {
                    if (currentProcessStatus != "NOTS") {
                        currentProcessStatus = "NOTS"
                    }
                    return
                }

                // Example: a notify count of 1 while the status is OTW gives NOT, stores 1, and
                // clears the pop-up flag. Another 1 while NOT changes nothing. A later 2 passes
                // the greater-than test, so the arrival pop-up shows again.
                if (alarmService.driverNotifyTime > 0 && (currentProcessStatus != "NOT" || alarmService.driverNotifyTime > noOfDriverNotify)) {
                    noOfDriverNotify = alarmService.driverNotifyTime
                    currentProcessStatus = "NOT"

                    hasAlreadyPopUpDriverArrived = false
                }
            } else {
                // With neither a pickup nor a notification, the driver is still on the way, so the
                // status is OTW.
                if (currentProcessStatus != "OTW") {
                    currentProcessStatus = "OTW"
                }
                return
            }
        }
    }
}
