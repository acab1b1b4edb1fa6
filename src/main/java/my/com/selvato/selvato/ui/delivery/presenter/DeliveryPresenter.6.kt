package my.com.selvato.selvato.ui.delivery.presenter

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjRecipient
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.network.checkpromocode.response.CheckPromoCodeResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.TripCategoryType
import timber.log.Timber

/**
 * Presenter for the delivery booking screen. It holds the sender, up to two recipients, the fare
 * and the promo code chosen so far, and it reports failed calls to Crashlytics.
 */
class DeliveryPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor> @Inject constructor(interactor: I) :
    BasePresenter<V, I>(interactor),
    DeliveryMVPPresenter<V, I> {

    private var senderLatLng: LatLng? = null
    private var senderLocation: ObjLocation? = null
    private var recipientLocation: ObjLocation? = null
    /**
     * A non-null value means the booking has two drop-offs. The error report then treats this as
     * the final destination and the first recipient as the middle stop.
     */
    private var recipient2ndLocation: ObjLocation? = null

    private var isAdvancedBooking = false

    private var sender = ObjContact()
    private var recipient = ObjRecipient()
    private var recipient2nd = ObjRecipient()

    private var selectedTaxiType: ObjTaxiType? = null
    private var selectedCurrency = "MYR"
    private var selectedFlatRateRECID = ""
    private var selectedFare = ""
    private var selectedFare2 = ""
    private var selectedTotalFare = ""
    private var selectedTotalFare2 = ""
    private var selectedPaymentMethod = ObjPaymentMethod()

    private var messageToDriver = ""
    private var tripCategory = ""
    private var payBy = "S"

    private var advancedBookingDate: String = ""

    private var promoCode: String = ""
    private var promoCodeRecId: String = ""
    private var promoCodeDiscount = 0.0
    private var promoCodeAvailableTypes: ArrayList<String> = arrayListOf()

    companion object {
        private lateinit var TAG: String
    }

    // Shows the booking failure and reports the booking details to Crashlytics.
    private fun onBookingError(
        e: Throwable,
        privilegeCardRecId: Ref.ObjectRef<String>,
        addressFrom: Ref.ObjectRef<String>,
        addressTo2nd: Ref.ObjectRef<String>,
        addressTo: Ref.ObjectRef<String>,
        addressTo2ndLat: Ref.ObjectRef<String>,
        addressToLat: Ref.ObjectRef<String>,
        addressTo2ndLng: Ref.ObjectRef<String>,
        addressToLng: Ref.ObjectRef<String>,
        totalDistance: Ref.ObjectRef<String>,
        totalDistance2: String,
        cardNo: Ref.ObjectRef<String>,
        cardTokenId: Ref.ObjectRef<String>,
        totalETA: Ref.ObjectRef<String>,
        dlbPoint: Ref.IntRef,
        pointRecId: Ref.ObjectRef<String>
    ) {
        getView()?.showBookingFailedAlertDialog("")
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onCreateBooking")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", "${interactor?.getUserRecId()}")
        FirebaseCrashlytics.getInstance().setCustomKey("privilegeCardRecId", privilegeCardRecId.element)
        FirebaseCrashlytics.getInstance().setCustomKey("passengerMobileNo", sender.contactPhoneNo)
        // Collapses the ",, " left by an empty address part into a single comma. For example,
        // "Jalan A,, Kuala Lumpur" becomes "Jalan A,Kuala Lumpur".
        FirebaseCrashlytics.getInstance().setCustomKey("addressFrom", addressFrom.element.replace(",, ", ","))
        // With a second drop-off, "addressTo" is the last stop. The first recipient's address
        // moves to the "addressMid" keys below.
        FirebaseCrashlytics.getInstance().setCustomKey("addressTo", if (recipient2ndLocation != null) addressTo2nd.element else addressTo.element)
        FirebaseCrashlytics.getInstance().setCustomKey("addressFromCity", senderLocation?.locationAddress ?: "")
        // When no state is known, this key reports "Selangor". The "currentState" key below
        // reports an empty string in the same case.
        FirebaseCrashlytics.getInstance().setCustomKey("addressFromState", senderLocation?.locationState ?: "Selangor")
        FirebaseCrashlytics.getInstance().setCustomKey("addressFromLat", "${senderLocation?.getlatlng()?.latitude}")
        FirebaseCrashlytics.getInstance().setCustomKey("addressFromLng", "${senderLocation?.getlatlng()?.longitude}")
        FirebaseCrashlytics.getInstance().setCustomKey("addressToLat", if (recipient2ndLocation != null) addressTo2ndLat.element else addressToLat.element)
        FirebaseCrashlytics.getInstance().setCustomKey("addressToLng", if (recipient2ndLocation != null) addressTo2ndLng.element else addressToLng.element)
        FirebaseCrashlytics.getInstance().setCustomKey("passengerLat", "${senderLatLng?.latitude}")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerLng", "${senderLatLng?.longitude}")
        FirebaseCrashlytics.getInstance().setCustomKey("isAirport", "0")
        FirebaseCrashlytics.getInstance().setCustomKey("estDistance", totalDistance.element)
        FirebaseCrashlytics.getInstance().setCustomKey("estDistance2", totalDistance2)
        FirebaseCrashlytics.getInstance().setCustomKey("fare", selectedFare)
        FirebaseCrashlytics.getInstance().setCustomKey("fare2", selectedFare2)
        FirebaseCrashlytics.getInstance().setCustomKey("bookingDate", advancedBookingDate)
        FirebaseCrashlytics.getInstance().setCustomKey("currentState", senderLocation?.locationState ?: "")
        FirebaseCrashlytics.getInstance().setCustomKey("isAdvanceBooking", if (isAdvancedBooking) "1" else "0")
        FirebaseCrashlytics.getInstance().setCustomKey("messageToDriver", messageToDriver)
        FirebaseCrashlytics.getInstance().setCustomKey("tipsToDriver", "0")
        FirebaseCrashlytics.getInstance().setCustomKey("noOfPassenger", "0")
        FirebaseCrashlytics.getInstance().setCustomKey("promoCodeRecId", promoCodeRecId)
        FirebaseCrashlytics.getInstance().setCustomKey("selectedTaxiTypeRecId", selectedTaxiType?.taxiTypeRECID ?: "")
        FirebaseCrashlytics.getInstance().setCustomKey("currency", selectedCurrency)
        // Locale.ROOT keeps upper-casing the same whatever the device locale is.
        FirebaseCrashlytics.getInstance().setCustomKey("paymentType", selectedPaymentMethod.type.uppercase(Locale.ROOT))
        FirebaseCrashlytics.getInstance().setCustomKey("addressFromName", senderLocation?.locationName ?: "")
        FirebaseCrashlytics.getInstance().setCustomKey("addressToName", (if (recipient2ndLocation != null) recipient2ndLocation?.locationName else recipientLocation?.locationName)!!)
        // The mid-stop keys are filled only for two-drop bookings. A single-drop booking reports
        // them as empty strings.
        FirebaseCrashlytics.getInstance().setCustomKey("addressMid", if (recipient2ndLocation != null) addressTo.element else "")
        FirebaseCrashlytics.getInstance().setCustomKey("addressMidName", if (recipient2ndLocation != null) recipientLocation?.locationName!! else "")
        FirebaseCrashlytics.getInstance().setCustomKey("addressMidLat", if (recipient2ndLocation != null) addressToLat.element else "")
        FirebaseCrashlytics.getInstance().setCustomKey("addressMidLng", if (recipient2ndLocation != null) addressToLng.element else "")
        // Both sides are upper-cased, so the category matches without regard to case.
        FirebaseCrashlytics.getInstance().setCustomKey("isBusiness", if (tripCategory.uppercase(Locale.ROOT) == TripCategoryType.BUSINESS.type.uppercase(Locale.ROOT)) "1" else "0")
        FirebaseCrashlytics.getInstance().setCustomKey("totalDiscount", "$promoCodeDiscount")
        FirebaseCrashlytics.getInstance().setCustomKey("totalFare", selectedTotalFare)
        FirebaseCrashlytics.getInstance().setCustomKey("totalFare2", selectedTotalFare2)
        FirebaseCrashlytics.getInstance().setCustomKey("cardNo", cardNo.element)
        // The card token is a payment secret, so only its presence is reported.
        FirebaseCrashlytics.getInstance().setCustomKey("tokenId", if (cardTokenId.element.isNullOrEmpty()) "" else "[REDACTED]")
        FirebaseCrashlytics.getInstance().setCustomKey("eta", totalETA.element)
        FirebaseCrashlytics.getInstance().setCustomKey("flatRateRecId", selectedFlatRateRECID)
        FirebaseCrashlytics.getInstance().setCustomKey("isSwitchRider", "false")
        FirebaseCrashlytics.getInstance().setCustomKey("switchRiderName", sender.name)
        FirebaseCrashlytics.getInstance().setCustomKey("switchRiderContact", sender.contactPhoneNo)
        FirebaseCrashlytics.getInstance().setCustomKey("dlbPoint", "${dlbPoint.element}")
        FirebaseCrashlytics.getInstance().setCustomKey("pointRecId", pointRecId.element)
        FirebaseCrashlytics.getInstance().setCustomKey("payBy", payBy)
        FirebaseCrashlytics.getInstance().setCustomKey("recipientName", recipient.recipientName)
        FirebaseCrashlytics.getInstance().setCustomKey("recipientContact", recipient.recipientPhoneNo)
        FirebaseCrashlytics.getInstance().setCustomKey("pickupLocationDetail", sender.locationDetails)
        FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail", recipient.locationDetails)
        FirebaseCrashlytics.getInstance().setCustomKey("items", recipient.deliveryItems)
        FirebaseCrashlytics.getInstance().setCustomKey("recipientName2", recipient2nd.recipientName)
        FirebaseCrashlytics.getInstance().setCustomKey("recipientContact2", recipient2nd.recipientPhoneNo)
        FirebaseCrashlytics.getInstance().setCustomKey("dropoffLocationDetail2", recipient2nd.locationDetails)
        FirebaseCrashlytics.getInstance().setCustomKey("items2", recipient2nd.deliveryItems)
        // The custom keys are set before recordException so that they are attached to this report.
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("onCreateBooking %s", e)
    }

    // Reports the failure and returns a response marked as failed.
    private fun onCheckPromoCodeError(
        error: Throwable,
        promoCode: String
    ): CheckPromoCodeResponse {
        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG checkPromoCode")
        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", "${interactor?.getUserRecId()}")
        FirebaseCrashlytics.getInstance().setCustomKey("promoCode", promoCode)
        FirebaseCrashlytics.getInstance().setCustomKey("state", senderLocation?.locationState ?: "")
        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.tag(TAG).e("checkPromoCode %s", error)

        // The caller receives a response with status "0". The success handler sends any status
        // other than "1" down the rejection path, so a network error is handled like a rejected
        // code.
        val checkPromoCodeResponse = CheckPromoCodeResponse().apply {
            result?.responseStatus = "0"
        }

        return checkPromoCodeResponse
    }
    private fun onCheckPromoCodeSuccess(
        promoCode: String,
        response: CheckPromoCodeResponse
    ) {
        // Status "1" means the server accepted the code. Any other value means it was rejected.
        if (response.result?.responseStatus == "1") {
            // The server gives the allowed payment types as a comma-separated string. "CASH,CARD"
            // yields two entries. The parts are not trimmed, so "CASH, CARD" keeps a leading space
            // on the second entry. A value without a comma becomes a one-element list.
            promoCodeAvailableTypes = if (response.result?.paymentType?.contains(",")!!) {
                response.result?.paymentType?.split(",") as ArrayList<String>
            } else {
                arrayListOf<String>().also {
                    it.add(response.result?.paymentType!!)
                }
            }

            // A valid code is still refused when the current payment method is not one of its
            // allowed types. The stored promo is then cleared, so no earlier discount stays
            // applied.
            if (!CommonUtil.checkPromoCodeAndPaymentType(selectedPaymentMethod.type, promoCodeAvailableTypes)) {
                getView()?.showAlertPromoOnlyAvailablePaymentMethodMessage(promoCodeAvailableTypes.joinToString(", "))
                onClearPromoCode()
            } else {
                getView()?.updatePromoCode(promoCode)
                // The code, its record id and its discount must be stored before updateFare, which
                // runs after them.
                this.promoCode = promoCode
                promoCodeRecId = response.result?.promoCodeRecId ?: ""
                // A missing discount counts as 0.0.
                promoCodeDiscount = response.result?.discount?.toDouble() ?: 0.0

                updateFare()
            }
        } else {
            // When the server gives no message, a generic dialog is shown instead of an empty
            // alert.
            if (response.result?.errorMessage.isNullOrEmpty()) {
                getView()?.showUnableToProceedDialog()
            } else {
                getView()?.showAlertMessageDialog(response.result?.errorMessage ?: "")
            }
        }
    }
}
