/*
 * Declares the data operations the delivery presenter depends on. Server calls return RxJava
 * Observables: nearest cars, drivers by taxi type, available taxi types, payment types, promo
 * checks, fares and booking creation. Local reads return a Single that emits one value. The
 * interface also holds the currently selected taxi id. TaxiAndNearestCarZipper reads that id while
 * matching the taxi-type and nearest-car results.
 */
package my.com.selvato.selvato.ui.delivery.interactor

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
import my.com.selvato.selvato.network.makedeliverybooking.MakeDeliveryBookingResponse
import my.com.selvato.selvato.network.tripfare.TripFareResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface DeliveryMVPInteractor : MVPInteractor {

    /**
     * May return null; the zipper turns null into an empty string before passing it to the
     * presenter.
     */
    fun getSelectedTaxiRecId() : String?

    fun setSelectedTaxiRecId(recId: String?)

    /**
     * TaxiAndNearestCarZipper casts its second input to this call's response type, so this call
     * supplies the second input.
     */
    fun getNearestTaxi(
        latLng: LatLng?,
        taxiType: String?,
        packageServicesRecIds: String?
    ): Observable<GetNearestCarResponse>

    /**
     * Unlike most parameters here, the taxi product id is non-null.
     */
    fun getDriverByTaxiType(
        latLng: LatLng?,
        taxiProductRcid: String
    ): Observable<GetDriverByTaxiTypeResponse>

    /**
     * The zipper casts its first input to this call's response type, so this call supplies the
     * first input.
     */
    fun getAvailableTaxiType(
        serviceType: String?,
        packageRecIds: String?
    ): Observable<GetTaxiTypeResponse>

    /**
     * The Single emits the stored passenger for the given id.
     */
    fun getPassengerInfoFromDB(recId: String): Single<Passenger>

    fun getPaymentType(passengerId: String?): Observable<GetPaymentTypeResponse>

    /**
     * This and addRecentSelectedPayment form a load/save pair for the last payment method the user
     * chose.
     */
    fun loadRecentSelectedPayment(): Single<PaymentMethod>

    fun addRecentSelectedPayment(paymentMethod: PaymentMethod)

    fun checkPromoCode(
        userRecId: String,
        promoCode: String,
        serviceType: String
    ): Observable<CheckPromoCodeResponse>

    /**
     * All three locations are nullable, but the service type is required.
     */
    fun calculateFareFromServer(
        startLocation: ObjLocation?,
        endLocation: ObjLocation?,
        midLocation: ObjLocation?,
        serviceType: String
    ): Observable<TripFareResponse>

    /**
     * Every one of the many parameters is a String, including the coordinates, amounts and yes/no
     * flags such as isCorporate and isMile. Callers must therefore format numbers and flags
     * themselves. Because every parameter has the same type, passing two arguments in the wrong
     * order still compiles. The parameters ending in 2nd, and the mid address, distance and fare
     * values, carry the data for a second recipient alongside the first.
     */
    fun onCreateBooking(
        memberId: String,
        loyaltyId: String,
        memberName: String,
        memberMobile: String,
        startLocationString: String,
        endLocationString: String,
        startingNodeId: String,
        endingNodeId: String,
        startingLat: String,
        startingLong: String,
        destLat: String,
        destLong: String,
        memberLat: String,
        memberLong: String,
        airportBooking: String,
        estimateDistance: String,
        estimateDistanceMid: String,
        estimateFare: String,
        midFare: String,
        currentDateTime: String,
        serviceTypeId: String,
        advanceBooking: String,
        remarks: String,
        tips: String,
        totalPassenger: String,
        promoCode: String,
        taxiType: String,
        currency: String,
        paymentType: String,
        userAddressName: String,
        destAddressName: String,
        midAddressString: String,
        midAddressNodeId: String,
        destMidLatValue: String,
        destMidLongValue: String,
        isCorporate: String,
        totalDiscount: String,
        totalEstimateFare: String,
        totalMidEstimateFare: String,
        cardNo: String,
        cardTokenId: String,
        eta: String,
        packageRecId: String,
        isSwitchBooking: String,
        switchName: String,
        switchContact: String,
        isMile: String,
        milePoint: String,
        paymentTypeRecId: String,
        recipientName: String,
        recipientContact: String,
        dropOffAddressRemark: String,
        dropOffAddressLabel: String,
        itemDescription: String,
        recipientName2nd: String,
        recipientContact2nd: String,
        dropOffAddressRemark2nd: String,
        itemDescription2nd: String
    ): Observable<MakeDeliveryBookingResponse>

}
