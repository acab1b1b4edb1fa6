/*
 * Turns the trip the user has built up into a single transport booking request and reports the
 * result to the view. Pickup, up to two drop-offs, taxi type, fares, payment method, rider details
 * and booking options are kept in private mutable fields. onBookingClick reads them all at one
 * time. It first checks whether the booking may go ahead, then builds display addresses and
 * payment values, and then sends one onCreateBooking call through the interactor. The result
 * arrives on the main scheduler as onBookingSuccess or onBookingFail on the view.
 */
package my.com.selvato.selvato.ui.transport.presenter

import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.network.maketransportbooking.MakeTransportBookingResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.AdvancedBookingType
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider
import my.com.selvato.selvato.utils.TripCategoryType

/**
 * Generic over the view and interactor contracts so the same presenter can be injected with any
 * implementations of TransportMVPView and TransportMVPInteractor.
 */
class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor>
@Inject internal constructor(interactor: I, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) : BasePresenter<V, I>(interactor = interactor,
        schedulerProvider = schedulerProvider,
        compositeDisposable = compositeDisposable), TransportMVPPresenter<V, I> {

    companion object {
        /**
         * Exposes the simple class name, which onBookingClick also uses as the prefix of its debug
         * toast.
         */
        fun getTAG(): String {
            return TAG
        }

        private val TAG = TransportPresenter::class.java.simpleName
    }

    /**
     * Declared lateinit, so it must be assigned before onBookingClick runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mPassenger: Passenger
    /**
     * When null, the passenger latitude and longitude sent with the booking become the text
     * "null", because a nullable value's toString gives that.
     */
    private var mPassengerLocation: LatLng? = null
    private var pickupLocation: ObjLocation? = null
    private var dropoffLocation: ObjLocation? = null
    /**
     * When set, this location becomes the booking's final destination, and dropoffLocation is sent
     * in the second-destination fields instead.
     */
    private var dropoff2ndLocation: ObjLocation? = null
    private var selectedTaxiType: ObjTaxiType? = null
    private var isAirport = false
    private var totalETA = ""
    private var totalDistance = ""
    private var totalDistance2 = ""
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var advancedBookingDate = ""
    private var isAdvancedBooking = false
    private var messageToDriver = ""
    private var tipsToDriver = ""
    private var tripCategory = ""
    private var selectedFlatRateRECID = ""
    private var selectedFare = ""
    private var selectedFare2 = ""
    private var selectedTotalFare = ""
    private var selectedTotalFare2 = ""
    private var promoCodeRecId = ""
    private var promoCodeDiscount = 0.0
    /**
     * Starts as "MYR" and is sent unchanged as the booking currency unless it is reassigned.
     */
    private var selectedCurrency = "MYR"
    private var selectedTripOptions = 0
    private var isExclusivePaymentMethodSelected = false
    private var switchRiderName = ""
    private var switchRiderContact = ""
    private var isSwitchRider = false

    /**
     * Both timers are disposed before the verification screen opens, so they stop running while
     * the user is away from booking.
     */
    private var nearestTaxiTimer: Disposable? = null
    private var calculateFareTimer: Disposable? = null

    override fun onBookingClick() {
        var pickupAddress = ""
        var dropoffAddress = ""
        var dropoffLat = ""
        var dropoffLng = ""
        var dropoff2ndAddress = ""
        var dropoff2ndLat = ""
        var dropoff2ndLng = ""
        var strNo = ""
        var tokenId = ""
        var points = 0
        var pointTypeRECID = ""
        var cardRECID = ""
        // Taxi types that only allow advance booking reach the booking request only as advance bookings.
        if (selectedTaxiType?.advanceBookingType == AdvancedBookingType.ONLY_ADVANCED && !isAdvancedBooking) {
            // Returns before any address or payment work, so no request is sent until the user
            // picks an advance booking date.
            view?.showOnlyAdvancedBookingDialog()
            return
        }

        // When selfie verification is switched on and still needed, the booking is abandoned and
        // the user is sent to verification instead.
        if (BasePresenter.enableVerifySelfie && needVerifySelfie) {
            nearestTaxiTimer?.dispose()
            calculateFareTimer?.dispose()

            view?.openVerificationActivity()

            return
        }

        // The display address is the location's name placed in front of its address, unless the
        // address already says the same. If the name is "Pavilion" and the address is "168 Jalan
        // Bukit Bintang", the result is "Pavilion, 168 Jalan Bukit Bintang". If the name is "KLCC"
        // and the address is "KLCC, Jalan Ampang", the address is kept as it is. locationName and
        // locationAddress must be non-null here, or the !! operators throw.
        pickupLocation?.let { pickupAddrss ->
            pickupAddrss.locationAddress?.let {
                pickupAddress = it
            }
            // return@let leaves only this lambda, not onBookingClick. A short non-numeric name
            // such as "A1" therefore keeps the plain address, while a short numeric name such as
            // "12" still goes through the prefix checks below.
            if (pickupAddrss.locationName!!.length < 3 && !CommonUtil.isNumeric(pickupAddrss.locationName!!)) {
                return@let
            } else if (pickupAddrss.locationName!!.length < pickupAddrss.locationAddress!!.length) {
                // Compares the name with the address prefix of the same length, which is a
                // startsWith test. The substring is safe because this branch is only reached when
                // the name is shorter than the address.
                if (pickupAddrss.locationName != pickupLocation!!.locationAddress!!.substring(0, pickupAddrss.locationName!!.length)) {
                    pickupAddress = pickupAddrss.locationName + ", " + pickupAddress
                }
            } else {
                // When the name is as long as or longer than the address, the address cannot start
                // with a longer name, so only exact equality suppresses the prefix.
                if (pickupAddrss.locationName != pickupAddrss.locationAddress) {
                    pickupAddress = pickupAddrss.locationName + ", " + pickupAddress
                }
            }
        }

        // Uses the same name-and-address rules as the pickup, and also captures the coordinates as
        // strings. A missing LatLng gives the text "null" rather than an empty string.
        dropoffLocation?.let { dropOffAddrss ->
            dropOffAddrss.locationAddress?.let {
                dropoffAddress = it
            }

            if (dropOffAddrss.locationName!!.length < 3 && !CommonUtil.isNumeric(dropOffAddrss.locationName!!)) {
                // Short non-numeric names keep the plain address
            } else if (dropOffAddrss.locationName!!.length < dropOffAddrss.locationAddress!!.length) {
                if (dropOffAddrss.locationName != dropOffAddrss.locationAddress!!.substring(0, dropOffAddrss.locationName!!.length)) {
                    dropoffAddress = dropOffAddrss.locationName + ", " + dropoffAddress

                }
            } else {
                if (dropOffAddrss.locationName != dropOffAddrss.locationAddress) {
                    dropoffAddress = dropOffAddrss.locationName + ", " + dropoffAddress

                }
            }

            dropoffLat = dropOffAddrss.getlatlng()?.latitude.toString()
            dropoffLng = dropOffAddrss.getlatlng()?.longitude.toString()
        }

        // Applies the same rules as the first drop-off. Its values take the main destination
        // fields only when this location is set.
        dropoff2ndLocation?.let { dropOffAddrss ->
            dropOffAddrss.locationAddress?.let {
                dropoff2ndAddress = it
            }

            if (dropOffAddrss.locationName!!.length < 3 && !CommonUtil.isNumeric(dropOffAddrss.locationName!!)) {
                // Short non-numeric names keep the plain address
            } else if (dropOffAddrss.locationName!!.length < dropOffAddrss.locationAddress!!.length) {
                if (dropOffAddrss.locationName != dropOffAddrss.locationAddress!!.substring(0, dropOffAddrss.locationName!!.length)) {
                    dropoff2ndAddress = dropOffAddrss.locationName + ", " + dropoff2ndAddress

                }
            } else {
                if (dropOffAddrss.locationName != dropOffAddrss.locationAddress) {
                    dropoff2ndAddress = dropOffAddrss.locationName + ", " + dropoff2ndAddress

                }
            }

            dropoff2ndLat = dropOffAddrss.getlatlng()?.latitude.toString()
            dropoff2ndLng = dropOffAddrss.getlatlng()?.longitude.toString()
        }

        // Fills in the payment-specific fields. Credit cards supply a number and token, and
        // loyalty cards supply card and point-type IDs plus a point cost. Any other method sends
        // empty IDs and zero points.
        when (selectedPaymentMethod) {
            is ObjPaymentCreditCard -> {
                (selectedPaymentMethod as ObjPaymentCreditCard).let {
                    strNo = it.cardNo ?: ""
                    tokenId = it.tokenId ?: ""
                }
            }
            is ObjPaymentLoyaltyCard -> {
                (selectedPaymentMethod as ObjPaymentLoyaltyCard).let {
                    cardRECID = it.cardRecId ?: ""
                    pointTypeRECID = it.pointRecId ?: ""
                    points = (selectedFare.toDouble().toInt() * it.unitPoint!!.toDouble().toInt()) + it.extraPoint!!.toDouble().toInt()
                }
            }
            else -> {
                cardRECID = ""
                pointTypeRECID = ""
                points = 0

            }
        }

        // Nothing is sent when no interactor is attached.
        interactor?.let {
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Create Transport Booking", Toast.LENGTH_SHORT)
            }

            // The subscription is added to compositeDisposable, so it can be disposed together
            // with the presenter's other subscriptions.
            compositeDisposable.add(interactor!!.onCreateBooking(userRecId = it.getUserRecId(),
                    passengerRecId = cardRECID,
                    passengerName = mPassenger.name,
                    passengerPhone = mPassenger.phoneNo,
                    passengerAddress = pickupAddress.replace(",, ", ","),
                    destinationAddress = if (dropoff2ndLocation != null) dropoff2ndAddress else dropoffAddress,
                    pickupAddressName = pickupLocation?.locationAddress?.let { pickupLocation?.locationAddress } ?: "",
                    pickupCity = pickupLocation?.locationState?.let { pickupLocation?.locationState } ?: "Selangor",
                    pickupLat = pickupLocation?.getlatlng()?.latitude.toString(),
                    pickupLng = pickupLocation?.getlatlng()?.longitude.toString(),
                    dropLat = if (dropoff2ndLocation != null) dropoff2ndLat else dropoffLat,
                    dropLng = if (dropoff2ndLocation != null) dropoff2ndLng else dropoffLng,
                    passengerLat = mPassengerLocation?.latitude.toString(),
                    passengerLng = mPassengerLocation?.longitude.toString(),
                    isAirport = if (isAirport) "1" else "0",
                    estDistance = totalDistance,
                    estDistance2 = totalDistance2,
                    estFare = selectedFare,
                    estFare2 = selectedFare2,
                    reservationDate = advancedBookingDate,
                    reservationAMPM = pickupLocation?.locationState?.let { pickupLocation?.locationState } ?: "",
                    isAdvancedBooking = if (isAdvancedBooking) "1" else "0",
                    messageToDriver = messageToDriver,
                    tipsToDriver = tipsToDriver,
                    estTime = "0",
                    promoCodeRecID = promoCodeRecId,
                    taxiTypeRecID = selectedTaxiType?.taxiTypeRECID ?: "",
                    currency = selectedCurrency,
                    paymentMethod = selectedPaymentMethod.type.toUpperCase(Locale.ROOT),
                    pickupName = pickupLocation?.locationName ?: "",
                    dropOffName = (if (dropoff2ndLocation != null) dropoff2ndLocation?.locationName else dropoffLocation?.locationName)!!,
                    destinationAddress2 = if (dropoff2ndLocation != null) dropoffAddress else "",
                    destinationName2 = if (dropoff2ndLocation != null) dropoffLocation?.locationName!! else "",
                    dropLat2 = if (dropoff2ndLocation != null) dropoffLat else "",
                    dropLng2 = if (dropoff2ndLocation != null) dropoffLng else "",
                    isBusinessTrip = if (tripCategory.toUpperCase(Locale.ROOT) == TripCategoryType.BUSINESS.type.toUpperCase(Locale.ROOT)) "1" else "0",
                    promoCodeAmount = promoCodeDiscount.toString(),
                    totalFare = selectedTotalFare,
                    totalFare2 = selectedTotalFare2,
                    creditCardNo = strNo,
                    creditCardToken = tokenId,
                    totalETA = totalETA, flatRateRecID = selectedFlatRateRECID,
                    isSwitchRider = isSwitchRider.toString(),
                    switchRiderName = switchRiderName.let { if (switchRiderName == "") mPassenger.name else switchRiderName },
                    switchRiderContact = switchRiderContact.let { if (switchRiderContact == "") mPassenger.phoneNo else switchRiderContact },
                    points = points.toString(),
                    pointTypeRecID = pointTypeRECID)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .take(1)
                    .onErrorReturn { error: Throwable ->
                        if (BasePresenter.IS_DEBUG) {
                            // With onErrorReturn in place, upstream failures do not reach the
                            // error callback. They arrive as an empty MakeTransportBookingResponse
                            // and go through the success handler below.
                            view?.showToastMessage(error.localizedMessage)
                        }
                        error.printStackTrace()
                        // This default response ends in onBookingFail, unless its default
                        // returnCode happens to be 1.
                        return@onErrorReturn MakeTransportBookingResponse()
                    }.subscribe({ booking: MakeTransportBookingResponse ->
                        if (BasePresenter.IS_DEBUG) {
                            view?.showToastMessage(booking.returnMessage ?: "-")
                        }
                        // Only a returnCode of exactly 1 counts as a successful booking, and every
                        // other code is reported as a failure.
                        if (booking.returnCode == 1) {
                            view?.onBookingSuccess()
                        } else {
                            view?.onBookingFail()
                        }
                    }) { error: Throwable ->
                        if (BasePresenter.IS_DEBUG) {
                            view?.showToastMessage(error.localizedMessage)
                        }
                        error.printStackTrace()
                        // Errors thrown inside the success handler still surface here as a failed
                        // booking.
                        view?.onBookingFail()
                    })
        }
    }

}
