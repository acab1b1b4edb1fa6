package my.com.selvato.selvato.ui.delivery.presenter

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import kotlin.jvm.internal.Ref
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjRecipient
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.network.makedeliverybooking.MakeDeliveryBookingResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView
import my.com.selvato.selvato.utils.TripCategoryType
import timber.log.Timber

/**
 * Presenter for delivery bookings. It keeps the sender, up to two recipients, fare and payment
 * choices as private state, which logBookingError reads when booking fails.
 */
class DeliveryPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor> constructor(
) : BasePresenter<V, I>(), DeliveryMVPPresenter<V, I> {

    companion object {
        /**
         * Prefixes the Timber tag and the FUNCTION key, so reports and log lines name this
         * presenter.
         */
        private val TAG = "DeliveryPresenter"

        // Records the booking state and the error in Crashlytics when creating a delivery booking fails.
        private  fun logBookingError(
            presenter:DeliveryPresenter<*, *>,
            privilegeCardRecId: Ref.ObjectRef<Any?>,
            addressFrom: Ref.ObjectRef<Any?>,
            addressTo: Ref.ObjectRef<Any?>,
            addressToLat: Ref.ObjectRef<Any?>,
            addressToLng: Ref.ObjectRef<Any?>,
            totalDistance: Ref.ObjectRef<Any?>,
            totalDistance2: String,
            cardNo: Ref.ObjectRef<Any?>,
            cardTokenId: Ref.ObjectRef<Any?>,
            totalETA: Ref.ObjectRef<Any?>,
            dlbPoint: Ref.IntRef,
            pointRecId: Ref.ObjectRef<Any?>,
            addressTo2nd: Ref.ObjectRef<Any?>,
            addressTo2ndLat: Ref.ObjectRef<Any?>,
            addressTo2ndLng: Ref.ObjectRef<Any?>,
            error: Throwable
        ): MakeDeliveryBookingResponse? {
            // All custom keys are set before recordException, so the recorded exception carries
            // this booking's state. Moving recordException earlier would send a report without
            // them.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onCreateBooking")
            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", presenter.interactor?.userRecId.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("privilegeCardRecId", privilegeCardRecId.element as String?)
            FirebaseCrashlytics.getInstance()
                .setCustomKey("passengerMobileNo", presenter.sender.contactPhoneNo)
            // Requires addressFrom to hold a non-null String. Doubled separators are collapsed,
            // e.g. "Jalan A,, Kuala Lumpur" becomes "Jalan A,Kuala Lumpur".
            FirebaseCrashlytics.getInstance().setCustomKey("addressFrom", (addressFrom.element as String).replace(",, ", ","))

            // With a second drop-off, the addressTo keys describe the final stop (the addressTo2nd
            // values). The first stop then goes to the addressMid keys below.
            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressTo", if (presenter.recipient2ndLocation != null) addressTo2nd.element as String? else addressTo.element as String?)

            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressFromCity", presenter.senderLocation?.locationAddress ?: "")

            // Reports "Selangor" when no sender location is set, while currentState below reports
            // "" in the same case.
            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressFromState", presenter.senderLocation?.locationState ?: "Selangor")

            // toString() on a null coordinate gives the text "null", not an empty value, when no
            // sender location or LatLng is set.
            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressFromLat", presenter.senderLocation?.latlng?.latitude.toString())
            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressFromLng", presenter.senderLocation?.latlng?.longitude.toString())

            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressToLat", if (presenter.recipient2ndLocation != null) addressTo2ndLat.element as String? else addressToLat.element as String?)
            FirebaseCrashlytics.getInstance()
                .setCustomKey("addressToLng", if (presenter.recipient2ndLocation != null) addressTo2ndLng.element as String? else addressToLng.element as String?)

            FirebaseCrashlytics.getInstance().setCustomKey("passengerLat", presenter.senderLatLng?.latitude.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("passengerLng", presenter.senderLatLng?.longitude.toString())
            // Delivery bookings report fixed values for isAirport, tipsToDriver, noOfPassenger and
            // isSwitchRider.
            FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
            FirebaseCrashlytics.getInstance().setCustomKey("estDistance", totalDistance.element as String?)
            FirebaseCrashlytics.getInstance()
                .setCustomKey("estDistance2", totalDistance2)

            FirebaseCrashlytics.getInstance().setCustomKey("fare", presenter.selectedFare)

            FirebaseCrashlytics.getInstance().setCustomKey("fare2", presenter.selectedFare2)

            FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", presenter.advancedBookingDate)

            FirebaseCrashlytics.getInstance().setCustomKey("currentState", presenter.senderLocation?.locationState ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey("isAdvanceBooking", if (presenter.isAdvancedBooking) "1" else "0")
            FirebaseCrashlytics.getInstance().setCustomKey("messageToDriver", presenter.messageToDriver)
            FirebaseCrashlytics.getInstance().setCustomKey("tipsToDriver", "0")
            FirebaseCrashlytics.getInstance().setCustomKey("noOfPassenger", "0")
            FirebaseCrashlytics.getInstance().setCustomKey("promoCodeRecId", presenter.promoCodeRecId)
            FirebaseCrashlytics.getInstance().setCustomKey("selectedTaxiTypeRecId", presenter.selectedTaxiType?.taxiTypeRECID ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey("currency", presenter.selectedCurrency)

            // Locale.ROOT keeps the uppercased type the same on every device locale. A Turkish
            // locale would otherwise turn "i" into a dotted capital.
            FirebaseCrashlytics.getInstance().setCustomKey("paymentType", presenter.selectedPaymentMethod.type.toUpperCase(Locale.ROOT))

            FirebaseCrashlytics.getInstance().setCustomKey("addressFromName", presenter.senderLocation?.locationName ?: "")
            // Requires recipientLocation, or recipient2ndLocation when set, to have a non-null
            // locationName. Otherwise the !! throws inside this error handler before the exception
            // is recorded.
            FirebaseCrashlytics.getInstance().setCustomKey("addressToName", if (presenter.recipient2ndLocation != null) presenter.recipient2ndLocation?.locationName!!
            else presenter.recipientLocation?.locationName!!)
            // addressMid, addressMidName, addressMidLat and addressMidLng are filled only for a
            // two-stop delivery and are empty strings otherwise.
            FirebaseCrashlytics.getInstance().setCustomKey("addressMid", if (presenter.recipient2ndLocation != null) addressTo.element as String? else "")
            FirebaseCrashlytics.getInstance().setCustomKey("addressMidName", if (presenter.recipient2ndLocation != null) presenter.recipientLocation?.locationName!! else "")
            FirebaseCrashlytics.getInstance().setCustomKey("addressMidLat", if (presenter.recipient2ndLocation != null) addressToLat.element as String? else "")
            FirebaseCrashlytics.getInstance().setCustomKey("addressMidLng", if (presenter.recipient2ndLocation != null) addressToLng.element as String? else "")

            // Case-insensitive match of the trip category. Any value other than the business type,
            // including "", reports "0".
            FirebaseCrashlytics.getInstance().setCustomKey("isBusiness", if (presenter.tripCategory.toUpperCase(Locale.ROOT) == TripCategoryType.BUSINESS.type.toUpperCase(
                    Locale.ROOT)) "1"
            else "0")

            FirebaseCrashlytics.getInstance().setCustomKey("totalDiscount", presenter.promoCodeDiscount.toString())

            FirebaseCrashlytics.getInstance().setCustomKey("totalFare", presenter.selectedTotalFare)

            FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", presenter.selectedTotalFare2)

            // Only the last digits of the card and no token value go into the crash report.
            FirebaseCrashlytics.getInstance().setCustomKey("cardNo", (cardNo.element as String?)?.takeLast(4))
            // The token is reported only as present ("****") or absent (""), never by value. A
            // null or empty token gives "".
            FirebaseCrashlytics.getInstance().setCustomKey("tokenId", if ((cardTokenId.element as String?).isNullOrEmpty()) "" else "****")
            FirebaseCrashlytics.getInstance().setCustomKey("eta", totalETA.element as String?)
            FirebaseCrashlytics.getInstance().setCustomKey("flatRateRecId", presenter.selectedFlatRateRECID)
            FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
            FirebaseCrashlytics.getInstance().setCustomKey("switchRiderName", presenter.sender.name)
            FirebaseCrashlytics.getInstance().setCustomKey("switchRiderContact", presenter.sender.contactPhoneNo)
            // dlbPoint is a primitive IntRef, so its value is converted to text rather than cast
            // like the other refs.
            FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", dlbPoint.element.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId.element as String?)
            FirebaseCrashlytics.getInstance().setCustomKey("payBy", presenter.payBy)

            FirebaseCrashlytics.getInstance().setCustomKey("recipientName", presenter.recipient.recipientName)
            FirebaseCrashlytics.getInstance().setCustomKey("recipientContact", presenter.recipient.recipientPhoneNo)
            FirebaseCrashlytics.getInstance().setCustomKey("pickupLocationDetail", presenter.sender.locationDetails)
            FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail", presenter.recipient.locationDetails)
            FirebaseCrashlytics.getInstance().setCustomKey("items", presenter.recipient.deliveryItems)

            FirebaseCrashlytics.getInstance().setCustomKey("recipientName2", presenter.recipient2nd.recipientName)
            FirebaseCrashlytics.getInstance().setCustomKey("recipientContact2", presenter.recipient2nd.recipientPhoneNo)
            FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail2", presenter.recipient2nd.locationDetails)
            FirebaseCrashlytics.getInstance().setCustomKey("items2", presenter.recipient2nd.deliveryItems)

            FirebaseCrashlytics.getInstance().recordException(error)
            Timber.tag(TAG).e("onCreateBooking $error")
            // Always returns null after logging, so the caller gets a null response in place of a
            // booking result.
            return null
        }
    }


    /**
     * Chooses "1" or "0" for the isAdvanceBooking key. advancedBookingDate is reported as is, even
     * when this is false.
     */
    private var isAdvancedBooking: Boolean = false
    private var promoCodeDiscount: Double = 0.0
    private var recipient2ndLocation: ObjLocation? = null
    private var recipientLocation: ObjLocation? = null
    private var selectedTaxiType: ObjTaxiType? = null
    private var senderLatLng: LatLng? = null
    private var senderLocation: ObjLocation? = null
    private var sender: ObjContact = ObjContact()
    private var recipient: ObjRecipient = ObjRecipient()
    private var recipient2nd: ObjRecipient = ObjRecipient()
    /**
     * Defaults until a selection is made: currency "MYR", payBy "S", and empty strings for fares
     * and IDs. These are the values reported if booking fails before they are set.
     */
    private var selectedCurrency: String = "MYR"
    private var selectedFlatRateRECID: String = ""
    private var selectedFare: String = ""
    private var selectedFare2: String = ""
    private var selectedTotalFare: String = ""
    private var selectedTotalFare2: String = ""
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var messageToDriver: String = ""
    private var tripCategory: String = ""
    private var payBy: String = "S"
    private var advancedBookingDate: String = ""
    private var promoCodeRecId: String = ""
}
