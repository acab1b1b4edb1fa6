/*
 * Declares the contract a delivery booking screen must fulfil, so other code can show or hide its
 * sender, first and second recipient, paid-by, payment, promo code, taxi type and fare widgets,
 * raise alert dialogs, and open the pages and fragments the flow moves to. It extends MVPView, so
 * an implementer must also satisfy that base contract. Navigation calls pass a Bundle or model
 * objects, and every method returns Unit, so callers drive the screen only by issuing commands.
 */
package my.com.selvato.selvato.ui.delivery.view

import android.os.Bundle

import java.util.ArrayList

import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.view.MVPView

interface DeliveryMVPView: MVPView {
    fun updateSelectedTaxi(selectedTaxiType: ObjTaxiType)

    fun updateSelectedBannerTaxi(selectedTaxiType: ObjTaxiType)
    /**
     * All three parameters default to empty strings, so this can be called with no arguments. A
     * call with a single positional String resolves to the one-argument overload below instead,
     * because Kotlin prefers the candidate that needs no default values, so a message meant for
     * this version must be passed by name.
     */
    fun showBookingFailedAlertDialog(requiredPoint: String = "", balancePoint: String = "", message: String = "")
    fun showBookingFailedAlertDialog(message: String)
    fun openWaitingDriverPage(bundle: Bundle)
    fun onOpenEnRouteActivity(order: ObjAlarmService)
    fun showUnableToSelectMultipleRecipients()
    fun updateDuration(duration: String)
    fun showTaxiLoading()
    fun hideTaxiLoading()
    fun hideServiceNotAvailable()
    fun showServiceNotAvailable()
    fun setRecipientLocation(locationName: String)

    fun hideRecipientLocation()
    fun set2ndRecipientLocation(locationName: String)

    fun show2ndRecipientLocation()
    fun hide2ndRecipientLocation()
    fun clearRecipientDeliveryItem()
    fun clear2ndRecipientDeliveryItem()
    fun hideRecipientDeliveryItem()

    fun hide2ndRecipientDeliveryItem()
    fun showClear2ndRecipient()

    fun hideClear2ndRecipient()

    fun setRecipientUsername(name: String)
    fun set2ndRecipientUsername(name: String)
    fun hideSwapRecipients()
    fun hideAddRecipient()
    fun showSwapRecipients()
    fun showAddRecipient()

    fun setRecipientDeliveryItem(deliveryItems: String)

    fun set2ndRecipientDeliveryItem(deliveryItems: String)

    fun openOtherPanel(tripCategory: String, messageToDriver: String)
    fun setSenderLocation(locationName: String)
    fun setDeliveryDescriptionTitle(title: String)
    fun setDeliveryDescription(desc: String)
    fun showDeliveryDescription()
    fun hideDeliveryDescription()
    fun openSelectPaidBy(currentPaidBy: String)
    fun showPaidBySender()
    fun showPaidByRecipient()
    fun showPaidBySplitWithRecipient()
    fun setUsername(name: String)
    fun updatePaymentMethod(paymentMethod: ObjPaymentMethod)
    fun openSearchContactsFragment(type: String)
    fun openSearchLocationFragment(bundle: Bundle)
    fun openVerificationActivity()
    fun hideDurationLoading()

    fun openPaymentMethodFragment(selectedPaymentMethod: ObjPaymentMethod)
    fun openTaxiInfoDialogFragment(bundle: Bundle)
    fun openPromoCodeDialog(currentPromoCode: String)
    fun hideNextButton()
    fun showNextButton()
    fun hideClearPromoCode()
    fun openManageCardsFragment()
    fun openDeliveryBasicInfoFragment(bundle: Bundle)
    fun updatePromoCode(promoCode: String)

    fun updateTaxiType(taxiTypes: ArrayList<ObjTaxiType>, selectedTripOptions: Int)

    fun updateFareListWithTaxiType(taxiTypes: ArrayList<ObjTaxiType>, tripOption: Int)

    fun showAlertTooCloseSenderAndRecipient()
    fun showAlertSimilarSenderAndRecipient()
    fun showAlertPromoOnlyAvailablePaymentMethodMessage(availablePaymentType: String)
    fun showAlertPromoCodeNotAvailableAdvanceBookingMessage()
    /**
     * Hands every choice gathered on the screen to the confirmation step in one call: promo code,
     * payment method, category, driver message, paid-by value, the chosen fare, and the fixed-fare
     * and loyalty-card flags.
     */
    fun openConfirmDelivery(promoCode: String, paymentMethod: ObjPaymentMethod, category: String, message: String, paidBy: String, selectedTaxiFare: ObjTaxiFareType, isFixFare: Boolean, isLoyaltyCardSelected: Boolean)
    fun showAlertSimilar1stRecipientAnd2ndRecipient()
    fun startSenderShimmering()
    fun stopSenderShimmering()
    fun startRecipientShimmering()
    fun stopRecipientShimmering()

    /**
     * Takes the same fare object and fixed-fare flag that openConfirmDelivery receives, so the
     * bottom sheet and the confirmation step can be fed from one selection.
     */
    fun updateTripFareBottomSheet(selectedTaxiFare: ObjTaxiFareType, isFixFare: Boolean)

    fun showCreditCardAvailableForSenderOnly()

}
