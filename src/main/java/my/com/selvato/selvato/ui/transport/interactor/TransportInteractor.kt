/*
 * Connects the transport booking screen to local repositories for passengers, favourite locations
 * and payment methods, to a preference store for the chosen taxi type, and to two remote APIs, one
 * taking nested XML request envelopes and one taking flat JSON arguments. Each remote method
 * builds its request when called, then returns a cold Observable whose subscribe block creates a
 * fresh Retrofit Call, enqueues it, and turns the callback into one onNext followed by onComplete,
 * or a single onError. XML replies are unwrapped through body().body.data, so callers get only the
 * inner payload, while JSON replies are passed on whole. The methods share no mutable state beyond
 * the injected helpers, so they can be called in any order.
 */
package my.com.selvato.selvato.ui.transport.interactor

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocation
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerRepo
import my.com.selvato.selvato.database.paymentmethod.PaymentMethod
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.checkpromocode.request.CheckPromoCodeRequestBody
import my.com.selvato.selvato.network.checkpromocode.request.CheckPromoCodeRequestData
import my.com.selvato.selvato.network.checkpromocode.request.CheckPromoCodeRequestEnvelope
import my.com.selvato.selvato.network.checkpromocode.response.CheckPromoCodeResponse
import my.com.selvato.selvato.network.checkpromocode.response.CheckPromoCodeResponseBody
import my.com.selvato.selvato.network.checkpromocode.response.CheckPromoCodeResponseEnvelope
import my.com.selvato.selvato.network.getdriverbytaxitype.request.GetDriverByTaxiTypeRequestBody
import my.com.selvato.selvato.network.getdriverbytaxitype.request.GetDriverByTaxiTypeRequestData
import my.com.selvato.selvato.network.getdriverbytaxitype.request.GetDriverByTaxiTypeRequestEnvelope
import my.com.selvato.selvato.network.getdriverbytaxitype.response.GetDriverByTaxiTypeResponse
import my.com.selvato.selvato.network.getdriverbytaxitype.response.GetDriverByTaxiTypeResponseBody
import my.com.selvato.selvato.network.getdriverbytaxitype.response.GetDriverByTaxiTypeResponseEnvelope
import my.com.selvato.selvato.network.getnearestcar.request.GetNearestCarRequestBody
import my.com.selvato.selvato.network.getnearestcar.request.GetNearestCarRequestData
import my.com.selvato.selvato.network.getnearestcar.request.GetNearestCarRequestEnvelope
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponse
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponseBody
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponseEnvelope
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestBody
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestData
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestEnvelope
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponseBody
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponseEnvelope
import my.com.selvato.selvato.network.gettaxitype.request.GetTaxiTypeRequestBody
import my.com.selvato.selvato.network.gettaxitype.request.GetTaxiTypeRequestData
import my.com.selvato.selvato.network.gettaxitype.request.GetTaxiTypeRequestEnvelope
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponse
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponseBody
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponseEnvelope
import my.com.selvato.selvato.network.maketransportbooking.MakeTransportBookingResponse
import my.com.selvato.selvato.network.tripfare.TripFareResponse
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.CommonUtil.LANGUAGE
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Only the three repositories are kept as fields here. The context, preference helper and both API
 * helpers are handed to BaseInteractor, and the methods below reach them through it as context,
 * preferenceHelper, serverXMLApiHelper and serverJSONApiHelper.
 */
class TransportInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper,
    private val passengerRepoHelper: PassengerRepo,
    serverJSONApiHelper: ServerJSONApiHelper,
    private val favLocationRepoHelper: FavouriteLocationRepo,
    private val paymentMethodRepoHelper: PaymentMethodRepo
) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper),
    TransportMVPInteractor {


    companion object {
        /**
         * Holds the simple class name, "TransportInteractor", and tags every Timber error line
         * logged by the request methods.
         */
        val TAG: String = TransportInteractor::class.java.simpleName
    }

    /**
     * Maps stored favourites to map-ready ObjLocation objects and flags each one as a favourite.
     * The list it returns can be shorter than the input list, and an empty input gives an empty
     * list.
     */
    private fun convertFavouritesToObjLocation(favs: List<FavouriteLocation>): ArrayList<ObjLocation> {
        val objListLocation = ArrayList<ObjLocation>()
        for (favorite in favs) {
            val objLocation = ObjLocation()

            // Entries with an empty latitude or longitude are dropped rather than placed at a
            // default position. For example, a favourite with placeLat "3.15" and placeLng "" is
            // skipped.
            if (favorite.placeLat != "" && favorite.placeLng != "") {
                objLocation.setlatlng(LatLng(favorite.placeLat.toDouble(), favorite.placeLng.toDouble()))
                objLocation.isFavourite = true
                objLocation.placeID = favorite.placeId
                objLocation.locationName = favorite.placeName
                objLocation.locationAddress = favorite.placeAddress
                objLocation.locationState = favorite.placeState
                objLocation.locationSource = favorite.placeSource
                objListLocation.add(objLocation)
            }
        }
        return objListLocation
    }

    /**
     * Delegates directly to the payment repository. loadRecentSelectedPayment reads this value
     * back.
     */
    override fun addRecentSelectedPayment(paymentMethod: PaymentMethod) = paymentMethodRepoHelper.addRecentPaymentMethod(paymentMethod)

    /**
     * Asks the JSON API for a fare over a route of up to three points. The pickup is required, and
     * the drop-off points are sent as text coordinates, with an empty string for an unused slot.
     */
    override fun calculateFareFromServer(pickUp: ObjLocation?, dropOff: ObjLocation?, dropOff2nd: ObjLocation?, QUERY_SOURCE: String): Observable<TripFareResponse> {

        // A null pickup or a pickup without a LatLng gives the text "null" here, because Kotlin's
        // toString on a null value returns that word. The request is still sent with that text.
        val pickUpLat = pickUp?.getlatlng()?.latitude.toString()
        val pickUpLng = pickUp?.getlatlng()?.longitude.toString()
        val pickUpState = pickUp?.locationState

        // These stay empty unless a second drop-off is given, so the server receives empty strings
        // for a missing midpoint.
        var midLat = ""
        var midLng = ""
        var dropOffLat = ""
        var dropOffLng = ""

        // With a second drop-off, the first drop-off becomes the midpoint and the second becomes
        // the destination. For the route A to B to C, mid is B and drop is C. With no second
        // drop-off, mid stays empty and drop is B.
        if (null != dropOff2nd) {
            midLat = dropOff?.getlatlng()?.latitude.toString()
            midLng = dropOff?.getlatlng()?.longitude.toString()

            dropOffLat = dropOff2nd.getlatlng()?.latitude.toString()
            dropOffLng = dropOff2nd.getlatlng()?.longitude.toString()
        } else {
            dropOffLat = dropOff?.getlatlng()?.latitude.toString()
            dropOffLng = dropOff?.getlatlng()?.longitude.toString()

        }



        // The coordinates above are captured once per method call. Every subscription runs this
        // block again and sends a new request with the same values.
        return Observable.create { subscriber ->

            val call = serverJSONApiHelper.performCalculateFare(
                "YOUR_APP_ID",
                userRecId,
                pickUpLat,
                pickUpLng,
                midLat,
                midLng,
                dropOffLat,
                dropOffLng,
                pickUpState!!,
                "easy",
                LANGUAGE,
                QUERY_SOURCE
            )
            // Disposing the subscription cancels the in-flight HTTP call, so no callback work is
            // left running after the screen stops listening.
            subscriber.setCancellable { call.cancel() }

            // Network failures arrive later through onFailure. These catch blocks handle only
            // exceptions thrown synchronously while enqueuing.
            try {
                call.enqueue(object : Callback<TripFareResponse> {
                    // The isDisposed check keeps an error that arrives after disposal from being
                    // sent to RxJava's global error handler as undeliverable.
                    override fun onFailure(call: Call<TripFareResponse>, error: Throwable) {
                        Timber.tag(TAG).e("calculateFareFromServer $error")
                        if (!subscriber.isDisposed) subscriber.onError(error)
                    }

                    override fun onResponse(
                        call: Call<TripFareResponse>,
                        response: Response<TripFareResponse>
                    ) {
                        // A null body (for example a non-2xx response) is reported through
                        // onError.
                        val body = response.body()
                        // A null body ends the stream with an IOException that carries the HTTP
                        // status code. For example, a 500 reply with no body gives "Empty response
                        // body, HTTP 500".
                        if (body != null) {
                            subscriber.onNext(body)
                            subscriber.onComplete()
                        } else if (!subscriber.isDisposed) {
                            subscriber.onError(IOException("Empty response body, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                // Both branches log and forward the error in the same way. The IOException branch
                // only separates I/O errors in the log order.
                Timber.tag(TAG).e("calculateFareFromServer $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("calculateFareFromServer $e")
                subscriber.onError(e)
            }
        }

    }

    /**
     * Validates a promo code for a passenger in the given state through the XML API. The envelope
     * is built once, before subscription, and every subscription reuses it.
     */
    override fun checkPromoCode(passengerId: String, promoCode: String, currentState: String): Observable<CheckPromoCodeResponse> {

        val checkPromoCodeRequestEnvelope = CheckPromoCodeRequestEnvelope()
        val checkPromoCodeRequestBody = CheckPromoCodeRequestBody()
        val checkPromoCodeRequestData = CheckPromoCodeRequestData()

        checkPromoCodeRequestData.authToken = "YOUR_AUTH_TOKEN"
        checkPromoCodeRequestData.appSrc = "easy"
        checkPromoCodeRequestData.state = currentState
        checkPromoCodeRequestData.promoCode = promoCode
        checkPromoCodeRequestData.passengerRECID = passengerId

        // The data goes inside the body and the body goes inside the envelope. Leaving out either
        // assignment sends an envelope without the promo fields.
        checkPromoCodeRequestBody.checkPromoCodeRequestData = checkPromoCodeRequestData
        checkPromoCodeRequestEnvelope.body = checkPromoCodeRequestBody

        // Unlike calculateFareFromServer, this block registers no cancellable, and onFailure
        // forwards the error without checking isDisposed.
        return Observable.create { subscriber ->

            val call = serverXMLApiHelper.performCheckPromoCode(checkPromoCodeRequestEnvelope)

            try {
                call.enqueue(object : Callback<CheckPromoCodeResponseEnvelope> {
                    override fun onFailure(call: Call<CheckPromoCodeResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("checkPromoCode $error")
                        // Any Retrofit failure, such as a timeout or a parse error on the XML
                        // reply, is forwarded unchanged after it is logged.
                        subscriber.onError(error)
                    }

                    override fun onResponse(
                        call: Call<CheckPromoCodeResponseEnvelope>,
                        response: Response<CheckPromoCodeResponseEnvelope>
                    ) {
                        // Any missing level of the envelope is reported through onError.
                        val data = response.body()?.body?.data
                        // A null at any of the three levels (HTTP body, envelope body or data) is
                        // treated the same way. The subscriber then gets an IOException that
                        // carries the HTTP code instead of a null payload.
                        if (data != null) {
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("Empty response, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("checkPromoCode $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("checkPromoCode $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * The conversion runs on every emission from the repository, so each change to the stored
     * favourites gives a newly filtered list.
     */
    override fun getAllFavLocationsWithLatLng(): Observable<ArrayList<ObjLocation>> = favLocationRepoHelper.getAllFavLocations()
        .map { list -> convertFavouritesToObjLocation(list) }

    /**
     * Requests the taxi types available in a state for a passenger, with the service type fixed to
     * "T" and the language taken from CommonUtil.LANGUAGE.
     */
    override fun getAvailableTaxiType(state: String?, passengerId: String?): Observable<GetTaxiTypeResponse> {

        val getTaxiTypeRequestEnvelope = GetTaxiTypeRequestEnvelope()
        val getTaxiTypeRequestData = GetTaxiTypeRequestData()
        val getTaxiTypeRequestBody = GetTaxiTypeRequestBody()

        getTaxiTypeRequestData.authToken = "YOUR_AUTH_TOKEN"
        getTaxiTypeRequestData.appSrc = "easy"
        // A null state or passenger id is sent as an empty string rather than the text "null".
        getTaxiTypeRequestData.state = state ?: ""
        getTaxiTypeRequestData.language = LANGUAGE
        getTaxiTypeRequestData.passengerRECID = passengerId ?: ""
        getTaxiTypeRequestData.serviceType = "T"

        getTaxiTypeRequestBody.getTaxiTypeRequestData = getTaxiTypeRequestData
        getTaxiTypeRequestEnvelope.body = getTaxiTypeRequestBody

        // The same enqueue-to-emitter pattern as checkPromoCode: one payload and onComplete on
        // success, and onError on failure, on any missing envelope level, or on a synchronous
        // exception.
        return Observable.create { subscriber ->

            val call = serverXMLApiHelper.performGetTaxiType(getTaxiTypeRequestEnvelope)

            try {
                call.enqueue(object : Callback<GetTaxiTypeResponseEnvelope> {
                    override fun onFailure(call: Call<GetTaxiTypeResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getAvailableTaxiType $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(
                        call: Call<GetTaxiTypeResponseEnvelope>,
                        response: Response<GetTaxiTypeResponseEnvelope>
                    ) {
                        // Only the inner data reaches the caller, so the caller never sees the XML
                        // envelope.
                        val data = response.body()?.body?.data
                        if (data != null) {
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("Empty response, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getAvailableTaxiType $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getAvailableTaxiType $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Looks up drivers for one taxi product near a point. Unlike the other XML requests, it sets
     * no appSrc, state, language or passenger id.
     */
    override fun getDriverByTaxiType(latLng: LatLng?, taxiProductRecId: String): Observable<GetDriverByTaxiTypeResponse> {

        val getDriverByTaxiTypeRequestEnvelope = GetDriverByTaxiTypeRequestEnvelope()
        val getDriverByTaxiTypeRequestData = GetDriverByTaxiTypeRequestData()
        val getDriverByTaxiTypeRequestBody = GetDriverByTaxiTypeRequestBody()

        getDriverByTaxiTypeRequestData.authToken = "YOUR_AUTH_TOKEN"
        // A null latLng is sent as the text "null" for both coordinates, because the safe call
        // returns null before toString runs.
        getDriverByTaxiTypeRequestData.latitude = latLng?.latitude.toString()
        getDriverByTaxiTypeRequestData.longitude = latLng?.longitude.toString()
        getDriverByTaxiTypeRequestData.taxiProductRecId = taxiProductRecId

        getDriverByTaxiTypeRequestBody.getDriverByTaxiTypeRequestData = getDriverByTaxiTypeRequestData
        getDriverByTaxiTypeRequestEnvelope.body = getDriverByTaxiTypeRequestBody

        // Each subscription creates and enqueues its own call built from the shared envelope.
        return Observable.create { subscriber ->

            val call = serverXMLApiHelper.performGetDriverByTaxiType(getDriverByTaxiTypeRequestEnvelope)

            try {
                call.enqueue(object : Callback<GetDriverByTaxiTypeResponseEnvelope> {
                    override fun onFailure(call: Call<GetDriverByTaxiTypeResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getDriverByTaxiType $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(
                        call: Call<GetDriverByTaxiTypeResponseEnvelope>,
                        response: Response<GetDriverByTaxiTypeResponseEnvelope>
                    ) {
                        val data = response.body()?.body?.data
                        if (data != null) {
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("Empty response, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getDriverByTaxiType $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getDriverByTaxiType $e")
                subscriber.onError(e)
            }

        }
    }

    /**
     * Fetches the nearest car to a point, scoped by state and passenger. Nulls are handled two
     * ways: the state and passenger id become empty strings, while the coordinates become the text
     * "null".
     */
    override fun getNearestTaxi(latLng: LatLng?, state: String?, passengerId: String?): Observable<GetNearestCarResponse> {

        val getNearestCarRequestEnvelope = GetNearestCarRequestEnvelope()
        val getNearestCarRequestData = GetNearestCarRequestData()
        val getNearestCarRequestBody = GetNearestCarRequestBody()

        getNearestCarRequestData.authToken = "YOUR_AUTH_TOKEN"
        getNearestCarRequestData.appSrc = "easy"
        // Unlike state and passengerRECID below, the coordinates have no empty-string fallback.
        getNearestCarRequestData.latitude = latLng?.latitude.toString()
        getNearestCarRequestData.longitude = latLng?.longitude.toString()
        getNearestCarRequestData.state = state ?: ""
        getNearestCarRequestData.language = LANGUAGE
        getNearestCarRequestData.passengerRECID = passengerId ?: ""

        getNearestCarRequestBody.getNearestCarRequestData = getNearestCarRequestData
        getNearestCarRequestEnvelope.body = getNearestCarRequestBody

        // Results and errors are turned into emitter calls exactly as in getAvailableTaxiType.
        return Observable.create { subscriber ->

            val call = serverXMLApiHelper.performGetNearestCar(getNearestCarRequestEnvelope)

            try {
                call.enqueue(object : Callback<GetNearestCarResponseEnvelope> {
                    override fun onFailure(call: Call<GetNearestCarResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getNearestTaxi $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(
                        call: Call<GetNearestCarResponseEnvelope>,
                        response: Response<GetNearestCarResponseEnvelope>
                    ) {
                        val data = response.body()?.body?.data
                        if (data != null) {
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("Empty response, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getNearestTaxi $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getNearestTaxi $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Returns the repository's Single unchanged. Whatever that Single does when no passenger has
     * this id reaches the caller directly.
     */
    override fun getPassengerInfoFromDB(recId: String): Single<Passenger> = passengerRepoHelper
        .loadPassengerById(recId)

    /**
     * Fetches the payment types offered to a passenger for service type "T". A null passenger id
     * is sent as an empty string.
     */
    override fun getPaymentType(passengerId: String?): Observable<GetPaymentTypeResponse> {
        val getPaymentTypeRequestEnvelope = GetPaymentTypeRequestEnvelope()
        val getPaymentTypeRequestBody = GetPaymentTypeRequestBody()
        val getPaymentTypeRequestData = GetPaymentTypeRequestData()

        getPaymentTypeRequestData.authToken = "YOUR_AUTH_TOKEN"
        getPaymentTypeRequestData.appSrc = "easy"
        // This is the same CommonUtil.LANGUAGE value that the other methods reach through the
        // imported LANGUAGE name.
        getPaymentTypeRequestData.language = CommonUtil.LANGUAGE
        getPaymentTypeRequestData.passengerRECID = passengerId ?: ""
        getPaymentTypeRequestData.serviceType = "T"

        getPaymentTypeRequestBody.getPaymentTypeRequestData = getPaymentTypeRequestData
        getPaymentTypeRequestEnvelope.body = getPaymentTypeRequestBody

        // The envelope is built above and shared by every subscription. Each subscription sends it
        // again as a new call.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performGetPaymentType(getPaymentTypeRequestEnvelope)

            try {
                call.enqueue(object : Callback<GetPaymentTypeResponseEnvelope> {
                    override fun onFailure(call: Call<GetPaymentTypeResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getPaymentType $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(
                        call: Call<GetPaymentTypeResponseEnvelope>,
                        response: Response<GetPaymentTypeResponseEnvelope>
                    ) {
                        val data = response.body()?.body?.data
                        if (data != null) {
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("Empty response, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getPaymentType $e")
                subscriber.onError(e)
            } catch (e: Exception) {
                Timber.tag(TAG).e("getPaymentType $e")
                subscriber.onError(e)
            }
        }
    }


    /**
     * Reads the stored default taxi id. The value is null-capable, and setSelectedTaxiRecId writes
     * it through setDefaultTaxiRecId.
     */
    override fun getSelectedTaxiRecId(): String? = preferenceHelper.defaultTaxiRecId

    /**
     * Reads back what addRecentSelectedPayment stored, as a Single from the payment repository.
     */
    override fun loadRecentSelectedPayment(): Single<PaymentMethod> = paymentMethodRepoHelper.loadRecentSelectPaymentMethod()

    /**
     * Sends a complete transport booking to the JSON API. All values travel as strings, and the
     * card token is encrypted first. The work runs inside Observable.create, so the encryption and
     * the request happen again on every subscription.
     */
    override fun onCreateBooking(
        passengerRecId: String,
        privilegeCardRecId: String,
        passengerName: String,
        passengerMobileNo: String,
        addressFrom: String,
        addressTo: String,
        addressFromCity: String,
        addressFromState: String,
        addressFromLat: String,
        addressFromLng: String,
        addressToLat: String,
        addressToLng: String,
        passengerLat: String,
        passengerLng: String,
        isAirport: String,
        estDistance: String,
        estDistance2: String,
        fare: String,
        fare2: String,
        bookingDate: String,
        currentState: String,
        isAdvanceBooking: String,
        messageToDriver: String,
        tipsToDriver: String,
        noOfPassenger: String,
        promoCodeRecId: String,
        selectedTaxiTypeRecId: String,
        currency: String,
        paymentType: String,
        addressFromName: String,
        addressToName: String,
        addressMid: String,
        addressMidName: String,
        addressMidLat: String,
        addressMidLng: String,
        isBusiness: String,
        totalDiscount: String,
        totalFare: String,
        totalFare2: String,
        cardNo: String,
        tokenId: String,
        eta: String,
        flatRateRecId: String,
        isSwitchRider: String,
        switchRiderName: String,
        switchRiderContact: String,
        dlbPoint: String,
        pointRecId: String
    ): Observable<MakeTransportBookingResponse> = Observable.create { subscriber ->

        val cardID = CommonUtil.encryptData(tokenId, CommonUtil.generateSecretKey(context), CommonUtil.generateIV(context))!!

        // The arguments are positional and must match the parameter order of
        // performMakeTransportBooking exactly. addressFrom is passed twice, and the literal empty
        // strings, "Android", the device version, the app version and "easy" fill fixed slots.
        // Moving any one argument shifts every value after it.
        val call = serverJSONApiHelper.performMakeTransportBooking(
            "YOUR_APP_ID",
            passengerRecId,
            privilegeCardRecId,
            passengerName,
            passengerMobileNo,
            addressFrom,
            addressFrom,
            "",
            addressTo,
            addressFromCity,
            addressFromState,
            bookingDate,
            messageToDriver,
            addressFromLat,
            addressFromLng,
            addressToLat,
            addressToLng,
            currentState,
            passengerLat,
            passengerLng,
            isAdvanceBooking,
            isAirport,
            tipsToDriver,
            noOfPassenger,
            "",
            "Android",
            "",
            CommonUtil.deviceVersion,
            "easy",
            estDistance,
            estDistance2,
            fare,
            fare2,
            promoCodeRecId,
            selectedTaxiTypeRecId,
            CommonUtil.VERSION_NO,
            currency,
            paymentType,
            addressFromName,
            addressToName,
            addressMid,
            addressMidName,
            addressMidLat,
            addressMidLng,
            isBusiness,
            totalDiscount,
            totalFare,
            totalFare2,
            cardNo,
            cardID,
            eta,
            flatRateRecId,
            isSwitchRider,
            switchRiderName,
            switchRiderContact,
            dlbPoint,
            pointRecId
        )

        // Only exceptions thrown by enqueue itself reach these catch blocks. Failures of the HTTP
        // exchange come back through onFailure.
        try {
            call.enqueue(object : Callback<MakeTransportBookingResponse> {
                override fun onFailure(call: Call<MakeTransportBookingResponse>, error: Throwable) {
                    Timber.tag(TAG).e("onCreateBooking $error")
                    subscriber.onError(error)
                }

                override fun onResponse(
                    call: Call<MakeTransportBookingResponse>,
                    responseTransport: Response<MakeTransportBookingResponse>
                ) {
                    // A null body, which Retrofit gives for non-2xx responses, is reported
                    // through onError.
                    val body = responseTransport.body()
                    // A successful body is emitted whole and then completed, so the subscriber
                    // sees exactly one booking response.
                    if (body != null) {
                        subscriber.onNext(body)
                        subscriber.onComplete()
                    } else {
                        subscriber.onError(IOException("Empty response body, HTTP ${responseTransport.code()}"))
                    }
                }
            })
        } catch (e: IOException) {
            Timber.tag(TAG).e("onCreateBooking $e")
            subscriber.onError(e)
        } catch (e: Exception) {
            Timber.tag(TAG).e("onCreateBooking $e")
            subscriber.onError(e)
        }

    }

    /**
     * Writes the chosen taxi id through the preference helper, so getSelectedTaxiRecId can return
     * it later, including after a restart if the helper persists it. A null id is passed through
     * unchanged.
     */
    override fun setSelectedTaxiRecId(recId: String?) = preferenceHelper.setDefaultTaxiRecId(recId)

}
