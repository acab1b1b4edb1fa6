/*
 * Cancels a booking over the XML API and re-sends delivery or transport bookings over the JSON
 * API, turning each Retrofit call into an RxJava Observable. Each method wraps an asynchronous
 * enqueue in Observable.create, so nothing is sent until subscription and each subscription sends
 * its own request. A usable response emits one item and then completes. Transport failures, null
 * bodies and synchronous throws all end in onError, and each is logged under TAG. The two booking
 * methods encrypt the token before sending it, using key and IV helpers that need a non-null
 * context.
 */
package my.com.selvato.selvato.ui.waitingdriver.interactor

import android.content.Context

import io.reactivex.Observable

import java.io.IOException

import javax.inject.Inject

import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.cancelbooking.request.CancelBookingRequestBody
import my.com.selvato.selvato.network.cancelbooking.request.CancelBookingRequestData
import my.com.selvato.selvato.network.cancelbooking.request.CancelBookingRequestEnvelope
import my.com.selvato.selvato.network.cancelbooking.response.CancelBookingResponse
import my.com.selvato.selvato.network.cancelbooking.response.CancelBookingResponseEnvelope
import my.com.selvato.selvato.network.makedeliverybooking.MakeDeliveryBookingResponse
import my.com.selvato.selvato.network.maketransportbooking.MakeTransportBookingResponse
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil.VERSION_NO
import my.com.selvato.selvato.utils.CommonUtil.deviceVersion
import my.com.selvato.selvato.utils.CommonUtil.encryptData
import my.com.selvato.selvato.utils.CommonUtil.generateIV
import my.com.selvato.selvato.utils.CommonUtil.generateSecretKey

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * All four dependencies go straight to BaseInteractor, and the methods below use them as inherited
 * members. serverXMLApiHelper is used only for cancellation, and serverJSONApiHelper for both
 * booking paths.
 */
class WaitingDriverInteractor @Inject
internal constructor(mContext: Context, preferenceHelper: PreferenceHelper,
                        serverXMLApiHelper: ServerXMLApiHelper,
                        serverJSONApiHelper: ServerJSONApiHelper) : BaseInteractor(mContext, preferenceHelper,
        serverXMLApiHelper, serverJSONApiHelper), WaitingDriverMVPInteractor {



    companion object {
        /**
         * Every Timber error in this class is logged under this tag, so the entries carry the
         * simple class name.
         */
        val TAG: String = WaitingDriverInteractor::class.java.simpleName
    }


    // The envelope is built once per call to this method, before any subscription, and the
    // Observable captures it, so every subscription resends the same envelope. The result is the
    // data element nested inside the response envelope, which mirrors the envelope, body and data
    // nesting of the request.
    override fun onConfirmCancelOrder(passenderRecId: String, orderId: String, cancelReason: String): Observable<CancelBookingResponse> {
        var envelope = CancelBookingRequestEnvelope()
        var body = CancelBookingRequestBody()
        var data = CancelBookingRequestData()

        data.authToken = "YOUR_AUTH_TOKEN"
        data.passengerRECID = passenderRecId
        data.orderId = orderId
        data.reason = cancelReason
        body.cancelBookingRequestData = data
        envelope.setBody(body)


        // The lambda runs on each subscribe and builds a fresh Call, because a Retrofit Call can
        // be enqueued only once. Anything thrown here before the try, such as from
        // performCancelBooking, is caught by RxJava's create and delivered as onError.
        return Observable.create{ subscriber ->
            val call = serverXMLApiHelper.performCancelBooking(envelope)

            // Only synchronous throws from enqueue land in these catches. Network and conversion
            // failures arrive later through onFailure. Both branches log and forward the same way.
            try {
                call.enqueue(object : Callback<CancelBookingResponseEnvelope> {
                    // Retrofit calls this for I/O errors, timeouts or a response it could not
                    // convert. The error is forwarded unchanged, so subscribers see the original
                    // Throwable type.
                    override fun onFailure(call: Call<CancelBookingResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("onConfirmCancelOrder $error")
                        subscriber.onError(error)
                    }

                    // Retrofit calls onResponse for any HTTP status, not only success. The body is
                    // unwrapped envelope, then body, then data. A null at any level is passed to
                    // subscriber.onError.
                    override fun onResponse(call: Call<CancelBookingResponseEnvelope>, response: Response<CancelBookingResponseEnvelope>) {
                        val data = response.body()?.getBody()?.data
                        if (data == null) {
                            // Example: a 500 reply has no converted body, so subscribers get
                            // IOException("onConfirmCancelOrder HTTP 500"). A 200 whose envelope
                            // lacks the data element gives the same message with HTTP 200.
                            subscriber.onError(IOException("onConfirmCancelOrder HTTP ${response.code()}"))
                            return
                        }
                        // A success emits exactly one item and then completes, so subscribers can
                        // treat it as a single result.
                        subscriber.onNext(data);
                        subscriber.onComplete();
                    }
                })
            } catch (ex: IOException) {
                Timber.tag(TAG).e("onConfirmCancelOrder $ex")
                subscriber.onError(ex)
            }catch (ex: Exception) {
                Timber.tag(TAG).e("onConfirmCancelOrder $ex")
                subscriber.onError(ex)
            }
        }
    }

    // Sends a new delivery booking built from the caller's values and emits the whole
    // MakeDeliveryBookingResponse. It takes the same leading parameters as
    // onRecreateTransportBooking, plus payBy, recipient, location detail and items fields,
    // including a second recipient and drop-off set.
    override fun onRecreateDeliveryBooking(passengerRecId: String, privilegeCardRecId: String, passengerName: String,
                                           passengerMobileNo: String, addressFrom: String, addressTo: String, addressFromCity: String,
                                           addressFromState: String, addressFromLat: String, addressFromLng: String, addressToLat: String,
                                           addressToLng: String, passengerLat: String, passengerLng: String, isAirport: String,
                                           estDistance: String, estDistance2: String, fare: String, fare2: String, bookingDate: String,
                                           currentState: String, isAdvanceBooking: String, messageToDriver: String, tipsToDriver: String,
                                           noOfPassenger: String, promoCodeRecId: String, selectedTaxiTypeRecId: String, currency: String,
                                           paymentType: String, addressFromName: String, addressToName: String, addressMid:String, addressMidName:String,
                                           addressMidLat:String, addressMidLng:String, isBusiness:String, totalDiscount:String, totalFare:String,
                                           totalFare2:String,cardNo:String, tokenId:String, eta:String, flatRateRecId:String, isSwitchRider:String,
                                           switchRiderName:String, switchRiderContact:String, dlbPoint:String,pointRecId:String, payBy:String,
                                           recipientName:String, recipientContact:String, pickupLocationDetail:String,dropoffLocationDetail:String,
                                           items:String,recipientName2:String, recipientContact2:String, dropoffLocationDetail2:String,
                                           items2:String): Observable<MakeDeliveryBookingResponse> {
        // The lambda runs once per subscription, so each subscribe re-encrypts the token and sends
        // another booking. If context is null or encryptData returns null, the !! throws inside
        // create, and RxJava routes that exception to onError rather than crashing the caller.
        return Observable.create { subscriber ->

            // The token is sent encrypted with a key and IV derived from the context
            val encryptTokenId: String = encryptData(tokenId, generateSecretKey(context!!), generateIV(context!!))!!

            // The caller's values are all Strings and are passed by position, so a swapped pair
            // still compiles. Their order must match the parameters of performMakeDeliveryBooking
            // exactly. Literal values fill some slots, and deviceVersion and VERSION_NO come from
            // CommonUtil rather than the caller. The raw tokenId is never passed, only
            // encryptTokenId.
            val call = serverJSONApiHelper.performMakeDeliveryBooking("YOUR_API_KEY",passengerRecId,
                    privilegeCardRecId,passengerName,passengerMobileNo,addressFrom,addressFrom,""
                    ,addressTo,addressFromCity,addressFromState,bookingDate,messageToDriver,addressFromLat,addressFromLng,
                    addressToLat,addressToLng,currentState,passengerLat,passengerLng,isAdvanceBooking,isAirport,
                    tipsToDriver,noOfPassenger,"","Android","", deviceVersion,
                    "easy",estDistance,estDistance2,fare,fare2,promoCodeRecId,selectedTaxiTypeRecId,
                    VERSION_NO,currency,paymentType,addressFromName,addressToName,addressMid,addressMidName,
                    addressMidLat,addressMidLng,isBusiness,totalDiscount,totalFare,totalFare2,cardNo,
                    encryptTokenId,eta,flatRateRecId,isSwitchRider,switchRiderName,switchRiderContact
                    ,dlbPoint,pointRecId
                    ,payBy,recipientName,recipientContact, pickupLocationDetail,dropoffLocationDetail,items,
                    recipientName2, recipientContact2,dropoffLocationDetail2,items2)

            // As in onConfirmCancelOrder, these catches only see synchronous throws from enqueue.
            // The request's own failures arrive through the callback.
            try {
                call.enqueue(object : Callback<MakeDeliveryBookingResponse> {
                    override fun onFailure(call: Call<MakeDeliveryBookingResponse>, error: Throwable) {
                        Timber.tag(TAG).e("onRecreateDeliveryBooking $error")
                        subscriber.onError(error)
                    }

                    // responseTranport.body() is null for non-2xx responses. That case is passed
                    // to onError.
                    override fun onResponse(call: Call<MakeDeliveryBookingResponse>, responseTranport: Response<MakeDeliveryBookingResponse>) {
                        // Example: Retrofit gives a null body for a 204 or 205 even though it
                        // counts as success, so such a reply becomes
                        // IOException("onRecreateDeliveryBooking HTTP 204").
                        val body = responseTranport.body()
                        if (body == null) {
                            subscriber.onError(IOException("onRecreateDeliveryBooking HTTP ${responseTranport.code()}"))
                            return
                        }
                        subscriber.onNext(body)
                        subscriber.onComplete()
                    }

                })
            } catch (ex: IOException) {
                Timber.tag(TAG).e("onRecreateDeliveryBooking $ex")
                subscriber.onError(ex)
            }catch (ex: Exception) {
                Timber.tag(TAG).e("onRecreateDeliveryBooking $ex")
                subscriber.onError(ex)
            }
        }
    }

    // This is the transport counterpart of onRecreateDeliveryBooking. The parameter list is
    // identical up to pointRecId, without the delivery recipient and item fields, and the request
    // goes through performMakeTransportBooking.
    override fun onRecreateTransportBooking(passengerRecId: String, privilegeCardRecId: String, passengerName: String,
                                            passengerMobileNo: String, addressFrom: String, addressTo: String, addressFromCity: String,
                                            addressFromState: String, addressFromLat: String, addressFromLng: String, addressToLat: String,
                                            addressToLng: String, passengerLat: String, passengerLng: String, isAirport: String,
                                            estDistance: String, estDistance2: String, fare: String, fare2: String, bookingDate: String,
                                            currentState: String, isAdvanceBooking: String, messageToDriver: String, tipsToDriver: String,
                                            noOfPassenger: String, promoCodeRecId: String, selectedTaxiTypeRecId: String, currency: String,
                                            paymentType: String, addressFromName: String, addressToName: String, addressMid:String, addressMidName:String,
                                            addressMidLat:String, addressMidLng:String, isBusiness:String, totalDiscount:String, totalFare:String,
                                            totalFare2:String,cardNo:String, tokenId:String, eta:String, flatRateRecId:String, isSwitchRider:String,
                                            switchRiderName:String, switchRiderContact:String, dlbPoint:String,pointRecId:String): Observable<MakeTransportBookingResponse> {
        // This behaves per subscription like the delivery path: each subscribe encrypts the token
        // again and posts a new transport booking. A null context or a null encryption result
        // becomes onError through create.
        return Observable.create { subscriber ->

            // The token is sent encrypted with a key and IV derived from the context
            val encryptTokenId: String = encryptData(tokenId, generateSecretKey(context!!), generateIV(context!!))!!

            // The arguments are again positional Strings, and their order must match
            // performMakeTransportBooking. The list matches the delivery call slot for slot up to
            // pointRecId, so a change to a shared slot usually needs the same change in both
            // calls.
            val call = serverJSONApiHelper.performMakeTransportBooking("YOUR_API_KEY",passengerRecId,
                    privilegeCardRecId,passengerName,passengerMobileNo,addressFrom,addressFrom,""
                    ,addressTo,addressFromCity,addressFromState,bookingDate,messageToDriver,addressFromLat,addressFromLng,
                    addressToLat,addressToLng,currentState,passengerLat,passengerLng,isAdvanceBooking,isAirport,
                    tipsToDriver,noOfPassenger,"","Android","", deviceVersion,
                    "easy",estDistance,estDistance2,fare,fare2,promoCodeRecId,selectedTaxiTypeRecId,
                    VERSION_NO,currency,paymentType,addressFromName,addressToName,addressMid,addressMidName,
                    addressMidLat,addressMidLng,isBusiness,totalDiscount,totalFare,totalFare2,cardNo,
                    encryptTokenId,eta,flatRateRecId,isSwitchRider,switchRiderName,switchRiderContact
                    ,dlbPoint,pointRecId)

            try {
                call.enqueue(object : Callback<MakeTransportBookingResponse> {
                    override fun onFailure(call: Call<MakeTransportBookingResponse>, error: Throwable) {
                        // The error is logged with the method name, then passed on unchanged.
                        Timber.tag(TAG).e("onRecreateTransportBooking $error")
                        subscriber.onError(error)
                    }

                    // Emits the whole MakeTransportBookingResponse body once, then completes. A
                    // null body is passed to onError.
                    override fun onResponse(call: Call<MakeTransportBookingResponse>, responseTransport: Response<MakeTransportBookingResponse>) {
                        val body = responseTransport.body()
                        if (body == null) {
                            // Example: a 503 reply has a null body, so it reaches subscribers as
                            // IOException("onRecreateTransportBooking HTTP 503").
                            subscriber.onError(IOException("onRecreateTransportBooking HTTP ${responseTransport.code()}"))
                            return
                        }
                        subscriber.onNext(body)
                        subscriber.onComplete()
                    }

                })
            } catch (ex: IOException) {
                Timber.tag(TAG).e("onRecreateTransportBooking $ex")
                subscriber.onError(ex)
            }catch (ex: Exception) {
                Timber.tag(TAG).e("onRecreateTransportBooking $ex")
                subscriber.onError(ex)
            }
        }
    }
}
