package my.com.selvato.selvato.ui.transport.presenter

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjDriver
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPaymentType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.network.getdriverbytaxitype.response.Driver
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponse
import my.com.selvato.selvato.network.getnearestcar.response.NearestCar
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.network.getpaymenttype.response.PaymentType
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponse
import my.com.selvato.selvato.network.gettaxitype.response.TaxiType
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.AdvancedBookingType
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor> @Inject internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = disposable),
    TransportMVPPresenter<V, I> {

    private var pickupLocation: ObjLocation? = null
    private var selectedTripOptions: Int = 0
    private var availableTaxiTypes: ArrayList<ObjTaxiType> = ArrayList()

    private fun getAvailableTaxiTypeError(error: Throwable): GetTaxiTypeResponse {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getAvailableTaxiType")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocation", Gson().toJson(pickupLocation))
        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.tag(TAG).e("getAvailableTaxiType $error")

        // The status is set only when result is non-null. Otherwise the default response is
        // returned unchanged.
        val response = GetTaxiTypeResponse()
        response.result?.responseStatus = "-1"
        return response
    }

    // Retries five seconds after each error
    private fun retryGetTaxiTypeAfterDelay(retryHandling: Observable<Throwable>): ObservableSource<*> {
        // Resubscribes five seconds after every error, with no retry limit, so a persistent
        // failure keeps retrying for as long as the subscription lives.
        return retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) }
    }

    /**
     * Same reporting as for taxi types, keyed as getNearestTaxi.
     */
    private fun getNearestTaxiError(error: Throwable): GetNearestCarResponse {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getNearestTaxi")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocation", Gson().toJson(pickupLocation))
        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.tag(TAG).e("getNearestTaxi $error")

        val response = GetNearestCarResponse()
        response.result?.responseStatus = "-1"
        return response
    }

    /**
     * Same endless five-second retry, used for the nearest car request.
     */
    private fun retryGetNearestTaxiAfterDelay(retryHandling: Observable<Throwable>): ObservableSource<*> {
        return retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) }
    }

    /**
     * Same endless five-second retry, used for the payment type request.
     */
    private fun retryGetPaymentTypeAfterDelay(retryHandling: Observable<Throwable>): ObservableSource<*> {
        return retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) }
    }

    /**
     * Reports with the current pickupLocation, which may still be null at this point.
     */
    private fun logLocationHasChangedError(e: Throwable) {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG locationHasChanged")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocation", Gson().toJson(pickupLocation))
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("locationHasChanged $e")
    }

    /**
     * Reports the failure without a pickup location key.
     */
    private fun getPaymentTypeError(error: Throwable): GetPaymentTypeResponse? {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPaymentType")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.tag(TAG).e("getPaymentType $error")
        // Callers get null rather than a response object.
        return null
    }

    /**
     * Maps each server payment type to a loyalty card, a credit card (titles VISA or MASTER) or a
     * plain payment type. All three copy the same common fields. The list is stored and then
     * checked against availability, in that order.
     */
    private fun managePaymentType(types: ArrayList<PaymentType>) {
        val paymentMethods = ArrayList<ObjPaymentMethod>()

        types.forEach { type ->
            val paymentMethod: ObjPaymentMethod
            // A privilege card needs exactly "TRUE", ignoring case. The other flags below count as
            // true for any value except "FALSE", so "" or "yes" become true.
            if (type.isPrivilegeCard.toUpperCase(Locale.ROOT) == "TRUE") {
                val loyaltyCard = ObjPaymentLoyaltyCard()
                paymentMethod = loyaltyCard
                paymentMethod.imgUrl = type.imgUrl
                paymentMethod.title = type.title
                paymentMethod.type = type.type
                paymentMethod.isPreferred = type.isPreferred.toUpperCase(Locale.ROOT) != "FALSE"
                paymentMethod.popupDesc = type.popUpDesc
                paymentMethod.popupImageUrl = type.popUpImgUrl
                paymentMethod.popupTitle = type.popUpTitle
                paymentMethod.isNeedDisplay = type.needDisplay.toUpperCase(Locale.ROOT) != "FALSE"

                loyaltyCard.cardRecId = type.cardRecId
                loyaltyCard.extraPoint = type.extraPoint
                loyaltyCard.unitPoint = type.unitPoint
                loyaltyCard.pointRecId = type.pointRecId
                // Always true in this branch, because only "TRUE" reaches it.
                loyaltyCard.isPrivilegeCard = type.isPrivilegeCard.toUpperCase(Locale.ROOT) != "FALSE"
            } else if (type.title.toUpperCase(Locale.ROOT) == "VISA" ||
                type.title.toUpperCase(Locale.ROOT) == "MASTER") {
                val creditCard = ObjPaymentCreditCard()
                paymentMethod = creditCard
                paymentMethod.imgUrl = type.imgUrl
                paymentMethod.title = type.title
                paymentMethod.type = type.type
                paymentMethod.isPreferred = type.isPreferred.toUpperCase(Locale.ROOT) != "FALSE"
                paymentMethod.popupDesc = type.popUpDesc
                paymentMethod.popupImageUrl = type.popUpImgUrl
                paymentMethod.popupTitle = type.popUpTitle
                paymentMethod.isNeedDisplay = type.needDisplay.toUpperCase(Locale.ROOT) != "FALSE"
            }
            else {
                val ObjPaymentType = ObjPaymentType()
                paymentMethod = ObjPaymentType
                paymentMethod.imgUrl = type.imgUrl
                paymentMethod.title = type.title
                paymentMethod.type = type.type
                paymentMethod.isPreferred = type.isPreferred.toUpperCase(Locale.ROOT) != "FALSE"
                paymentMethod.popupDesc = type.popUpDesc
                paymentMethod.popupImageUrl = type.popUpImgUrl
                paymentMethod.popupTitle = type.popUpTitle
                paymentMethod.isNeedDisplay = type.needDisplay.toUpperCase(Locale.ROOT) != "FALSE"
            }

            paymentMethods.add(paymentMethod)
        }

        setPaymentMethods(paymentMethods)
        checkAvailableAndUpdatePaymentMethod()
    }

    /**
     * Builds the taxi type list for types that have a nearby car, loads their marker bitmaps, then
     * publishes the list and selects a taxi.
     */
    private fun manageTaxiTypeData(
        types: ArrayList<TaxiType>,
        nearestTaxi: ArrayList<NearestCar>,
        selectedTaxiRecId: String,
        needRecalculateFare: Boolean
    ) {
        val data: ArrayList<ObjTaxiType> = ArrayList()
        // Cleared here and filled only when the bitmap chain completes, so it stays empty while
        // bitmaps are loading.
        availableTaxiTypes = ArrayList<ObjTaxiType>()

        // Keeps only taxi types that have a nearest car with the same taxiRecId, in the order of
        // types. A type matching two cars is added twice. The cost is types × cars comparisons.
        types.forEach { type ->
            nearestTaxi.forEach { it ->
                if (type.taxiRecId == it.taxiRecId) {
                    data.add(ObjTaxiType().apply {
                        this.taxiTypeRECID = type.taxiRecId
                        this.taxiProductType = type.taxiProductType
                        this.iconNormal = type.taxiIcon
                        this.iconMap = type.taxiMarker
                        this.promotion = type.isPromotion
                        this.minFare = type.minFare
                        // Throws if no AdvancedBookingType has a matching type, so an unknown
                        // booking code from the server aborts building the whole list.
                        this.advanceBookingType = AdvancedBookingType.values().find { it.type == type.advanceBookingType }!!
                        this.advBookingTime = type.advanceBookingTime
                        this.imageUrl = type.taxiImageUrl
                        // Wallet pay is enabled only by the exact string "1".
                        this.enableWalletPay = type.hasWalletPay == "1"
                        this.shortDesc = type.shortDesc
                        // Fixed fare needs "TRUE", ignoring case. Anything else, including "FALSE"
                        // or "", means not fixed.
                        this.fixFare = type.isFixFare.toUpperCase(Locale.ROOT) == "TRUE"
                        this.duration = it.duration
                        this.bannerUrl = type.bannerUrl
                        this.paymentType = type.availablePaymentType
                        this.seatNo = type.noOfSeat
                    })
                }
            }
        }

        // Loads each taxi's map marker bitmap before publishing the list
        compositeDisposable.add(Observable.fromIterable(data)
            .compose(schedulerProvider.ioToMainObservableScheduler())
            .concatMap { taxiType ->
                interactor?.convertUrlToBitmap(taxiType.iconMap!!)
                    ?.compose(schedulerProvider.ioToMainObservableScheduler())
                    ?.map {
                        // Sets the bitmap on the same object held in data, so data already carries
                        // the bitmaps when the list completes.
                        taxiType.bpIconMap = it
                        return@map taxiType
                    }
                    ?.onErrorReturn {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG convertUrlToBitmap")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("convertUrlToBitmap $it")
                        return@onErrorReturn null
                    }
                    ?.retryWhen {
                        // Uses the same endless five-second retry as the taxi type request.
                        return@retryWhen retryGetTaxiTypeAfterDelay(it)
                    }
            }
            .toList()
            .subscribe({
                // A blank id selects the first entry. A non-blank id that matches no entry leaves
                // every entry unselected, which the fallback below handles.
                if (selectedTaxiRecId.isNotBlank() && selectedTaxiRecId.isNotEmpty()) {
                    data.find { it.taxiTypeRECID == selectedTaxiRecId }?.isSelected = true
                }
                else {
                    data[0].isSelected = true
                }

                availableTaxiTypes = data
                view?.hideTaxiLoading()
                view?.updateTaxiType(data, selectedTripOptions)

                // If nothing is flagged as selected, the first entry is passed as the selected
                // taxi, even though the list sent to the view shows none selected.
                data.filter { it.isSelected }.let {
                    if (it.isNotEmpty()) {
                        setSelectedTaxi(it[0])
                    }
                    else {
                        setSelectedTaxi(data[0])
                    }
                }
            }, {
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG convertUrlToBitmap")
                FirebaseCrashlytics.getInstance().recordException(it)
                Timber.tag(TAG).e("convertUrlToBitmap $it")
            }))

        // Runs right away, before the asynchronous bitmap chain has published the new list and
        // selection.
        if (needRecalculateFare) {
            calculateFare()
        }
    }

    /**
     * Converts drivers to map markers and hides the duration loading before adding them.
     */
    private fun managerDriverData(drivers: ArrayList<Driver>) {
        val data: ArrayList<ObjDriver> = ArrayList()

        drivers.forEach {
            data.add(ObjDriver().apply {
                this.recId = it.driverRecId
                this.currentLat = it.driverLat
                this.currentLng = it.driverLng
                this.driverMarker = it.driverMarker
                this.bearing = it.driverBearing
            })
        }

        view?.hideDurationLoading()
        view?.addTaxiMarker(data)
    }

    /**
     * A null position is ignored. Otherwise the map is moved before the pickup is initialised.
     */
    private fun onLatLngUpdated(lng: LatLng?) {
        lng?.let {
            view?.moveMap(it, false)
            initialisePickUp(it)
        }
    }

    /**
     * Reports errors from the location update listener; no passenger or pickup keys are set.
     */
    private fun logLatLngUpdateError(e: Throwable) {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventLatLngUpdated")
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("RxBus.listen EventLatLngUpdated $e")
    }

    companion object {
        private lateinit var TAG: String
    }
}
