/*
 * Lists the actions the delivery screen forwards to its presenter. These cover switching fragments
 * and panels, and recording the user's choices of taxi, payment, payer, driver message and
 * recipient details. They also cover promo code handling, fare checks and placing the booking.
 */
package my.com.selvato.selvato.ui.delivery.presenter

import android.os.Bundle
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView

/**
 * The bounds tie the presenter to the delivery view and interactor; DeliveryServiceModule binds
 * this interface with exactly those two type arguments.
 */
interface DeliveryMVPPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor> : MVPPresenter<V, I> {

    fun replaceDeliveryBasicInfoFragment(editTextSelected: String)

    fun replaceSearchLocationFragment(editTextSelected: String)

    fun replaceSearchContactsFragment(editTextSelected: String)

    fun replaceOtherPanel()

    fun replacePaymentMethodsFragment()

    fun onRecipientPanelClick()

    fun onSwapLocationsClick()

    fun onNavigateToManageCards()

    fun openVehicleInfo()

    fun setSelectedTaxi(selectedTaxi: ObjTaxiType)

    fun updateBasicInfo(bundle: Bundle)

    fun updatePaymentList(objPaymentMethod: ObjPaymentMethod)

    fun updatePaidBy(paidBy: String)

    fun updatePaymentMethod(paymentMethod: ObjPaymentMethod)

    fun onUpdateMessageToDriver(messageToDriver : String)

    fun onUpdateTripCategory(tripCategory: String)

    /**
     * Clearing the first and second recipient are separate methods, matching the separate first
     * and second recipient fields of the booking call.
     */
    fun clear2ndRecipientDetails()

    fun clearRecipientDetails()

    fun openConfirmDeliveryFragment()

    fun openPaidByFragment()

    fun checkFareList()

    /**
     * Takes the sender location as an ObjLocation, the same type the interactor's fare calculation
     * accepts.
     */
    fun initialiseSenderLocation(locationBean: ObjLocation)

    fun onBookingClick()

    fun onCheckPromoCode(promoCode: String)

    fun onClearPromoCode()

    fun openPromoCodeDialog()

    fun setRecipientDeliveryItem(deliveryItem: String)

    /**
     * Mirrors setRecipientDeliveryItem for the second recipient.
     */
    fun set2ndRecipientDeliveryItem(deliveryItem: String)

    fun clearTimer()

}
