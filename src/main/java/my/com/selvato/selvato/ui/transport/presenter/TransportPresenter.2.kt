package my.com.selvato.selvato.ui.transport.presenter

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjGeocoding
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.model.ObjTripFare
import my.com.selvato.selvato.network.getdriverbytaxitype.response.GetDriverByTaxiTypeResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import timber.log.Timber

class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor> : BasePresenter<V, I>(), TransportMVPPresenter<V, I> {

    private var pickupLocation: ObjLocation? = null
    private var dropoff2ndLocation: ObjLocation? = null
    private var isAdvancedBooking = false
    private var selectedTaxiType: ObjTaxiType? = null
    private var selectedTripOptions = 0
    private var previousSelectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var advancedBookingDate = ""

    companion object {
        private val TAG: String = TransportPresenter::class.java.simpleName

        private fun onFavsLocationsError(e: Throwable): ArrayList<Any>? {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "${TAG} getAllFavLocationsWithLatLng")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getAllFavLocationsWithLatLng $e")
            return null
        }

        private fun onFavsLocationsResult(objTransportPresenter: TransportPresenter<*, *>, result: ArrayList<Any>) {
            // The list is always refreshed. It is shown only while no second drop-off is set.
            if (objTransportPresenter.dropoff2ndLocation == null) {
                objTransportPresenter.view?.updateFavLocationsAdapater(result)
                objTransportPresenter.view?.showFavLocation()
            } else {
                objTransportPresenter.view?.updateFavLocationsAdapater(result)
                objTransportPresenter.view?.hideFavLocation()
            }
        }

        // Logs the failure and returns a response marked as failed
        private fun onNearestCarError(objTransportPresenter: TransportPresenter<*, *>, e: Throwable): GetDriverByTaxiTypeResponse {

            val response = GetDriverByTaxiTypeResponse()
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "${TAG} getDriverByTaxiType")
            FirebaseCrashlytics.getInstance().setCustomKey("latLng", "${objTransportPresenter.pickupLocation?.getlatlng()}")
            FirebaseCrashlytics.getInstance().setCustomKey("taxiRecId", "${objTransportPresenter.selectedTaxiType?.taxiTypeRECID}")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getDriverByTaxiType $e")
            // The safe call sets nothing when result is null. The error path then returns a bare
            // response instead of one with status "-1".
            response.result?.responseStatus = "-1"
            return response
        }

        /**
         * The timer argument is not used here. It returns null when there is no interactor.
         */
        private fun nearestCarSource(objTransportPresenter: TransportPresenter<*, *>, timer: Long): Observable<GetDriverByTaxiTypeResponse>? {
            return objTransportPresenter
                .interactor?.getDriverByTaxiType(objTransportPresenter.pickupLocation?.getlatlng(), objTransportPresenter.selectedTaxiType?.taxiTypeRECID.orEmpty())
                ?.subscribeOn(Schedulers.io())
                ?.onErrorReturn {
                    TransportPresenter.onNearestCarError(objTransportPresenter, it)
                }
        }

        private fun logFavsLocationsError(e: Throwable) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "${TAG} getAllFavLocationsWithLatLng")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("getAllFavLocationsWithLatLng $e")

        }

    }

    private fun checkAvailableAndUpdatePaymentMethod() {
        val paymentMethods = getPaymentMethods()
        // Types are compared in upper case with Locale.ROOT, so "Cash" and "CASH" count as the
        // same method and the device locale cannot change the result.
        if (paymentMethods.map { it.type.toUpperCase(Locale.ROOT) }.toList().contains((selectedPaymentMethod.type.toUpperCase(Locale.ROOT)))) {
            val objPaymentMethod = paymentMethods.find {
                it.type.toUpperCase(Locale.ROOT) == selectedPaymentMethod.type.toUpperCase(Locale.ROOT)
            }
            // A method that is still offered keeps its identity. Only its display fields are
            // refreshed from the current list.
            selectedPaymentMethod.primary = true
            if (objPaymentMethod != null) {
                selectedPaymentMethod.popupTitle = objPaymentMethod.popupTitle
                selectedPaymentMethod.popupImageUrl = objPaymentMethod.popupImageUrl
                selectedPaymentMethod.popupDesc = objPaymentMethod.popupDesc
                selectedPaymentMethod.imgUrl = objPaymentMethod.imgUrl
                selectedPaymentMethod.needDisplay = objPaymentMethod.needDisplay
                selectedPaymentMethod.isPreferred = objPaymentMethod.isPreferred
                selectedPaymentMethod.title = objPaymentMethod.title
                selectedPaymentMethod.isPrivilegeCard = objPaymentMethod
                    .isPrivilegeCard
                // The cast assumes that a matching loyalty privilege card is also an
                // ObjPaymentLoyaltyCard in selectedPaymentMethod.
                if (objPaymentMethod is ObjPaymentLoyaltyCard && objPaymentMethod.isPrivilegeCard) {
                    (selectedPaymentMethod as ObjPaymentLoyaltyCard).unitPoint = objPaymentMethod.unitPoint
                    (selectedPaymentMethod as ObjPaymentLoyaltyCard).extraPoint = objPaymentMethod.extraPoint
                }
            }
        } else {
            // A method that is no longer offered falls back to a default ObjPaymentMethod, still
            // marked primary.
            selectedPaymentMethod = ObjPaymentMethod()
            selectedPaymentMethod.primary = true
        }

        // This assigns the same instance, not a copy, so later changes to selectedPaymentMethod
        // also show through previousSelectedPaymentMethod.
        previousSelectedPaymentMethod = selectedPaymentMethod
        view?.updateSelectedPaymentMethod(selectedPaymentMethod)

        if (selectedTaxiType != null) {
            // The `!!` throws when selectedTaxiType has no objFareList. selectedTripOptions must
            // be a valid index into that list, or get() throws.
            if (selectedTaxiType?.objFareList?.size!! > 0) {
                val objTaxiFareType = selectedTaxiType?.objFareList?.get(selectedTripOptions)
                // The exclusive fare applies only when the fare's exclusivePaymentType matches the
                // selected method, ignoring case. A null exclusivePaymentType never matches.
                if (objTaxiFareType?.exclusivePaymentType?.toUpperCase(Locale.ROOT) ==
                    selectedPaymentMethod.type.toUpperCase(Locale.ROOT)
                ) {
                    selectExclusiveFare()
                } else {
                    selectOtherFare()
                }
            }
        }
    }

    private fun compareAdvanceDateTime(isUpdatedTaxi: Boolean) {

        // A parse failure of advancedBookingDate lands in the catch block and is only logged.
        // isAdvancedBooking and the button text then stay as they were.
        try {
            val time = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("dd/MMM/yyyy HH:mm", Locale.US)

            if (advancedBookingDate != "" && advancedBookingDate.isNotEmpty()) {

                // Both instants are cut to whole minutes before subtracting, so seconds are
                // ignored. For example, 10:05:59 against a booking at 10:35 gives 30, and that is
                // compared with advBookingTime in the same unit.
                val timeDiffDate = (dateFormat.parse(advancedBookingDate).time / (60 * 1000)) - (time.time / (60 * 1000))
                val advBookingTime = selectedTaxiType?.advBookingTime
                if (advBookingTime != null) {
                    if (timeDiffDate >= advBookingTime.toInt()) {
                        isAdvancedBooking = true
                        val sdfd = SimpleDateFormat("dd/MMM/yyyy HH:mm", Locale.US)
                        val strDate = sdfd.parse(advancedBookingDate)

                        val sdf = SimpleDateFormat("dd/MMM, hh:mm a", Locale.US)
                        view?.updateBookButtonText(sdf.format(strDate))
                    } else {
                        // A taxi type change that makes the chosen time too early clears the
                        // booking and shows a message. Otherwise only a toast appears and the
                        // chosen date is kept.
                        if (isUpdatedTaxi) {
                            resetAdvanceBooking()
                            // The message gets advBookingTime in hours by integer division, so 90
                            // becomes "1" and anything below 60 becomes "0".
                            view?.showAdvanceBookingTimeWrongMessage(((advBookingTime.toInt() / 60).toString()))
                        }else{
                            view?.showAdvanceBookingTimeWrongToast(advBookingTime)
                        }

                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "${TAG} compareAdvanceDateTime")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("compareAdvanceDateTime $e")
        }

    }

    private fun convertTripFareToFareType(
        objTripFare: ObjTripFare,
        totalDuration: String?,
        totalDistance: String?,
        isBToC: String
    ): ObjTaxiFareType {

        val objTaxiFareType = ObjTaxiFareType()
        objTaxiFareType.taxiTypeRECID = objTripFare.taxiRecId
        objTaxiFareType.totalFare = objTripFare.totalFare
        objTaxiFareType.totalFare2 = objTripFare.totalFare2
        objTaxiFareType.flatRateRECID = objTripFare.flatRateRecId
        objTaxiFareType.exclusiveTotalFare = objTripFare.exclusiveTotalFare
        objTaxiFareType.exclusivePaymentType = objTripFare.exclusivePaymentType
        objTaxiFareType.exclusiveDesc = objTripFare.exclusiveDesc
        objTaxiFareType.trafficMessage = objTripFare.trafficMessage
        objTaxiFareType.totalDuration = totalDuration
        objTaxiFareType.totalDistance = totalDistance
        // btoC is true only when isBToC is "0". Any value that is not numeric throws
        // NumberFormatException.
        objTaxiFareType.btoC = isBToC.toInt() == 0
        return objTaxiFareType
    }

    private fun extractDataFromGeocode(response: ObjGeocoding, latLng: LatLng): ObjLocation {

        val objLocation = ObjLocation()
        // The result is always tagged as a pickup, whatever the geocode describes.
        objLocation.locationType = "PICKUP"
        objLocation.locationName = response.placeName
        objLocation.locationState = response.placeState
        objLocation.locationAddress = response.placeAddress
        objLocation.setlatlng(latLng)

        return objLocation
    }

    private fun getExclusivePaymentMethodImgUrl(type: String): String {

        // This call comes first so that BasePresenter.paymentMethods is filled before the search.
        // An unknown type gives "".
        getPaymentMethods()
        return BasePresenter.paymentMethods
            .find { it.type.toUpperCase(Locale.ROOT) == type.toUpperCase(Locale.ROOT) }
            ?.imgUrl ?: ""
    }

    private fun getExclusivePaymentMethodPlaceHolder(type: String): Int {

        // Matching ignores case. Any unknown type uses the cash image.
        return when (type.toUpperCase(Locale.ROOT)) {
            "PAYPAL" -> R.drawable.paypal100
            "MCASH" -> R.drawable.paymenttype_mcash100
            "MAYBANK" -> R.drawable.m2u100
            "AEON" -> R.drawable.aeon100
            "FAVE" -> R.drawable.fave100
            "MPAY" -> R.drawable.mpay100
            "VCASH" -> R.drawable.vcash100
            "BOOST" -> R.drawable.paymenttype_boost100
            "TNG" -> R.drawable.paymenttype_tng100
            "TAPAY" -> R.drawable.tapay100
            "ALIPAY" -> R.drawable.paymenttype_alipay100
            "CASH" -> R.drawable.paymenttype_cash100
            "VISA" -> R.drawable.paymenttype_visa100
            "MC" -> R.drawable.paymenttype_mastercard100
            "SCANPAY" -> R.drawable.paymenttype_scanpay100
            "RAZER" -> R.drawable.razerpay100
            "GRAB" -> R.drawable.grabpay100
            "BIGPAY" -> R.drawable.bigpay100
            "WECHAT" -> R.drawable.paymenttype_wechatpay100
            "WECHATCN" -> R.drawable.wechat_china100
            "UNION" -> R.drawable.unionpay100
            "APPLE" -> R.drawable.applepay10
            "KIPPLE" -> R.drawable.kipplepay100
            "CIMB" -> R.drawable.cimb100
            "SAMSUNG" -> R.drawable.samsungpay
            "MUAMALAT" -> R.drawable.bankmuamalat100
            else -> R.drawable.paymenttype_cash100
        }
    }



}
