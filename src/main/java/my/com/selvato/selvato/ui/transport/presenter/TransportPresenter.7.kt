package my.com.selvato.selvato.ui.transport.presenter

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.network.checkpromocode.response.CheckPromoCodeResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.TripCategoryType
import timber.log.Timber

/**
 * Presenter for the transport booking screen; it holds the in-progress booking (locations, taxi
 * type, fare, payment, promo) as mutable state that the promo and booking handlers below read and
 * write.
 */
class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor> : BasePresenter<V, I>,
    TransportMVPPresenter<V, I> {

    private lateinit var mPassenger: Passenger
    private var mPassengerLocation: LatLng? = null

    private var pickupLocation: ObjLocation? = null
    private var dropoffLocation: ObjLocation? = null
    private var dropoff2ndLocation: ObjLocation? = null

    private var selectedTaxiType: ObjTaxiType? = null

    private var totalETA = ""
    private var totalDistance = ""
    private var totalDistance2 = ""

    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()

    private var isAdvancedBooking = false
    private var advancedBookingDate = ""
    private var messageToDriver = ""

    private var tripCategory = ""

    private var selectedFlatRateRECID = ""
    private var selectedFare = ""
    private var selectedFare2 = ""
    private var selectedTotalFare = ""
    private var selectedTotalFare2 = ""
    private var promoCode = ""
    private var promoCodeRecId = ""
    private var promoCodeDiscount = 0.0
    private var promoCodeAvailableTypes: ArrayList<String> = arrayListOf()
    private var selectedCurrency = "MYR"

    companion object {
        private lateinit var TAG : String

        private fun onCheckPromoCodeError(
            presenter: TransportPresenter<*, *>,
            promoCode: String,
            error: Throwable
        ): CheckPromoCodeResponse {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG checkPromoCode"
            )

            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerRecId",
                presenter.interactor?.userRecId.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey("promoCode", promoCode)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "state",
                presenter.pickupLocation?.locationState ?: ""
            )

            FirebaseCrashlytics.getInstance().recordException(error)
            Timber.tag(TAG).e("checkPromoCode $error")

            // Fallback response that marks the promo code check as failed
            return CheckPromoCodeResponse().apply {
                // result is accessed with ?. so if the new CheckPromoCodeResponse has no result
                // object, no status is set; callers only see "0" when result already exists.
                result?.responseStatus = "0"
            }
        }

        private fun onCheckPromoCodeSuccess(
            presenter: TransportPresenter<*, *>,
            promoCode: String,
            response: CheckPromoCodeResponse
        ) {
            if (response.result?.responseStatus == "1") {
                val availableTypes = response.result?.paymentType

                // The !! throws a NullPointerException when the server reports status "1" without
                // a paymentType, so a success response must always carry that field.
                presenter.promoCodeAvailableTypes = if (availableTypes!!.contains(",")) {
                    // A comma-separated list is split as-is, e.g. "CASH,CARD" becomes ["CASH",
                    // "CARD"]; spaces after commas are kept, so "CASH, CARD" yields " CARD" with a
                    // leading space.
                    ArrayList(availableTypes.split(","))
                } else {
                    arrayListOf(availableTypes)
                }

                // The promo is applied only when the currently selected payment method is one of
                // the allowed types; otherwise the stored promo fields are left unchanged and the
                // user is told which types qualify.
                if (CommonUtil.checkPromoCodeAndPaymentType(
                        presenter.selectedPaymentMethod.type,
                        presenter.promoCodeAvailableTypes
                    )
                ) {
                    // The view is updated before the presenter fields are set, and updateFare runs
                    // last so it sees the new promo code, record id and discount.
                    presenter.view?.updatePromoCode(promoCode)

                    presenter.promoCode = promoCode
                    presenter.promoCodeRecId = response.result?.promoCodeRecId ?: ""
                    presenter.promoCodeDiscount = response.result?.discount?.toDouble() ?: 0.0
                    presenter.updateFare()
                } else {
                    presenter.view?.showAlertPromoOnlyAvailablePaymentMethodMessage(
                        presenter.promoCodeAvailableTypes.joinToString(", ")
                    )
                }
            } else {
                // A failed check with no error message is dropped silently and no dialog is shown.
                if (!response.result?.errorMessage.isNullOrEmpty()) {
                    presenter.view?.showAlertMessageDialog(response.result?.errorMessage ?: "")
                }
            }
        }

        /**
         * Logs the same Crashlytics keys as onCheckPromoCodeError but returns nothing and shows
         * nothing to the user.
         */
        private fun onCheckPromoCodeFailure(
            presenter: TransportPresenter<*, *>,
            promoCode: String,
            e: Throwable
        ) {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG checkPromoCode"
            )

            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerRecId",
                presenter.interactor?.userRecId.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey("promoCode", promoCode)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "state",
                presenter.pickupLocation?.locationState ?: ""
            )

            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("checkPromoCode $e")
        }

        /**
         * Each Ref wrapper carries a value that the booking request built earlier, so this handler
         * can log exactly what was sent. The failure dialog is shown first, so it still appears if
         * a later key lookup throws.
         */
        private fun onBookingClickFailure(
            presenter: TransportPresenter<*, *>,
            privilegeCardRecId: Ref.ObjectRef<String>,
            addressFrom: Ref.ObjectRef<String>,
            addressTo2nd: Ref.ObjectRef<String>,
            addressTo: Ref.ObjectRef<String>,
            addressTo2ndLat: Ref.ObjectRef<String>,
            addressToLat: Ref.ObjectRef<String>,
            addressTo2ndLng: Ref.ObjectRef<String>,
            addressToLng: Ref.ObjectRef<String>,
            cardNo: Ref.ObjectRef<String>,
            cardTokenId: Ref.ObjectRef<String>,
            dlbPoint: Ref.IntRef,
            pointRecId: Ref.ObjectRef<String>,
            e: Throwable
        ) {
            presenter.view?.showBookingFailedAlertDialog("")

            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG onCreateBooking"
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerRecId",
                presenter.interactor?.userRecId.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "privilegeCardRecId",
                privilegeCardRecId.element
            )
            // mPassenger is lateinit; reading it here throws UninitializedPropertyAccessException
            // if the passenger was never assigned.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerMobileNo",
                presenter.mPassenger.phoneNo
            )
            // Collapses ",, " (left by an empty address part) to a single comma before logging.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFrom",
                addressFrom.element.replace(",, ", ",")
            )
            // With a second drop-off, the final destination is dropoff2ndLocation and the first
            // drop-off is logged under the addressMid keys below.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressTo",
                if (presenter.dropoff2ndLocation != null) addressTo2nd.element else addressTo.element
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFromCity",
                presenter.pickupLocation?.locationAddress ?: ""
            )
            // "Selangor" is the logged fallback when there is no pickup location, unlike the
            // empty-string fallback for the other pickup fields.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFromState",
                presenter.pickupLocation?.locationState ?: "Selangor"
            )
            // When pickupLocation or its latlng is null, toString on the null gives the text
            // "null" rather than an empty value.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFromLat",
                presenter.pickupLocation?.latlng?.latitude.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFromLng",
                presenter.pickupLocation?.latlng?.longitude.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressToLat",
                if (presenter.dropoff2ndLocation != null) addressTo2ndLat.element else addressToLat.element
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressToLng",
                if (presenter.dropoff2ndLocation != null) addressTo2ndLng.element else addressToLng.element
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerLat",
                presenter.mPassengerLocation?.latitude.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "passengerLng",
                presenter.mPassengerLocation?.longitude.toString()
            )
            FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
            FirebaseCrashlytics.getInstance().setCustomKey("estDistance", presenter.totalDistance)
            FirebaseCrashlytics.getInstance().setCustomKey("estDistance2", presenter.totalDistance2)
            FirebaseCrashlytics.getInstance().setCustomKey("fare", presenter.selectedFare)
            FirebaseCrashlytics.getInstance().setCustomKey("fare2", presenter.selectedFare2)
            FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", presenter.advancedBookingDate)

            FirebaseCrashlytics.getInstance().setCustomKey(
                "currentState", presenter.pickupLocation?.locationState ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey(
                "isAdvanceBooking", if (presenter.isAdvancedBooking) "1" else "0"
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "messageToDriver", presenter.messageToDriver)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "tipsToDriver", "0")
            FirebaseCrashlytics.getInstance().setCustomKey(
                "noOfPassenger", "0")
            FirebaseCrashlytics.getInstance().setCustomKey(
                "promoCodeRecId", presenter.promoCodeRecId)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "selectedTaxiTypeRecId", presenter.selectedTaxiType?.taxiTypeRECID ?: ""
            )
            FirebaseCrashlytics.getInstance().setCustomKey("currency", presenter.selectedCurrency)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "paymentType", presenter.selectedPaymentMethod.type.uppercase()
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressFromName", presenter.pickupLocation?.locationName ?: ""
            )
            // The !! means a missing destination name throws inside this error handler, so
            // recordException below is never reached for that booking.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressToName",
                if (presenter.dropoff2ndLocation != null) presenter.dropoff2ndLocation?.locationName!!
                else presenter.dropoffLocation?.locationName!!
            )

            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressMid",
                if (presenter.dropoff2ndLocation != null) addressTo.element else ""
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressMidName",
                if (presenter.dropoff2ndLocation != null) presenter.dropoffLocation?.locationName!! else ""
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressMidLat",
                if (presenter.dropoff2ndLocation != null) addressToLat.element else ""
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "addressMidLng",
                if (presenter.dropoff2ndLocation != null) addressToLng.element else ""
            )

            // The comparison ignores case on both sides, so "business" and "BUSINESS" both log as
            // "1".
            FirebaseCrashlytics.getInstance().setCustomKey(
                "isBusiness",
                if (presenter.tripCategory.uppercase() == TripCategoryType.BUSINESS.type.uppercase()) "1" else "0"
            )
            // This is logged as a Double key, not a string like the other fare fields.
            FirebaseCrashlytics.getInstance().setCustomKey("totalDiscount", presenter.promoCodeDiscount)
            FirebaseCrashlytics.getInstance().setCustomKey("totalFare", presenter.selectedTotalFare)
            FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", presenter.selectedTotalFare2)
            FirebaseCrashlytics.getInstance().setCustomKey("cardNo", cardNo.element)
            FirebaseCrashlytics.getInstance().setCustomKey("eta", presenter.totalETA)
            FirebaseCrashlytics.getInstance().setCustomKey("flatRateRecId", presenter.selectedFlatRateRECID)
            FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
            FirebaseCrashlytics.getInstance().setCustomKey("switchRiderName", presenter.mPassenger.name)
            FirebaseCrashlytics.getInstance().setCustomKey("switchRiderContact", presenter.mPassenger.phoneNo)

            FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", dlbPoint.element)
            FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId.element)
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("onCreateBooking $e")
        }
    }
}
