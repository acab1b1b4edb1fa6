/*
 * Presenter for the transport screen that, once a view attaches, starts several RxJava streams and
 * adds each to the CompositeDisposable passed to BasePresenter. Passenger info and the recent
 * payment method are each fetched once through the interactor and delivered via
 * ioToMainSingleScheduler. RxBus listeners pass location, lat/lng and add-order events on to
 * handler functions. The private fields below hold nullable booking state.
 */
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

    /**
     * Nullable booking fields start as null, so any code reading them has to handle the case where
     * nothing has been set yet.
     */
    private var mPassengerLocation : LatLng? = null
    private var pickupLocation : ObjLocation? = null
    private var dropoffLocation : ObjLocation? = null

    private var isAdvancedBooking: Boolean = false
    private var selectedTaxiType : ObjTaxiType? = null
    private var promoCodeRecId: String = ""

    /**
     * Kept as a single Disposable outside compositeDisposable, so it can be disposed on its own.
     */
    private var nearestTaxiTimer: Disposable? = null

    /**
     * loads passenger information and recent payment method,
     * and listens for location, lat/lng and add order events
     */
    override fun onAttach(view: V?) {
        super.onAttach(view)

        // If interactor is null, the passenger lookup is skipped with no error.
        interactor?.let {
            compositeDisposable.add(it.getPassengerInfoFromDB(it.getUserRecId())
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({
                        onPassengerLoaded(this, it)
                    }, {
                        onPassengerFailure(it)
                    }))
        }

        // Each event is mapped through locationUpdates. If the stream errors, onErrorReturn turns
        // the error into one last item from onLocationUpdateError and then completes, so later
        // location events are no longer received.
        compositeDisposable.add(RxBus.listen(RxEvent.EventLocationUpdated::class.java)
                .flatMap { locationUpdate -> locationUpdates(locationUpdate) }
                .onErrorReturn { locationUpdate -> onLocationUpdateError(locationUpdate) }
                .subscribe({
                    onLocationUpdated(this, it)
                }) {
                    onLocationFailure(it)
                })

        // Follows the same flatMap and onErrorReturn pattern as the location stream, so an error
        // also ends this subscription after a final fallback item.
        compositeDisposable.add(RxBus.listen(RxEvent.EventLatLngUpdated::class.java)
                .flatMap { latLng -> latLngUpdates(latLng) }
                .onErrorReturn { latLng -> onLatLngError(latLng) }
                .subscribe({
                    onLatLngUpdated(this, it)
                }) {
                    onLatLngFailure(it)
                })

        // Unlike the two streams above, this one applies ioToMainObservableScheduler before error
        // handling, so onAddOrder receives events on that scheduler's observing side.
        compositeDisposable.add(RxBus.listen(RxEvent.EventAddOrder::class.java)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { onAddOrderError(it) }
                .subscribe({
                    onAddOrder(this, it)
                }, {
                    onAddOrderFailure(it)
                }))

        // Also skipped when interactor is null. Unlike onPassengerFailure, the error callback here
        // receives the presenter as well.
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

}
