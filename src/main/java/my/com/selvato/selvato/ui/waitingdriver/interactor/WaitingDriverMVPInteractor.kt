/*
 * Declares the network-facing operations of the waiting-driver screen: rebuilding a transport or
 * delivery booking from a full set of booking fields, and cancelling an order with a reason. Each
 * operation returns an RxJava Observable of the server's response type, and results and errors
 * reach the caller through that stream. Every field, including coordinates, fares, flags and
 * counts, is a String, so any formatting or parsing is left to callers and the implementation.
 */
package my.com.selvato.selvato.ui.waitingdriver.interactor

import io.reactivex.Observable

import my.com.selvato.selvato.network.cancelbooking.response.CancelBookingResponse
import my.com.selvato.selvato.network.makedeliverybooking.MakeDeliveryBookingResponse
import my.com.selvato.selvato.network.maketransportbooking.MakeTransportBookingResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface WaitingDriverMVPInteractor : MVPInteractor {

    /**
     * All 48 parameters are Strings taken in this order, so the compiler cannot catch two swapped
     * arguments and each call site's order has to match exactly.
     */
    fun onRecreateTransportBooking(passengerRecId: String, privilegeCardRecId: String, passengerName: String, passengerMobileNo: String,
                                   addressFrom: String, addressTo: String, addressFromCity: String, addressFromState: String, addressFromLat: String, addressFromLng: String,
                                   addressToLat: String, addressToLng: String, passengerLat: String, passengerLng: String, isAirport: String, estDistance: String, estDistance2: String,
                                   fare: String, fare2: String, bookingDate: String, currentState: String, isAdvanceBooking: String, messageToDriver: String, tipsToDriver: String,
                                   noOfPassenger: String, promoCodeRecId: String, selectedTaxiTypeRecId: String, currency: String, paymentType: String, addressFromName: String,
                                   addressToName: String, addressMid: String, addressMidName: String, addressMidLat: String, addressMidLng: String, isBusiness: String,
                                   totalDiscount: String, totalFare: String, totalFare2: String, cardNo: String, tokenId: String, eta: String, flatRateRecId: String,
                                   isSwitchRider: String, switchRiderName: String, switchRiderContact: String, dlbPoint: String, pointRecId: String): Observable<MakeTransportBookingResponse>

    /**
     * Starts with the same 48 parameters in the same order as the transport call, then adds payBy,
     * a pickup detail and two recipient blocks, each with a name, contact, drop-off detail and
     * items, for 58 Strings in all.
     */
    fun onRecreateDeliveryBooking(passengerRecId: String, privilegeCardRecId: String, passengerName: String, passengerMobileNo: String,
                            addressFrom: String, addressTo: String, addressFromCity: String, addressFromState: String, addressFromLat: String, addressFromLng: String,
                            addressToLat: String, addressToLng: String, passengerLat: String, passengerLng: String, isAirport: String, estDistance: String, estDistance2: String,
                            fare: String, fare2: String, bookingDate: String, currentState: String, isAdvanceBooking: String, messageToDriver: String, tipsToDriver: String,
                            noOfPassenger: String, promoCodeRecId: String, selectedTaxiTypeRecId: String, currency: String, paymentType: String, addressFromName: String,
                            addressToName: String, addressMid: String, addressMidName: String, addressMidLat: String, addressMidLng: String, isBusiness: String,
                            totalDiscount: String, totalFare: String, totalFare2: String, cardNo: String, tokenId: String, eta: String, flatRateRecId: String,
                            isSwitchRider: String, switchRiderName: String, switchRiderContact: String, dlbPoint: String, pointRecId: String, payBy: String,
                            recipientName: String, recipientContact: String, pickupLocationDetail: String, dropoffLocationDetail: String, items: String,
                            recipientName2: String, recipientContact2: String, dropoffLocationDetail2: String, items2: String): Observable<MakeDeliveryBookingResponse>

    /**
     * Takes passenderRecId, the order id and the reason text, and emits a CancelBookingResponse.
     */
    fun onConfirmCancelOrder(passenderRecId: String, orderId: String, cancelReason: String): Observable<CancelBookingResponse>


}
