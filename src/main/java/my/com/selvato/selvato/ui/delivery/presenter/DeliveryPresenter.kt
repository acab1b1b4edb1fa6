package my.com.selvato.selvato.ui.delivery.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjAddressDetails
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPhoneNumber
import my.com.selvato.selvato.model.ObjRecipient
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.model.ObjTripFare
import my.com.selvato.selvato.model.ObjUserPackagePromoCode
import my.com.selvato.selvato.network.calculatediscount.CalculateDiscountResponse
import my.com.selvato.selvato.network.tripfare.TripFareResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.base.view.BaseView
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class DeliveryPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor> @Inject constructor (
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings,
    fusedLocationProviderClient: FusedLocationProviderClient
) : BasePresenter<V, I>(
    interactor, schedulerProvider, disposable, settings, fusedLocationProviderClient
), DeliveryMVPPresenter<V, I> {

    /* Sender location */
    private var sender = ObjContact()
    private var senderLocation : ObjLocation? = null
    private var senderLatLng : LatLng? = null
    private var previousSenderLocation : ObjLocation? = null

    /* Recipient location */
    private var recipient = ObjRecipient()
    private var recipientLocation : ObjLocation? = null

    /* 2nd Recipient location */
    private var recipient2nd = ObjRecipient()
    private var recipient2ndLocation : ObjLocation? = null

    /* Currency */
    private var selectedCurrency = "MYR"

    /* Taxi Types with flat rates */
    private var availableTaxiTypes = ArrayList<ObjTaxiType>()
    private var selectedTaxiType : ObjTaxiType? = null
    private var selectedTaxiIndex = 0
    private var selectedFlatRateRECID = ""
    private var selectedTaxiFare : ObjTaxiFareType? = null
    private var selectedFare = ""
    private var selectedFare2 = ""

    /* Total Fare with Discount and Tollgates */
    private var selectedTotalFare = ""
    private var selectedTotalFare2 = ""

    /* Payment Method */
    private var selectedPaymentMethod = ObjPaymentMethod()
    private var selectedTripOptions = 0
    private var payBy = "S"

    /* Message to driver */
    private var messageToDriver = ""

    /* Delivery Type */
    private var tripCategory = ""

    /* Advanced Booking */
    private var isAdvancedBooking = false
    private var advancedBookingDate = ""
    private var advancedBookingTime = ""

    /* Promo Code */
    private var promoCode = ""

    /* Package Promo Code */
    private var promoCodeRecId = ""
    private var promoCodeDiscount = 0.0
    private var promoCodeAvailableTypes = ArrayList<String>()

    override fun getSenderLocation() = senderLocation
    override fun getCurrency() : String = selectedCurrency
    override fun getSelectedTaxiType() = selectedTaxiType
    override fun getSelectedTaxiFare() = selectedTaxiFare
    override fun getPaymentMethods() = userPaymentMethods
    override fun getPackagePromoCode() : String = promoCode

    override fun setSenderLocation(locationAddress: ObjAddressDetails, isCurrentLocation : Boolean) {
        // A sender that moves into an area with a different ezode invalidates the points already
        // on the map, so they are cleared before the new location is applied. The toast is shown
        // only when the change comes from the device's current location.
        if (this.senderLocation != null && this.senderLocation?.address?.adminArea?.ezode != locationAddress.adminArea?.ezode) {
            if (isCurrentLocation) this.view?.showToastMessage("Your location is out of service area", 2)
            this.view?.clearSenderRecipientLatLng()
        }

        // The first sender location creates the ObjLocation and centres the map on it, falling
        // back to fixed coordinates when latitude or longitude is null. Later calls update the
        // same object in place and re-price only when a recipient is already set.
        when (this.senderLocation) {
            null -> {

                this.senderLocation = ObjLocation(
                    latlng = locationAddress.latlng(),
                    htmlStringAddress = locationAddress.toHTMLString(),
                    stringAddress = locationAddress.toString(),
                    address = locationAddress
                )

                this.view?.setSenderLatLng( LatLng(
                    locationAddress.latitude?.toDouble() ?: 2.746968,
                    locationAddress.longitude?.toDouble() ?: 101.708550,
                ))

            }
            else -> {

                /* Update selected sender's location */
                senderLocation?.address = locationAddress
                senderLocation?.htmlStringAddress = locationAddress.toHTMLString()
                senderLocation?.stringAddress = locationAddress.toString()
                senderLocation?.latlng = locationAddress.latlng()

                if (this.recipientLocation != null) calculateFare()
            }
        }

        // The "KUL.hub" ezode triggers the Kota Kinabalu message.
        if (locationAddress.adminArea?.ezode == "KUL.hub") {
            this.view?.showMessageKotaKinabalu()
        }

        this.senderLocation?.let {

            try {

                /* To get new set of price for taxi type if sender was set within a different city */
                if (this.setupTaxiTypes()) {

                    /* Update taxi list data */
                    availableTaxiTypes.clear()
                    // The sorted list replaces availableTaxiTypes, so the clear() above has no
                    // effect on the new contents. The cast assumes sortedBy returns an ArrayList.
                    // selectedTaxiIndex must stay within the new list, or the lookup throws and is
                    // caught below.
                    availableTaxiTypes = setupAvailableTaxiOptions()
                        .sortedBy { taxiTypes -> taxiTypes.sequence } as ArrayList<ObjTaxiType>
                    selectedTaxiType = availableTaxiTypes[selectedTaxiIndex]
                    // The first flat rate of the selected type is used; with no flat rates this
                    // stores the string "null".
                    selectedFlatRateRECID = selectedTaxiType?.flatRates?.get(0)?.flatRateRECID.toString()

                    /* Set data to sender */
                    view?.setupTaxiTypesForDirection(availableTaxiTypes)
                    view?.setSenderLocationData(this.senderLocation!!, selectedTaxiType?.name.toString(), isCurrentLocation)

                    view?.setupPaymentMethodsForDirection(getPaymentMethods(), selectedPaymentMethod)

                }
                else {
                    // subAdministrativeArea is preferred over the admin area name, and both are
                    // trimmed and lowercased before the launch-data lookup. With neither present
                    // an empty string is looked up.
                    val senderCity = it.address?.subAdministrativeArea?.trim()?.lowercase()
                        ?: it.address?.adminArea?.name?.trim()?.lowercase()

                    val findDialogData = this.interactor?.getServiceLaunchData(
                        senderCity ?: ""
                    )

                    // No launch data for the city means the "not available" dialog; otherwise only
                    // the first matching entry is shown.
                    if (findDialogData.isNullOrEmpty()) this.view?.showServiceNotAvailableDialog(availableArea)
                    else {
                        val serviceLaunchDialog = findDialogData[0]
                        this.view?.showServiceLaunchDialog(
                            serviceLaunchDialog.area,
                            serviceLaunchDialog.msg,
                            serviceLaunchDialog.dateAvailable
                        )
                    }
                }

            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG setupTaxiTypes()")
                FirebaseCrashlytics.getInstance().recordException(exception)
                Timber.tag(TAG).e("setupTaxiTypes() $exception")
            }

        }
    }
    override fun setRecipientLocation(
        locationAddress: ObjAddressDetails,
        htmlString: String,
        string: String,
        latLng: LatLng,
        name: String?,
        companyName : String?,
        phoneNumber: String?,
        isPrevious: Boolean
    ) {

        // The phone number is split as a 2-character country code plus the rest, e.g.
        // "+60123456789" gives "+6" and "0123456789". A non-null string shorter than 2 characters
        // throws here. A null number gives "+6" and an empty number.
        recipient = ObjRecipient(
            name = name ?: "",
            companyName = companyName ?: "",
            phoneNumber = ObjPhoneNumber(
                countryCode = phoneNumber?.substring(0, 2) ?: "+6",
                number = phoneNumber?.substring(2) ?: ""
            )
        )

        recipientLocation = ObjLocation(
            latlng = latLng,
            htmlStringAddress = htmlString,
            stringAddress = string,
            address = locationAddress
        )

        recipientLocation?.contact = recipient

        // The fare is recalculated only when isPrevious is true.
        if (isPrevious) calculateFare()
    }
    override fun set2ndRecipientLocation(
        locationAddress: ObjAddressDetails,
        htmlString: String,
        string: String,
        latLng: LatLng,
        name: String?,
        companyName : String?,
        phoneNumber: String?,
        isPrevious: Boolean
    ) {

        recipient2nd = ObjRecipient(
            name = name ?: "",
            companyName = companyName ?: "",
            phoneNumber = ObjPhoneNumber(
                countryCode = phoneNumber?.substring(0, 2) ?: "+6",
                number = phoneNumber?.substring(2) ?: ""
            )
        )

        recipient2ndLocation = ObjLocation(
            latlng = latLng,
            htmlStringAddress = htmlString,
            stringAddress = string,
            address = locationAddress
        )

        recipient2ndLocation?.contact = recipient2nd

        if (isPrevious) calculateFare()
    }

    override fun onViewPrepared() {
        view?.initializedMap()
        this.setupLocationEvent()
        this.setupFetchData()

        if (BaseView.IS_DEBUG) {
            this.view?.showToastMessage("$TAG - Perform calculate fare", 0)
        }
    }

    private fun setupFetchData() {

        setupPromoCode()

        // A loyalty card already stored by the interactor is reused; the server is asked only when
        // none is stored.
        if (!interactor?.getUserLoyaltyCard().isNullOrEmpty()) {
            this.view?.setupPaymentMethodsForDirection(getPaymentMethods(), selectedPaymentMethod)
        }
        else {
            calculatePointForLoyaltyCardFromServer()?.let { observable ->
                observable.compose(schedulerProvider.ioToMainObservableScheduler())
                    .subscribe(
                        { setupSingleUserLoyalty(it) },
                        {
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG calculatePointForLoyaltyCardFromServer"
                            )
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("passengerRecId", interactor?.getUserRecId().toString())
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("calculatePointForLoyaltyCardFromServer $it")
                        }
                    ).checkDispose()
            }
        }
    }

    private fun setupPromoCode() {
        packagePromoCodes()?.let { observable ->
            observable
                .compose(this.schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    // No promo codes removes any stored package code. Exactly one is applied
                    // directly. Several apply an empty ObjUserPackagePromoCode with the last flag
                    // set to true.
                    when {
                        it?.promotionCodes?.isNullOrEmpty() == true -> {
                            this.interactor?.removeUserPackagePromoCode()
                        }
                        it?.promotionCodes?.size == 1 -> {
                            this.setPackagePromoCode(it.promotionCodes.first(), false, false)
                        }
                        else -> {
                            this.setPackagePromoCode(ObjUserPackagePromoCode(), false, true)
                        }
                    }
                }, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG packagePromoCodes")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("packagePromoCodes $it")
                }).checkDispose()
        }
    }

    private fun setupSingleUserLoyalty(response: ObjPaymentLoyaltyCard?) {

        // The payment list is rebuilt from scratch, so after this call it holds at most the single
        // card from the response.
        userPaymentMethods.clear()

        if (response != null) {

            // The expiry date is converted from "yyyy-MM-dd" to "dd MMM yyyy", e.g. "2024-03-05"
            // becomes "05 Mar 2024". A string in a different format makes parse throw.
            if (response.pointExpiryDate.isNotEmpty()) {
                val fromApiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val toApiFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                val date    : Date = fromApiFormat.parse(response.pointExpiryDate)

                response.pointExpiryDate = toApiFormat.format(date)
            }

            // "01/01/1900" is treated as no limit and blanked so it is not displayed.
            if (response.spentLimitBegin == "01/01/1900") response.spentLimitBegin = ""
            if (response.spentLimitEnd == "01/01/1900") response.spentLimitEnd = ""

            // After the clear above, the size is 1 only if the list is shared with
            // getPaymentMethods() and something was already added. In that case the card's
            // background and point fields are blanked.
            if (getPaymentMethods().size == 1) {
                response.apply {
                    bgUrl = ""
                    unitPoint = ""
                    extraPoint = ""
                }
            }

            userPaymentMethods.add(response)
        }

        // The card list is saved only when none is stored yet, so an existing stored list is never
        // overwritten here.
        if (this.interactor?.getUserLoyaltyCard().isNullOrEmpty()) this.interactor?.setUserLoyaltyCards(userPaymentMethods)

        this.view?.setupPaymentMethodsForDirection(getPaymentMethods(), selectedPaymentMethod)

    }

    private fun setupLocationEvent() {
        // previousSenderLocation is updated when either end is missing or the sender has moved
        // away from senderLatLng; otherwise it keeps its earlier value.
        if ((senderLocation == null || recipientLocation == null) || senderLatLng != senderLocation?.latlng) previousSenderLocation = senderLocation
        this.view?.setupLocationEvent(senderLocation, recipientLocation, recipient2ndLocation, previousSenderLocation, this.senderLatLng)
    }

    private fun calculateFare() {

        // Only one fare poll may run at a time; disposing the previous one stops an older
        // sender/recipient pair from overwriting the fare of the current one.
        calculateFareTimer?.dispose()

        // Sender and recipient at the same point cannot be priced, so the recipient and the 2nd
        // recipient are cleared and no fare request is made.
        if (senderLocation?.getlatlng() == recipientLocation?.getlatlng()) {
            this.view?.showAlertSimilarSenderAndRecipient()
            this.resetRecipientLocation()
            this.clearRecipientDetails()
            this.clear2ndRecipientDetails()
            return
        }

        // A 2nd recipient at the same point as the 1st recipient is dropped, while the 1st
        // recipient is kept.
        if (recipient2ndLocation != null && (recipient2ndLocation?.getlatlng() == recipientLocation?.getlatlng())) {
            this.view?.showAlertSimilar1stRecipientAnd2ndRecipient()
            this.clear2ndRecipientDetails()
            return
        }

        when {
            recipient2ndLocation != null -> {

                if (IS_DEBUG) this.view?.showToastMessage("$TAG - Perform calculate fare", Toast.LENGTH_SHORT)

                // Polls the fare from the server straight away and then every
                // REFRESH_FARE_INTERVAL_TIMER seconds (60) until calculateFareTimer is disposed,
                // so a 2nd-recipient trip gets a refreshed price each minute while the screen is
                // open.
                calculateFareTimer =
                    Observable.interval(0, REFRESH_FARE_INTERVAL_TIMER, TimeUnit.SECONDS)
                        .compose(this.schedulerProvider.ioToMainObservableScheduler())
                        .flatMap {

                            this.interactor?.calculateFareFromServer(
                                senderLocation,
                                recipientLocation,
                                recipient2ndLocation,
                                searchMethod
                            )
                                ?.subscribeOn(Schedulers.io())
                                ?.onErrorReturn {
                                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFareFromServer")
                                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.getUserRecId().toString())
                                    FirebaseCrashlytics.getInstance().setCustomKey("senderLocation", Gson().toJson(senderLocation))
                                    FirebaseCrashlytics.getInstance().setCustomKey("recipientLocation", Gson().toJson(recipientLocation))
                                    FirebaseCrashlytics.getInstance().setCustomKey("recipient2ndLocation", Gson().toJson(recipient2ndLocation))
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                    Timber.tag(TAG).e("calculateFareFromServer $it")
                                    null
                                }
                                ?.retryWhen { retryHandling: Observable<Throwable> ->
                                    retryHandling.flatMap { Observable.timer(5L, TimeUnit.SECONDS) }
                                }
                        }.subscribe({ response ->
                            updateTaxiTypeWithFareList(response.results)
                        }, {
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFareFromServer")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.getUserRecId().toString())
                            FirebaseCrashlytics.getInstance().setCustomKey("senderLocation", Gson().toJson(senderLocation))
                            FirebaseCrashlytics.getInstance().setCustomKey("recipientLocation", Gson().toJson(recipientLocation))
                            FirebaseCrashlytics.getInstance().setCustomKey("recipient2ndLocation", Gson().toJson(recipient2ndLocation))
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("calculateFareFromServer $it")
                            this.view?.showUnableToProceedDialog()
                        })

            }
            else -> {

                if (IS_DEBUG) this.view?.showToastMessage("$TAG - Perform calculate fare", Toast.LENGTH_SHORT)

                // Same polling as the 2nd-recipient branch, but the 2nd location is sent as null
                // and selectedTripOptions is reset to 0 on every successful response.
                calculateFareTimer =
                    Observable.interval(0, REFRESH_FARE_INTERVAL_TIMER, TimeUnit.SECONDS)
                        .compose(this.schedulerProvider.ioToMainObservableScheduler())
                        .flatMap {

                            this.interactor?.calculateFareFromServer(
                                senderLocation,
                                recipientLocation,
                                null,
                                searchMethod
                            )
                                ?.subscribeOn(Schedulers.io())
                                ?.onErrorReturn {
                                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFareFromServer")
                                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.getUserRecId().toString())
                                    FirebaseCrashlytics.getInstance().setCustomKey("senderLocation", Gson().toJson(senderLocation))
                                    FirebaseCrashlytics.getInstance().setCustomKey("recipientLocation", Gson().toJson(recipientLocation))
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                    Timber.tag(TAG).e("calculateFareFromServer $it")
                                    null
                                }?.retryWhen { retryHandling: Observable<Throwable> ->
                                    retryHandling.flatMap { Observable.timer(5L, TimeUnit.SECONDS) }
                                }
                        }.subscribe({ response ->
                            this.selectedTripOptions = 0
                            updateTaxiTypeWithFareList(response.results)
                        }, {
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFareFromServer")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.getUserRecId().toString())
                            FirebaseCrashlytics.getInstance().setCustomKey("senderLocation", Gson().toJson(senderLocation))
                            FirebaseCrashlytics.getInstance().setCustomKey("recipientLocation", Gson().toJson(recipientLocation))
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("calculateFareFromServer $it")
                            this.view?.showUnableToProceedDialog()
                        })

            }
        }
    }

    private fun checkAvailableAndUpdatePaymentMethod() {
        // Types are compared case-insensitively using Locale.ROOT, so "cash" matches "CASH" in any
        // device locale.
        when (getPaymentMethods().map {
            it.type.uppercase(Locale.ROOT)
        }.toList().contains(selectedPaymentMethod.type.uppercase(Locale.ROOT))) {
            true -> {
                val selectedAvailablePaymentMethod : ObjPaymentMethod? = getPaymentMethods().find {
                    it.type.uppercase(Locale.ROOT) == selectedPaymentMethod.type.uppercase(Locale.ROOT)
                }

                // When the selection is still offered, the selected object keeps its identity and
                // only its display fields are refreshed from the offered entry.
                this.selectedPaymentMethod.isPrimary = true

                if (selectedAvailablePaymentMethod != null) {
                    this.selectedPaymentMethod.popupTitle = selectedAvailablePaymentMethod.popupTitle
                    this.selectedPaymentMethod.popupImageUrl = selectedAvailablePaymentMethod.popupImageUrl
                    this.selectedPaymentMethod.popupDesc = selectedAvailablePaymentMethod.popupDesc
                    this.selectedPaymentMethod.imgUrl = selectedAvailablePaymentMethod.imgUrl
                    this.selectedPaymentMethod.needDisplay = selectedAvailablePaymentMethod.needDisplay
                    this.selectedPaymentMethod.isPreferred = selectedAvailablePaymentMethod.isPreferred
                    this.selectedPaymentMethod.title = selectedAvailablePaymentMethod.title
                    this.selectedPaymentMethod.isPrivilegeCard = selectedAvailablePaymentMethod.isPrivilegeCard
                    // This cast assumes the selected method is itself an ObjPaymentLoyaltyCard
                    // whenever the offered match is a privilege loyalty card; otherwise it throws
                    // ClassCastException.
                    if (selectedAvailablePaymentMethod is ObjPaymentLoyaltyCard && selectedAvailablePaymentMethod.isPrivilegeCard) {
                        (this.selectedPaymentMethod as ObjPaymentLoyaltyCard).unitPoint =
                            selectedAvailablePaymentMethod.unitPoint
                        (this.selectedPaymentMethod as ObjPaymentLoyaltyCard).extraPoint =
                            selectedAvailablePaymentMethod.extraPoint
                    }
                }
            }
            // A selection that is no longer offered is replaced by a default method marked
            // primary.
            false -> {
                this.selectedPaymentMethod = ObjPaymentMethod()
                this.selectedPaymentMethod.isPrimary = true
            }
        }
    }

    private fun convertTripFareToFareType(objTripFare : ObjTripFare, totalDuration : String, totalDistance : String, isBToC : String) : ObjTaxiFareType {
        val fareType = ObjTaxiFareType()
        fareType.taxiTypeRECID = objTripFare.taxiRecId
        fareType.totalFare = objTripFare.totalFare
        fareType.totalFare2 = objTripFare.totalFare2
        fareType.flatRateRECID = objTripFare.flatRateRecId
        fareType.exclusiveTotalFare = objTripFare.exclusiveTotalFare
        fareType.exclusivePaymentType = objTripFare.exclusivePaymentType
        fareType.exclusiveDesc = objTripFare.exclusiveDesc
        fareType.trafficMessage =  objTripFare.trafficMessage
        fareType.totalDuration = totalDuration
        fareType.totalDistance = totalDistance
        // isBToC must be a numeric string, since toInt() throws otherwise. "0" maps to true and
        // any other number to false.
        fareType.isBtoC = isBToC.toInt() == 0
        return fareType
    }

    private fun calculatePointForLoyaltyCardFromServer() : Observable<ObjPaymentLoyaltyCard?>? {
        return interactor?.calculatePointForLoyaltyCardFromServer(
            senderLocation,
            recipientLocation,
            recipient2ndLocation
        )
    }

    private fun packagePromoCodes() : Observable<CalculateDiscountResponse?>? {
        return interactor?.deliveryPackagePromoCodes(
            senderLocation,
            recipientLocation,
            recipient2ndLocation
        )
    }

    var calculateFareTimer : Disposable? = null

    companion object {
        val TAG: String = DeliveryPresenter::class.java.simpleName
        const val REFRESH_FARE_INTERVAL_TIMER = 60L
    }
}
