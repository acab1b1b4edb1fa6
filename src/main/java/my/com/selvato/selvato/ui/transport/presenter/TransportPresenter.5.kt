/*
 * Turns booking state kept in private fields (stops, taxi type, fares, payment method, passenger,
 * promo) into one CreateBookingRequest when the booking action fires, and reports the outcome to
 * the view. onBookingClick reads every field and builds address strings and card details. It sends
 * the request through the interactor's makeBooking call. On failure it writes the booking values
 * to Crashlytics as custom keys and logs through Timber. The result is then moved to the UI
 * scheduler and passed to the view as a success or an error. mPassenger must be assigned before
 * onBookingClick runs.
 */
package my.com.selvato.selvato.ui.transport.presenter

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPaymentType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.model.RxEvent
import my.com.selvato.selvato.network.RequestParams
import my.com.selvato.selvato.network.maketransportbooking.CreateBookingRequest
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.CardType
import my.com.selvato.selvato.utils.Constants
import my.com.selvato.selvato.utils.ResponseCode
import my.com.selvato.selvato.model.RxBus
import my.com.selvato.selvato.utils.SchedulerProvider
import my.com.selvato.selvato.utils.TripCategoryType
import my.com.selvato.selvato.utils.toStringTwoDecimal
import timber.log.Timber

/**
 * MVP presenter for the transport screen, generic over its view and interactor. The interactor,
 * scheduler provider and composite disposable are handed straight to BasePresenter.
 */
class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor> @Inject internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(
    interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = disposable
), TransportMVPPresenter<V, I> {

    /**
     * Pickup stop. When it is null, the request gets "0.0" coordinates and an address made only of
     * "-" placeholders.
     */
    private var pickupLocation: ObjLocation? = null
    /**
     * First drop-off. When dropoff2ndLocation is also set, this becomes the middle stop and the
     * second one is sent as the final destination.
     */
    private var dropoffLocation: ObjLocation? = null
    /**
     * Optional second drop-off. Being null or not decides which stop fills the destination and
     * "mid" fields, both in the request and in the crash keys.
     */
    private var dropoff2ndLocation: ObjLocation? = null
    private var selectedTaxiType: ObjTaxiType? = null
    /**
     * ETA and the two distance strings are passed through unchanged to the request and the crash
     * keys.
     */
    private var totalETA: String = ""
    private var totalDistance: String = ""
    private var totalDistance2: String = ""
    /**
     * Starts as a plain ObjPaymentMethod. Its type string picks the card branch in onBookingClick
     * and, upper-cased, is sent as the payment type.
     */
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException, even
     * behind the ?. calls below.
     */
    private lateinit var mPassenger: Passenger
    /**
     * Passenger's own position. Each coordinate is sent as "0.0" while it is null.
     */
    private var mPassengerLocation: LatLng? = null

    /**
     * Advance-booking flag and date, sent as given. The crash key turns the flag into "1" or "0".
     */
    private var isAdvancedBooking = false
    private var advancedBookingDate: String = ""
    private var messageToDriver: String = ""
    /**
     * Compared case-insensitively with TripCategoryType.BUSINESS to set the isBusiness crash key
     * to "1" or "0".
     */
    private var tripCategory: String = ""
    /**
     * Fare values are kept as strings and sent without any parsing or recalculation.
     */
    private var selectedFlatRateRECID: String = ""
    private var selectedFare: String = ""
    private var selectedFare2: String = ""
    private var selectedTotalFare: String = ""
    private var selectedTotalFare2: String = ""
    /**
     * The promo discount is a Double, formatted with toStringTwoDecimal for the request and set
     * raw as a crash key.
     */
    private var promoCodeRecId: String = ""
    private var promoCodeDiscount: Double = 0.0
    /**
     * Defaults to "MYR" and is sent unchanged as the booking currency.
     */
    private var selectedCurrency: String = "MYR"

    /**
     * Builds and sends the booking request from the current fields. All address, card and point
     * values start empty (dlbPoint at 0), so every branch that skips a value leaves its default in
     * the request.
     */
    override fun onBookingClick() {
        var addressFrom = ""
        var addressFromName = ""
        var addressTo = ""
        var addressToName = ""
        var addressTo2nd = ""
        var addressToLat = ""
        var addressToLng = ""
        var addressTo2ndLat = ""
        var addressTo2ndLng = ""
        var privilegeCardRecId = ""
        var dlbPoint = 0
        var pointRecId = ""
        var cardNo = ""
        var cardTokenId = ""

        // Card details are read only when the passenger has a privilege card number. Otherwise the
        // privilege, point and card values all stay empty or zero, whatever payment method is
        // selected.
        if (mPassenger?.privilegeCardNo.isNullOrEmpty()) {
            privilegeCardRecId = ""
            pointRecId = ""
            dlbPoint = 0
        } else {
            // The privilege card number itself is sent as privilegeCardRecId. The repeated
            // emptiness check here always takes the non-empty side.
            privilegeCardRecId = if (mPassenger?.privilegeCardNo.isNullOrEmpty()) "" else mPassenger?.privilegeCardNo as String

            // A privilege-card payment sends no card number or token. A card payment reads both
            // from the credit-card object. Any other type leaves them empty.
            when (selectedPaymentMethod.type) {
                CardType.PRIVILEGE_CARD.type -> {
                    cardNo = ""
                    cardTokenId = ""
                }
                CardType.CARD.type -> {
                    // The cast requires that a method tagged CARD is an ObjPaymentCreditCard.
                    // Otherwise it throws ClassCastException before anything is sent.
                    cardNo = (selectedPaymentMethod as ObjPaymentCreditCard).cardNo.toString()
                    cardTokenId = (selectedPaymentMethod as ObjPaymentCreditCard).tokenId.toString()
                }
            }
        }

        // A missing interactor or ENV counts as 0. Any ENV of 1 or more replaces every address and
        // destination coordinate with the "ENV_TEST" marker, while addressFromName and
        // addressToName stay empty.
        if ((interactor?.getENV() ?: 0) >= 1) {
            addressFrom = "ENV_TEST"
            addressTo = "ENV_TEST"
            addressTo2nd = "ENV_TEST"
            addressToLat = "ENV_TEST"
            addressToLng = "ENV_TEST"
            addressTo2ndLat = "ENV_TEST"
            addressTo2ndLng = "ENV_TEST"
        } else {
            // Format is "address address2, postcode, state", with "-" for a missing address,
            // postcode or state. Example: address "12 Jalan A", address2 "", postcode "", state
            // "Selangor" gives "12 Jalan A , -, Selangor".
            addressFrom = "${if (pickupLocation?.locationAddress.isNullOrEmpty()) "-" else pickupLocation?.locationAddress} ${if (pickupLocation?.locationAddress2?.isNullOrEmpty() == true) "" else pickupLocation?.locationAddress2}, ${if (pickupLocation?.postCode.isNullOrEmpty()) "-" else pickupLocation?.postCode}, ${if (pickupLocation?.locationState.isNullOrEmpty()) "-" else pickupLocation?.locationState}"
            addressFromName = if (pickupLocation?.locationName.isNullOrEmpty()) "" else pickupLocation?.locationName.orEmpty()
            addressTo = "${if (dropoffLocation?.locationAddress.isNullOrEmpty()) "-" else dropoffLocation?.locationAddress} ${if (dropoffLocation?.locationAddress2?.isNullOrEmpty() == true) "" else dropoffLocation?.locationAddress2}, ${if (dropoffLocation?.postCode.isNullOrEmpty()) "-" else dropoffLocation?.postCode}, ${if (dropoffLocation?.locationState.isNullOrEmpty()) "-" else dropoffLocation?.locationState}"
            // Stays empty without a second drop-off, so the ifEmpty fallbacks in the request pick
            // the first drop-off instead.
            addressTo2nd = if (dropoff2ndLocation == null) "" else "${if (dropoff2ndLocation?.locationAddress.isNullOrEmpty()) "-" else dropoff2ndLocation?.locationAddress} ${if (dropoff2ndLocation?.locationAddress2?.isNullOrEmpty() == true) "" else dropoff2ndLocation?.locationAddress2}, ${if (dropoff2ndLocation?.postCode.isNullOrEmpty()) "-" else dropoff2ndLocation?.postCode}, ${if (dropoff2ndLocation?.locationState.isNullOrEmpty()) "-" else dropoff2ndLocation?.locationState}"
            // The destination name comes only from the second drop-off, so it stays empty on
            // single-stop trips.
            addressToName = dropoff2ndLocation?.locationName.orEmpty()
            // Coordinates become empty strings when the stop or its LatLng is null. An empty
            // second-stop pair falls back to the first drop-off in the request.
            addressToLat = "${dropoffLocation?.getlatlng()?.latitude ?: ""}"
            addressToLng = "${dropoffLocation?.getlatlng()?.longitude ?: ""}"
            addressTo2ndLat = "${dropoff2ndLocation?.getlatlng()?.latitude ?: ""}"
            addressTo2ndLng = "${dropoff2ndLocation?.getlatlng()?.longitude ?: ""}"
        }

        // Without an interactor nothing is sent and the view gets no callback.
        interactor?.let {
            // rxkotlin's plusAssign adds the subscription to disposableRxBus, so clearing that
            // composite cancels a booking call still in flight.
            disposableRxBus += it.makeBooking(
                CreateBookingRequest(
                    null, null,
                    interactor?.getUserRecId().orEmpty(),
                    "Android",
                    "${interactor?.getDeviceID()}",
                    interactor?.getDeviceDetails().orEmpty(),
                    RequestParams().getVersionName(applicationContext),
                    RequestParams().getVersionCode(applicationContext),
                    privilegeCardRecId,
                    "1",
                    "",
                    (if (mPassenger?.name.isNullOrEmpty()) "" else mPassenger?.name),
                    (if (mPassenger?.phoneNo.isNullOrEmpty()) "" else mPassenger?.phoneNo),
                    addressFrom,
                    if (addressFrom.isNotEmpty()) pickupLocation?.locationState.toString() else "Selangor",
                    "${if (pickupLocation != null && pickupLocation?.getlatlng()?.latitude != null) pickupLocation?.getlatlng()?.latitude else 0.0}",
                    "${if (pickupLocation != null && pickupLocation?.getlatlng()?.latitude != null) pickupLocation?.getlatlng()?.longitude else 0.0}",
                    addressTo2nd.ifEmpty { addressTo },
                    addressTo2ndLat.ifEmpty { addressToLat },
                    addressTo2ndLng.ifEmpty { addressToLng },
                    if (mPassengerLocation != null) "${mPassengerLocation?.latitude}" else "0.0",
                    if (mPassengerLocation != null) "${mPassengerLocation?.longitude}" else "0.0",
                    "0",
                    if (dlbPoint > 1) userFeedback.toJsonString() else null,
                    totalDistance,
                    totalDistance2,
                    null,
                    null,
                    selectedFare,
                    selectedFare2,
                    advancedBookingDate,
                    pickupLocation?.locationState.toString(),
                    isAdvancedBooking,
                    messageToDriver,
                    null,
                    null,
                    promoCodeRecId,
                    "${selectedTaxiType?.taxiTypeRECID}",
                    selectedCurrency,
                    selectedPaymentMethod.type.uppercase(),
                    addressFromName,
                    addressToName,
                    addressTo,
                    dropoffLocation?.locationName.toString(),
                    addressToLat,
                    addressToLng,
                    totalETA,
                    selectedFlatRateRECID,
                    mPassenger?.name,
                    mPassenger?.phoneNo,
                    dlbPoint,
                    pointRecId,
                    cardTokenId,
                    BuildConfig.VERSION_CODE == 1,
                    tripCategory,
                    promoCodeDiscount.toStringTwoDecimal(),
                    selectedTotalFare,
                    selectedTotalFare2,
                    cardNo
                )
            ).doOnError { error ->
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onCreateBooking")
                // Each custom key records the values sent in the request, so a crash report shows
                // the failed booking. Several keys fall back differently from the request, for
                // example state "Selangor" and unformatted raw coordinates.
                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", "${interactor?.getUserRecId()}")
                FirebaseCrashlytics.getInstance().setCustomKey("privilegeCardRecId", privilegeCardRecId)
                FirebaseCrashlytics.getInstance().setCustomKey("passengerMobileNo", mPassenger.phoneNo)
                FirebaseCrashlytics.getInstance().setCustomKey("addressFrom", addressFrom.replace(",, ", ","))
                // With a second drop-off, addressTo is logged as the final destination and the
                // first drop-off moves to the addressMid keys below.
                FirebaseCrashlytics.getInstance().setCustomKey("addressTo", if (dropoff2ndLocation == null) addressTo else addressTo2nd)
                FirebaseCrashlytics.getInstance().setCustomKey("addressFromCity", pickupLocation?.locationAddress ?: "")
                FirebaseCrashlytics.getInstance().setCustomKey("addressFromState", pickupLocation?.locationState ?: "Selangor")
                FirebaseCrashlytics.getInstance().setCustomKey("addressFromLat", "${pickupLocation?.getlatlng()?.latitude}")
                FirebaseCrashlytics.getInstance().setCustomKey("addressFromLng", "${pickupLocation?.getlatlng()?.longitude}")
                FirebaseCrashlytics.getInstance().setCustomKey("addressToLat", if (dropoff2ndLocation == null) addressToLat else addressTo2ndLat)
                FirebaseCrashlytics.getInstance().setCustomKey("addressToLng", if (dropoff2ndLocation == null) addressToLng else addressTo2ndLng)
                FirebaseCrashlytics.getInstance().setCustomKey("passengerLat", "${mPassengerLocation?.latitude}")
                FirebaseCrashlytics.getInstance().setCustomKey("passengerLng", "${mPassengerLocation?.longitude}")
                FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
                FirebaseCrashlytics.getInstance().setCustomKey("estDistance", totalDistance)
                FirebaseCrashlytics.getInstance().setCustomKey("estDistance2", totalDistance2)
                FirebaseCrashlytics.getInstance().setCustomKey("fare", selectedFare)
                FirebaseCrashlytics.getInstance().setCustomKey("fare2", selectedFare2)
                FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", advancedBookingDate)
                FirebaseCrashlytics.getInstance().setCustomKey("currentState", pickupLocation?.locationState.orEmpty())
                FirebaseCrashlytics.getInstance().setCustomKey("isAdvanceBooking", if (isAdvancedBooking) "1" else "0")
                FirebaseCrashlytics.getInstance().setCustomKey("messageToDriver", messageToDriver)
                FirebaseCrashlytics.getInstance().setCustomKey("tipsToDriver", "0")
                FirebaseCrashlytics.getInstance().setCustomKey("noOfPassenger", "0")
                FirebaseCrashlytics.getInstance().setCustomKey("promoCodeRecId", promoCodeRecId)
                FirebaseCrashlytics.getInstance().setCustomKey("selectedTaxiTypeRecId", selectedTaxiType?.taxiTypeRECID.orEmpty())
                FirebaseCrashlytics.getInstance().setCustomKey("currency", selectedCurrency)
                FirebaseCrashlytics.getInstance().setCustomKey("paymentType", selectedPaymentMethod.type.uppercase())
                FirebaseCrashlytics.getInstance().setCustomKey("addressFromName", pickupLocation?.locationName.orEmpty())
                FirebaseCrashlytics.getInstance().setCustomKey("addressToName", dropoff2ndLocation?.locationName.orEmpty())
                FirebaseCrashlytics.getInstance().setCustomKey("addressMid", if (dropoff2ndLocation != null) addressTo else "")
                FirebaseCrashlytics.getInstance().setCustomKey("addressMidName", if (dropoff2ndLocation != null) dropoffLocation?.locationName!! else "")
                FirebaseCrashlytics.getInstance().setCustomKey("addressMidLat", if (dropoff2ndLocation != null) addressToLat else "")
                FirebaseCrashlytics.getInstance().setCustomKey("addressMidLng", if (dropoff2ndLocation != null) addressToLng else "")
                FirebaseCrashlytics.getInstance().setCustomKey("isBusiness", if (tripCategory.uppercase() == TripCategoryType.BUSINESS.type.uppercase()) "1" else "0")
                FirebaseCrashlytics.getInstance().setCustomKey("totalDiscount", promoCodeDiscount)
                FirebaseCrashlytics.getInstance().setCustomKey("totalFare", selectedTotalFare)
                FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", selectedTotalFare2)
                // Only the last digits of the card and no payment token go into crash reports
                FirebaseCrashlytics.getInstance().setCustomKey("cardNo", cardNo.takeLast(4))
                FirebaseCrashlytics.getInstance().setCustomKey("tokenId", if (cardTokenId.isEmpty()) "" else "****")
                FirebaseCrashlytics.getInstance().setCustomKey("eta", totalETA)
                FirebaseCrashlytics.getInstance().setCustomKey("flatRateRecId", selectedFlatRateRECID)
                FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
                FirebaseCrashlytics.getInstance().setCustomKey("switchRiderName", mPassenger.name)
                FirebaseCrashlytics.getInstance().setCustomKey("switchRiderContact", mPassenger.phoneNo)
                FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", dlbPoint)
                FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId)
                // doOnError only observes the failure: the error keeps flowing to the subscribe
                // error callback after it is recorded here.
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.tag(TAG).e("onCreateBooking $error")

                null
            }.observeOn(schedulerProvider.ui).subscribe({ response ->
                if (response?.statusCode == ResponseCode.SUCCESS_CODE) {
                    getView()?.onSuccessCreateBooking(response)
                } else {
                    getView()?.onErrorCreateBooking(response?.msg)
                }
            }, {
                // Stream errors, including failures already logged in doOnError, reach the view
                // with a null message.
                getView()?.onErrorCreateBooking(null)
            })
        }
    }

    companion object {
        /**
         * Simple class name, used as the Timber tag and in the Crashlytics FUNCTION key.
         */
        private val TAG: String = TransportPresenter::class.java.simpleName
    }

}
