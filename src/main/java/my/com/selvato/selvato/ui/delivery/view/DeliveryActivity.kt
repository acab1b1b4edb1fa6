/*
 * Runs the delivery booking screen as a thin view. Clicks and fragment callbacks are forwarded to
 * the presenter, and the presenter answers through the DeliveryMVPView methods, which mostly set
 * text and visibility. Sub-screens (details, location and contact search, payment, paid-by) are
 * added into deliveryContainer and popped by tag. The confirm sheet is kept in one field,
 * dismissed before most sub-screens open and reopened through the presenter afterwards. Taxi types
 * and the selected trip option are cached here, so the taxi sheet and fare labels can be drawn
 * without asking the presenter.
 */
package my.com.selvato.selvato.ui.delivery.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_delivery.*

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.tools.GlideApp
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryMVPPresenter
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoFragment
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment
import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsConfirmationBottomSheet
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsFragment
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet
import my.com.selvato.selvato.ui.verification.view.VerificationActivity
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity
import my.com.selvato.selvato.utils.DialogHelper
import my.com.selvato.selvato.utils.extension.addFragment

/**
 * Delivery booking: the sender and recipient panels (with an optional 2nd recipient), the taxi type
 * and its fare, then the confirm sheet with payment, promo code, others panel and paid-by, and the
 * booking. The presenter starts from the location in the intent in onCreate; the map only shows
 * that location once Google Play services delivers it, so nothing waits for the map.
 */
class DeliveryActivity : BaseActivity(), DeliveryMVPView, OnMapReadyCallback,
    DeliveryBasicInfoFragment.DeliveryBasicInfoListener,
    ConfirmDeliveryBottomSheet.ConfirmDeliveryBottomSheetListener,
    DeliveryPaidByFragment.DeliveryPaidByListener,
    PaymentMethodFragment.PaymentMethodListener,
    ManageCardsFragment.ManageCardsListener,
    CreditCardsFragment.CreditCardsListener,
    LoyaltyCardsFragment.LoyaltyCardsListener,
    SearchContactsFragment.SearchContactsListener,
    SearchContactsConfirmationBottomSheet.SearchContactsConfirmationBottomSheetListener,
    SearchLocationFragment.SearchLocationListener,
    OtherPanelBottomSheet.OtherPanelListener {

    /**
     * Attached in onCreate and detached in onDestroy, and every click and callback below goes
     * through it.
     */
    @Inject
    internal lateinit var presenter: DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor>

    companion object {
        val TAG: String = DeliveryActivity::class.java.simpleName

        /**
         * The ObjLocation the delivery starts from, the sender's address; the same key as
         * TransportActivity's.
         */
        const val EXTRA_CURRENT_ADDRESS = "CURRENT_ADDRESS"
    }

    /**
     * Null until onMapReady delivers the map.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set in onCreate from the intent and read in onMapReady, which may run later, to place the
     * marker.
     */
    private var senderLatLng: LatLng? = null

    /**
     * Empty until the presenter sends taxi types, and while empty the taxi sheet does not open.
     */
    private var taxiTypes = ArrayList<ObjTaxiType>()
    /**
     * Index into each taxi type's objFareList. An index past the end leaves the fare blank or
     * unchanged.
     */
    private var selectedTripOptions = 0

    /**
     * At most one confirm sheet is tracked, and the field is nulled on dismissal so an old sheet
     * is not updated.
     */
    private var confirmDeliveryBottomSheet: ConfirmDeliveryBottomSheet? = null
    /**
     * Remembered from openConfirmDelivery so a later fare update passes the same flag to the
     * sheet.
     */
    private var isLoyaltyCardSelected = false
    /**
     * Set by onPaidByClick and checked when the paid-by choice comes back.
     */
    private var isCreditCardSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery)

        setupToolbar(getString(R.string.delivery_title))

        // Attached before the map and the sender are set up, so presenter calls made from
        // initialiseSenderLocation reach this view.
        presenter.onAttach(this)

        loadMap()
        loadClickEvents()

        // A missing extra still starts the presenter, with an empty ObjLocation.
        val location = intent.getParcelableExtra<ObjLocation>(EXTRA_CURRENT_ADDRESS) ?: ObjLocation()
        senderLatLng = location.getlatlng()
        presenter.initialiseSenderLocation(location)
    }

    override fun onDestroy() {
        // The presenter's timer is cleared while the view is still attached.
        presenter.clearTimer()
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    private fun loadClickEvents() {
        // Each panel passes its own party name to the presenter, which decides what the details
        // screen edits.
        rlSender.setOnClickListener { presenter.replaceDeliveryBasicInfoFragment("SENDER") }
        rlRecipient.setOnClickListener {
            // An empty recipient hides its location text, so a tap goes to onRecipientPanelClick
            // instead of the details screen.
            if (txtRecipientLocation.visibility == View.VISIBLE) presenter.replaceDeliveryBasicInfoFragment("RECIPIENT")
            else presenter.onRecipientPanelClick()
        }
        rl2ndRecipient.setOnClickListener { presenter.replaceDeliveryBasicInfoFragment("2ND_RECIPIENT") }
        // The add button and the second-recipient panel open the same details screen.
        btnAddRecipient.setOnClickListener { presenter.replaceDeliveryBasicInfoFragment("2ND_RECIPIENT") }
        btnClear2ndRecipient.setOnClickListener { presenter.clear2ndRecipientDetails() }
        btnSwapRecipients.setOnClickListener { presenter.onSwapLocationsClick() }
        // Opened here from the cached taxiTypes, with no presenter call.
        rlTaxiType.setOnClickListener { openTaxiTypeBottomSheet() }
        btnNext.setOnClickListener { presenter.openConfirmDeliveryFragment() }
    }

    //region map

    private fun loadMap() {
        // The activity itself is passed as the map callback target.
        loadMapInto(this, TAG)
    }

    /**
     * Only shows where the delivery starts; the presenter has been working since onCreate.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Turns off the map toolbar that otherwise appears for markers.
        map.uiSettings.isMapToolbarEnabled = false
        // Without sender coordinates there is no marker, and the camera stays where the map
        // starts.
        senderLatLng?.let {
            map.addMarker(MarkerOptions().position(it))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
        }
    }

    //endregion

    //region sender and recipients

    override fun setUsername(name: String) {
        txtSenderName.text = name
    }

    override fun setSenderLocation(locationName: String) {
        txtSenderLocation.text = locationName
    }

    override fun setRecipientUsername(name: String) {
        txtRecipientName.text = name
        // An empty name hides the field instead of leaving a blank line.
        txtRecipientName.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setRecipientLocation(locationName: String) {
        txtRecipientLocation.text = locationName
        txtRecipientLocation.visibility = if (locationName.isEmpty()) View.GONE else View.VISIBLE
        // The hint is shown exactly when the location text is hidden.
        txtRecipientHint.visibility = if (locationName.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Only visibility changes here, and the texts stay until the next setter call replaces them.
     */
    override fun hideRecipientLocation() {
        txtRecipientName.visibility = View.GONE
        txtRecipientLocation.visibility = View.GONE
        txtRecipientHint.visibility = View.VISIBLE
    }

    override fun setRecipientDeliveryItem(deliveryItems: String) {
        txtRecipientItems.text = deliveryItems
        txtRecipientItems.visibility = if (deliveryItems.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun clearRecipientDeliveryItem() {
        // Clears the text but keeps the visibility; hideRecipientDeliveryItem is the separate call
        // that hides it.
        txtRecipientItems.text = ""
    }

    override fun hideRecipientDeliveryItem() {
        txtRecipientItems.visibility = View.GONE
    }

    override fun set2ndRecipientUsername(name: String) {
        // Unlike the first recipient's, these setters never change visibility. The whole panel is
        // shown or hidden by show2ndRecipientLocation and hide2ndRecipientLocation.
        txt2ndRecipientName.text = name
    }

    override fun set2ndRecipientLocation(locationName: String) {
        txt2ndRecipientLocation.text = locationName
    }

    override fun show2ndRecipientLocation() {
        rl2ndRecipient.visibility = View.VISIBLE
    }

    override fun hide2ndRecipientLocation() {
        rl2ndRecipient.visibility = View.GONE
    }

    override fun set2ndRecipientDeliveryItem(deliveryItems: String) {
        txt2ndRecipientItems.text = deliveryItems
        txt2ndRecipientItems.visibility = if (deliveryItems.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun clear2ndRecipientDeliveryItem() {
        txt2ndRecipientItems.text = ""
    }

    override fun hide2ndRecipientDeliveryItem() {
        txt2ndRecipientItems.visibility = View.GONE
    }

    override fun showClear2ndRecipient() {
        btnClear2ndRecipient.visibility = View.VISIBLE
    }

    override fun hideClear2ndRecipient() {
        btnClear2ndRecipient.visibility = View.GONE
    }

    override fun showAddRecipient() {
        btnAddRecipient.visibility = View.VISIBLE
    }

    override fun hideAddRecipient() {
        btnAddRecipient.visibility = View.GONE
    }

    override fun showSwapRecipients() {
        btnSwapRecipients.visibility = View.VISIBLE
    }

    override fun hideSwapRecipients() {
        btnSwapRecipients.visibility = View.GONE
    }

    override fun startSenderShimmering() {
        vSenderShimmer.visibility = View.VISIBLE
    }

    override fun stopSenderShimmering() {
        vSenderShimmer.visibility = View.GONE
    }

    override fun startRecipientShimmering() {
        vRecipientShimmer.visibility = View.VISIBLE
    }

    override fun stopRecipientShimmering() {
        vRecipientShimmer.visibility = View.GONE
    }

    override fun openDeliveryBasicInfoFragment(bundle: Bundle) {
        // The tag lets basicInfoFragment find this screen later to pass back places and contacts.
        supportFragmentManager.addFragment(R.id.deliveryContainer, DeliveryBasicInfoFragment.newInstance(bundle), DeliveryBasicInfoFragment.TAG)
    }

    override fun openSearchLocationFragment(bundle: Bundle) {
        supportFragmentManager.addFragment(R.id.deliveryContainer, SearchLocationFragment.newInstance(bundle), SearchLocationFragment.TAG)
    }

    override fun openSearchContactsFragment(type: String) {
        supportFragmentManager.addFragment(R.id.deliveryContainer, SearchContactsFragment.newInstance(type), SearchContactsFragment.TAG)
    }

    override fun onConfirmAddInfo(bundle: Bundle) {
        // The details screen is closed before the presenter applies its bundle.
        supportFragmentManager.popBackStack()
        presenter.updateBasicInfo(bundle)
    }

    override fun onSearchAddress(type: String) {
        presenter.replaceSearchLocationFragment(type)
    }

    override fun onSearchContacts(type: String) {
        presenter.replaceSearchContactsFragment(type)
    }

    /**
     * The sender's place: the search closes itself, and the place goes back to the details screen
     * below it.
     */
    override fun onSelectPickUpLocation(location: ObjLocation) {
        // The place goes to the details screen found by tag, and if that screen is gone the place
        // is dropped.
        basicInfoFragment()?.updateLocation(location)
    }

    /**
     * A recipient's place: the search stays open after it, so it is closed here.
     */
    override fun onSelectDropOffLocation(location: ObjLocation) {
        // POP_BACK_STACK_INCLUSIVE pops the entry named by the tag and everything above it. If no
        // such entry is on the back stack, nothing is popped.
        supportFragmentManager.popBackStack(SearchLocationFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        basicInfoFragment()?.updateLocation(location)
    }

    override fun onSelectDropOff2ndLocation(location: ObjLocation) {
        supportFragmentManager.popBackStack(SearchLocationFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        basicInfoFragment()?.updateLocation(location)
    }

    override fun onSelectContact(contact: ObjContact, type: String) {
        // The choice is confirmed in a bottom sheet first, and only onConfirmContacts passes it
        // on.
        SearchContactsConfirmationBottomSheet.newInstance(contact, type).show(supportFragmentManager, SearchContactsConfirmationBottomSheet.TAG)
    }

    override fun onConfirmContacts(contact: ObjContact, type: String) {
        (supportFragmentManager.findFragmentByTag(SearchContactsConfirmationBottomSheet.TAG)
                as? SearchContactsConfirmationBottomSheet)?.dismiss()
        // The sheet is dismissed and the contact search popped before the contact reaches the
        // details screen.
        supportFragmentManager.popBackStack(SearchContactsFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        basicInfoFragment()?.updateContact(contact)
    }

    /**
     * Looks the screen up by the tag it was added with. The safe cast gives null for anything else
     * under that tag.
     */
    private fun basicInfoFragment(): DeliveryBasicInfoFragment? =
        supportFragmentManager.findFragmentByTag(DeliveryBasicInfoFragment.TAG) as? DeliveryBasicInfoFragment

    //endregion

    //region taxi types and fares

    private fun openTaxiTypeBottomSheet() {
        if (taxiTypes.isEmpty()) return
        val sheet = TaxiTypeBottomSheet.newInstance()
        sheet.setupVehicleList(taxiTypes, selectedTripOptions, "D")
        sheet.show(supportFragmentManager, TaxiTypeBottomSheet.TAG)
    }

    override fun updateTaxiType(taxiTypes: ArrayList<ObjTaxiType>, selectedTripOptions: Int) {
        // The presenter's list is kept by reference, not copied.
        this.taxiTypes = taxiTypes
        this.selectedTripOptions = selectedTripOptions
    }

    override fun updateFareListWithTaxiType(taxiTypes: ArrayList<ObjTaxiType>, tripOption: Int) {
        this.taxiTypes = taxiTypes
        this.selectedTripOptions = tripOption
        // Only the first selected type's fare at tripOption is shown, e.g. tripOption 1 with a
        // two-entry fare list shows the second fare. No selected type, or a list that is too
        // short, leaves the old text.
        taxiTypes.firstOrNull { it.isSelected }?.objFareList?.getOrNull(tripOption)?.let {
            txtTaxiFare.text = fareText(it)
        }
    }

    override fun updateSelectedTaxi(selectedTaxiType: ObjTaxiType) {
        // Both taxi updates share showSelectedTaxi and differ only in which image URL is loaded.
        showSelectedTaxi(selectedTaxiType, selectedTaxiType.imageUrl)
    }

    override fun updateSelectedBannerTaxi(selectedTaxiType: ObjTaxiType) {
        showSelectedTaxi(selectedTaxiType, selectedTaxiType.bannerUrl)
    }

    private fun showSelectedTaxi(taxiType: ObjTaxiType, imageUrl: String?) {
        txtTaxiName.text = taxiType.taxiProductType ?: ""
        txtTaxiDuration.text = taxiType.duration ?: ""
        // Uses the trip option cached here; if it is outside the fare list, the fare text is
        // cleared.
        txtTaxiFare.text = taxiType.objFareList.getOrNull(selectedTripOptions)?.let { fareText(it) } ?: ""
        // A missing URL keeps whatever image is already shown.
        if (!imageUrl.isNullOrEmpty()) {
            GlideApp.with(this).load(imageUrl).into(imgTaxiType)
        }
    }

    override fun updateDuration(duration: String) {
        txtTaxiDuration.text = duration
    }

    /**
     * Duration and taxi loading share one progress bar, so either hide call clears it for both.
     */
    override fun hideDurationLoading() {
        pbTaxiLoading.visibility = View.GONE
    }

    override fun showTaxiLoading() {
        pbTaxiLoading.visibility = View.VISIBLE
    }

    override fun hideTaxiLoading() {
        pbTaxiLoading.visibility = View.GONE
    }

    override fun showServiceNotAvailable() {
        txtServiceNotAvailable.visibility = View.VISIBLE
    }

    override fun hideServiceNotAvailable() {
        txtServiceNotAvailable.visibility = View.GONE
    }

    override fun setDeliveryDescriptionTitle(title: String) {
        txtDeliveryDescTitle.text = title
    }

    override fun setDeliveryDescription(desc: String) {
        txtDeliveryDesc.text = desc
    }

    override fun showDeliveryDescription() {
        llDeliveryDescription.visibility = View.VISIBLE
    }

    override fun hideDeliveryDescription() {
        llDeliveryDescription.visibility = View.GONE
    }

    override fun openTaxiInfoDialogFragment(bundle: Bundle) {
        TaxiTypeInfoDialogFragment.newInstance(bundle).show(supportFragmentManager, TaxiTypeInfoDialogFragment.TAG)
    }

    override fun showNextButton() {
        btnNext.visibility = View.VISIBLE
    }

    override fun hideNextButton() {
        btnNext.visibility = View.GONE
    }

    /**
     * Every fare shown on this screen, including the confirm sheet's, goes through this format
     * with totalFareDiscount.
     */
    private fun fareText(fare: ObjTaxiFareType): String = getString(R.string.fare_value_min_main, fare.totalFareDiscount)

    //endregion

    //region confirm sheet: payment, promo code, others, paid by, booking

    override fun openConfirmDelivery(
        promoCode: String,
        paymentMethod: ObjPaymentMethod,
        category: String,
        message: String,
        paidBy: String,
        selectedTaxiFare: ObjTaxiFareType,
        isFixFare: Boolean,
        isLoyaltyCardSelected: Boolean
    ) {
        // Any previous sheet is closed first, so this method never leaves two confirm sheets open.
        dismissConfirmDelivery()
        this.isLoyaltyCardSelected = isLoyaltyCardSelected
        // The sheet gets the fare as formatted text, not as the fare object.
        confirmDeliveryBottomSheet = ConfirmDeliveryBottomSheet.newInstance(
            promoCode, paymentMethod, category, message, paidBy, fareText(selectedTaxiFare), isLoyaltyCardSelected
        ).also { it.show(supportFragmentManager, ConfirmDeliveryBottomSheet.TAG) }
    }

    private fun dismissConfirmDelivery() {
        // isAdded skips a sheet that is not currently added. dismissAllowingStateLoss avoids the
        // exception a plain dismiss throws after state is saved.
        confirmDeliveryBottomSheet?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        confirmDeliveryBottomSheet = null
    }

    override fun updateTripFareBottomSheet(selectedTaxiFare: ObjTaxiFareType, isFixFare: Boolean) {
        txtTaxiFare.text = fareText(selectedTaxiFare)
        // The main fare label always updates, but the sheet updates only when it is on screen.
        confirmDeliveryBottomSheet?.takeIf { it.isAdded }?.updateFare(fareText(selectedTaxiFare), isLoyaltyCardSelected)
    }

    override fun onOtherPanelClick() {
        presenter.replaceOtherPanel()
    }

    /**
     * A delivery has no tips, so the tips part of the panel is hidden.
     */
    override fun openOtherPanel(tripCategory: String, messageToDriver: String) {
        OtherPanelBottomSheet.newInstance("0", tripCategory, messageToDriver, true)
                .show(supportFragmentManager, OtherPanelBottomSheet.TAG)
    }

    override fun onUpdateTripCategory(tripCategory: String) {
        presenter.onUpdateTripCategory(tripCategory)
    }

    override fun onUpdateMessageToDriver(messageToDriver: String) {
        presenter.onUpdateMessageToDriver(messageToDriver)
    }

    override fun onPaymentMethodsClick() {
        presenter.replacePaymentMethodsFragment()
    }

    override fun openPaymentMethodFragment(selectedPaymentMethod: ObjPaymentMethod) {
        // The confirm sheet is closed before the payment screen opens; updatePaymentMethod later
        // asks the presenter to reopen it.
        dismissConfirmDelivery()
        supportFragmentManager.addFragment(R.id.deliveryContainer, PaymentMethodFragment.newInstance(selectedPaymentMethod), PaymentMethodFragment.TAG)
    }

    override fun onSelectPaymentMethod(selectedPaymentMethod: ObjPaymentMethod) {
        presenter.updatePaymentMethod(selectedPaymentMethod)
    }

    /**
     * The chosen method is stored: back to the confirm sheet, which shows it.
     */
    override fun updatePaymentMethod(paymentMethod: ObjPaymentMethod) {
        // Pops the payment screen and everything above it before the sheet is reopened with the
        // stored method.
        supportFragmentManager.popBackStack(PaymentMethodFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        presenter.openConfirmDeliveryFragment()
    }

    override fun onNavigateToManageCards() {
        presenter.onNavigateToManageCards()
    }

    override fun openManageCardsFragment() {
        // Manage cards opens without closing the confirm sheet, unlike the payment and paid-by
        // screens.
        supportFragmentManager.addFragment(R.id.deliveryContainer, ManageCardsFragment.newInstance(), ManageCardsFragment.TAG)
    }

    override fun onCreditCardClick(tokenId: String) {
    }

    override fun onAddCreditCardClick(id: String) {
    }

    override fun onAddLoyaltyCard() {
        // The loyalty card screen is started with services type "D", with the card's RECID added
        // when viewing one.
        startActivity(Intent(this, LoyaltyCardActivity::class.java).putExtra("SERVICES_TYPE", "D"))
    }

    override fun onCheckLoyaltyCardDetails(cardRecId: String) {
        startActivity(Intent(this, LoyaltyCardActivity::class.java)
            .putExtra("SERVICES_TYPE", "D")
            .putExtra("strCardRECID", cardRecId))
    }

    override fun onPromoCodeClick() {
        presenter.openPromoCodeDialog()
    }

    override fun openPromoCodeDialog(currentPromoCode: String) {
        // A plain EditText dialog, prefilled with the current code.
        val input = EditText(this)
        input.setText(currentPromoCode)
        input.hint = getString(R.string.delivery_promo_code)
        AlertDialog.Builder(this)
            .setTitle(R.string.delivery_promo_code)
            .setView(input)
            .setPositiveButton(R.string.delivery_apply) { _, _ ->
                val promoCode = input.text.toString().trim()
                // Input is trimmed, e.g. " ABC12 " becomes "ABC12". Blank input is ignored and the
                // presenter is not called.
                if (promoCode.isNotEmpty()) presenter.onCheckPromoCode(promoCode)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onClearPromoCodeClick() {
        presenter.onClearPromoCode()
    }

    override fun updatePromoCode(promoCode: String) {
        // Without an open sheet nothing is updated, and an empty code also hides the cancel
        // control.
        confirmDeliveryBottomSheet?.let {
            it.setPromoCode(promoCode)
            if (promoCode.isEmpty()) it.hideCancelPromoCode() else it.showCancelPromoCode()
        }
    }

    override fun hideClearPromoCode() {
        confirmDeliveryBottomSheet?.hideCancelPromoCode()
    }

    override fun onPaidByClick(isCreditCardSelected: Boolean) {
        // Stored for onSelectPaidBy, which runs after the paid-by screen returns.
        this.isCreditCardSelected = isCreditCardSelected
        presenter.openPaidByFragment()
    }

    override fun openSelectPaidBy(currentPaidBy: String) {
        // The confirm sheet closes and the paid-by screen opens with the current choice passed in.
        dismissConfirmDelivery()
        supportFragmentManager.addFragment(R.id.deliveryContainer, DeliveryPaidByFragment.newInstance(currentPaidBy), DeliveryPaidByFragment.TAG)
    }

    /**
     * A card is charged to the sender, so with a card selected the recipient cannot pay.
     */
    override fun onSelectPaidBy(paidBy: String) {
        // The paid-by screen is popped first, so it closes whether or not the choice is accepted.
        supportFragmentManager.popBackStack()
        // If the recipient would pay while a card is selected, the alert is shown. The paid-by
        // value is left unchanged and the confirm sheet is not reopened.
        if (paidBy == "R" && isCreditCardSelected) {
            showCreditCardAvailableForSenderOnly()
            return
        }
        presenter.updatePaidBy(paidBy)
        presenter.openConfirmDeliveryFragment()
    }

    /**
     * The paid-by label shows one of three fixed texts: sender, recipient or split.
     */
    override fun showPaidBySender() {
        txtPaidBy.text = getString(R.string.payby_sender)
    }

    override fun showPaidByRecipient() {
        txtPaidBy.text = getString(R.string.payby_recipient)
    }

    override fun showPaidBySplitWithRecipient() {
        txtPaidBy.text = getString(R.string.delivery_payby_split)
    }

    override fun onConfirmBooking() {
        presenter.onBookingClick()
    }

    override fun openWaitingDriverPage(bundle: Bundle) {
        dismissConfirmDelivery()
        // The presenter's bundle is nested as one extra under ARG_ORDER.
        startActivity(Intent(this, WaitingDriverActivity::class.java).putExtra("ARG_ORDER", bundle))
    }

    override fun onOpenEnRouteActivity(order: ObjAlarmService) {
        val intent = Intent(this, EnRouteActivity::class.java).apply {
            putExtra("ARG_ORDER_PASSENGER_LAT", order.pickUpLat)
            putExtra("ARG_ORDER_PASSENGER_LNG", order.pickUpLng)
            putExtra("ARG_ORDER_PICKUP_STATE", order.pickUpState)
            // Uses NEW_TASK with CLEAR_TOP, then finish(), so this booking screen does not stay
            // behind the en-route screen.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }

    override fun openVerificationActivity() {
        // The book button is enabled again before leaving, so the sheet can be used on return.
        confirmDeliveryBottomSheet?.enabledBookButton()
        startActivity(Intent(this, VerificationActivity::class.java))
    }

    override fun showBookingFailedAlertDialog(requiredPoint: String, balancePoint: String, message: String) {
        // An empty required-point value means a plain failure dialog rather than the
        // insufficient-points one.
        if (requiredPoint.isEmpty()) {
            showBookingFailedAlertDialog(message)
            return
        }
        // Each failure path re-enables the book button so another attempt can be made.
        confirmDeliveryBottomSheet?.enabledBookButton()
        // DialogHelper shows the required and balance points together with the message.
        DialogHelper.showInsufficientPoint(this, requiredPoint, balancePoint, message)
    }

    override fun showBookingFailedAlertDialog(message: String) {
        confirmDeliveryBottomSheet?.enabledBookButton()
        // An empty server message falls back to the generic unable_proceed text.
        showAlertMessageDialog(if (message.isEmpty()) getString(R.string.unable_proceed) else message)
    }

    //endregion

    //region alerts

    override fun showUnableToSelectMultipleRecipients() {
        // Each alert below shows one fixed string resource, some with a value filled in, through
        // showAlertMessageDialog.
        showAlertMessageDialog(getString(R.string.delivery_unable_multiple_recipients))
    }

    override fun showAlertTooCloseSenderAndRecipient() {
        showAlertMessageDialog(getString(R.string.delivery_too_close))
    }

    override fun showAlertSimilarSenderAndRecipient() {
        showAlertMessageDialog(getString(R.string.delivery_same_sender_recipient))
    }

    override fun showAlertSimilar1stRecipientAnd2ndRecipient() {
        showAlertMessageDialog(getString(R.string.delivery_same_recipients))
    }

    override fun showAlertPromoOnlyAvailablePaymentMethodMessage(availablePaymentType: String) {
        showAlertMessageDialog(getString(R.string.delivery_promo_payment_only, availablePaymentType))
    }

    override fun showAlertPromoCodeNotAvailableAdvanceBookingMessage() {
        showAlertMessageDialog(getString(R.string.delivery_promo_not_advance))
    }

    override fun showCreditCardAvailableForSenderOnly() {
        showAlertMessageDialog(getString(R.string.delivery_card_sender_only))
    }

    //endregion
}
