/*
 * Turns the delivery screen's stored choices (sender, one or two recipient locations, the selected
 * fare option, the payment method, promo and booking flags) into one create-booking request sent
 * through the interactor. onBookingClick first checks the selfie-verification flags. It then
 * builds display addresses from each location's name and address, reads fares from the chosen fare
 * entry and fills the card or point fields from the payment method's type. All of this is passed
 * by position to onCreateBooking. The reply is observed on the main scheduler and tells the view
 * of success, shows available drivers, or hands it the error data with retry text.
 */
package my.com.selvato.selvato.ui.delivery.presenter

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjRecipient
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider
import my.com.selvato.selvato.utils.TripCategoryType

/**
 * All booking state lives in the private mutable fields below and is read only when the booking
 * button is pressed.
 */
class DeliveryPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor> @Inject internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable), DeliveryMVPPresenter<V, I> {

    /**
     * Disposed when selfie verification must happen first, so the fare timer stops while the
     * verification screen is open.
     */
    private var calculateFareTimer: Disposable? = null
    private var isAdvancedBooking: Boolean = false
    private var promoCodeDiscount: Double = 0.0
    private var recipient2ndLocation: ObjLocation? = null
    private var recipientLocation: ObjLocation? = null
    private var selectedTaxiType: ObjTaxiType? = null
    /**
     * Index into the selected taxi type's objFareList, read with get and no bounds check, so it
     * must be within that list.
     */
    private var selectedTripOptions = 0
    private var senderLatLng: LatLng? = null
    private var senderLocation: ObjLocation? = null
    private var sender = ObjContact()
    private var recipient = ObjRecipient()
    private var recipient2nd = ObjRecipient()
    private var selectedCurrency = "MYR"
    private var selectedFlatRateRECID = ""
    private var selectedFare = ""
    private var selectedFare2 = ""
    private var selectedTotalFare = ""
    private var selectedTotalFare2 = ""
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var messageToDriver = ""
    private var tripCategory = ""
    /**
     * Passed unchanged as the payBy argument of the booking request.
     */
    private var payBy = "S"
    private var advancedBookingDate = ""
    private var promoCodeRecId = ""

    override fun onBookingClick() {
        var senderAddress = ""
        var recipientAddress = ""
        var recipientLat = ""
        var recipientLng = ""
        var recipient2Address = ""
        var recipient2Lat = ""
        var recipient2Lng = ""
        var cardNo = ""
        var pointRecId = ""
        var cardRecId = ""
        var tokenId = ""
        var pointAmount = 0
        var totalDistance = ""
        var totalDuration = ""
        val point: Int
        // When both flags are true, no booking is sent; the timer stops and the verification
        // screen opens instead.
        if (enableVerifySelfie && needVerifySelfie) {
            calculateFareTimer?.dispose()
            view?.openVerificationActivity()
            return
        }
        // Sender address rule: name "Home" with address "Jalan 5" gives "Home, Jalan 5"; name
        // "Mall" with address "Mall Rd 1" keeps the address because it already starts with the
        // name.
        if (null != senderLocation) {
            senderAddress = senderLocation!!.locationAddress ?: ""
            // locationName and locationAddress are dereferenced with !!, so a location without
            // either throws here.
            val locationNameSize = senderLocation!!.locationName!!.length
            // The empty branch keeps the plain address when the name is shorter than three
            // characters and not numeric.
            if (locationNameSize < 3 && !CommonUtil.isNumeric(senderLocation!!.locationName!!)) {
            } else if (locationNameSize < senderLocation!!.locationAddress!!.length) {
                if (senderLocation!!.locationName != senderLocation!!.locationAddress!!.substring(0, locationNameSize))
                    senderAddress = "${senderLocation!!.locationName}, $senderAddress"
            } else {
                // When the name is at least as long as the address, the two are joined with no
                // separator, unlike the recipient branches.
                senderAddress = "${senderLocation!!.locationName}${senderLocation!!.locationAddress}"
            }
        }
        if (null != recipientLocation) {
            recipientAddress = recipientLocation!!.locationAddress ?: ""
            val locationNameSize = recipientLocation!!.locationName!!.length
            if (locationNameSize < 3 && !CommonUtil.isNumeric(recipientLocation!!.locationName!!)) {
            } else if (locationNameSize < recipientLocation!!.locationAddress!!.length) {
                if (recipientLocation!!.locationName != recipientLocation!!.locationAddress!!.substring(0, locationNameSize))
                    recipientAddress = "${recipientLocation!!.locationName}, $recipientAddress"
            } else if (recipientLocation!!.locationName != recipientLocation!!.locationAddress) {
                recipientAddress = "${recipientLocation!!.locationName}, $recipientAddress"
            }
            // If getlatlng() returns null, the nullable toString yields the text "null", not an
            // empty string.
            recipientLat = recipientLocation!!.getlatlng()?.latitude.toString()
            recipientLng = recipientLocation!!.getlatlng()?.longitude.toString()
        }
        // When a second recipient exists, it becomes the final drop-off in the request and the
        // first recipient fills the intermediate-stop arguments.
        if (null != recipient2ndLocation) {
            recipient2Address = recipient2ndLocation!!.locationAddress ?: ""
            val locationNameSize = recipient2ndLocation!!.locationName!!.length
            if (locationNameSize < 3 && !CommonUtil.isNumeric(recipient2ndLocation!!.locationName!!)) {
            } else if (locationNameSize < recipient2ndLocation!!.locationAddress!!.length) {
                if (recipient2ndLocation!!.locationName != recipient2ndLocation!!.locationAddress!!.substring(0, locationNameSize))
                    recipient2Address = "${recipient2ndLocation!!.locationName}, $recipient2Address"
            } else if (recipient2ndLocation!!.locationName != recipient2ndLocation!!.locationAddress) {
                recipient2Address = "${recipient2ndLocation!!.locationName}, $recipient2Address"
            }
            recipient2Lat = recipient2ndLocation!!.getlatlng()?.latitude.toString()
            recipient2Lng = recipient2ndLocation!!.getlatlng()?.longitude.toString()
        }
        val tripFare = selectedTaxiType?.objFareList?.get(selectedTripOptions)
        if (null != tripFare) {
            if (tripFare.totalFare == selectedTaxiType!!.objFareList!![selectedTripOptions].totalFare &&
                tripFare.totalDistance == selectedTaxiType!!.objFareList!![selectedTripOptions].totalDistance
            ) {
                if (tripFare.totalDistance!!.toDouble() > 0) {
                    totalDistance = tripFare.totalDistance ?: ""
                    totalDuration = tripFare.totalDuration ?: ""
                }
                // After this block, selectedFare holds totalFare and selectedFare2 holds
                // totalFare2 or "0.0", while both totals end as the discounted values from
                // totalFareDiscount and totalFareDiscount2.
                selectedFare = tripFare.totalFare.toString()
                selectedTotalFare = tripFare.totalFare.toString()
                selectedTotalFare2 = "0"
                selectedFare2 = "0.0"
                if (tripFare.totalFare2 != null) {
                    selectedTotalFare2 = tripFare.totalFare2.toString()
                    selectedFare2 = tripFare.totalFare2.toString()
                }
                selectedTotalFare = tripFare.totalFareDiscount
                selectedTotalFare2 = "0"
                selectedTotalFare2 = tripFare.totalFareDiscount2
            }
        }
        if (selectedPaymentMethod is ObjPaymentCreditCard) {
            cardNo = (selectedPaymentMethod as ObjPaymentCreditCard).cardNo ?: ""
            tokenId = (selectedPaymentMethod as ObjPaymentCreditCard).tokenId ?: ""
        } else if (selectedPaymentMethod is ObjPaymentLoyaltyCard) {
            cardRecId = (selectedPaymentMethod as ObjPaymentLoyaltyCard).cardRecId ?: ""
            pointRecId = (selectedPaymentMethod as ObjPaymentLoyaltyCard).pointRecId ?: ""
            // Points are the integer fare times unitPoint plus extraPoint. A fare of "12.80" with
            // unitPoint "10" and extraPoint "5" gives 12*10+5 = 125. An unparseable fare gives
            // just extraPoint.
            point = ((selectedFare.toDoubleOrNull() ?: 0.0).toInt() * (selectedPaymentMethod as ObjPaymentLoyaltyCard).unitPoint!!.toDouble().toInt() +
                    (selectedPaymentMethod as ObjPaymentLoyaltyCard).extraPoint!!.toDouble().toInt())
            pointAmount = point
        } else {
            // Any other payment type sends no card or point data.
            cardRecId = ""
            pointRecId = ""
            pointAmount = 0
        }
        interactor?.let {
            // In debug builds a toast marks the start of the request.
            if (IS_DEBUG)
                view?.showToastMessage("$TAG - Perform Create Delivery Booking", Toast.LENGTH_SHORT)
            // Arguments are positional and must match onCreateBooking's order. The state falls
            // back to "Selangor" in one slot and to an empty string in another. The business flag
            // is "1" only when tripCategory matches BUSINESS ignoring case. The destination name
            // uses !!, so it throws when neither recipient location is set.
            compositeDisposable.add(it.onCreateBooking(it.userRecId, cardRecId, sender.name, sender.contactPhoneNo,
                senderAddress.replace(",, ", ","), if (recipient2ndLocation != null) recipient2Address else recipientAddress,
                senderLocation?.locationAddress ?: "", senderLocation?.locationState ?: "Selangor", senderLocation?.getlatlng()?.latitude.toString(),
                senderLocation?.getlatlng()?.longitude.toString(), if (recipient2ndLocation != null) recipient2Lat else recipientLat,
                if (recipient2ndLocation != null) recipient2Lng else recipientLng, senderLatLng?.latitude.toString(), senderLatLng?.longitude.toString(),
                "0", totalDistance, "", selectedFare, selectedFare2, advancedBookingDate, senderLocation?.locationState ?: "",
                if (isAdvancedBooking) "1" else "0", messageToDriver, "0", "0", promoCodeRecId, selectedTaxiType?.taxiTypeRECID ?: "",
                selectedCurrency, selectedPaymentMethod.type.toUpperCase(Locale.ROOT), senderLocation?.locationName ?: "",
                (recipient2ndLocation ?: recipientLocation)?.locationName!!, if (recipient2ndLocation != null) recipientAddress else "",
                if (recipient2ndLocation != null) recipientLocation?.locationName!! else "", if (recipient2ndLocation != null) recipientLat else "",
                if (recipient2ndLocation != null) recipientLng else "",
                if (tripCategory.toUpperCase(Locale.ROOT) == TripCategoryType.BUSINESS.type.toUpperCase(Locale.ROOT)) "1" else "0", promoCodeDiscount.toString(),
                selectedTotalFare, selectedTotalFare2,
                cardNo, tokenId, totalDuration, selectedFlatRateRECID, "false",
                sender.name, sender.contactPhoneNo, pointAmount.toString(), pointRecId, payBy, recipient.recipientName,
                recipient.recipientPhoneNo, sender.locationDetails, recipient.locationDetails, recipient.deliveryItems,
                recipient2nd.recipientName, recipient2nd.recipientPhoneNo, recipient2nd.locationDetails, recipient2nd.deliveryItems)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .take(1)
                // Errors are handed on to the subscriber's error handler
                .onErrorResumeNext { throwable: Throwable -> Observable.error(throwable) }
                .subscribe({ booking ->
                    if (null != view) {
                        // A booking number containing "AB" in any case shows success and closes
                        // the screen through onBackPressed. That call needs the view to be an
                        // AppCompatActivity.
                        if (booking.bookingNo!!.toUpperCase(Locale.ROOT).contains("AB")) {
                            view?.showBookSuccessed(0, booking.bookingNo)
                            (view as AppCompatActivity).onBackPressed()
                        } else {
                            // Status 1 opens the driver list with the values captured at click
                            // time. senderLatLng must be non-null here or !! throws. Any other
                            // status shows success without a booking number.
                            if (1 == booking.createBookingStatus) {
                                view?.showAvailableDrivers(cardRecId, senderAddress, recipient2Address, recipientAddress, recipient2Lat,
                                    recipientLat, recipient2Lng, recipientLng, senderLatLng!!.latitude.toString(), senderLatLng!!.longitude.toString(),
                                    selectedFare, selectedFare2, totalDistance, pointAmount, pointRecId, booking.bookingId!!)
                            } else
                                view?.showBookSuccessed(0)
                        }
                    }
                }, { throwable ->
                    if (null != view) {
                        // On error, loading is hidden and the view gets the same booking data back
                        // so it can offer a retry.
                        view?.hideLoading()
                        // The returned pair fills the two retry arguments of
                        // afterDeliveryBookingError.
                        val retryText = retryNumber(view as AppCompatActivity?, throwable.message)
                        view?.afterDeliveryBookingError(0, cardRecId, senderAddress, recipient2Address, recipientAddress, recipient2Lat,
                            recipientLat, recipient2Lng, recipientLng, senderLatLng!!.latitude.toString(), senderLatLng!!.longitude.toString(),
                            selectedCurrency, "", "", retryText.first, retryText.second, selectedFare, totalDistance, pointAmount, pointRecId)
                    }
                }))
        }
    }

    companion object {
        /**
         * Class simple name, used as the prefix of the debug toast.
         */
        val TAG = DeliveryPresenter::class.java.simpleName
    }
}
