/*
 * Runs the screen that waits for a driver after a booking. onSetup loads the order from the launch
 * bundle and starts a waiting countdown. onRunAlarmService polls the order's status every few
 * seconds, and updateOrderStatus turns each poll answer into a move on the screen. On the first
 * try, a failed order gets a six-second countdown that recreates the same booking through the
 * interactor and reopens the screen with a raised try count; a failure on a later try shows the
 * no-taxi view instead. The three timers and currentProcessStatus are the shared state: each path
 * stops the timers before it acts, and currentProcessStatus keeps a status change from being acted
 * on twice.
 */
package my.com.selvato.selvato.ui.waitingdriver.presenter

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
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
import my.com.selvato.selvato.network.alarmservice.response.AlarmServiceResponse
import my.com.selvato.selvato.network.alarmservice.response.AlarmServiceResponseData
import my.com.selvato.selvato.network.cancelbooking.response.CancelBookingResponse
import my.com.selvato.selvato.network.makedeliverybooking.MakeDeliveryBookingResponse
import my.com.selvato.selvato.network.maketransportbooking.MakeTransportBookingResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverMVPInteractor
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

import timber.log.Timber

/**
 * Presenter for the waiting-driver view, generic over the view and interactor types; the
 * constructor passes its four dependencies straight to BasePresenter. The private String fields
 * hold one order. onSetup fills them, and the status poll, the recreate requests, the reopen
 * bundles and the crash keys all read them back. A field added for a new order detail must
 * therefore be set in onSetup and written into both reopen bundles, or it is lost when the booking
 * is retried.
 */
class WaitingDriverPresenter<V : WaitingDriverMVPView, I : WaitingDriverMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), WaitingDriverMVPPresenter<V, I> {
    /**
     * Waiting countdown started by onSetup. It paces the cancel countdown and the switch to the
     * searching look. It is cancelled by the driver-found, failure, cancel, retry and clearTimer
     * paths, so it does not keep ticking once the wait is over.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Six-second countdown created by countdownTimerFinish after a first-try failure; when it ends
     * it recreates the booking. onCancelBookingClick and clearTimer cancel it, so a cancelled
     * booking is not recreated behind the user's back.
     */
    private var mRetryTimer: CountDownTimer? = null
    /**
     * Subscription of the status poll. onRunAlarmService disposes any previous one before storing
     * the new one, so only one poll runs per presenter, and disposing it is how the other methods
     * stop polling.
     */
    private var runAlarmServiceTimer: Disposable? = null
    /**
     * Seconds left in the cancel countdown shown to the user. Each main-timer tick with more than
     * 35 seconds left lowers it by one, and only values above zero are shown, so with the
     * 41-second default the view receives about 5, 4, 3, 2, 1.
     */
    private var intCancelCountDown = 6
    /**
     * When true, onSetup shortens the wait to 35 seconds and goes straight to the searching look,
     * and countdownTimerFinish hides the try-again button after a final failure.
     */
    private var isAlarm = false
    /**
     * Which attempt this screen shows, read from the bundle by onSetup. A value of 1 allows one
     * automatic rebooking on failure; anything above 1 ends at the no-taxi view.
     */
    private var intNumberOfTry = 1
    /**
     * Makes the background colour change start on the first tick at or below 35 seconds, and not
     * again on every later tick.
     */
    private var isSearching = true
    /**
     * The order fields below are copied from the launch bundle by onSetup. They are sent again
     * when the booking is recreated and written into the bundle that reopens this screen, so a
     * retried order carries the same details as the first one.
     */
    private var currentOrderServiceType: String = ""
    /**
     * Id of the order on this screen. onRunAlarmService polls it, onCancelBookingClick cancels it,
     * and countdownTimerFinish copies it into cancelOrderRecId when a first-try failure abandons
     * it.
     */
    private var currentOrderRecId: String = ""
    private var pickupLat: String = ""
    private var pickupLng: String = ""
    /**
     * Sent with every status poll and passed to the view, together with the pickup coordinates,
     * when the en-route screen opens.
     */
    private var pickupState: String = ""
    private var privilegeCardRecId: String = ""
    private var passengerName: String = ""
    private var passengerMobileNo: String = ""
    private var addressFrom: String = ""
    private var addressTo: String = ""
    private var addressFromCity: String = ""
    private var addressFromState: String = ""
    private var addressFromLat: String = ""
    private var addressFromLng: String = ""
    private var addressToLat: String = ""
    private var addressToLng: String = ""
    private var passengerLat: String = ""
    private var passengerLng: String = ""

    /**
     * Sent with a recreated transport booking. The delivery path sends and bundles the fixed value
     * "0" in its place.
     */
    private var isAirport: String = ""
    private var estDistance: String = ""
    private var estDistance2: String = ""
    private var fare: String = ""
    private var fare2: String = ""
    private var bookingDate: String = ""
    private var currentState: String = ""
    /**
     * Compared with "1" in countdownTimerFinish to hide the try-again button after a final
     * failure, and sent with both recreate requests.
     */
    private var isAdvanceBooking: String = ""
    private var messageToDriver: String = ""

    /**
     * tipsToDriver and noOfPassenger are sent only by the transport path. The delivery request and
     * its reopen bundle put "0" in both places.
     */
    private var tipsToDriver: String = ""
    private var noOfPassenger: String = ""
    private var promoCodeRecId: String = ""
    private var selectedTaxiTypeRecId: String = ""

    private var currency: String = ""
    private var paymentType: String = ""
    private var addressFromName: String = ""
    private var addressToName: String = ""
    private var addressMid: String = ""
    private var addressMidName: String = ""
    private var addressMidLat: String = ""
    private var addressMidLng: String = ""
    private var isBusiness: String = ""
    private var totalDiscount: String = ""
    private var totalFare: String = ""
    private var totalFare2: String = ""
    private var cardNo: String = ""
    private var tokenId: String = ""
    private var eta: String = ""
    private var flatRateRecId: String = ""
    /**
     * Sent and bundled by the transport path only; the delivery path uses the text "false" for it.
     */
    private var isSwitchRider: String = ""
    private var switchRiderName: String = ""
    private var switchRiderContact: String = ""
    /**
     * Sent with both recreate requests and bundled under ARG_ORDER_TOTAL_POINT, the key that
     * onSetup reads it back from.
     */
    private var dlbPoint: String = ""
    private var pointRecId: String = ""
    /**
     * pickupAddress, dropoffAddress and dropoff2ndAddress go into no request. They only pass
     * through to the reopen bundle, and onSetup uses a non-empty dropoff2ndAddress to choose the
     * two-drop-off layout.
     */
    private var pickupAddress: String = ""
    private var dropoffAddress: String = ""
    private var dropoff2ndAddress: String = ""

    /**
     * Sent only with a recreated delivery booking, but written into the reopen bundle on both
     * paths.
     */
    private var payBy: String = ""

    /**
     * The sender and recipient fields below are the delivery details. The delivery request sends
     * them, and both paths copy them into the reopen bundle so they survive a retry.
     */
    private var senderLocationDetails: String = ""
    private var senderName: String = ""
    private var recipientName: String = ""
    private var recipientPhoneNo: String = ""
    private var recipientLocationDetails: String = ""
    private var recipientDeliveryItems: String = ""
    private var recipient2ndName: String = ""
    private var recipient2ndPhoneNo: String = ""
    private var recipient2ndLocationDetails: String = ""
    private var recipient2ndDeliveryItems: String = ""

    /**
     * Handles an order that found no driver. It first stops the poll and the waiting countdown,
     * then branches on intNumberOfTry. On a later try (above 1) the search ends: the pulse stops,
     * the no-taxi view shows and the ongoing order is set to null. On the first try it marks this
     * order as abandoned and starts a six-second countdown whose end recreates the booking through
     * onRetryBookingClick(false).
     */
    private fun countdownTimerFinish() {
        // stop count down
        runAlarmServiceTimer?.dispose()
        mCountDownTimer?.cancel()
        // Example: a screen reopened after one automatic retry has intNumberOfTry 2, so a second
        // failure lands here and no further rebooking is scheduled.
        if (intNumberOfTry > 1) {
            view?.stopPulsator()
            view?.showNoTaxiFragment()
            setOnGoingOrder(null)
            if (isAdvanceBooking == "1" || isAlarm) {
                // Hide retry button
                view?.hideTryAgainButton()
            }
        } else {
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                mCountDownTimer = null
            }
            // Recording the old id makes updateOrderStatus ignore any poll answer for it that is
            // still in flight. A late answer therefore cannot cause a second failure or open the
            // en-route screen for the order that was given up.
            cancelOrderRecId = currentOrderRecId
            // The title is hidden and the retry countdown shown while the six seconds run;
            // onFinish hides the countdown again.
            view?.hideTitle()
            view?.showRetryCountdown()
            mRetryTimer = object : CountDownTimer(6000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // seconds only decides whether the view is updated. A tick at about 6000 ms
                    // gives 6000 / 1000 - 1 = 5, and a tick under 1000 ms gives -1, which is
                    // skipped. The view receives the raw milliseconds, not seconds.
                    val seconds = millisUntilFinished / 1000 - 1
                    if (seconds >= 0) {
                        view?.setRetryTimer(millisUntilFinished)
                    }
                }

                // Resets intCancelCountDown to its start value of 6 and rebooks with false, so no
                // progress indicator is shown for this automatic retry.
                override fun onFinish() {
                    view?.hideRetryCountdown()
                    intCancelCountDown = 6
                    onRetryBookingClick(false)
                }
            }.start()
        }
    }

    /**
     * Turns one poll answer into at most one move on the screen. Answers whose status is not "1",
     * or that belong to the order in cancelOrderRecId, are ignored. A rejected order, or an order
     * with no taxi whose status is not P, S or A, goes to countdownTimerFinish. An order with a
     * taxi stops polling, stores the order and may open the en-route screen. currentProcessStatus
     * is checked before each move, so repeated answers with the same status do not repeat it.
     */
    private fun updateOrderStatus(result: AlarmServiceResponseData) {
        // Converted first, so the checks below read typed flags such as isDriverCancel and the Int
        // driverNotifyTime instead of raw strings.
        val alarmResult = convertResponseToObj(result)
        val id = alarmResult.orderRECID
        // The id filter matters after a first-try failure. Once countdownTimerFinish has recorded
        // the failed order id, results for that id that arrive later change nothing, while results
        // for the new order still pass.
        if (result.responseStatus == "1" && id != cancelOrderRecId) {
            // "R" is checked before the taxi number, so a rejection wins even when a taxi number
            // is present.
            if (alarmResult.orderStatus == "R") {
                if (currentProcessStatus != "REJ") {
                    currentProcessStatus = "REJ"
                    countdownTimerFinish()
                }
            } else if (alarmResult.taxiNo?.isEmpty()!!) {
                if (alarmResult.orderStatus == "P" || alarmResult.orderStatus == "S" || alarmResult.orderStatus == "A") {
                    // WAIT only records the state. The countdown and the poll keep running.
                    if (currentProcessStatus != "WAIT") {
                        currentProcessStatus = "WAIT"
                    }
                } else {
                    // Any other status without a taxi, for example "X", is handled like a
                    // rejection, once per REJ state.
                    if (currentProcessStatus != "REJ") {
                        currentProcessStatus = "REJ"
                        countdownTimerFinish()
                    }
                }
            } else {
                // stop count down
                runAlarmServiceTimer?.dispose()
                mCountDownTimer?.cancel()
                // Once a taxi number arrives, the poll and countdown stop. The snap-to-road flag
                // and the order are stored before the en-route screen is opened below.
                enabledSnapToRoad = alarmResult.enabledSnapToRoad
                setOnGoingOrder(alarmResult)
                // Driver-cancelled and "PC" orders both set REJ and open the en-route screen with
                // the pickup position. The REJ guard keeps a repeat of the same answer from
                // opening it twice.
                if (alarmResult.isDriverCancel) {
                    if (currentProcessStatus != "REJ") {
                        currentProcessStatus = "REJ"
                        view?.onOpenEnRouteActivity(pickupLat, pickupLng, pickupState)
                    }
                } else if (alarmResult.orderStatus == "PC") {
                    if (currentProcessStatus != "REJ") {
                        currentProcessStatus = "REJ"
                        view?.onOpenEnRouteActivity(pickupLat, pickupLng, pickupState)
                    }
                } else if (!alarmResult.isDriverPickup && alarmResult.driverNotifyTime < 1 && currentProcessStatus != "OTW") {
                    currentProcessStatus = "OTW"
                    view?.onOpenEnRouteActivity(pickupLat, pickupLng, pickupState)
                }
            }
        }
    }

    /**
     * Stops and forgets all three timers. Unlike the stop steps in countdownTimerFinish and
     * onRetryBookingClick, it also nulls each reference and includes the retry countdown, so none
     * of them can fire afterwards.
     */
    override fun clearTimer() {
        runAlarmServiceTimer?.dispose()
        mCountDownTimer?.cancel()
        runAlarmServiceTimer = null
        mCountDownTimer = null
        mRetryTimer?.cancel()
        mRetryTimer = null
    }

    /**
     * Copies the raw poll data into an ObjAlarmService field by field. Most flags become Booleans
     * only on the exact text "1", so "", "0" and "true" all give false. The fix-fare, business and
     * snap-to-road flags instead match "TRUE" in any letter case. driverNotifyTime, driverRate and
     * noOfChat are converted with toInt.
     */
    override fun convertResponseToObj(alarmResult: AlarmServiceResponseData): ObjAlarmService {
        val objAlarmService = ObjAlarmService()
        objAlarmService.orderRECID = alarmResult.orderRecId
        objAlarmService.orderStatus = alarmResult.orderStatus
        objAlarmService.taxiNo = alarmResult.driverTaxiNo
        // Only the exact text "1" counts; " 1" or "yes" would give false.
        objAlarmService.isDriverCancel = alarmResult.isDriverCancel == "1"
        objAlarmService.driverNotifyTime = alarmResult.driverNotifyTime.toInt()
        objAlarmService.isPassengerPickUp = alarmResult.isPassengerPickup == "1"
        objAlarmService.isPassengerDropOff = alarmResult.isPassengerDropoff == "1"
        objAlarmService.hasPassengerRate = alarmResult.hasPassengerRate == "1"
        objAlarmService.hasDriverRate = alarmResult.hasDriverRate == "1"
        objAlarmService.pickUpLat = alarmResult.pickupLat
        objAlarmService.pickUpLng = alarmResult.pickupLng
        objAlarmService.pickUpState = alarmResult.pickupState
        objAlarmService.pickUpAddress = alarmResult.pickupAddress
        objAlarmService.dropOffLat = alarmResult.dropoffLat
        objAlarmService.dropOffLng = alarmResult.dropoffLng
        objAlarmService.dropOffAddress = alarmResult.dropoffAddress
        objAlarmService.midLat = alarmResult.midLat
        objAlarmService.midLng = alarmResult.midLng
        objAlarmService.midAddress = alarmResult.midAddress
        objAlarmService.estTimeToPickup = alarmResult.estPickupTime
        objAlarmService.estDistanceToPickup = alarmResult.estPickupDistance
        objAlarmService.isAdvancedBooking = alarmResult.isAdvancedBooking
        objAlarmService.totalFee = alarmResult.totalFee
        objAlarmService.driverRECID = alarmResult.driverRecId
        objAlarmService.radioCode = alarmResult.radioCode
        objAlarmService.driverName = alarmResult.driverName
        objAlarmService.driverContact = alarmResult.driverContactNo
        objAlarmService.rate = alarmResult.driverRate.toInt()
        objAlarmService.driverImg = alarmResult.driverImg
        objAlarmService.carImg = alarmResult.driverVehicleImg
        objAlarmService.taxiLat = alarmResult.driverLat
        objAlarmService.taxiLng = alarmResult.driverLng
        objAlarmService.notifyRECID = alarmResult.notifyRecId
        objAlarmService.totalTimeBal = alarmResult.totalTimeBalance
        objAlarmService.tips = alarmResult.tipsToDriver
        objAlarmService.remarks = alarmResult.messageToDriver
        objAlarmService.taxiLicenseType = alarmResult.licenseType
        objAlarmService.bearing = alarmResult.taxiBearing
        objAlarmService.iconMap = alarmResult.driverTaxiIcon
        objAlarmService.taxiProductType = alarmResult.taxiProductType
        objAlarmService.taxiProductIcon = alarmResult.taxiProductIcon
        objAlarmService.etaUrl = alarmResult.etaUrl
        objAlarmService.paymentType = alarmResult.paymentType
        objAlarmService.cardNo = alarmResult.cardNo
        objAlarmService.isDriverPickup = alarmResult.isDriverPickup == "1"
        objAlarmService.isDriverDropOff = alarmResult.isDriverDropoff == "1"
        // uppercase(Locale.ROOT) makes "true", "True" and "TRUE" all match. It uses fixed casing
        // rules, so the device language cannot change the result of the comparison.
        objAlarmService.isFixFare = alarmResult.isFixFare.uppercase(Locale.ROOT) == "TRUE"
        objAlarmService.isBusiness = alarmResult.isBusiness.uppercase(Locale.ROOT) == "TRUE"
        objAlarmService.paymentTypeImg = alarmResult.paymentTypeImg
        objAlarmService.isChat = alarmResult.enableChat == "1"
        objAlarmService.noOfChat = alarmResult.noOfChat.toInt()
        objAlarmService.vehicleColor = alarmResult.driverVehicleColor
        objAlarmService.isOKU = alarmResult.isDriverOKU == "1"
        objAlarmService.detailsOKU = alarmResult.driverOKUDetail
        objAlarmService.eHailingLic = alarmResult.eHailingLic
        objAlarmService.eHailingEndDate = alarmResult.eHailingEndDate
        objAlarmService.vehicleModel = alarmResult.driverVehicleModel
        objAlarmService.enabledSnapToRoad = alarmResult.enableSnapToRoad.uppercase(Locale.ROOT) == "TRUE"
        // bmpIconMap is the bitmap attached to the result by the icon step in onRunAlarmService,
        // carried over unchanged.
        objAlarmService.bmpIconMap = alarmResult.bmpIconMap
        objAlarmService.serviceType = alarmResult.serviceType
        objAlarmService.senderLocationDetails = alarmResult.senderLocationDetails
        objAlarmService.senderName = alarmResult.senderName
        objAlarmService.recipientName = alarmResult.recipientName
        objAlarmService.recipientDeliveryItems = alarmResult.recipientDeliveryItems
        objAlarmService.recipientLocationDetails = alarmResult.recipientLocationDetail
        objAlarmService.recipient2ndName = alarmResult.recipient2ndName
        objAlarmService.recipient2ndDeliveryItems = alarmResult.recipient2ndDeliveryItems
        objAlarmService.recipient2ndLocationDetails = alarmResult.recipient2ndLocationDetail
        return objAlarmService
    }

    /**
     * Cancels the current order. Nothing happens, not even stopping the timers, when interactor is
     * null. Otherwise it stops the poll and all countdowns so nothing rebooks or navigates while
     * the cancel request is in flight, then asks the interactor to cancel currentOrderRecId. On
     * success currentProcessStatus is cleared and the transport screen opens. Otherwise the user
     * stays on this screen and sees either the generic dialog or the server's message.
     */
    override fun onCancelBookingClick() {
        interactor?.let {
            if (runAlarmServiceTimer != null) {
                runAlarmServiceTimer!!.dispose()
            }
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
            }
            // The retry countdown is cancelled too, since its end would otherwise recreate the
            // very booking the user is cancelling.
            mRetryTimer?.cancel()
            // IS_DEBUG gates a diagnostic toast; the retry and poll methods use the same pattern.
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Cancel Order", Toast.LENGTH_SHORT)
            }
            compositeDisposable.add(it.onConfirmCancelOrder(
                it.userRecId,
                currentOrderRecId,
                ""
            )
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { throwable: Throwable ->
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("FUNCTION", "$TAG confirmCancelOrder")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("currentOrderRecId", currentOrderRecId)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Timber.tag(TAG).e("confirmCancelOrder $throwable")
                    // Turns a failed call into a response with status "0". Whether or not result
                    // exists, its status is not "1", so the subscriber takes its failure branch
                    // instead of the error handler.
                    val response = CancelBookingResponse()
                    response.result?.responseStatus = "0"
                    response
                }
                .subscribe(
                    { response ->
                        if (response.result?.responseStatus == "1") {
                            // Clearing currentProcessStatus leaves no REJ, WAIT or OTW value from
                            // this order behind.
                            currentProcessStatus = ""
                            view?.goBackTransportActivity()
                        } else {
                            // An empty server message gets the generic unable-to-proceed dialog;
                            // any other message is shown as it is.
                            if (response.result?.errorMessage == "") {
                                view?.showUnableToProceedDialog()
                            } else {
                                view?.showAlertMessageDialog(response.result?.errorMessage ?: "")
                            }
                        }
                    }
                ) { throwable ->
                    view?.showUnableToProceedDialog()
                    // onErrorReturn above already absorbs errors from the request, so this handler
                    // runs for errors raised later, such as from the success callback. It shows
                    // the generic dialog and records the same crash keys.
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("FUNCTION", "$TAG confirmCancelOrder")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("currentOrderRecId", currentOrderRecId)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Timber.tag(TAG).e("confirmCancelOrder $throwable")
                })
        }
    }

    /**
     * Recreates the current booking as a new order. On success it reopens the waiting screen for
     * the new order with intNumberOfTry raised by one. showLoading is false when the retry
     * countdown calls it. Service type "D" uses onRecreateDeliveryBooking with the delivery
     * fields, and any other type uses onRecreateTransportBooking. If interactor is null it returns
     * without a request, after the poll and countdown have already been stopped.
     */
    override fun onRetryBookingClick(showLoading: Boolean) {
        if (showLoading) {
            // Show progress
            view?.showProgress()
        }
        // stop count down
        if (runAlarmServiceTimer != null) {
            runAlarmServiceTimer!!.dispose()
        }
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
        // Only "D" selects the delivery request. Every other value, including an empty service
        // type, uses the transport request.
        if (currentOrderServiceType == "D") {
            if (interactor == null) return
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Recreate Delivery Booking", Toast.LENGTH_SHORT)
            }
            // The delivery request reuses the stored order but fixes isAirport, tips and passenger
            // count to "0" and switch rider to "false". addressFrom has each ",, " replaced by
            // ","; for example, "12 Main St,, Springfield" is sent as "12 Main St,Springfield".
            compositeDisposable.add(interactor!!.onRecreateDeliveryBooking(
                interactor!!.userRecId,
                privilegeCardRecId,
                passengerName,
                passengerMobileNo,
                addressFrom.replace(",, ", ","),
                addressTo,
                addressFromCity,
                addressFromState,
                addressFromLat,
                addressFromLng,
                addressToLat,
                addressToLng,
                passengerLat,
                passengerLng,
                "0",
                estDistance,
                estDistance2,
                fare,
                fare2,
                bookingDate,
                currentState,
                isAdvanceBooking,
                messageToDriver,
                "0",
                "0",
                promoCodeRecId,
                selectedTaxiTypeRecId,
                currency,
                paymentType,
                addressFromName,
                addressToName,
                addressMid,
                addressMidName,
                addressMidLat,
                addressMidLng,
                isBusiness,
                totalDiscount,
                totalFare,
                totalFare2,
                cardNo,
                tokenId,
                eta,
                flatRateRecId,
                "false",
                switchRiderName,
                switchRiderContact,
                dlbPoint,
                pointRecId,
                payBy,
                recipientName, recipientPhoneNo,
                senderLocationDetails,
                recipientLocationDetails, recipientDeliveryItems,
                recipient2ndName, recipient2ndPhoneNo,
                recipient2ndLocationDetails, recipient2ndDeliveryItems
            )
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .take(1)
                .onErrorReturn { throwable: Throwable ->
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("FUNCTION", "$TAG onRecreateDeliveryBooking")
                    // take(1) above keeps only the first answer. On failure these keys record the
                    // booking as it was sent, then a response with status "0" is emitted, so the
                    // subscriber reopens no screen.
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("privilegeCardRecId", privilegeCardRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerMobileNo", passengerMobileNo)
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "addressFrom",
                        addressFrom.replace(",, ", ",")
                    )
                    FirebaseCrashlytics.getInstance().setCustomKey("addressTo", addressTo)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromCity", addressFromCity)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromState", addressFromState)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromLat", addressFromLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromLng", addressFromLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToLat", addressToLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToLng", addressToLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerLat", passengerLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerLng", passengerLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("estDistance", estDistance)
                    FirebaseCrashlytics.getInstance().setCustomKey("estDistance2", estDistance2)
                    FirebaseCrashlytics.getInstance().setCustomKey("fare", fare)
                    FirebaseCrashlytics.getInstance().setCustomKey("fare2", fare2)
                    FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", bookingDate)
                    FirebaseCrashlytics.getInstance().setCustomKey("currentState", currentState)
                    FirebaseCrashlytics.getInstance().setCustomKey("isAdvanceBooking", isAdvanceBooking)
                    FirebaseCrashlytics.getInstance().setCustomKey("messageToDriver", messageToDriver)
                    FirebaseCrashlytics.getInstance().setCustomKey("tipsToDriver", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("noOfPassenger", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("promoCodeRecId", promoCodeRecId)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("selectedTaxiTypeRecId", selectedTaxiTypeRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("currency", currency)
                    FirebaseCrashlytics.getInstance().setCustomKey("paymentType", paymentType)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromName", addressFromName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToName", addressToName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMid", addressMid)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMidName", addressMidName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMidLat", addressMidLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMidLng", addressMidLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("isBusiness", isBusiness)
                    FirebaseCrashlytics.getInstance().setCustomKey("totalDiscount", totalDiscount)
                    FirebaseCrashlytics.getInstance().setCustomKey("totalFare", totalFare)
                    FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", totalFare2)
                    FirebaseCrashlytics.getInstance().setCustomKey("cardNo", cardNo)
                    // The card token is a payment secret, only its presence is reported
                    FirebaseCrashlytics.getInstance().setCustomKey("tokenId", if (tokenId.isEmpty()) "" else "****")
                    FirebaseCrashlytics.getInstance().setCustomKey("eta", eta)
                    FirebaseCrashlytics.getInstance().setCustomKey("flatRateRecId", flatRateRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("switchRiderName", switchRiderName)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("switchRiderContact", switchRiderContact)
                    FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", dlbPoint)
                    FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("payBy", payBy)
                    FirebaseCrashlytics.getInstance().setCustomKey("recipientName", recipientName)
                    FirebaseCrashlytics.getInstance().setCustomKey("recipientContact", recipientPhoneNo)
                    FirebaseCrashlytics.getInstance().setCustomKey("pickupLocationDetail", senderLocationDetails)
                    FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail", recipientLocationDetails)
                    FirebaseCrashlytics.getInstance().setCustomKey("items", recipientDeliveryItems)
                    FirebaseCrashlytics.getInstance().setCustomKey("recipientName2", recipient2ndName)
                    FirebaseCrashlytics.getInstance().setCustomKey("recipientContact2", recipient2ndPhoneNo)
                    FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail2", recipient2ndLocationDetails)
                    FirebaseCrashlytics.getInstance().setCustomKey("items2", recipient2ndDeliveryItems)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Timber.tag(TAG).e("onRecreateDeliveryBooking $throwable")
                    val response = MakeDeliveryBookingResponse()
                    response.responseStatus = "0"
                    return@onErrorReturn response
                }
                .subscribe(
                    { response ->
                        if (response.responseStatus == "1") {
                            val orderBundle = Bundle()
                            // The count is raised before it is written. A first retry therefore
                            // reopens the screen with 2, and the next failure there is final.
                            intNumberOfTry++
                            orderBundle.putString("ARG_ORDER_SERVICE", "D")
                            // The new order id from the response replaces the old one, and most
                            // other values are the stored order, so the reopened screen loads the
                            // same booking under the new id.
                            orderBundle.putString("ARG_ORDER_ID", response.orderRecId)
                            orderBundle.putString("ARG_ORDER_PICKUP_ADDRESS", pickupAddress)
                            orderBundle.putString("ARG_ORDER_DROPOFF_ADDRESS", dropoffAddress)
                            orderBundle.putString("ARG_ORDER_2ND_DROPOFF_ADDRESS", dropoff2ndAddress)
                            orderBundle.putInt("ARG_ORDER_NUMBER_OF_TRY", intNumberOfTry)
                            orderBundle.putString("ARG_ORDER_PICKUP_LAT", pickupLat)
                            orderBundle.putString("ARG_ORDER_PICKUP_LNG", pickupLng)
                            orderBundle.putString("ARG_ORDER_PICKUP_STATE", pickupState)
                            orderBundle.putString("ARG_ORDER_PRIVILEGECARD_ID", privilegeCardRecId)
                            orderBundle.putString("ARG_ORDER_CUSTOMER_NAME", passengerName)
                            orderBundle.putString("ARG_ORDER_CUSTOMER_MOBILE_NO", passengerMobileNo)
                            orderBundle.putString("ARG_ORDER_ADDRESS_FROM", addressFrom)
                            orderBundle.putString("ARG_ORDER_ADDRESS_TO", addressTo)
                            orderBundle.putString("ARG_ORDER_ADDRESS_FROM_CITY", addressFromCity)
                            orderBundle.putString("ARG_ORDER_ADDRESS_FROM_STATE", addressFromState)
                            orderBundle.putString("ARG_ORDER_ADDRESS_FROM_LAT", addressFromLat)
                            orderBundle.putString("ARG_ORDER_ADDRESS_FROM_LNG", addressFromLng)
                            orderBundle.putString("ARG_ORDER_ADDRESS_TO_LAT", addressToLat)
                            orderBundle.putString("ARG_ORDER_ADDRESS_TO_LNG", addressToLng)
                            orderBundle.putString("ARG_ORDER_PASSENGER_LAT", passengerLat)
                            orderBundle.putString("ARG_ORDER_PASSENGER_LNG", passengerLng)
                            // The delivery bundle repeats the fixed "0" and "false" values sent in
                            // the request, not the stored ones, so the reopened screen reads them
                            // back as sent.
                            orderBundle.putString("ARG_ORDER_IS_AIRPORT", "0")
                            orderBundle.putString("ARG_ORDER_EST_DISTANCE", estDistance)
                            orderBundle.putString("ARG_ORDER_EST_DISTANCE_2", estDistance2)
                            orderBundle.putString("ARG_ORDER_FARE", fare)
                            orderBundle.putString("ARG_ORDER_FARE_2", fare2)
                            orderBundle.putString("ARG_ORDER_BOOKING_DATE", bookingDate)
                            orderBundle.putString("ARG_ORDER_MESSAGE_TO_DRIVER", messageToDriver)
                            orderBundle.putString("ARG_ORDER_TIPS_TO_DRIVER", "0")
                            orderBundle.putString("ARG_ORDER_NUMBER_OF_PASSENGER", "0")
                            orderBundle.putString("ARG_ORDER_PROMOCODE_ID", promoCodeRecId)
                            orderBundle.putString("ARG_ORDER_TAXIPRODUCT_ID", selectedTaxiTypeRecId)
                            orderBundle.putString("ARG_ORDER_CURRENCY", currency)
                            orderBundle.putString("ARG_ORDER_PAYMENT_TYPE", paymentType)
                            orderBundle.putString("ARG_ORDER_ADDRESS_FROM_NAME", addressFromName)
                            orderBundle.putString("ARG_ORDER_ADDRESS_TO_NAME", addressToName)
                            orderBundle.putString("ARG_ORDER_ADDRESS_MID", addressMid)
                            orderBundle.putString("ARG_ORDER_ADDRESS_MID_NAME", addressMidName)
                            orderBundle.putString("ARG_ORDER_ADDRESS_MID_LAT", addressMidLat)
                            orderBundle.putString("ARG_ORDER_ADDRESS_MID_LNG", addressMidLng)
                            orderBundle.putString("ARG_ORDER_IS_BUSINESS", isBusiness)
                            orderBundle.putString("ARG_ORDER_TOTAL_DISCOUNT", totalDiscount)
                            orderBundle.putString("ARG_ORDER_TOTAL_FARE", totalFare)
                            orderBundle.putString("ARG_ORDER_TOTAL_FARE_2", totalFare2)
                            orderBundle.putString("ARG_ORDER_CARD_NO", cardNo)
                            orderBundle.putString("ARG_ORDER_CARD_TOKEN_ID", tokenId)
                            orderBundle.putString("ARG_ORDER_ETA", eta)
                            orderBundle.putString("ARG_ORDER_FLATRATE_ID", flatRateRecId)
                            orderBundle.putString("ARG_ORDER_IS_SWITCH_RIDER", "false")
                            orderBundle.putString("ARG_ORDER_RIDER_NAME", switchRiderName)
                            orderBundle.putString("ARG_ORDER_RIDER_CONTACT_NO", switchRiderContact)
                            orderBundle.putString("ARG_ORDER_TOTAL_POINT", dlbPoint)
                            orderBundle.putString("ARG_ORDER_POINT_ID", pointRecId)
                            orderBundle.putString("ARG_ORDER_PAY_BY", payBy)
                            orderBundle.putString(
                                "ARG_ORDER_SENDER_LOCATION_DETAILS",
                                senderLocationDetails
                            )
                            orderBundle.putString("ARG_ORDER_RECIPIENT_NAME", recipientName)
                            orderBundle.putString(
                                "ARG_ORDER_RECIPIENT_CONTACT_NO",
                                recipientPhoneNo
                            )
                            orderBundle.putString(
                                "ARG_ORDER_RECIPIENT_LOCATION_DETAILS",
                                recipientLocationDetails
                            )
                            orderBundle.putString(
                                "ARG_ORDER_RECIPIENT_ITEM_DELIVERY",
                                recipientDeliveryItems
                            )
                            orderBundle.putString(
                                "ARG_ORDER_2ND_RECIPIENT_NAME",
                                recipient2ndName
                            )
                            orderBundle.putString(
                                "ARG_ORDER_2ND_RECIPIENT_CONTACT_NO",
                                recipient2ndPhoneNo
                            )
                            orderBundle.putString(
                                "ARG_ORDER_2ND_RECIPIENT_LOCATION_DETAILS",
                                recipient2ndLocationDetails
                            )
                            orderBundle.putString(
                                "ARG_ORDER_2ND_RECIPIENT_ITEM_DELIVERY",
                                recipient2ndDeliveryItems
                            )
                            // This bundle has no ARG_ORDER_STATUS key, and onSetup treats a
                            // missing status as "P", which starts a fresh wait.
                            view?.reopenWaitingActivity(orderBundle)
                        } else if (response.requiredPoint.toDouble() > 0.0 && response.balancePoint.toDouble() > 0.0) {
                            view?.showBookingFailedAlertDialog(response.requiredPoint, response.balancePoint, response.pointMessage)
                        } else {
                            view?.showBookingFailedAlertDialog(if (response.errMessage != "") response.errMessage else "")
                        }
                    }
                ) { throwable ->
                    view?.showBookingFailedAlertDialog("")
                    // Reached for errors raised after onErrorReturn, for example while building
                    // the reopen bundle or parsing the point texts. It shows the booking-failed
                    // dialog with no message and records the same crash keys as the failure path
                    // above.
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("FUNCTION", "$TAG onRecreateDeliveryBooking")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("privilegeCardRecId", privilegeCardRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerMobileNo", passengerMobileNo)
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "addressFrom",
                        addressFrom.replace(",, ", ",")
                    )
                    FirebaseCrashlytics.getInstance().setCustomKey("addressTo", addressTo)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromCity", addressFromCity)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromState", addressFromState)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromLat", addressFromLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromLng", addressFromLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToLat", addressToLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToLng", addressToLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerLat", passengerLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerLng", passengerLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("estDistance", estDistance)
                    FirebaseCrashlytics.getInstance().setCustomKey("estDistance2", estDistance2)
                    FirebaseCrashlytics.getInstance().setCustomKey("fare", fare)
                    FirebaseCrashlytics.getInstance().setCustomKey("fare2", fare2)
                    FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", bookingDate)
                    FirebaseCrashlytics.getInstance().setCustomKey("currentState", currentState)
                    FirebaseCrashlytics.getInstance().setCustomKey("isAdvanceBooking", isAdvanceBooking)
                    FirebaseCrashlytics.getInstance().setCustomKey("messageToDriver", messageToDriver)
                    FirebaseCrashlytics.getInstance().setCustomKey("tipsToDriver", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("noOfPassenger", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("promoCodeRecId", promoCodeRecId)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("selectedTaxiTypeRecId", selectedTaxiTypeRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("currency", currency)
                    FirebaseCrashlytics.getInstance().setCustomKey("paymentType", paymentType)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromName", addressFromName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToName", addressToName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMid", addressMid)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMidName", addressMidName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMidLat", addressMidLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMidLng", addressMidLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("isBusiness", isBusiness)
                    FirebaseCrashlytics.getInstance().setCustomKey("totalDiscount", totalDiscount)
                    FirebaseCrashlytics.getInstance().setCustomKey("totalFare", totalFare)
                    FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", totalFare2)
                    FirebaseCrashlytics.getInstance().setCustomKey("cardNo", cardNo)
                    // The card token is a payment secret, only its presence is reported
                    FirebaseCrashlytics.getInstance().setCustomKey("tokenId", if (tokenId.isEmpty()) "" else "****")
                    FirebaseCrashlytics.getInstance().setCustomKey("eta", eta)
                    FirebaseCrashlytics.getInstance().setCustomKey("flatRateRecId", flatRateRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("switchRiderName", switchRiderName)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("switchRiderContact", switchRiderContact)
                    FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", dlbPoint)
                    FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("payBy", payBy)
                    FirebaseCrashlytics.getInstance().setCustomKey("recipientName", recipientName)
                    FirebaseCrashlytics.getInstance().setCustomKey("recipientContact", recipientPhoneNo)
                    FirebaseCrashlytics.getInstance().setCustomKey("pickupLocationDetail", senderLocationDetails)
                    FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail", recipientLocationDetails)
                    FirebaseCrashlytics.getInstance().setCustomKey("items", recipientDeliveryItems)
                    FirebaseCrashlytics.getInstance().setCustomKey("recipientName2", recipient2ndName)
                    FirebaseCrashlytics.getInstance().setCustomKey("recipientContact2", recipient2ndPhoneNo)
                    FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail2", recipient2ndLocationDetails)
                    FirebaseCrashlytics.getInstance().setCustomKey("items2", recipient2ndDeliveryItems)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Timber.tag(TAG).e("onRecreateDeliveryBooking $throwable")
                })
        } else {
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Recreate Transport Booking", Toast.LENGTH_SHORT)
            }
            if (interactor == null) return
            // The transport request sends the stored isAirport, tipsToDriver, noOfPassenger and
            // isSwitchRider values, sends addressFrom as stored, and carries no delivery fields.
            compositeDisposable.add(interactor!!.onRecreateTransportBooking(
                interactor!!.userRecId,
                privilegeCardRecId,
                passengerName,
                passengerMobileNo,
                addressFrom,
                addressTo,
                addressFromCity,
                addressFromState,
                addressFromLat,
                addressFromLng,
                addressToLat,
                addressToLng,
                passengerLat,
                passengerLng,
                isAirport,
                estDistance,
                estDistance2,
                fare,
                fare2,
                bookingDate,
                currentState,
                isAdvanceBooking,
                messageToDriver,
                tipsToDriver,
                noOfPassenger,
                promoCodeRecId,
                selectedTaxiTypeRecId,
                currency,
                paymentType,
                addressFromName,
                addressToName,
                addressMid,
                addressMidName,
                addressMidLat,
                addressMidLng,
                isBusiness,
                totalDiscount,
                totalFare,
                totalFare2,
                cardNo,
                tokenId,
                eta,
                flatRateRecId,
                isSwitchRider,
                switchRiderName,
                switchRiderContact,
                dlbPoint,
                pointRecId
            )
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .take(1)
                .onErrorReturn { throwable: Throwable ->
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("FUNCTION", "$TAG onRecreateTransportBooking")
                    // As on the delivery path, take(1) keeps the first answer. A failed request
                    // records the booking and becomes status "0", so the subscriber reopens no
                    // screen.
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("privilegeCardRecId", privilegeCardRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerMobileNo", passengerMobileNo)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFrom", addressFrom)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressTo", addressTo)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("addressFromCity", addressFromCity)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("addressFromState", addressFromState)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromLat", addressFromLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromLng", addressFromLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToLat", addressToLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToLng", addressToLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerLat", passengerLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerLng", passengerLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("estDistance", estDistance)
                    FirebaseCrashlytics.getInstance().setCustomKey("estDistance2", estDistance2)
                    FirebaseCrashlytics.getInstance().setCustomKey("fare", fare)
                    FirebaseCrashlytics.getInstance().setCustomKey("fare2", fare2)
                    FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", bookingDate)
                    FirebaseCrashlytics.getInstance().setCustomKey("currentState", currentState)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("isAdvanceBooking", isAdvanceBooking)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("messageToDriver", messageToDriver)
                    FirebaseCrashlytics.getInstance().setCustomKey("tipsToDriver", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("noOfPassenger", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("promoCodeRecId", promoCodeRecId)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("selectedTaxiTypeRecId", selectedTaxiTypeRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("currency", currency)
                    FirebaseCrashlytics.getInstance().setCustomKey("paymentType", paymentType)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("addressFromName", addressFromName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToName", addressToName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMid", addressMid)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("addressMidName", addressMidName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMidLat", addressMidLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMidLng", addressMidLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("isBusiness", isBusiness)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("totalDiscount", totalDiscount)
                    FirebaseCrashlytics.getInstance().setCustomKey("totalFare", totalFare)
                    FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", totalFare2)
                    FirebaseCrashlytics.getInstance().setCustomKey("cardNo", cardNo)
                    // The card token is a payment secret, only its presence is reported
                    FirebaseCrashlytics.getInstance().setCustomKey("tokenId", if (tokenId.isEmpty()) "" else "****")
                    FirebaseCrashlytics.getInstance().setCustomKey("eta", eta)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("flatRateRecId", flatRateRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("switchRiderName", switchRiderName)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("switchRiderContact", switchRiderContact)
                    FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", dlbPoint)
                    FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Timber.tag(TAG).e("onRecreateTransportBooking $throwable")
                    val response = MakeTransportBookingResponse()
                    response.responseStatus = "0"
                    return@onErrorReturn response
                }
                .subscribe(
                    { response ->
                        if (response.responseStatus == "1") {
                            val orderBundle = Bundle()
                            // As on the delivery path, the count is raised before it is written.
                            // ARG_ORDER_SERVICE keeps the current type instead of a fixed "D".
                            intNumberOfTry++
                            orderBundle.putString("ARG_ORDER_SERVICE", currentOrderServiceType)
                            orderBundle.putString("ARG_ORDER_ID", response.orderRecId)
                            orderBundle.putString("ARG_ORDER_PICKUP_ADDRESS", pickupAddress)
                            orderBundle.putString("ARG_ORDER_DROPOFF_ADDRESS", dropoffAddress)
                            orderBundle.putString(
                                "ARG_ORDER_2ND_DROPOFF_ADDRESS",
                                dropoff2ndAddress
                            )
                            orderBundle.putInt("ARG_ORDER_NUMBER_OF_TRY", intNumberOfTry)
                            orderBundle.putString("ARG_ORDER_PICKUP_LAT", pickupLat)
                            orderBundle.putString("ARG_ORDER_PICKUP_LNG", pickupLng)
                            orderBundle.putString("ARG_ORDER_PICKUP_STATE", pickupState)
                            orderBundle.putString(
                                "ARG_ORDER_PRIVILEGECARD_ID",
                                privilegeCardRecId
                            )
                            orderBundle.putString("ARG_ORDER_CUSTOMER_NAME", passengerName)
                            orderBundle.putString(
                                "ARG_ORDER_CUSTOMER_MOBILE_NO",
                                passengerMobileNo
                            )
                            orderBundle.putString("ARG_ORDER_ADDRESS_FROM", addressFrom)
                            orderBundle.putString("ARG_ORDER_ADDRESS_TO", addressTo)
                            orderBundle.putString(
                                "ARG_ORDER_ADDRESS_FROM_CITY",
                                addressFromCity
                            )
                            orderBundle.putString(
                                "ARG_ORDER_ADDRESS_FROM_STATE",
                                addressFromState
                            )
                            orderBundle.putString("ARG_ORDER_ADDRESS_FROM_LAT", addressFromLat)
                            orderBundle.putString("ARG_ORDER_ADDRESS_FROM_LNG", addressFromLng)
                            orderBundle.putString("ARG_ORDER_ADDRESS_TO_LAT", addressToLat)
                            orderBundle.putString("ARG_ORDER_ADDRESS_TO_LNG", addressToLng)
                            orderBundle.putString("ARG_ORDER_PASSENGER_LAT", passengerLat)
                            orderBundle.putString("ARG_ORDER_PASSENGER_LNG", passengerLng)
                            orderBundle.putString("ARG_ORDER_IS_AIRPORT", isAirport)
                            orderBundle.putString("ARG_ORDER_EST_DISTANCE", estDistance)
                            orderBundle.putString("ARG_ORDER_EST_DISTANCE_2", estDistance2)
                            orderBundle.putString("ARG_ORDER_FARE", fare)
                            orderBundle.putString("ARG_ORDER_FARE_2", fare2)
                            orderBundle.putString("ARG_ORDER_BOOKING_DATE", bookingDate)
                            orderBundle.putString(
                                "ARG_ORDER_MESSAGE_TO_DRIVER",
                                messageToDriver
                            )
                            orderBundle.putString("ARG_ORDER_TIPS_TO_DRIVER", tipsToDriver)
                            orderBundle.putString(
                                "ARG_ORDER_NUMBER_OF_PASSENGER",
                                noOfPassenger
                            )
                            orderBundle.putString("ARG_ORDER_PROMOCODE_ID", promoCodeRecId)
                            orderBundle.putString(
                                "ARG_ORDER_TAXIPRODUCT_ID",
                                selectedTaxiTypeRecId
                            )
                            orderBundle.putString("ARG_ORDER_CURRENCY", currency)
                            orderBundle.putString("ARG_ORDER_PAYMENT_TYPE", paymentType)
                            orderBundle.putString(
                                "ARG_ORDER_ADDRESS_FROM_NAME",
                                addressFromName
                            )
                            orderBundle.putString("ARG_ORDER_ADDRESS_TO_NAME", addressToName)
                            orderBundle.putString("ARG_ORDER_ADDRESS_MID", addressMid)
                            orderBundle.putString(
                                "ARG_ORDER_ADDRESS_MID_NAME",
                                addressMidName
                            )
                            orderBundle.putString(
                                "ARG_ORDER_ADDRESS_MID_LAT",
                                addressMidLat
                            )
                            orderBundle.putString(
                                "ARG_ORDER_ADDRESS_MID_LNG",
                                addressMidLng
                            )
                            orderBundle.putString("ARG_ORDER_IS_BUSINESS", isBusiness)
                            orderBundle.putString("ARG_ORDER_TOTAL_DISCOUNT", totalDiscount)
                            orderBundle.putString("ARG_ORDER_TOTAL_FARE", totalFare)
                            orderBundle.putString("ARG_ORDER_TOTAL_FARE_2", totalFare2)
                            orderBundle.putString("ARG_ORDER_CARD_NO", cardNo)
                            orderBundle.putString("ARG_ORDER_CARD_TOKEN_ID", tokenId)
                            orderBundle.putString("ARG_ORDER_ETA", eta)
                            orderBundle.putString("ARG_ORDER_FLATRATE_ID", flatRateRecId)
                            orderBundle.putString("ARG_ORDER_IS_SWITCH_RIDER", isSwitchRider)
                            orderBundle.putString("ARG_ORDER_RIDER_NAME", switchRiderName)
                            orderBundle.putString(
                                "ARG_ORDER_RIDER_CONTACT_NO",
                                switchRiderContact
                            )
                            orderBundle.putString("ARG_ORDER_TOTAL_POINT", dlbPoint)
                            orderBundle.putString("ARG_ORDER_POINT_ID", pointRecId)
                            orderBundle.putString("ARG_ORDER_PAY_BY", payBy)
                            // Delivery fields are copied here too, so whatever onSetup read is
                            // passed on unchanged even for a transport order.
                            orderBundle.putString(
                                "ARG_ORDER_SENDER_LOCATION_DETAILS",
                                senderLocationDetails
                            )
                            orderBundle.putString("ARG_ORDER_RECIPIENT_NAME", recipientName)
                            orderBundle.putString(
                                "ARG_ORDER_RECIPIENT_CONTACT_NO",
                                recipientPhoneNo
                            )
                            orderBundle.putString(
                                "ARG_ORDER_RECIPIENT_LOCATION_DETAILS",
                                recipientLocationDetails
                            )
                            orderBundle.putString(
                                "ARG_ORDER_RECIPIENT_ITEM_DELIVERY",
                                recipientDeliveryItems
                            )
                            orderBundle.putString(
                                "ARG_ORDER_2ND_RECIPIENT_NAME",
                                recipient2ndName
                            )
                            orderBundle.putString(
                                "ARG_ORDER_2ND_RECIPIENT_CONTACT_NO",
                                recipient2ndPhoneNo
                            )
                            orderBundle.putString(
                                "ARG_ORDER_2ND_RECIPIENT_LOCATION_DETAILS",
                                recipient2ndLocationDetails
                            )
                            orderBundle.putString(
                                "ARG_ORDER_2ND_RECIPIENT_ITEM_DELIVERY",
                                recipient2ndDeliveryItems
                            )
                            view?.reopenWaitingActivity(orderBundle)
                        } else if ( response.requiredPoint.toDouble() > 0.0 && response.balancePoint.toDouble() > 0.0 ) {
                            view?.showBookingFailedAlertDialog(response.requiredPoint, response.balancePoint, response.pointMessage)
                        } else {
                            view?.showBookingFailedAlertDialog(if (response.errMessage != "") response.errMessage else "")
                        }
                    }
                ) { throwable ->
                    view?.hideProgress()
                    // Together with the hideProgress call above, errors raised after onErrorReturn
                    // end in a toast here, where the delivery path shows the booking-failed dialog
                    // instead.
                    view?.showUnableToProceedToast()
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("FUNCTION", "$TAG onRecreateTransportBooking")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("privilegeCardRecId", privilegeCardRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerMobileNo", passengerMobileNo)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFrom", addressFrom)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressTo", addressTo)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("addressFromCity", addressFromCity)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("addressFromState", addressFromState)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromLat", addressFromLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressFromLng", addressFromLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToLat", addressToLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToLng", addressToLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerLat", passengerLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerLng", passengerLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("estDistance", estDistance)
                    FirebaseCrashlytics.getInstance().setCustomKey("estDistance2", estDistance2)
                    FirebaseCrashlytics.getInstance().setCustomKey("fare", fare)
                    FirebaseCrashlytics.getInstance().setCustomKey("fare2", fare2)
                    FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", bookingDate)
                    FirebaseCrashlytics.getInstance().setCustomKey("currentState", currentState)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("isAdvanceBooking", isAdvanceBooking)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("messageToDriver", messageToDriver)
                    FirebaseCrashlytics.getInstance().setCustomKey("tipsToDriver", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("noOfPassenger", "0")
                    FirebaseCrashlytics.getInstance().setCustomKey("promoCodeRecId", promoCodeRecId)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("selectedTaxiTypeRecId", selectedTaxiTypeRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("currency", currency)
                    FirebaseCrashlytics.getInstance().setCustomKey("paymentType", paymentType)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("addressFromName", addressFromName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressToName", addressToName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMid", addressMid)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("addressMidName", addressMidName)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMidLat", addressMidLat)
                    FirebaseCrashlytics.getInstance().setCustomKey("addressMidLng", addressMidLng)
                    FirebaseCrashlytics.getInstance().setCustomKey("isBusiness", isBusiness)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("totalDiscount", totalDiscount)
                    FirebaseCrashlytics.getInstance().setCustomKey("totalFare", totalFare)
                    FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", totalFare2)
                    FirebaseCrashlytics.getInstance().setCustomKey("cardNo", cardNo)
                    // The card token is a payment secret, only its presence is reported
                    FirebaseCrashlytics.getInstance().setCustomKey("tokenId", if (tokenId.isEmpty()) "" else "****")
                    FirebaseCrashlytics.getInstance().setCustomKey("eta", eta)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("flatRateRecId", flatRateRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("switchRiderName", switchRiderName)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("switchRiderContact", switchRiderContact)
                    FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", dlbPoint)
                    FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Timber.tag(TAG).e("onRecreateTransportBooking $throwable")
                })
        }
    }

    /**
     * Starts the status poll for currentOrderRecId and replaces any poll already running. Each
     * tick asks the interactor for the order's status at the pickup point and retries a failed
     * request every 5 seconds. A response without result data ends the poll through the error
     * handler. When a driver icon URL is set, the icon is downloaded and attached as a bitmap
     * before the answer reaches updateOrderStatus. onSetup must run first, because the request
     * uses the pickup coordinates, state and order id that onSetup stores.
     */
    override fun onRunAlarmService() {
        if (IS_DEBUG) {
            view?.showToastMessage("$TAG - Perform Run Alarm Timer", Toast.LENGTH_SHORT)
        }
        if (runAlarmServiceTimer != null) {
            runAlarmServiceTimer!!.dispose()
        }
        // interval(DELAY_TIMER, REFRESH_ALARM_INTERVAL_TIMER) fires the first poll 6 seconds after
        // this call and then every 5 seconds, at 6, 11, 16 s and so on.
        runAlarmServiceTimer = Observable.interval(DELAY_TIMER, REFRESH_ALARM_INTERVAL_TIMER, TimeUnit.SECONDS)
            .compose(schedulerProvider.ioToMainObservableScheduler())
            .flatMap {
                interactor?.let { it ->
                    val latLng = LatLng(pickupLat.toDouble(), pickupLng.toDouble())
                    it.performAlarmService(
                        it.userRecId, latLng, pickupState, currentOrderRecId
                    )
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn { throwable: Throwable ->
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG performAlarmService"
                            )
                            // The crash keys rebuild the LatLng text from the pickup fields to
                            // record which position was polled.
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                            FirebaseCrashlytics.getInstance().setCustomKey("latLng", LatLng(
                                pickupLat.toDouble(), pickupLng.toDouble()).toString())
                            FirebaseCrashlytics.getInstance().setCustomKey("pickupState", pickupState)
                            FirebaseCrashlytics.getInstance().setCustomKey("currentOrderRecId", currentOrderRecId)
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                            Timber.tag(TAG).e("performAlarmService $throwable")
                            null
                        }
                        .retryWhen { error: Observable<Throwable> ->
                            error.flatMap {
                                // retryWhen resubscribes to the status request 5 seconds after
                                // each error that reaches it, with no limit on attempts while the
                                // poll is alive.
                                Observable.timer(5, TimeUnit.SECONDS)
                            }
                        }
                }
            }
            .switchMap { alarmResponse: AlarmServiceResponse ->
                alarmResponse.result?.let {
                    // A response without result data is turned into an error. Nothing below
                    // retries it, so it ends the poll and reaches the error handler, which shows
                    // the unable-to-proceed dialog.
                    Observable.just(it)
                } ?: Observable.error(Throwable("0"))
            }
            .switchMap { result: AlarmServiceResponseData ->
                if (result.driverTaxiIcon != "") {
                    // switchMap drops an icon download that is still running when a newer poll
                    // answer arrives, so only the newest answer is passed on.
                    Observable.just(result)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .concatMap { _: AlarmServiceResponseData ->
                            interactor?.let { waitingDriverInteractor ->
                                waitingDriverInteractor.convertUrlToBitmap(result.driverTaxiIcon)
                                    ?.compose(schedulerProvider.ioToMainObservableScheduler())
                                    ?.map { bitmap: Bitmap? ->
                                        result.bmpIconMap = bitmap
                                        // The downloaded bitmap is stored on the same result
                                        // object; convertResponseToObj later copies it into
                                        // bmpIconMap.
                                        result
                                    }
                            }
                        }
                        .onErrorReturn { throwable: Throwable ->
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG convertUrlToBitmap"
                            )
                            // Download errors are logged here and then retried after 5 seconds by
                            // the retryWhen below, in the same way as the status request.
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                            Timber.tag(TAG).e("performAlarmService $throwable")
                            null
                        }
                        .retryWhen { error: Observable<Throwable> ->
                            error.flatMap {
                                Observable.timer(5, TimeUnit.SECONDS)
                            }
                        }
                } else {
                    // An answer without an icon URL passes straight through with no download.
                    Observable.just(result)
                }
            }
            // The poll answers on the HTTP thread; the screen is updated on the main thread.
            .compose(schedulerProvider.ioToMainObservableScheduler())
            .subscribe(
                { result: AlarmServiceResponseData? ->
                    result?.let {
                        // Null answers are skipped; every other answer goes to updateOrderStatus
                        // on the main thread.
                        it -> updateOrderStatus(it)
                    }
                }
            ) { throwable: Throwable ->
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "FUNCTION",
                    "$TAG performAlarmService"
                )
                // Reached when the poll ends with an error that no retry handled, such as a
                // response without result data. The subscription is over at this point, and only a
                // new onRunAlarmService call starts polling again.
                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                FirebaseCrashlytics.getInstance().setCustomKey("latLng", LatLng(
                    pickupLat.toDouble(), pickupLng.toDouble()).toString())
                FirebaseCrashlytics.getInstance().setCustomKey("pickupState", pickupState)
                FirebaseCrashlytics.getInstance().setCustomKey("currentOrderRecId", currentOrderRecId)
                FirebaseCrashlytics.getInstance().recordException(throwable)
                view?.showUnableToProceedDialog()
                Timber.tag(TAG).e("runAlarmServiceTimer $throwable")
            }
    }

    /**
     * Loads the order from the ARG_ORDER bundle into the fields, then starts the waiting display.
     * Each string key falls back to an empty string, the try count to 1 and the status to "P".
     * Status P or S starts the waiting countdown, and any other status goes straight to
     * countdownTimerFinish. When ARG_ORDER is missing the method does nothing, not even start the
     * pulse.
     */
    override fun onSetup(bundle: Bundle) {
        val orderBundle = bundle.getBundle("ARG_ORDER")
        if (orderBundle != null) {
            // An empty service type later takes the transport path in onRetryBookingClick.
            currentOrderServiceType = orderBundle.getString("ARG_ORDER_SERVICE", "")
            currentOrderRecId = orderBundle.getString("ARG_ORDER_ID", "")
            pickupAddress = orderBundle.getString("ARG_ORDER_PICKUP_ADDRESS", "")
            dropoffAddress = orderBundle.getString("ARG_ORDER_DROPOFF_ADDRESS", "")
            dropoff2ndAddress = orderBundle.getString("ARG_ORDER_2ND_DROPOFF_ADDRESS", "")
            // A new booking carries no try count: it is the first try, so the first failure
            // retries once (the retry is sent with 2).
            intNumberOfTry = orderBundle.getInt("ARG_ORDER_NUMBER_OF_TRY", 1)
            pickupLat = orderBundle.getString("ARG_ORDER_PICKUP_LAT", "")
            pickupLng = orderBundle.getString("ARG_ORDER_PICKUP_LNG", "")
            pickupState = orderBundle.getString("ARG_ORDER_PICKUP_STATE", "")
            privilegeCardRecId = orderBundle.getString("ARG_ORDER_PRIVILEGECARD_ID", "")
            passengerName = orderBundle.getString("ARG_ORDER_CUSTOMER_NAME", "")
            passengerMobileNo = orderBundle.getString("ARG_ORDER_CUSTOMER_MOBILE_NO", "")
            addressFrom = orderBundle.getString("ARG_ORDER_ADDRESS_FROM", "")
            addressTo = orderBundle.getString("ARG_ORDER_ADDRESS_TO", "")
            addressFromCity = orderBundle.getString("ARG_ORDER_ADDRESS_FROM_CITY", "")
            addressFromState = orderBundle.getString("ARG_ORDER_ADDRESS_FROM_STATE", "")
            addressFromLat = orderBundle.getString("ARG_ORDER_ADDRESS_FROM_LAT", "")
            addressFromLng = orderBundle.getString("ARG_ORDER_ADDRESS_FROM_LNG", "")
            addressToLat = orderBundle.getString("ARG_ORDER_ADDRESS_TO_LAT", "")
            addressToLng = orderBundle.getString("ARG_ORDER_ADDRESS_TO_LNG", "")
            passengerLat = orderBundle.getString("ARG_ORDER_PASSENGER_LAT", "")
            passengerLng = orderBundle.getString("ARG_ORDER_PASSENGER_LNG", "")
            isAirport = orderBundle.getString("ARG_ORDER_IS_AIRPORT", "")
            estDistance = orderBundle.getString("ARG_ORDER_EST_DISTANCE", "")
            estDistance2 = orderBundle.getString("ARG_ORDER_EST_DISTANCE_2", "")
            fare = orderBundle.getString("ARG_ORDER_FARE", "")
            fare2 = orderBundle.getString("ARG_ORDER_FARE_2", "")
            bookingDate = orderBundle.getString("ARG_ORDER_BOOKING_DATE", "")

            messageToDriver = orderBundle.getString("ARG_ORDER_MESSAGE_TO_DRIVER", "")
            tipsToDriver = orderBundle.getString("ARG_ORDER_TIPS_TO_DRIVER", "")
            noOfPassenger = orderBundle.getString("ARG_ORDER_NUMBER_OF_PASSENGER", "")
            promoCodeRecId = orderBundle.getString("ARG_ORDER_PROMOCODE_ID", "")
            selectedTaxiTypeRecId = orderBundle.getString("ARG_ORDER_TAXIPRODUCT_ID", "")
            currency = orderBundle.getString("ARG_ORDER_CURRENCY", "")
            paymentType = orderBundle.getString("ARG_ORDER_PAYMENT_TYPE", "")
            addressFromName = orderBundle.getString("ARG_ORDER_ADDRESS_FROM_NAME", "")
            addressToName = orderBundle.getString("ARG_ORDER_ADDRESS_TO_NAME", "")
            addressMid = orderBundle.getString("ARG_ORDER_ADDRESS_MID", "")
            addressMidName = orderBundle.getString("ARG_ORDER_ADDRESS_MID_NAME", "")
            addressMidLat = orderBundle.getString("ARG_ORDER_ADDRESS_MID_LAT", "")
            addressMidLng = orderBundle.getString("ARG_ORDER_ADDRESS_MID_LNG", "")
            isBusiness = orderBundle.getString("ARG_ORDER_IS_BUSINESS", "")
            totalDiscount = orderBundle.getString("ARG_ORDER_TOTAL_DISCOUNT", "")
            totalFare = orderBundle.getString("ARG_ORDER_TOTAL_FARE", "")
            totalFare2 = orderBundle.getString("ARG_ORDER_TOTAL_FARE_2", "")
            cardNo = orderBundle.getString("ARG_ORDER_CARD_NO", "")
            tokenId = orderBundle.getString("ARG_ORDER_CARD_TOKEN_ID", "")
            eta = orderBundle.getString("ARG_ORDER_ETA", "")
            flatRateRecId = orderBundle.getString("ARG_ORDER_FLATRATE_ID", "")
            isSwitchRider = orderBundle.getString("ARG_ORDER_IS_SWITCH_RIDER", "")
            switchRiderName = orderBundle.getString("ARG_ORDER_RIDER_NAME", "")
            switchRiderContact = orderBundle.getString("ARG_ORDER_RIDER_CONTACT_NO", "")
            dlbPoint = orderBundle.getString("ARG_ORDER_TOTAL_POINT", "")
            pointRecId = orderBundle.getString("ARG_ORDER_POINT_ID", "")
            payBy = orderBundle.getString("ARG_ORDER_PAY_BY", "")
            senderLocationDetails = orderBundle.getString(
                "ARG_ORDER_SENDER_LOCATION_DETAILS",
                ""
            )
            recipientName = orderBundle.getString("ARG_ORDER_RECIPIENT_NAME", "")
            recipientPhoneNo =
                orderBundle.getString("ARG_ORDER_RECIPIENT_CONTACT_NO", "")
            recipientLocationDetails = orderBundle.getString(
                "ARG_ORDER_RECIPIENT_LOCATION_DETAILS",
                ""
            )
            recipientDeliveryItems = orderBundle.getString(
                "ARG_ORDER_RECIPIENT_ITEM_DELIVERY",
                ""
            )
            recipient2ndName = orderBundle.getString("ARG_ORDER_2ND_RECIPIENT_NAME", "")
            recipient2ndPhoneNo =
                orderBundle.getString("ARG_ORDER_2ND_RECIPIENT_CONTACT_NO", "")
            recipient2ndLocationDetails =
                orderBundle.getString("ARG_ORDER_2ND_RECIPIENT_LOCATION_DETAILS", "")
            recipient2ndDeliveryItems = orderBundle.getString(
                "ARG_ORDER_2ND_RECIPIENT_ITEM_DELIVERY",
                ""
            )

            // A bundle without ARG_ORDER_STATUS, such as the one built by onRetryBookingClick,
            // counts as "P".
            val orderStatus = orderBundle.getString("ARG_ORDER_STATUS", "P")
            // The pulse starts for every status, including those that go straight to
            // countdownTimerFinish, which stops it again on a later try.
            view?.startPulsator()
            if (orderStatus != "" && (orderStatus == "P" || orderStatus == "S")) {
                view?.setPickupAddress(addressFromName)
                view?.setDropoffAddress(addressToName)
                // With a second drop-off, the first label shows the middle stop and the second
                // label the final stop, overwriting the setDropoffAddress call just above. For
                // example, a trip A to B to C shows B and then C.
                if (dropoff2ndAddress.isNotEmpty()) {
                    view?.setDropoffAddress(addressMidName)
                    view?.set2ndDropoffAddress(addressToName)
                }
                // ORDER_WAITING_TIME is in seconds, so the default of 41 gives 41000 ms.
                var timerLimit = ORDER_WAITING_TIME * 1000
                if (isAlarm) {
                    view?.startSearchingDriver()
                    view?.hideCancelCountdownTimer()
                    // 35000 ms equals the 35-second threshold in onTick, so an isAlarm wait has no
                    // cancel-countdown phase and shows the searching look from the first tick.
                    timerLimit = 35000
                }
                // A limit of 0 or less, for example with ORDER_WAITING_TIME set to 0, skips the
                // wait and fails the order at once.
                if (timerLimit > 0) {
                    mCountDownTimer = object : CountDownTimer(timerLimit.toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Ticks with more than 35 seconds left form the cancel-countdown
                            // phase, and the rest form the searching phase. With 41000 ms, the
                            // ticks at about 41 to 36 s lower intCancelCountDown from 6 to 0 while
                            // the view shows 5 down to 1, and the tick at about 35 s switches to
                            // searching.
                            val seconds = millisUntilFinished / 1000
                            if (seconds > 35) {
                                intCancelCountDown -= 1
                                if (intCancelCountDown > 0) {
                                    view?.setCancelCountdownTimer(
                                        intCancelCountDown
                                    )
                                }
                            } else {
                                // isSearching flips only once, so the colour transition starts a
                                // single time, while startSearchingDriver and
                                // hideCancelCountdownTimer repeat on each later tick.
                                if (isSearching) {
                                    isSearching = false
                                    view?.startWaitingBackgroundColorTransition()
                                }
                                view?.startSearchingDriver()
                                view?.hideCancelCountdownTimer()
                            }
                        }

                        // The end of the countdown only hides the cancel countdown. Success or
                        // failure comes from the poll through updateOrderStatus.
                        override fun onFinish() {
                            view?.hideCancelCountdownTimer()
                        }
                    }.start()
                } else {
                    countdownTimerFinish()
                }
            } else {
                // Order no available
                countdownTimerFinish()
            }
        }
    }

    companion object {
        /**
         * Prefix for the debug toasts, the FUNCTION crash keys and the log tags.
         */
        internal val TAG = WaitingDriverPresenter::class.java.simpleName

        /**
         * Seconds before the first status poll.
         */
        val DELAY_TIMER = 6L
        /**
         * Seconds between status polls after the first one.
         */
        val REFRESH_ALARM_INTERVAL_TIMER = 5L
        /**
         * Waiting time in seconds. It is declared var, so it can be changed while the app runs,
         * and a value of 0 or less makes onSetup fail the order at once.
         */
        var ORDER_WAITING_TIME = 41
    }

}
