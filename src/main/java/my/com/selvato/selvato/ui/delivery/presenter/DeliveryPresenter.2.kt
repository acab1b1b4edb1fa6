package my.com.selvato.selvato.ui.delivery.presenter

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPaymentType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.network.getnearestcar.response.NearestCar
import my.com.selvato.selvato.network.getpaymenttype.response.PaymentType
import my.com.selvato.selvato.network.gettaxitype.response.TaxiType
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView
import my.com.selvato.selvato.ui.transport.presenter.TransportPresenter
import my.com.selvato.selvato.utils.AdvancedBookingType
import timber.log.Timber

// Presenter for the delivery screen: loads the available taxi types, nearest taxis and payment
// types for the sender location and builds the lists shown to the user.
class DeliveryPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor> : BasePresenter<V, I>(), DeliveryMVPPresenter<V, I>  {
    companion object {
        val TAG: String = this::class.java.simpleName
    }


    private var senderLocation: ObjLocation? = null
    private fun locationHasChanged() {

        if (hasInternetConnection) {
            interactor?.let {

                val taxiTypeFunction = it.getAvailableTaxiType(senderLocation?.locationState, it.userRecId)
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { t: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getAvailableTaxiType")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocation", Gson().toJson(senderLocation))
                        FirebaseCrashlytics.getInstance().recordException(t)
                        Timber.tag(TransportPresenter.TAG).e("getAvailableTaxiType $t")
                        // Returning null from onErrorReturn is not a valid RxJava 2 item, so this
                        // still ends in an error, which the retryWhen below turns into another
                        // attempt.
                        null
                    }
                    .retryWhen { it -> it.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
                val nearestTaxiFunction = it.getNearestTaxi(senderLocation?.getlatlng(), senderLocation?.locationState, it.userRecId)
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { t: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getNearestTaxi")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocation", Gson().toJson(senderLocation))
                        FirebaseCrashlytics.getInstance().recordException(t)
                        Timber.tag(TransportPresenter.TAG).e("getNearestTaxi $t")
                        null
                    }
                    .retryWhen { it -> it.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }

                // Debug-only toast that shows when the taxi requests start.
                if (IS_DEBUG) {
                    view?.showToastMessage("$TAG - Perform Get TaxiType & Nearest Taxi", Toast.LENGTH_SHORT)
                }

                // combineLatest emits only after both the taxi-type and nearest-taxi streams have
                // produced a value, then again whenever either one emits; each emission runs
                // CombineTaxiFunction with the latest pair.
                compositeDisposable.add(
                    Observables
                        .combineLatest(taxiTypeFunction, nearestTaxiFunction, CombineTaxiFunction(it, this@DeliveryPresenter))
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .subscribe({ }, { throwable ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG locationHasChanged")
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
                            Timber.tag(TransportPresenter.TAG).e("getPaymentType $t")
                            null
                        }
                        .retryWhen { it -> it.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
                        .switchMap {
                            // Only responseStatus "1" yields the data set; any other status
                            // becomes an error, which retryWhen turns into another request after 5
                            // seconds.
                            val list: ArrayList<PaymentType>?

                            if (it.result?.responseStatus == "1") {
                                list = it.result?.objDT?.diffgram?.dataSet
                                Observable.just(list)
                            } else {
                                Observable.error(Throwable("0"))
                            }
                        }
                        .subscribe({
                            // A null data set is skipped here, so managePaymentType runs only when
                            // the response carries a list.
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
            // With no connection, the whole load is retried on the main thread every 5 seconds
            // until hasInternetConnection is true; these posts are not tied to
            // compositeDisposable.
            Handler(Looper.getMainLooper()).postDelayed({
                locationHasChanged()
            }, 5000)
        }
    }
    /**
     * Each payment type is mapped to one of three kinds: a privilege card becomes a loyalty card,
     * a "VISA" or "MASTER" title becomes a credit card, and anything else becomes a plain payment
     * type. Output order follows the input order.
     */
    private fun managePaymentType(types: ArrayList<PaymentType>) {
        val paymentMethods = ArrayList<ObjPaymentMethod>()
        var paymentMethod: ObjPaymentMethod
        for (type: PaymentType in types) {
            // The privilege-card test runs first, so a privilege card titled "VISA" is still
            // treated as a loyalty card.
            if (type.isPrivilegeCard.uppercase(Locale.ROOT) == "TRUE") {
                //Loyalty Card
                paymentMethod = ObjPaymentLoyaltyCard()
                paymentMethod.imgUrl = type.imgUrl
                paymentMethod.title = type.title
                paymentMethod.type = type.type
                // Only the exact text "false", ignoring case, clears this flag; an empty string or
                // any other value counts as true.
                paymentMethod.isPreferred = type.isPreferred.uppercase(Locale.ROOT) != "FALSE"
                paymentMethod.popupDesc = type.popUpDesc
                paymentMethod.popupImageUrl = type.popUpImgUrl
                paymentMethod.popupTitle = type.popUpTitle
                // needDisplay follows the same rule: only "false", ignoring case, hides the
                // method.
                paymentMethod.isNeedDisplay = type.needDisplay.uppercase(Locale.ROOT) != "FALSE"

                //Loyalty specific
                (paymentMethod as ObjPaymentLoyaltyCard).cardRecId = type.cardRecId
                paymentMethod.extraPoint = type.extraPoint
                paymentMethod.unitPoint = type.unitPoint
                paymentMethod.pointRecId = type.pointRecId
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
                paymentMethod.isNeedDisplay = type.needDisplay.uppercase(Locale.ROOT) != "FALSE"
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
                paymentMethod.isNeedDisplay = type.needDisplay.uppercase(Locale.ROOT) != "FALSE"
            }
            paymentMethods.add(paymentMethod)
        }

        // The list is stored before the availability check so that check works on the new methods.
        setPaymentMethods(paymentMethods)

        checkAvailableAndUpdatePaymentMethod()
    }

    fun manageTaxiTypeData(
        types: ArrayList<TaxiType>,
        nearestTaxi: ArrayList<NearestCar>,
        selectedTaxiRecId: String
    ) {
        val list = ArrayList<ObjTaxiType>()

        // A taxi type is listed only if at least one nearest car shares its taxiRecId, and it is
        // added once per matching car, so two matching cars produce two entries with their own
        // durations.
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
                    // the caller rather than onTaxiTypesError.
                    taxiType.advanceBookingType = AdvancedBookingType.values().find{it.type == type.advanceBookingType}!!
                    taxiType.advBookingTime = type.advanceBookingTime
                    taxiType.imageUrl = type.taxiImageUrl
                    // Wallet pay is enabled only when hasWalletPay is exactly "1".
                    taxiType.isEnableWalletPay = type.hasWalletPay == "1"
                    taxiType.shortDesc = type.shortDesc
                    // Unlike the payment flags, fixed fare is on only for "true", ignoring case;
                    // any other value means off.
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
        // onTaxiTypesError.
        compositeDisposable.add(
            Observable.fromIterable(list)
            .compose(schedulerProvider.ioToMainObservableScheduler())
            .concatMap {
                // If interactor is null this lambda returns null, which concatMap does not accept,
                // so the stream ends in the error branch.
                interactor
                    ?.convertUrlToBitmap(it.iconMap!!)
                    ?.compose(schedulerProvider.ioToMainObservableScheduler())
                    ?.map { bitmap ->
                        withBitmap(it,bitmap)
                    }
            }
            .toList()
            .subscribe({ taxiTypes ->

                onTaxiTypesLoaded(selectedTaxiRecId, list, this@DeliveryPresenter, taxiTypes)
            }, {
                onTaxiTypesError(it)
            }))
    }

}
