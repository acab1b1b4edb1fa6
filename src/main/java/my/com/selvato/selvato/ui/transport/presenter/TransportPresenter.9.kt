package my.com.selvato.selvato.ui.transport.presenter

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.model.RxBus
import my.com.selvato.selvato.model.RxEvent
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.AdvancedBookingType
import my.com.selvato.selvato.utils.SchedulerProvider

class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor>
internal constructor(interactor: I,
                     schedulerProvider: SchedulerProvider,
                     compositeDisposable : CompositeDisposable)
    : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable), TransportMVPPresenter<V, I> {

    private var mPassengerLocation : LatLng? = null
    private var pickupLocation : ObjLocation? = null
    private var dropoffLocation : ObjLocation? = null

    private var isAdvancedBooking: Boolean = false
    private var selectedTaxiType : ObjTaxiType? = null
    private var promoCodeRecId: String = ""

    private var nearestTaxiTimer: Disposable? = null

    override fun getNearestCar() {
        // Any earlier polling stream is disposed first, so repeated calls never leave two timers
        // fetching drivers at once.
        nearestTaxiTimer?.dispose()

        view?.showDurationLoading()

        if (IS_DEBUG) view?.showToastMessage("${TAG} - Perform Get Driver By Taxi Type", 0)

        val presenter = this
        // Polls on a 60-second interval with a zero initial delay, so the first lookup fires
        // immediately and then repeats every minute until disposed.
        nearestTaxiTimer = Observable.interval(0, 60, TimeUnit.SECONDS)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap { nearestCarTick(presenter, it) }
                .concatMap { nearestCarDrivers(it) }
                .retryWhen { nearestCarRetry -> retryNearestCar(nearestCarRetry) }
                .concatMap { driverResponse -> nearestCarAssign(presenter, driverResponse) }
                .subscribe({
                    onNearestCarLoaded(presenter, it)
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
        view?.startPickupShimmering()
        view?.showTaxiLoading()

        if (hasInternetConnection) {
            // Without a resolved pickup the loading state stays on until the address lookup below
            // completes.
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
                // Passes whether a drop-off exists, so the change is handled with or without a
                // destination.
                this.locationHasChanged(this.dropoffLocation != null)

                animateMapCamera(true)
            }

            // Stored whether or not a pickup exists, so the passenger position is kept current on
            // each call.
            this.mPassengerLocation = latLng
            // Reverse lookup runs only for the first pickup; an existing pickup is never
            // overwritten here.
            if (this.pickupLocation == null) this.setPickupAddress(latLng, false)
            view?.animateGoogleLogo(this.dropoffLocation != null)
        } else {
            // no connection yet: try again after 5 seconds
            val presenter = this
            // Retries on the main looper, so the view calls in the retry run on the UI thread.
            Handler(Looper.getMainLooper()).postDelayed({
                retryInitialisePickUp(presenter, latLng)
            }, 5000L)
        }
    }

    override fun onAdvancedBookingClick() {
        if (this.selectedTaxiType != null) {
            // A taxi type allows advance booking when its type is either NORMAL_AND_ADVANCED or
            // ONLY_ADVANCED.
            val advBooking = this.selectedTaxiType!!.advanceBookingType == AdvancedBookingType.NORMAL_AND_ADVANCED ||
                    this.selectedTaxiType!!.advanceBookingType == AdvancedBookingType.ONLY_ADVANCED

            // Advance booking is only offered when no promo code is applied; an empty
            // promoCodeRecId means none is set.
            if (advBooking && this.promoCodeRecId == "") {
                // Acts as a toggle: when advance booking is already on, the click clears it
                // instead of opening the date dialog.
                if (this.isAdvancedBooking) this.resetAdvanceBooking()
                else view?.openSelectDateDialog()
            } else {
                // A fixed-fare type without advance booking gets its own message; every other
                // refusal, including an applied promo code, shows the promo-code message.
                if(this.selectedTaxiType!!.isFixFare && !advBooking) {
                    view?.showAlertFixFareAdvanceBookingMessage(this.selectedTaxiType!!.taxiProductType ?:"")
                }
                else {
                    view?.showAlertPromoCodeNotAvailableAdvanceBookingMessage()
                }
            }
        }
    }

    /**
     * loads passenger information and recent payment method,
     * and listens for location, lat/lng and add order events
     */
    override fun onAttach(view: V?) {
        super.onAttach(view)

        interactor?.let {
            // Passenger info is looked up by the stored user id; this only runs when an interactor
            // is attached.
            compositeDisposable.add(it.getPassengerInfoFromDB(it.getUserRecId())
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({
                        onPassengerLoaded(this, it)
                    }, {
                        onPassengerFailure(it)
                    }))
        }

        compositeDisposable.add(RxBus.listen(RxEvent.EventLocationUpdated::class.java)
                .flatMap { locationUpdate -> locationUpdates(locationUpdate) }
                .onErrorReturn { locationUpdate -> onLocationUpdateError(locationUpdate) }
                .subscribe({
                    onLocationUpdated(this, it)
                }) {
                    onLocationFailure(it)
                })

        compositeDisposable.add(RxBus.listen(RxEvent.EventLatLngUpdated::class.java)
                .flatMap { latLng -> latLngUpdates(latLng) }
                .onErrorReturn { latLng -> onLatLngError(latLng) }
                .subscribe({
                    onLatLngUpdated(this, it)
                }) {
                    onLatLngFailure(it)
                })

        compositeDisposable.add(RxBus.listen(RxEvent.EventAddOrder::class.java)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { onAddOrderError(it) }
                .subscribe({
                    onAddOrder(this, it)
                }, {
                    onAddOrderFailure(it)
                }))

        interactor?.let {
            compositeDisposable.add(it.loadRecentSelectedPayment()
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({
                        onPaymentLoaded(this, it)
                    }, {
                        onPaymentFailure(this, it)
                    }))
        }
    }

    companion object {
        val TAG : String = TransportPresenter::class.java.simpleName
    }

}
