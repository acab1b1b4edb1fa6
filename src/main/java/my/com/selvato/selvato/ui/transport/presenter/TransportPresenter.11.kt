/*
 * Presenter for the transport booking screen. It holds the pickup, drop-off, second drop-off,
 * payment, promo code and advance-booking state, asks the interactor for geocoding, favourites,
 * taxi lists, fares and date checks, and pushes the results to the view on the main scheduler. The
 * usual path starts in setPickupAddress: a successful or failed geocode stores the pickup in both
 * pickupLocation and previousPickupLocation, moves the camera and calls calculateFare.
 * calculateFare loads the taxi list, and updateFare draws the selected taxi's fare.
 * previousPickupLocation decides whether the next pickup update calls the server or reuses the
 * stored address, and updateDropOffLocation sets it on purpose before it calls setPickupAddress.
 */
package my.com.selvato.selvato.ui.transport.presenter

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import my.com.selvato.selvato.model.ObjGeocoding
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.MapUtil

/**
 * Generic over the view and interactor contracts, so `view` and `interactor` from BasePresenter
 * are typed as the transport versions; either may be null, and most steps here are skipped
 * silently when they are.
 */
class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor>
    : BasePresenter<V, I>(), TransportMVPPresenter<V, I> {

    /**
     * Current pickup, written only by the geocode handlers and cleared by resetDropOffLocation;
     * while null, camera moves and fare requests receive a null location.
     */
    private var pickupLocation: ObjLocation? = null
    private var dropoffLocation: ObjLocation? = null
    /**
     * Last pickup that has an address; null forces a server geocode in setPickupAddress, non-null
     * enables the distance shortcut.
     */
    private var previousPickupLocation: ObjLocation? = null
    /**
     * Non-null switches updateDropOffLocation to its multi-stop branch and makes updateFare skip
     * the MCO/cash values; fare requests send empty strings when it is null.
     */
    private var dropoff2ndLocation: ObjLocation? = null
    /**
     * Fed into getBreakdown; cleared when there is no drop-off, when the date check fails, or on
     * resetAdvanceBooking.
     */
    private var isAdvancedBooking = false
    /**
     * When true, resetDropOffLocation keeps the current payment method instead of restoring the
     * default.
     */
    private var isExclusivePaymentMethodSelected = false
    private var isForcedPaymentMethod = false
    private var isSwitchRider = false
    private var promoCodeDiscount = 0.0
    /**
     * Set from availableTaxiTypes.indexOf, so it becomes -1 when the selected type is not in the
     * list.
     */
    private var selectedTaxiIndex = 0
    private var selectedTaxiType: ObjTaxiType? = null
    private var selectedTripOptions = 0
    /**
     * If it holds an ObjPaymentLoyaltyCard, getPaymentMethod reuses its extra1 as the card number.
     */
    private var previousSelectedPaymentMethod = ObjPaymentMethod()
    private var selectedPaymentMethod = ObjPaymentMethod()
    /**
     * Empty means no advance booking; both strings go to compareDateTime, and the date also goes
     * to the fare request.
     */
    private var advancedBookingDate = ""
    private var advancedBookingTime = ""
    private var messageToDriver = ""
    private var tipsToDriver = ""
    /**
     * Compared with the selected category code in updateFare; a difference makes the category list
     * get pushed again.
     */
    private var tripCategory = ""
    private var availableTaxiTypes = ArrayList<ObjTaxiType>()
    private var promoCode = ""
    /**
     * A non-empty value is what updateFare treats as a valid promo code.
     */
    private var promoCodeRecId = ""
    private var promoCodeAvailableTypes = ArrayList<String>()
    private var switchRiderName = ""
    private var switchRiderContact = ""

    /**
     * Two paths: with no earlier pickup it always geocodes; otherwise it first measures the
     * distance from the last pickup that has an address.
     */
    override fun setPickupAddress(latLng: LatLng, needAnimate: Boolean) {
        if(previousPickupLocation == null) {
            interactor?.run {
                if (IS_DEBUG) {
                    view?.showToastMessage("$TAG - Perform GeoCoding")
                }

                // Inside interactor.run `this` is the interactor, so the presenter is captured for
                // the success handler, while the error handlers get the interactor to build a
                // placeholder address.
                val presenter = this@TransportPresenter
                // The request runs on the io scheduler and is delivered on main. onErrorReturn
                // turns an error into a placeholder ObjGeocoding, and retryWhen resubscribes after
                // errors, at most NUM_OF_RETRIES times, INTERVAL_RETRY ms apart. The subscription
                // is added to compositeDisposable.
                compositeDisposable.add(getGeocodingFromServer(userRecId, latLng)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .onErrorReturn { geocodeOnError(this, latLng, it) }
                        .retryWhen { geocodeRetry(it) }
                        .subscribe(
                                { geocodeSuccess(presenter, latLng, needAnimate, it) },
                                {geocodeFailure(this, latLng, it)}
                        ))
            }
        }
        else {
            // Either coordinate may be null if the stored location has no latlng; the nullable
            // values are passed on to MapUtil.distance as they are.
            val previousPickupLatLng = previousPickupLocation?.getlatlng()
            val distance = MapUtil.distance(latLng.latitude, latLng.longitude,
                    previousPickupLatLng?.latitude, previousPickupLatLng?.longitude)

            // Barely moved from the last geocoded point: keep the current address
            if(distance < 0.006) {
                // No network call and no fare recalculation here. Example: updateDropOffLocation
                // copies the pickup into previousPickupLocation, so its later setPickupAddress
                // call measures a distance of 0 and lands here.
                view?.setPickupAddress(pickupLocation?.locationName)
                animateMapCamera()
            }
            else {
                interactor?.run {
                    if (IS_DEBUG) {
                        view?.showToastMessage("$TAG - Perform GeoCoding")
                    }

                    val presenter = this@TransportPresenter
                    // Same chain as the first-time path, but it uses the *Near handlers, which
                    // write the same two fields and also finish with calculateFare.
                    compositeDisposable.add(getGeocodingFromServer(userRecId, latLng)
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .onErrorReturn { geocodeOnErrorNear(this, latLng, it) }
                            .retryWhen { geocodeRetryNear(it) }
                            .subscribe(
                                    { geocodeSuccessNear(presenter, latLng, needAnimate, it) },
                                    {geocodeFailureNear(this, latLng, it)}
                            ))
                }
            }
        }
    }

    /**
     * With a drop-off the camera fits a bounds containing pickup and drop-off; otherwise it
     * centres on the pickup alone.
     */
    private fun animateMapCamera(needAnimate: Boolean = true) {
        if(dropoffLocation != null) {
            view?.animateCameraMapLatLngBoundsWithPadding(pickupLocation?.getlatlng(), dropoffLocation?.getlatlng(), needAnimate)
        }
        else {
            view?.moveMapCamera(pickupLocation?.getlatlng(), needAnimate)
        }
    }

    /**
     * Shows the fare loader and, when there is no drop-off, returns the panel to a pickup-only
     * state. It then requests the taxi list for the current pickup and drop-off. The nine values
     * the subscriber receives are passed unchanged to getTaxiListSuccess, and a terminal error
     * goes to getTaxiListFail.
     */
    private fun calculateFare() {
        view?.run {
            showFareLoadingView()

            if(dropoffLocation == null) {
                hideSelectDropOffButton()
                hideAdvancedBookingButton()
                hideTimingSelectionView()
                hideCategoryContainer()
                hideTipsMessagePreview()
                hideSelectOtherFareButton()
                hideSelectExclusiveFareButton()
                showHideAllLocationMarker()
                // These flags are reset inside view?.run, so they stay unchanged if no view is
                // attached.
                isAdvancedBooking = false
                isForcedPaymentMethod = false
                updateExclusivePanelView(false)
                updateExclusivePaymentStatus(false)
            }
        }

        interactor?.getTaxiList(pickupLocation, dropoffLocation, isSwitchRider, false)
                ?.compose(schedulerProvider.ioToMainObservableScheduler())
                ?.onErrorReturn { getTaxiListOnError(this) }
                ?.retryWhen { getTaxiListRetry(it) }
                ?.subscribe(
                        { taxiList,
                          maxLuggage,
                          maxStops,
                          regionCode,
                          bnplTaxiTypes,
                          codTaxiTypes,
                          defaultPaymentMethod,
                          isSpanishTaxiOrDiffPaymentMethod,
                          vehicleFareDetails ->
                            getTaxiListSuccess(
                                    taxiList,
                                    maxLuggage,
                                    maxStops,
                                    regionCode,
                                    bnplTaxiTypes,
                                    codTaxiTypes,
                                    defaultPaymentMethod,
                                    isSpanishTaxiOrDiffPaymentMethod,
                                    vehicleFareDetails
                            )
                        },
                        {
                            getTaxiListFail(it)
                        })
    }

    /**
     * Checks the stored advance date and time with no retry. An error becomes
     * CompareDateTimeResponse.getError(), which still reaches compareDateTimeSuccess;
     * isUpdatedTaxi is passed through to pick the reload path.
     */
    private fun compareAdvanceDateTime(isUpdatedTaxi: Boolean = false) {
        interactor?.run {
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - SendLiveBookingRequest")
            }

            val presenter = this@TransportPresenter
            compositeDisposable.add(
                    compareDateTime(
                            advancedBookingDate,
                            advancedBookingTime
                    )
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .onErrorReturn { compareDateTimeOnError(it) }
                            .subscribe(
                                    { compareDateTimeSuccess(presenter,it,isUpdatedTaxi) },
                                    { compareDateTimeFailed(it) }
                            )
            )
        }
    }

    /**
     * Loads the user's favourite places. Because onErrorReturn yields an empty list, the view
     * receives an empty list after an error instead of keeping the old list.
     */
    override fun getFavsLocations() {
        interactor?.run {
            val presenter = this@TransportPresenter

            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform GetFavouritesLocations")
            }

            compositeDisposable.add(getFavouritesLocations(userRecId, "")
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { getFavsLocationsOnError(presenter, it) }
                    .retryWhen { getFavsLocationsOnRetry(it) }
                    .subscribe(
                            { getFavsLocationsSuccess(presenter, it) },
                            { getFavsLocationsFailed(presenter, it) }))
        }
    }

    /**
     * Order matters: the pickup is copied into previousPickupLocation before setPickupAddress
     * runs, so that call takes the distance-0 shortcut and reuses the pickup name instead of
     * geocoding again.
     */
    override fun updateDropOffLocation(dropOff: ObjLocation) {
        // Cleared first so that a null pickup leaves no stale earlier location behind.
        previousPickupLocation = null
        pickupLocation?.run {
            // A new ObjLocation is built from the pickup's fields rather than sharing the same
            // object.
            previousPickupLocation = ObjLocation(getlatlng(), locationName, locationAddress, locationState, locationCountry)
        }
        dropoffLocation = dropOff

        view?.showDropOffMarker(dropOff.getlatlng())
        view?.setDropOffAddress(dropOff.locationName)

        // When a second stop already exists, the new drop-off replaces it too, so both fields
        // point at the same object. Trip options reset to 0, the pickup label shows the drop-off
        // name, and the camera moves to the drop-off.
        if(dropoff2ndLocation != null) {
            dropoff2ndLocation = dropoffLocation!!
            selectedTripOptions = 0
            animateMapCamera()
            view?.run {
                setPickupAddress(dropoffLocation?.locationName)
                moveMapCamera(dropoffLocation?.getlatlng(), true)
                hideMultiStopHint()
                hideAddDropOffButton()
                showRemove2ndDropOffButton()
                show2ndDropoffPanel()
                update2ndDropOffViewAddressView(dropoff2ndLocation!!.locationName)
                add2ndDropoffMarker(dropoff2ndLocation!!.getlatlng())
            }
        }
        else {
            // Single-stop case: favourites are reloaded and the camera framed on pickup and
            // drop-off.
            getFavsLocations()
            animateMapCamera()
        }

        // Skipped when there is no pickup; with one, it takes the shortcut described above, so the
        // only fare request here comes from the next line.
        pickupLocation?.getlatlng()?.let { setPickupAddress(it) }
        calculateFare()
    }

    /**
     * Turns an error into CheckPromoCodeResponse.getError(promoCode), so the success handler still
     * runs with the error flag set.
     */
    private fun onCheckPromoCodeError(presenter: TransportPresenter<*, *>, promoCode: String, error: Throwable) : CheckPromoCodeResponse{
        if (BasePresenter.IS_DEBUG) {
            presenter.view?.run {
                showToastMessage("$TAG - CheckPromoCode Error\n${error.localizedMessage?.capitalize()}")
            }
        }
        return CheckPromoCodeResponse.getError(promoCode)
    }

    /**
     * A valid response stores the record id and discount. An invalid one only sets the message and
     * leaves any earlier id and discount in place. Either way the status is shown and the fare is
     * recalculated.
     */
    private fun onCheckPromoCodeSuccess(presenter: TransportPresenter<*, *>, promoCode: String, response: CheckPromoCodeResponse) {
        if (BasePresenter.IS_DEBUG) {
            presenter.view?.run {
                showToastMessage("$TAG - CheckPromoCode Success")
            }
        }

        presenter.view?.run {
            if (response.error) response.message = R.string.promo_code_invalid.toString()
            else {
                promoCodeRecId = response.promoRecId
                promoCodeDiscount = response.promoValue.toDouble()
            }

            updatePromoCodeStatus(promoCode, response.error.not())
            calculateFare()
        }
    }

    /**
     * A terminal failure marks the code invalid and recalculates the fare, but it does not clear
     * promoCodeRecId or promoCodeDiscount.
     */
    private fun onCheckPromoCodeFailure(presenter: TransportPresenter<*, *>, promoCode: String, error: Throwable) {
        if (BasePresenter.IS_DEBUG) {
            presenter.view?.run {
                showToastMessage("$TAG - CheckPromoCode Failed\n${error.localizedMessage?.capitalize()}")
            }
        }

        presenter.view?.run {
            updatePromoCodeStatus(promoCode, false)
            calculateFare()
        }
    }

    /**
     * The placeholder carries the interactor's error address, a false flag and the tapped latLng,
     * and geocodeSuccess then handles it like a normal result. The alert appears only in debug
     * builds.
     */
    private fun geocodeOnError(interactor: TransportMVPInteractor, latLng: LatLng, error: Throwable): ObjGeocoding {
        if (IS_DEBUG) {
            view?.run {
                showToastMessage("$TAG - Get Auto Complete Failed\n${error.localizedMessage.capitalize()}")
                showAlertGeocodingError(latLng, R.string.title_network_error, R.string.msg_network_error)
            }
        }

        return ObjGeocoding(interactor.getErrorGeocoding(), false, latLng)
    }

    /**
     * take limits the notifier to NUM_OF_RETRIES error signals; once it completes, retryWhen
     * completes the stream. delay spaces each resubscription by INTERVAL_RETRY milliseconds.
     */
    private fun geocodeRetry(retryHandling: Observable<Throwable>): ObservableSource<*> {
        return retryHandling
                .take(NUM_OF_RETRIES.toLong())
                .delay(INTERVAL_RETRY, TimeUnit.MILLISECONDS)
    }

    /**
     * The address is used as both name and address. The same object goes into
     * previousPickupLocation and pickupLocation, so a later move below the threshold reuses it.
     * The label, camera and fare are updated only while a view is attached.
     */
    private fun geocodeSuccess(presenter: TransportPresenter<*, *>, latLng: LatLng, needAnimate: Boolean, geocoding: ObjGeocoding) {
        if (IS_DEBUG) {
            presenter.view?.showToastMessage("$TAG - Get Auto Complete Success")
        }

        var location = ObjLocation(latLng, geocoding.address, geocoding.address, geocoding.getState(), geocoding.country)
        presenter.pickupLocation?.run {
            location = ObjLocation(latLng, geocoding.address, geocoding.address, geocoding.getState(), geocoding.country)
        }

        presenter.run {
            previousPickupLocation = location
            pickupLocation = location
        }

        presenter.view?.run {
            setPickupAddress(geocoding.address)
            animateMapCamera(needAnimate)
            calculateFare()
        }
    }

    /**
     * A terminal error still stores a pickup built from the error address at the same latLng, so
     * the screen continues with a placeholder location and a fare request.
     */
    private fun geocodeFailure(interactor: TransportMVPInteractor, latLng: LatLng, error: Throwable) {
        if (IS_DEBUG) {
            view?.run {
                showToastMessage("$TAG - Get Auto Complete Failed")
                showAlertGeocodingError(latLng, R.string.title_network_error, R.string.msg_network_error)
            }
        }

        val geoCoding = ObjGeocoding(interactor.getErrorGeocoding(), false, latLng)
        val location = ObjLocation(geoCoding.latlng, geoCoding.address, geoCoding.address, geoCoding.getState(), geoCoding.country)

        pickupLocation = location
        previousPickupLocation = location

        view?.run {
            setPickupAddress(geoCoding.address)
            animateMapCamera(true)
            calculateFare()
        }
    }

    /**
     * Same mapping as geocodeOnError, used by the moved-pickup path.
     */
    private fun geocodeOnErrorNear(interactor: TransportMVPInteractor, latLng: LatLng, error: Throwable): ObjGeocoding {
        if (IS_DEBUG) {
            view?.run {
                showToastMessage("$TAG - Get Auto Complete Failed\n${error.localizedMessage.capitalize()}")
                showAlertGeocodingError(latLng, R.string.title_network_error, R.string.msg_network_error)
            }
        }

        return ObjGeocoding(interactor.getErrorGeocoding(), false, latLng)
    }

    /**
     * Same retry policy as geocodeRetry, applied to the moved-pickup request.
     */
    private fun geocodeRetryNear(retryHandling: Observable<Throwable>): ObservableSource<*> {
        return retryHandling
                .take(NUM_OF_RETRIES.toLong())
                .delay(INTERVAL_RETRY, TimeUnit.MILLISECONDS)
    }

    /**
     * Same state update as geocodeSuccess for the moved-pickup path.
     */
    private fun geocodeSuccessNear(presenter: TransportPresenter<*, *>, latLng: LatLng, needAnimate: Boolean, geocoding: ObjGeocoding) {
        if (IS_DEBUG) {
            presenter.view?.showToastMessage("$TAG - Get Auto Complete Success")
        }

        var location = ObjLocation(latLng, geocoding.address, geocoding.address, geocoding.getState(), geocoding.country)
        presenter.pickupLocation?.run {
            location = ObjLocation(latLng, geocoding.address, geocoding.address, geocoding.getState(), geocoding.country)
        }

        presenter.run {
            previousPickupLocation = location
            pickupLocation = location
        }

        presenter.view?.run {
            setPickupAddress(geocoding.address)
            animateMapCamera(needAnimate)
            calculateFare()
        }
    }

    /**
     * Same fallback as geocodeFailure for the moved-pickup path.
     */
    private fun geocodeFailureNear(interactor: TransportMVPInteractor, latLng: LatLng, error: Throwable) {
        if (IS_DEBUG) {
            view?.run {
                showToastMessage("$TAG - Get Auto Complete Failed")
                showAlertGeocodingError(latLng, R.string.title_network_error, R.string.msg_network_error)
            }
        }

        val geoCoding = ObjGeocoding(interactor.getErrorGeocoding(), false, latLng)
        val location = ObjLocation(geoCoding.latlng, geoCoding.address, geoCoding.address, geoCoding.getState(), geoCoding.country)

        pickupLocation = location
        previousPickupLocation = location

        view?.run {
            setPickupAddress(geoCoding.address)
            animateMapCamera(true)
            calculateFare()
        }
    }

    /**
     * If the date is accepted, it requests the fare: trip type "1" without a drop-off, "2" with
     * one, and empty strings for missing values. The request is asynchronous, so the dialog is
     * dismissed and the confirmation shown before the fare arrives; updateTaxiFare runs later.
     */
    protected fun compareDateTimeSuccess(context: TransportPresenter<*, *>, response: CompareDateTimeResponse, isUpdatedTaxi: Boolean) {

        if (response.isPass) {
            context.run {
                view?.showFareLoadingDialog()
                interactor?.getFareFromServer(
                    userRecId,
                    if (dropoffLocation == null) "1" else "2",
                    selectedTaxiType?.vehicleTypeId ?: "",
                    pickupLocation?.locationName ?: "",
                    pickupLocation?.locationState ?: "",
                    dropoffLocation?.locationName ?: "",
                    dropoffLocation?.locationState ?: "",
                    dropoff2ndLocation?.locationName ?: "",
                    dropoff2ndLocation?.locationState ?: "",
                    Utils.getDeviceLanguage(appContext),
                    advancedBookingDate,
                    promoCode
                )?.compose(schedulerProvider.ioToMainObservableScheduler())
                    ?.onErrorReturn { getCalculateFareOnError(context) }
                    ?.subscribe(
                        { updateTaxiFare(context) },
                        { })
            }
            context.view?.run {
                dismissFareLoadingDialog()
                showAdvancedBookingConfirmation(response)
            }
        } else {
            // Rejected date: advance-booking state is cleared on the presenter and on the selected
            // taxi type. The fare is then recomputed by the interactor for an already chosen taxi,
            // or else the whole taxi list is reloaded.
            context.run {
                isAdvancedBooking = false
                advancedBookingDate = ""
                advancedBookingTime = ""
                selectedTaxiType?.isAdvanceBooking = false

               if(isUpdatedTaxi) {
                   interactor?.getFareAfterClickTaxiList(this, response, isUpdatedTaxi)
               }
               else {
                   interactor?.getTaxiList(pickupLocation, dropoffLocation, isSwitchRider, false)
                       ?.compose(schedulerProvider.ioToMainObservableScheduler())
                       ?.onErrorReturn { getTaxiListOnError(this) }
                       ?.retryWhen { getTaxiListRetry(it) }
                       ?.subscribe(
                           { taxiList,
                             maxLuggage,
                             maxStops,
                             regionCode,
                             bnplTaxiTypes,
                             codTaxiTypes,
                             defaultPaymentMethod,
                             isSpanishTaxiOrDiffPaymentMethod,
                             vehicleFareDetails ->
                               getTaxiListSuccess(
                                   taxiList,
                                   maxLuggage,
                                   maxStops,
                                   regionCode,
                                   bnplTaxiTypes,
                                   codTaxiTypes,
                                   defaultPaymentMethod,
                                   isSpanishTaxiOrDiffPaymentMethod,
                                   vehicleFareDetails
                               )
                           },
                           {
                               getTaxiListFail(it)
                           })
               }
            }
            context.view?.run {
                dismissFareLoadingDialog()
                showAdvancedBookingNotAllow(response)
            }
        }
    }

    /**
     * Maps an error into CompareDateTimeResponse.getError() so the stream finishes through
     * compareDateTimeSuccess.
     */
    protected fun compareDateTimeOnError(error: Throwable): CompareDateTimeResponse {
        if (BasePresenter.IS_DEBUG) {
            view?.run {
                showToastMessage("$TAG - CompareDateTime Error\n${error.localizedMessage?.capitalize()}")
            }
        }

        return CompareDateTimeResponse.getError()
    }

    /**
     * Terminal failure: the network dialog is shown in every build, not just debug.
     */
    protected fun compareDateTimeFailed(error: Throwable?) {
        if (BasePresenter.IS_DEBUG) {
            view?.run {
                showToastMessage("$TAG - CompareDateTime Failed\n${error?.localizedMessage?.capitalize()}")
            }
        }

        view?.showMessageDialog(R.string.title_network_error, R.string.msg_network_error)
    }

    /**
     * indexOf uses equality, so a type missing from availableTaxiTypes gives -1 both for update()
     * and for selectedTaxiIndex; updateFare then redraws the fare.
     */
    protected fun updateTaxiFare(context: TransportPresenter<*, *>) {
        context.run {
            selectedTaxiType?.update(availableTaxiTypes.indexOf(selectedTaxiType), false)
            selectedTaxiIndex = availableTaxiTypes.indexOf(selectedTaxiType)
        }
        context.updateFare()
    }

    protected fun getCalculateFareOnError(context: TransportPresenter<*, *>) : TaxiFareResponse {
        context.view?.showMessageDialog(R.string.title_network_error, R.string.msg_network_error)

        return TaxiFareResponse.getError()
    }

    /**
     * Maps a payment type code to a method. A loyalty card keeps the earlier card number only if
     * the earlier method was a loyalty card, otherwise "0". Any unknown code, such as an empty
     * string, falls back to cash with the CASH code.
     */
    private fun getPaymentMethod(type: String): ObjPaymentMethod {
        val cardNo = if(previousSelectedPaymentMethod is ObjPaymentLoyaltyCard) previousSelectedPaymentMethod.extra1 else "0"

        return when(type) {
            BCASH -> ObjPaymentMethod(getString(R.string.payment_method_balance_cash), type)
            BNPL -> ObjPaymentMethod(getString(R.string.payment_method_balance_pay_later), type)
            LOYALTY -> ObjPaymentLoyaltyCard("", cardNo)
            else -> ObjPaymentMethod(getString(R.string.payment_method_cash), CASH)
        }
    }

    /**
     * Clears every location first, so the next setPickupAddress geocodes from scratch. Because the
     * fields are already null, addDropoffMarker receives a null position and false. The whole
     * reset is skipped if no interactor is attached.
     */
    private fun resetDropOffLocation() {
        previousPickupLocation = null
        pickupLocation = null
        dropoffLocation = null
        dropoff2ndLocation = null

        interactor?.run {
            view?.apply {
                clearAllMarkers()
                setPickupAddress("")
                setDropOffAddress("")
                update2ndDropOffViewAddressView("")
                updateMCOValue("0.00")
                hide2ndDropoffPanel()
                updateSelectedAddress(getString(R.string.msg_empty_location))

                hideTaxiListView()
                hideDropOffView()
                enablePickUpView()
                hideConfirmationButtons()
                hideMultiStopHint()
                hideSwapDropOffButton()
                hideRemove2ndDropOffButton()
                addDropoffMarker(pickupLocation?.getlatlng(), dropoff2ndLocation?.getlatlng() != null)

                showAddDropOffButton()
                hideFareLoadingView()
                showDefaultMarker()
                hideMutliStopView()
            }

            // Payment falls back to a default ObjPaymentMethod only when the user has not chosen
            // an exclusive method.
            if(!isExclusivePaymentMethodSelected) {
                previousSelectedPaymentMethod = ObjPaymentMethod()
                selectedPaymentMethod = ObjPaymentMethod()
                view?.updateSelectedPaymentMethod(selectedPaymentMethod, true) }

            updateExclusivePanelView(false)
        }
    }

    /**
     * Clears the advance-booking date, time and flag and restores the booking button; nothing
     * happens without an interactor.
     */
    private fun resetAdvanceBooking() {
        interactor?.run {
            advancedBookingTime = ""
            advancedBookingDate = ""
            isAdvancedBooking = false
            view?.showAdvancedBookingButton()
            view?.hideAdvancedBookingCancelButton()
            view?.hideAdvancedBookingTimeView()
        }
    }

    /**
     * Redraws the fare panel for the selected taxi type and does nothing beyond hiding the loader
     * when none is selected. Without fare details it skips the breakdown and panels but still
     * updates fare types, the MCO/cash values and the checks at the end.
     */
    private fun updateFare() {
        view?.hideFareLoadingView()
        selectedTaxiType?.run {
            view?.update2ndDropOffViewAddressView(dropoff2ndLocation?.locationName ?: "")
            view?.update2ndDropOffUsernameView("")
            view?.update2ndDropOffPhoneView("")

            getFareDetails()?.let { fare ->
                view?.updatePromoCodeStatus(promoCode, promoCodeRecId != "")

                // The total and breakdown combine the fare with the advance-booking flag, promo
                // discount and switch-rider flag.
                val calculatedFare = getBreakdown(fare, isAdvancedBooking, promoCodeDiscount, isSwitchRider)
                val tripCategories = getTripCategoriesList(FareUtils.fare, dropoff2ndLocation != null)
                val selectedTripCategory = tripCategories.firstOrNull { f : ObjTaxiTripOptionCategory -> f.isSelected }
                val jouneyCategoryCode = selectedTripCategory?.code
                // A null selected code never equals the non-null tripCategory, so with no selected
                // category the list is pushed again on every call.
                if(jouneyCategoryCode != tripCategory) {
                    updateTripCategory(tripCategories, false)

                    if(selectedTrips > 0) {
                        updateTripOptions(FareUtils.tripOptions)
                    }
                }

                // With trips selected, the exclusive panel is shown with extra details and the
                // exclusive payment status is cleared; otherwise the panel is hidden.
                if(selectedTrips > 0) {
                    view?.run {
                        updateTaxiView(this@TransportPresenter)
                        updateExclusivePanelView(true, showAdditionalDetails)
                    }

                    updateExclusivePaymentStatus(false)
                }
                else {
                    view?.updateExclusivePanelView(false)
                }

                view?.run {
                    showTaxiTripCategoryContainer()
                    showTaxiTripOptionsContainer()
                    showTaxiTypeContainer()
                    showTaxiInfoContainer()
                    showConfirmationButtons()
                    updateBreakdownPrice(calculatedFare.total, calculatedFare.breakdown)
                    updateModelNameView(this@TransportPresenter)
                    updateTaxiTripCategoryView(this@TransportPresenter)
                    updateTaxiTripOptionsView(this@TransportPresenter)
                }
            }

            view?.updateFareTypes(fareTypes, selectedFareType)

            // Single drop-off only: MCO is reset to "0.00" first. Currency "MCO" shows both MCO
            // and cash values, any other currency zeroes both, and a null currency leaves the cash
            // fields untouched.
            if (dropoff2ndLocation == null) {
                view?.updateMCOValue("0.00")

                if (selectedFareCurrency != null) {
                    if (selectedFareCurrency == "MCO") {
                        view?.updateMCO(true)
                        view?.updateMCOValue(paymentValue)
                        view?.updateCASH(true)
                        view?.updateCASHValue(paymentCashValue)
                    } else {
                        view?.updateMCO(false)
                        view?.updateMCOValue("0.00")
                        view?.updateCASH(false)
                        view?.updateCASHValue("0.00")
                    }
                }
            }

            // Runs for every selected taxi type, even when it has no fare details.
            ValidationUtil.checkSchoolTaxiFareCurrency(this@TransportPresenter)
            view?.updateNirvanaSub(this@TransportPresenter)
        }
    }

    /**
     * Returns an empty list so the subscriber's success path clears the favourites on screen; the
     * toast and dialog appear only in debug builds.
     */
    private fun getFavsLocationsOnError(presenter: TransportPresenter<*, *>, error: Throwable): List<AddressResponse> {
        if(IS_DEBUG) {
            presenter.view?.showToastMessage("$TAG - GetFavouritesLocations Failed\n${error.localizedMessage?.capitalize()}")
            presenter.view?.showMessageDialog(R.string.title_network_error, R.string.msg_network_error)
        }

        return ArrayList()
    }

    /**
     * Same retry policy as the geocoding requests, with the constants read from BasePresenter.
     */
    private fun getFavsLocationsOnRetry(retryHandling: Observable<Throwable>): ObservableSource<*> {
        return retryHandling
                .take(BasePresenter.NUM_OF_RETRIES.toLong())
                .delay(BasePresenter.INTERVAL_RETRY, TimeUnit.MILLISECONDS)
    }

    private fun getFavsLocationsSuccess(presenter: TransportPresenter<*, *>, response: List<AddressResponse>) {
        if(IS_DEBUG) {
            presenter.view?.showToastMessage("$TAG - GetFavouritesLocations Success")
        }

        presenter.view?.run {
            updateFavLocations(response)
        }
    }

    /**
     * Terminal failure only gives feedback in debug builds; in release builds the favourites stay
     * as they were.
     */
    private fun getFavsLocationsFailed(presenter: TransportPresenter<*, *>, error: Throwable?) {
        if(IS_DEBUG) {
            presenter.view?.showToastMessage("$TAG - GetFavouritesLocations Failed")
            presenter.view?.showMessageDialog(R.string.title_network_error, R.string.msg_network_error)
        }
    }

}
