/*
 * Gathers what a delivery booking needs from a JSON server helper (fare calculation and the
 * booking itself), an XML server helper (promo codes, taxi types, drivers, nearest cars, payment
 * types), local repositories and preferences. Each network method first fills its request, for XML
 * as a data object wired into a body and then an envelope. It then returns an Observable.create
 * that builds and enqueues a fresh Retrofit call on each subscription. Retrofit's callbacks drive
 * that emitter: a usable reply gives one item followed by onComplete, and failures arrive as
 * onError. The repository and preference methods only delegate.
 */
package my.com.selvato.selvato.ui.delivery.interactor

import android.content.Context

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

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
import my.com.selvato.selvato.network.checkpromocode.response.CheckPromoCodeResponseEnvelope
import my.com.selvato.selvato.network.getdriverbytaxitype.request.GetDriverByTaxiTypeRequestBody
import my.com.selvato.selvato.network.getdriverbytaxitype.request.GetDriverByTaxiTypeRequestData
import my.com.selvato.selvato.network.getdriverbytaxitype.request.GetDriverByTaxiTypeRequestEnvelope
import my.com.selvato.selvato.network.getdriverbytaxitype.response.GetDriverByTaxiTypeResponse
import my.com.selvato.selvato.network.getdriverbytaxitype.response.GetDriverByTaxiTypeResponseEnvelope
import my.com.selvato.selvato.network.getnearestcar.request.GetNearestCarRequestBody
import my.com.selvato.selvato.network.getnearestcar.request.GetNearestCarRequestData
import my.com.selvato.selvato.network.getnearestcar.request.GetNearestCarRequestEnvelope
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponse
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponseEnvelope
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestBody
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestData
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestEnvelope
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponseEnvelope
import my.com.selvato.selvato.network.gettaxitype.request.GetTaxiTypeRequestBody
import my.com.selvato.selvato.network.gettaxitype.request.GetTaxiTypeRequestData
import my.com.selvato.selvato.network.gettaxitype.request.GetTaxiTypeRequestEnvelope
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponse
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponseEnvelope
import my.com.selvato.selvato.network.makedeliverybooking.MakeDeliveryBookingResponse
import my.com.selvato.selvato.network.tripfare.TripFareResponse
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * mContext, preferenceHelper and the two server helpers go to BaseInteractor, and the method
 * bodies reach them, along with userRecId, through members of that base class. A constructor
 * parameter not declared with val cannot be read inside member functions. The two repositories are
 * held here as private properties.
 */
class DeliveryInteractor @Inject constructor(mContext: Context, preferenceHelper: PreferenceHelper,
											 serverXMLApiHelper: ServerXMLApiHelper,
											 private val passengerRepoHelper: PassengerRepo,
											 private val paymentMethodRepoHelper: PaymentMethodRepo,
											 serverJSONApiHelper: ServerJSONApiHelper) :
	BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper),
	DeliveryMVPInteractor {
	/**
	 * Stores the choice through the payment-method repository, so that loadRecentSelectedPayment
	 * can later read a recent selection back from the same repository.
	 */
	override fun addRecentSelectedPayment(paymentMethod: PaymentMethod) {
		paymentMethodRepoHelper.addRecentPaymentMethod(paymentMethod)
	}

	/**
	 * Picks the route shape from dropOff2nd. With a second drop-off, dropOff becomes the middle
	 * stop and dropOff2nd the final point. Without one, dropOff is the final point and the middle
	 * coordinates stay "". Coordinates are rendered with Kotlin's nullable toString, so a missing
	 * location or LatLng yields the text "null" rather than an exception. For example, dropOff =
	 * (3.1, 101.6) with dropOff2nd = (3.2, 101.7) sends mid "3.1"/"101.6" and final "3.2"/"101.7".
	 */
	override fun calculateFareFromServer(pickUp: ObjLocation?,
										 dropOff: ObjLocation?,
										 dropOff2nd: ObjLocation?,
										 QUERY_SOURCE: String): Observable<TripFareResponse> {
		val pickupLat = pickUp?.getlatlng()?.latitude.toString()
		val pickupLng = pickUp?.getlatlng()?.longitude.toString()
		val pickupState = pickUp?.locationState
		var midLat = ""     // can be empty for non-stop
		var midLng = ""     // can be empty for non-stop
		val dropOffLat: String
		val dropOffLng: String
		if (dropOff2nd != null) {
			midLat = dropOff?.getlatlng()?.latitude.toString()
			midLng = dropOff?.getlatlng()?.longitude.toString()
			dropOffLat = dropOff2nd.getlatlng()?.latitude.toString()
			dropOffLng = dropOff2nd.getlatlng()?.longitude.toString()
		} else {
			dropOffLat = dropOff?.getlatlng()?.latitude.toString()
			dropOffLng = dropOff?.getlatlng()?.longitude.toString()
		}

		// The coordinate strings are fixed when the method is called, but the Call is built inside
		// the create lambda, so every subscriber sends its own request. RxJava 2's create routes
		// anything thrown by this lambda, including while the call is being built, to onError.
		return Observable.create { subscriber: ObservableEmitter<TripFareResponse> ->
			val call: Call<TripFareResponse> =

				serverJSONApiHelper.performCalculateFare("<JSON_API_AUTH_TOKEN>",
					userRecId,
					pickupLat,
					pickupLng,
					midLat,
					midLng,
					dropOffLat,
					dropOffLng,
					pickupState!!,
					"easy",
					CommonUtil.LANGUAGE,
					QUERY_SOURCE)
			// enqueue returns at once and the reply arrives later on a callback. The catches only
			// see exceptions thrown synchronously by enqueue itself, and they log these and pass
			// them on as errors.
			try {
				call.enqueue(object : Callback<TripFareResponse> {
					// Retrofit calls this when no HTTP reply was obtained or the reply could not
					// be processed, so connection problems reach the subscriber as the original
					// Throwable.
					override fun onFailure(call: Call<TripFareResponse>, error: Throwable) {
						Timber.tag(TAG).e("calculateFareFromServer $error")
						subscriber.onError(error)
					}

					override fun onResponse(call: Call<TripFareResponse>,
											response: Response<TripFareResponse?>) {
						// Retrofit calls onResponse for any HTTP reply, including error statuses,
						// and body() is null for those. A null body is signalled through onError,
						// so an error status arrives as an Rx error.
						val result = response.body()
						if (result == null) {
							subscriber.onError(IOException("Empty response body, HTTP ${response.code()}"))
							return
						}
						// onNext and then onComplete makes each subscription a one-value stream,
						// so callers can treat it much like a Single.
						subscriber.onNext(result)
						subscriber.onComplete()
					}
				})
			} catch (e: IOException) {
				Timber.tag(TAG).e("calculateFareFromServer $e")
				subscriber.onError(e)
			} catch (e: Exception) {
				Timber.tag(TAG).e("calculateFareFromServer $e")
				subscriber.onError(e)
			}
		}
	}

	/**
	 * The request is built once per method call and captured by the create lambda, so
	 * resubscribing sends the same promo code, state and passenger id again.
	 */
	override fun checkPromoCode(passengerId: String,
								promoCode: String,
								currentState: String): Observable<CheckPromoCodeResponse> {
		val envelope = CheckPromoCodeRequestEnvelope()
		val body = CheckPromoCodeRequestBody()
		val data = CheckPromoCodeRequestData()

		data.authToken = "<XML_API_AUTH_TOKEN>"
		data.appSrc = "easy"
		data.state = currentState
		data.promoCode = promoCode
		data.passengerRECID = passengerId

		// Both links must be set before the Observable is subscribed. The XML helper is handed
		// only the envelope, so an unset body or data would leave those fields out of the request.
		body.checkPromoCodeRequestData = data
		envelope.body = body

		return Observable.create { subscriber: ObservableEmitter<CheckPromoCodeResponse> ->
			val call: Call<CheckPromoCodeResponseEnvelope> =
				serverXMLApiHelper.performCheckPromoCode(envelope)

			try {
				call.enqueue(object : Callback<CheckPromoCodeResponseEnvelope> {
					override fun onFailure(call: Call<CheckPromoCodeResponseEnvelope>,
										   error: Throwable) {
						Timber.tag(TAG).e("checkPromoCode $error")
						subscriber.onError(error)
					}

					override fun onResponse(call: Call<CheckPromoCodeResponseEnvelope>,
											response: Response<CheckPromoCodeResponseEnvelope?>) {
						// A null body and a missing inner data node are treated alike. A non-2xx
						// reply or an unparsable envelope therefore reaches the subscriber through
						// onError.
						val result = response.body()?.body?.data
						if (result == null) {
							subscriber.onError(IOException("Empty response body, HTTP ${response.code()}"))
							return
						}
						subscriber.onNext(result)
						subscriber.onComplete()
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
	 * A null state or passengerId is sent as "" rather than left unset, so the request always
	 * carries every field. The service type is fixed for every call made through this method.
	 */
	override fun getAvailableTaxiType(state: String?,
									  passengerId: String?): Observable<GetTaxiTypeResponse> {
		val envelope = GetTaxiTypeRequestEnvelope()
		val body = GetTaxiTypeRequestBody()
		val data = GetTaxiTypeRequestData()

		data.authToken = "<XML_API_AUTH_TOKEN>"
		data.appSrc = "easy"
		data.state = state ?: ""
		data.language = CommonUtil.LANGUAGE
		data.passengerRECID = passengerId ?: ""
		data.serviceType = "D"

		body.getTaxiTypeRequestData = data
		envelope.body = body

		return Observable.create { subscriber: ObservableEmitter<GetTaxiTypeResponse> ->
			val call: Call<GetTaxiTypeResponseEnvelope> =
				serverXMLApiHelper.performGetTaxiType(envelope)

			try {
				call.enqueue(object : Callback<GetTaxiTypeResponseEnvelope> {
					override fun onFailure(call: Call<GetTaxiTypeResponseEnvelope>,
										   error: Throwable) {
						Timber.tag(TAG).e("getAvailableTaxiType $error")
						subscriber.onError(error)
					}

					// As in checkPromoCode, the envelope's inner data node is the emitted value,
					// and its absence is turned into an IOException carrying the HTTP status code.
					override fun onResponse(call: Call<GetTaxiTypeResponseEnvelope>,
											response: Response<GetTaxiTypeResponseEnvelope?>) {
						val result = response.body()?.body?.data
						if (result == null) {
							subscriber.onError(IOException("Empty response body, HTTP ${response.code()}"))
							return
						}
						subscriber.onNext(result)
						subscriber.onComplete()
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
	 * Only the position and the taxi product id are sent; unlike the neighbouring XML requests, no
	 * appSrc, state, language or passenger fields are set. A null latLng produces "null" for both
	 * coordinates through Kotlin's nullable toString.
	 */
	override fun getDriverByTaxiType(latLng: LatLng?,
									 taxiProductRecId: String): Observable<GetDriverByTaxiTypeResponse> {
		val envelope = GetDriverByTaxiTypeRequestEnvelope()
		val body = GetDriverByTaxiTypeRequestBody()
		val data = GetDriverByTaxiTypeRequestData()

		data.authToken = "<XML_API_AUTH_TOKEN>"
		data.latitude = latLng?.latitude.toString()
		data.longitude = latLng?.longitude.toString()
		data.taxiProductRecId = taxiProductRecId

		body.getDriverByTaxiTypeRequestData = data
		envelope.body = body

		return Observable.create { subscriber: ObservableEmitter<GetDriverByTaxiTypeResponse> ->
			val call: Call<GetDriverByTaxiTypeResponseEnvelope> =
				serverXMLApiHelper.performGetDriverByTaxiType(envelope)

			try {
				call.enqueue(object : Callback<GetDriverByTaxiTypeResponseEnvelope> {
					override fun onFailure(call: Call<GetDriverByTaxiTypeResponseEnvelope>,
										   error: Throwable) {
						Timber.tag(TAG).e("getDriverByTaxiType $error")
						subscriber.onError(error)
					}

					override fun onResponse(call: Call<GetDriverByTaxiTypeResponseEnvelope>,
											response: Response<GetDriverByTaxiTypeResponseEnvelope?>) {
						subscriber.onNext(response.body()?.body?.data!!)
						subscriber.onComplete()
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
	 * Fills the same common fields as getAvailableTaxiType plus the position. A null state or
	 * passengerId becomes "", while a null latLng becomes the text "null" for each coordinate.
	 */
	override fun getNearestTaxi(latLng: LatLng?,
								state: String?,
								passengerId: String?): Observable<GetNearestCarResponse> {
		val envelope = GetNearestCarRequestEnvelope()
		val body = GetNearestCarRequestBody()
		val data = GetNearestCarRequestData()

		data.authToken = "<XML_API_AUTH_TOKEN>"
		data.appSrc = "easy"
		data.latitude = latLng?.latitude.toString()
		data.longitude = latLng?.longitude.toString()
		data.state = state ?: ""
		data.language = CommonUtil.LANGUAGE
		data.passengerRECID = passengerId ?: ""

		body.getNearestCarRequestData = data
		envelope.body = body

		return Observable.create { subscriber: ObservableEmitter<GetNearestCarResponse> ->
			val call: Call<GetNearestCarResponseEnvelope> =
				serverXMLApiHelper.performGetNearestCar(envelope)

			try {
				call.enqueue(object : Callback<GetNearestCarResponseEnvelope> {
					override fun onFailure(call: Call<GetNearestCarResponseEnvelope>,
										   error: Throwable) {
						Timber.tag(TAG).e("getNearestTaxi $error")
						subscriber.onError(error)
					}

					// Unwraps the envelope to its data node. A missing node is reported as an
					// IOException carrying the HTTP status, so the subscriber never receives a
					// null item.
					override fun onResponse(call: Call<GetNearestCarResponseEnvelope>,
											response: Response<GetNearestCarResponseEnvelope?>) {
						val result = response.body()?.body?.data
						if (result == null) {
							subscriber.onError(IOException("Empty response body, HTTP ${response.code()}"))
							return
						}
						subscriber.onNext(result)
						subscriber.onComplete()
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
	 * Returns the repository's Single directly, so how a missing passenger is reported is decided
	 * by PassengerRepo, not here.
	 */
	override fun getPassengerInfoFromDB(recId: String): Single<Passenger> {
		return passengerRepoHelper.loadPassengerById(recId)
	}

	/**
	 * Sends no location or state, only passenger, language and the fixed app source and service
	 * type. A null passengerId is sent as "".
	 */
	override fun getPaymentType(passengerId: String?): Observable<GetPaymentTypeResponse> {
		val envelope = GetPaymentTypeRequestEnvelope()
		val body = GetPaymentTypeRequestBody()
		val data = GetPaymentTypeRequestData()

		data.authToken = "<XML_API_AUTH_TOKEN>"
		data.appSrc = "easy"
		data.language = CommonUtil.LANGUAGE
		data.passengerRECID = passengerId ?: ""
		data.serviceType = "D"

		body.getPaymentTypeRequestData = data
		envelope.body = body

		return Observable.create { subscriber: ObservableEmitter<GetPaymentTypeResponse> ->
			val call: Call<GetPaymentTypeResponseEnvelope> =
				serverXMLApiHelper.performGetPaymentType(envelope)

			try {
				call.enqueue(object : Callback<GetPaymentTypeResponseEnvelope> {
					override fun onFailure(call: Call<GetPaymentTypeResponseEnvelope>,
										   error: Throwable) {
						Timber.tag(TAG).e("getPaymentType $error")
						subscriber.onError(error)
					}

					override fun onResponse(call: Call<GetPaymentTypeResponseEnvelope>,
											response: Response<GetPaymentTypeResponseEnvelope?>) {
						val result = response.body()?.body?.data
						if (result == null) {
							subscriber.onError(IOException("Empty response body, HTTP ${response.code()}"))
							return
						}
						subscriber.onNext(result)
						subscriber.onComplete()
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
	 * Reads the default taxi record id from preferences. It is the reading counterpart of
	 * setSelectedTaxiRecId below.
	 */
	override fun getSelectedTaxiRecId(): String? {
		return preferenceHelper.defaultTaxiRecId
	}

	/**
	 * Returns the repository's Single unchanged. It is the reading side of
	 * addRecentSelectedPayment.
	 */
	override fun loadRecentSelectedPayment(): Single<PaymentMethod> {
		return paymentMethodRepoHelper.loadRecentSelectPaymentMethod()
	}

	/**
	 * Every argument is a String passed by position to performMakeDeliveryBooking. A swapped or
	 * added argument therefore still compiles, so any change must follow the helper's parameter
	 * order exactly. Note that addressFrom fills two consecutive slots, and literal "" and
	 * "Android" values fill fixed positions between the caller's values.
	 */
	override fun onCreateBooking(passengerRecId: String,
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
								 pointRecId: String,
								 payBy: String,
								 recipientName: String,
								 recipientContact: String,
								 pickupLocationDetail: String,
								 dropoffLocationDetail: String,
								 items: String,
								 recipientName2: String,
								 recipientContact2: String,
								 dropoffLocationDetail2: String,
								 items2: String): Observable<MakeDeliveryBookingResponse> {
		// tokenId is not sent as given. It first goes through CommonUtil.encryptData with a key
		// and IV that CommonUtil derives from mContext. That happens inside the create lambda, so
		// it runs again on each subscription, and anything it throws reaches the subscriber as
		// onError.
		return Observable.create { subscriber: ObservableEmitter<MakeDeliveryBookingResponse> ->
			val call: Call<MakeDeliveryBookingResponse> =

				serverJSONApiHelper.performMakeDeliveryBooking("<JSON_API_AUTH_TOKEN>",
					passengerRecId, privilegeCardRecId, passengerName, passengerMobileNo,
					addressFrom, addressFrom, "", addressTo, addressFromCity, addressFromState,
					bookingDate, messageToDriver, addressFromLat, addressFromLng, addressToLat,
					addressToLng, currentState, passengerLat, passengerLng, isAdvanceBooking,
					isAirport, tipsToDriver, noOfPassenger, "",
					"Android", "",
					CommonUtil.deviceVersion, "easy", estDistance, estDistance2,
					fare, fare2, promoCodeRecId, selectedTaxiTypeRecId,
					CommonUtil.VERSION_NO, currency, paymentType, addressFromName,
					addressToName, addressMid, addressMidName, addressMidLat,
					addressMidLng, isBusiness, totalDiscount, totalFare, totalFare2, cardNo,
					CommonUtil.encryptData(tokenId,
						CommonUtil.generateSecretKey(mContext),
						CommonUtil.generateIV(mContext))!!,
					eta, flatRateRecId, isSwitchRider, switchRiderName, switchRiderContact,
					dlbPoint, pointRecId, payBy, recipientName, recipientContact,
					pickupLocationDetail, dropoffLocationDetail, items, recipientName2,
					recipientContact2, dropoffLocationDetail2, items2)

			// As in the other methods, only exceptions thrown synchronously by enqueue are caught
			// here. The booking result itself arrives later through the callback.
			try {
				call.enqueue(object : Callback<MakeDeliveryBookingResponse> {
					// A transport failure is logged under TAG with the method name and passed on
					// unchanged, so callers can inspect the original Throwable type.
					override fun onFailure(call: Call<MakeDeliveryBookingResponse>,
										   error: Throwable) {
						Timber.tag(TAG).e("onCreateBooking $error")
						subscriber.onError(error)
					}

					override fun onResponse(call: Call<MakeDeliveryBookingResponse>,
											responseTranport: Response<MakeDeliveryBookingResponse?>) {
						// The same null-body rule applies as in the other calls. An HTTP error
						// status reaches onError.
						val result = responseTranport.body()
						if (result == null) {
							subscriber.onError(IOException("Empty response body, HTTP ${responseTranport.code()}"))
							return
						}
						subscriber.onNext(result)
						subscriber.onComplete()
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
	}

	/**
	 * Hands the id, possibly null, to preferenceHelper without checking it. What a null does to
	 * the stored value depends on setDefaultTaxiRecId.
	 */
	override fun setSelectedTaxiRecId(recId: String?) {
		preferenceHelper.setDefaultTaxiRecId(recId)
	}

	/**
	 * TAG is the simple class name, "DeliveryInteractor". Every Timber log line above uses it,
	 * prefixed to the method name and the error.
	 */
	companion object {
		val TAG: String = DeliveryInteractor::class.java.simpleName
	}
}
