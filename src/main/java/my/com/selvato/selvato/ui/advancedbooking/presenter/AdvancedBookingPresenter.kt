/*
 * Presenter for the advanced-booking screen: it copies booking details out of a Bundle into its
 * fields, pushes them to the attached view, then starts the base presenter's advanced-booking
 * alarm service with the pickup coordinates. The fields keep only the last bundle read, since each
 * call overwrites all twelve. The injected scheduler provider, disposable and internet settings
 * are only passed on to BasePresenter.
 */
package my.com.selvato.selvato.ui.advancedbooking.presenter

import android.os.Bundle
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingMVPInteractor
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingMVPView
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.utils.SchedulerProvider

class AdvancedBookingPresenter<V : AdvancedBookingMVPView, I : AdvancedBookingMVPInteractor>
    @Inject constructor(interactor: I,
                        schedulerProvider: SchedulerProvider,
                        disposable: CompositeDisposable,
                        settings: InternetObservingSettings) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings),
        AdvancedBookingMVPPresenter<V, I> {

    companion object {
        val TAG: String = AdvancedBookingPresenter::class.java.simpleName
    }

    private var isAirport = false
    private var messageToDriver = ""
    private var tipsToDriver = ""
    private var selectedTaxiProductType = ""
    private var bookingDate = ""
    private var bookingTime = ""
    private var pickupAddress = ""
    private var dropoffAddress = ""
    private var dropoff2ndAddress = ""
    /**
     * Pickup coordinates are kept as text and stay "0.0" until a bundle supplies them.
     */
    private var currentPassengerLat = "0.0"
    private var currentPassengerLng = "0.0"
    private var currentPassengerState = ""

    /**
     * A missing key falls back to the default given here, so an absent optional field becomes an
     * empty string and is then not shown. A coordinate that fails to parse as a double, such as
     * "abc", is sent as 0.0. The alarm service starts even with no view attached, because only the
     * view calls are guarded with ?.
     */
    override fun onSetupAdvancedBookingDetails(bundle: Bundle) {
        messageToDriver = bundle.getString("MESSAGE_TO_DRIVER","")
        tipsToDriver = bundle.getString("TIPS_TO_DRIVER", "")
        selectedTaxiProductType = bundle.getString("TAXI_PRODUCT_TYPE", "")
        bookingDate = bundle.getString("BOOKING_DATE", "")
        bookingTime = bundle.getString("BOOKING_TIME", "")
        isAirport = bundle.getBoolean("IS_AIRPORT", false)
        pickupAddress = bundle.getString("PICKUP_ADDRESS","")
        dropoffAddress = bundle.getString("DROPOFF_ADDRESS","")
        dropoff2ndAddress = bundle.getString("DROPOFF_2ND_ADDRESS","")
        currentPassengerLat = bundle.getString("ARG_ORDER_PICKUP_LAT","0.0")
        currentPassengerLng = bundle.getString("ARG_ORDER_PICKUP_LNG", "0.0")
        currentPassengerState = bundle.getString("ARG_ORDER_PICKUP_STATE", "")

        // Addresses and product type are sent even when empty; the optional fields below reach the
        // view only when non-empty, or true for the airport flag.
        view?.setupPickupAddress(pickupAddress)
        view?.setupDropoffAddress(dropoffAddress)
        view?.setupDropoff2ndAddress(dropoff2ndAddress)
        view?.setupTaxiProductType(selectedTaxiProductType)
        if(messageToDriver.isNotEmpty()) {
            view?.setupMessageToDriver(messageToDriver)
        }
        if(tipsToDriver.isNotEmpty()) {
            view?.setupTips(tipsToDriver)
        }
        if(bookingDate.isNotEmpty()) {
            view?.setupBookingDate(bookingDate)
        }
        if(bookingTime.isNotEmpty()) {
            view?.setupBookingTime(bookingTime)
        }
        if(isAirport) {
            view?.setupAirportBooking()
        }
        // Watches the booked order from its pick-up until a driver is on the way.
        onRunAdvancedBookingAlarmService(currentPassengerLat.toDoubleOrNull() ?: 0.0, currentPassengerLng.toDoubleOrNull() ?: 0.0, currentPassengerState)
    }
}
