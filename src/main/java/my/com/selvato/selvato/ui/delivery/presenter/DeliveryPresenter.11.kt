/*
 * Holds a delivery's sender, first and second recipient locations and contacts, and reacts when
 * they change. A sender change may clear map points, reprice, reload taxi types, or show a launch
 * or availability dialog. Recipient changes rebuild the recipient objects and can recalculate the
 * fare. onViewPrepared starts the map, pushes the current locations to the view, and loads promo
 * codes and the loyalty card through the interactor's Observables on io-to-main schedulers.
 * Failures record the function name in Crashlytics and log through Timber. State such as
 * senderLocation, recipientLocation, userPaymentMethods and the promo fields is shared across
 * these methods, so the order of calls decides what the view receives.
 */
package my.com.selvato.selvato.ui.delivery.presenter

// Leftover piece of DeliveryPresenter, out of the build: members cut from DeliveryPresenter.kt that
// no caller reaches and that need classes and members which exist nowhere (ObjLocation/ObjRecipient
// with another shape, userPaymentMethods, setupTaxiTypes, the package promo code and loyalty point
// interactor calls, view methods of another screen design).

    override fun getPaymentMethods() = userPaymentMethods
    /**
     * Applies a newly chosen sender address. It may reset the map points, creates or updates
     * senderLocation, and then shows either a fresh taxi list or a launch or availability dialog.
     * isCurrentLocation controls the out-of-area toast and is also passed to the view along with
     * the sender data.
     */
    fun setSenderLocation(locationAddress: ObjAddressDetails, isCurrentLocation : Boolean) {
        // A sender that moves into an area with a different ezode invalidates the points already
        // on the map, so they are cleared before the new location is applied. The toast is shown
        // only when the change comes from the device's current location.
        if (this.senderLocation != null && this.senderLocation?.address?.adminArea?.ezode != locationAddress.adminArea?.ezode) {
            if (isCurrentLocation) this.view?.showToastMessage("Your location is out of service area", 2)
            // Runs whether or not the toast was shown, so any sender change across ezodes clears
            // both points.
            this.view?.clearSenderRecipientLatLng()
        }

        // The first sender location creates the ObjLocation and centres the map on it, falling
        // back to fixed coordinates when latitude or longitude is null. Later calls update the
        // same object in place and re-price only when a recipient is already set.
        when (this.senderLocation) {
            null -> {

                // All three address forms come from locationAddress itself, so they stay
                // consistent with address.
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
                // The existing object is changed in place rather than replaced, so the map is
                // centred only on the first call. Later calls only refresh the text and
                // coordinates.
                senderLocation?.htmlStringAddress = locationAddress.toHTMLString()
                senderLocation?.stringAddress = locationAddress.toString()
                senderLocation?.latlng = locationAddress.latlng()

                // Without a recipient there is nothing to price, so the fare waits until one is
                // set.
                if (this.recipientLocation != null) calculateFare()
            }
        }

        // The "KUL.hub" ezode triggers the Kota Kinabalu message.
        if (locationAddress.adminArea?.ezode == "KUL.hub") {
            this.view?.showMessageKotaKinabalu()
        }

        // it is the sender location just created or updated above.
        this.senderLocation?.let {

            // Any exception inside, such as an out-of-range selectedTaxiIndex, is caught here and
            // only logged. Steps already done stay in place, e.g. a cleared availableTaxiTypes
            // with no view update.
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
                    // The !! applies to the property itself, which this let has just checked is
                    // non-null.
                    view?.setSenderLocationData(this.senderLocation!!, selectedTaxiType?.name.toString(), isCurrentLocation)

                    // Payment methods are pushed again after the taxi types, so the direction
                    // panel shows both for the new area.
                    view?.setupPaymentMethodsForDirection(getPaymentMethods(), selectedPaymentMethod)

                }
                else {
                    // subAdministrativeArea is preferred over the admin area name, and both are
                    // trimmed and lowercased before the launch-data lookup. With neither present
                    // an empty string is looked up.
                    val senderCity = it.address?.subAdministrativeArea?.trim()?.lowercase()
                        ?: it.address?.adminArea?.name?.trim()?.lowercase()

                    // With no interactor this is null. The check below treats that like an empty
                    // result and shows the not-available dialog.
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
                // The key names setupTaxiTypes() even though the failure may come from any step in
                // the try.
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG setupTaxiTypes()")
                FirebaseCrashlytics.getInstance().recordException(exception)
                Timber.tag(TAG).e("setupTaxiTypes() $exception")
            }

        }
    }
    /**
     * Replaces the first recipient and its location on every call. Nothing is merged with earlier
     * values.
     */
    fun setRecipientLocation(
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

        // Unlike the sender, the recipient location is a new object each time. It is built from
        // the caller's already formatted strings and coordinates rather than from locationAddress.
        recipientLocation = ObjLocation(
            latlng = latLng,
            htmlStringAddress = htmlString,
            stringAddress = string,
            address = locationAddress
        )

        // The contact is attached after construction, so recipientLocation and recipient refer to
        // the same ObjRecipient.
        recipientLocation?.contact = recipient

        // The fare is recalculated only when isPrevious is true.
        if (isPrevious) calculateFare()
    }
    /**
     * Takes the same steps as setRecipientLocation but for the second recipient, with the same
     * two-character phone split, e.g. "+6598765432" gives "+6" and "598765432".
     */
    fun set2ndRecipientLocation(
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

        // As with the first recipient, the location and recipient2nd share the contact object.
        recipient2ndLocation?.contact = recipient2nd

        // The fare is recalculated only when isPrevious is set; otherwise pricing waits for a
        // later call.
        if (isPrevious) calculateFare()
    }

    /**
     * The order matters here. The map is initialised before location events are pushed to it, and
     * the promo code and loyalty requests start last, using whatever locations are set by then.
     */
    fun onViewPrepared() {
        view?.initializedMap()
        this.setupLocationEvent()
        this.setupFetchData()

        // In debug builds only, a toast confirms the screen reached this point.
        if (BasePresenter.IS_DEBUG) {
            this.view?.showToastMessage("$TAG - Perform calculate fare", 0)
        }
    }

    private fun setupFetchData() {

        // Promo codes are requested on every call, whether or not a loyalty card is already
        // stored.
        setupPromoCode()

        // A loyalty card already stored by the interactor is reused; the server is asked only when
        // none is stored.
        if (!interactor?.getUserLoyaltyCard().isNullOrEmpty()) {
            // A stored card skips setupSingleUserLoyalty, so the date reformatting and blanking
            // there run only on a server answer.
            this.view?.setupPaymentMethodsForDirection(getPaymentMethods(), selectedPaymentMethod)
        }
        else {
            // A null interactor returns null here and the let is skipped, so the payment panel is
            // not refreshed.
            calculatePointForLoyaltyCardFromServer()?.let { observable ->
                observable.compose(schedulerProvider.ioToMainObservableScheduler())
                    .subscribe(
                        { setupSingleUserLoyalty(it) },
                        {
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG calculatePointForLoyaltyCardFromServer"
                            )
                            // With no interactor the key is the string "null".
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("passengerRecId", interactor?.getUserRecId().toString())
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("calculatePointForLoyaltyCardFromServer $it")
                        }
                    ).checkDispose()
            }
        }
    }

    /**
     * Requests the package promo codes for the current sender and recipients and applies the
     * result. A null interactor skips the request.
     */
    private fun setupPromoCode() {
        packagePromoCodes()?.let { observable ->
            observable
                .compose(this.schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    // No promo codes removes any stored package code. Exactly one is applied
                    // directly. Several apply an empty ObjUserPackagePromoCode with the last flag
                    // set to true.
                    when {
                        // Only a non-null empty list takes this branch. If the response or the
                        // list is null, the safe-call chain gives null rather than true, and the
                        // else branch runs.
                        it?.promotionCodes?.isNullOrEmpty() == true -> {
                            this.interactor?.removeUserPackagePromoCode()
                        }
                        it?.promotionCodes?.size == 1 -> {
                            this.setPackagePromoCode(it.promotionCodes.first(), false, false)
                        }
                        else -> {
                            // Several codes, or a null response or list, end here with a blank
                            // ObjUserPackagePromoCode.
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

    /**
     * Turns the server's loyalty-card answer into display form and makes it the only payment
     * method. It then stores the list if nothing is stored yet and refreshes the payment panel.
     */
    private fun setupSingleUserLoyalty(response: ObjPaymentLoyaltyCard?) {

        // The payment list is rebuilt from scratch, so after this call it holds at most the single
        // card from the response.
        userPaymentMethods.clear()

        // A null response leaves the list empty, and that empty list may then be stored and is
        // shown.
        if (response != null) {

            // The expiry date is converted from "yyyy-MM-dd" to "dd MMM yyyy", e.g. "2024-03-05"
            // becomes "05 Mar 2024". A string in a different format makes parse throw.
            if (response.pointExpiryDate.isNotEmpty()) {
                // Locale.ENGLISH fixes the month names, so "Mar" comes out the same whatever the
                // device language.
                val fromApiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val toApiFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                val date    : Date = fromApiFormat.parse(response.pointExpiryDate)

                // The response object is changed in place, and that same object is what gets added
                // and stored below.
                response.pointExpiryDate = toApiFormat.format(date)
            }

            // "01/01/1900" is treated as no limit and blanked so it is not displayed.
            if (response.spentLimitBegin == "01/01/1900") response.spentLimitBegin = ""
            // The two limits are checked separately, so only the ends that hold "01/01/1900" are
            // blanked.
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

            // The card is added after its fields are adjusted, so the list holds the display-ready
            // card.
            userPaymentMethods.add(response)
        }

        // The card list is saved only when none is stored yet, so an existing stored list is never
        // overwritten here.
        if (this.interactor?.getUserLoyaltyCard().isNullOrEmpty()) this.interactor?.setUserLoyaltyCards(userPaymentMethods)

        // The panel is refreshed on every call, including a null response, with the current
        // selectedPaymentMethod.
        this.view?.setupPaymentMethodsForDirection(getPaymentMethods(), selectedPaymentMethod)

    }

    private fun setupLocationEvent() {
        // previousSenderLocation is updated when either end is missing or the sender has moved
        // away from senderLatLng; otherwise it keeps its earlier value.
        if ((senderLocation == null || recipientLocation == null) || senderLatLng != senderLocation?.latlng) previousSenderLocation = senderLocation
        // The view gets all three locations plus previousSenderLocation and senderLatLng, and any
        // of them may be null.
        this.view?.setupLocationEvent(senderLocation, recipientLocation, recipient2ndLocation, previousSenderLocation, this.senderLatLng)
    }

    /**
     * Both request helpers return null when there is no interactor, and callers then skip the
     * request.
     */
    private fun calculatePointForLoyaltyCardFromServer() : Observable<ObjPaymentLoyaltyCard?>? {
        return interactor?.calculatePointForLoyaltyCardFromServer(
            senderLocation,
            recipientLocation,
            recipient2ndLocation
        )
    }

    /**
     * Sends the same three locations as the loyalty request, so promo codes match the current
     * route.
     */
    private fun packagePromoCodes() : Observable<CalculateDiscountResponse?>? {
        return interactor?.deliveryPackagePromoCodes(
            senderLocation,
            recipientLocation,
            recipient2ndLocation
        )
    }
    /**
     * The fields are set first so checkPromoCode and the Firebase lookup below read the new
     * sender. The promo code is removed before it is checked again.
     */
    fun initialisePassengerSenderLocation(senderLatLng: LatLng?, senderLocation: ObjLocation?) {
        this.senderLatLng = senderLatLng
        this.senderLocation = senderLocation
        removePromoCode(false)
        checkPromoCode()
        getPassengerLocationFromFirebase()
    }

    fun setPromoCodeDiscount(promoCodeDiscount: Double, promoCode: String?) {
        this.promoCodeDiscount = promoCodeDiscount
        // A null code is stored as an empty string, while the view below still receives the
        // original value.
        this.promoCode = promoCode ?: ""

        // updateFare runs after both fields are set, so it uses the new discount.
        updateFare()
        getView()?.updatePromoCode(promoCode)
        getView()?.showClearPromoCode()
    }

    fun updatePaidBy(paymentMethod: ObjPaymentMethod) {
        // The label is updated right away, before the deferred confirmation opens.
        getView()?.updatePaidBy(paymentMethod)
        // Opening the confirmation screen is posted to the main looper, so it runs after the
        // current call returns, including when called from an Rx callback.
        Handler(Looper.getMainLooper()).post { openConfirmDeliveryFragment() }
    }

    /**
     * Fetches the passenger map data and hands it to the view together with the sender's address
     * text.
     */
    private fun getPassengerLocationFromFirebase() {
        // Without a sender location there is nothing to send, so an error is shown and no request
        // is made.
        if (senderLocation.isNullOrEmpty()) {
            getView()?.showLoadSendError()
            return
        }

        // Both result paths hide the loading indicator first.
        getView()?.showLoading()
        // Needs a non-null interactor. The Single's subscription is added to compositeDisposable
        // with the others.
        compositeDisposable.add(interactor!!.getPassengerMapFirebase()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ passengerMapLocation ->
                    getView()?.hideLoading()

                    // A sender without locationAddress is passed as an empty string.
                    getView()?.selectApp(passengerMapLocation, senderLocation?.locationAddress?: "")

                }, {
                    getView()?.hideLoading()

                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerMapFirebase")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("getPassengerMapFirebase $it")

                    // The error message is shown after the loading indicator is gone.
                    getView()?.showLoadSendError()
                }))
    }


    // onAttach: listener for an EventAddOrder of another shape (sender/recipient models), replaced
    // by the ongoing-order listener.
        compositeDisposable.add(RxBus.listen(RxEvent.EventAddOrder::class.java)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG open addRecipient")
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("onErrorReturn $error")

                    // onErrorReturn ends the stream after emitting this event, so the listener
                    // receives no more EventAddOrder items after an upstream error.
                    return@onErrorReturn RxEvent.EventAddOrder()
                }
                .subscribe({ event ->
                    val senderLocationModel = event.senderLocationModel
                    // If the event carries no recipient model, this empty placeholder is never
                    // passed on.
                    var recipientLocationModel = ObjLocation()

                    if (event.objModel != null) {
                        // When objModel is present the event is a recipient update, and
                        // is2ndRecipient picks which recipient it goes to.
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
                    // Uses the same FUNCTION value as onErrorReturn above, so this key alone
                    // cannot tell the two handlers apart in Crashlytics.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e(error.localizedMessage)
                }))

    // onAttach: getPassengerInfoFromDB subscriber (Passenger has no paymentOption), replaced by
    // applyPassengerInfo / logPassengerInfoError.
                    .subscribe({ passenger ->
                        if (passenger.paymentOption == 0 || passenger.paymentOption == 3) {
                            // Only these two paymentOption values re-check the fare list; any
                            // other value does nothing.
                            checkFareList()
                        }

                    }, {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getPassengerInfoFromDB  $it")
                    })

    // updatePaidBy(paidBy): fare label margins (isOneRecipient and numOfRecipients exist nowhere).
                getView()?.setDeliveryFareLeftMargin()
                /**
                 * The second-recipient and split fare margins depend on how many recipients there
                 * are, while the first fare margin does not.
                 */
                getView()?.setDelivery2ndRecipientFareLeftMargin(isOneRecipient, numOfRecipients)
                getView()?.setDeliverySplitFareLeftMargin(isOneRecipient, numOfRecipients)
