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
    private var selectedTripOptions: Int = 0
    private var calculateFareTimer: Disposable? = null
    private var promoCodeDiscount: Double = 0.0
    private var promoCodeAvailableTypes = ArrayList<String>()
    private var selectedFare2: String = ""
    private var messageToDriver: String = ""
    var promoCode: String = ""
    var promoCodeRecId: String = ""

    companion object {
        val TAG: String = DeliveryPresenter::class.java.simpleName
    }

    private fun availableFareListRequest(isFlag: Boolean) {
        // The isFlag parameter is not read in this method.
        compositeDisposable.add(interactor!!.availableFareListCheckRequest(TypeCleverTapEvent.UPDATE_AVAILABLE_FARE_LIST)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({ models ->

                    if (models.tripFares.isNotEmpty()) {

                        // The list is only replaced when the response has trip fares and also
                        // reports success; otherwise the old list and fares stay in place.
                        if (models.isSuccess) {

                            // This cast assumes the response list is an ArrayList at runtime.
                            val fareLists = models.tripFares as ArrayList<ObjTaxiType>
                            val fareContainer = models.fareContainers
                            availableTaxiTypes = fareLists
                            updateTaxiTypeWithFareList(fareContainer)

                        }
                    }
                }, {
                    Timber.tag(TAG).e("availableFareListRequest $it")

                    if (it is ANError) {
                        // Error code 0 is the only case that shows the connection message; other
                        // network errors are only logged.
                        if (it.errorCode == 0) {
                            getView()?.showMessage(R.string.msg_connection_error)
                        }
                    }
                }))
    }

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

        // The presenter state is only reset when a first recipient exists, so calling this with no
        // recipient just clears the view fields.
        if (recipientLocation != null) {
            recipient = ObjRecipient()
            recipient2nd = ObjRecipient()
            recipientLocation = null
            recipient2ndLocation = null
            messageToDriver = ""
            selectedTripOptions = 0
            // Promo data is dropped without repricing, and fares are emptied rather than
            // recomputed.
            removePromoCode(false)
            resetTaxiTypesFare()
        }
    }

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

    private fun resetTaxiTypesFare() {
        // The selected type may also be one of the entries in availableTaxiTypes; clearing it
        // first keeps it cleared even if it is not.
        selectedTaxiType?.objFareList = ArrayList<ObjTaxiFareType>()

        for (taxiType in availableTaxiTypes) {
            taxiType.objFareList = ArrayList<ObjTaxiFareType>()
        }
    }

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

        // The add-recipient control is offered only while there is no second recipient; once one
        // exists, the swap control is shown instead.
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

    private fun locationHasChanged() {
        // The outer stream only continues when the response carries a recipient position. Each
        // such value starts a second poll that repeats every 10 seconds until the recipient
        // position comes back empty.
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

                    return@concatMap Observable.just("")
                }
                .subscribe({}, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFare")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e(it.localizedMessage)

                    if (it is ANError) {
                        getView()?.showMessage(R.string.err_sent_allocation_error)
                    }

                    // On any error the whole chain is rebuilt with no delay and no limit on
                    // retries, so a request that keeps failing retries straight away.
                    locationHasChanged()
                }))
    }

    private fun calculateFare() {
        getView()?.showTaxiLoading()

        calculateFareTimer?.dispose()
        calculateFareTimer = null

        // Each call first disposes the previous timer, so only one fare-polling chain is live at a
        // time; clearTimer() and getCalculateFareTimer() act on this same handle.
        calculateFareTimer = Observable.just("")
                .doOnNext {
                    // Every emission drops any applied promo code, so a recalculated fare never
                    // keeps a discount that was priced against the old route.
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

                    // The inner subscribe returns a Disposable, which is not an ObservableSource;
                    // concatMap is given that return value here, and the inner request is never
                    // added to compositeDisposable.
                    return@concatMap interactor!!.calculateFareRx(senderLocation, recipientLocation, selectedTripOptions)
                            .flatMap<MutableList<ObjDistanceFareContainer>> { onTaxiTypeLoaded ->
                                getView()?.setTaxiTypesAdapter(onTaxiTypeLoaded, false)

                                // Both locations are asserted non-null here, so this step throws
                                // if the sender or recipient is cleared while a request is in
                                // flight. That error goes to the error handler below.
                                return@flatMap interactor?.getDistanceAndFareList2(senderLocation!!.locationLatLng, recipientLocation!!.locationLatLng, selectedTripOptions)
                            }
                            .subscribe({ models ->

                                if (models.isNotEmpty()) {
                                    onFareListLoaded(models)

                                } else {
                                    updateFare()
                                }

                                getView()?.stopLoadingTaxi()

                            }, {
                                Timber.tag(TAG).e("calculateFare+ $it")

                                getView()?.stopLoadingTaxi()

                                resetTaxiTypesFare()
                                updateFare()

                                if (it is ANError) {
                                    if (it.errorCode == 0) {

                                        if (senderLocation.isNullOrEmpty()) {
                                            getView()?.stopLoadingTaxi()
                                        }
                                    }
                                }
                            })
                }
                .subscribe({}, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG calculateFare")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e(it.localizedMessage)
                })
    }

    private fun updateTaxiTypeWithFareList(objFareList: ArrayList<ObjDistanceFareContainer>) {
        for (taxiType in availableTaxiTypes) {
            val fareList = ArrayList<ObjTaxiFareType>()

            for (objFare in objFareList) {
                for (objTripFare in objFare.tripFares) {
                    if (objTripFare.taxiRecId == taxiType.taxiTypeRECID) {
                        // Get our correct fareType Index
                        val fareListCount = if (objFare.tripType.toInt() == 0) 0 else 1
                        fareList.add(fareListCount, convertTripFareToFareType(objTripFare, objFare.tripDuration, objFare.tripDistance, objFare.tripType))
                        // The same list instance is assigned again on each match, so when the
                        // loops finish each taxi type holds every fare that matched its id.
                        taxiType.objFareList = fareList
                    }
                }
            }
        }

        updateFare()
    }

    private fun onFareListLoaded(objFareContainer: MutableList<ObjDistanceFareContainer>) {
        updateTaxiTypeWithFareList(objFareContainer as ArrayList<ObjDistanceFareContainer>)
    }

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

    private fun updateFare() {

        for (taxiType in availableTaxiTypes) {

            if (!taxiType.objFareList.isNullOrEmpty()) {
                for (objFare in taxiType.objFareList) {
                    // The discount is subtracted from the raw fare, and the parsing asserts that
                    // both fare strings are non-null. For example, a fare of "12.80" with a
                    // discount of 5.0 gives 7.8, which is shown as "7".
                    val price1 = objFare.totalFare!!.toDouble() - promoCodeDiscount
                    val price2 = objFare.totalFare2!!.toDouble() - promoCodeDiscount

                    objFare.totalFareDiscount = if (price1 >= 0) price1.toInt().toString() else "0"
                    // A negative second price becomes "1", while a negative first price becomes
                    // "0". selectedFare2 is overwritten on every pass, so after the loop it holds
                    // the value for the last fare processed.
                    selectedFare2 = if (price2 >= 0) price2.toInt().toString() else "1"
                    // Fixed-fare taxi types always show "0" for the second discounted fare.
                    objFare.totalFareDiscount2 = if (taxiType.isFixFare) "0" else selectedFare2
                }
            }
        }

        getView()?.updateFareListWithTaxiType(availableTaxiTypes, selectedTripOptions)

        if (selectedTaxiType != null) {
            // The trip option is used as the index into the selected type's fare list. This throws
            // if that list has fewer entries than the index, which includes an empty list after
            // resetTaxiTypesFare().
            selectedTaxiFare = selectedTaxiType!!.objFareList[selectedTripOptions]

            getView()?.showNextButton()
            getView()?.updateTripFareBottomSheet(selectedTaxiFare!!, selectedTaxiType?.isFixFare ?: false)
        }
    }

    override fun getMessageToDriver(): String? {
        return messageToDriver
    }

    override fun initialisePassengerSenderLocation(senderLatLng: LatLng?, senderLocation: ObjLocation?) {
        this.senderLatLng = senderLatLng
        this.senderLocation = senderLocation
        removePromoCode(false)
        checkPromoCode()
        getPassengerLocationFromFirebase()
    }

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

    override fun setPromoCodeDiscount(promoCodeDiscount: Double, promoCode: String?) {
        this.promoCodeDiscount = promoCodeDiscount
        this.promoCode = promoCode ?: ""

        updateFare()
        getView()?.updatePromoCode(promoCode)
        getView()?.showClearPromoCode()
    }

    override fun getSelectedTaxiType(): ObjTaxiType? {
        return selectedTaxiType
    }

    override fun getCalculateFareTimer(): Disposable? {
        return calculateFareTimer
    }

    override fun clearTimer() {
        calculateFareTimer?.dispose()
        calculateFareTimer = null
    }

    override fun onAttach(view: V?) {
        super.onAttach(view)

        interactor?.let {
            compositeDisposable.add(it.loadRecentSelectedPayment()
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({ result ->
                        result?.let { paymentMethod ->
                            updatePaidBy(paymentMethod)
                        }

                    }, { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG loadRecentSelectedPayment")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("loadRecentPaymentsList $e ")

                        // If loading the saved payment method fails, an empty payment method is
                        // used, so the view is still updated and the confirmation screen still
                        // opens.
                        updatePaidBy(ObjPaymentMethod())
                    })
            )
        }

        compositeDisposable.add(RxBus.listen(RxEvent.EventAddOrder::class.java)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG open addRecipient")
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("onErrorReturn $error")

                    return@onErrorReturn RxEvent.EventAddOrder()
                }
                .subscribe({ event ->
                    val senderLocationModel = event.senderLocationModel
                    // If the event carries no recipient model, this empty placeholder is never
                    // passed on.
                    var recipientLocationModel = ObjLocation()

                    if (event.objModel != null) {
                        recipientLocationModel = event.recipientLocationModel

                        if (event.is2ndRecipient) {
                            update2ndRecipientLocation(recipientLocationModel, event.objModel)

                        } else {

                            updateRecipientLocation(recipientLocationModel, event.objModel)
                        }

                    } else {

                        // These flags are checked in order, so only the first one that is set is
                        // acted on.
                        if (event.isClearSender) {
                            // Clearing the sender needs no update here

                        } else if (event.isClearRecipient) {
                            resetRecipientLocation()

                        } else if (event.isClear2ndRecipient) {

                            clear2ndRecipientDetails()

                        } else {
                            // This is the fallback path when no clear flag is set; it assumes the
                            // event carries a sender location and contact.
                            updateSenderLocation(senderLocationModel, event.objContact)
                        }
                    }
                }, { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG open addRecipient")
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e(error.localizedMessage)
                }))

        interactor?.let {
            compositeDisposable.add(it.getPassengerInfoFromDB(it.userRecId)
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({ passenger ->
                        if (passenger.paymentOption == 0 || passenger.paymentOption == 3) {
                            checkFareList()
                        }

                    }, {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getPassengerInfoFromDB  $it")
                    })
            )
        }
    }

    override fun checkFareList() {}

    override fun onCheckPromoCode(promoCode: String) {
        val fareResponseBody = FareResponseBody()
        fareResponseBody.userRecId = interactor!!.userRecId
        // If a location is null, its coordinates become the text "null,null".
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

                    // The server reports success as the string "1"; a successful check fetches the
                    // fare list again instead of applying a discount here.
                    if (response.isSuccess == "1") {
                        promoCodeRecId = response.promoCodeRecId ?: ""
                        availableFareListRequest(true)

                    } else {
                        // On failure the promo code is cleared and the fares are repriced without
                        // any discount.
                        removePromoCode(true)

                        if (response.errorMessage.isNotEmpty()) {
                            getView()?.showMessage(response.errorMessage)

                        } else {
                            getView()?.showMessage(R.string.msg_promocode_no_discount)
                        }
                    }
                }, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG checkPromoCode")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor?.userRecId.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("promoCode", promoCode)
                    FirebaseCrashlytics.getInstance().setCustomKey("state", senderLocation?.locationState ?: "")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("checkPromoCode $it")
                }))
    }

    override fun onTaxiSelectedListener(taxiType: ObjTaxiType, tripOptions: Int) {
        selectedTaxiType = taxiType
        selectedTripOptions = tripOptions

        // Next is hidden when the chosen type has no fares yet. Otherwise the fares are shown now,
        // and calculateFare polls for fresh ones.
        if (taxiType.objFareList.isNullOrEmpty()) {
            getView()?.hideNextButton()

        } else {
            getView()?.showTaxiLoading()
            getView()?.showNextButton()

            calculateFare()
            updateFare()
        }
    }

    override fun onNextClick() {
        getView()?.openConfirmDeliveryFragment()
    }

    override fun openConfirmDeliveryFragment() {
        getView()?.openConfirmDeliveryFragment()
    }

    override fun clearRecipientDetails() {
        recipientLocation = null
        recipient = ObjRecipient()
        // deliveryItems is set to empty explicitly, so the field is "" rather than whatever value
        // a new ObjRecipient starts with.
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

    override fun clear2ndRecipientDetails() {
        recipient2ndLocation = null
        recipient2nd = ObjRecipient()
        recipient2nd.deliveryItems = ""

        getView()?.set2ndRecipientUsername("")
        getView()?.set2ndRecipientLocation("")
        getView()?.hide2ndRecipientLocation()

        // The add control is shown again only when a first recipient still exists.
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

    override fun updatePaidBy(paymentMethod: ObjPaymentMethod) {
        getView()?.updatePaidBy(paymentMethod)
        // Opening the confirmation screen is posted to the main looper, so it runs after the
        // current call returns, including when called from an Rx callback.
        Handler(Looper.getMainLooper()).post { openConfirmDeliveryFragment() }
    }

    override fun updateMessageToDriver(msg: String) {
        messageToDriver = msg
    }

    override fun updatePaymentMethod(selectedPaymentMethod: ObjPaymentMethod) {
        interactor?.let {
            val mDisposable = Single.fromCallable { it.addRecentSelectedPayment(CommonUtil.getPaymentMethodObject(selectedPaymentMethod, it.userRecId)) }
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({
                        // This 300 ms delay lets the save finish on the main thread before the
                        // confirmation screen opens.
                        Handler(Looper.getMainLooper()).postDelayed({ openConfirmDeliveryFragment() }, 300)

                    }, { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG addRecentSelectedPayment")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("addRecentSelectedPayment $e")
                    })

            compositeDisposable.add(mDisposable)
        }
    }

    override fun selectApp(appId: String, date: String?, time: String?) {
    }

    private fun getPassengerLocationFromFirebase() {
        // Without a sender location there is nothing to send, so an error is shown and no request
        // is made.
        if (senderLocation.isNullOrEmpty()) {
            getView()?.showLoadSendError()
            return
        }

        getView()?.showLoading()
        compositeDisposable.add(interactor!!.getPassengerMapFirebase()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ passengerMapLocation ->
                    getView()?.hideLoading()

                    getView()?.selectApp(passengerMapLocation, senderLocation?.locationAddress?: "")

                }, {
                    getView()?.hideLoading()

                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerMapFirebase")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("getPassengerMapFirebase $it")

                    getView()?.showLoadSendError()
                }))
    }

    private fun checkPromoCode() {
        // This clears promo data only when no code is set; an existing code stays as it is.
        if (promoCode.isNullOrEmpty()) {
            removePromoCode(false)
        }
    }

}
