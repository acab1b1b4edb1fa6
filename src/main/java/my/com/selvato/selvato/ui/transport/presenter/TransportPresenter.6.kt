package my.com.selvato.selvato.ui.transport.presenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.Disposable
import java.util.Locale
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.network.maketransportbooking.MakeTransportBookingResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.TripCategoryType

/**
 * Presenter for the transport booking screen. It holds the trip being built: locations, taxi type,
 * fares, payment and extras. On a booking response it hands these to the next page as a Bundle.
 */
class TransportPresenter<V: TransportMVPView, I: TransportMVPInteractor>: BasePresenter<V, I>(), TransportMVPPresenter<V, I> {

    private lateinit var mPassenger: Passenger

    private var pickupLocation: ObjLocation?= null
    private var dropoffLocation: ObjLocation?= null
    private var dropoff2ndLocation: ObjLocation?= null
    private var selectedTaxiType: ObjTaxiType?= null
    private var mPassengerLocation: LatLng?= null

    private var totalETA = ""
    private var totalDistance = ""
    private var totalDistance2 = ""

    private var calculateFareTimer: Disposable?= null
    private var nearestTaxiTimer: Disposable?= null

    private var selectedPaymentMethod = ObjPaymentMethod()
    private var advancedBookingDate: String = ""
    private var advancedBookingTime: String = ""
    private var messageToDriver: String = ""
    private var tipsToDriver: String = ""
    private var tripCategory: String = ""
    private var selectedFlatRateRECID: String = ""
    private var selectedFare: String = ""
    private var selectedFare2: String = ""
    private var selectedTotalFare: String = ""
    private var selectedTotalFare2: String = ""
    private var promoCodeRecId: String = ""
    private var selectedCurrency: String = "MYR"
    private var switchRiderName: String = ""
    private var switchRiderContact: String = ""
    private var promoCodeDiscount = 0.0

    private var isAirport = false
    private var isAdvancedBooking = false
    private var isSwitchRider = false

    /**
     * Handles the booking result, where responseStatus "1" means success. On success, an advanced
     * booking opens the advanced-booking page; otherwise it opens the waiting-driver page with
     * every order field. On failure it shows a dialog, about points when they apply.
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

        // The nearest-taxi and fare polls are stopped once a booking succeeds, so they no longer
        // update the screen being left.
        nearestTaxiTimer?.dispose()
        calculateFareTimer?.dispose()

        if(isAdvancedBooking) {

            val mBundle = Bundle()
            mBundle.putString("MESSAGE_TO_DRIVER", messageToDriver)
            mBundle.putString("TIPS_TO_DRIVER", tipsToDriver)
            mBundle.putString("TAXI_PRODUCT_TYPE", selectedTaxiType?.taxiProductType)
            mBundle.putString("BOOKING_DATE", advancedBookingDate)
            mBundle.putString("BOOKING_TIME", advancedBookingTime)
            mBundle.putBoolean("IS_AIRPORT", isAirport)
            // The !! operators throw if pickup or drop-off, or their name or address, is null. An
            // advanced booking therefore needs both locations fully filled.
            mBundle.putString("PICKUP_ADDRESS", CommonUtil.getFormattedAddress(pickupLocation!!.locationName!!, pickupLocation!!.locationAddress!!))
            mBundle.putString("DROPOFF_ADDRESS", CommonUtil.getFormattedAddress(dropoffLocation!!.locationName!!, dropoffLocation!!.locationAddress!!))

            // When the location or its LatLng is null, toString() on the null result stores the
            // text "null", not an empty value.
            mBundle.putString("ARG_ORDER_PICKUP_LAT", pickupLocation?.getlatlng()?.latitude.toString())
            mBundle.putString("ARG_ORDER_PICKUP_LNG", pickupLocation?.getlatlng()?.longitude.toString())
            mBundle.putString("ARG_ORDER_PICKUP_STATE", pickupLocation?.locationState)

            dropoff2ndLocation?.let {
                mBundle.putString("DROPOFF_2ND_ADDRESS", CommonUtil.getFormattedAddress(it.locationName!!, it.locationAddress!!))
            }

            // The bundle is fully built before the reset, so it keeps the booking values; moving
            // this call above the puts would send cleared data.
            onResetAllData()
            getView()?.openAdvancedBookingFragment(mBundle)
        }
        else {

            val mBundle = Bundle()
            mBundle.putString("ARG_ORDER_SERVICE", "T")
            mBundle.putString("ARG_ORDER_ID", response.orderRecId)
            mBundle.putString("ARG_ORDER_PICKUP_ADDRESS", pickupLocation?.locationAddress)
            mBundle.putString("ARG_ORDER_DROPOFF_ADDRESS", dropoffLocation?.locationAddress)
            dropoff2ndLocation?.let {
                mBundle.putString("ARG_ORDER_2ND_DROPOFF_ADDRESS", it.locationAddress)
            }
            // A booking that has just been placed starts at the first try.
            mBundle.putInt("ARG_ORDER_NUMBER_OF_TRY", 1)
            mBundle.putString("ARG_ORDER_PICKUP_LAT", pickupLocation?.getlatlng()?.latitude.toString())
            mBundle.putString("ARG_ORDER_PICKUP_LNG", pickupLocation?.getlatlng()?.longitude.toString())
            mBundle.putString("ARG_ORDER_PICKUP_STATE", pickupLocation?.locationState)
            mBundle.putString("ARG_ORDER_PRIVILEGECARD_ID", privilegeCardRecId)
            mBundle.putString("ARG_ORDER_CUSTOMER_NAME", mPassenger.name)
            mBundle.putString("ARG_ORDER_CUSTOMER_MOBILE_NO", mPassenger.phoneNo)
            mBundle.putString("ARG_ORDER_ADDRESS_FROM", addressFrom)
            // With a second drop-off, the trip's final destination is the second stop, so the TO
            // fields carry the 2nd address and coordinates. The first drop-off moves into the MID
            // fields below.
            mBundle.putString("ARG_ORDER_ADDRESS_TO", if(dropoff2ndLocation != null) addressTo2nd else addressTo)
            mBundle.putString("ARG_ORDER_ADDRESS_FROM_CITY", pickupLocation?.locationAddress ?: "")
            // When the pickup has no state, "Selangor" is sent as the default.
            mBundle.putString("ARG_ORDER_ADDRESS_FROM_STATE", pickupLocation?.locationState ?: "Selangor")
            mBundle.putString("ARG_ORDER_ADDRESS_FROM_LAT", pickupLocation?.getlatlng()?.latitude.toString())
            mBundle.putString("ARG_ORDER_ADDRESS_FROM_LNG", pickupLocation?.getlatlng()?.longitude.toString())
            mBundle.putString("ARG_ORDER_ADDRESS_TO_LAT", if(dropoff2ndLocation != null) addressTo2ndLat else addressToLat)
            mBundle.putString("ARG_ORDER_ADDRESS_TO_LNG", if(dropoff2ndLocation != null) addressTo2ndLng else addressToLng)
            // The same applies here: a missing passenger location yields the string "null" for
            // both coordinates.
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
            // The payment type is uppercased with Locale.ROOT for the same locale-independent
            // result.
            mBundle.putString("ARG_ORDER_PAYMENT_TYPE", selectedPaymentMethod.type.toUpperCase(Locale.ROOT))
            mBundle.putString("ARG_ORDER_ADDRESS_FROM_NAME", pickupLocation?.locationName ?: "")
            // This is the final stop's name, with the same choice as ARG_ORDER_ADDRESS_TO. The !!
            // throws if that location has no name.
            mBundle.putString("ARG_ORDER_ADDRESS_TO_NAME", (if(dropoff2ndLocation != null) dropoff2ndLocation?.locationName else dropoffLocation?.locationName)!!)
            // The MID fields are empty strings unless a second drop-off exists; they hold the
            // first drop-off as the intermediate stop.
            mBundle.putString("ARG_ORDER_ADDRESS_MID", if(dropoff2ndLocation != null) addressTo else "")
            mBundle.putString("ARG_ORDER_ADDRESS_MID_NAME", if(dropoff2ndLocation != null) (dropoffLocation?.locationName)!! else "")
            mBundle.putString("ARG_ORDER_ADDRESS_MID_LAT", if(dropoff2ndLocation != null) addressToLat else "")
            mBundle.putString("ARG_ORDER_ADDRESS_MID_LNG", if(dropoff2ndLocation != null) addressToLng else "")
            // The category is compared case-insensitively, with Locale.ROOT uppercasing so the
            // device locale cannot change the result, and is sent as "1" or "0".
            mBundle.putString("ARG_ORDER_IS_BUSINESS", if(tripCategory.toUpperCase(Locale.ROOT) == TripCategoryType.BUSINESS.getType().toUpperCase(Locale.ROOT)) "1" else  "0")
            mBundle.putString("ARG_ORDER_TOTAL_DISCOUNT", promoCodeDiscount.toString())
            mBundle.putString("ARG_ORDER_TOTAL_FARE", selectedTotalFare)
            mBundle.putString("ARG_ORDER_TOTAL_FARE_2", selectedTotalFare2)
            mBundle.putString("ARG_ORDER_CARD_NO", cardNo)
            mBundle.putString("ARG_ORDER_CARD_TOKEN_ID", cardTokenId)
            mBundle.putString("ARG_ORDER_ETA", totalETA)
            mBundle.putString("ARG_ORDER_FLATRATE_ID", selectedFlatRateRECID)
            // Switch-rider is sent as the text "true"/"false", while the airport and business
            // flags use "1"/"0".
            mBundle.putString("ARG_ORDER_IS_SWITCH_RIDER", if(isSwitchRider) "true" else "false")
            // An empty switch-rider name or contact falls back to the booking passenger's own
            // details. Each field falls back on its own.
            mBundle.putString("ARG_ORDER_RIDER_NAME", if(switchRiderName == "") mPassenger.name else  switchRiderName)
            mBundle.putString("ARG_ORDER_RIDER_CONTACT_NO", if(switchRiderContact == "") mPassenger.phoneNo else switchRiderContact)
            // The point count goes into the bundle as a string, like the other order values.
            mBundle.putString("ARG_ORDER_TOTAL_POINT", dlbPoint.toString())
            mBundle.putString("ARG_ORDER_POINT_ID", pointRecId)

            nearestTaxiTimer?.dispose()
            calculateFareTimer?.dispose()

            getView()?.openWaitingDriverPage(mBundle)

            // clear the drop-off location shortly after the waiting page opens
            Handler(Looper.getMainLooper()).postDelayed({
                resetDropOffLocation()
            }, 300)
        }
    }
    else {

        if(response.requiredPoint.toDouble() > 0.0 && response.balancePoint.toDouble() > 0) {
            getView()?.showBookingFailedAlertDialog(response.requiredPoint, response.balancePoint, response.pointMessage)
        }
        else {
            val errMessage = if(response.errMessage != "") response.errMessage else ""
            getView()?.showBookingFailedAlertDialog(errMessage)
        }
    } }
}
