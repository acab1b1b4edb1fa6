/*
 * Declares the data operations a transport presenter is typed against. Server calls are returned
 * as RxJava Observables, and local database reads or stored choices are returned as Singles. A
 * selected taxi record id is read and written through a getter and setter pair, so the
 * implementation holds that value between calls. One method has a default body; implementations
 * inherit it unless they override it.
 */
package my.com.selvato.selvato.ui.transport.interactor

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Single
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.paymentmethod.PaymentMethod
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.network.checkpromocode.response.CheckPromoCodeResponse
import my.com.selvato.selvato.network.getdriverbytaxitype.response.GetDriverByTaxiTypeResponse
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponse
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponse
import my.com.selvato.selvato.network.maketransportbooking.MakeTransportBookingResponse
import my.com.selvato.selvato.network.tripfare.TripFareResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor
import java.util.ArrayList

interface TransportMVPInteractor : MVPInteractor {

    fun getAllFavLocationsWithLatLng() : Observable<ArrayList<ObjLocation>>

    /**
     * Location, state and passenger id are all nullable in the signature. How a null is sent to
     * the server is left to the implementation.
     */
    fun getNearestTaxi(latLng : LatLng?, state : String?, passengerId : String?) : Observable<GetNearestCarResponse>

    /**
     * Only the location may be null here; the taxi product record id is required.
     */
    fun getDriverByTaxiType(latLng: LatLng?, taxiProductRecId: String) : Observable<GetDriverByTaxiTypeResponse>

    /**
     * As a Single, this emits exactly one Passenger for the given record id or an error, never a
     * stream of updates.
     */
    fun getPassengerInfoFromDB(recId: String) : Single<Passenger>

    fun getAvailableTaxiType(state: String?, passengerId: String?) : Observable<GetTaxiTypeResponse>

    /**
     * Up to three points are accepted, and each may be null at the type level; currency is
     * required.
     */
    fun calculateFareFromServer(pickUp : ObjLocation?, dropOff: ObjLocation?, dropOff2nd: ObjLocation?,
                                currency: String) : Observable<TripFareResponse>

    /**
     * The getter and setter share one value kept by the implementation, and both sides accept
     * null.
     */
    fun getSelectedTaxiRecId() : String?

    fun setSelectedTaxiRecId(recId: String?)

    /**
     * All three arguments are non-null Strings, so callers must resolve the passenger id and state
     * before checking a code.
     */
    fun checkPromoCode(passengerId: String, promoCode: String, currentState: String) : Observable<CheckPromoCodeResponse>

    /**
     * Every parameter is a String, including coordinates, flags such as isAirport and
     * isAdvanceBooking, distances and fares. The compiler therefore cannot catch two arguments
     * swapped by position. Callers must follow this exact order, or use named arguments, and
     * convert numbers and booleans to text first.
     */
    fun onCreateBooking(passengerRecId: String, privilegeCardRecId: String, passengerName: String,
                        passengerMobileNo: String, addressFrom: String, addressTo: String,
                        addressFromCity: String, addressFromState: String, addressFromLat: String,
                        addressFromLng: String, addressToLat: String, addressToLng: String,
                        passengerLat: String, passengerLng: String, isAirport: String,
                        estDistance: String, estDistance2: String, fare: String, fare2: String,
                        bookingDate: String, currentState: String, isAdvanceBooking: String,
                        messageToDriver: String, tipsToDriver: String, noOfPassenger: String,
                        promoCodeRecId: String, selectedTaxiTypeRecId: String, currency: String,
                        paymentType: String, addressFromName: String, addressToName: String,
                        addressMid: String, addressMidName: String, addressMidLat: String,
                        addressMidLng: String, isBusiness: String, totalDiscount: String,
                        totalFare: String, totalFare2: String, cardNo: String, tokenId: String,
                        eta: String, flatRateRecId: String, isSwitchRider: String,
                        switchRiderName: String, switchRiderContact: String, dlbPoint: String,
                        pointRecId: String) : Observable<MakeTransportBookingResponse>

    fun loadRecentSelectedPayment() : Single<PaymentMethod>

    /**
     * Returns nothing, so a caller cannot wait through this signature for the save to finish
     * before calling loadRecentSelectedPayment.
     */
    fun addRecentSelectedPayment(paymentMethod: PaymentMethod)

    /**
     * The passenger id may be null, unlike in checkPromoCode, where it is required.
     */
    fun getPaymentType(passengerId : String?) : Observable<GetPaymentTypeResponse>

    /**
     * Test environment level; 1 or more sends the booking addresses as "ENV_TEST". Always 0 here.
     */
    fun getENV(): Int = 0

}
