/*
 * Drives the ride-booking screen. It holds the pick-up, up to two drop-offs, the chosen taxi type,
 * the payment method, the promo code and the advance-booking choice, and it turns user actions and
 * server replies into calls on the view. Whenever a pick-up is set, whether by a location event,
 * by geocoding or by the user, locationHasChanged runs and loads the taxi types, the nearest cars
 * and the payment types. Selecting a taxi starts a 60-second nearest-driver poll, and setting a
 * drop-off starts a 60-second fare poll whose replies pass through updateTaxiTypeWithFareList,
 * updateFare and showTripFare. Payment, exclusive-fare and promo state live in shared fields that
 * these paths read and reset, so changing one of them often re-runs updateFare. onBookingClick
 * packs all of this state into one booking request, and onAttach must run first because it loads
 * the passenger record and last payment method that booking reads.
 */
package my.com.selvato.selvato.ui.transport.presenter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import my.com.selvato.selvato.R
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.model.ObjDistanceFareContainer
import my.com.selvato.selvato.model.ObjDriver
import my.com.selvato.selvato.model.ObjGeocoding
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPaymentType
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.model.ObjTripFare
import my.com.selvato.selvato.model.RxBus
import my.com.selvato.selvato.model.RxEvent
import my.com.selvato.selvato.network.checkpromocode.response.CheckPromoCodeResponse
import my.com.selvato.selvato.network.getdriverbytaxitype.response.Driver
import my.com.selvato.selvato.network.getdriverbytaxitype.response.GetDriverByTaxiTypeResponse
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponse
import my.com.selvato.selvato.network.getnearestcar.response.NearestCar
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.network.getpaymenttype.response.PaymentType
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponse
import my.com.selvato.selvato.network.gettaxitype.response.TaxiType
import my.com.selvato.selvato.network.maketransportbooking.MakeTransportBookingResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.AdvancedBookingType
import my.com.selvato.selvato.utils.CardType
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.Constants
import my.com.selvato.selvato.utils.SchedulerProvider
import my.com.selvato.selvato.utils.TripCategoryType
import my.com.selvato.selvato.utils.toStringTwoDecimal
import timber.log.Timber

/**
 * Most one-shot and event subscriptions go into compositeDisposable. The two polling subscriptions
 * are held in calculateFareTimer and nearestTaxiTimer instead, so each poll can be disposed and
 * restarted on its own. The lint suppression covers subscriptions whose Disposable is not kept,
 * such as the recent-payment write in updatePaymentMethod.
 */
@SuppressLint("CheckResult")
class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings,
    fusedLocationProviderClient: FusedLocationProviderClient
) : BasePresenter<V, I>(
    interactor,
    schedulerProvider,
    disposable,
    settings,
    fusedLocationProviderClient
), TransportMVPPresenter<V, I> {

    /**
     * These static helpers take the presenter as an argument and read its private fields, which
     * Kotlin allows from a companion object. They hold the logging, fallback and retry steps used
     * by the Rx chains further down.
     */
    companion object {
        val TAG: String = TransportPresenter::class.java.simpleName
        /**
         * Seconds between fare requests in calculateFare. The interval starts with a zero delay,
         * so the first request goes out at once and the next one follows 60 seconds later.
         */
        const val REFRESH_FARE_INTERVAL_TIMER = 60L
        /**
         * Seconds between nearest-driver refreshes in getNearestCar. This interval also fires
         * immediately on subscribe.
         */
        const val REFRESH_NEARBY_TAXI_INTERVAL_TIMER = 60L

        /**
         * Records a failure to load favourite locations in Crashlytics and the log, and supplies
         * null as the fallback value.
         */
        private fun onFavsLocationsError(e: Throwable): ArrayList<Any>? {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "${TAG} getAllFavLocationsWithLatLng")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getAllFavLocationsWithLatLng $e")
            return null
        }

        /**
         * Passes the favourite list to the view in both cases. The list stays visible while there
         * is no second drop-off and is hidden once one is set.
         */
        private fun onFavsLocationsResult(objTransportPresenter: TransportPresenter<*, *>, result: ArrayList<ObjLocation>) {
            if (objTransportPresenter.dropoff2ndLocation == null) {
                objTransportPresenter.view?.updateFavLocationsAdapater(result)
                objTransportPresenter.view?.showFavLocation()
            } else {
                objTransportPresenter.view?.updateFavLocationsAdapater(result)
                objTransportPresenter.view?.hideFavLocation()
            }
        }

        // Logs the failure and returns a response marked as failed
        private fun onNearestCarErrorReturn(objTransportPresenter: TransportPresenter<*, *>, e: Throwable): GetDriverByTaxiTypeResponse {

            val response = GetDriverByTaxiTypeResponse()
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "${TAG} getDriverByTaxiType")
            FirebaseCrashlytics.getInstance().setCustomKey("latLng", "${objTransportPresenter.pickupLocation?.getlatlng()}")
            FirebaseCrashlytics.getInstance().setCustomKey("taxiRecId", "${objTransportPresenter.selectedTaxiType?.taxiTypeRECID}")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getDriverByTaxiType $e")
            // The status is written through result, so it is only set when the freshly built
            // response already holds a result object. The value '-1' is neither '1' nor '', so
            // nearestDriverSource turns it into an error and the outer retry asks again.
            response.result?.responseStatus = "-1"
            return response
        }

        /**
         * Builds one driver request for the current pick-up and the selected taxi type, and
         * ignores the tick value. A missing taxi type sends an empty id. A request error becomes a
         * '-1' response, so the error does not end the polling chain directly.
         */
        private fun nearestCarSource(objTransportPresenter: TransportPresenter<*, *>, timer: Long): Observable<GetDriverByTaxiTypeResponse>? {
            return objTransportPresenter
                .interactor?.getDriverByTaxiType(objTransportPresenter.pickupLocation?.getlatlng(), objTransportPresenter.selectedTaxiType?.taxiTypeRECID.orEmpty())
                ?.compose(objTransportPresenter.schedulerProvider.ioToMainObservableScheduler())
                ?.onErrorReturn {
                    TransportPresenter.onNearestCarErrorReturn(objTransportPresenter, it)
                }
        }

        private fun logFavsLocationsError(e: Throwable) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "${TAG} getAllFavLocationsWithLatLng")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getAllFavLocationsWithLatLng $e")

        }

        /**
         * The delayed retry in initialisePickUp posts this call, so the runnable calls back into
         * the same presenter.
         */
        private fun runInitialisePickUp(presenter: TransportPresenter<*, *>, latLng: LatLng) {
            presenter.initialisePickUp(latLng)
        }

        //Nearest taxi update duration
        private fun updateNearestCarDuration(presenter: TransportPresenter<*, *>, nearestTaxi: GetNearestCarResponse) {
            // Durations update only when the response carries a data set. A null at result, objDT,
            // diffgram or dataSet skips the update for this tick.
            nearestTaxi.result
                    ?.objDT?.diffgram?.dataSet?.let {
                        presenter.updateTaxiDuration(it)
                    }
        }

        /**
         * Final error handler of the nearest-driver poll. It hides the duration spinner because
         * the subscription has ended, and no more ticks arrive until getNearestCar runs again.
         */
        private fun onNearestCarError(presenter: TransportPresenter<*, *>, e: Throwable) {
            presenter.view?.hideDurationLoading()
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG nearestTaxiTimer")
            FirebaseCrashlytics.getInstance().setCustomKey("latLng", presenter.pickupLocation?.getlatlng().toString())
            FirebaseCrashlytics.getInstance().setCustomKey("taxiRecId", presenter.selectedTaxiType?.taxiTypeRECID.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("nearestTaxiTimer $e")
        }

        //Nearest Driver Source
        private fun nearestCarSource(presenter: TransportPresenter<*, *>, driver: ArrayList<Driver>): ObservableSource<GetNearestCarResponse>? {
            // Clears the old car markers before drawing, so each tick replaces the markers instead
            // of adding to them. An empty driver list only hides the spinner and draws nothing.
            presenter.view?.clearTaxiMarker()
            if (driver.isNotEmpty()) {
                presenter.managerDriverData(driver)
            } else {
                presenter.view?.hideDurationLoading()
            }
            // Next it asks for nearest-taxi durations at the pick-up. A failure is logged, and the
            // retryWhen below makes the request again 5 seconds later, with no limit on attempts.
            return presenter.interactor?.getNearestTaxi(
                    presenter.pickupLocation?.getlatlng(),
                    presenter.pickupLocation?.locationState,
                    presenter.interactor?.userRecId
            )?.compose(presenter.schedulerProvider.ioToMainObservableScheduler())
                    ?.onErrorReturn { e: Throwable ->
                        logNearestTaxiError(presenter, e)
                        null
                    }
                    ?.retryWhen { throwableObservable ->
                        retryNearestDriverNearestCar(throwableObservable)
                    }
        }

        /**
         * Writes Crashlytics keys for a failed nearest-taxi request: the pick-up position and the
         * selected taxi type id, followed by the exception itself.
         */
        private fun logNearestTaxiError(presenter: TransportPresenter<*, *>, e: Throwable) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getNearestTaxi")
            FirebaseCrashlytics.getInstance().setCustomKey("latLng", presenter.pickupLocation?.getlatlng().toString())
            FirebaseCrashlytics.getInstance().setCustomKey("taxiRecId", presenter.selectedTaxiType?.taxiTypeRECID.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getNearestTaxi $e")
        }

        /**
         * Each error emission starts a 5-second timer. When the timer fires, retryWhen
         * resubscribes, so retries go on without limit at 5-second gaps.
         */
        private fun retryNearestDriverNearestCar(throwableObservable: Observable<Throwable>): ObservableSource<Long> {
            return throwableObservable.flatMap { Observable.timer(5L, TimeUnit.SECONDS) }
        }

        /**
         * Maps the driver status to a stream. '1' yields the data set, which may be null. ''
         * yields an empty list, so the markers are cleared. Any other status, including the '-1'
         * fallback, becomes an error that the caller's retryWhen turns into a fresh request.
         */
        private fun nearestDriverSource(nearestDriver: GetDriverByTaxiTypeResponse): ObservableSource<ArrayList<Driver>?> {
            return when (nearestDriver.result?.responseStatus) {
                "1" -> Observable.just(nearestDriver.result?.objDT?.diffgram?.dataSet)
                "" -> Observable.just(ArrayList())
                else -> Observable.error(Throwable("retry"))
            }
        }

        /**
         * The same 5-second unlimited retry, but placed on the outer poll. A retry therefore
         * resubscribes the interval, and its immediate first tick sends a new driver request.
         */
        private fun retryNearestDriverSource(throwableObservable: Observable<Throwable>): ObservableSource<Long> {
            return throwableObservable.flatMap { Observable.timer(5L, TimeUnit.SECONDS) }
        }

        //Auto Retry Payment Type
        private fun retryPaymentType(throwableObservable: Observable<Throwable>): ObservableSource<Long> {
            // This retry sits before paymentTypeSource in the chain. Only request failures are
            // retried here; a status other than '1' is not retried.
            return throwableObservable.flatMap { Observable.timer(5L, TimeUnit.SECONDS) }
        }

        /**
         * Only status '1' passes the data set on. Any other status becomes an error that reaches
         * onPaymentTypeError and ends the subscription, because no retry follows this step.
         */
        private fun paymentTypeSource(getPaymentTypeResponse: GetPaymentTypeResponse): ObservableSource<ArrayList<PaymentType>?> {
            return if (getPaymentTypeResponse.result?.responseStatus == "1") {
                Observable.just(getPaymentTypeResponse.result?.objDT?.diffgram?.dataSet)
            } else {
                Observable.error(Throwable("0"))
            }
        }

        /**
         * A null data set is ignored, so the previous payment list stays in place.
         */
        private fun onPaymentTypeLoaded(presenter: TransportPresenter<*, *>, paymentType: ArrayList<PaymentType>?) {
            paymentType?.let {
                presenter.managePaymentType(it)
            }
        }

        /**
         * Logs the final payment-type failure together with the passenger id. The view is not
         * told, so the screen keeps whichever payment method it already shows.
         */
        private fun onPaymentTypeError(presenter: TransportPresenter<*, *>, e: Throwable) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPaymentType")
            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", presenter.interactor?.userRecId.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getPaymentType $e")
        }

        /**
         * Takes the place of the server reply when the promo request fails, so the success
         * consumer always receives a response.
         */
        private fun onCheckPromoCodeError(
            presenter: TransportPresenter<*, *>,
            promoCode: String,
            error: Throwable
        ): CheckPromoCodeResponse {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG checkPromoCode"
            )

            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerRecId",
                presenter.interactor?.userRecId.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey("promoCode", promoCode)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "state",
                presenter.pickupLocation?.locationState ?: ""
            )

            FirebaseCrashlytics.getInstance().recordException(error)
            Timber.tag(TAG).e("checkPromoCode $error")

            // Fallback response that marks the promo code check as failed
            return CheckPromoCodeResponse().apply {
                // The status '0' sends this fallback into the else branch of
                // onCheckPromoCodeSuccess. That branch shows a dialog only if the result holds a
                // non-empty error message.
                result?.responseStatus = "0"
            }
        }

        /**
         * Applies a valid promo code only when the current payment method is among the payment
         * types the code allows. Otherwise it explains which methods are allowed.
         */
        private fun onCheckPromoCodeSuccess(
            presenter: TransportPresenter<*, *>,
            promoCode: String,
            response: CheckPromoCodeResponse
        ) {
            // Status '1' means the code is valid. paymentType then lists the allowed payment
            // types, separated by commas.
            if (response.result?.responseStatus == "1") {
                val availableTypes = response.result?.paymentType

                // For example, 'CASH,VISA' becomes [CASH, VISA] and 'CASH' becomes [CASH]. The
                // list is stored even when the current method is rejected, so updatePaymentMethod
                // will later refuse methods outside it. A null paymentType throws here.
                presenter.promoCodeAvailableTypes = if (availableTypes!!.contains(",")) {
                    ArrayList(availableTypes.split(","))
                } else {
                    arrayListOf(availableTypes)
                }

                if (CommonUtil.checkPromoCodeAndPaymentType(
                        presenter.selectedPaymentMethod.type,
                        presenter.promoCodeAvailableTypes
                    )
                ) {
                    // Applying the code shows it, stores its id and discount, and calls
                    // updateFare, which subtracts the discount from every fare of every taxi type.
                    presenter.view?.updatePromoCode(promoCode)

                    presenter.promoCode = promoCode
                    presenter.promoCodeRecId = response.result?.promoCodeRecId ?: ""
                    // A missing discount counts as 0.0, so the fares stay unchanged.
                    presenter.promoCodeDiscount = response.result?.discount?.toDouble() ?: 0.0
                    presenter.updateFare()
                } else {
                    // The message lists the allowed types, for example 'CASH, VISA'. The code is
                    // not applied, and no id or discount is stored.
                    presenter.view?.showAlertPromoOnlyAvailablePaymentMethodMessage(
                        presenter.promoCodeAvailableTypes.joinToString(", ")
                    )
                }
            } else {
                // An invalid code without an error message changes nothing and shows nothing.
                if (!response.result?.errorMessage.isNullOrEmpty()) {
                    presenter.view?.showAlertMessageDialog(response.result?.errorMessage ?: "")
                }
            }
        }

        /**
         * Reached only by errors that get past the onErrorReturn fallback, such as an exception
         * thrown inside onCheckPromoCodeSuccess, which RxJava routes to the error consumer. It
         * logs the same keys as onCheckPromoCodeError but shows nothing to the user.
         */
        private fun onCheckPromoCodeFailure(
            presenter: TransportPresenter<*, *>,
            promoCode: String,
            e: Throwable
        ) {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG checkPromoCode"
            )

            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerRecId",
                presenter.interactor?.userRecId.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey("promoCode", promoCode)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "state",
                presenter.pickupLocation?.locationState ?: ""
            )

            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("checkPromoCode $e")
        }

        /**
         * Reports a failed booking. The failure dialog appears first with an empty message, and
         * then every booking value is written to Crashlytics, so the report carries the request
         * that failed.
         */
        private fun onBookingClickFailure(
            presenter: TransportPresenter<*, *>,
            privilegeCardRecId: Ref.ObjectRef<String>,
            addressFrom: Ref.ObjectRef<String>,
            addressTo2nd: Ref.ObjectRef<String>,
            addressTo: Ref.ObjectRef<String>,
            addressTo2ndLat: Ref.ObjectRef<String>,
            addressToLat: Ref.ObjectRef<String>,
            addressTo2ndLng: Ref.ObjectRef<String>,
            addressToLng: Ref.ObjectRef<String>,
            cardNo: Ref.ObjectRef<String>,
            cardTokenId: Ref.ObjectRef<String>,
            dlbPoint: Ref.IntRef,
            pointRecId: Ref.ObjectRef<String>,
            e: Throwable
        ) {
            presenter.view?.showBookingFailedAlertDialog("")

            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG onCreateBooking"
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerRecId",
                presenter.interactor?.userRecId.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "privilegeCardRecId",
                privilegeCardRecId.element
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerMobileNo",
                presenter.mPassenger.phoneNo
            )
            // The pick-up text gets the same ',, ' to ',' cleanup that the request uses, so the
            // report matches what was sent.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFrom",
                addressFrom.element.replace(",, ", ",")
            )
            // With a second drop-off, the destination keys take the second drop-off's values.
            // Otherwise they take the first drop-off's, as the request does.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressTo",
                if (presenter.dropoff2ndLocation != null) addressTo2nd.element else addressTo.element
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFromCity",
                presenter.pickupLocation?.locationAddress ?: ""
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFromState",
                presenter.pickupLocation?.locationState ?: "Selangor"
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFromLat",
                presenter.pickupLocation?.latlng?.latitude.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFromLng",
                presenter.pickupLocation?.latlng?.longitude.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressToLat",
                if (presenter.dropoff2ndLocation != null) addressTo2ndLat.element else addressToLat.element
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressToLng",
                if (presenter.dropoff2ndLocation != null) addressTo2ndLng.element else addressToLng.element
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerLat",
                presenter.mPassengerLocation?.latitude.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerLng",
                presenter.mPassengerLocation?.longitude.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
            FirebaseCrashlytics.getInstance().setCustomKey("estDistance", presenter.totalDistance)
            FirebaseCrashlytics.getInstance().setCustomKey("estDistance2", presenter.totalDistance2)
            FirebaseCrashlytics.getInstance().setCustomKey("fare", presenter.selectedFare)
            FirebaseCrashlytics.getInstance().setCustomKey("fare2", presenter.selectedFare2)
            FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", presenter.advancedBookingDate)

            FirebaseCrashlytics.getInstance().setCustomKey(
                "currentState", presenter.pickupLocation?.locationState ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey(
                "isAdvanceBooking", if (presenter.isAdvancedBooking) "1" else "0"
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "messageToDriver", presenter.messageToDriver)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "tipsToDriver", "0")
            FirebaseCrashlytics.getInstance().setCustomKey(
                "noOfPassenger", "0")
            FirebaseCrashlytics.getInstance().setCustomKey(
                "promoCodeRecId", presenter.promoCodeRecId)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "selectedTaxiTypeRecId", presenter.selectedTaxiType?.taxiTypeRECID ?: ""
            )
            FirebaseCrashlytics.getInstance().setCustomKey("currency", presenter.selectedCurrency)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "paymentType", presenter.selectedPaymentMethod.type.uppercase()
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFromName", presenter.pickupLocation?.locationName ?: ""
            )
            // Both names are read with !!, so a location with a null name throws here, and the
            // keys after this one are not written.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressToName",
                if (presenter.dropoff2ndLocation != null) presenter.dropoff2ndLocation?.locationName!!
                else presenter.dropoffLocation?.locationName!!
            )

            // The middle-stop keys carry the first drop-off only when a second drop-off exists.
            // Otherwise they are empty.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressMid",
                if (presenter.dropoff2ndLocation != null) addressTo.element else ""
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressMidName",
                if (presenter.dropoff2ndLocation != null) presenter.dropoffLocation?.locationName!! else ""
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressMidLat",
                if (presenter.dropoff2ndLocation != null) addressToLat.element else ""
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressMidLng",
                if (presenter.dropoff2ndLocation != null) addressToLng.element else ""
            )

            FirebaseCrashlytics.getInstance().setCustomKey(
                "isBusiness",
                if (presenter.tripCategory.uppercase() == TripCategoryType.BUSINESS.type.uppercase()) "1" else "0"
            )
            FirebaseCrashlytics.getInstance().setCustomKey("totalDiscount", presenter.promoCodeDiscount)
            FirebaseCrashlytics.getInstance().setCustomKey("totalFare", presenter.selectedTotalFare)
            FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", presenter.selectedTotalFare2)
            // Only the last four characters of the card number are reported, and a shorter value
            // is kept whole. The card token is not reported at all.
            FirebaseCrashlytics.getInstance().setCustomKey("cardNo", cardNo.element.takeLast(4))
            FirebaseCrashlytics.getInstance().setCustomKey("eta", presenter.totalETA)
            FirebaseCrashlytics.getInstance().setCustomKey("flatRateRecId", presenter.selectedFlatRateRECID)
            FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
            FirebaseCrashlytics.getInstance().setCustomKey("switchRiderName", presenter.mPassenger.name)
            FirebaseCrashlytics.getInstance().setCustomKey("switchRiderContact", presenter.mPassenger.phoneNo)

            // The point count is stored as an Int key, unlike the other values, which are strings.
            FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", dlbPoint.element)
            FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId.element)
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("onCreateBooking $e")
        }

        /**
         * Wraps a booking value in the holder that the booking error handlers take.
         */
        private fun <T> ref(element: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().also { it.element = element }

        /**
         * Error consumer of a booking request, called from TransportErrorConsumer. The values
         * the request was built from arrive in the order onBookingClickFailure takes them, with the
         * throwable last.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleTransportError(
            presenter: TransportPresenter<*, *>,
            privilegeCardRecId: Ref.ObjectRef<Any?>,
            addressFrom: Ref.ObjectRef<Any?>,
            addressTo2nd: Ref.ObjectRef<Any?>,
            addressTo: Ref.ObjectRef<Any?>,
            addressTo2ndLat: Ref.ObjectRef<Any?>,
            addressToLat: Ref.ObjectRef<Any?>,
            addressTo2ndLng: Ref.ObjectRef<Any?>,
            addressToLng: Ref.ObjectRef<Any?>,
            cardNo: Ref.ObjectRef<Any?>,
            cardTokenId: Ref.ObjectRef<Any?>,
            dlbPoint: Ref.IntRef,
            pointRecId: Ref.ObjectRef<Any?>,
            throwable: Throwable
        ) {
            // These casts are unchecked and erased at runtime, so they always succeed. An element
            // that is not a String would fail only later, when onBookingClickFailure reads it as
            // one.
            onBookingClickFailure(
                presenter,
                privilegeCardRecId as Ref.ObjectRef<String>,
                addressFrom as Ref.ObjectRef<String>,
                addressTo2nd as Ref.ObjectRef<String>,
                addressTo as Ref.ObjectRef<String>,
                addressTo2ndLat as Ref.ObjectRef<String>,
                addressToLat as Ref.ObjectRef<String>,
                addressTo2ndLng as Ref.ObjectRef<String>,
                addressToLng as Ref.ObjectRef<String>,
                cardNo as Ref.ObjectRef<String>,
                cardTokenId as Ref.ObjectRef<String>,
                dlbPoint,
                pointRecId as Ref.ObjectRef<String>,
                throwable
            )
        }

        /**
         * Error-to-result function of a booking request, called from TransportResultFunction.
         * Nothing can stand in for a failed booking, so the throwable is passed on; it reaches
         * handleTransportError, which shows the failure dialog and reports the booking values.
         */
        @JvmStatic
        fun resumeOnTransportError(
            presenter: TransportPresenter<*, *>,
            privilegeCardRecId: Ref.ObjectRef<Any?>,
            addressFrom: Ref.ObjectRef<Any?>,
            addressTo2nd: Ref.ObjectRef<Any?>,
            addressTo: Ref.ObjectRef<Any?>,
            addressTo2ndLat: Ref.ObjectRef<Any?>,
            addressToLat: Ref.ObjectRef<Any?>,
            addressTo2ndLng: Ref.ObjectRef<Any?>,
            addressToLng: Ref.ObjectRef<Any?>,
            cardNo: Ref.ObjectRef<Any?>,
            cardTokenId: Ref.ObjectRef<Any?>,
            dlbPoint: Ref.IntRef,
            pointRecId: Ref.ObjectRef<Any?>,
            throwable: Throwable
        ): Any {
            throw throwable
        }
    }

    /**
     * Set only by the passenger query in onAttach. onBookingClick, onBookingClickFailure and
     * handleBookingResponse read it, so a booking made before that query returns throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPassenger: Passenger
    /**
     * The last position passed to initialisePickUp. It can differ from the pick-up chosen on the
     * map, and it is sent with the booking as the passenger's position.
     */
    private var mPassengerLocation: LatLng? = null
    /**
     * Rider override sent with the booking. An empty name or contact falls back to the passenger's
     * own in onBookingClick and handleBookingResponse.
     */
    private var isSwitchRider = false
    private var switchRiderName = ""
    private var switchRiderContact = ""
    /**
     * The first drop-off. When dropoff2ndLocation is set, this becomes the middle stop of the
     * booking and the second drop-off becomes the destination.
     */
    private var dropoffLocation: ObjLocation? = null
    private var dropoff2ndLocation: ObjLocation? = null
    private var pickupLocation: ObjLocation? = null
    /**
     * Non-null once a pick-up has been stored. setPickupAddress uses null to decide whether the
     * first geocoding reply should also draw the pick-up marker and stop the shimmer, and
     * updatePickUpLocation clears it.
     */
    private var previousPickupLocation: ObjLocation? = null
    /**
     * True while the exclusive fare of the current trip option is chosen. It makes onBookingClick
     * send the exclusive total, and it blocks the promo dialog.
     */
    private var isExclusivePaymentMethodSelected = false
    private var isAirport = false
    private var totalETA: String = ""
    private var totalDistance: String = ""
    private var totalDistance2: String = ""
    /**
     * Promo discount in fare units, subtracted from each fare in updateFare. onBookingClick
     * replaces it with the exclusive discount when the exclusive fare is chosen.
     */
    private var promoCodeDiscount: Double = 0.0
    /**
     * The method to restore when the user leaves the exclusive fare. selectOtherFare restores from
     * it, and updatePaymentMethod and checkAvailableAndUpdatePaymentMethod keep it equal to the
     * current choice.
     */
    private var previousSelectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    /**
     * Date text from onSetDate, with the time appended by onSetTime. compareAdvanceDateTime parses
     * it with the pattern dd/MMM/yyyy HH:mm, and the same text is sent as the booking date.
     */
    private var advancedBookingDate: String = ""
    private var advancedBookingTime: String = ""
    private var messageToDriver: String = ""
    private var tipsToDriver: String = ""
    private var tripCategory: String = ""
    /**
     * The taxi types shown in the list, each with its own fare list. manageTaxiTypeData replaces
     * the whole list after the marker bitmaps have loaded.
     */
    private var availableTaxiTypes: ArrayList<ObjTaxiType> = ArrayList()
    /**
     * Index into each taxi type's fare list. It returns to 0 after new fares arrive and after a
     * drop-off reset, and swapDropoff flips it between 0 and 1.
     */
    private var selectedTripOptions: Int = 0
    private var selectedTaxiType: ObjTaxiType? = null
    /**
     * Position of the selected type in availableTaxiTypes, passed to the vehicle-info dialog. It
     * is -1 when the type is not in the list.
     */
    private var selectedTaxiIndex = 0
    /**
     * Fare values copied from the selected fare at booking time. They are kept as strings because
     * they are sent and logged as text.
     */
    private var selectedFlatRateRECID: String = ""
    private var selectedFare: String = ""
    private var selectedFare2: String = ""
    private var selectedTotalFare: String = ""
    private var selectedTotalFare2: String = ""
    private var promoCode: String = ""
    private var promoCodeRecId: String = ""
    /**
     * Payment types the applied promo code allows. An empty list means updatePaymentMethod applies
     * no restriction.
     */
    private var promoCodeAvailableTypes: ArrayList<String> = ArrayList()
    private var selectedCurrency: String = "MYR"
    private var isAdvancedBooking: Boolean = false
    /**
     * Set when the selected taxi type has a banner and its own payment type. While it is true, the
     * payment-method picker shows a warning instead of opening.
     */
    private var isForcedPaymentMethod = false
    /**
     * Polling subscriptions, kept outside compositeDisposable so each can be disposed and
     * restarted separately. clearTimer disposes both and sets them to null.
     */
    private var calculateFareTimer: Disposable? = null
    private var nearestTaxiTimer: Disposable? = null

    /**
     * Must run before any booking, because it loads the passenger and the last payment method.
     * Every subscription here goes into compositeDisposable and lives until the base presenter
     * disposes it.
     */
    override fun onAttach(view: V?) {
        super.onAttach(view)
        // Opens the en-route screen when an order event arrives with a non-empty order id. Events
        // without an order, or with an empty id, are ignored.
        compositeDisposable += RxBus.listen(RxEvent.EventAddOrder::class.java).flatMap{
            Observable.just(it)
        }.onErrorReturn { error ->
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventAddOrder")
            FirebaseCrashlytics.getInstance().recordException(error)
            Timber.tag(TAG).e("RxBus.listen EventAddOrder $error")
            null
        }.compose(schedulerProvider.ioToMainObservableScheduler()).subscribe({ event ->
            if (null != event && null != event.currentOrder) {
                if (!event.currentOrder?.orderRECID.isNullOrEmpty()) {
                    getView()?.onOpenEnRouteActivity(event.currentOrder!!)
                }
            }
        }, { e ->
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventAddOrder")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("RxBus.listen EventAddOrder $e")
        })

        interactor?.let {
            compositeDisposable += it.loadRecentSelectedPayment()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ method ->
                    val paymentMethod: ObjPaymentMethod

                    // Rebuilds the stored method as its concrete kind. A privilege entry becomes a
                    // loyalty card, an entry with the last four card digits becomes a credit card,
                    // and anything else becomes a plain payment type. In every case it becomes the
                    // primary selected method.
                    if (method.isPrivilege) {
                        paymentMethod = ObjPaymentLoyaltyCard()
                        paymentMethod.type = method.cardType
                        paymentMethod.isPrivilegeCard = method.isPrivilege
                        paymentMethod.isPrimary = true
                        paymentMethod.cardRecId = method.cardRECID
                        paymentMethod.pointRecId = method.pointRECID
                    } else if (method.card4No != "") {
                        paymentMethod = ObjPaymentCreditCard()
                        paymentMethod.type = method.cardType
                        paymentMethod.isPrivilegeCard = method.isPrivilege
                        paymentMethod.isPrimary = true
                        paymentMethod.card4No = method.card4No
                        paymentMethod.cardNo = method.cardNo
                        paymentMethod.tokenId = method.tokenId
                    } else {
                        paymentMethod = ObjPaymentType()
                        paymentMethod.type = method.cardType
                        paymentMethod.isPrivilegeCard = method.isPrivilege
                        paymentMethod.isPrimary = true
                    }

                    selectedPaymentMethod = paymentMethod
                }, { e ->
                    val paymentMethod: ObjPaymentMethod = ObjPaymentType()
                    paymentMethod.type = "CASH"
                    paymentMethod.isPrivilegeCard = false
                    paymentMethod.isPrimary = true

                    selectedPaymentMethod = paymentMethod
                    Timber.tag(TAG).e("loadRecentSelectedPayment $e")
                })
        }

        interactor?.let {
            // Fills mPassenger. If the query fails, the field stays uninitialised and the failure
            // is only logged.
            compositeDisposable += it.getPassengerInfoFromDB(it.userRecId)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ passenger ->
                    mPassenger = passenger
                }, { e ->
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "FUNCTION",
                        "$TAG getPassengerInfoFromDB"
                    )
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Timber.tag(TAG).e("getPassengerInfoFromDB $e")
                })
        }

        // A device location update recentres the map without animation and re-runs
        // initialisePickUp with the new position.
        compositeDisposable += RxBus.listen(RxEvent.EventLocationUpdated::class.java)
            .flatMap {
                Observable.just(it.location)
            }.onErrorReturn { error ->
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "FUNCTION",
                    "$TAG RxBus.listen EventLocationUpdated"
                )
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.tag(TAG).e("RxBus.listen EventLocationUpdated $error")
                null
            }.compose(schedulerProvider.ioToMainObservableScheduler()).subscribe({ location ->
                if (null != location) {
                    val latLng = LatLng(location.latitude, location.longitude)

                    getView()?.moveMap(latLng, false)
                    initialisePickUp(latLng)
                }
            }, { e ->
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "FUNCTION",
                    "$TAG RxBus.listen EventLocationUpdated"
                )
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.tag(TAG).e("RxBus.listen EventLocationUpdated $e")
            })

        // A LatLng event of exactly (0.0, 0.0) is replaced by the default position from Constants
        // before the pick-up is initialised.
        compositeDisposable += RxBus.listen(RxEvent.EventLatLngUpdated::class.java)
            .flatMap {
                Observable.just(it.latLng)
            }.onErrorReturn { error ->
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "FUNCTION",
                    "$TAG RxBus.listen EventLatLngUpdated"
                )
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.tag(TAG).e("RxBus.listen EventLatLngUpdated $error")
                null
            }.compose(schedulerProvider.ioToMainObservableScheduler()).subscribe { event ->
                if (null != event && event is LatLng) {
                    if (event == LatLng(0.0, 0.0)) {
                        initialisePickUp(Constants.defaultLatLng)
                    } else {
                        initialisePickUp(event)
                    }
                }
            }
    }

    /**
     * Builds and sends the booking from the presenter's current state. The local strings are
     * filled first because the request, the logging fallback and the response handler all reuse
     * them.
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

        // Without a privilege card number, every point and card field stays empty or zero. With
        // one, that number is sent as the privilege id, and card number and token are filled only
        // when the selected method is of the card type.
        if (mPassenger?.privilegeCardNo.isNullOrEmpty()) {
            privilegeCardRecId = ""
            pointRecId = ""
            dlbPoint = 0
        } else {
            privilegeCardRecId = if (mPassenger?.privilegeCardNo.isNullOrEmpty()) "" else mPassenger?.privilegeCardNo as String

            when (selectedPaymentMethod.type) {
                CardType.PRIVILEGE_CARD.type -> {
                    cardNo = ""
                    cardTokenId = ""
                }
                CardType.CARD.type -> {
                    // The cast assumes a method of the card type is an ObjPaymentCreditCard. Any
                    // other class with that type would throw ClassCastException here.
                    cardNo = (selectedPaymentMethod as ObjPaymentCreditCard).cardNo.toString()
                    cardTokenId = (selectedPaymentMethod as ObjPaymentCreditCard).tokenId.toString()
                }
            }
        }

        // An environment value of 1 or more sends fixed placeholder text for every address and
        // coordinate. A missing interactor counts as 0, so the real addresses are used.
        if ((interactor?.getENV() ?: 0) >= 1) {
            addressFrom = "ENV_TEST"
            addressTo = "ENV_TEST"
            addressTo2nd = "ENV_TEST"
            addressToLat = "ENV_TEST"
            addressToLng = "ENV_TEST"
            addressTo2ndLat = "ENV_TEST"
            addressTo2ndLng = "ENV_TEST"
        } else {
            // Layout is "address address2, postCode, state". Missing address, postcode or state
            // become "-". A missing address2 leaves only a space. For example, with address "A",
            // no address2, postcode "12345" and state "S", the result is "A , 12345, S".
            addressFrom = "${if (pickupLocation?.locationAddress.isNullOrEmpty()) "-" else pickupLocation?.locationAddress} ${if (pickupLocation?.locationAddress2.isNullOrEmpty()) "" else pickupLocation?.locationAddress2}, ${if (pickupLocation?.postCode.isNullOrEmpty()) "-" else pickupLocation?.postCode}, ${if (pickupLocation?.locationState.isNullOrEmpty()) "-" else pickupLocation?.locationState}"
            // An empty or missing pick-up name is sent as an empty string.
            addressFromName = if (pickupLocation?.locationName.isNullOrEmpty()) "" else pickupLocation?.locationName.orEmpty()
            addressTo = "${if (dropoffLocation?.locationAddress.isNullOrEmpty()) "-" else dropoffLocation?.locationAddress} ${if (dropoffLocation?.locationAddress2.isNullOrEmpty()) "" else dropoffLocation?.locationAddress2}, ${if (dropoffLocation?.postCode.isNullOrEmpty()) "-" else dropoffLocation?.postCode}, ${if (dropoffLocation?.locationState.isNullOrEmpty()) "-" else dropoffLocation?.locationState}"
            // This string is built even without a second drop-off. Every part then falls back,
            // giving '- , -, -', but that value is sent only when a second drop-off exists.
            addressTo2nd = "${if (dropoff2ndLocation?.locationAddress.isNullOrEmpty()) "-" else dropoff2ndLocation?.locationAddress} ${if (dropoff2ndLocation?.locationAddress2.isNullOrEmpty()) "" else dropoff2ndLocation?.locationAddress2}, ${if (dropoff2ndLocation?.postCode.isNullOrEmpty()) "-" else dropoff2ndLocation?.postCode}, ${if (dropoff2ndLocation?.locationState.isNullOrEmpty()) "-" else dropoff2ndLocation?.locationState}"
            addressToName = dropoff2ndLocation?.locationName.orEmpty()
            // A missing location turns its coordinates into empty strings. In the request,
            // addressTo2ndLat.ifEmpty then falls back to the first drop-off, so with one drop-off
            // the destination latitude is the first drop-off's.
            addressToLat = "${dropoffLocation?.getlatlng()?.latitude ?: ""}"
            addressToLng = "${dropoffLocation?.getlatlng()?.longitude ?: ""}"
            addressTo2ndLat = "${dropoff2ndLocation?.getlatlng()?.latitude ?: ""}"
            addressTo2ndLng = "${dropoff2ndLocation?.getlatlng()?.longitude ?: ""}"
        }

        // Copies the chosen trip option's distance, duration and fares into the fields the request
        // sends. The !! on size needs a selected taxi type, and the index needs a fare at
        // selectedTripOptions.
        selectedTaxiType?.objFareList?.size!!.let {
            if (selectedTaxiType!!.objFareList.size > 0 && (selectedTaxiType!!.objFareList[selectedTripOptions].totalFare == selectedTaxiType!!.objFareList[selectedTripOptions].totalFare && selectedTaxiType!!.objFareList[selectedTripOptions].totalDistance == selectedTaxiType!!.objFareList[selectedTripOptions].totalDistance)) {

                // Distance and ETA update only when the distance is positive, so a zero distance
                // leaves both fields as they were. A null distance throws at !!.
                if (selectedTaxiType!!.objFareList[selectedTripOptions].totalDistance!!.toDouble() > 0.0) {
                    totalDistance = selectedTaxiType!!.objFareList[selectedTripOptions].totalDistance ?: ""
                    totalETA = selectedTaxiType!!.objFareList[selectedTripOptions].totalDuration ?: ""
                }

                selectedFare = selectedTaxiType!!.objFareList[selectedTripOptions].totalFare.toString()
                selectedTotalFare = selectedTaxiType!!.objFareList[selectedTripOptions].totalFare.toString()
                // Second-leg values default to '0' and '0.0', and are replaced when the fare has a
                // second total.
                selectedTotalFare2 = "0"
                selectedFare2 = "0.0"

                selectedTaxiType!!.objFareList[selectedTripOptions].totalFare2?.let {
                    selectedTotalFare2 = it
                    selectedFare2 = it
                }

                // Check b4 pass as total fare
                if (selectedTaxiType!!.objFareList[selectedTripOptions].hasExclusive && isExclusivePaymentMethodSelected) {
                    // For the exclusive fare, the exclusive total and discount replace the normal
                    // ones, and the second-leg total is 0. The flat-rate id is kept, and null or
                    // empty becomes an empty string.
                    selectedTotalFare = selectedTaxiType!!.objFareList[selectedTripOptions].exclusiveTotalFare.toString()
                    selectedTotalFare2 = "0"

                    promoCodeDiscount = selectedTaxiType!!.objFareList[selectedTripOptions].exclusiveTotalDiscount
                    selectedFlatRateRECID = if (selectedTaxiType!!.objFareList[selectedTripOptions].flatRateRECID == null || selectedTaxiType!!.objFareList[selectedTripOptions].flatRateRECID?.length == 0) {
                        ""
                    } else {
                        selectedTaxiType!!.objFareList[selectedTripOptions].flatRateRECID ?: ""
                    }

                } else {
                    // Otherwise the promo-adjusted total computed by updateFare is sent, plus the
                    // adjusted second-leg total when there is one.
                    selectedTotalFare = selectedTaxiType!!.objFareList[selectedTripOptions].totalFareDiscount
                    selectedTotalFare2 = "0"

                    selectedTaxiType!!.objFareList[selectedTripOptions].totalFareDiscount2?.let {
                        selectedTotalFare2 = it
                    }
                }
            }
        }

        interactor?.let {
            // With a second drop-off, it is the trip's destination and the first drop-off is sent as
            // the middle stop; without one, the middle-stop slots are empty.
            compositeDisposable += it.onCreateBooking(
                it.userRecId,
                privilegeCardRecId,
                mPassenger.name,
                mPassenger.phoneNo,
                addressFrom.replace(",, ", ","),
                if (dropoff2ndLocation != null) addressTo2nd else addressTo,
                pickupLocation?.locationAddress ?: "",
                pickupLocation?.locationState ?: "Selangor",
                "${pickupLocation?.getlatlng()?.latitude}",
                "${pickupLocation?.getlatlng()?.longitude}",
                addressTo2ndLat.ifEmpty { addressToLat },
                addressTo2ndLng.ifEmpty { addressToLng },
                "${mPassengerLocation?.latitude}",
                "${mPassengerLocation?.longitude}",
                if (isAirport) "1" else "0",
                totalDistance,
                totalDistance2,
                selectedFare,
                selectedFare2,
                advancedBookingDate,
                pickupLocation?.locationState.orEmpty(),
                if (isAdvancedBooking) "1" else "0",
                messageToDriver,
                tipsToDriver,
                "0",
                promoCodeRecId,
                selectedTaxiType?.taxiTypeRECID.orEmpty(),
                selectedCurrency,
                selectedPaymentMethod.type.uppercase(),
                addressFromName,
                if (dropoff2ndLocation != null) addressToName else dropoffLocation?.locationName.orEmpty(),
                if (dropoff2ndLocation != null) addressTo else "",
                if (dropoff2ndLocation != null) dropoffLocation?.locationName.orEmpty() else "",
                if (dropoff2ndLocation != null) addressToLat else "",
                if (dropoff2ndLocation != null) addressToLng else "",
                if (tripCategory.uppercase() == TripCategoryType.BUSINESS.type.uppercase()) "1" else "0",
                promoCodeDiscount.toStringTwoDecimal(),
                selectedTotalFare,
                selectedTotalFare2,
                cardNo,
                cardTokenId,
                totalETA,
                selectedFlatRateRECID,
                isSwitchRider.toString(),
                if (switchRiderName == "") mPassenger.name else switchRiderName,
                if (switchRiderContact == "") mPassenger.phoneNo else switchRiderContact,
                dlbPoint.toString(),
                pointRecId
            ).compose(schedulerProvider.ioToMainObservableScheduler()).onErrorReturn { error ->
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onCreateBooking")
                // These keys mirror the request arguments, built from the same local strings and
                // fields, so a crash report shows the booking as it was sent.
                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", "${interactor?.userRecId}")
                FirebaseCrashlytics.getInstance().setCustomKey("privilegeCardRecId", privilegeCardRecId)
                FirebaseCrashlytics.getInstance().setCustomKey("passengerMobileNo", mPassenger.phoneNo)
                FirebaseCrashlytics.getInstance().setCustomKey("addressFrom", addressFrom.replace(",, ", ","))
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
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.tag(TAG).e("onCreateBooking $error")

                // RxJava 2 does not accept a null fallback and turns it into a
                // NullPointerException. That error reaches the error consumer below, which shows
                // the failure dialog through onBookingClickFailure. A normal reply, successful or
                // not, goes to handleBookingResponse, which checks the status itself.
                null
            }.subscribe({ response ->
                handleBookingResponse(response, privilegeCardRecId, addressFrom, addressTo2nd, addressTo,
                    addressTo2ndLat, addressToLat, addressTo2ndLng, addressToLng, cardNo, cardTokenId,
                    dlbPoint, pointRecId)
            }, { e ->
                onBookingClickFailure(this, ref(privilegeCardRecId), ref(addressFrom), ref(addressTo2nd),
                    ref(addressTo), ref(addressTo2ndLat), ref(addressToLat), ref(addressTo2ndLng),
                    ref(addressToLng), ref(cardNo), ref(cardTokenId), Ref.IntRef().apply { element = dlbPoint },
                    ref(pointRecId), e)
            })
        }
    }

    /**
     * The allowed types are cleared first, so a previous code's limits do not apply while the new
     * one is checked. The request sends the pick-up state, or an empty string when it is unknown.
     */
    override fun onCheckPromoCode(promoCode: String) {
        promoCodeAvailableTypes = ArrayList()

        interactor?.run {
            // When IS_DEBUG is set, a toast marks the request.
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Check Promo Code")
            }

            val presenter = this@TransportPresenter
            compositeDisposable.add(checkPromoCode(userRecId, promoCode, pickupLocation?.locationState ?: "")
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { onCheckPromoCodeError(presenter, promoCode, it) }
                    .subscribe({onCheckPromoCodeSuccess(presenter, promoCode, it) },
                            { onCheckPromoCodeFailure(presenter, promoCode, it) }))
        }
    }

    /**
     * Drops the promo code and recomputes every fare without the discount.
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

    override fun onFavLocationSelected(dropOff: ObjLocation) {
        updateDropOffLocation(dropOff)
    }

    override fun onNavigateToManageCards() {
        view?.openManageCardsFragment()
    }

    /**
     * A taxi type with its own payment type locks the method, so a warning replaces the picker.
     */
    override fun onNavigateToPaymentMethod() {
        if(!isForcedPaymentMethod) {
            view?.openPaymentMethodFragment(selectedPaymentMethod)
        }
        else {
            view?.showAlertForcedPaymentWarning()
        }
    }

    override fun onNavigateToSearchContacts() {
        view?.openSearchContactsFragment()
    }

    /**
     * Passes the pick-up coordinates, or 0.0 when they are unknown, plus the names relevant to the
     * field being searched. Any type other than PICK_UP or DROP_OFF is treated as the second
     * drop-off and sends only that name.
     */
    override fun onNavigateToSearchLocation(type: String) {
        val bundle = Bundle()
        bundle.putString("ADDRESS_TYPE", type)
        bundle.putDouble("CURRENT_LAT", pickupLocation?.getlatlng()?.latitude ?: 0.0)
        bundle.putDouble("CURRENT_LNG", pickupLocation?.getlatlng()?.longitude ?: 0.0)

        if (type == "PICK_UP") {
            bundle.putString("PICK_UP", pickupLocation?.locationName)

            dropoffLocation?.let {
                bundle.putString("DROP_OFF", it.locationName)
            }
        }
        else if (type == "DROP_OFF"){
            bundle.putString("PICK_UP", pickupLocation?.locationName)
            bundle.putString("DROP_OFF", dropoffLocation?.locationName)
        }
        else {
            bundle.putString("2ND_DROP_OFF", dropoff2ndLocation?.locationName)
        }

        view?.openSearchLocationFragment(bundle)
    }

    /**
     * Tells the panel whether a loyalty card is paying, along with the stored tips, trip category
     * and message.
     */
    override fun onOpenOthersPanel() {
        val isUsingLoyalty = selectedPaymentMethod is ObjPaymentLoyaltyCard

        view?.openOtherPanel(tipsToDriver, tripCategory, messageToDriver, isUsingLoyalty)
    }

    /**
     * Promo codes are blocked during an advance booking and while the exclusive fare is chosen.
     * Otherwise the dialog opens with the current code filled in.
     */
    override fun onOpenPromoCodeDialog() {
        if (isAdvancedBooking) {
            view?.showAlertPromoCodeNotAvailableAdvanceBookingMessage()
        } else if (isExclusivePaymentMethodSelected) {
            view?.showAlertPromoCodeUnableToCombinedWithExclusive()
        } else {
            view?.openPromoCodeDialog(promoCode)
        }
    }

    /**
     * Clears both drop-offs along with their fares, promo and tips, and then clears the advance
     * booking.
     */
    override fun onResetAllData() {
        resetDropOffLocation()
        resetAdvanceBooking()
    }

    override fun onSetDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based, as in Calendar, so it is shifted by one: 0 becomes 1. The
        // time dialog opens only when the selected type has an advance booking time, which is
        // passed as an Int.
        advancedBookingDate = CommonUtil.getAdvanceBookingFormatDate(dayOfMonth, monthOfYear + 1, year)
        selectedTaxiType?.run {
            advBookingTime?.let {
                view?.openSelectTimeDialog(it.toInt())
            }
        }
    }

    override fun onSetTime(hourOfDay: Int, minute: Int, second: Int) {
        val now = Calendar.getInstance()
        now.set(Calendar.HOUR_OF_DAY, hourOfDay)
        now.set(Calendar.MINUTE, minute)
        val format24 = SimpleDateFormat("HH:mm a", Locale.ENGLISH).format(now.time)
        var format12 = SimpleDateFormat("h : mm a", Locale.ENGLISH).format(now.time)
        // The 12-hour text is kept for the advance-booking page. The other text is appended to the
        // stored date, which is then parsed and sent with the request.
        advancedBookingTime = format12
        advancedBookingDate = "$advancedBookingDate $format24"

        // compareAdvanceDateTime then decides whether the chosen moment is far enough ahead for
        // the selected type.
        compareAdvanceDateTime()
    }

    override fun onShowAdd2ndDropOffPopUp() {
        view?.showAdd2ndDropoffMessage()
    }

    override fun onUpdateMessageToDriver(message: String) {
        messageToDriver = message
    }

    /**
     * An empty string means no tip, and it hides the tip badge.
     */
    override fun onUpdateTipsToDriver(tips: String) {
        tipsToDriver = tips
        if (tipsToDriver != "") {
            view?.showTipsAddedView()
        }
        else {
            view?.hideTipsAddedView()
        }
        view?.animateGoogleLogo(true)
    }

    override fun onUpdateTripCategory(tripCategory: String) {
        this.tripCategory = tripCategory
    }

    override fun openVehicleInfo() {
        val bundle = Bundle()
        bundle.putParcelableArrayList("taxiList", availableTaxiTypes)
        bundle.putInt("position", selectedTaxiIndex)
        view?.openTaxiInfoDialogFragment(bundle)
    }

    /**
     * The field is cleared first, so addDropoffMarker draws the first drop-off as the only one.
     * Markers, favourites, camera and fare refresh only when a first drop-off exists.
     */
    override fun removeDropOff2ndLocation() {
        dropoff2ndLocation = null

        view?.hideRemove2ndDropOffButton()
        view?.hideSwapDropOffButton()
        view?.showAddDropOffButton()
        view?.hide2ndDropoffPanel()

        dropoffLocation?.run {
            view?.addDropoffMarker(getlatlng()!!, dropoff2ndLocation?.getlatlng() != null)
            view?.remove2ndDropOffMarker()

            getFavsLocations()
            animateMapCamera()
            calculateFare()
        }
    }

    override fun requestCenterMapBounds(needAnimate: Boolean) {
        animateMapCamera(needAnimate)
    }

    /**
     * Switches to the payment method named by the current fare's exclusive offer, or to cash when
     * the fare names none. The user's method is saved first so that selectOtherFare can restore
     * it.
     */
    override fun selectExclusiveFare() {
        isExclusivePaymentMethodSelected = true
        if(previousSelectedPaymentMethod != selectedPaymentMethod) {
            previousSelectedPaymentMethod = selectedPaymentMethod
        }

        val paymentType = selectedTaxiType
                ?.objFareList?.get(selectedTripOptions)
                ?.exclusivePaymentType ?: "CASH"

        // getPaymentMethod returns the current selection when the type is not in the payment list.
        // An unknown exclusive type therefore leaves the method unchanged.
        selectedPaymentMethod = getPaymentMethod(paymentType)

        // Only the first matching case shows a popup, checked in this order: an applied promo
        // code, then a loyalty card, then any method other than cash.
        when {
            promoCodeRecId != "" -> {
                animateMapCamera()
                view?.showAlertPromoCodeUnableToCombinedWithExclusive()
            }
            selectedPaymentMethod is ObjPaymentLoyaltyCard -> {
                view?.showLoyaltyCardPopupMessage(selectedPaymentMethod)
            }
            selectedPaymentMethod.type.toUpperCase(Locale.ROOT) != "CASH" -> {
                 view?.showEWalletPopupMessage(selectedPaymentMethod)
            }
        }
        view?.updateSelectedPaymentMethod(selectedPaymentMethod)
        view?.updateExclusivePaymentStatus(true)
    }

    /**
     * Restores the method saved in previousSelectedPaymentMethod and switches the view back to the
     * normal fare.
     */
    override fun selectOtherFare() {
        isExclusivePaymentMethodSelected = false
        selectedPaymentMethod = previousSelectedPaymentMethod
        view?.updateSelectedPaymentMethod(selectedPaymentMethod)
        view?.updateExclusivePaymentStatus(false)
    }

    override fun setIsSwitchRider(isSwitchRider: Boolean) {
        this.isSwitchRider = isSwitchRider
    }

    override fun setRiderName(name: String) {
        switchRiderName = name
    }

    override fun setRiderPhoneNo(phoneNo: String) {
        switchRiderContact = phoneNo
    }

    /**
     * Marks as selected every type whose id matches the chosen one, records its position and icon,
     * and restarts the nearest-driver poll for the new type.
     */
    override fun setSelectedTaxi(taxi: ObjTaxiType) {
        view?.clearTaxiMarker()
        interactor?.let {
            it.setSelectedTaxiRecId(taxi.taxiTypeRECID)

            for (result in availableTaxiTypes) {
                result.isSelected = result.taxiTypeRECID == taxi.taxiTypeRECID
            }
            selectedTaxiIndex = availableTaxiTypes.indexOf(availableTaxiTypes.find { result ->
                return@find result.taxiTypeRECID == taxi.taxiTypeRECID
            })

            selectedTaxiType = taxi
            // bpIconMap is filled when manageTaxiTypeData loads the bitmaps, so the taxi must come
            // from that list. A null bitmap throws here.
            view?.updateTaxiIcon(taxi.bpIconMap!!)
            getNearestCar()
            isForcedPaymentMethod = false

            // A type with a banner and a non-empty payment type forces that method.
            // checkAvailableAndUpdatePaymentMethod then copies its display data and chooses
            // between the exclusive fare and the other fare.
            if (taxi.bannerUrl.isNullOrEmpty()) {
                view?.updateSelectedTaxi(taxi)
            } else {
                view?.updateSelectedBannerTaxi(taxi)
                if (taxi.paymentType != "") {
                    isForcedPaymentMethod = true
                    selectedPaymentMethod = getPaymentMethod(taxi.paymentType)
                    checkAvailableAndUpdatePaymentMethod()
                }
            }

            // While an advance booking is active, a fixed-fare type must support advance booking.
            // If it does, the booking time is checked again against that type's minimum lead time.
            // If not, the advance booking is dropped with a message.
            if (taxi.isFixFare && isAdvancedBooking) {
                if (taxi.advanceBookingType == AdvancedBookingType.NORMAL_AND_ADVANCED || taxi.advanceBookingType == AdvancedBookingType.ONLY_ADVANCED) {
                    compareAdvanceDateTime(true)
                } else {
                    resetAdvanceBooking()
                    view?.showAlertFixFareAdvanceBookingMessage(taxi.taxiProductType ?: "")
                }
            }

            // updateFare reapplies the promo discount and redraws the fare for the new type.
            updateFare()
        }
    }

    /**
     * The bundle must hold an ObjLocation under CURRENT_ADDRESS, otherwise the cast throws.
     * Setting previousPickupLocation marks the pick-up as known, so later geocoding takes the
     * second branch of setPickupAddress.
     */
    override fun setup(bundle: Bundle) {
        pickupLocation = bundle.get("CURRENT_ADDRESS") as ObjLocation
        previousPickupLocation = pickupLocation
    }

    /**
     * Shows the fare of the selected trip option, using the exclusive layout when the fare has an
     * exclusive offer and the normal layout otherwise. Nothing changes while the type has no
     * fares, as after resetTaxiTypesFare.
     */
    override fun showTripFare(selectedTaxiType: ObjTaxiType) {
        if (selectedTaxiType.objFareList.isEmpty()) {
            return
        }

        if (selectedTaxiType.objFareList[selectedTripOptions].hasExclusive) {
            val paymentType = selectedTaxiType.objFareList[selectedTripOptions].exclusivePaymentType
            val paymentMethodImgUrl = getExclusivePaymentMethodImgUrl(paymentType ?: "CASH")
            val paymentMethodPlaceHolder = getExclusivePaymentMethodPlaceHolder(paymentType ?: "CASH")

            view?.showExclusiveFare(selectedTaxiType.objFareList[selectedTripOptions], paymentMethodImgUrl, paymentMethodPlaceHolder)
            view?.hideNormalFare()
            view?.hideNormalFareLoading()

            // The exclusive fare counts as chosen when its payment type equals the current
            // method's type, compared without regard to case.
            when {
                paymentType?.toUpperCase(Locale.ROOT) == selectedPaymentMethod.type.toUpperCase(Locale.ROOT) -> {
                    view?.updateExclusivePaymentStatus(true)
                    isExclusivePaymentMethodSelected = true
                }
                else -> {
                    view?.updateExclusivePaymentStatus(false)
                    isExclusivePaymentMethodSelected = false
                }
            }

            // A promo code cannot be combined with the exclusive fare, so it is removed and the
            // fares recalculated. updateFare calls this method again, but promoCodeRecId is empty
            // by then, which ends the cycle.
            if (paymentType?.toUpperCase(Locale.ROOT) == selectedPaymentMethod.type.toUpperCase(Locale.ROOT) && promoCodeRecId != "") {
                removePromoCode(true)
                view?.showAlertPromoCodeUnableToCombinedWithExclusive()
            }

            // A privilege loyalty card shows the fare in points, using its unit and extra point
            // values, which must be set and numeric. Any tip is cleared when paying this way.
            if (selectedPaymentMethod.isPrivilegeCard && selectedPaymentMethod is ObjPaymentLoyaltyCard) {
                view?.showOtherFare(selectedTaxiType.objFareList[selectedTripOptions], selectedPaymentMethod.isPrivilegeCard, (selectedPaymentMethod as ObjPaymentLoyaltyCard).unitPoint!!.toDouble(), (selectedPaymentMethod as ObjPaymentLoyaltyCard).extraPoint!!.toDouble())
                removeTips()
            } else {
                view?.showOtherFare(selectedTaxiType.objFareList[selectedTripOptions], false)
            }
        } else {
            view?.hideExclusiveFare()
            view?.hideOtherFare()
            view?.hideNormalFareLoading()
            if (selectedPaymentMethod.isPrivilegeCard && selectedPaymentMethod is ObjPaymentLoyaltyCard) {
                view?.showNormalFare(selectedTaxiType.objFareList[selectedTripOptions], selectedTaxiType.isFixFare, selectedPaymentMethod.isPrivilegeCard, (selectedPaymentMethod as ObjPaymentLoyaltyCard).unitPoint!!.toDouble(), (selectedPaymentMethod as ObjPaymentLoyaltyCard).extraPoint!!.toDouble())
                removeTips()
            } else {
                view?.showNormalFare(selectedTaxiType.objFareList[selectedTripOptions], selectedTaxiType.isFixFare, false)
            }
        }

        // A non-empty traffic message shows the high-fare notice, and an empty one hides it.
        if (selectedTaxiType.objFareList[selectedTripOptions].trafficMessage.isNotEmpty()) {
            view?.showHighFareView(selectedTaxiType.objFareList[selectedTripOptions].trafficMessage)
        } else {
            view?.hideHighFareView()
        }

        // The book button offers advance booking only for types that allow it.
        view?.showBookButton(selectedTaxiType.advanceBookingType == AdvancedBookingType.NORMAL_AND_ADVANCED || selectedTaxiType.advanceBookingType == AdvancedBookingType.ONLY_ADVANCED, true)
        view?.animateGoogleLogo(true)
    }

    /**
     * The drop-off shimmer runs only while no drop-off has been chosen.
     */
    override fun startDropOffLoading() {
        if (dropoffLocation == null) {
            view?.startDropoffShimmering()
        }
    }

    /**
     * Both drop-offs must be set, because their coordinates are read with !!. Flipping
     * selectedTripOptions between 0 and 1 makes updateFare show the other entry of each fare list.
     */
    override fun swapDropoff() {
        // Prevent user to set as swap drop off if pick up same as swap drop off location
        if (dropoff2ndLocation != null && pickupLocation != null && dropoff2ndLocation?.getlatlng() == pickupLocation?.getlatlng()) {
            view?.showAlertTooClosePickUpAndDropOff()
            return
        }

        val dropoff2nd = dropoff2ndLocation
        dropoff2ndLocation = dropoffLocation
        dropoffLocation = dropoff2nd
        view?.setDropoffAddress(dropoffLocation?.locationName)
        view?.set2ndDropoffAddress(dropoff2ndLocation?.locationName)
        if (view != null) view?.swapDropOffMakers(dropoffLocation?.getlatlng()!!, dropoff2ndLocation?.getlatlng()!!)
        selectedTripOptions = if (selectedTripOptions == 0) 1 else 0
        updateFare()
    }

    /**
     * Adds the second stop. The camera frames all three points, the first drop-off marker is
     * redrawn as one of two, and the fare is recalculated. The new location must have coordinates.
     */
    override fun updateDropOff2ndLocation(dropOff2nd: ObjLocation) {
        dropoff2ndLocation = dropOff2nd
        view?.animateCenterMapBounds(pickupLocation?.getlatlng(), dropoffLocation?.getlatlng(), dropoff2ndLocation?.getlatlng(), true)
        view?.add2ndDropoffMarker(dropoff2ndLocation?.getlatlng()!!)
        view?.addDropoffMarker(dropoffLocation?.getlatlng()!!, if (dropoff2ndLocation?.getlatlng() != null) true else false)
        view?.set2ndDropoffAddress(dropoff2ndLocation?.locationName)
        view?.hideAddDropOffButton()
        view?.showSwapDropOffButton()
        view?.showRemove2ndDropOffButton()
        calculateFare()
    }

    /**
     * Replaces the first drop-off and recalculates the fare. Framing uses only the pick-up and
     * this drop-off, even when a second drop-off exists.
     */
    override fun updateDropOffLocation(dropOff: ObjLocation) {
        dropoffLocation = dropOff

        view?.animateCenterMapBounds(pickupLocation?.getlatlng(), dropoffLocation?.getlatlng(), null, true)
        view?.addDropoffMarker(dropoffLocation?.getlatlng()!!, if (dropoff2ndLocation?.getlatlng() != null) true else false)
        view?.setDropoffAddress(dropOff.locationName)
        view?.showAddDropOffButton()
        calculateFare()
    }

    /**
     * Marks as primary each listed method whose type equals the selected method's type, and clears
     * the flag on all the others.
     */
    override fun updatePaymentList(selectedPaymentMethod: ObjPaymentMethod) {
        paymentMethods.forEach {
            it.isPrimary = false
            if (it.type == selectedPaymentMethod.type) {
                it.isPrimary = true
            }
        }
        paymentMethods = BasePresenter.paymentMethods
    }

    /**
     * Disposes the old subscription first, so only one nearest-driver poll runs at a time.
     */
    override fun getNearestCar() {
        nearestTaxiTimer?.dispose()

        view?.showDurationLoading()

        if (IS_DEBUG) view?.showToastMessage("${TAG} - Perform Get Driver By Taxi Type", 0)

        val presenter = this
        // On each tick, this chain requests drivers for the selected type, maps their status in
        // nearestDriverSource, redraws the markers, and then requests nearest-car durations. A bad
        // status raises an error, and retryWhen resubscribes the whole chain 5 seconds later. A
        // null data set from a '1' status counts as no drivers.
        nearestTaxiTimer = Observable.interval(0, REFRESH_NEARBY_TAXI_INTERVAL_TIMER, TimeUnit.SECONDS)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap { nearestCarSource(presenter, it) }
                .concatMap { nearestDriverSource(it) }
                .retryWhen { nearestCarRetry -> retryNearestDriverSource(nearestCarRetry) }
                .concatMap { driverResponse -> nearestCarSource(presenter, driverResponse ?: ArrayList()) }
                .subscribe({
                    // Each nearest-car reply updates the durations of all listed types and of the
                    // type being shown.
                    updateNearestCarDuration(presenter, it)
                }, {
                    onNearestCarError(presenter, it)
                })
    }

    /**
     * to init first passenger's pickup position
     *
     * @param latLng current position
     */
    override fun initialisePickUp(latLng: LatLng) {
        // The loading indicators start at once and stay on until a pick-up is known.
        view?.startPickupShimmering()
        view?.showTaxiLoading()

        // With no pick-up yet, the position is geocoded by setPickupAddress. With a pick-up, the
        // screen is redrawn for it and the taxi types reload, recalculating fares only when a
        // drop-off exists.
        if (hasInternetConnection) {
            if (this.pickupLocation == null) {
                view?.startPickupShimmering()
                view?.showTaxiLoading()
            } else {
                val location = this.pickupLocation?.latlng
                if (location != null) {
                    view?.addPickupMarker(location)
                }

                view?.setDropoffPlaceholder()
                view?.stopPickupShimmering()
                view?.stopDropoffShimmering()

                view?.setPickupAddress(this.pickupLocation?.locationName)

                view?.showTaxiLoading()
                this.locationHasChanged(this.dropoffLocation != null)

                animateMapCamera(true)
            }

            // The passenger position is stored on every connected call, even when the pick-up is
            // somewhere else.
            this.mPassengerLocation = latLng
            if (this.pickupLocation == null) this.setPickupAddress(latLng, false)
            view?.animateGoogleLogo(this.dropoffLocation != null)
        } else {
            // no connection yet: try again after 5 seconds
            val presenter = this
            // The retry repeats every 5 seconds for as long as no connection is available, each
            // time running the whole method again.
            Handler(Looper.getMainLooper()).postDelayed({
                runInitialisePickUp(presenter, latLng)
            }, 5000L)
        }
    }

    /**
     * For types that allow it, this toggles advance booking: an active booking is cleared,
     * otherwise the date picker opens. An applied promo code blocks it, and a fixed-fare type
     * without advance booking gets its own message.
     */
    override fun onAdvancedBookingClick() {
        if (this.selectedTaxiType != null) {
            val advBooking = this.selectedTaxiType!!.advanceBookingType == AdvancedBookingType.NORMAL_AND_ADVANCED ||
                    this.selectedTaxiType!!.advanceBookingType == AdvancedBookingType.ONLY_ADVANCED

            if (advBooking && this.promoCodeRecId == "") {
                if (this.isAdvancedBooking) this.resetAdvanceBooking()
                else view?.openSelectDateDialog()
            } else {
                if(this.selectedTaxiType!!.isFixFare && !advBooking) {
                    view?.showAlertFixFareAdvanceBookingMessage(this.selectedTaxiType!!.taxiProductType ?:"")
                }
                else {
                    view?.showAlertPromoCodeNotAvailableAdvanceBookingMessage()
                }
            }
        }
    }

    override fun getCurrentLocation() {
        view?.goToCurrentLocation()
    }

    /**
     * A failed fetch is turned into an empty list, so the view is updated with no favourites.
     */
    override fun getFavsLocations() {
        interactor?.apply {
            val favLocationsDisposable = getAllFavLocationsWithLatLng()
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn {
                        CommonUtil.handleException(TAG, it)
                        arrayListOf<ObjLocation>()
                    }
                    .subscribe({ response ->
                        view?.updateFavLocationsAdapater(response)
                    }, { e ->
                        CommonUtil.handleException(TAG, e)
                    })
            compositeDisposable.add(favLocationsDisposable)
        }
    }

    /**
     * Geocodes the position on the server and stores the result as the pick-up. Both branches log
     * failures and retry 5 seconds later without limit.
     */
    override fun setPickupAddress(latLng: LatLng, needAnimate: Boolean) {
        // Without an earlier pick-up, the reply also draws the marker, sets the drop-off
        // placeholder and stops both shimmers. The check is repeated inside the reply, so only the
        // first reply to arrive is applied.
        if (previousPickupLocation == null) {
            interactor?.let {
                compositeDisposable.add(it.getGeocodingFromServer(it.userRecId, latLng)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .onErrorReturn { error ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " getGeocodingFromServer")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                            FirebaseCrashlytics.getInstance().setCustomKey("latLng", latLng.toString())
                            FirebaseCrashlytics.getInstance().recordException(error)
                            Timber.tag(TAG).e("getGeocodingFromServer " + error)
                            null
                        }
                        // Retry the request 5 seconds after each failure
                        .retryWhen { retryHandling -> retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
                        .subscribe({ response ->
                            if (BasePresenter.IS_DEBUG) view?.showToastMessage("Transport Page - Perform Geocoding - line 336", 0)
                            if (previousPickupLocation == null) {
                                pickupLocation = extractDataFromGeocode(response, latLng)
                                previousPickupLocation = pickupLocation
                                view?.addPickupMarker(latLng)
                                view?.setDropoffPlaceholder()
                                view?.stopPickupShimmering()
                                view?.stopDropoffShimmering()
                                view?.setPickupAddress(pickupLocation?.locationName)
                                locationHasChanged(dropoffLocation != null)
                                animateMapCamera(needAnimate)
                            }
                        }, { e ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " getGeocodingFromServer")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                            FirebaseCrashlytics.getInstance().setCustomKey("latLng", latLng.toString())
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("getGeocodingFromServer " + e)
                        }))
            }
        } else {
            // With an earlier pick-up, the new place replaces it, and only the address text, taxi
            // types and camera are refreshed.
            interactor?.let {
                compositeDisposable.add(it.getGeocodingFromServer(it.userRecId, latLng)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .onErrorReturn { error ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " getGeocodingFromServer")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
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
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                            FirebaseCrashlytics.getInstance().setCustomKey("latLng", latLng.toString())
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("getGeocodingFromServer " + e)
                        }))
            }
        }
    }

    /**
     * Disposes both polls and clears their fields. getNearestCar and calculateFare start new polls
     * when they are called.
     */
    override fun clearTimer() {
        nearestTaxiTimer?.dispose()
        calculateFareTimer?.dispose()
        nearestTaxiTimer = null
        calculateFareTimer = null
    }

    /**
     * Rejects any method the applied promo code does not allow and keeps the current one.
     * Otherwise it selects the method, saves it as the one to restore after an exclusive fare,
     * shows its popup, stores it as the recent method, and then redraws the fare.
     */
    override fun updatePaymentMethod(selectedPaymentMethod: ObjPaymentMethod) {
        if (this.promoCodeAvailableTypes.size > 0 &&
            !CommonUtil.checkPromoCodeAndPaymentType(selectedPaymentMethod.type, this.promoCodeAvailableTypes)
        ) {
            val view = view
            view?.showAlertPromoOnlyAvailablePaymentMethodMessage(
                this.promoCodeAvailableTypes.joinToString(
                    ", "
                )
            )
            return
        }

        this.selectedPaymentMethod = selectedPaymentMethod
        this.previousSelectedPaymentMethod = this.selectedPaymentMethod

        // check exclusive payment type
        var exclusivePaymentType: String? = null
        // Reading the fare at selectedTripOptions needs the selected type to hold a fare at that
        // index.
        if (this.selectedTaxiType != null && this.selectedTaxiType!!.objFareList != null) {
            val objFare = this.selectedTaxiType!!.objFareList[this.selectedTripOptions]
            if (objFare != null) exclusivePaymentType = objFare.exclusivePaymentType

        }

        // popup a message for certain payment type
        if (selectedPaymentMethod is ObjPaymentLoyaltyCard) {
            val view = view
            view?.showLoyaltyCardPopupMessage(selectedPaymentMethod)
        }
        // popup a message for certain payment type
        else if (selectedPaymentMethod.type.toUpperCase(Locale.ROOT) != "CASH") {
            val view = view
            view?.showEWalletPopupMessage(selectedPaymentMethod)
        }

        val interactor = interactor
        interactor?.let {
            // The recent-method write runs off the main thread. A failed write becomes Unit, so
            // the fare is still redrawn afterwards.
            val presenter = this
            val s = exclusivePaymentType

            // update payment method
            Observable.fromCallable {
                it.addRecentSelectedPayment(
                    CommonUtil.getPaymentMethodObject(selectedPaymentMethod, it.userRecId)
                )
            }
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { Unit }
                .subscribe(
                    Consumer { it: Unit? ->
                        presenter.notifyCurrentFareSelection(
                            selectedTripOptions,
                            selectedPaymentMethod,
                            s
                        )
                    }, Consumer { e: Throwable -> e.printStackTrace() }
                )
        }
    }

    /**
     * A pick-up chosen by the user clears previousPickupLocation, so a later geocode takes the
     * first branch of setPickupAddress. Taxi types reload for the new place, with fares only when
     * a drop-off exists.
     */
    override fun updatePickUpLocation(pickUp: ObjLocation) {
        this.previousPickupLocation = null
        this.pickupLocation = pickUp
        locationHasChanged(this.dropoffLocation != null)

        if (this.pickupLocation != null && this.pickupLocation!!.getlatlng() != null) {
            val view = view

            view?.relocatePickupMarker(this.pickupLocation!!.getlatlng()!!)

            animateMapCamera(true)
        }
    }

    /**
     * Animate camera on current pickup location, drop off location, and 2nd drop off location
     */
    private fun animateMapCamera(needAnimate: Boolean = true) {
        // Without a pick-up there is nothing to frame. Every case reads the pick-up coordinates,
        // and the single-point case needs them to be non-null.
        if (pickupLocation == null) return
        when {
            // Pick up location only
            dropoffLocation == null -> {
                getView()?.animateToPickUp(pickupLocation?.latlng!!)
            }
            // Pick up location & 1st drop off location
            dropoff2ndLocation == null -> {
                getView()?.animateCenterMapBounds(
                    pickupLocation?.latlng,
                    dropoffLocation?.latlng,
                    null,
                    needAnimate
                )
            }
            // Multiple drop-off
            else -> {
                getView()?.animateCenterMapBounds(
                    pickupLocation?.latlng,
                    dropoffLocation?.latlng,
                    dropoff2ndLocation?.latlng,
                    needAnimate
                )
            }
        }
    }

    /**
     * Perform calculate fare every 1 minute
     */
    private fun calculateFare() {
        // Stops the running poll and shows the fare loader before anything else. Both pick-up and
        // drop-off must be set, because they are read with !!.
        calculateFareTimer?.dispose()
        getView()?.hideNormalFare()
        getView()?.hideExclusiveFare()
        getView()?.hideOtherFare()
        getView()?.showNormalFareLoading()

        // dropoffLocation & pickupLocation same
        if (pickupLocation!!.latlng == dropoffLocation!!.latlng) {
            // Identical pick-up and drop-off coordinates cancel the drop-off, and no poll starts.
            getView()?.showAlertSimilarPickUpAndDropOff()
            resetDropOffLocation()
            return
        }
        // dropoff2ndLocation & dropoffLocation same
        else if (dropoff2ndLocation != null && dropoff2ndLocation!!.latlng == dropoffLocation?.latlng) {
            getView()?.showAlertSimilar1stDropOffAnd2ndDropOff()
            // removeDropOff2ndLocation calls calculateFare again. The second drop-off is null by
            // then, so that call starts the single-drop-off poll.
            removeDropOff2ndLocation()
            return
        }

        // Multiple Drop-off
        calculateFareTimer = if (dropoff2ndLocation != null) {

            if (IS_DEBUG) {
                getView()?.showToastMessage("$TAG - Perform Calculate Fare", 0)
            }

            // Requests the fare with both drop-offs now and every 60 seconds after. A failed
            // request is logged and repeated 5 seconds later, and each reply replaces every type's
            // fares through updateTaxiTypeWithFareList.
            Observable.interval(0, REFRESH_FARE_INTERVAL_TIMER, TimeUnit.SECONDS)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap {
                    interactor
                        ?.calculateFareFromServer(
                            pickupLocation,
                            dropoffLocation,
                            dropoff2ndLocation,
                            searchMethod
                        )
                        ?.compose(schedulerProvider.ioToMainObservableScheduler())
                        ?.onErrorReturn { e ->
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG calculateFareTimer"
                            )
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("passengerRecId", interactor?.userRecId.toString())
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "pickupLocation",
                                Gson().toJson(pickupLocation)
                            )
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "dropoffLocation",
                                Gson().toJson(dropoffLocation)
                            )
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "dropoff2ndLocation",
                                Gson().toJson(dropoff2ndLocation)
                            )

                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("calculateFareFromServer $e")
                            return@onErrorReturn null
                        }
                        ?.retryWhen { retryHandling ->
                            retryHandling.flatMap {
                                Observable.timer(5, TimeUnit.SECONDS)
                            }
                        }
                }
                .subscribe({
                    updateTaxiTypeWithFareList(it.results)
                }, {
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("FUNCTION", "$TAG calculateFareTimer")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "pickupLocation",
                        Gson().toJson(pickupLocation)
                    )
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "dropoffLocation",
                        Gson().toJson(dropoffLocation)
                    )
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "dropoff2ndLocation",
                        Gson().toJson(dropoff2ndLocation)
                    )

                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("calculateFareTimer $it")
                    // Only an error that ends the poll reaches this point. The user is told the
                    // fare cannot be computed, and no further request goes out until calculateFare
                    // runs again.
                    getView()?.showUnableToProceedDialog()
                })
        } else {
            if (IS_DEBUG) {
                getView()?.showToastMessage("$TAG - Perform Calculate Fare", 0)
            }

            // The same poll without a second drop-off, which is sent as null and left out of the
            // crash keys.
            Observable.interval(0, REFRESH_FARE_INTERVAL_TIMER, TimeUnit.SECONDS)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap {
                    interactor?.calculateFareFromServer(
                        pickupLocation,
                        dropoffLocation,
                        null,
                        searchMethod
                    )?.compose(schedulerProvider.ioToMainObservableScheduler())
                        ?.onErrorReturn { e ->
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG calculateFareTimer"
                            )
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("passengerRecId", interactor?.userRecId.toString())
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "pickupLocation",
                                Gson().toJson(pickupLocation)
                            )
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "dropoffLocation",
                                Gson().toJson(dropoffLocation)
                            )

                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("calculateFareFromServer $e")
                            return@onErrorReturn null
                        }
                        ?.retryWhen { retryHandling ->
                            retryHandling.flatMap {
                                Observable.timer(5, TimeUnit.SECONDS)
                            }
                        }
                }
                .subscribe({
                    updateTaxiTypeWithFareList(it.results)
                }, {
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("FUNCTION", "$TAG calculateFareTimer")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "pickupLocation",
                        Gson().toJson(pickupLocation)
                    )
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "dropoffLocation",
                        Gson().toJson(dropoffLocation)
                    )

                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("calculateFareTimer $it")
                    getView()?.showUnableToProceedDialog()
                })
        }
    }

    /**
     * Aligns the current method with the server payment list. A matching entry, compared by type
     * without case, supplies the display fields and loyalty points. A method missing from the list
     * is replaced by an empty primary method.
     */
    private fun checkAvailableAndUpdatePaymentMethod() {
        val paymentMethods = getPaymentMethods()
        if (paymentMethods.map { it.type.toUpperCase(Locale.ROOT) }.toList().contains((selectedPaymentMethod.type.toUpperCase(Locale.ROOT)))) {
            val objPaymentMethod = paymentMethods.find {
                it.type.toUpperCase(Locale.ROOT) == selectedPaymentMethod.type.toUpperCase(Locale.ROOT)
            }
            selectedPaymentMethod.isPrimary = true
            if (objPaymentMethod != null) {
                selectedPaymentMethod.popupTitle = objPaymentMethod.popupTitle
                selectedPaymentMethod.popupImageUrl = objPaymentMethod.popupImageUrl
                selectedPaymentMethod.popupDesc = objPaymentMethod.popupDesc
                selectedPaymentMethod.imgUrl = objPaymentMethod.imgUrl
                selectedPaymentMethod.needDisplay = objPaymentMethod.needDisplay
                selectedPaymentMethod.isPreferred = objPaymentMethod.isPreferred
                selectedPaymentMethod.title = objPaymentMethod.title
                selectedPaymentMethod.isPrivilegeCard = objPaymentMethod
                    .isPrivilegeCard
                if (objPaymentMethod is ObjPaymentLoyaltyCard && objPaymentMethod.isPrivilegeCard) {
                    (selectedPaymentMethod as ObjPaymentLoyaltyCard).unitPoint = objPaymentMethod.unitPoint
                    (selectedPaymentMethod as ObjPaymentLoyaltyCard).extraPoint = objPaymentMethod.extraPoint
                }
            }
        } else {
            selectedPaymentMethod = ObjPaymentMethod()
            selectedPaymentMethod.isPrimary = true
        }

        // The aligned method becomes the one restored after an exclusive fare. The current fare
        // then decides between the exclusive fare and the other fare.
        previousSelectedPaymentMethod = selectedPaymentMethod
        view?.updateSelectedPaymentMethod(selectedPaymentMethod)

        if (selectedTaxiType != null) {
            // The !! needs the selected type's fare list to be non-null. An empty list skips the
            // fare choice.
            if (selectedTaxiType?.objFareList?.size!! > 0) {
                val objTaxiFareType = selectedTaxiType?.objFareList?.get(selectedTripOptions)
                if (objTaxiFareType?.exclusivePaymentType?.toUpperCase(Locale.ROOT) ==
                    selectedPaymentMethod.type.toUpperCase(Locale.ROOT)
                ) {
                    selectExclusiveFare()
                } else {
                    selectOtherFare()
                }
            }
        }
    }

    /**
     * Accepts the chosen date and time only when they lie at least advBookingTime minutes ahead of
     * now. Parse and number errors are caught and logged, and the booking state is left unchanged.
     */
    private fun compareAdvanceDateTime(isUpdatedTaxi: Boolean = false) {

        try {
            val time = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("dd/MMM/yyyy HH:mm", Locale.US)

            if (advancedBookingDate != "" && advancedBookingDate.isNotEmpty()) {

                // Both times are cut to whole minutes before subtracting. For example, a booking
                // at 10:30 made at 09:45 gives 45. With advBookingTime '60' that is too early, and
                // the message shows 60 / 60 = 1.
                val timeDiffDate = (dateFormat.parse(advancedBookingDate).time / (60 * 1000)) - (time.time / (60 * 1000))
                val advBookingTime = selectedTaxiType?.advBookingTime
                if (advBookingTime != null) {
                    if (timeDiffDate >= advBookingTime.toInt()) {
                        isAdvancedBooking = true
                        // The button then shows the booking as day, short month and 12-hour time.
                        val bookingDate = dateFormat.parse(advancedBookingDate)

                        val sdf = SimpleDateFormat("dd/MMM, hh:mm a", Locale.US)
                        view?.updateBookButtonText(sdf.format(bookingDate))
                    } else {
                        // After a taxi change, a time that is too early clears the advance booking
                        // and reports the minimum in whole hours. From the time picker, it only
                        // shows a toast and keeps the date text.
                        if (isUpdatedTaxi) {
                            resetAdvanceBooking()
                            view?.showAdvanceBookingTimeWrongMessage(((advBookingTime.toInt() / 60).toString()))
                        }else{
                            view?.showAdvanceBookingTimeWrongToast(advBookingTime)
                        }

                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "${TAG} compareAdvanceDateTime")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("compareAdvanceDateTime $e")
        }

    }

    /**
     * The trip's duration and distance come from the fare container, not from the trip fare, so
     * all fares of one container share them.
     */
    private fun convertTripFareToFareType(
        objTripFare: ObjTripFare,
        totalDuration: String?,
        totalDistance: String?,
        isBToC: String
    ): ObjTaxiFareType {

        val objTaxiFareType = ObjTaxiFareType()
        objTaxiFareType.taxiTypeRECID = objTripFare.taxiRecId
        objTaxiFareType.totalFare = objTripFare.totalFare
        objTaxiFareType.totalFare2 = objTripFare.totalFare2
        objTaxiFareType.flatRateRECID = objTripFare.flatRateRecId
        objTaxiFareType.exclusiveTotalFare = objTripFare.exclusiveTotalFare
        objTaxiFareType.exclusivePaymentType = objTripFare.exclusivePaymentType
        objTaxiFareType.exclusiveDesc = objTripFare.exclusiveDesc
        objTaxiFareType.trafficMessage = objTripFare.trafficMessage
        objTaxiFareType.totalDuration = totalDuration
        objTaxiFareType.totalDistance = totalDistance
        // isBtoC is true only when isBToC is "0". Any value that is not numeric throws
        // NumberFormatException.
        objTaxiFareType.isBtoC = isBToC.toInt() == 0
        return objTaxiFareType
    }

    /**
     * Builds a PICKUP location from the geocoding reply. Only the name, state, address and the
     * requested coordinates are set, so every other field keeps ObjLocation's default.
     */
    private fun extractDataFromGeocode(response: ObjGeocoding, latLng: LatLng): ObjLocation {

        val objLocation = ObjLocation()
        objLocation.locationType = "PICKUP"
        objLocation.locationName = response.placeName
        objLocation.locationState = response.placeState
        objLocation.locationAddress = response.placeAddress
        objLocation.setlatlng(latLng)

        return objLocation
    }

    /**
     * Looks up the payment method's image in the shared list, comparing types without case. No
     * match gives an empty string.
     */
    private fun getExclusivePaymentMethodImgUrl(type: String): String {

        getPaymentMethods()
        return BasePresenter.paymentMethods
            .find { it.type.toUpperCase(Locale.ROOT) == type.toUpperCase(Locale.ROOT) }
            ?.imgUrl ?: ""
    }

    /**
     * Maps an exclusive payment type, compared without case, to a bundled drawable. Any type not
     * listed gets the cash image.
     */
    private fun getExclusivePaymentMethodPlaceHolder(type: String): Int {

        return when (type.toUpperCase(Locale.ROOT)) {
            "PAYPAL" -> R.drawable.paypal100
            "MCASH" -> R.drawable.paymenttype_mcash100
            "MAYBANK" -> R.drawable.m2u100
            "AEON" -> R.drawable.aeon100
            "FAVE" -> R.drawable.fave100
            "MPAY" -> R.drawable.mpay100
            "VCASH" -> R.drawable.vcash100
            "BOOST" -> R.drawable.paymenttype_boost100
            "TNG" -> R.drawable.paymenttype_tng100
            "TAPAY" -> R.drawable.tapay100
            "ALIPAY" -> R.drawable.paymenttype_alipay100
            "CASH" -> R.drawable.paymenttype_cash100
            "VISA" -> R.drawable.paymenttype_visa100
            "MC" -> R.drawable.paymenttype_mastercard100
            "SCANPAY" -> R.drawable.paymenttype_scanpay100
            "RAZER" -> R.drawable.razerpay100
            "GRAB" -> R.drawable.grabpay100
            "BIGPAY" -> R.drawable.bigpay100
            "WECHAT" -> R.drawable.paymenttype_wechatpay100
            "WECHATCN" -> R.drawable.wechat_china100
            "UNION" -> R.drawable.unionpay100
            "APPLE" -> R.drawable.applepay10
            "KIPPLE" -> R.drawable.kipplepay100
            "CIMB" -> R.drawable.cimb100
            "SAMSUNG" -> R.drawable.samsungpay
            "MUAMALAT" -> R.drawable.bankmuamalat100
            else -> R.drawable.paymenttype_cash100
        }
    }

    /**
     * Finds the listed method whose type matches without case. With no match it returns the
     * current selection, so callers keep the method they already had.
     */
    private fun getPaymentMethod(type: String): ObjPaymentMethod {
        getPaymentMethods()
        return BasePresenter.paymentMethods.firstOrNull {
            it.type.uppercase(Locale.ROOT) == type.uppercase(
                    Locale.ROOT
            )
        } ?: selectedPaymentMethod
    }

    /**
     * Reloads everything that depends on the pick-up. Taxi types and nearest taxis are requested
     * together and combined, while payment types load in a separate stream.
     */
    private fun locationHasChanged(needRecalculateFare: Boolean) {
        interactor?.let { transportInteractor ->
            val getTaxiType = transportInteractor.getAvailableTaxiType(pickupLocation?.locationState, transportInteractor.userRecId)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { getAvailableTaxiTypeError(it) }
                .retryWhen { retryGetTaxiTypeAfterDelay(it) }

            // A failure of either request becomes a '-1' response, and that request is repeated 5
            // seconds later.
            val getNearestTaxi = transportInteractor.getNearestTaxi(
                pickupLocation?.getlatlng(),
                pickupLocation?.locationState,
                transportInteractor.userRecId
            )
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { getNearestTaxiError(it) }
                .retryWhen { retryGetNearestTaxiAfterDelay(it) }

            // The combined step below works as follows. When both statuses are '1', the taxi list
            // is built. When either is '0', the service is shown as unavailable, with the
            // taxi-type error message if there is one and a general dialog otherwise. Any other
            // pair, such as '1' with '-1', becomes an error, and retryWhen requests both again 5
            // seconds later.
            if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Get Available Taxi Type & Nearest Taxi", 0)

            // Each combined emission is itself an Observable reporting whether the service is available
            compositeDisposable.add(
                Observables.combineLatest(getTaxiType, getNearestTaxi) { availableTaxiType, nearestTaxi ->
                    if (availableTaxiType.result?.responseStatus == "1" && nearestTaxi.result?.responseStatus == "1") {
                        // Only when both statuses are '1' is the unavailable notice cleared.
                        view?.hideServiceNotAvailable()
                        val taxiTypes = availableTaxiType.result?.objDT?.diffgram?.dataSet
                        val nearestCar = nearestTaxi.result?.objDT?.diffgram?.dataSet
                        val selectedTaxiRecId = transportInteractor.getSelectedTaxiRecId()
                        // A missing data set on either side leaves the taxi list as it was.
                        if (taxiTypes != null && nearestCar != null) {
                            manageTaxiTypeData(
                                taxiTypes,
                                nearestCar,
                                selectedTaxiRecId ?: "",
                                needRecalculateFare
                            )
                        }
                        Observable.just(true)
                    } else if (availableTaxiType.result?.responseStatus == "0" || nearestTaxi.result?.responseStatus == "0") {
                        view?.showServiceNotAvailable()
                        if (availableTaxiType.result?.responseStatus == "0" && !availableTaxiType.result?.errorMessage.isNullOrEmpty()) {
                            view?.showAlertMessageDialog(availableTaxiType.result?.errorMessage.toString())
                        } else {
                            view?.showUnableToProceedDialog()
                        }
                        Observable.just(false)
                    } else {
                        Observable.error<Boolean>(Throwable("retry"))
                    }
                }
                    .flatMap { it }
                    .retryWhen { retryGetTaxiTypeAfterDelay(it) }
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .subscribe({
                        // Nothing is left to do here: the combiner above has already updated the view.
                    }, {
                        logLocationHasChangedError(it)
                    })
            )

            // Payment types load once per call of this method. Request errors are retried after 5
            // seconds, and a status other than '1' ends this stream at onPaymentTypeError.
            if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Get Payment Type", 0)

            compositeDisposable.add(
                transportInteractor.getPaymentType(transportInteractor.userRecId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { getPaymentTypeError(it) }
                    .retryWhen { retryPaymentType(it) }
                    .switchMap { paymentTypeSource(it) }
                    .subscribe({ paymentType ->
                        onPaymentTypeLoaded(this, paymentType)
                    }, {
                        onPaymentTypeError(this, it)
                    })
            )
        }
    }

    /**
     * Fallback reply for a failed taxi-type request. The status '-1' matches neither case in
     * locationHasChanged, so the pair is requested again.
     */
    private fun getAvailableTaxiTypeError(error: Throwable): GetTaxiTypeResponse {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getAvailableTaxiType")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocation", Gson().toJson(pickupLocation))
        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.tag(TAG).e("getAvailableTaxiType $error")

        val response = GetTaxiTypeResponse()
        response.result?.responseStatus = "-1"
        return response
    }

    // Retries five seconds after each error
    private fun retryGetTaxiTypeAfterDelay(retryHandling: Observable<Throwable>): ObservableSource<*> {
        return retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) }
    }

    /**
     * The same fallback for the nearest-taxi half of the pair, with the same '-1' effect.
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

    private fun retryGetNearestTaxiAfterDelay(retryHandling: Observable<Throwable>): ObservableSource<*> {
        return retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) }
    }

    private fun retryGetPaymentTypeAfterDelay(retryHandling: Observable<Throwable>): ObservableSource<*> {
        return retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) }
    }

    /**
     * Logs a failure that ends the combined taxi stream. The view is not updated, so the loading
     * indicators stay as they were.
     */
    private fun logLocationHasChangedError(e: Throwable) {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG locationHasChanged")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocation", Gson().toJson(pickupLocation))
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("locationHasChanged $e")
    }

    /**
     * Logs a failed payment-type request and supplies null as the fallback value.
     */
    private fun getPaymentTypeError(error: Throwable): GetPaymentTypeResponse? {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPaymentType")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.tag(TAG).e("getPaymentType $error")
        return null
    }

    /**
     * Turns server payment types into method objects. A privilege flag of 'TRUE' in any case makes
     * a loyalty card with card and point ids. A title of VISA or MASTER makes a credit card, and
     * everything else becomes a plain type. The list is then stored and the current selection
     * aligned with it.
     */
    private fun managePaymentType(types: ArrayList<PaymentType>) {
        val paymentMethods = ArrayList<ObjPaymentMethod>()

        types.forEach { type ->
            val paymentMethod: ObjPaymentMethod
            if (type.isPrivilegeCard.toUpperCase(Locale.ROOT) == "TRUE") {
                val loyaltyCard = ObjPaymentLoyaltyCard()
                paymentMethod = loyaltyCard
                paymentMethod.imgUrl = type.imgUrl
                paymentMethod.title = type.title
                paymentMethod.type = type.type
                // A flag counts as true unless it reads 'FALSE' in any case. For example, 'false'
                // gives false, while 'yes' or an empty string gives true.
                paymentMethod.isPreferred = type.isPreferred.toUpperCase(Locale.ROOT) != "FALSE"
                paymentMethod.popupDesc = type.popUpDesc
                paymentMethod.popupImageUrl = type.popUpImgUrl
                paymentMethod.popupTitle = type.popUpTitle
                paymentMethod.needDisplay = type.needDisplay.toUpperCase(Locale.ROOT) != "FALSE"

                loyaltyCard.cardRecId = type.cardRecId
                loyaltyCard.extraPoint = type.extraPoint
                loyaltyCard.unitPoint = type.unitPoint
                loyaltyCard.pointRecId = type.pointRecId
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
                paymentMethod.needDisplay = type.needDisplay.toUpperCase(Locale.ROOT) != "FALSE"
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
                paymentMethod.needDisplay = type.needDisplay.toUpperCase(Locale.ROOT) != "FALSE"
            }

            paymentMethods.add(paymentMethod)
        }

        setPaymentMethods(paymentMethods)
        checkAvailableAndUpdatePaymentMethod()
    }

    /**
     * Joins taxi types with nearest cars on taxiRecId and copies each car's duration in. A type
     * with no car entry is left out, and a type matching two entries appears twice.
     */
    private fun manageTaxiTypeData(
        types: ArrayList<TaxiType>,
        nearestTaxi: ArrayList<NearestCar>,
        selectedTaxiRecId: String,
        needRecalculateFare: Boolean
    ) {
        val data: ArrayList<ObjTaxiType> = ArrayList()
        availableTaxiTypes = ArrayList<ObjTaxiType>()

        types.forEach { type ->
            nearestTaxi.forEach { it ->
                if (type.taxiRecId == it.taxiRecId) {
                    data.add(ObjTaxiType().apply {
                        this.taxiTypeRECID = type.taxiRecId
                        this.taxiProductType = type.taxiProductType
                        this.iconNormal = type.taxiIcon
                        this.iconMap = type.taxiMarker
                        this.isPromotion = type.isPromotion
                        this.minFare = type.minFare
                        // An advance booking code that is not found in AdvancedBookingType throws
                        // here.
                        this.advanceBookingType = AdvancedBookingType.values().find { it.type == type.advanceBookingType }!!
                        this.advBookingTime = type.advanceBookingTime
                        this.imageUrl = type.taxiImageUrl
                        // hasWalletPay '1' enables wallet pay, and isFixFare is true for 'TRUE' in
                        // any case.
                        this.isEnableWalletPay = type.hasWalletPay == "1"
                        this.shortDesc = type.shortDesc
                        this.isFixFare = type.isFixFare.toUpperCase(Locale.ROOT) == "TRUE"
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
                        taxiType.bpIconMap = it
                        return@map taxiType
                    }
                    ?.onErrorReturn {
                        // A failed bitmap load is logged, and the retryWhen below makes the
                        // request again 5 seconds later. concatMap loads one bitmap at a time and
                        // keeps the list order.
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG convertUrlToBitmap")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("convertUrlToBitmap $it")
                        return@onErrorReturn null
                    }
                    ?.retryWhen {
                        return@retryWhen retryGetTaxiTypeAfterDelay(it)
                    }
            }
            .toList()
            .subscribe({
                // Once every bitmap has loaded, the stored taxi id picks the selected type, or the
                // first type when no id is stored. If the stored id no longer exists, nothing is
                // selected here, and the fallback below selects the first type.
                if (selectedTaxiRecId.isNotBlank() && selectedTaxiRecId.isNotEmpty()) {
                    data.find { it.taxiTypeRECID == selectedTaxiRecId }?.isSelected = true
                }
                else {
                    data.firstOrNull()?.isSelected = true
                }

                // availableTaxiTypes was emptied at the start, so until this point any fare or
                // duration reply finds no types to update.
                availableTaxiTypes = data
                view?.hideTaxiLoading()
                view?.updateTaxiType(data, selectedTripOptions)

                data.filter { it.isSelected }.let {
                    if (it.isNotEmpty()) {
                        setSelectedTaxi(it[0])
                    }
                    else {
                        data.firstOrNull()?.let { setSelectedTaxi(it) }
                    }
                }
            }, {
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG convertUrlToBitmap")
                FirebaseCrashlytics.getInstance().recordException(it)
                Timber.tag(TAG).e("convertUrlToBitmap $it")
            }))

        // The fare poll restarts right away, without waiting for the bitmaps to load.
        if (needRecalculateFare) {
            calculateFare()
        }
    }

    /**
     * Turns the driver entries into map markers. The duration spinner is hidden before the markers
     * are drawn.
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
     * Centres the map on the position and re-runs initialisePickUp. A null position does nothing.
     */
    private fun onLatLngUpdated(lng: LatLng?) {
        lng?.let {
            view?.moveMap(it, false)
            initialisePickUp(it)
        }
    }

    /**
     * Logs a failure on the LatLng event stream.
     */
    private fun logLatLngUpdateError(e: Throwable) {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventLatLngUpdated")
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("RxBus.listen EventLatLngUpdated $e")
    }

    /**
     * Handles the booking reply. Status '1' stops both polls and opens either the advance-booking
     * page or the waiting page, depending on isAdvancedBooking. Any other status shows the failure
     * dialog.
     */
    private fun handleBookingResponse(
        response: MakeTransportBookingResponse,
        privilegeCardRecId: String?,
        addressFrom: String?,
        addressTo2nd: String?,
        addressTo: String?,
        addressTo2ndLat: String?,
        addressToLat: String?,
        addressTo2ndLng: String?,
        addressToLng: String?,
        cardNo: String?,
        cardTokenId: String?,
        dlbPoint: Int,
        pointRecId: String?
    ) { if("1" == response.responseStatus) {

        nearestTaxiTimer?.dispose()
        calculateFareTimer?.dispose()

        if(isAdvancedBooking) {

            // The advance-booking page needs formatted addresses, so the pick-up and first
            // drop-off must each have a name and an address. onResetAllData clears the state only
            // after the bundle is filled, just before the page opens.
            val mBundle = Bundle()
            mBundle.putString("MESSAGE_TO_DRIVER", messageToDriver)
            mBundle.putString("TIPS_TO_DRIVER", tipsToDriver)
            mBundle.putString("TAXI_PRODUCT_TYPE", selectedTaxiType?.taxiProductType)
            mBundle.putString("BOOKING_DATE", advancedBookingDate)
            mBundle.putString("BOOKING_TIME", advancedBookingTime)
            mBundle.putBoolean("IS_AIRPORT", isAirport)
            mBundle.putString("PICKUP_ADDRESS", CommonUtil.getFormattedAddress(pickupLocation!!.locationName!!, pickupLocation!!.locationAddress!!))
            mBundle.putString("DROPOFF_ADDRESS", CommonUtil.getFormattedAddress(dropoffLocation!!.locationName!!, dropoffLocation!!.locationAddress!!))

            mBundle.putString("ARG_ORDER_PICKUP_LAT", pickupLocation?.getlatlng()?.latitude.toString())
            mBundle.putString("ARG_ORDER_PICKUP_LNG", pickupLocation?.getlatlng()?.longitude.toString())
            mBundle.putString("ARG_ORDER_PICKUP_STATE", pickupLocation?.locationState)

            dropoff2ndLocation?.let {
                mBundle.putString("DROPOFF_2ND_ADDRESS", CommonUtil.getFormattedAddress(it.locationName!!, it.locationAddress!!))
            }

            onResetAllData()
            getView()?.openAdvancedBookingFragment(mBundle)
        }
        else {

            // The waiting page receives every booking value, using the same destination and
            // middle-stop rules as the request. ARG_ORDER_NUMBER_OF_TRY starts at 1.
            val mBundle = Bundle()
            mBundle.putString("ARG_ORDER_SERVICE", "T")
            mBundle.putString("ARG_ORDER_ID", response.orderRecId)
            mBundle.putString("ARG_ORDER_PICKUP_ADDRESS", pickupLocation?.locationAddress)
            mBundle.putString("ARG_ORDER_DROPOFF_ADDRESS", dropoffLocation?.locationAddress)
            dropoff2ndLocation?.let {
                mBundle.putString("ARG_ORDER_2ND_DROPOFF_ADDRESS", it.locationAddress)
            }
            mBundle.putInt("ARG_ORDER_NUMBER_OF_TRY", 1)
            mBundle.putString("ARG_ORDER_PICKUP_LAT", pickupLocation?.getlatlng()?.latitude.toString())
            mBundle.putString("ARG_ORDER_PICKUP_LNG", pickupLocation?.getlatlng()?.longitude.toString())
            mBundle.putString("ARG_ORDER_PICKUP_STATE", pickupLocation?.locationState)
            mBundle.putString("ARG_ORDER_PRIVILEGECARD_ID", privilegeCardRecId)
            mBundle.putString("ARG_ORDER_CUSTOMER_NAME", mPassenger.name)
            mBundle.putString("ARG_ORDER_CUSTOMER_MOBILE_NO", mPassenger.phoneNo)
            mBundle.putString("ARG_ORDER_ADDRESS_FROM", addressFrom)
            mBundle.putString("ARG_ORDER_ADDRESS_TO", if(dropoff2ndLocation != null) addressTo2nd else addressTo)
            mBundle.putString("ARG_ORDER_ADDRESS_FROM_CITY", pickupLocation?.locationAddress ?: "")
            mBundle.putString("ARG_ORDER_ADDRESS_FROM_STATE", pickupLocation?.locationState ?: "Selangor")
            mBundle.putString("ARG_ORDER_ADDRESS_FROM_LAT", pickupLocation?.getlatlng()?.latitude.toString())
            mBundle.putString("ARG_ORDER_ADDRESS_FROM_LNG", pickupLocation?.getlatlng()?.longitude.toString())
            mBundle.putString("ARG_ORDER_ADDRESS_TO_LAT", if(dropoff2ndLocation != null) addressTo2ndLat else addressToLat)
            mBundle.putString("ARG_ORDER_ADDRESS_TO_LNG", if(dropoff2ndLocation != null) addressTo2ndLng else addressToLng)
            mBundle.putString("ARG_ORDER_PASSENGER_LAT", mPassengerLocation?.latitude.toString())
            mBundle.putString("ARG_ORDER_PASSENGER_LNG", mPassengerLocation?.longitude.toString())
            mBundle.putString("ARG_ORDER_IS_AIRPORT", if (isAirport) "1" else "0")
            mBundle.putString("ARG_ORDER_EST_DISTANCE", totalDistance)
            mBundle.putString("ARG_ORDER_EST_DISTANCE_2", totalDistance2)
            mBundle.putString("ARG_ORDER_FARE", selectedFare)
            mBundle.putString("ARG_ORDER_FARE_2", selectedFare2)
            mBundle.putString("ARG_ORDER_BOOKING_DATE", advancedBookingDate)
            mBundle.putString("ARG_ORDER_MESSAGE_TO_DRIVER", messageToDriver)
            mBundle.putString("ARG_ORDER_TIPS_TO_DRIVER", tipsToDriver)
            mBundle.putString("ARG_ORDER_NUMBER_OF_PASSENGER", "0")
            mBundle.putString("ARG_ORDER_PROMOCODE_ID", promoCodeRecId)
            mBundle.putString("ARG_ORDER_TAXIPRODUCT_ID", selectedTaxiType?.taxiTypeRECID)
            mBundle.putString("ARG_ORDER_CURRENCY", selectedCurrency)
            mBundle.putString("ARG_ORDER_PAYMENT_TYPE", selectedPaymentMethod.type.toUpperCase(Locale.ROOT))
            mBundle.putString("ARG_ORDER_ADDRESS_FROM_NAME", pickupLocation?.locationName ?: "")
            mBundle.putString("ARG_ORDER_ADDRESS_TO_NAME", (if(dropoff2ndLocation != null) dropoff2ndLocation?.locationName else dropoffLocation?.locationName)!!)
            mBundle.putString("ARG_ORDER_ADDRESS_MID", if(dropoff2ndLocation != null) addressTo else "")
            mBundle.putString("ARG_ORDER_ADDRESS_MID_NAME", if(dropoff2ndLocation != null) (dropoffLocation?.locationName)!! else "")
            mBundle.putString("ARG_ORDER_ADDRESS_MID_LAT", if(dropoff2ndLocation != null) addressToLat else "")
            mBundle.putString("ARG_ORDER_ADDRESS_MID_LNG", if(dropoff2ndLocation != null) addressToLng else "")
            mBundle.putString("ARG_ORDER_IS_BUSINESS", if(tripCategory.toUpperCase(Locale.ROOT) == TripCategoryType.BUSINESS.type.toUpperCase(Locale.ROOT)) "1" else  "0")
            mBundle.putString("ARG_ORDER_TOTAL_DISCOUNT", promoCodeDiscount.toString())
            mBundle.putString("ARG_ORDER_TOTAL_FARE", selectedTotalFare)
            mBundle.putString("ARG_ORDER_TOTAL_FARE_2", selectedTotalFare2)
            mBundle.putString("ARG_ORDER_CARD_NO", cardNo)
            mBundle.putString("ARG_ORDER_CARD_TOKEN_ID", cardTokenId)
            mBundle.putString("ARG_ORDER_ETA", totalETA)
            mBundle.putString("ARG_ORDER_FLATRATE_ID", selectedFlatRateRECID)
            mBundle.putString("ARG_ORDER_IS_SWITCH_RIDER", if(isSwitchRider) "true" else "false")
            mBundle.putString("ARG_ORDER_RIDER_NAME", if(switchRiderName == "") mPassenger.name else  switchRiderName)
            mBundle.putString("ARG_ORDER_RIDER_CONTACT_NO", if(switchRiderContact == "") mPassenger.phoneNo else switchRiderContact)
            mBundle.putString("ARG_ORDER_TOTAL_POINT", dlbPoint.toString())
            mBundle.putString("ARG_ORDER_POINT_ID", pointRecId)

            nearestTaxiTimer?.dispose()
            calculateFareTimer?.dispose()

            getView()?.openWaitingDriverPage(mBundle)

            // clear the drop-off location shortly after the waiting page opens
            Handler(Looper.getMainLooper()).postDelayed({
                // resetDropOffLocation runs 300 ms later on the main thread, after the waiting
                // page has been asked to open, and clears drop-offs, fares, promo and tips.
                resetDropOffLocation()
            }, 300)
        }
    }
    else {

        // A points shortage, where both required and balance points are above zero, gets the
        // points dialog; for example, required 50 with balance 20 shows both numbers. Otherwise
        // the server's error text is shown. requiredPoint must be numeric.
        if(response.requiredPoint.toDouble() > 0.0 && response.balancePoint.toDouble() > 0) {
            getView()?.showBookingFailedAlertDialog(response.requiredPoint, response.balancePoint, response.pointMessage)
        }
        else {
            val errMessage = if(response.errMessage != "") response.errMessage else ""
            getView()?.showBookingFailedAlertDialog(errMessage)
        }
    } }

    /**
     * Clears the tip and hides its badge. With no tip set, it does nothing.
     */
    private fun removeTips() {
        if (tipsToDriver != "") {
            view?.hideTipsAddedView()
            tipsToDriver = ""
        }
    }

    /**
     * needUpdateFare is false during a drop-off reset, where resetTaxiTypesFare empties the fares
     * right after.
     */
    private fun removePromoCode(needUpdateFare: Boolean) {
        promoCode = ""
        promoCodeRecId = ""
        promoCodeDiscount = 0.0
        promoCodeAvailableTypes = arrayListOf()
        view?.updatePromoCode("")
        view?.hideClearPromoCode()
        if (needUpdateFare) updateFare()
    }

    /**
     * Ends the advance booking and restores the normal book button text.
     */
    private fun resetAdvanceBooking() {
        isAdvancedBooking = false
        advancedBookingDate = ""
        advancedBookingTime = ""
        view?.resetBookButtonText()
    }

    /**
     * The address text and placeholder always reset. Everything else runs only when a drop-off is
     * set: the book button hides, the camera returns to the pick-up, and both drop-offs, the
     * message, trip option, exclusive flag, tips, promo and all fares are cleared.
     */
    private fun resetDropOffLocation() {
        view?.setDropoffAddress("")
        view?.setDropoffPlaceholder()
        if (dropoffLocation != null) {
            view?.showBookButton(hasAdvanceBooking = false, needShowBookButton = false)
            view?.animateGoogleLogo(isBookButtonShow = false)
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
            removePromoCode(false)
            resetTaxiTypesFare()
        }
    }

    /**
     * Empty fare lists make showTripFare return early and updateFare skip each type until the next
     * fare reply arrives.
     */
    private fun resetTaxiTypesFare() {
        selectedTaxiType?.objFareList = arrayListOf()
        for (taxiTypes in availableTaxiTypes) {
            taxiTypes.objFareList = arrayListOf()
        }
    }

    /**
     * Applies the promo discount to every fare of every type and redraws. toInt rounds fares down:
     * a total of '25.6' with a discount of 5.0 gives '20', and '3' with 5.0 gives '0'. A
     * second-leg total below the discount gives '1', and fixed-fare types always get '0' for the
     * second leg.
     */
    private fun updateFare() {
        for (taxiTypes in availableTaxiTypes) {
            if (taxiTypes.objFareList.isNotEmpty()) {
                for (objTaxiFareType: ObjTaxiFareType in taxiTypes.objFareList) {
                    objTaxiFareType.totalFareDiscount = if ((objTaxiFareType.totalFare!!.toDouble() - promoCodeDiscount >= 0)) (objTaxiFareType.totalFare!!.toDouble() - promoCodeDiscount).toInt().toString() else "0"
                    selectedFare2 = if ((objTaxiFareType.totalFare2!!.toDouble() - promoCodeDiscount >= 0)) (objTaxiFareType.totalFare2!!.toDouble() - promoCodeDiscount).toInt().toString() else "1"
                    objTaxiFareType.totalFareDiscount2 = if (taxiTypes.isFixFare) "0" else selectedFare2
                }
            }
        }
        view?.updateFareListWithTaxiType(availableTaxiTypes, selectedTripOptions)
        // showTripFare then redraws the fare of the selected type.
        selectedTaxiType?.let { showTripFare(it) }
    }

    /**
     * Copies each car's duration onto the type with the same id, then shows the selected type's
     * duration, or an empty string when it is unknown.
     */
    private fun updateTaxiDuration(nearestTaxi: ArrayList<NearestCar>) {
        for (taxiTypes in availableTaxiTypes) {
            for (car in nearestTaxi) {
                if (taxiTypes.taxiTypeRECID == car.taxiRecId) {
                    taxiTypes.duration = car.duration
                }
            }
        }
        selectedTaxiType?.let {
            view?.updateDuration(it.duration ?: "")
        }
    }

    /**
     * Rebuilds every type's fare list from the reply. Each trip fare is inserted at the index
     * given by its container's tripType, for example '0' then '1'. ArrayList.add throws when that
     * index is above the list's current size, such as when '1' arrives first for a type. Types
     * with no matching fare keep their old list.
     */
    private fun updateTaxiTypeWithFareList(fareContainers: ArrayList<ObjDistanceFareContainer>) {
        val taxiTypes = availableTaxiTypes
        // Each new reply starts from the first trip option.
        selectedTripOptions = 0

        for (taxiType in taxiTypes) {
            val fareTypeList = ArrayList<ObjTaxiFareType>()

            for (fareContainer in fareContainers) {
                for (tripFare in fareContainer.tripFares) {
                    if (tripFare.taxiRecId == taxiType.taxiTypeRECID) {
                        fareTypeList.add(fareContainer.tripType.toInt(), convertTripFareToFareType(tripFare, fareContainer.tripDuration, fareContainer.tripDistance, fareContainer.tripType))
                        taxiType.objFareList = fareTypeList
                    }
                }
            }
        }
        updateFare()
    }
    /**
     * Shows the chosen payment method, whether it is the exclusive method of the current fare, and
     * the fare of the selected taxi type.
     */
    private fun notifyCurrentFareSelection(tripOptions: Int, paymentMethod: ObjPaymentMethod, exclusivePaymentType: String?) {
        // The exclusive badge is on only when the method's type equals the exclusive type without
        // regard to case. A null exclusive type turns it off.
        view?.updateExclusivePaymentStatus(exclusivePaymentType?.uppercase() == paymentMethod.type.uppercase())
        view?.updateSelectedPaymentMethod(paymentMethod)
        selectedTaxiType?.let { showTripFare(it) }
    }
}
