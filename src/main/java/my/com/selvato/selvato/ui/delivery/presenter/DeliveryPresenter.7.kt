/*
 * Presenter for the delivery screen: it holds the sender and recipient locations, the trip option
 * and promo-code state, asks the interactor for taxi types and fares through RxJava, and pushes
 * the results to the view. Fares flow from calculateFare through calculateFareRx and
 * getDistanceAndFareList2 into onFareListLoaded and then updateTaxiTypeWithFareList. A promo check
 * goes from onCheckPromoCode through availableFareListRequest to the same update. Most
 * subscriptions go into compositeDisposable, but the fare poll lives in calculateFareTimer, so it
 * is disposed by the next calculateFare call or by whoever reads it through getCalculateFareTimer.
 */
package my.com.selvato.selvato.ui.delivery.presenter

import android.os.Handler
import android.os.Looper
import com.androidnetworking.error.ANError
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjDistanceFareContainer
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjRecipient
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.model.ObjTripFare
import my.com.selvato.selvato.model.RxBus
import my.com.selvato.selvato.model.RxEvent
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView
import my.com.selvato.selvato.utils.CommonUtil
import timber.log.Timber

class DeliveryPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor> internal constructor(
    interactor: I)
    : BasePresenter<V, I>(interactor),
        DeliveryMVPPresenter<V, I> {

    private var sender = ObjContact()
    private var recipient = ObjRecipient()
    private var recipient2nd = ObjRecipient()
    private var senderLatLng: LatLng? = null
    private var senderLocation: ObjLocation? = null
    private var recipientLocation: ObjLocation? = null
    private var previousSenderLocation: ObjLocation? = null
    private var recipient2ndLocation: ObjLocation? = null
    private var selectedTaxiType: ObjTaxiType? = null
    private var selectedTaxiFare: ObjTaxiFareType? = null
    private var availableTaxiTypes = ArrayList<ObjTaxiType>()
    /**
     * Trip option code passed unchanged to every calculateFareRx and getDistanceAndFareList2 call,
     * so changing it changes which fares are requested.
     */
    private var selectedTripOptions: Int = 0
    /**
     * Handle to the running fare poll; calculateFare disposes it before starting a new one, so at
     * most one poll started here is live at a time.
     */
    private var calculateFareTimer: Disposable? = null
    private var promoCodeDiscount: Double = 0.0
    private var promoCodeAvailableTypes = ArrayList<String>()
    private var selectedFare2: String = ""
    private var messageToDriver: String = ""
    var promoCode: String = ""
    /**
     * Filled from the promo check response on success; an absent id becomes an empty string.
     */
    var promoCodeRecId: String = ""

    companion object {
        /**
         * Prefix for every Timber tag and Crashlytics FUNCTION key written by this presenter.
         */
        val TAG: String = DeliveryPresenter::class.java.simpleName
    }

    /**
     * Fetches the available fare list on the io scheduler and handles the result on the main
     * thread; isFlag does not affect the request.
     */
    private fun availableFareListRequest(isFlag: Boolean) {
        compositeDisposable.add(interactor!!.availableFareListCheckRequest(TypeCleverTapEvent.UPDATE_AVAILABLE_FARE_LIST)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({ models ->

                    if (models.tripFares.isNotEmpty()) {

                        // The view is updated only when the list is non-empty and the response
                        // reports success; any other reply leaves availableTaxiTypes and the view
                        // untouched.
                        if (models.isSuccess) {

                            // The list is cast, not copied, so availableTaxiTypes shares the
                            // response's list.
                            val fareLists = models.tripFares as ArrayList<ObjTaxiType>
                            val fareContainer = models.fareContainers
                            availableTaxiTypes = fareLists
                            updateTaxiTypeWithFareList(fareContainer)

                        }
                    }
                }, {
                    Timber.tag(TAG).e("availableFareListRequest $it")

                    // With this networking library an errorCode of 0 means no HTTP response
                    // arrived, so only then is the connection message shown; other errors are only
                    // logged.
                    if (it is ANError) {
                        if (it.errorCode == 0) {
                            getView()?.showMessage(R.string.msg_connection_error)
                        }
                    }
                }))
    }

    /**
     * Loads taxi types once, then starts a separate poll that repeats calculateFareRx 10 seconds
     * after each completion until a result has an empty recipientLatlng.
     */
    private fun locationHasChanged() {
        compositeDisposable.add(interactor!!.calculateFareRx(senderLocation, recipientLocation, selectedTripOptions)
                .filter { !it.recipientLatlng.isNullOrEmpty() }
                .doOnNext { onTaxiTypeLoaded -> getView()?.setTaxiTypesAdapter(onTaxiTypeLoaded, false) }
                .concatMap { _ ->
                    compositeDisposable.add(interactor!!.calculateFareRx(senderLocation, recipientLocation, selectedTripOptions)
                            .doOnNext { onTaxiTypeLoaded -> getView()?.setTaxiTypesAdapter(onTaxiTypeLoaded, true) }
                            .repeatWhen { it -> it.delay(10, TimeUnit.SECONDS) }
                            .takeUntil { it -> it.recipientLatlng.isNullOrEmpty() }
                            .subscribe({}, {
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG locationHasChanged")
                                FirebaseCrashlytics.getInstance().recordException(it)
                                Timber.tag(TAG).e(it.localizedMessage)
                            }))

                    // The polling subscription is added to compositeDisposable as a side effect;
                    // the value returned here only completes the outer step.
                    return@concatMap Observable.just("")
                }
                .subscribe({}, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFare")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e(it.localizedMessage)

                    if (it is ANError) {
                        getView()?.showMessage(R.string.err_sent_allocation_error)
                    }

                    // On any error the whole chain is rebuilt after 5 seconds, as DeliveryPresenter
                    // retries its location load.
                    Handler(Looper.getMainLooper()).postDelayed({
                        locationHasChanged()
                    }, 5000)
                }))
    }

    /**
     * Restarts the fare calculation: it disposes any previous timer, then builds a chain that
     * loads taxi types and the distance and fare list for the current locations.
     */
    private fun calculateFare() {
        getView()?.showTaxiLoading()

        calculateFareTimer?.dispose()
        calculateFareTimer = null

        // The first value clears the promo code with false; take stops the source after 15
        // seconds, and repeatWhen resubscribes 5 seconds after each completion.
        calculateFareTimer = Observable.just("")
                .doOnNext {
                    removePromoCode(false)
                }
                .take(15, TimeUnit.SECONDS)
                .repeatWhen { it -> it.delay(5, TimeUnit.SECONDS) }
                .filter { senderLocation != null }
                .takeUntil {
                    senderLocation.isNullOrEmpty()
                    resetTaxiTypesFare()
                    updateFare()
                    getView()?.stopLoadingTaxi()

                    return@takeUntil true
                }
                .concatMap { _ ->
                    getView()?.showTaxiLoading()

                    // The inner request is returned to concatMap as a stream; its errors are
                    // handled here and end that step without stopping the outer chain.
                    return@concatMap interactor!!.calculateFareRx(senderLocation, recipientLocation, selectedTripOptions)
                            .flatMap<MutableList<ObjDistanceFareContainer>> { onTaxiTypeLoaded ->
                                getView()?.setTaxiTypesAdapter(onTaxiTypeLoaded, false)

                                // The !! on both locations needs sender and recipient set; a null
                                // throws inside the flatMap and is handled by doOnError below.
                                return@flatMap interactor?.getDistanceAndFareList2(senderLocation!!.locationLatLng, recipientLocation!!.locationLatLng, selectedTripOptions)
                            }
                            .doOnNext { models ->

                                if (models.isNotEmpty()) {
                                    // A non-empty list updates the taxi types; an empty one only
                                    // refreshes the fare.
                                    onFareListLoaded(models)

                                } else {
                                    updateFare()
                                }

                                getView()?.stopLoadingTaxi()

                            }
                            .doOnError {
                                Timber.tag(TAG).e("calculateFare+ $it")

                                getView()?.stopLoadingTaxi()

                                // On failure the shown fares are reset before updateFare, so the
                                // screen keeps no fare from an earlier request.
                                resetTaxiTypesFare()
                                updateFare()

                                if (it is ANError) {
                                    if (it.errorCode == 0) {

                                        if (senderLocation.isNullOrEmpty()) {
                                            getView()?.stopLoadingTaxi()
                                        }
                                    }
                                }
                            }
                            .onErrorResumeNext(Observable.empty())
                }
                .subscribe({}, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFare")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e(it.localizedMessage)
                })
    }

    private fun onFareListLoaded(objFareContainer: MutableList<ObjDistanceFareContainer>) {
        updateTaxiTypeWithFareList(objFareContainer as ArrayList<ObjDistanceFareContainer>)
    }

    /**
     * Copies one trip fare into a fare type for display. The discount fields start equal to the
     * plain totals, so a totalFare of 12.50 gives totalFareDiscount 12.50, and nothing here lowers
     * them.
     */
    private fun convertTripFareToFareType(objFare: ObjTripFare, tripDuration: String, tripDistance: String, fareType: String): ObjTaxiFareType {
        val objTaxiFareType = ObjTaxiFareType()
        objTaxiFareType.totalFare = objFare.totalFare
        objTaxiFareType.totalFareDiscount = objFare.totalFare
        objTaxiFareType.totalFare2 = objFare.totalFare2
        objTaxiFareType.totalFareDiscount2 = objFare.totalFare2
        objTaxiFareType.totalOutstandingAmount = objFare.totalOutstandingAmount
        objTaxiFareType.commissionBaseValue = objFare.commissionBaseValue
        objTaxiFareType.commissionPercent = objFare.commissionPercent
        objTaxiFareType.commissionFareMargin = objFare.commissionFareMargin
        objTaxiFareType.taxiRECID = objFare.taxiRecId
        objTaxiFareType.fareType = fareType
        objTaxiFareType.tripDuration = tripDuration
        objTaxiFareType.tripDistance = tripDistance

        return objTaxiFareType
    }

    /**
     * Returns the field as it stands; nothing in this presenter assigns it, so it stays null
     * unless set by other code.
     */
    override fun getSelectedTaxiType(): ObjTaxiType? {
        return selectedTaxiType
    }

    override fun getCalculateFareTimer(): Disposable? {
        return calculateFareTimer
    }

    /**
     * Sends the promo code with both coordinates, the state code and the app version. Each
     * coordinate is written as "lat,lng", for example "3.1,101.6"; a null location is rendered by
     * the template as "null,null".
     */
    override fun onCheckPromoCode(promoCode: String) {
        val fareResponseBody = FareResponseBody()
        fareResponseBody.userRecId = interactor!!.userRecId
        fareResponseBody.recipientLatLng = "${recipientLocation?.locationLatLng?.latitude},${recipientLocation?.locationLatLng?.longitude}"
        fareResponseBody.senderLatLng = "${senderLocation?.locationLatLng?.latitude},${senderLocation?.locationLatLng?.longitude}"
        fareResponseBody.stateCode = getView()?.getStateCode(senderLocation?.stateName?: "")
        fareResponseBody.webAppVersion = getView()?.getAppVersion()
        fareResponseBody.promoCode = promoCode

        getView()?.showLoading()
        compositeDisposable.add(interactor!!.onCheckPromoCode(fareResponseBody)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    getView()?.hideLoading()

                    // Success is the string "1", not a boolean, so any other value, an empty one
                    // included, takes the failure branch.
                    if (response.isSuccess == "1") {
                        promoCodeRecId = response.promoCodeRecId ?: ""
                        // After a valid code the fare list is fetched again so that the taxi types
                        // show prices that take the code into account.
                        availableFareListRequest(true)

                    } else {
                        // On rejection the code is cleared with true; the server's message is
                        // preferred over the generic no-discount text.
                        removePromoCode(true)

                        if (response.errorMessage.isNotEmpty()) {
                            getView()?.showMessage(response.errorMessage)

                        } else {
                            getView()?.showMessage(R.string.msg_promocode_no_discount)
                        }
                    }
                }, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG checkPromoCode")
                    // Crashlytics keys record the user, code and state so a failed check can be
                    // traced; no message is shown to the user.
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("promoCode", promoCode)
                    FirebaseCrashlytics.getInstance().setCustomKey("state", senderLocation?.locationState ?: "")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("checkPromoCode $it")
                }))
    }

    override fun openConfirmDeliveryFragment() {
        getView()?.openConfirmDeliveryFragment()
    }

    /**
     * Does nothing if no interactor is attached. Otherwise it stores the chosen payment method as
     * recent off the main thread before continuing.
     */
    override fun updatePaymentMethod(selectedPaymentMethod: ObjPaymentMethod) {
        interactor?.let {
            val mDisposable = Single.fromCallable { it.addRecentSelectedPayment(CommonUtil.getPaymentMethodObject(selectedPaymentMethod, it.userRecId)) }
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({
                        // The confirm screen opens 300 ms after the write succeeds; if the write
                        // fails, it is only logged and the screen does not open.
                        Handler(Looper.getMainLooper()).postDelayed({ openConfirmDeliveryFragment() }, 300)

                    }, { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG addRecentSelectedPayment")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("addRecentSelectedPayment $e")
                    })

            compositeDisposable.add(mDisposable)
        }
    }

}
