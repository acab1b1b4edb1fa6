package my.com.selvato.selvato.ui.transport.presenter

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjDistanceFareContainer
import my.com.selvato.selvato.model.ObjFavLocation
import my.com.selvato.selvato.model.ObjGeocoding
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.model.ObjTripFare
import my.com.selvato.selvato.network.getnearestcar.response.NearestCar
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor>
@Inject constructor(interactor: I, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) :
        BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable), TransportMVPPresenter<V, I> {

    companion object {
        val TAG: String = TransportPresenter::class.java.simpleName
    }

    private var nearestTaxiTimer: Disposable? = null
    private var calculateFareTimer: Disposable? = null

    private var pickupLocation: ObjLocation? = null
    private var dropoffLocation: ObjLocation? = null
    private var dropoff2ndLocation: ObjLocation? = null
    private var previousPickupLocation: ObjLocation? = null
    private var selectedTaxiType: ObjTaxiType? = null

    private var advancedBookingDate: String = ""
    private var advancedBookingTime: String = ""

    private var messageToDriver: String = ""
    private var tipsToDriver: String = ""
    private var isAdvancedBooking: Boolean = false

    private var availableTaxiTypes = ArrayList<ObjTaxiType>()
    private var isExclusivePaymentMethodSelected: Boolean = false
    private var selectedFare2: String = ""
    
    private var promoCode: String = ""
    private var promoCodeRecId: String = ""
    private var promoCodeDiscount: Double = 0.0
    private var promoCodeAvailableTypes = ArrayList<String>()

    private var selectedTripOptions: Int = 0


    override fun getCurrentLocation() {
        view?.goToCurrentLocation()
    }

    override fun getFavsLocations() {
        interactor?.apply {
            val dd = getAllFavLocationsWithLatLng()
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn {
                        CommonUtil.handleException(TAG, it)
                        arrayListOf<ObjFavLocation>()
                    }
                    .subscribe({ response ->
                        view?.updateFavLocations(response)
                    }, { e ->
                        CommonUtil.handleException(TAG, e)
                    })
            compositeDisposable.add(dd)
        }
    }

    private fun extractDataFromGeocode(response: ObjGeocoding, latLng: LatLng?): ObjLocation {
        // Place name and address are filled in only when the interactor's "PICKUP" routing flag is
        // true. Otherwise both are empty strings, and only the static map image and the
        // coordinates are kept.
        return if (interactor?.getRouting("PICKUP") == true) {
            ObjLocation(CommonUtil.getPlaceName(response), response.address, appContext.getString(R.string.maps_static_image), latLng)
        } else {
            ObjLocation("", "", appContext.getString(R.string.maps_static_image), latLng)
        }
    }

    private fun convertTripFareToFareType(objTripFare: ObjTripFare, totalDuration: String, totalDistance: String, isBToC: String): ObjTaxiFareType {
        return ObjTaxiFareType(
                totalFare = objTripFare.finalRate,
                totalFareDiscount = objTripFare.finalRate,
                totalFare2 = objTripFare.secondRate,
                totalFareDiscount2 = objTripFare.secondRate,
                fixTariff = objTripFare.tariff,
                secondTariff = objTripFare.secondTariff,
                totalDistance = totalDistance,
                distanceBaseAndStep = objTripFare.distanceBaseAndStep ?: "KM1,KM2",
                perKM = objTripFare.perKM,
                perMin = objTripFare.perMin,
                surgePrice = objTripFare.surgePrice,
                totalDuration = totalDuration,
                isAirportPickupFee = objTripFare.isAirportPickupFee,
                isAirportDropFee = objTripFare.isAirportDropFee,
                airportArea = objTripFare.airportArea,
                isBToC = isBToC,
                typesCode = objTripFare.typesCode,
                taxiTypeRecId = objTripFare.taxiRecId,
                isFixFare = objTripFare.isFixFare,
                version = objTripFare.version
        )
    }

    private fun removeTips() {
        // The view is told to hide the tips only if tips were actually set, so repeated calls
        // don't touch the view.
        if (tipsToDriver != "") {
            view?.hideTipsAddedView()
            tipsToDriver = ""
        }
    }

    private fun removePromoCode(needUpdateFare: Boolean) {
        promoCode = ""
        promoCodeRecId = ""
        promoCodeDiscount = 0.0
        promoCodeAvailableTypes = arrayListOf()
        view?.updatePromoCode("")
        view?.hideClearPromoCode()
        // Callers that are about to rebuild or clear fares pass false to skip the recompute.
        if (needUpdateFare) updateFare()
    }

    private fun resetAdvanceBooking() {
        isAdvancedBooking = false
        advancedBookingDate = ""
        advancedBookingTime = ""
        view?.resetBookButtonText()
    }

    private fun resetDropOffLocation() {
        view?.setDropoffAddress("")
        view?.setDropoffPlaceholder()
        // The view reset and state clearing happen only when a drop-off was actually set. The
        // address text and placeholder are reset either way.
        if (dropoffLocation != null) {
            view?.showBookButton(isShow = false, isScheduled = false)
            view?.animateGoogleLogo(isUp = false)
            pickupLocation?.getlatlng()?.let {
                view?.animateToPickUp(it)
            }
            view?.removeDropOffMarker()
            view?.resetView()
            view?.showFavLocation()
            dropoffLocation = null
            dropoff2ndLocation = null

            messageToDriver = ""
            selectedTripOptions = 0
            isExclusivePaymentMethodSelected = false
            removeTips()
            // This passes false because resetTaxiTypesFare runs next and empties every fare list.
            // Recomputing fares here would be wasted work.
            removePromoCode(false)
            resetTaxiTypesFare()
        }
    }

    private fun resetTaxiTypesFare() {
        // The selected type's list is cleared separately, since selectedTaxiType may not be one of
        // the entries in availableTaxiTypes.
        selectedTaxiType?.objFareList = arrayListOf()
        for (taxiTypes in availableTaxiTypes) {
            taxiTypes.objFareList = arrayListOf()
        }
    }

    override fun setPickupAddress(latLng: LatLng, needAnimate: Boolean) {
        // The first pickup resolution also places the marker and stops the shimmering
        // placeholders. Later resolutions only update the address and camera.
        if (previousPickupLocation == null) {
            interactor?.let {
                compositeDisposable.add(it.getGeocodingFromServer(latLng)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .onErrorReturn { error ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " getGeocodingFromServer")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.getUserRecId())
                            FirebaseCrashlytics.getInstance().setCustomKey("latLng", latLng.toString())
                            FirebaseCrashlytics.getInstance().recordException(error)
                            Timber.tag(TAG).e("getGeocodingFromServer " + error)
                            null
                        }
                        // Retry the request 5 seconds after each failure
                        .retryWhen { retryHandling -> retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
                        .subscribe({ response ->
                            if (BasePresenter.IS_DEBUG) view?.showToastMessage("Transport Page - Perform Geocoding - line 336", 0)
                            // Subscriptions are not cancelled between calls, so this check is made
                            // again at delivery time. When two first-time lookups overlap, only
                            // the first response sets up the pickup marker and placeholders. Later
                            // ones are dropped.
                            if (previousPickupLocation == null) {
                                pickupLocation = extractDataFromGeocode(response, latLng)
                                previousPickupLocation = pickupLocation
                                view?.addPickupMarker(latLng)
                                view?.setDropoffPlaceholder()
                                view?.stopPickupShimmering()
                                view?.stopDropoffShimmering()
                                view?.setPickupAddress(pickupLocation?.locationName)
                                // The argument tells locationHasChanged whether a drop-off is
                                // already set when the pickup changes.
                                locationHasChanged(dropoffLocation != null)
                                animateMapCamera(needAnimate)
                            }
                        }, { e ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " getGeocodingFromServer")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.getUserRecId())
                            FirebaseCrashlytics.getInstance().setCustomKey("latLng", latLng.toString())
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("getGeocodingFromServer " + e)
                        }))
            }
        } else {
            interactor?.let {
                compositeDisposable.add(it.getGeocodingFromServer(latLng)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .onErrorReturn { error ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " getGeocodingFromServer")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.getUserRecId())
                            FirebaseCrashlytics.getInstance().setCustomKey("latLng", latLng.toString())
                            FirebaseCrashlytics.getInstance().recordException(error)
                            Timber.tag(TAG).e("getGeocodingFromServer " + error)
                            null
                        }
                        // Retry the request 5 seconds after each failure
                        .retryWhen { retryHandling -> retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
                        .subscribe({ response ->
                            if (BasePresenter.IS_DEBUG) view?.showToastMessage("Transport Page - Perform Geocoding - line 364", 0)
                            pickupLocation = extractDataFromGeocode(response, latLng)
                            previousPickupLocation = pickupLocation
                            view?.setPickupAddress(pickupLocation?.locationName)
                            locationHasChanged(dropoffLocation != null)
                            animateMapCamera(needAnimate)
                        }, { e ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " getGeocodingFromServer")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.getUserRecId())
                            FirebaseCrashlytics.getInstance().setCustomKey("latLng", latLng.toString())
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("getGeocodingFromServer " + e)
                        }))
            }
        }
    }

    private fun updateFare() {
        for (taxiTypes in availableTaxiTypes) {
            if (taxiTypes.objFareList.isNotEmpty()) {
                for (objTaxiFareType: ObjTaxiFareType in taxiTypes.objFareList) {
                    // Fares are stored as numeric strings, and the promo discount is subtracted
                    // and truncated toward zero, never going below "0". For example, a fare of
                    // "25" with a discount of 7.5 gives 17.5, stored as "17". A null totalFare
                    // throws here.
                    objTaxiFareType.totalFareDiscount = if ((objTaxiFareType.totalFare!!.toDouble() - promoCodeDiscount >= 0)) (objTaxiFareType.totalFare!!.toDouble() - promoCodeDiscount).toInt().toString() else "0"
                    // The second rate floors at "1", not "0", when the discount exceeds it. The
                    // result also lands in the shared selectedFare2, so after the loop it holds
                    // the value from the last fare processed.
                    selectedFare2 = if ((objTaxiFareType.totalFare2!!.toDouble() - promoCodeDiscount >= 0)) (objTaxiFareType.totalFare2!!.toDouble() - promoCodeDiscount).toInt().toString() else "1"
                    // Fixed-fare taxi types never get a discounted second rate. Their
                    // totalFareDiscount2 is always "0", whatever the second rate or the promo.
                    objTaxiFareType.totalFareDiscount2 = if (taxiTypes.isFixFare) "0" else selectedFare2
                }
            }
        }
        view?.updateFareListWithTaxiType(availableTaxiTypes, selectedTripOptions)
        selectedTaxiType?.let { showTripFare(it) }
    }

    override fun updatePaymentMethod(selectedPaymentMethod: ObjPaymentMethod, exclusivePaymentMethod: String?) {
        interactor?.let {
            // The recent payment is stored on the IO scheduler. Failures are logged and mapped to
            // Unit, so the view is still updated with the chosen method.
            compositeDisposable.add(Observable.fromCallable<Unit> {
                it.addRecentSelectedPayment(CommonUtil.getPaymentMethodObject(selectedPaymentMethod, it.getUserRecId()))
            }
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " addRecentSelectedPayment")
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("addRecentSelectedPayment " + error)
                        Unit
                    }
                    .subscribe({ _ ->
                        view?.updateExclusivePaymentStatus(exclusivePaymentMethod?.uppercase() == selectedPaymentMethod.type.uppercase())
                        view?.updateSelectedPaymentMethod(selectedPaymentMethod)
                        selectedTaxiType?.let { taxiType -> showTripFare(taxiType) }
                    }, { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " addRecentSelectedPayment")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("addRecentSelectedPayment " + e)
                    }))
        }
    }

    private fun updateTaxiDuration(nearestTaxi: ArrayList<NearestCar>) {
        for (taxiTypes in availableTaxiTypes) {
            for (car in nearestTaxi) {
                // If several nearest cars share a taxi type, the last one in the list sets the
                // duration.
                if (taxiTypes.taxiTypeRECID == car.taxiRecId) {
                    taxiTypes.duration = car.duration
                }
            }
        }
        selectedTaxiType?.let {
            // An unknown duration is shown as an empty string.
            view?.updateDuration(it.duration ?: "")
        }
    }

    private fun updateTaxiTypeWithFareList(fareContainers: ArrayList<ObjDistanceFareContainer>) {
        val taxiTypes = availableTaxiTypes
        // The trip option selection drops back to the first option whenever new fare lists arrive.
        selectedTripOptions = 0

        for (taxiType in taxiTypes) {
            val fareTypeList = ArrayList<ObjTaxiFareType>()

            for (fareContainer in fareContainers) {
                for (tripFare in fareContainer.tripFares) {
                    if (tripFare.taxiRecId == taxiType.taxiTypeRECID) {
                        // Each fare is inserted at the index given by its container's tripType, so
                        // tripType must parse as an Int in the range 0..current size. The
                        // containers have to arrive in an order that fills slots without gaps, for
                        // example types 0 then 1. A type of "1" arriving first throws
                        // IndexOutOfBoundsException.
                        fareTypeList.add(fareContainer.tripType.toInt(), convertTripFareToFareType(tripFare, fareContainer.tripDuration, fareContainer.tripDistance, fareContainer.tripType))
                        // A fresh list is built per taxi type. It is assigned only when a matching
                        // fare exists, so a type with no match keeps its previous objFareList.
                        taxiType.objFareList = fareTypeList
                    }
                }
            }
        }
        // This recomputes the discounted fares so that a promo code already applied carries over
        // to the new fare lists.
        updateFare()
    }

    override fun clearTimer() {
        // Both timers are disposed and cleared, so calling this again, or before any timer starts,
        // does nothing.
        nearestTaxiTimer?.dispose()
        calculateFareTimer?.dispose()
        nearestTaxiTimer = null
        calculateFareTimer = null
    }
}
