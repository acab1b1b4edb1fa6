package my.com.selvato.selvato.ui.delivery.presenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.Disposable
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
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.TripCategoryType

class DeliveryPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor>()
    : BasePresenter<V, I>(),
    DeliveryMVPPresenter<V, I> {

    private var sender: ObjContact = ObjContact()
    private var recipient: ObjRecipient = ObjRecipient()
    private var recipient2nd: ObjRecipient = ObjRecipient()
    private var recipientLocation: ObjLocation? = null
    private var recipient2ndLocation: ObjLocation? = null
    private var senderLocation: ObjLocation? = null
    private var senderLatLng: LatLng? = null
    private var selectedTaxiType: ObjTaxiType? = null
    private var selectedCurrency: String = "MYR"
    private var selectedFlatRateRECID: String = ""
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var calculateFareTimer: Disposable? = null
    private var isAdvancedBooking: Boolean = false
    private var advancedBookingDate = ""
    private var advancedBookingTime = ""
    private var selectedFare = ""
    private var selectedFare2 = ""
    private var selectedTotalFare = ""
    private var selectedTotalFare2 = ""
    private var payBy = "S"
    private var messageToDriver = ""
    private var tripCategory = ""
    private var promoCodeDiscount: Double = 0.0
    private var promoCodeRecId = ""

    // Handles the booking response: on success builds the order bundle (and, for an instant
    // booking, opens the waiting-driver page), otherwise shows the booking failure dialog.
    private fun handleBookingResponse(privilegeCardRecId: Ref.ObjectRef<String?>, addressFrom: Ref.ObjectRef<String?>, addressTo2nd: Ref.ObjectRef<String?>, addressTo: Ref.ObjectRef<String?>, addressTo2ndLat: Ref.ObjectRef<String?>, addressToLat: Ref.ObjectRef<String?>, addressTo2ndLng: Ref.ObjectRef<String?>, addressToLng: Ref.ObjectRef<String?>, totalDistance: Ref.ObjectRef<String?>, totalDistance2: String, cardNo: Ref.ObjectRef<String?>, cardTokenId: Ref.ObjectRef<String?>, totalETA: Ref.ObjectRef<String?>, dlbPoint: Ref.IntRef, pointRecId: Ref.ObjectRef<String?>, response: MakeDeliveryBookingResponse) {
        if (response.responseStatus == "1") {
            // The fare recalculation timer is disposed once the booking succeeds, so later fare
            // results cannot change the values placed in the bundle.
            calculateFareTimer?.dispose()

            // The advanced-booking bundle is built and then dropped: it is never passed to the
            // view, so on this path nothing opens and the drop-off location is not reset.
            if (isAdvancedBooking) {
                val bundle = Bundle()
                bundle.putString("MESSAGE_TO_DRIVER", messageToDriver)
                bundle.putString("TAXI_PRODUCT_TYPE", selectedTaxiType?.taxiProductType)
                bundle.putString("BOOKING_DATE", advancedBookingDate)
                bundle.putString("BOOKING_TIME", advancedBookingTime)
                // Both location names and addresses are asserted non-null, so an advanced booking
                // requires sender and recipient locations to be fully set.
                bundle.putString("PICKUP_ADDRESS",
                    CommonUtil.getFormattedAddress(senderLocation!!.locationName!!,
                        senderLocation!!.locationAddress!!))
                bundle.putString("DROPOFF_ADDRESS",
                    CommonUtil.getFormattedAddress(recipientLocation!!.locationName!!,
                        recipientLocation!!.locationAddress!!))
                // String templates turn a null location into the text "null" instead of omitting
                // the key.
                bundle.putString("ARG_ORDER_PICKUP_LAT", "${senderLocation?.getlatlng()?.latitude}")
                bundle.putString("ARG_ORDER_PICKUP_LNG", "${senderLocation?.getlatlng()?.longitude}")
                bundle.putString("ARG_ORDER_PICKUP_STATE", senderLocation?.locationState)
            } else {
                val bundle = Bundle()
                bundle.putString("ARG_ORDER_SERVICE", "D")
                bundle.putString("ARG_ORDER_ID", response.orderRecId)
                bundle.putString("ARG_ORDER_PICKUP_ADDRESS", senderLocation?.locationAddress)
                bundle.putString("ARG_ORDER_DROPOFF_ADDRESS", recipientLocation?.locationAddress)
                if (recipient2ndLocation != null) bundle.putString("ARG_ORDER_2ND_DROPOFF_ADDRESS", recipient2ndLocation?.locationAddress)
                bundle.putInt("ARG_ORDER_NUMBER_OF_TRY", 1)
                bundle.putString("ARG_ORDER_PICKUP_LAT", "${senderLocation?.getlatlng()?.latitude}")
                bundle.putString("ARG_ORDER_PICKUP_LNG", "${senderLocation?.getlatlng()?.longitude}")
                bundle.putString("ARG_ORDER_PICKUP_STATE", senderLocation?.locationState)
                bundle.putString("ARG_ORDER_PRIVILEGECARD_ID", privilegeCardRecId.element)
                bundle.putString("ARG_ORDER_CUSTOMER_NAME", sender.name)
                bundle.putString("ARG_ORDER_CUSTOMER_MOBILE_NO", sender.contactPhoneNo)
                bundle.putString("ARG_ORDER_ADDRESS_FROM", addressFrom.element)
                // With a second drop-off, the final destination is recipient2nd's address and the
                // first recipient's address moves to the MID keys below. Example: A → B → C sends
                // TO = C and MID = B; with no second stop, TO = B and MID is "".
                bundle.putString("ARG_ORDER_ADDRESS_TO",
                    if (recipient2ndLocation != null) addressTo2nd.element else addressTo.element)
                bundle.putString("ARG_ORDER_ADDRESS_FROM_CITY", senderLocation?.locationAddress ?: "")
                // A missing state defaults to "Selangor"; the city key carries the full address,
                // with "" if it is missing.
                bundle.putString("ARG_ORDER_ADDRESS_FROM_STATE", senderLocation?.locationState
                    ?: "Selangor")
                bundle.putString("ARG_ORDER_ADDRESS_FROM_LAT", "${senderLocation?.getlatlng()?.latitude}")
                bundle.putString("ARG_ORDER_ADDRESS_FROM_LNG", "${senderLocation?.getlatlng()?.longitude}")
                bundle.putString("ARG_ORDER_ADDRESS_TO_LAT", if (recipient2ndLocation != null) addressTo2ndLat.element else addressToLat.element)
                bundle.putString("ARG_ORDER_ADDRESS_TO_LNG", if (recipient2ndLocation != null) addressTo2ndLng.element else addressToLng.element)
                // The passenger position comes from senderLatLng, which can differ from the
                // geocoded pickup in senderLocation.
                bundle.putString("ARG_ORDER_PASSENGER_LAT", "${senderLatLng?.latitude}")
                bundle.putString("ARG_ORDER_PASSENGER_LNG", "${senderLatLng?.longitude}")
                bundle.putString("ARG_ORDER_IS_AIRPORT", "0")
                bundle.putString("ARG_ORDER_EST_DISTANCE", totalDistance.element)
                bundle.putString("ARG_ORDER_EST_DISTANCE_2", totalDistance2)
                bundle.putString("ARG_ORDER_FARE", selectedFare)
                bundle.putString("ARG_ORDER_FARE_2", selectedFare2)
                bundle.putString("ARG_ORDER_BOOKING_DATE", advancedBookingDate)
                bundle.putString("ARG_ORDER_MESSAGE_TO_DRIVER", messageToDriver)
                bundle.putString("ARG_ORDER_TIPS_TO_DRIVER", "0")
                bundle.putString("ARG_ORDER_NUMBER_OF_PASSENGER", "0")
                bundle.putString("ARG_ORDER_PROMOCODE_ID", promoCodeRecId)
                bundle.putString("ARG_ORDER_TAXIPRODUCT_ID", selectedTaxiType?.taxiTypeRECID)
                bundle.putString("ARG_ORDER_CURRENCY", selectedCurrency)
                // The payment type is upper-cased with Locale.ROOT so that device locale rules,
                // such as Turkish dotted i, do not change the code.
                bundle.putString("ARG_ORDER_PAYMENT_TYPE", selectedPaymentMethod.type.uppercase(Locale.ROOT))
                bundle.putString("ARG_ORDER_ADDRESS_FROM_NAME", senderLocation?.locationName ?: "")
                // The non-null assertion throws if the chosen drop-off location has no name.
                // recipientLocation must already be set, because its name is asserted non-null
                // even on the single-drop path.
                bundle.putString("ARG_ORDER_ADDRESS_TO_NAME", (if (recipient2ndLocation != null) recipient2ndLocation?.locationName else recipientLocation?.locationName)!!)
                bundle.putString("ARG_ORDER_ADDRESS_MID",
                    if (recipient2ndLocation != null) addressTo.element else "")
                bundle.putString("ARG_ORDER_ADDRESS_MID_NAME",
                    if (recipient2ndLocation != null) recipientLocation?.locationName!! else "")
                bundle.putString("ARG_ORDER_ADDRESS_MID_LAT",
                    if (recipient2ndLocation != null) addressToLat.element else "")
                bundle.putString("ARG_ORDER_ADDRESS_MID_LNG",
                    if (recipient2ndLocation != null) addressToLng.element else "")
                // The trip category is compared case-insensitively with Locale.ROOT, giving "1"
                // only for the business category.
                bundle.putString("ARG_ORDER_IS_BUSINESS",
                    if (tripCategory.uppercase(Locale.ROOT) == TripCategoryType.BUSINESS.type.uppercase(
                            Locale.ROOT)
                    ) "1" else "0")
                // Formats the Double with Kotlin's toString. Example: 5.0 becomes "5.0" and 0.0
                // becomes "0.0".
                bundle.putString("ARG_ORDER_TOTAL_DISCOUNT", "$promoCodeDiscount")
                bundle.putString("ARG_ORDER_TOTAL_FARE", selectedTotalFare)
                bundle.putString("ARG_ORDER_TOTAL_FARE_2", selectedTotalFare2)
                bundle.putString("ARG_ORDER_CARD_NO", cardNo.element)
                bundle.putString("ARG_ORDER_CARD_TOKEN_ID", cardTokenId.element)
                bundle.putString("ARG_ORDER_ETA", totalETA.element)
                bundle.putString("ARG_ORDER_FLATRATE_ID", selectedFlatRateRECID)
                bundle.putString("ARG_ORDER_IS_SWITCH_RIDER", "false")
                bundle.putString("ARG_ORDER_RIDER_NAME", sender.name)
                bundle.putString("ARG_ORDER_RIDER_CONTACT_NO", sender.contactPhoneNo)
                //------------------------- For Delivery ---------------------------------------//
                bundle.putString("ARG_ORDER_TOTAL_POINT", dlbPoint.element.toString())
                bundle.putString("ARG_ORDER_POINT_ID", pointRecId.element)
                // The same key was set on the line above, so payBy replaces pointRecId here and
                // only payBy reaches the bundle.
                bundle.putString("ARG_ORDER_POINT_ID", payBy)
                bundle.putString("ARG_ORDER_SENDER_LOCATION_DETAILS", sender.locationDetails)
                bundle.putString("ARG_ORDER_RECIPIENT_NAME", recipient.recipientName)
                bundle.putString("ARG_ORDER_RECIPIENT_CONTACT_NO", recipient.recipientPhoneNo)
                bundle.putString("ARG_ORDER_RECIPIENT_LOCATION_DETAILS", recipient.locationDetails)
                bundle.putString("ARG_ORDER_RECIPIENT_ITEM_DELIVERY", recipient.deliveryItems)
                bundle.putString("ARG_ORDER_2ND_RECIPIENT_NAME", recipient2nd.recipientName)
                bundle.putString("ARG_ORDER_2ND_RECIPIENT_CONTACT_NO", recipient2nd.recipientPhoneNo)
                bundle.putString("ARG_ORDER_2ND_RECIPIENT_LOCATION_DETAILS",
                    recipient2nd.locationDetails)
                bundle.putString("ARG_ORDER_2ND_RECIPIENT_ITEM_DELIVERY", recipient2nd.deliveryItems)
                view?.openWaitingDriverPage(bundle)
                // The reset runs 300 ms after the waiting-driver page is asked to open, on the
                // main looper, so the page opens first; the bundle already holds copies of the
                // address strings.
                Handler(Looper.getMainLooper()).postDelayed({ resetDropOffLocation() }, 300)
            }
        } else if (response.requiredPoint.toDouble() > 0 && response.balancePoint.toDouble() > 0) {
            view?.showBookingFailedAlertDialog(response.requiredPoint,
                response.balancePoint,
                response.pointMessage)
        } else {
            // Either branch yields errMessage itself, so this reduces to passing errMessage
            // through; an empty message reaches the dialog as an empty string.
            val responseMessage = if (response.errMessage != "") response.errMessage else ""
            view?.showBookingFailedAlertDialog(responseMessage)
        }
    }
}
