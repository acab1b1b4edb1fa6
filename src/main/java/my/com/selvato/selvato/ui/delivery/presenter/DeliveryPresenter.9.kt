package my.com.selvato.selvato.ui.delivery.presenter

import android.os.Bundle
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjRecipient
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView

class DeliveryPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor> : BasePresenter<V , I> ,
        DeliveryMVPPresenter<V , I> {

    private var isAdvancedBooking: Boolean = false
    private var recipient2ndLocation: ObjLocation? = null
    private var recipientLocation: ObjLocation? = null
    private var selectedTaxiFare: ObjTaxiFareType? = null
    /**
     * Index into availableTaxiTypes, kept in step by setSelectedTaxi.
     */
    private var selectedTaxiIndex: Int = 0
    private var selectedTaxiType: ObjTaxiType? = null
    private var senderLocation: ObjLocation? = null
    private var sender: ObjContact = ObjContact()
    private var recipient: ObjRecipient = ObjRecipient()
    private var recipient2nd: ObjRecipient = ObjRecipient()
    private var availableTaxiTypes: ArrayList<ObjTaxiType> = ArrayList()
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var messageToDriver: String = ""
    private var tripCategory: String = ""
    /**
     * "S" is the default payer; "R" marks recipient payment, which blocks a second recipient.
     */
    private var payBy: String = "S"

    private var promoCode: String = ""
    private var promoCodeRecId: String = ""
    private var promoCodeDiscount: Double = 0.0
    private var promoCodeAvailableTypes: ArrayList<String> = ArrayList()


    override fun onCheckPromoCode(promoCode: String) {
        // The allowed types are reset before the request, so types from an earlier code never stay
        // in effect while the new one is checked.
        promoCodeAvailableTypes = ArrayList()
        interactor?.let { interactor ->
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage(TAG + " - Perform Check Promo Code", 0)
            }
            // The check uses the sender's state, sending an empty string when no sender location
            // is set.
            compositeDisposable.add(interactor.checkPromoCode(interactor.userRecId, promoCode, senderLocation?.locationState ?: "")
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { CheckPromoCodeResponse().apply { isError = true  } }
                    .subscribe({ response ->

                    }, { e ->

                    })
            )
        }
    }

    override fun onClearPromoCode() {
        // All promo fields are reset together, and the fare is then recalculated without the
        // discount.
        promoCodeAvailableTypes = ArrayList()
        promoCode = ""
        promoCodeRecId = ""
        promoCodeDiscount = 0.0

        view?.updatePromoCode("")
        view?.hideClearPromoCode()

        updateFare()
    }

    override fun onNavigateToManageCards() {
        view?.openManageCardsFragment()
    }

    override fun onRecipientPanelClick() {
        val b = Bundle()
        b.putString("SERVICES_TYPE", "D")
        b.putString("ADDRESS_TYPE", "RECIPIENT")
        b.putInt("TOOLBAR_TITLE", 1)
        b.putParcelable("RECIPIENT", recipientLocation)
        view?.openDeliveryBasicInfoFragment(b)
    }

    override fun onSwapLocationsClick() {
        // Refuse the swap when the second recipient sits at the sender's position
        if (senderLocation != null && recipient2ndLocation?.let { it.getlatlng() == senderLocation?.getlatlng() } == true) {
            view?.showAlertTooCloseSenderAndRecipient()
            return
        }

        // Location and recipient details are swapped as pairs so each stop keeps its own name,
        // contact and delivery items.
        val temp1 = recipientLocation
        val temp2 = recipient

        recipientLocation = recipient2ndLocation
        recipient2ndLocation = temp1

        recipient = recipient2nd
        recipient2nd = temp2

        // Each side is pushed to the view only when it has a location after the swap, so a null
        // second location leaves its panel untouched.
        recipientLocation?.let { updateRecipientLocation(it, recipient) }
        recipient2ndLocation?.let { update2ndRecipientLocation(it, recipient2nd) }

        view?.setRecipientDeliveryItem(recipient.deliveryItems)
        view?.set2ndRecipientDeliveryItem(recipient2nd.deliveryItems)
    }

    override fun onUpdateMessageToDriver(message: String) {
        messageToDriver = message
    }

    override fun onUpdateTripCategory(tripCategory: String) {
        this.tripCategory = tripCategory
    }

    override fun openConfirmDeliveryFragment() {
        // Confirmation opens only once a fare is selected; otherwise the call does nothing.
        selectedTaxiFare?.let { fare ->
            view?.openConfirmDelivery(promoCode, selectedPaymentMethod, tripCategory, messageToDriver,
                    payBy, fare, selectedTaxiType?.isFixFare ?: false, selectedPaymentMethod is ObjPaymentLoyaltyCard)
        }
    }

    override fun openPaidByFragment() {
        // A second recipient counts as set only when both its location exists and its name is
        // non-empty; a location alone does not block choosing who pays.
        if (recipient2ndLocation != null && recipient2nd.recipientName != "") {
            view?.showUnableToSelectMultipleRecipients()
        }
        else {
            view?.openSelectPaidBy(payBy)
        }
    }

    override fun openPromoCodeDialog() {
        // Promo codes are refused for advance bookings before the dialog opens.
        if (isAdvancedBooking) {
            view?.showAlertPromoCodeNotAvailableAdvanceBookingMessage()
        }
        else {
            view?.openPromoCodeDialog(promoCode)
        }
    }

    override fun openVehicleInfo() {
        val bundle = Bundle()
        bundle.putParcelableArrayList("taxiList", availableTaxiTypes)
        bundle.putInt("position", selectedTaxiIndex)
        view?.openTaxiInfoDialogFragment(bundle)
    }

    override fun replaceDeliveryBasicInfoFragment(type: String) {
        val bundle = Bundle()
        bundle.putString("SERVICES_TYPE", "D")
        bundle.putString("ADDRESS_TYPE", type)
        // Sender coordinates fall back to 0.0 when no sender location is chosen yet, so the next
        // screen always receives numeric values.
        bundle.putDouble("CURRENT_LAT", senderLocation?.getlatlng()?.latitude ?: 0.0)
        bundle.putDouble("CURRENT_LNG", senderLocation?.getlatlng()?.longitude ?: 0.0)

        when (type) {

            "SENDER" -> {
                bundle.putParcelable("SENDER", senderLocation)
                bundle.putParcelable("TARGET_SENDER", sender)
                bundle.putInt("TOOLBAR_TITLE", 0)
                view?.openDeliveryBasicInfoFragment(bundle)
            }

            "RECIPIENT" -> {
                bundle.putParcelable("RECIPIENT", recipientLocation)
                bundle.putParcelable("TARGET_RECIPIENT", recipient)
                bundle.putInt("TOOLBAR_TITLE", 1)
                view?.openDeliveryBasicInfoFragment(bundle)
            }

            else -> {
                // When the recipient pays ("R"), a second recipient cannot be added, which mirrors
                // the check in openPaidByFragment.
                if (payBy == "R") {
                    view?.showUnableToSelectMultipleRecipients()
                }
                else {
                    bundle.putParcelable("2ND_RECIPIENT", recipient2ndLocation)
                    bundle.putParcelable("TARGET_2ND_RECIPIENT", recipient2nd)
                    bundle.putInt("TOOLBAR_TITLE", 2)
                    view?.openDeliveryBasicInfoFragment(bundle)
                }
            }
        }

    }

    override fun replaceOtherPanel() {
        view?.openOtherPanel(tripCategory, messageToDriver)
    }

    override fun replacePaymentMethodsFragment() {
        view?.openPaymentMethodFragment(selectedPaymentMethod)
    }

    override fun replaceSearchContactsFragment(type: String) {
        view?.openSearchContactsFragment(type)
    }

    override fun replaceSearchLocationFragment(type: String) {
        val bundle = Bundle()
        bundle.putString("SERVICES_TYPE", "D")
        bundle.putString("ADDRESS_TYPE", type)
        bundle.putDouble("CURRENT_LAT", senderLocation?.getlatlng()?.latitude ?: 0.0)
        bundle.putDouble("CURRENT_LNG", senderLocation?.getlatlng()?.longitude ?: 0.0)

        when (type) {
            "SENDER" -> {
                bundle.putString("SENDER", senderLocation?.locationName)
                bundle.putInt("TOOLBAR_TITLE", 0)
                if (recipientLocation != null) {
                    bundle.putString("RECIPIENT", recipientLocation?.locationName)
                }
                view?.openSearchLocationFragment(bundle)
            }

            "RECIPIENT" -> {
                bundle.putString("SENDER", senderLocation?.locationName)
                bundle.putString("RECIPIENT", recipientLocation?.locationName)
                bundle.putInt("TOOLBAR_TITLE", 1)
                view?.openSearchLocationFragment(bundle)
            }

            else -> {
                bundle.putString("2ND_RECIPIENT", recipient2ndLocation?.locationName)
                bundle.putInt("TOOLBAR_TITLE", 2)
                view?.openSearchLocationFragment(bundle)
            }
        }

    }

    override fun set2ndRecipientDeliveryItem(deliveryItems: String) {
        recipient2nd.deliveryItems = deliveryItems
    }

    override fun setRecipientDeliveryItem(deliveryItems: String) {
        recipient.deliveryItems = deliveryItems
    }

    override fun setSelectedTaxi(taxi: ObjTaxiType) {
        interactor?.let { interactor ->
            interactor.setSelectedTaxiRecId(taxi.taxiTypeRECID)

            // Exactly the taxi types whose RECID matches are marked selected and all others
            // cleared, so the list never shows two selections.
            availableTaxiTypes.forEach { taxiType ->
                taxiType.isSelected = taxiType.taxiTypeRECID == taxi.taxiTypeRECID
            }

            // Gives -1 when the taxi is not in availableTaxiTypes, and that index is then passed
            // as "position" in openVehicleInfo.
            selectedTaxiIndex = availableTaxiTypes.indexOfFirst { it.taxiTypeRECID == taxi.taxiTypeRECID }
            selectedTaxiType = taxi

            // A taxi with a banner URL uses the banner layout; null or empty uses the plain one.
            if (taxi.bannerUrl.isNullOrEmpty()) {
                view?.updateSelectedTaxi(taxi)
            } else {
                view?.updateSelectedBannerTaxi(taxi)
            }

            // Missing description texts are shown as empty strings so earlier text from another
            // taxi is replaced.
            view?.setDeliveryDescriptionTitle(taxi.deliveryDescriptionTitle ?: "")
            view?.setDeliveryDescription(taxi.deliveryDescription ?: "")
            view?.showDeliveryDescription()
        }
    }

    companion object {
        val TAG: String = DeliveryPresenter::class.java.simpleName
    }

}
