/*
 * Drives a location search screen. It sets up the address fields from a Bundle, turns typed text
 * into debounced place-prediction requests, merges the predictions with the saved favourites, and
 * resolves a picked place before passing it to the view. The text-change callbacks push keywords
 * into one of three PublishSubjects. setup subscribes each subject to a debounce, length-filter
 * and request pipeline, and its results end in combineResultsAndFavourites, which posts the merged
 * list to the view. setup has to run first, because it loads favLocations, sets CURRENT_LATLNG and
 * creates those subscriptions; keywords pushed before that reach no subscriber.
 */
package my.com.selvato.selvato.ui.searchlocation.presenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjAutoPredictionPlace
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

/**
 * Presenter for the search-location view. Every Rx subscription it starts is added to
 * compositeDisposable, so disposing that container stops the debounced searches, the favourite
 * loading and any pending place-detail lookup together. Most methods return early or do nothing
 * when interactor or view is null.
 */
class SearchLocationPresenter<V : SearchLocationMVPView, I : SearchLocationMVPInteractor> @Inject internal constructor(
    interactor: I, schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable, settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), SearchLocationMVPPresenter<V, I> {

    /**
     * TAG prefixes the log lines and Crashlytics FUNCTION keys. The three type constants are
     * passed unchanged as the type argument of getPlacesAutoPredictions, one per address field.
     */
    companion object {
        val TAG: String = SearchLocationPresenter::class.java.simpleName
        /**
         * Lives in the companion, so one value is shared by every presenter instance. setup
         * overwrites it, and all three prediction pipelines read it for the latitude and longitude
         * they send.
         */
        var CURRENT_LATLNG: LatLng? = null
        const val PICKUP_TYPE = "PICKUP"
        const val DROPOFF_TYPE = "DROPOFF"
        const val DROPOFF_2ND_TYPE = "2NDDROPOFF"
    }

    /**
     * Saved favourite places. setup replaces the list and then fills it from getAllFavLocations.
     * It is shown on its own by showFavourite, and combineResultsAndFavourites matches predictions
     * against it by placeID.
     */
    private var favLocations: ArrayList<ObjLocation> = ArrayList()
    /**
     * Last keyword pushed into any of the three subjects. One value is shared by the pickup,
     * drop-off and second drop-off fields, and each focus handler resets it to "", so returning to
     * a field with unchanged text can search again.
     */
    private var previousQuery = ""
    /**
     * These three flags record that their field was emptied. When text appears again, the matching
     * text-changed handler scales the field back to focus once and clears the flag.
     */
    private var isPickUpClear: Boolean = false
    private var isDropOffClear: Boolean = false
    private var is2ndDropOffClear: Boolean = false
    /**
     * Set only in setup, when a non-blank DROP_OFF address arrives with addressType PICK_UP.
     * selectLocation reads it only on its direct path for PICK_UP, where it passes
     * !hasDropOffAddress to setPickUpAddress.
     */
    private var hasDropOffAddress: Boolean = false
    /**
     * Each subject carries raw text from one field into the search pipeline that setup builds for
     * it. onNext before setup has subscribed is dropped, because a PublishSubject does not replay.
     */
    private val pickUpAddressPublishSubject = PublishSubject.create<String>()
    private val dropOffAddressPublishSubject = PublishSubject.create<String>()
    private val dropOff2ndAddressPublishSubject = PublishSubject.create<String>()

    /**
     * Hands a picked location to the view field named by type. A location that lacks a state or
     * coordinates is first completed through getPlacesDetails. showProgress is always paired with
     * hideProgress on both paths, and an unknown type string only hides the progress.
     */
    override fun selectLocation(objLocation: ObjLocation, type: String) {
        view?.showProgress()

        // Missing state or coordinates marks a bare prediction, so details must be fetched first.
        // A location with both set, such as a favourite or a HERE result, skips the network call.
        if (objLocation.locationState.isNullOrEmpty() || objLocation.latlng == null) {
            val interactor = this.interactor ?: return

            if (IS_DEBUG)
                view?.showToastMessage("$TAG - Perform Get Place Details", 0)

            // placeID falls back to "" when null. The request runs on the interactor, and the
            // result is routed to the view on the success path below.
            compositeDisposable.add(interactor.getPlacesDetails(interactor.userRecId, objLocation.placeID ?: "", objLocation)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .concatMap {
                    // A fetched place flagged as favourite also updates the stored favourite in a
                    // separate fire-and-forget subscription. The place itself is passed on
                    // unchanged with Observable.just.
                    if (it.isFavourite) {
                        compositeDisposable.add(
                            Observable.fromCallable { interactor.updateLocationToFavourite(it) }
                                .compose(schedulerProvider.ioToMainObservableScheduler())
                                .subscribe()
                        )
                    }
                    Observable.just(it)
                }
                .onErrorReturn {
                    // The same Crashlytics keys and log entry are written here and in the onError
                    // handler below. Only the onError handler hides the progress and shows the
                    // unable-to-proceed dialog.
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPlacesDetails")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("placeId", objLocation.placeID.toString())
                    FirebaseCrashlytics.getInstance().setCustomKey("objLocation", objLocation.toString())
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("getPlacesDetails $it")
                    null
                }
                .subscribe({
                    if (IS_DEBUG)
                        view?.showToastMessage("search page - perform getPlacesDetails - line 370", 0)

                    view?.hideProgress()
                    // The fetched path passes true for PICK_UP without checking hasDropOffAddress.
                    // The direct path below passes !hasDropOffAddress. The other five types get
                    // the same flag on both paths.
                    when (type) {
                        "SENDER" -> view?.setPickUpAddress(it, false)
                        "RECIPIENT" -> view?.setDropOffAddress(it, false)
                        "2ND_DROP_OFF" -> view?.setDropOff2ndAddress(it, true)
                        "2ND_RECIPIENT" -> view?.setDropOff2ndAddress(it, false)
                        "PICK_UP" -> view?.setPickUpAddress(it, true)
                        "DROP_OFF" -> view?.setDropOffAddress(it, true)
                    }
                },
                    {
                        // Hides progress first so the dialog is not shown over the spinner.
                        view?.hideProgress()
                        view?.showUnableToProceedDialog()
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPlacesDetails")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("placeId", objLocation.placeID.toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("objLocation", objLocation.toString())
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getPlacesDetails $it")
                    })
            )
        }else{
            view?.hideProgress()
            // Direct path: the location already has a state and coordinates, so it goes straight
            // to the view. Example: with addressType PICK_UP and a non-blank DROP_OFF in the
            // bundle, hasDropOffAddress is true and setPickUpAddress receives false.
            when (type) {
                "SENDER" -> view?.setPickUpAddress(objLocation, false)
                "RECIPIENT" -> view?.setDropOffAddress(objLocation, false)
                "2ND_DROP_OFF" -> view?.setDropOff2ndAddress(objLocation, true)
                "2ND_RECIPIENT" -> view?.setDropOff2ndAddress(objLocation, false)
                "PICK_UP" -> view?.setPickUpAddress(objLocation, !hasDropOffAddress)
                "DROP_OFF" -> view?.setDropOffAddress(objLocation, true)
            }
        }
    }

    /**
     * Copies the location into an ObjAutoPredictionPlace and stores it through
     * addLocationToFavourite on a background subscription. It returns true at once, before the
     * store finishes, and also when interactor is null.
     */
    override fun addPlaceToFavourite(objLocation: ObjLocation): Boolean {
        val objAutoPredictionPlace = ObjAutoPredictionPlace()
        // Nullable text fields go through toString, so a null placeID, name, address, source or
        // state is stored as the text "null". Missing coordinates instead become "".
        objAutoPredictionPlace.placeId = objLocation.placeID.toString()
        objAutoPredictionPlace.placeName = objLocation.locationName.toString()
        objAutoPredictionPlace.placeAddress = objLocation.locationAddress.toString()
        objAutoPredictionPlace.placeLat = objLocation.latlng?.latitude?.toString() ?: ""
        objAutoPredictionPlace.placeLng = objLocation.latlng?.longitude?.toString() ?: ""
        objAutoPredictionPlace.placeSource = objLocation.locationSource.toString()
        objAutoPredictionPlace.placeState = objLocation.locationState.toString()

        // The place object is built even when interactor is null; in that case nothing is stored.
        val interactor = this.interactor ?: return true

        compositeDisposable.add(
            Observable.fromCallable { interactor.addLocationToFavourite(objAutoPredictionPlace) }
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe()
        )
        return true
    }

    /**
     * Deletes the favourite by placeID in the background and returns true right away, even when
     * interactor is null. The !! runs inside fromCallable, so a null placeID reaches this stream
     * as an error rather than throwing from this method.
     */
    override fun removePlaceFromFavourite(objLocation: ObjLocation): Boolean {
        val interactor = this.interactor ?: return true

        // Crash keys, recordException and the log line are written in onErrorReturn. The onError
        // handler below only logs again.
        compositeDisposable.add(
            Observable.fromCallable { interactor.deletLocationFromFavourite(objLocation.placeID!!) }
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG removePlaceFromFavourite")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("removePlaceFromFavourite $it")
                    null
                }
                .subscribe({}, { Timber.tag(TAG).e("removePlaceFromFavourite $it") })
        )
        return true
    }

    /**
     * Reads ADDRESS_TYPE, SERVICES_TYPE and the current coordinates from the bundle, then prepares
     * the panels. Next it loads favourites and builds the three search pipelines. Those
     * subscriptions are created only when interactor is non-null, and each call to setup adds a
     * new set to compositeDisposable.
     */
    override fun setup(bundle: Bundle) {
        // Starts a fresh list so favourites from an earlier setup are not appended twice when
        // getAllFavLocations delivers again.
        favLocations = ArrayList()

        val addressType = bundle.getString("ADDRESS_TYPE")
        val serviceType = bundle.getString("SERVICES_TYPE")

        // Bundle.getDouble returns 0.0 for a missing key, so absent extras give the coordinate
        // 0.0, 0.0.
        CURRENT_LATLNG = LatLng(bundle.getDouble("CURRENT_LAT"), bundle.getDouble("CURRENT_LNG"))

        // Service type D uses the SENDER, RECIPIENT and 2ND_RECIPIENT keys and shows exactly one
        // panel. Any other service type always fills the pickup field first and then branches on
        // PICK_UP, DROP_OFF or 2ND_DROP_OFF.
        if (serviceType == "D") {
            when (addressType) {
                "SENDER" -> {
                    val address = bundle.getString("SENDER", "")
                    view?.initPickUpAddress(address)
                    view?.showClearPickUpAddress()
                    onPickUpAddressFocus(address)

                    view?.hideDropOffAddressPanel()
                    view?.hide2ndDropOffAddressPanel()
                }
                "RECIPIENT" -> {
                    val address = bundle.getString("RECIPIENT", "")
                    view?.initDropOffAddress(address)
                    view?.onDropOffAddressFocus()
                    view?.scaleDropOffAddressToFocus()

                    view?.hidePickUpAddressPanel()
                    view?.hide2ndDropOffAddressPanel()
                }
                "2ND_RECIPIENT" -> {
                    val address = bundle.getString("2ND_RECIPIENT", "")
                    view?.initDropOff2ndAddress(address)
                    view?.on2ndDropOffAddressFocus()
                    view?.scale2ndDropOffAddressToFocus()

                    view?.hidePickUpAddressPanel()
                    view?.hideDropOffAddressPanel()
                    view?.show2ndDropOffAddressPanel()
                }

            }
        } else {
            val pickup = bundle.getString("PICK_UP", "")
            view?.initPickUpAddress(pickup)
            view?.showClearPickUpAddress()

            when (addressType) {
                "PICK_UP" -> {
                    onPickUpAddressFocus(pickup)

                    val dropoff = bundle.getString("DROP_OFF", "")
                    // isNotEmpty is implied by !isBlank, so only text with a non-whitespace
                    // character counts. Example: "  " leaves the drop-off field uninitialised and
                    // hasDropOffAddress false.
                    if (dropoff.isNotEmpty() && !dropoff.isBlank()) {
                        view?.initDropOffAddress(dropoff)
                        view?.showClearDropOffAddress()
                        hasDropOffAddress = true
                    }
                }

                "DROP_OFF" -> {
                    val dropoff = bundle.getString("DROP_OFF", "")
                    view?.initDropOffAddress(dropoff)
                    view?.onDropOffAddressFocus()
                    view?.scaleDropOffAddressToFocus()

                    if (dropoff.isNotEmpty() && !dropoff.isBlank()) {
                        view?.showClearDropOffAddress()
                    }
                }

                "2ND_DROP_OFF" -> {
                    val dropOff2nd = bundle.getString("2ND_DROP_OFF", "")

                    view?.hidePickUpAddressPanel()
                    view?.hideDropOffAddressPanel()
                    view?.show2ndDropOffAddressPanel()

                    view?.initDropOff2ndAddress(dropOff2nd)
                    view?.on2ndDropOffAddressFocus()
                    view?.scale2ndDropOffAddressToFocus()

                    if (dropOff2nd.isNotEmpty() && !dropOff2nd.isBlank())
                        view?.showClear2ndDropOffAddress()
                }
            }

            // The switch-rider button is offered only on the non-D service path.
            if (enableSwitchRider)
                view?.showSwitchRiderButton()
        }

        // Favourites are loaded once per setup. On arrival they are appended to favLocations and
        // shown at once, so the list is filled before any prediction results.
        interactor?.let { interactor ->
            compositeDisposable.add(
                interactor.getAllFavLocations()
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getAllFavLocations")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getAllFavLocations $it")
                        null
                    }
                    .subscribe({
                        // Appends to the list that setup reset at its start, keeping entries
                        // unique per setup call.
                        favLocations.addAll(it)

                        showFavourite()

                    }, {
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getAllFavLocations")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getAllFavLocations $it")
                    })
            )

            // Pickup pipeline. It waits for 1500 ms without new text and drops keywords shorter
            // than 3 characters, so typing "Ku" shows nothing from here. The 1 to 2 character case
            // is instead covered by onPickUpAddressAfterChanged showing favourites.
            compositeDisposable.add(pickUpAddressPublishSubject
                .debounce(1500, TimeUnit.MILLISECONDS)
                .filter { it.length >= 3 }
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .map {
                    // A missing connection only shows a message; the keyword still goes on to the
                    // request.
                    if (!hasInternetConnection) {
                        view?.showNoInternetConnection()
                    }
                    return@map it
                }
                .switchMap { keyword ->
                    view?.clearPlacesList()
                    view?.showLocationShimmer()

                    if (IS_DEBUG)
                        view?.showToastMessage("$TAG - Perform Pickup Auto Predictions", 0)

                    // switchMap drops the pending request for an older keyword when a newer one
                    // arrives, so only the latest keyword's predictions reach the list. The
                    // shimmer shown above is hidden later by combineResultsAndFavourites.
                    interactor.getPlacesAutoPredictions(
                        interactor.userRecId,
                        keyword,
                        CURRENT_LATLNG?.latitude.toString(),
                        CURRENT_LATLNG?.longitude.toString(),
                        PICKUP_TYPE,
                        "Google"
                    )
                    .retryWhen { observableError ->
                        observableError.flatMap {
                            // Each failed request is retried after 6 seconds with no retry limit.
                            // timeout then fails the request if nothing arrives within 30 seconds,
                            // retries included, and that error goes to the outer stream.
                            Observable.timer(6, TimeUnit.SECONDS)
                        }
                    }
                    .timeout(30, TimeUnit.SECONDS)
                    .map {
                        // Any responseStatus other than "1" turns into an empty list. That still
                        // clears the shimmer and shows the favourites-only merge.
                        if (it.responseStatus == "1")
                            it.results
                        else
                            ArrayList()
                    }
                }
                .onErrorReturn {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG pickUpAddressPublishSubject")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("pickUpAddressPublishSubject $it")
                    null
                }
                .retryWhen {
                    // After an error the whole pipeline resubscribes to the subject after 5
                    // seconds, so it keeps listening. Keywords pushed during that wait are not
                    // seen, because the subject does not replay.
                    it.flatMap { attempt ->
                        Observable.timer(5, TimeUnit.SECONDS)
                    }
                }
                .subscribe({
                    if (IS_DEBUG)
                        view?.showToastMessage("search page - perform pickUp auto predictions - line 199", 0)

                    // Predictions that reach here are merged with favourites and posted to the
                    // view after a delay.
                    combineResultsAndFavourites(it)
                }, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG pickUpAddressPublishSubject")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("pickUpAddressPublishSubject $it")
                }))

            // Drop-off pipeline. It matches the pickup one in debounce, length filter, retry and
            // timeout, and differs only in sending DROPOFF_TYPE.
            compositeDisposable.add(dropOffAddressPublishSubject
                .debounce(1500, TimeUnit.MILLISECONDS)
                .filter { it.length >= 3 }
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .map {
                    if (!hasInternetConnection) {
                        view?.showNoInternetConnection()
                    }
                    return@map it
                }
                .switchMap { keyword ->
                    view?.clearPlacesList()
                    view?.showLocationShimmer()

                    if (IS_DEBUG)
                        view?.showToastMessage("$TAG - Perform Dropoff Auto Predictions", 0)

                    interactor.getPlacesAutoPredictions(
                        interactor.userRecId,
                        keyword,
                        CURRENT_LATLNG?.latitude.toString(),
                        CURRENT_LATLNG?.longitude.toString(),
                        DROPOFF_TYPE,
                        "Google"
                    )
                        .retryWhen { observableError ->
                            observableError.flatMap {
                                Observable.timer(6, TimeUnit.SECONDS)
                            }
                        }
                    .timeout(30, TimeUnit.SECONDS)
                    .map {
                        if (it.responseStatus == "1")
                            it.results
                        else
                            ArrayList()
                    }
                }
                .onErrorReturn {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG dropOffAddressPublishSubject")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("dropOffAddressPublishSubject $it")
                    null
                }
                .retryWhen {
                    it.flatMap { attempt ->
                        Observable.timer(5, TimeUnit.SECONDS)
                    }
                }
                .subscribe({
                    if (IS_DEBUG)
                        view?.showToastMessage("search page - perform dropOff auto predictions - line 236", 0)

                    combineResultsAndFavourites(it)
                }, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG dropOffAddressPublishSubject")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("dropOffAddressPublishSubject $it")
                }))

            // Second drop-off pipeline. It is identical apart from sending DROPOFF_2ND_TYPE and
            // its own log labels.
            compositeDisposable.add(dropOff2ndAddressPublishSubject
                .debounce(1500, TimeUnit.MILLISECONDS)
                .filter { it.length >= 3 }
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .map {
                    if (!hasInternetConnection) {
                        view?.showNoInternetConnection()
                    }
                    return@map it
                }
                .switchMap { keyword ->
                    view?.clearPlacesList()
                    view?.showLocationShimmer()

                    if (IS_DEBUG)
                        view?.showToastMessage("$TAG - Perform Dropoff 2nd Auto Predictions", 0)

                    interactor.getPlacesAutoPredictions(
                        interactor.userRecId,
                        keyword,
                        CURRENT_LATLNG?.latitude.toString(),
                        CURRENT_LATLNG?.longitude.toString(),
                        DROPOFF_2ND_TYPE,
                        "Google"
                    )
                        .retryWhen { observableError ->
                            observableError.flatMap {
                                Observable.timer(6, TimeUnit.SECONDS)
                            }
                        }
                        .timeout(30, TimeUnit.SECONDS)
                        .map {
                            if (it.responseStatus == "1")
                                it.results
                            else
                                ArrayList()
                        }
                }
                .onErrorReturn {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG dropOff2ndAddressPublishSubject")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("dropOff2ndAddressPublishSubject $it")
                    null
                }
                .retryWhen {
                    it.flatMap { attempt ->
                        Observable.timer(5, TimeUnit.SECONDS)
                    }
                }
                .subscribe({
                    if (IS_DEBUG)
                        view?.showToastMessage("search page - perform dropOff2nd auto predictions - line 236", 0)

                    combineResultsAndFavourites(it)
                }, {
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG dropOff2ndAddressPublishSubject")
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.tag(TAG).e("dropOff2ndAddressPublishSubject $it")
                }))
        }
    }


    /**
     * Replaces the list shown in the view with the favourites alone, without prediction results.
     */
    override fun showFavourite() {
        view?.updatePlacesList(favLocations)
    }

    /**
     * The three clear methods share this shape: the view resets the field, then the places list is
     * emptied. favLocations is not reset.
     */
    override fun clear2ndDropOffAddress() {
        view?.reset2ndDropOffAddress()
        clearSearchAdapter()
    }

    override fun clearDropOffAddress() {
        view?.resetDropOffAddress()
        clearSearchAdapter()
    }

    override fun clearPickUpAddress() {
        view?.resetPickUpAddress()
        clearSearchAdapter()
    }

    override fun clearSearchAdapter() {
        view?.clearPlacesList()
    }

    override fun on2ndDropOffAddressAfterChanged(dropOff2ndAddress: String) {
        // Texts of 1 or 2 characters are below the pipeline's 3-character filter, so favourites
        // fill the list instead. An empty field and longer text leave it as is.
        if (dropOff2ndAddress.length in 1..2)
            showFavourite()
    }

    override fun on2ndDropOffAddressBlur() {
        view?.scale2ndDropOffAddressToHint()
    }

    override fun on2ndDropOffAddressFocus(dropOff2ndAddress: String) {
        // Resetting previousQuery lets the current text be searched again after focus moves
        // between fields, since all three fields share it.
        previousQuery = ""
        view?.scale2ndDropOffAddressToFocus()
        view?.on2ndDropOffAddressFocus()

        if (dropOff2ndAddress.isNotEmpty())
            view?.showClear2ndDropOffAddress()

    }

    /**
     * Toggles the field's clear button and hint scaling by emptiness, then forwards the text to
     * the search subject. The same logic appears in the pickup and drop-off handlers.
     */
    override fun on2ndDropOffAddressTextChanged(dropOff2ndAddress: String) {
        if (dropOff2ndAddress.isEmpty()) {
            is2ndDropOffClear = true
            view?.scale2ndDropOffAddressToHint()
            view?.hideClear2ndDropOffAddress()
        } else if (dropOff2ndAddress.isNotEmpty()) {
            if (is2ndDropOffClear) {
                is2ndDropOffClear = false
                view?.scale2ndDropOffAddressToFocus()
            }

            view?.showClear2ndDropOffAddress()
        }

        // Text that matches previousQuery after trimming is not resent. Example: after "Mall" was
        // sent, "Mall " is skipped, but "Malls" is pushed and becomes previousQuery. Empty text is
        // never pushed.
        if (previousQuery.trim() != dropOff2ndAddress.trim() && dropOff2ndAddress != "") {
            previousQuery = dropOff2ndAddress
            dropOff2ndAddressPublishSubject.onNext(dropOff2ndAddress)
        }
    }

    /**
     * Same 1 to 2 character rule as the other after-changed handlers: favourites fill the list
     * until the search filter lets a keyword through.
     */
    override fun onDropOffAddressAfterChanged(dropOffAddress: String) {
        if (dropOffAddress.length in 1..2)
            showFavourite()
    }

    override fun onDropOffAddressBlur() {
        view?.scaleDropOffAddressToHint()
    }

    /**
     * Clears the shared previousQuery before styling the field, so the next text change is sent
     * even if it is unchanged.
     */
    override fun onDropOffAddressFocus(dropOffAddress: String) {
        previousQuery = ""
        view?.scaleDropOffAddressToFocus()
        view?.onDropOffAddressFocus()

        if (dropOffAddress.isNotEmpty())
            view?.showClearDropOffAddress()

    }

    override fun onDropOffAddressTextChanged(dropOffAddress: String) {
        if (dropOffAddress.isEmpty()) {
            isDropOffClear = true
            view?.scaleDropOffAddressToHint()
            view?.hideClearDropOffAddress()
        } else if (dropOffAddress.isNotEmpty()) {
            if (isDropOffClear) {
                isDropOffClear = false
                view?.scaleDropOffAddressToFocus()
            }

            view?.showClearDropOffAddress()
        }

        if (previousQuery.trim() != dropOffAddress.trim() && dropOffAddress != "") {
            previousQuery = dropOffAddress
            dropOffAddressPublishSubject.onNext(dropOffAddress)
        }
    }

    /**
     * Shows favourites for 1 or 2 character pickup text, which the pickup pipeline's filter would
     * drop.
     */
    override fun onPickUpAddressAfterChanged(pickupAddress: String) {
        if (pickupAddress.length in 1..2)
            showFavourite()
    }

    override fun onPickUpAddressBlur() {
        view?.scalePickUpAddressToHint()
    }

    /**
     * Also called from setup for the initial pickup text. There it sets previousQuery to "" before
     * any typing.
     */
    override fun onPickUpAddressFocus(pickupAddress: String) {
        previousQuery = ""
        view?.scalePickUpAddressToFocus()
        view?.onPickUpAddressFocus()

        if (pickupAddress.isNotEmpty())
        view?.showClearPickUpAddress()
    }

    /**
     * Moves focus to the drop-off field through the view only. previousQuery is not reset here,
     * since onDropOffAddressFocus in this class is not called.
     */
    override fun onPickUpAddressNextPress() {
        view?.onDropOffAddressFocus()
    }

    /**
     * The pickup version of the text-changed logic: flag and scale handling by emptiness, then a
     * deduplicated push to the pickup subject.
     */
    override fun onPickUpAddressTextChanged(pickupAddress: String) {
        if (pickupAddress.isEmpty()) {
            isPickUpClear = true
            view?.scalePickUpAddressToHint()
            view?.hideClearPickUpAddress()
        } else if (pickupAddress.isNotEmpty()) {
            if (isPickUpClear) {
                isPickUpClear = false
                view?.scalePickUpAddressToFocus()
            }

            view?.showClearPickUpAddress()
        }

        // Shares previousQuery with the drop-off fields. The same text typed into a different
        // field right after is therefore not sent unless a focus handler has reset it.
        if (previousQuery.trim() != pickupAddress.trim() && pickupAddress != "") {
            previousQuery = pickupAddress
            pickUpAddressPublishSubject.onNext(pickupAddress)
        }
    }

    /**
     * Turns predictions into ObjLocation items and marks those whose placeID matches a favourite.
     * Favourites go to the front and the rest keep their order. The list reaches the view one
     * second later through the main looper.
     */
    private fun combineResultsAndFavourites(results: ArrayList<ObjAutoPredictionPlace>) {
        val arrayList: ArrayList<ObjLocation> = ArrayList()

        for (i in results) {
            val obj = ObjLocation()
            obj.locationName = i.placeName
            obj.locationAddress = i.placeAddress
            obj.placeID = i.placeId
            obj.locationSource = i.placeSource
            obj.isFavourite = false

            if (i.placeSource == "HERE") {
                obj.latlng = LatLng(i.placeLat!!.toDouble(), i.placeLng!!.toDouble())
                obj.locationState = i.placeState
            }

            // The first favourite with an equal placeID is the match. A null placeId matches a
            // favourite whose placeID is also null.
            val fav = favLocations.firstOrNull { e -> e.placeID == i.placeId }

            if (fav != null) {
                obj.isFavourite = true

                val lat = fav.latlng?.latitude
                val lng = fav.latlng?.longitude

                // A favourite's stored coordinates override those from the prediction only when
                // both values are present.
                if (lat != null && lng != null)
                    obj.latlng = LatLng(lat, lng)
            }

            // favourites are listed first
            if (obj.isFavourite)
                // Inserting at index 0 reverses the order of favourites among themselves. Example:
                // results A (favourite), B, C (favourite) produce C, A, B.
                arrayList.add(0, obj)
            else
                arrayList.add(obj)
        }

        // Each call posts its own delayed update and does not cancel an earlier one. The last post
        // to run decides what the view shows after the 1000 ms delay.
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.postDelayed({
            view?.hideLocationShimmer()
            view?.updatePlacesList(arrayList)
        }, 1000)
    }
}
