/*
 * Runs a delivery booking screen: it holds the sender, up to two recipients, the chosen vehicle
 * type and fare option, payment method, payer and promo code, and mirrors them in the view.
 * Setting the sender's position loads vehicle types, nearby cars and payment types. Setting a
 * recipient starts a fare poll that reprices the vehicle types every minute. updateFare subtracts
 * the promo discount from the server fares stored on each type. onBookingClick turns this shared
 * state into addresses, fares and card or point data, sends the booking and routes the reply to
 * the waiting-driver page or a failure dialog.
 */
package my.com.selvato.selvato.ui.delivery.presenter

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.paymentmethod.PaymentMethod
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjDeliveryJob
import my.com.selvato.selvato.model.ObjDistanceFareContainer
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPaymentType
import my.com.selvato.selvato.model.ObjRecipient
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.model.ObjTripFare
import my.com.selvato.selvato.model.RxBus
import my.com.selvato.selvato.model.RxEvent
import my.com.selvato.selvato.network.checkpromocode.response.CheckPromoCodeResponse
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponse
import my.com.selvato.selvato.network.getnearestcar.response.NearestCar
import my.com.selvato.selvato.network.getpaymenttype.response.PaymentType
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponse
import my.com.selvato.selvato.network.gettaxitype.response.TaxiType
import my.com.selvato.selvato.network.makedeliverybooking.MakeDeliveryBookingResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView
import my.com.selvato.selvato.utils.AdvancedBookingType
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider
import my.com.selvato.selvato.utils.TripCategoryType
import timber.log.Timber

/**
 * The view and interactor types stay generic, and the constructor only passes its five
 * dependencies on to BasePresenter.
 */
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
    /**
     * Pickup point. calculateFare, the vehicle and nearest-car lookups, the promo check and the
     * booking all read it, and its locationState selects the region for those requests.
     */
    private var senderLocation : ObjLocation? = null
    /**
     * Set only in initialiseSenderLocation, so later sender edits through updateBasicInfo leave it
     * unchanged. The booking sends it as the passenger position.
     */
    private var senderLatLng : LatLng? = null
    private var previousSenderLocation : ObjLocation? = null

    /* Recipient location */
    private var recipient = ObjRecipient()
    /**
     * First drop-off. While it is null there is no trip to price: calculateFare returns early, and
     * the reset and clear methods set it back to null.
     */
    private var recipientLocation : ObjLocation? = null

    /* 2nd Recipient location */
    private var recipient2nd = ObjRecipient()
    /**
     * Optional second drop-off. When it is set, the booking and the order bundle treat it as the
     * final destination and move the first recipient to the middle stop.
     */
    private var recipient2ndLocation : ObjLocation? = null

    /* Currency */
    private var selectedCurrency = "MYR"

    /* Taxi Types with flat rates */
    private var availableTaxiTypes = ArrayList<ObjTaxiType>()
    /**
     * Chosen vehicle type. updateFare reads its fare list, and onBookingClick reads its fare,
     * distance and id.
     */
    private var selectedTaxiType : ObjTaxiType? = null
    /**
     * Position of the selected type in availableTaxiTypes, handed to the vehicle info dialog.
     * setSelectedTaxi stores -1 here when the type is not in the list.
     */
    private var selectedTaxiIndex = 0
    private var selectedFlatRateRECID = ""
    /**
     * Fare option shown in the bottom sheet. Only updateFare sets it, and
     * openConfirmDeliveryFragment does nothing while it is null.
     */
    private var selectedTaxiFare : ObjTaxiFareType? = null
    /**
     * Raw fare strings sent with the booking. onBookingClick fills them from the chosen fare
     * option, and updateFare also overwrites selectedFare2 with the last discounted second fare it
     * computes.
     */
    private var selectedFare = ""
    private var selectedFare2 = ""

    /* Total Fare with Discount and Tollgates */
    private var selectedTotalFare = ""
    /**
     * Discounted totals sent with the booking, copied in onBookingClick from the fare option's
     * totalFareDiscount fields.
     */
    private var selectedTotalFare2 = ""

    /* Payment Method */
    private var selectedPaymentMethod = ObjPaymentMethod()
    /**
     * Index into a vehicle type's fare list: 0 for the entry whose trip type is 0 and 1 for the
     * other, as updateTaxiTypeWithFareList places them.
     */
    private var selectedTripOptions = 0
    /**
     * Payer code. "S" is the default, "R" blocks VISA or MC payment and editing the second
     * recipient, and any other value makes updatePaidBy show the split view.
     */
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
    /**
     * Flat amount taken off each fare in updateFare. It is 0.0 whenever no code is applied.
     */
    private var promoCodeDiscount = 0.0
    /**
     * Payment types the applied promo allows. An empty list means updatePaymentMethod applies no
     * promo restriction.
     */
    private var promoCodeAvailableTypes = ArrayList<String>()

    private var deliveryJobList = ArrayList<ObjDeliveryJob>()

    /**
     * These accessors return the held objects themselves, so callers see later changes made to
     * them.
     */
    fun getSenderLocation() = senderLocation
    fun getCurrency() : String = selectedCurrency
    fun getSelectedTaxiType() = selectedTaxiType
    fun getSelectedTaxiFare() = selectedTaxiFare
    fun getPackagePromoCode() : String = promoCode

    /**
     * Restarts the fare poll for the current stops. Disposing the old timer first keeps at most
     * one poll running, and it means that every early return below leaves no poll at all.
     */
    private fun calculateFare() {

        calculateFareTimer?.dispose()
        // With no recipient yet (or one just cleared) there is no trip to price.
        if (recipientLocation == null) return

        // Coordinates compare by exact equality. resetRecipientLocation nulls the recipient, so
        // when clear2ndRecipientDetails calls calculateFare again, that call stops at the null
        // check above.
        if (senderLocation?.getlatlng() == recipientLocation?.getlatlng()) {
            this.view?.showAlertSimilarSenderAndRecipient()
            this.resetRecipientLocation()
            this.clearRecipientDetails()
            this.clear2ndRecipientDetails()
            return
        }

        // Only the second stop is cleared. clear2ndRecipientDetails calls calculateFare again, and
        // that call takes the single-recipient branch below and polls the
        // sender-to-first-recipient trip.
        if (recipient2ndLocation != null && (recipient2ndLocation?.getlatlng() == recipientLocation?.getlatlng())) {
            this.view?.showAlertSimilar1stRecipientAnd2ndRecipient()
            this.clear2ndRecipientDetails()
            return
        }

        when {
            recipient2ndLocation != null -> {

                // Debug builds show a toast each time a poll starts.
                if (IS_DEBUG) this.view?.showToastMessage("$TAG - Perform calculate fare", Toast.LENGTH_SHORT)

                // interval(0, 60) emits at once and then every minute. flatMap sends a fresh
                // request on each tick, using the locations as they stand at that moment.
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
                                ?.compose(this.schedulerProvider.ioToMainObservableScheduler())
                                ?.onErrorReturn {
                                    // RxJava 2 forbids null items, so the null returned here makes
                                    // onErrorReturn signal an error after the Crashlytics report.
                                    // retryWhen then resubscribes to the request five seconds
                                    // after each error, so a failing call is reported and retried
                                    // until it succeeds or the timer is disposed.
                                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFareFromServer")
                                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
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
                            // Runs when the outer chain fails. This includes an exception thrown
                            // by updateTaxiTypeWithFareList inside the success handler, which
                            // RxJava routes here. The inner request retries on its own.
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFareFromServer")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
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

                calculateFareTimer =
                    Observable.interval(0, REFRESH_FARE_INTERVAL_TIMER, TimeUnit.SECONDS)
                        .compose(this.schedulerProvider.ioToMainObservableScheduler())
                        .flatMap {

                            // Same poll as above without the second stop. Its success handler also
                            // resets selectedTripOptions to 0 before applying fares, which the
                            // two-stop branch does not do.
                            this.interactor?.calculateFareFromServer(
                                senderLocation,
                                recipientLocation,
                                null,
                                searchMethod
                            )
                                ?.compose(this.schedulerProvider.ioToMainObservableScheduler())
                                ?.onErrorReturn {
                                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFareFromServer")
                                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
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
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                            FirebaseCrashlytics.getInstance().setCustomKey("senderLocation", Gson().toJson(senderLocation))
                            FirebaseCrashlytics.getInstance().setCustomKey("recipientLocation", Gson().toJson(recipientLocation))
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("calculateFareFromServer $it")
                            this.view?.showUnableToProceedDialog()
                        })

            }
        }
    }

    /**
     * Reconciles the remembered payment choice with the list just loaded, matching types
     * case-insensitively, so a remembered "visa" matches a loaded "VISA". On a match, the existing
     * object keeps its own card and token fields and takes only the display fields from the list
     * entry. With no match, the choice becomes a blank ObjPaymentMethod. In both cases it is
     * marked primary.
     */
    private fun checkAvailableAndUpdatePaymentMethod() {
        when (getPaymentMethods().map {
            it.type.uppercase(Locale.ROOT)
        }.toList().contains(selectedPaymentMethod.type.uppercase(Locale.ROOT))) {
            true -> {
                val selectedAvailablePaymentMethod : ObjPaymentMethod? = getPaymentMethods().find {
                    it.type.uppercase(Locale.ROOT) == selectedPaymentMethod.type.uppercase(Locale.ROOT)
                }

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
                    // Point rates are copied only when the matched entry is a privilege loyalty
                    // card. This cast then requires the remembered choice to be an
                    // ObjPaymentLoyaltyCard as well.
                    if (selectedAvailablePaymentMethod is ObjPaymentLoyaltyCard && selectedAvailablePaymentMethod.isPrivilegeCard) {
                        (this.selectedPaymentMethod as ObjPaymentLoyaltyCard).unitPoint =
                            selectedAvailablePaymentMethod.unitPoint
                        (this.selectedPaymentMethod as ObjPaymentLoyaltyCard).extraPoint =
                            selectedAvailablePaymentMethod.extraPoint
                    }
                }
            }
            false -> {
                this.selectedPaymentMethod = ObjPaymentMethod()
                this.selectedPaymentMethod.isPrimary = true
            }
        }
    }

    /**
     * Copies one server fare into the view model and adds the container's duration and distance.
     * isBtoC is true only when the trip type parses to 0, so "0" gives true and "1" gives false. A
     * non-numeric type throws NumberFormatException.
     */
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
        fareType.isBtoC = isBToC.toInt() == 0
        return fareType
    }

    /**
     * Loads what depends on the pickup point: vehicle types with their nearest cars, and payment
     * types. Without a connection it re-runs itself on the main thread after five seconds. Both
     * lookups read senderLocation at call time, so it must be set first, as
     * initialiseSenderLocation does.
     */
    private fun locationHasChanged() {

        if (hasInternetConnection) {
            interactor?.let {

                // Each source reports a failure and, as in calculateFare, resubscribes five
                // seconds after every error. subscribeOn runs the requests on the IO scheduler.
                val taxiTypeSource = it.getAvailableTaxiType(senderLocation?.locationState, it.userRecId)
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { t: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getAvailableTaxiType")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocation", Gson().toJson(senderLocation))
                        FirebaseCrashlytics.getInstance().recordException(t)
                        Timber.tag(TAG).e("getAvailableTaxiType $t")
                        null
                    }
                    .retryWhen { it -> it.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
                // Nearest cars are looked up at the sender's coordinates and state, with the same
                // user id as the taxi-type request.
                val nearestTaxiSource = it.getNearestTaxi(senderLocation?.getlatlng(), senderLocation?.locationState, it.userRecId)
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { t: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getNearestTaxi")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocation", Gson().toJson(senderLocation))
                        FirebaseCrashlytics.getInstance().recordException(t)
                        Timber.tag(TAG).e("getNearestTaxi $t")
                        null
                    }
                    .retryWhen { it -> it.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }

                if (IS_DEBUG) {
                    view?.showToastMessage("$TAG - Perform Get TaxiType & Nearest Taxi", Toast.LENGTH_SHORT)
                }

                // combineLatest emits only after both the taxi-type and nearest-taxi streams have
                // produced a value, then again whenever either one emits; each emission runs
                // TaxiAndNearestCarZipper with the latest pair.
                compositeDisposable.add(
                    Observable
                        .combineLatest(taxiTypeSource, nearestTaxiSource, TaxiAndNearestCarZipper<GetTaxiTypeResponse, GetNearestCarResponse, Observable<Boolean>>(it, this@DeliveryPresenter))
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .subscribe({ }, { throwable ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG locationHasChanged")
                            // Only failures of the combined chain arrive here, such as an
                            // exception thrown by the zipper. The empty success handler ignores
                            // the results it emits.
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                            FirebaseCrashlytics.getInstance().setCustomKey("senderLocation", senderLocation.toString())
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                            Timber.tag(TAG).e("locationHasChanged $throwable")
                        })
                )

                if (IS_DEBUG) {
                    view?.showToastMessage("$TAG - Perform Get Payment Type", Toast.LENGTH_SHORT)
                }

                //get payment type
                compositeDisposable.add(
                    it.getPaymentType(it.userRecId)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .onErrorReturn { t: Throwable ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPaymentType")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                            FirebaseCrashlytics.getInstance().recordException(t)
                            Timber.tag(TAG).e("getPaymentType $t")
                            null
                        }
                        .retryWhen { it -> it.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
                        .switchMap {
                            // Status "1" passes the parsed dataset on, and any other status
                            // becomes an error. That error arises after retryWhen, so it is not
                            // retried and only reaches the reporting handler below.
                            val list: ArrayList<PaymentType>?

                            if (it.result?.responseStatus == "1") {
                                list = it.result?.objDT?.diffgram?.dataSet
                                Observable.just(list)
                            } else {
                                Observable.error(Throwable("0"))
                            }
                        }
                        .subscribe({
                            // A null dataset is skipped. Otherwise the list rebuilds the payment
                            // methods.
                            it?.let { types ->
                                managePaymentType(types)
                            }
                        }, { throwable ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPaymentType")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                            Timber.tag(TAG).e("getPaymentType $throwable")
                        })
                )
            }
        } else {
            // Each retry checks the connection again, so this repeats every five seconds until a
            // connection is found.
            Handler(Looper.getMainLooper()).postDelayed({
                locationHasChanged()
            }, 5000)
        }
    }
    /**
     * Turns server payment types into view models, in server order. A privilege-card flag of
     * "TRUE" in any case makes a loyalty card with point fields, a title of VISA or MASTER makes a
     * credit card, and anything else makes a plain type. setPaymentMethods must come before
     * checkAvailableAndUpdatePaymentMethod, which reads the new list to refresh the remembered
     * choice.
     */
    private fun managePaymentType(types: ArrayList<PaymentType>) {
        val paymentMethods = ArrayList<ObjPaymentMethod>()
        var paymentMethod: ObjPaymentMethod
        for (type: PaymentType in types) {
            if (type.isPrivilegeCard.uppercase(Locale.ROOT) == "TRUE") {
                //Loyalty Card
                paymentMethod = ObjPaymentLoyaltyCard()
                paymentMethod.imgUrl = type.imgUrl
                paymentMethod.title = type.title
                paymentMethod.type = type.type
                // isPreferred and needDisplay are true unless the text is "FALSE" in any case. So
                // "false" gives false, but an empty string or "yes" gives true.
                paymentMethod.isPreferred = type.isPreferred.uppercase(Locale.ROOT) != "FALSE"
                paymentMethod.popupDesc = type.popUpDesc
                paymentMethod.popupImageUrl = type.popUpImgUrl
                paymentMethod.popupTitle = type.popUpTitle
                paymentMethod.needDisplay = type.needDisplay.uppercase(Locale.ROOT) != "FALSE"

                //Loyalty specific
                (paymentMethod as ObjPaymentLoyaltyCard).cardRecId = type.cardRecId
                paymentMethod.extraPoint = type.extraPoint
                paymentMethod.unitPoint = type.unitPoint
                paymentMethod.pointRecId = type.pointRecId
                // Always true here, because this branch only runs when the flag is "TRUE".
                paymentMethod.isPrivilegeCard = type.isPrivilegeCard.uppercase(Locale.ROOT) != "FALSE"

            } else if (type.title.uppercase(Locale.ROOT) == "VISA" || type.title.uppercase(Locale.ROOT) == "MASTER") {
                //Credit Card
                paymentMethod = ObjPaymentCreditCard()
                paymentMethod.imgUrl = type.imgUrl
                paymentMethod.title = type.title
                paymentMethod.type = type.type
                paymentMethod.isPreferred = type.isPreferred.uppercase(Locale.ROOT) != "FALSE"
                paymentMethod.popupDesc = type.popUpDesc
                paymentMethod.popupImageUrl = type.popUpImgUrl
                paymentMethod.popupTitle = type.popUpTitle
                paymentMethod.needDisplay = type.needDisplay.uppercase(Locale.ROOT) != "FALSE"
            } else {
                //normal
                paymentMethod = ObjPaymentType()
                paymentMethod.imgUrl = type.imgUrl
                paymentMethod.title = type.title
                paymentMethod.type = type.type
                paymentMethod.isPreferred = type.isPreferred.uppercase(Locale.ROOT) != "FALSE"
                paymentMethod.popupDesc = type.popUpDesc
                paymentMethod.popupImageUrl = type.popUpImgUrl
                paymentMethod.popupTitle = type.popUpTitle
                paymentMethod.needDisplay = type.needDisplay.uppercase(Locale.ROOT) != "FALSE"
            }
            paymentMethods.add(paymentMethod)
        }

        setPaymentMethods(paymentMethods)

        checkAvailableAndUpdatePaymentMethod()
    }

    /**
     * Builds the vehicle list only from types that have a nearby car with the same id. A type
     * matching two cars is added twice, and a type with no car is dropped. Order follows the
     * server's type list, then its car list. The car supplies the duration and the type supplies
     * everything else. Marker bitmaps are then loaded before selectedTaxiRecId decides which entry
     * starts selected.
     */
    fun manageTaxiTypeData(
        types: ArrayList<TaxiType>,
        nearestTaxi: ArrayList<NearestCar>,
        selectedTaxiRecId: String
    ) {
        val list = ArrayList<ObjTaxiType>()

        for (type: TaxiType in types) {
            for (car: NearestCar in nearestTaxi) {
                if (type.taxiRecId == car.taxiRecId) {
                    val taxiType = ObjTaxiType()
                    taxiType.taxiTypeRECID = type.taxiRecId
                    taxiType.taxiProductType = type.taxiProductType
                    taxiType.iconNormal = type.taxiIcon
                    taxiType.iconMap = type.taxiMarker
                    taxiType.isPromotion = type.isPromotion
                    taxiType.minFare = type.minFare
                    // The !! throws if the server sends an advanceBookingType that no
                    // AdvancedBookingType entry matches; inside this method that exception reaches
                    // the caller rather than logTaxiTypeIconError.
                    taxiType.advanceBookingType = AdvancedBookingType.values().find{it.type == type.advanceBookingType}!!
                    taxiType.advBookingTime = type.advanceBookingTime
                    taxiType.imageUrl = type.taxiImageUrl
                    // Flags come from strings: wallet pay only for exactly "1", fixed fare for
                    // "TRUE" in any case.
                    taxiType.isEnableWalletPay = type.hasWalletPay == "1"
                    taxiType.shortDesc = type.shortDesc
                    taxiType.isFixFare = type.isFixFare.uppercase(Locale.ROOT) == "TRUE"

                    taxiType.duration = car.duration
                    taxiType.bannerUrl = type.bannerUrl
                    taxiType.paymentType = type.availablePaymentType
                    taxiType.seatNo = type.noOfSeat

                    taxiType.deliveryDescriptionTitle = type.descTitle
                    taxiType.deliveryDescription = type.description

                    list.add(taxiType)
                }
            }
        }

        // concatMap keeps the converted types in the same order as list, and toList emits once
        // after every marker bitmap has loaded; one failed conversion sends the whole batch to
        // logTaxiTypeIconError.
        compositeDisposable.add(
            Observable.fromIterable(list)
            .compose(schedulerProvider.ioToMainObservableScheduler())
            .concatMap {
                // applyBitmapIcon mutates and returns the same object, so the original list
                // already carries the bitmaps when it reaches applyTaxiSelection. iconMap!! throws
                // for a type without a marker URL.
                interactor
                    ?.convertUrlToBitmap(it.iconMap!!)
                    ?.compose(schedulerProvider.ioToMainObservableScheduler())
                    ?.map { bitmap ->
                        applyBitmapIcon(it,bitmap)
                    }
            }
            .toList()
            .subscribe({ taxiTypes ->

                applyTaxiSelection(selectedTaxiRecId, list, this@DeliveryPresenter, taxiTypes)
            }, {
                logTaxiTypeIconError(it)
            }))
    }

    private fun applyBitmapIcon(type: ObjTaxiType, resource: Bitmap): ObjTaxiType {
        type.bpIconMap = resource
        return type
    }

    /**
     * Receives the original ArrayList as taxiTypes and the loaded list as list, and both hold the
     * same objects. It marks the saved type, or the first type when no id is saved, and publishes
     * the list. It then hands the marked type, or the first type, to setSelectedTaxi, which makes
     * that the only selected entry. Example: a saved id absent from [A, B] leaves both unmarked
     * when the view receives them, and then A becomes selected.
     */
    private fun applyTaxiSelection(
        selectedTaxiRecId: String,
        taxiTypes: ArrayList<ObjTaxiType>,
        presenter: DeliveryPresenter<V, I>,
        list: List<ObjTaxiType>
    ) {
        if (selectedTaxiRecId.isNullOrBlank()) {
            // An empty list leaves nothing selected here and at the fallback below; the view then
            // receives the empty list.
            taxiTypes.firstOrNull()?.apply { isSelected = true }
        } else {
            taxiTypes.find { it.taxiTypeRECID == selectedTaxiRecId }?.apply { isSelected = true }
        }

        presenter.availableTaxiTypes = taxiTypes
        presenter.view?.hideTaxiLoading()
        presenter.view?.updateTaxiType(taxiTypes, presenter.selectedTripOptions)

        (taxiTypes.firstOrNull { it.isSelected } ?: taxiTypes.firstOrNull())?.let { presenter.setSelectedTaxi(it) }
    }

    /**
     * On this path the list is neither stored nor shown, and hideTaxiLoading is not called.
     */
    private fun logTaxiTypeIconError(e: Throwable) {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("FUNCTION", "$TAG convertUrlToBitmap")
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("convertUrlToBitmap $e")
    }

    /**
     * Rebuilds the saved payment choice. A privilege record becomes a loyalty card; otherwise a
     * non-empty card4No gives a credit card with its token; anything else gives a plain type. Each
     * result is marked primary. The order of checks means a privilege record that also has card4No
     * still becomes a loyalty card.
     */
    private fun applyRecentPayment(presenter: DeliveryPresenter<V, I>, method: PaymentMethod) {
        presenter.selectedPaymentMethod = when {
            method.isPrivilege -> ObjPaymentLoyaltyCard().apply {
                cardRecId = method.cardRECID
                pointRecId = method.pointRECID
                type = method.cardType
                isPrimary = true
                isPrivilegeCard = method.isPrivilege
            }
            method.card4No != "" -> ObjPaymentCreditCard().apply {
                this.card4No = method.card4No
                type = method.cardType
                this.cardNo = method.cardNo
                tokenId = method.tokenId
                isPrimary = true
                isPrivilegeCard = method.isPrivilege
            }
            else -> ObjPaymentType().apply {
                type = method.cardType
                isPrimary = true
                isPrivilegeCard = method.isPrivilege
            }
        }
    }

    /**
     * Used when the saved choice cannot be loaded. The booking then defaults to a plain "CASH"
     * type that is not a privilege card.
     */
    private fun fallbackToCashPayment(presenter: DeliveryPresenter<V, I>, e: Throwable) {
        presenter.selectedPaymentMethod = ObjPaymentType().apply {
            type = "CASH"
            isPrimary = true
            isPrivilegeCard = false
        }
        Timber.tag(TAG).e("loadRecentSelectedPayment $e")
    }

    /**
     * RxJava 2 forbids null items, so this null makes onErrorReturn signal an error instead of an
     * item. logAddOrderError then reports it, and the listener ends.
     */
    private fun logAddOrderListenError(error: Throwable): RxEvent.EventAddOrder? {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("FUNCTION", "$TAG RxBus.listen EventAddOrder")
        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.tag(TAG).e("RxBus.listen EventAddOrder $error")
        return null
    }

    /**
     * Acts only on an event whose order has a non-empty orderRECID. Null events and blank ids do
     * nothing.
     */
    private fun openEnRouteIfOrder(presenter: DeliveryPresenter<V, I>, order: RxEvent.EventAddOrder?) {
        order?.currentOrder
            ?.takeIf { !it.orderRECID.isNullOrEmpty() }
            ?.let { presenter.view?.onOpenEnRouteActivity(it) }
    }

    private fun logAddOrderError(e: Throwable) {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("FUNCTION", "$TAG RxBus.listen EventAddOrder")
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("RxBus.listen EventAddOrder $e")
    }

    /**
     * Prefixes the stored phone number with a 0, so "12345678" becomes "012345678". The passenger
     * name is also shown as the username.
     */
    private fun applyPassengerInfo(presenter: DeliveryPresenter<V, I>, passenger: Passenger) {
        presenter.sender.apply {
            name = passenger.name
            contactPhoneNo = "0${passenger.phoneNo}"
        }

        presenter.view?.setUsername(passenger.name)
    }

    private fun logPassengerInfoError(e: Throwable) {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("getPassengerInfoFromDB $e")
    }

    // Handles the booking response: on success builds the order bundle (and, for an instant
    // booking, opens the waiting-driver page), otherwise shows the booking failure dialog.
    private fun handleBookingResponse(privilegeCardRecId: Ref.ObjectRef<String?>, addressFrom: Ref.ObjectRef<String?>, addressTo2nd: Ref.ObjectRef<String?>, addressTo: Ref.ObjectRef<String?>, addressTo2ndLat: Ref.ObjectRef<String?>, addressToLat: Ref.ObjectRef<String?>, addressTo2ndLng: Ref.ObjectRef<String?>, addressToLng: Ref.ObjectRef<String?>, totalDistance: Ref.ObjectRef<String?>, totalDistance2: String, cardNo: Ref.ObjectRef<String?>, cardTokenId: Ref.ObjectRef<String?>, totalETA: Ref.ObjectRef<String?>, dlbPoint: Ref.IntRef, pointRecId: Ref.ObjectRef<String?>, response: MakeDeliveryBookingResponse) {
        // Status "1" means the booking was made, and the fare poll is disposed at once, as in
        // clearTimer.
        if (response.responseStatus == "1") {
            calculateFareTimer?.dispose()

            if (isAdvancedBooking) {
                val bundle = Bundle()
                bundle.putString("MESSAGE_TO_DRIVER", messageToDriver)
                bundle.putString("TAXI_PRODUCT_TYPE", selectedTaxiType?.taxiProductType)
                bundle.putString("BOOKING_DATE", advancedBookingDate)
                bundle.putString("BOOKING_TIME", advancedBookingTime)
                bundle.putString("PICKUP_ADDRESS",
                    CommonUtil.getFormattedAddress(senderLocation!!.locationName!!,
                        senderLocation!!.locationAddress!!))
                bundle.putString("DROPOFF_ADDRESS",
                    CommonUtil.getFormattedAddress(recipientLocation!!.locationName!!,
                        recipientLocation!!.locationAddress!!))
                bundle.putString("ARG_ORDER_PICKUP_LAT", "${senderLocation?.getlatlng()?.latitude}")
                bundle.putString("ARG_ORDER_PICKUP_LNG", "${senderLocation?.getlatlng()?.longitude}")
                bundle.putString("ARG_ORDER_PICKUP_STATE", senderLocation?.locationState)
            } else {
                // With a second recipient, the ADDRESS_TO keys hold that recipient and the first
                // recipient fills the MID keys. With one recipient, the MID keys are empty
                // strings. Example: a trip from the sender to A to B gives TO = B and MID = A.
                val bundle = Bundle()
                bundle.putString("ARG_ORDER_SERVICE", "D")
                bundle.putString("ARG_ORDER_ID", response.orderRecId)
                bundle.putString("ARG_ORDER_PICKUP_ADDRESS", senderLocation?.locationAddress)
                bundle.putString("ARG_ORDER_DROPOFF_ADDRESS", recipientLocation?.locationAddress)
                // The second drop-off address key is written only when a second recipient exists.
                // The other second-recipient keys are always written and may be empty.
                if (recipient2ndLocation != null) bundle.putString("ARG_ORDER_2ND_DROPOFF_ADDRESS", recipient2ndLocation?.locationAddress)
                bundle.putInt("ARG_ORDER_NUMBER_OF_TRY", 1)
                bundle.putString("ARG_ORDER_PICKUP_LAT", "${senderLocation?.getlatlng()?.latitude}")
                bundle.putString("ARG_ORDER_PICKUP_LNG", "${senderLocation?.getlatlng()?.longitude}")
                bundle.putString("ARG_ORDER_PICKUP_STATE", senderLocation?.locationState)
                bundle.putString("ARG_ORDER_PRIVILEGECARD_ID", privilegeCardRecId.element)
                bundle.putString("ARG_ORDER_CUSTOMER_NAME", sender.name)
                bundle.putString("ARG_ORDER_CUSTOMER_MOBILE_NO", sender.contactPhoneNo)
                bundle.putString("ARG_ORDER_ADDRESS_FROM", addressFrom.element)
                bundle.putString("ARG_ORDER_ADDRESS_TO",
                    if (recipient2ndLocation != null) addressTo2nd.element else addressTo.element)
                bundle.putString("ARG_ORDER_ADDRESS_FROM_CITY", senderLocation?.locationAddress ?: "")
                bundle.putString("ARG_ORDER_ADDRESS_FROM_STATE", senderLocation?.locationState
                    ?: "Selangor")
                bundle.putString("ARG_ORDER_ADDRESS_FROM_LAT", "${senderLocation?.getlatlng()?.latitude}")
                bundle.putString("ARG_ORDER_ADDRESS_FROM_LNG", "${senderLocation?.getlatlng()?.longitude}")
                bundle.putString("ARG_ORDER_ADDRESS_TO_LAT", if (recipient2ndLocation != null) addressTo2ndLat.element else addressToLat.element)
                bundle.putString("ARG_ORDER_ADDRESS_TO_LNG", if (recipient2ndLocation != null) addressTo2ndLng.element else addressToLng.element)
                bundle.putString("ARG_ORDER_PASSENGER_LAT", "${senderLatLng?.latitude}")
                bundle.putString("ARG_ORDER_PASSENGER_LNG", "${senderLatLng?.longitude}")
                bundle.putString("ARG_ORDER_IS_AIRPORT", "0")
                bundle.putString("ARG_ORDER_EST_DISTANCE", totalDistance.element)
                bundle.putString("ARG_ORDER_EST_DISTANCE_2", totalDistance2)
                bundle.putString("ARG_ORDER_FARE", selectedFare)
                bundle.putString("ARG_ORDER_FARE_2", selectedFare2)
                bundle.putString("ARG_ORDER_BOOKING_DATE", advancedBookingDate)
                bundle.putString("ARG_ORDER_MESSAGE_TO_DRIVER", messageToDriver)
                bundle.putString("ARG_ORDER_TIPS_TO_DRIVER", "0")
                bundle.putString("ARG_ORDER_NUMBER_OF_PASSENGER", "0")
                bundle.putString("ARG_ORDER_PROMOCODE_ID", promoCodeRecId)
                bundle.putString("ARG_ORDER_TAXIPRODUCT_ID", selectedTaxiType?.taxiTypeRECID)
                bundle.putString("ARG_ORDER_CURRENCY", selectedCurrency)
                bundle.putString("ARG_ORDER_PAYMENT_TYPE", selectedPaymentMethod.type.uppercase(Locale.ROOT))
                bundle.putString("ARG_ORDER_ADDRESS_FROM_NAME", senderLocation?.locationName ?: "")
                bundle.putString("ARG_ORDER_ADDRESS_TO_NAME", (if (recipient2ndLocation != null) recipient2ndLocation?.locationName else recipientLocation?.locationName)!!)
                bundle.putString("ARG_ORDER_ADDRESS_MID",
                    if (recipient2ndLocation != null) addressTo.element else "")
                bundle.putString("ARG_ORDER_ADDRESS_MID_NAME",
                    if (recipient2ndLocation != null) recipientLocation?.locationName!! else "")
                bundle.putString("ARG_ORDER_ADDRESS_MID_LAT",
                    if (recipient2ndLocation != null) addressToLat.element else "")
                bundle.putString("ARG_ORDER_ADDRESS_MID_LNG",
                    if (recipient2ndLocation != null) addressToLng.element else "")
                bundle.putString("ARG_ORDER_IS_BUSINESS",
                    if (tripCategory.uppercase(Locale.ROOT) == TripCategoryType.BUSINESS.type.uppercase(
                            Locale.ROOT)
                    ) "1" else "0")
                bundle.putString("ARG_ORDER_TOTAL_DISCOUNT", "$promoCodeDiscount")
                bundle.putString("ARG_ORDER_TOTAL_FARE", selectedTotalFare)
                bundle.putString("ARG_ORDER_TOTAL_FARE_2", selectedTotalFare2)
                bundle.putString("ARG_ORDER_CARD_NO", cardNo.element)
                bundle.putString("ARG_ORDER_CARD_TOKEN_ID", cardTokenId.element)
                bundle.putString("ARG_ORDER_ETA", totalETA.element)
                bundle.putString("ARG_ORDER_FLATRATE_ID", selectedFlatRateRECID)
                bundle.putString("ARG_ORDER_IS_SWITCH_RIDER", "false")
                bundle.putString("ARG_ORDER_RIDER_NAME", sender.name)
                bundle.putString("ARG_ORDER_RIDER_CONTACT_NO", sender.contactPhoneNo)
                //------------------------- For Delivery ---------------------------------------//
                bundle.putString("ARG_ORDER_TOTAL_POINT", dlbPoint.element.toString())
                bundle.putString("ARG_ORDER_POINT_ID", pointRecId.element)
                // The payer code is stored under its own key beside the point record id.
                bundle.putString("ARG_ORDER_PAY_BY", payBy)
                bundle.putString("ARG_ORDER_SENDER_LOCATION_DETAILS", sender.locationDetails)
                bundle.putString("ARG_ORDER_RECIPIENT_NAME", recipient.recipientName)
                bundle.putString("ARG_ORDER_RECIPIENT_CONTACT_NO", recipient.recipientPhoneNo)
                bundle.putString("ARG_ORDER_RECIPIENT_LOCATION_DETAILS", recipient.locationDetails)
                bundle.putString("ARG_ORDER_RECIPIENT_ITEM_DELIVERY", recipient.deliveryItems)
                bundle.putString("ARG_ORDER_2ND_RECIPIENT_NAME", recipient2nd.recipientName)
                bundle.putString("ARG_ORDER_2ND_RECIPIENT_CONTACT_NO", recipient2nd.recipientPhoneNo)
                bundle.putString("ARG_ORDER_2ND_RECIPIENT_LOCATION_DETAILS",
                    recipient2nd.locationDetails)
                bundle.putString("ARG_ORDER_2ND_RECIPIENT_ITEM_DELIVERY", recipient2nd.deliveryItems)
                view?.openWaitingDriverPage(bundle)
                // The drop-off reset runs 300 ms after openWaitingDriverPage is called, and it
                // clears recipient state only if a recipient is still set then.
                Handler(Looper.getMainLooper()).postDelayed({ resetDropOffLocation() }, 300)
            }
        } else if (response.requiredPoint.toDouble() > 0 && response.balancePoint.toDouble() > 0) {
            view?.showBookingFailedAlertDialog(response.requiredPoint,
                response.balancePoint,
                response.pointMessage)
        } else {
            val responseMessage = if (response.errMessage != "") response.errMessage else ""
            view?.showBookingFailedAlertDialog(responseMessage)
        }
    }

    // Shows the booking failure and reports the booking details to Crashlytics.
    private fun onBookingError(
        e: Throwable,
        privilegeCardRecId: Ref.ObjectRef<String>,
        addressFrom: Ref.ObjectRef<String>,
        addressTo2nd: Ref.ObjectRef<String>,
        addressTo: Ref.ObjectRef<String>,
        addressTo2ndLat: Ref.ObjectRef<String>,
        addressToLat: Ref.ObjectRef<String>,
        addressTo2ndLng: Ref.ObjectRef<String>,
        addressToLng: Ref.ObjectRef<String>,
        totalDistance: Ref.ObjectRef<String>,
        totalDistance2: String,
        cardNo: Ref.ObjectRef<String>,
        cardTokenId: Ref.ObjectRef<String>,
        totalETA: Ref.ObjectRef<String>,
        dlbPoint: Ref.IntRef,
        pointRecId: Ref.ObjectRef<String>
    ) {
        // Passes an empty message to the failure dialog. The report keys mirror the order bundle,
        // but fares, payer and recipients are read from current fields, so changes made while the
        // request was in flight appear in the report.
        getView()?.showBookingFailedAlertDialog("")
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onCreateBooking")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", "${interactor?.userRecId}")
        FirebaseCrashlytics.getInstance().setCustomKey("privilegeCardRecId", privilegeCardRecId.element)
        FirebaseCrashlytics.getInstance().setCustomKey("passengerMobileNo", sender.contactPhoneNo)
        FirebaseCrashlytics.getInstance().setCustomKey("addressFrom", addressFrom.element.replace(",, ", ","))
        FirebaseCrashlytics.getInstance().setCustomKey("addressTo", if (recipient2ndLocation != null) addressTo2nd.element else addressTo.element)
        FirebaseCrashlytics.getInstance().setCustomKey("addressFromCity", senderLocation?.locationAddress ?: "")
        FirebaseCrashlytics.getInstance().setCustomKey("addressFromState", senderLocation?.locationState ?: "Selangor")
        FirebaseCrashlytics.getInstance().setCustomKey("addressFromLat", "${senderLocation?.getlatlng()?.latitude}")
        FirebaseCrashlytics.getInstance().setCustomKey("addressFromLng", "${senderLocation?.getlatlng()?.longitude}")
        FirebaseCrashlytics.getInstance().setCustomKey("addressToLat", if (recipient2ndLocation != null) addressTo2ndLat.element else addressToLat.element)
        FirebaseCrashlytics.getInstance().setCustomKey("addressToLng", if (recipient2ndLocation != null) addressTo2ndLng.element else addressToLng.element)
        FirebaseCrashlytics.getInstance().setCustomKey("passengerLat", "${senderLatLng?.latitude}")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerLng", "${senderLatLng?.longitude}")
        FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
        FirebaseCrashlytics.getInstance().setCustomKey("estDistance", totalDistance.element)
        FirebaseCrashlytics.getInstance().setCustomKey("estDistance2", totalDistance2)
        FirebaseCrashlytics.getInstance().setCustomKey("fare", selectedFare)
        FirebaseCrashlytics.getInstance().setCustomKey("fare2", selectedFare2)
        FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", advancedBookingDate)
        FirebaseCrashlytics.getInstance().setCustomKey("currentState", senderLocation?.locationState ?: "")
        FirebaseCrashlytics.getInstance().setCustomKey("isAdvanceBooking", if (isAdvancedBooking) "1" else "0")
        FirebaseCrashlytics.getInstance().setCustomKey("messageToDriver", messageToDriver)
        FirebaseCrashlytics.getInstance().setCustomKey("tipsToDriver", "0")
        FirebaseCrashlytics.getInstance().setCustomKey("noOfPassenger", "0")
        FirebaseCrashlytics.getInstance().setCustomKey("promoCodeRecId", promoCodeRecId)
        FirebaseCrashlytics.getInstance().setCustomKey("selectedTaxiTypeRecId", selectedTaxiType?.taxiTypeRECID ?: "")
        FirebaseCrashlytics.getInstance().setCustomKey("currency", selectedCurrency)
        FirebaseCrashlytics.getInstance().setCustomKey("paymentType", selectedPaymentMethod.type.uppercase(Locale.ROOT))
        FirebaseCrashlytics.getInstance().setCustomKey("addressFromName", senderLocation?.locationName ?: "")
        // These !! require the final and middle stops to have a locationName, as the booking
        // request does.
        FirebaseCrashlytics.getInstance().setCustomKey("addressToName", (if (recipient2ndLocation != null) recipient2ndLocation?.locationName else recipientLocation?.locationName)!!)
        FirebaseCrashlytics.getInstance().setCustomKey("addressMid", if (recipient2ndLocation != null) addressTo.element else "")
        FirebaseCrashlytics.getInstance().setCustomKey("addressMidName", if (recipient2ndLocation != null) recipientLocation?.locationName!! else "")
        FirebaseCrashlytics.getInstance().setCustomKey("addressMidLat", if (recipient2ndLocation != null) addressToLat.element else "")
        FirebaseCrashlytics.getInstance().setCustomKey("addressMidLng", if (recipient2ndLocation != null) addressToLng.element else "")
        FirebaseCrashlytics.getInstance().setCustomKey("isBusiness", if (tripCategory.uppercase(Locale.ROOT) == TripCategoryType.BUSINESS.type.uppercase(Locale.ROOT)) "1" else "0")
        FirebaseCrashlytics.getInstance().setCustomKey("totalDiscount", "$promoCodeDiscount")
        FirebaseCrashlytics.getInstance().setCustomKey("totalFare", selectedTotalFare)
        FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", selectedTotalFare2)
        FirebaseCrashlytics.getInstance().setCustomKey("cardNo", cardNo.element)
        // The card token is a payment secret, so only its presence is reported.
        FirebaseCrashlytics.getInstance().setCustomKey("tokenId", if (cardTokenId.element.isNullOrEmpty()) "" else "[REDACTED]")
        FirebaseCrashlytics.getInstance().setCustomKey("eta", totalETA.element)
        FirebaseCrashlytics.getInstance().setCustomKey("flatRateRecId", selectedFlatRateRECID)
        FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
        FirebaseCrashlytics.getInstance().setCustomKey("switchRiderName", sender.name)
        FirebaseCrashlytics.getInstance().setCustomKey("switchRiderContact", sender.contactPhoneNo)
        FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", "${dlbPoint.element}")
        FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId.element)
        FirebaseCrashlytics.getInstance().setCustomKey("payBy", payBy)
        FirebaseCrashlytics.getInstance().setCustomKey("recipientName", recipient.recipientName)
        FirebaseCrashlytics.getInstance().setCustomKey("recipientContact", recipient.recipientPhoneNo)
        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocationDetail", sender.locationDetails)
        FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail", recipient.locationDetails)
        FirebaseCrashlytics.getInstance().setCustomKey("items", recipient.deliveryItems)
        FirebaseCrashlytics.getInstance().setCustomKey("recipientName2", recipient2nd.recipientName)
        FirebaseCrashlytics.getInstance().setCustomKey("recipientContact2", recipient2nd.recipientPhoneNo)
        FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail2", recipient2nd.locationDetails)
        FirebaseCrashlytics.getInstance().setCustomKey("items2", recipient2nd.deliveryItems)
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("onCreateBooking %s", e)
    }

    // Reports the failure and returns a response marked as failed.
    private fun onCheckPromoCodeError(
        error: Throwable,
        promoCode: String
    ): CheckPromoCodeResponse {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG checkPromoCode")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", "${interactor?.userRecId}")
        FirebaseCrashlytics.getInstance().setCustomKey("promoCode", promoCode)
        FirebaseCrashlytics.getInstance().setCustomKey("state", senderLocation?.locationState ?: "")
        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.tag(TAG).e("checkPromoCode %s", error)

        // Whether or not a fresh response has a result, its status is never "1".
        // onCheckPromoCodeSuccess therefore takes its failure branch, which shows the
        // unable-to-proceed dialog when there is no error message.
        val checkPromoCodeResponse = CheckPromoCodeResponse().apply {
            result?.responseStatus = "0"
        }

        return checkPromoCodeResponse
    }
    private fun onCheckPromoCodeSuccess(
        promoCode: String,
        response: CheckPromoCodeResponse
    ) {
        // Example: paymentType "CASH,VISA" gives ["CASH", "VISA"], and "CASH" gives ["CASH"]. The
        // code is stored only if the current payment type passes the check against this list.
        // Otherwise onClearPromoCode wipes the list and the fares are recomputed without a
        // discount.
        if (response.result?.responseStatus == "1") {
            promoCodeAvailableTypes = if (response.result?.paymentType?.contains(",")!!) {
                response.result?.paymentType?.split(",") as ArrayList<String>
            } else {
                arrayListOf<String>().also {
                    it.add(response.result?.paymentType!!)
                }
            }

            if (!CommonUtil.checkPromoCodeAndPaymentType(selectedPaymentMethod.type, promoCodeAvailableTypes)) {
                getView()?.showAlertPromoOnlyAvailablePaymentMethodMessage(promoCodeAvailableTypes.joinToString(", "))
                onClearPromoCode()
            } else {
                getView()?.updatePromoCode(promoCode)
                this.promoCode = promoCode
                promoCodeRecId = response.result?.promoCodeRecId ?: ""
                // A missing discount counts as 0.0, and updateFare subtracts it from every fare.
                promoCodeDiscount = response.result?.discount?.toDouble() ?: 0.0

                updateFare()
            }
        } else {
            if (response.result?.errorMessage.isNullOrEmpty()) {
                getView()?.showUnableToProceedDialog()
            } else {
                getView()?.showAlertMessageDialog(response.result?.errorMessage ?: "")
            }
        }
    }

    /**
     * Runs after a successful booking. It clears both recipient rows in the view. Then, only if a
     * recipient is still set, it resets the recipients, the message, the fare option and the promo
     * code, and empties every fare list.
     */
    private fun resetDropOffLocation() {
        getView()?.setRecipientLocation("")
        getView()?.setRecipientUsername("")
        getView()?.setRecipientDeliveryItem("")
        getView()?.clearRecipientDeliveryItem()
        getView()?.hideRecipientDeliveryItem()
        getView()?.hideRecipientLocation()
        getView()?.hideAddRecipient()
        getView()?.hideSwapRecipients()
        getView()?.hideNextButton()

        getView()?.set2ndRecipientUsername("")
        getView()?.set2ndRecipientUsername("")
        getView()?.set2ndRecipientDeliveryItem("")
        getView()?.clear2ndRecipientDeliveryItem()
        getView()?.hide2ndRecipientDeliveryItem()
        getView()?.hide2ndRecipientLocation()

        if (recipientLocation != null) {
            recipient = ObjRecipient()
            recipient2nd = ObjRecipient()
            recipientLocation = null
            recipient2ndLocation = null
            messageToDriver = ""
            selectedTripOptions = 0
            removePromoCode(false)
            resetTaxiTypesFare()
        }
    }

    /**
     * Clears only the recipient's address text and the location state, and keeps the recipient
     * objects. calculateFare therefore follows it with both clear...Details calls.
     */
    private fun resetRecipientLocation() {
        getView()?.setRecipientLocation("")

        if (recipientLocation != null) {
            recipientLocation = null
            recipient2ndLocation = null
            messageToDriver = ""
            selectedTripOptions = 0
            removePromoCode(false)
            resetTaxiTypesFare()
        }
    }

    /**
     * Passing false skips updateFare. resetDropOffLocation and resetRecipientLocation pass false
     * and empty the fare lists right after.
     */
    private fun removePromoCode(needUpdateFare: Boolean) {
        promoCode = ""
        promoCodeRecId = ""
        promoCodeDiscount = 0.0
        promoCodeAvailableTypes = ArrayList<String>()

        getView()?.updatePromoCode("")
        getView()?.hideClearPromoCode()

        if (needUpdateFare) {
            updateFare()
        }
    }

    /**
     * Also clears the list of selectedTaxiType in case it is not one of availableTaxiTypes. Empty
     * lists make updateFare skip a type and make onTaxiSelectedListener hide the Next button.
     */
    private fun resetTaxiTypesFare() {
        selectedTaxiType?.objFareList = ArrayList<ObjTaxiFareType>()

        for (taxiType in availableTaxiTypes) {
            taxiType.objFareList = ArrayList<ObjTaxiFareType>()
        }
    }

    /**
     * Each of the three location setters stores the stop, updates its view rows and ends with
     * calculateFare, which restarts the poll for the new trip.
     */
    private fun updateSenderLocation(senderLocation: ObjLocation, sender: ObjContact) {
        this.senderLocation = senderLocation
        this.sender = sender

        getView()?.setUsername(sender.name)
        getView()?.setSenderLocation(senderLocation.locationAddress ?: "")

        calculateFare()
    }

    private fun updateRecipientLocation(recipientLocation: ObjLocation, recipient: ObjRecipient) {
        this.recipientLocation = recipientLocation
        this.recipient = recipient

        getView()?.setRecipientUsername(recipient.recipientName)
        getView()?.setRecipientLocation(this.recipientLocation?.locationAddress ?: "")

        // With one recipient the view offers adding a second one, and with two it offers swapping
        // them.
        if (recipient2ndLocation == null) {
            getView()?.showAddRecipient()
            getView()?.hide2ndRecipientLocation()
        } else {
            getView()?.showSwapRecipients()
        }

        calculateFare()
    }

    private fun update2ndRecipientLocation(recipientLocation: ObjLocation, recipient: ObjRecipient) {
        this.recipient2ndLocation = recipientLocation
        this.recipient2nd = recipient

        getView()?.set2ndRecipientUsername(recipient2nd.recipientName)
        getView()?.set2ndRecipientLocation(this.recipient2ndLocation?.locationAddress ?: "")

        getView()?.hideAddRecipient()
        getView()?.showSwapRecipients()

        getView()?.show2ndRecipientLocation()
        getView()?.showClear2ndRecipient()

        calculateFare()
    }

    /**
     * Rebuilds each vehicle type's fare list from the server containers, keeping fares whose
     * taxiRecId matches the type. A type with no matching fare keeps its previous list. Trip type
     * 0 goes to index 0 and any other type to index 1: containers of type "0" then "1" give
     * [fare0, fare1]. updateFare then applies the discount and refreshes the view.
     */
    private fun updateTaxiTypeWithFareList(objFareList: ArrayList<ObjDistanceFareContainer>) {
        for (taxiType in availableTaxiTypes) {
            val fareList = ArrayList<ObjTaxiFareType>()

            for (objFare in objFareList) {
                for (objTripFare in objFare.tripFares) {
                    if (objTripFare.taxiRecId == taxiType.taxiTypeRECID) {
                        // Get our correct fareType Index
                        val fareListCount = if (objFare.tripType.toInt() == 0) 0 else 1
                        fareList.add(fareListCount, convertTripFareToFareType(objTripFare, objFare.tripDuration, objFare.tripDistance, objFare.tripType))
                        taxiType.objFareList = fareList
                    }
                }
            }
        }

        updateFare()
    }

    /**
     * Applies the promo discount to every fare and truncates the result to whole units. For
     * example, totalFare "25.80" with a 5.0 discount gives 20.8, stored as "20"; a negative result
     * stores "0". selectedFare2 is overwritten for each fare, so after the loop it holds the last
     * fare processed. Fixed-fare types get "0" as their second discounted fare.
     */
    private fun updateFare() {

        for (taxiType in availableTaxiTypes) {

            if (!taxiType.objFareList.isNullOrEmpty()) {
                for (objFare in taxiType.objFareList) {
                    val price1 = objFare.totalFare!!.toDouble() - promoCodeDiscount
                    val price2 = objFare.totalFare2!!.toDouble() - promoCodeDiscount

                    objFare.totalFareDiscount = if (price1 >= 0) price1.toInt().toString() else "0"
                    selectedFare2 = if (price2 >= 0) price2.toInt().toString() else "1"
                    objFare.totalFareDiscount2 = if (taxiType.isFixFare) "0" else selectedFare2
                }
            }
        }

        getView()?.updateFareListWithTaxiType(availableTaxiTypes, selectedTripOptions)

        if (selectedTaxiType != null) {
            // Expects the selected type's fare list to have an entry at selectedTripOptions. This
            // fare feeds the bottom sheet and openConfirmDeliveryFragment.
            selectedTaxiFare = selectedTaxiType!!.objFareList[selectedTripOptions]

            getView()?.showNextButton()
            getView()?.updateTripFareBottomSheet(selectedTaxiFare!!, selectedTaxiType?.isFixFare ?: false)
        }
    }

    fun getMessageToDriver(): String? {
        return messageToDriver
    }

    /**
     * Entry point once the pickup position is known. The three assignments must come before
     * locationHasChanged, which reads senderLocation for its requests. Here the view shows the
     * location name, whereas updateSenderLocation later shows the address.
     */
    override fun initialiseSenderLocation(location: ObjLocation) {
        this.previousSenderLocation = location
        this.senderLocation = location
        this.senderLatLng = location.getlatlng()

        getView()?.showTaxiLoading()
        getView()?.stopSenderShimmering()
        getView()?.setSenderLocation(location.locationName ?: "")
        getView()?.stopRecipientShimmering()

        locationHasChanged()
    }

    /**
     * The poll is held outside compositeDisposable, so it needs this explicit stop. The next
     * calculateFare call creates a new one.
     */
    override fun clearTimer() {
        calculateFareTimer?.dispose()
        calculateFareTimer = null
    }

    /**
     * After super.onAttach, starts three independent subscriptions, all held in
     * compositeDisposable: restoring the saved payment choice, watching for an ongoing order, and
     * loading the passenger's name and phone into the sender.
     */
    override fun onAttach(view: V?) {
        super.onAttach(view)

        interactor?.let {
            compositeDisposable.add(it.loadRecentSelectedPayment()
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({ result ->
                        applyRecentPayment(this, result)
                    }, { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG loadRecentSelectedPayment")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("loadRecentPaymentsList $e ")

                        // If loading the saved payment method fails, the booking falls back to
                        // cash.
                        fallbackToCashPayment(this, e)
                    })
            )
        }

        // An ongoing order published by the alarm service opens the en-route screen.
        compositeDisposable.add(RxBus.listen(RxEvent.EventAddOrder::class.java)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { error -> logAddOrderListenError(error) }
                .subscribe({ event -> openEnRouteIfOrder(this, event) }, { error -> logAddOrderError(error) }))

        interactor?.let {
            compositeDisposable.add(it.getPassengerInfoFromDB(it.userRecId)
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({ passenger ->
                        applyPassengerInfo(this, passenger)
                    }, {
                        logPassengerInfoError(it)
                    })
            )
        }
    }

    override fun checkFareList() {}

    /**
     * A type with no fares yet only hides the Next button. Otherwise calculateFare restarts the
     * poll, whose first server reply arrives later, and updateFare immediately re-derives the
     * chosen fare option from the lists already stored.
     */
    fun onTaxiSelectedListener(taxiType: ObjTaxiType, tripOptions: Int) {
        selectedTaxiType = taxiType
        selectedTripOptions = tripOptions

        if (taxiType.objFareList.isNullOrEmpty()) {
            getView()?.hideNextButton()

        } else {
            getView()?.showTaxiLoading()
            getView()?.showNextButton()

            calculateFare()
            updateFare()
        }
    }

    fun onNextClick() {
        openConfirmDeliveryFragment()
    }

    /**
     * Resets the first recipient to an empty ObjRecipient and hides every recipient control,
     * including the second-recipient rows and the Next button.
     */
    override fun clearRecipientDetails() {
        recipientLocation = null
        recipient = ObjRecipient()
        recipient.deliveryItems = ""

        getView()?.setRecipientUsername("")
        getView()?.setRecipientLocation("")
        getView()?.hideRecipientLocation()
        getView()?.hideAddRecipient()
        getView()?.hideSwapRecipients()
        getView()?.hide2ndRecipientLocation()
        getView()?.hideClear2ndRecipient()
        getView()?.setRecipientDeliveryItem("")
        getView()?.clearRecipientDeliveryItem()
        getView()?.hideRecipientDeliveryItem()

        getView()?.hideNextButton()
    }

    /**
     * After clearing, calculateFare reprices the sender-to-first-recipient trip, or does nothing
     * if there is no first recipient. The add button reappears only when a first recipient exists.
     */
    override fun clear2ndRecipientDetails() {
        recipient2ndLocation = null
        recipient2nd = ObjRecipient()
        recipient2nd.deliveryItems = ""

        getView()?.set2ndRecipientUsername("")
        getView()?.set2ndRecipientLocation("")
        getView()?.hide2ndRecipientLocation()

        if (recipientLocation != null) {
            getView()?.showAddRecipient()

        } else {
            getView()?.hideAddRecipient()
        }

        getView()?.hideSwapRecipients()
        getView()?.hide2ndRecipientLocation()
        getView()?.hideClear2ndRecipient()
        getView()?.set2ndRecipientDeliveryItem("")
        getView()?.clear2ndRecipientDeliveryItem()
        getView()?.hide2ndRecipientDeliveryItem()

        calculateFare()
    }

    fun updateMessageToDriver(msg: String) {
        messageToDriver = msg
    }

    fun selectApp(appId: String, date: String?, time: String?) {
    }

    /**
     * Wipes the promo state without repricing when no code is stored.
     */
    private fun checkPromoCode() {
        if (promoCode.isNullOrEmpty()) {
            removePromoCode(false)
        }
    }

    /**
     * Collects everything the booking request needs from current state. Accounts that need a
     * selfie check go to verification instead, with the fare poll stopped. The address strings,
     * fare strings and card or point fields are derived below, then one request is sent and only
     * its first response is handled.
     */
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
        if (enableVerifySelfie && needVerifySelfie) {
            calculateFareTimer?.dispose()
            view?.openVerificationActivity()
            return
        }
        if (null != senderLocation) {
            senderAddress = senderLocation!!.locationAddress ?: ""
            // Sender label rule: a name under 3 characters that is not numeric leaves the address
            // alone. A shorter name that is not the address's prefix is put in front with ", ",
            // while a name that is the prefix adds nothing. A name at least as long as the address
            // is joined to it directly. Example: name "Hall" with address "Hall Annex" stays "Hall
            // Annex", and name "Cafe" gives "Cafe, Hall Annex".
            val locationNameSize = senderLocation!!.locationName!!.length
            if (locationNameSize < 3 && !CommonUtil.isNumeric(senderLocation!!.locationName!!)) {
            } else if (locationNameSize < senderLocation!!.locationAddress!!.length) {
                if (senderLocation!!.locationName != senderLocation!!.locationAddress!!.substring(0, locationNameSize))
                    senderAddress = "${senderLocation!!.locationName}, $senderAddress"
            } else {
                senderAddress = "${senderLocation!!.locationName}${senderLocation!!.locationAddress}"
            }
        }
        if (null != recipientLocation) {
            recipientAddress = recipientLocation!!.locationAddress ?: ""
            // Recipients follow the same rule, except that a name at least as long as the address
            // is prefixed with ", " only when it differs from the address.
            val locationNameSize = recipientLocation!!.locationName!!.length
            if (locationNameSize < 3 && !CommonUtil.isNumeric(recipientLocation!!.locationName!!)) {
            } else if (locationNameSize < recipientLocation!!.locationAddress!!.length) {
                if (recipientLocation!!.locationName != recipientLocation!!.locationAddress!!.substring(0, locationNameSize))
                    recipientAddress = "${recipientLocation!!.locationName}, $recipientAddress"
            } else if (recipientLocation!!.locationName != recipientLocation!!.locationAddress) {
                recipientAddress = "${recipientLocation!!.locationName}, $recipientAddress"
            }
            recipientLat = recipientLocation!!.getlatlng()?.latitude.toString()
            recipientLng = recipientLocation!!.getlatlng()?.longitude.toString()
        }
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
        // Reads the chosen fare option. With no selected type, nothing in this block runs and the
        // fare fields keep their earlier values.
        val tripFare = selectedTaxiType?.objFareList?.get(selectedTripOptions)
        if (null != tripFare) {
            if (tripFare.totalFare == selectedTaxiType!!.objFareList!![selectedTripOptions].totalFare &&
                tripFare.totalDistance == selectedTaxiType!!.objFareList!![selectedTripOptions].totalDistance
            ) {
                // Distance and duration are sent only when the distance is positive. Otherwise
                // they stay empty.
                if (tripFare.totalDistance!!.toDouble() > 0) {
                    totalDistance = tripFare.totalDistance ?: ""
                    totalDuration = tripFare.totalDuration ?: ""
                }
                // selectedFare keeps the undiscounted total, while both selectedTotalFare fields
                // end up holding the discounted values from updateFare.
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
        // Only the chosen payment kind sends its fields. A plain type sends empty card and point
        // fields and a point total of 0.
        if (selectedPaymentMethod is ObjPaymentCreditCard) {
            cardNo = (selectedPaymentMethod as ObjPaymentCreditCard).cardNo ?: ""
            tokenId = (selectedPaymentMethod as ObjPaymentCreditCard).tokenId ?: ""
        } else if (selectedPaymentMethod is ObjPaymentLoyaltyCard) {
            cardRecId = (selectedPaymentMethod as ObjPaymentLoyaltyCard).cardRecId ?: ""
            pointRecId = (selectedPaymentMethod as ObjPaymentLoyaltyCard).pointRecId ?: ""
            // Points are the truncated undiscounted fare times the truncated unit rate, plus the
            // truncated extra points. Example: fare "23.5", unitPoint "2.0" and extraPoint "10"
            // give 23 × 2 + 10 = 56. A missing or non-numeric fare counts as 0.
            point = ((selectedFare.toDoubleOrNull() ?: 0.0).toInt() * (selectedPaymentMethod as ObjPaymentLoyaltyCard).unitPoint!!.toDouble().toInt() +
                    (selectedPaymentMethod as ObjPaymentLoyaltyCard).extraPoint!!.toDouble().toInt())
            pointAmount = point
        } else {
            cardRecId = ""
            pointRecId = ""
            pointAmount = 0
        }
        interactor?.let {
            if (IS_DEBUG)
                view?.showToastMessage("$TAG - Perform Create Delivery Booking", Toast.LENGTH_SHORT)
            // With a second recipient, the destination fields take that recipient's address and
            // position, and the first recipient goes to the mid-stop fields, matching the order
            // bundle. The business flag is "1" only when tripCategory equals the BUSINESS type,
            // ignoring case.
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
                .onErrorReturn { throwable ->
                    logBookingError(this, ref(cardRecId), ref(senderAddress), ref(recipientAddress), ref(recipientLat),
                        ref(recipientLng), ref(totalDistance), "", ref(cardNo), ref(tokenId), ref(totalDuration),
                        intRef(pointAmount), ref(pointRecId), ref(recipient2Address), ref(recipient2Lat), ref(recipient2Lng),
                        throwable)
                }
                .subscribe({ booking ->
                    handleBookingResponse(ref(cardRecId), ref(senderAddress), ref(recipient2Address), ref(recipientAddress),
                        ref(recipient2Lat), ref(recipientLat), ref(recipient2Lng), ref(recipientLng), ref(totalDistance), "",
                        ref(cardNo), ref(tokenId), ref(totalDuration), intRef(pointAmount), ref(pointRecId), booking)
                }, { throwable ->
                    onBookingError(throwable, ref(cardRecId), ref(senderAddress), ref(recipient2Address), ref(recipientAddress),
                        ref(recipient2Lat), ref(recipientLat), ref(recipient2Lng), ref(recipientLng), ref(totalDistance), "",
                        ref(cardNo), ref(tokenId), ref(totalDuration), intRef(pointAmount), ref(pointRecId))
                }))
        }
    }

    /**
     * Clears the allowed payment types before asking the server, so updatePaymentMethod applies no
     * promo restriction while the check runs. onErrorReturn turns every failure into a failed
     * response for onCheckPromoCodeSuccess, so the empty error handler has nothing to handle on
     * that path.
     */
    override fun onCheckPromoCode(promoCode: String) {
        promoCodeAvailableTypes = ArrayList()
        interactor?.let { interactor ->
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage(TAG + " - Perform Check Promo Code", 0)
            }
            compositeDisposable.add(interactor.checkPromoCode(interactor.userRecId, promoCode, senderLocation?.locationState ?: "")
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { onCheckPromoCodeError(it, promoCode) }
                    .subscribe({ response ->
                        onCheckPromoCodeSuccess(promoCode, response)
                    }, { e ->

                    })
            )
        }
    }

    /**
     * Makes the same resets as removePromoCode, but always recomputes the fares, which restores
     * the undiscounted prices.
     */
    override fun onClearPromoCode() {
        promoCodeAvailableTypes = ArrayList()
        promoCode = ""
        promoCodeRecId = ""
        promoCodeDiscount = 0.0

        view?.updatePromoCode("")
        view?.hideClearPromoCode()

        updateFare()
    }

    override fun onNavigateToManageCards() {
        view?.openManageCardsFragment()
    }

    /**
     * In this class TOOLBAR_TITLE is 0 for the sender, 1 for the first recipient and 2 for the
     * second recipient.
     */
    override fun onRecipientPanelClick() {
        val b = Bundle()
        b.putString("SERVICES_TYPE", "D")
        b.putString("ADDRESS_TYPE", "RECIPIENT")
        b.putInt("TOOLBAR_TITLE", 1)
        b.putParcelable("RECIPIENT", recipientLocation)
        view?.openDeliveryBasicInfoFragment(b)
    }

    override fun onSwapLocationsClick() {
        // Refuse the swap when the second recipient sits at the sender's position
        if (senderLocation != null && recipient2ndLocation?.let { it.getlatlng() == senderLocation?.getlatlng() } == true) {
            view?.showAlertTooCloseSenderAndRecipient()
            return
        }

        // Swaps both the locations and the contact objects, then replays them through the update
        // methods. Each of those calls calculateFare, and the second call disposes the poll
        // started by the first, leaving one poll for the swapped order. With no second recipient,
        // the first moves to the second slot and the first slot becomes null.
        val previousRecipientLocation = recipientLocation
        val previousRecipient = recipient

        recipientLocation = recipient2ndLocation
        recipient2ndLocation = previousRecipientLocation

        recipient = recipient2nd
        recipient2nd = previousRecipient

        recipientLocation?.let { updateRecipientLocation(it, recipient) }
        recipient2ndLocation?.let { update2ndRecipientLocation(it, recipient2nd) }

        view?.setRecipientDeliveryItem(recipient.deliveryItems)
        view?.set2ndRecipientDeliveryItem(recipient2nd.deliveryItems)
    }

    override fun onUpdateMessageToDriver(message: String) {
        messageToDriver = message
    }

    override fun onUpdateTripCategory(tripCategory: String) {
        this.tripCategory = tripCategory
    }

    /**
     * Opens the confirmation only after updateFare has chosen a fare option. The last flag reports
     * whether a loyalty card pays.
     */
    override fun openConfirmDeliveryFragment() {
        selectedTaxiFare?.let { fare ->
            view?.openConfirmDelivery(promoCode, selectedPaymentMethod, tripCategory, messageToDriver,
                    payBy, fare, selectedTaxiType?.isFixFare ?: false, selectedPaymentMethod is ObjPaymentLoyaltyCard)
        }
    }

    /**
     * A named second recipient rules out changing the payer. In the other direction,
     * replaceDeliveryBasicInfoFragment refuses to edit a second recipient while payBy is "R".
     */
    override fun openPaidByFragment() {
        if (recipient2ndLocation != null && recipient2nd.recipientName != "") {
            view?.showUnableToSelectMultipleRecipients()
        }
        else {
            view?.openSelectPaidBy(payBy)
        }
    }

    override fun openPromoCodeDialog() {
        if (isAdvancedBooking) {
            view?.showAlertPromoCodeNotAvailableAdvanceBookingMessage()
        }
        else {
            view?.openPromoCodeDialog(promoCode)
        }
    }

    /**
     * The dialog gets the whole list and selectedTaxiIndex, which is -1 if setSelectedTaxi
     * received a type absent from the list.
     */
    override fun openVehicleInfo() {
        val bundle = Bundle()
        bundle.putParcelableArrayList("taxiList", availableTaxiTypes)
        bundle.putInt("position", selectedTaxiIndex)
        view?.openTaxiInfoDialogFragment(bundle)
    }

    /**
     * Opens the contact and detail form for one stop, with the sender's position as CURRENT_LAT
     * and CURRENT_LNG, or 0.0 when it is unknown. Any type other than SENDER or RECIPIENT is
     * treated as the second recipient.
     */
    override fun replaceDeliveryBasicInfoFragment(type: String) {
        val bundle = Bundle()
        bundle.putString("SERVICES_TYPE", "D")
        bundle.putString("ADDRESS_TYPE", type)
        bundle.putDouble("CURRENT_LAT", senderLocation?.getlatlng()?.latitude ?: 0.0)
        bundle.putDouble("CURRENT_LNG", senderLocation?.getlatlng()?.longitude ?: 0.0)

        when (type) {

            "SENDER" -> {
                bundle.putParcelable("SENDER", senderLocation)
                bundle.putParcelable("TARGET_SENDER", sender)
                bundle.putInt("TOOLBAR_TITLE", 0)
                view?.openDeliveryBasicInfoFragment(bundle)
            }

            "RECIPIENT" -> {
                bundle.putParcelable("RECIPIENT", recipientLocation)
                bundle.putParcelable("TARGET_RECIPIENT", recipient)
                bundle.putInt("TOOLBAR_TITLE", 1)
                view?.openDeliveryBasicInfoFragment(bundle)
            }

            else -> {
                if (payBy == "R") {
                    view?.showUnableToSelectMultipleRecipients()
                }
                else {
                    bundle.putParcelable("2ND_RECIPIENT", recipient2ndLocation)
                    bundle.putParcelable("TARGET_2ND_RECIPIENT", recipient2nd)
                    bundle.putInt("TOOLBAR_TITLE", 2)
                    view?.openDeliveryBasicInfoFragment(bundle)
                }
            }
        }

    }

    override fun replaceOtherPanel() {
        view?.openOtherPanel(tripCategory, messageToDriver)
    }

    override fun replacePaymentMethodsFragment() {
        view?.openPaymentMethodFragment(selectedPaymentMethod)
    }

    override fun replaceSearchContactsFragment(type: String) {
        view?.openSearchContactsFragment(type)
    }

    /**
     * Uses the same type dispatch as replaceDeliveryBasicInfoFragment but passes location names
     * instead of objects. The sender search also gets the recipient's name when a recipient
     * exists.
     */
    override fun replaceSearchLocationFragment(type: String) {
        val bundle = Bundle()
        bundle.putString("SERVICES_TYPE", "D")
        bundle.putString("ADDRESS_TYPE", type)
        bundle.putDouble("CURRENT_LAT", senderLocation?.getlatlng()?.latitude ?: 0.0)
        bundle.putDouble("CURRENT_LNG", senderLocation?.getlatlng()?.longitude ?: 0.0)

        when (type) {
            "SENDER" -> {
                bundle.putString("SENDER", senderLocation?.locationName)
                bundle.putInt("TOOLBAR_TITLE", 0)
                if (recipientLocation != null) {
                    bundle.putString("RECIPIENT", recipientLocation?.locationName)
                }
                view?.openSearchLocationFragment(bundle)
            }

            "RECIPIENT" -> {
                bundle.putString("SENDER", senderLocation?.locationName)
                bundle.putString("RECIPIENT", recipientLocation?.locationName)
                bundle.putInt("TOOLBAR_TITLE", 1)
                view?.openSearchLocationFragment(bundle)
            }

            else -> {
                bundle.putString("2ND_RECIPIENT", recipient2ndLocation?.locationName)
                bundle.putInt("TOOLBAR_TITLE", 2)
                view?.openSearchLocationFragment(bundle)
            }
        }

    }

    /**
     * These two change only the model and leave the view as it is.
     */
    override fun set2ndRecipientDeliveryItem(deliveryItems: String) {
        recipient2nd.deliveryItems = deliveryItems
    }

    override fun setRecipientDeliveryItem(deliveryItems: String) {
        recipient.deliveryItems = deliveryItems
    }

    /**
     * Nothing happens without an interactor. Otherwise the id is saved through the interactor and
     * the isSelected flags are made exclusive. The view then shows the plain layout or the banner
     * layout, depending on whether bannerUrl is set.
     */
    override fun setSelectedTaxi(taxi: ObjTaxiType) {
        interactor?.let { interactor ->
            interactor.setSelectedTaxiRecId(taxi.taxiTypeRECID)

            availableTaxiTypes.forEach { taxiType ->
                taxiType.isSelected = taxiType.taxiTypeRECID == taxi.taxiTypeRECID
            }

            selectedTaxiIndex = availableTaxiTypes.indexOfFirst { it.taxiTypeRECID == taxi.taxiTypeRECID }
            selectedTaxiType = taxi

            if (taxi.bannerUrl.isNullOrEmpty()) {
                view?.updateSelectedTaxi(taxi)
            } else {
                view?.updateSelectedBannerTaxi(taxi)
            }

            view?.setDeliveryDescriptionTitle(taxi.deliveryDescriptionTitle ?: "")
            view?.setDeliveryDescription(taxi.deliveryDescription ?: "")
            view?.showDeliveryDescription()
        }
    }

    /**
     * Applies the result of the detail form, keyed by ADDRESS_TYPE; a bundle without the matching
     * location is ignored. The sender object is edited in place and keeps its other fields, while
     * each recipient is replaced by a new ObjRecipient. Each path ends in the matching update
     * method, which restarts the fare poll.
     */
    override fun updateBasicInfo(bundle: Bundle) {
        when (bundle.getString("ADDRESS_TYPE", "")) {
            "SENDER" -> {
                if (bundle.get("SENDER") != null) {
                    val location = bundle.get("SENDER") as ObjLocation
                    val name = bundle.getString("Name", "")
                    val phoneNo = bundle.getString("PhoneNo", "")
                    val locationDetail = bundle.getString("LOCATION_DETAIL", "")
                    sender.name = name
                    sender.contactPhoneNo = phoneNo
                    sender.locationDetails = locationDetail
                    updateSenderLocation(location, sender)
                }
            }
            "RECIPIENT" -> {
                if (bundle.get("RECIPIENT") != null) {
                    val location = bundle.get("RECIPIENT") as ObjLocation
                    val name = bundle.getString("Name", "")
                    val phoneNo = bundle.getString("PhoneNo", "")
                    val locationDetail = bundle.getString("LOCATION_DETAIL", "")
                    val deliveryItems = bundle.getString("DELIVERY_ITEMS", "")
                    recipient = ObjRecipient()
                    recipient.recipientName = name
                    recipient.recipientPhoneNo = phoneNo
                    recipient.locationDetails = locationDetail
                    recipient.deliveryItems = deliveryItems
                    updateRecipientLocation(location, recipient)
                    // An empty item list hides and clears the row. Otherwise the view shows the
                    // items.
                    if (recipient.deliveryItems == "") {
                        getView()?.hideRecipientDeliveryItem()
                        getView()?.clearRecipientDeliveryItem()
                    } else {
                        getView()?.setRecipientDeliveryItem(recipient.deliveryItems)
                    }
                }
            }
            "2ND_RECIPIENT" -> {
                if (bundle.get("2ND_RECIPIENT") != null) {
                    val location = bundle.get("2ND_RECIPIENT") as ObjLocation
                    val name = bundle.getString("Name", "")
                    val phoneNo = bundle.getString("PhoneNo", "")
                    val locationDetail = bundle.getString("LOCATION_DETAIL", "")
                    val deliveryItems = bundle.getString("DELIVERY_ITEMS", "")
                    recipient2nd = ObjRecipient()
                    recipient2nd.recipientName = name
                    recipient2nd.recipientPhoneNo = phoneNo
                    recipient2nd.locationDetails = locationDetail
                    recipient2nd.deliveryItems = deliveryItems
                    update2ndRecipientLocation(location, recipient2nd)
                    if (recipient2nd.deliveryItems == "") {
                        getView()?.hide2ndRecipientDeliveryItem()
                        getView()?.clear2ndRecipientDeliveryItem()
                    } else {
                        getView()?.set2ndRecipientDeliveryItem(recipient2nd.deliveryItems)
                    }
                }
            }
        }
    }

    /**
     * The view update runs 300 ms later and reads payBy at that point, so two quick calls both
     * show the later value. "S" shows the sender, "R" shows the recipient, and any other value
     * shows the split option.
     */
    override fun updatePaidBy(paidBy: String) {
        payBy = paidBy
        Handler(Looper.getMainLooper()).postDelayed({
            if (payBy == "S") {
                getView()?.showPaidBySender()
            } else if (payBy == "R") {
                getView()?.showPaidByRecipient()

            } else {
                getView()?.showPaidBySplitWithRecipient()
            }
        }, 300)
    }

    /**
     * Marks as primary only the entries whose type equals the chosen one exactly, case included.
     */
    override fun updatePaymentList(selectedPaymentMethod: ObjPaymentMethod) {
        paymentMethods.forEach { item ->
            item.isPrimary = false
            if (item.type == selectedPaymentMethod.type) {
                item.isPrimary = true
            }
        }
        paymentMethods = BasePresenter.paymentMethods
    }

    /**
     * Two checks can refuse the choice: a promo that lists allowed types must include it, and VISA
     * or MC types are refused while payBy is "R". An accepted choice is stored at once and saved
     * through the interactor on the IO scheduler. Only then is it pushed to the list and the view.
     */
    override fun updatePaymentMethod(selectedPaymentMethod: ObjPaymentMethod) {
        if (promoCodeAvailableTypes.isNotEmpty() && !CommonUtil.checkPromoCodeAndPaymentType(selectedPaymentMethod.type, promoCodeAvailableTypes)) {
            getView()?.showAlertPromoOnlyAvailablePaymentMethodMessage(promoCodeAvailableTypes.joinToString(", "))
            return
        }
        if ((selectedPaymentMethod.type.toUpperCase(Locale.ROOT) == "VISA" || selectedPaymentMethod.type.toUpperCase(Locale.ROOT) == "MC") && payBy == "R") {
            getView()?.showCreditCardAvailableForSenderOnly()
            return
        }
        this.selectedPaymentMethod = selectedPaymentMethod
        interactor?.let {
            Observable.fromCallable { it.addRecentSelectedPayment(CommonUtil.getPaymentMethodObject(selectedPaymentMethod, it.userRecId)) }
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    updatePaymentList(this.selectedPaymentMethod)
                    getView()?.updatePaymentMethod(this.selectedPaymentMethod)
                }, { e ->
                    e.printStackTrace()
                })
        }
    }

    /**
     * Handle for the fare poll. calculateFare creates it and disposes it, and it is also disposed
     * in clearTimer, after a successful booking and before selfie verification.
     */
    var calculateFareTimer : Disposable? = null

    companion object {
        val TAG: String = DeliveryPresenter::class.java.simpleName
        /**
         * Seconds between fare requests; calculateFare passes this value to interval with
         * TimeUnit.SECONDS.
         */
        const val REFRESH_FARE_INTERVAL_TIMER = 60L

        // Records the booking state and the error in Crashlytics when creating a delivery booking fails.
        private  fun logBookingError(
            presenter:DeliveryPresenter<*, *>,
            privilegeCardRecId: Ref.ObjectRef<Any?>,
            addressFrom: Ref.ObjectRef<Any?>,
            addressTo: Ref.ObjectRef<Any?>,
            addressToLat: Ref.ObjectRef<Any?>,
            addressToLng: Ref.ObjectRef<Any?>,
            totalDistance: Ref.ObjectRef<Any?>,
            totalDistance2: String,
            cardNo: Ref.ObjectRef<Any?>,
            cardTokenId: Ref.ObjectRef<Any?>,
            totalETA: Ref.ObjectRef<Any?>,
            dlbPoint: Ref.IntRef,
            pointRecId: Ref.ObjectRef<Any?>,
            addressTo2nd: Ref.ObjectRef<Any?>,
            addressTo2ndLat: Ref.ObjectRef<Any?>,
            addressTo2ndLng: Ref.ObjectRef<Any?>,
            error: Throwable
        ): MakeDeliveryBookingResponse? {
            // As a companion member it reads the presenter's private fields through the instance
            // passed in. Its null result goes back to onErrorReturn in onBookingClick, and the
            // subscriber's error handler, onBookingError, then runs as well.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onCreateBooking")
            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", presenter.interactor?.userRecId.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("privilegeCardRecId", privilegeCardRecId.element as String?)
            FirebaseCrashlytics.getInstance()
                .setCustomKey("passengerMobileNo", presenter.sender.contactPhoneNo)
            // The address gets the same ",, " cleanup as the value sent with the booking.
            FirebaseCrashlytics.getInstance().setCustomKey("addressFrom", (addressFrom.element as String).replace(",, ", ","))

            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressTo", if (presenter.recipient2ndLocation != null) addressTo2nd.element as String? else addressTo.element as String?)

            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressFromCity", presenter.senderLocation?.locationAddress ?: "")

            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressFromState", presenter.senderLocation?.locationState ?: "Selangor")

            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressFromLat", presenter.senderLocation?.getlatlng()?.latitude.toString())
            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressFromLng", presenter.senderLocation?.getlatlng()?.longitude.toString())

            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressToLat", if (presenter.recipient2ndLocation != null) addressTo2ndLat.element as String? else addressToLat.element as String?)
            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressToLng", if (presenter.recipient2ndLocation != null) addressTo2ndLng.element as String? else addressToLng.element as String?)

            FirebaseCrashlytics.getInstance().setCustomKey("passengerLat", presenter.senderLatLng?.latitude.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("passengerLng", presenter.senderLatLng?.longitude.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
            FirebaseCrashlytics.getInstance().setCustomKey("estDistance", totalDistance.element as String?)
            FirebaseCrashlytics.getInstance()
                .setCustomKey("estDistance2", totalDistance2)

            FirebaseCrashlytics.getInstance().setCustomKey("fare", presenter.selectedFare)

            FirebaseCrashlytics.getInstance().setCustomKey("fare2", presenter.selectedFare2)

            FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", presenter.advancedBookingDate)

            FirebaseCrashlytics.getInstance().setCustomKey("currentState", presenter.senderLocation?.locationState ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey("isAdvanceBooking", if (presenter.isAdvancedBooking) "1" else "0")
            FirebaseCrashlytics.getInstance().setCustomKey("messageToDriver", presenter.messageToDriver)
            FirebaseCrashlytics.getInstance().setCustomKey("tipsToDriver", "0")
            FirebaseCrashlytics.getInstance().setCustomKey("noOfPassenger", "0")
            FirebaseCrashlytics.getInstance().setCustomKey("promoCodeRecId", presenter.promoCodeRecId)
            FirebaseCrashlytics.getInstance().setCustomKey("selectedTaxiTypeRecId", presenter.selectedTaxiType?.taxiTypeRECID ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey("currency", presenter.selectedCurrency)

            FirebaseCrashlytics.getInstance().setCustomKey("paymentType", presenter.selectedPaymentMethod.type.toUpperCase(Locale.ROOT))

            FirebaseCrashlytics.getInstance().setCustomKey("addressFromName", presenter.senderLocation?.locationName ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey("addressToName", if (presenter.recipient2ndLocation != null) presenter.recipient2ndLocation?.locationName!!
            else presenter.recipientLocation?.locationName!!)
            FirebaseCrashlytics.getInstance().setCustomKey("addressMid", if (presenter.recipient2ndLocation != null) addressTo.element as String? else "")
            FirebaseCrashlytics.getInstance().setCustomKey("addressMidName", if (presenter.recipient2ndLocation != null) presenter.recipientLocation?.locationName!! else "")
            FirebaseCrashlytics.getInstance().setCustomKey("addressMidLat", if (presenter.recipient2ndLocation != null) addressToLat.element as String? else "")
            FirebaseCrashlytics.getInstance().setCustomKey("addressMidLng", if (presenter.recipient2ndLocation != null) addressToLng.element as String? else "")

            FirebaseCrashlytics.getInstance().setCustomKey("isBusiness", if (presenter.tripCategory.toUpperCase(Locale.ROOT) == TripCategoryType.BUSINESS.type.toUpperCase(
                    Locale.ROOT)) "1"
            else "0")

            FirebaseCrashlytics.getInstance().setCustomKey("totalDiscount", presenter.promoCodeDiscount.toString())

            FirebaseCrashlytics.getInstance().setCustomKey("totalFare", presenter.selectedTotalFare)

            FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", presenter.selectedTotalFare2)

            // Only the last digits of the card and no token value go into the crash report.
            FirebaseCrashlytics.getInstance().setCustomKey("cardNo", (cardNo.element as String?)?.takeLast(4))
            FirebaseCrashlytics.getInstance().setCustomKey("tokenId", if ((cardTokenId.element as String?).isNullOrEmpty()) "" else "****")
            FirebaseCrashlytics.getInstance().setCustomKey("eta", totalETA.element as String?)
            FirebaseCrashlytics.getInstance().setCustomKey("flatRateRecId", presenter.selectedFlatRateRECID)
            FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
            FirebaseCrashlytics.getInstance().setCustomKey("switchRiderName", presenter.sender.name)
            FirebaseCrashlytics.getInstance().setCustomKey("switchRiderContact", presenter.sender.contactPhoneNo)
            FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", dlbPoint.element.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId.element as String?)
            FirebaseCrashlytics.getInstance().setCustomKey("payBy", presenter.payBy)

            FirebaseCrashlytics.getInstance().setCustomKey("recipientName", presenter.recipient.recipientName)
            FirebaseCrashlytics.getInstance().setCustomKey("recipientContact", presenter.recipient.recipientPhoneNo)
            FirebaseCrashlytics.getInstance().setCustomKey("pickupLocationDetail", presenter.sender.locationDetails)
            FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail", presenter.recipient.locationDetails)
            FirebaseCrashlytics.getInstance().setCustomKey("items", presenter.recipient.deliveryItems)

            FirebaseCrashlytics.getInstance().setCustomKey("recipientName2", presenter.recipient2nd.recipientName)
            FirebaseCrashlytics.getInstance().setCustomKey("recipientContact2", presenter.recipient2nd.recipientPhoneNo)
            FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail2", presenter.recipient2nd.locationDetails)
            FirebaseCrashlytics.getInstance().setCustomKey("items2", presenter.recipient2nd.deliveryItems)

            FirebaseCrashlytics.getInstance().recordException(error)
            Timber.tag(TAG).e("onCreateBooking $error")
            return null
        }

        /**
         * Wraps a booking value in the holder that the booking handlers take.
         */
        private fun <T> ref(element: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().also { it.element = element }

        /**
         * Int counterpart of ref, used for the point total.
         */
        private fun intRef(element: Int): Ref.IntRef = Ref.IntRef().also { it.element = element }
    }
}
