/*
 * Keeps the state of a taxi booking being built: pickup and drop-off points, the chosen taxi type,
 * advance-booking and driver options, promo details and the fare choice. Work that touches stored
 * data goes through the interactor on a background scheduler, and results come back on the main
 * thread through the scheduler provider. Each subscription is added to the shared composite
 * disposable. Changing the payment method saves it as recent, then updates the view and, if a taxi
 * type is already chosen, runs showTripFare for it again.
 */
package my.com.selvato.selvato.ui.transport.presenter

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjDistanceFareContainer
import my.com.selvato.selvato.model.ObjFavLocation
import my.com.selvato.selvato.model.ObjGeocoding
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.model.ObjTripFare
import my.com.selvato.selvato.network.getnearestcar.response.NearestCar
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor>
@Inject constructor(interactor: I, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) :
        BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable), TransportMVPPresenter<V, I> {

    private var nearestTaxiTimer: Disposable? = null
    private var calculateFareTimer: Disposable? = null

    private var pickupLocation: ObjLocation? = null
    private var dropoffLocation: ObjLocation? = null
    private var dropoff2ndLocation: ObjLocation? = null
    private var previousPickupLocation: ObjLocation? = null
    private var selectedTaxiType: ObjTaxiType? = null

    private var advancedBookingDate: String = ""
    private var advancedBookingTime: String = ""

    private var messageToDriver: String = ""
    private var tipsToDriver: String = ""
    private var isAdvancedBooking: Boolean = false

    private var availableTaxiTypes = ArrayList<ObjTaxiType>()
    private var isExclusivePaymentMethodSelected: Boolean = false
    private var selectedFare2: String = ""
    
    private var promoCode: String = ""
    private var promoCodeRecId: String = ""
    private var promoCodeDiscount: Double = 0.0
    private var promoCodeAvailableTypes = ArrayList<String>()

    private var selectedTripOptions: Int = 0

    /**
     * Only when the interactor's "PICKUP" routing flag is true do the place name and address come
     * from the geocode. Otherwise both are blank, and only the static map image string and the
     * coordinates are kept. A null interactor also takes the blank branch, because null == true is
     * false.
     */
    private fun extractDataFromGeocode(response: ObjGeocoding, latLng: LatLng?): ObjLocation {
        return if (interactor?.getRouting("PICKUP") == true) {
            ObjLocation(CommonUtil.getPlaceName(response), response.address, appContext.getString(R.string.maps_static_image), latLng)
        } else {
            ObjLocation("", "", appContext.getString(R.string.maps_static_image), latLng)
        }
    }

    /**
     * Each total and its discount field start from the same rate, so a new fare type carries no
     * discount until something lowers the discount value. Duration, distance and the isBToC flag
     * come from the caller, not from the trip fare. A missing distanceBaseAndStep falls back to
     * "KM1,KM2".
     */
    private fun convertTripFareToFareType(objTripFare: ObjTripFare, totalDuration: String, totalDistance: String, isBToC: String): ObjTaxiFareType {
        return ObjTaxiFareType(
                totalFare = objTripFare.finalRate,
                totalFareDiscount = objTripFare.finalRate,
                totalFare2 = objTripFare.secondRate,
                totalFareDiscount2 = objTripFare.secondRate,
                fixTariff = objTripFare.tariff,
                secondTariff = objTripFare.secondTariff,
                totalDistance = totalDistance,
                distanceBaseAndStep = objTripFare.distanceBaseAndStep ?: "KM1,KM2",
                perKM = objTripFare.perKM,
                perMin = objTripFare.perMin,
                surgePrice = objTripFare.surgePrice,
                totalDuration = totalDuration,
                isAirportPickupFee = objTripFare.isAirportPickupFee,
                isAirportDropFee = objTripFare.isAirportDropFee,
                airportArea = objTripFare.airportArea,
                isBToC = isBToC,
                typesCode = objTripFare.typesCode,
                taxiTypeRecId = objTripFare.taxiRecId,
                isFixFare = objTripFare.isFixFare,
                version = objTripFare.version
        )
    }

    override fun updatePaymentMethod(selectedPaymentMethod: ObjPaymentMethod, exclusivePaymentMethod: String?) {
        // Nothing happens, not even a view update, when the interactor is null.
        interactor?.let {
            compositeDisposable.add(Observable.fromCallable<Unit> {
                it.addRecentSelectedPayment(CommonUtil.getPaymentMethodObject(selectedPaymentMethod, it.getUserRecId()))
            }
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " addRecentSelectedPayment")
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("addRecentSelectedPayment " + error)
                        Unit
                    }
                    .subscribe({ _ ->
                        view?.updateExclusivePaymentStatus(exclusivePaymentMethod?.uppercase() == selectedPaymentMethod.type.uppercase())
                        view?.updateSelectedPaymentMethod(selectedPaymentMethod)
                        // The fare is shown again only once a taxi type has been picked. Before
                        // that, only the payment display changes.
                        selectedTaxiType?.let { taxiType -> showTripFare(taxiType) }
                    }, { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " addRecentSelectedPayment")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("addRecentSelectedPayment " + e)
                    }))
        }
    }
}
