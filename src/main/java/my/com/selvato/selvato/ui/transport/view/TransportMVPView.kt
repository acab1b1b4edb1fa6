/*
 * Declares the operations a transport booking screen offers, on top of MVPView, to the code that
 * drives it. These cover placing, moving and removing markers for the pickup, drop-off and second
 * drop-off, and framing the map. They also cover setting address text and placeholders, showing
 * taxi types and fare panels, toggling loading and shimmer states, and opening dialogs, alerts and
 * other screens. The interface holds no state or logic; every effect comes from the implementing
 * class. Several parameters are nullable or have default values, which limits how callers may
 * invoke them.
 */
package my.com.selvato.selvato.ui.transport.view

import android.graphics.Bitmap
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng

import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.model.ObjDriver
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.view.MVPView

interface TransportMVPView: MVPView {
    fun updateTaxiType(taxiTypes: ArrayList<ObjTaxiType>, selectedTripOptions: Int)
    fun updateSelectedTaxi(selectedTaxiType: ObjTaxiType)
    fun updateSelectedBannerTaxi(selectedTaxiType: ObjTaxiType)

    fun addPickupMarker(latLng: LatLng)
    /**
     * latLng is nullable, so an implementation must decide what a null target does instead of
     * assuming a position.
     */
    fun moveMap(latLng: LatLng?, blnAnimation: Boolean)
    /**
     * All three points are nullable, so a caller can frame the map while drop-offs are still
     * unset. needAnimate defaults to false. Because the default is declared on the interface,
     * overriding implementations inherit it and cannot declare their own.
     */
    fun animateCenterMapBounds(origin: LatLng?, dest: LatLng?, dest2: LatLng?, needAnimate: Boolean = false)
    fun addDropoffMarker(latLng: LatLng, multiDropoff: Boolean)

    /**
     * The address may be null, as in the drop-off setters below, so implementations must handle
     * the case where there is no address.
     */
    fun setPickupAddress(address: String?)
    fun goToCurrentLocation()

    fun addTaxiMarker(drivers: ArrayList<ObjDriver>)
    fun clearTaxiMarker()
    fun setPickupPlaceholder()

    fun openSearchLocationFragment(bundle: Bundle)
    fun startPickupShimmering()
    fun stopPickupShimmering()

    fun openVerificationActivity()

    fun hideDurationLoading()
    fun hideTaxiLoading()
    fun hideNormalFareLoading()
    fun showNormalFareLoading()

    /**
     * unitPoint and extraPoint default to 0.0, so a call that omits them, for example one with
     * needShowAsPoint false, passes zeros to the implementation.
     */
    fun showOtherFare(selectedFare: ObjTaxiFareType, needShowAsPoint: Boolean, unitPoint: Double = 0.0, extraPoint: Double = 0.0)
    fun showNormalFare(selectedFare: ObjTaxiFareType, isFixFare: Boolean, needShowAsPoint: Boolean, unitPoint: Double = 0.0, extraPoint: Double = 0.0)
    fun showExclusiveFare(selectedFare: ObjTaxiFareType, url: String, placeHolder: Int)
    fun showDurationLoading()
    fun showTaxiLoading()

    fun hideOtherFare()
    fun hideNormalFare()
    fun hideExclusiveFare()

    fun animateToPickUp(latLng: LatLng)

    fun setDropoffAddress(address: String?)
    fun relocatePickupMarker(latLng: LatLng)
    fun relocateDropoffMarker(latLng: LatLng)

    fun add2ndDropoffMarker(latLng: LatLng)
    fun relocate2ndDropoffMarker(latLng: LatLng)
    fun set2ndDropoffAddress(address: String?)

    fun startDropoffShimmering()
    fun stopDropoffShimmering()

    fun updateFavLocationsAdapater(locations: ArrayList<ObjLocation>)
    fun showFavLocation()
    fun hideFavLocation()

    fun openPaymentMethodFragment(selectedPaymentMethod: ObjPaymentMethod)
    fun updateDuration(duration: String)

    fun remove2ndDropOffMarker()
    fun removeDropOffMarker()

    fun showHighFareView(highFareMessage: String)
    fun hideHighFareView()

    fun showSwapDropOffButton()
    fun hideSwapDropOffButton()
    fun showBookButton(hasAdvanceBooking: Boolean, needShowBookButton: Boolean)
    fun updateSelectedPaymentMethod(selectedPaymentMethod: ObjPaymentMethod)

    fun showAlertSimilar1stDropOffAnd2ndDropOff()

    fun showOnlyAdvancedBookingDialog()

    fun resetBookButtonText()

    fun updateBookButtonText(text: String)

    fun setDropoffPlaceholder()

    fun set2ndDropoffPlaceholder()

    fun hide2ndDropoffPanel()

    fun openOtherPanel(
        selectedTips: String,
        tripCategory: String,
        messageToDriver: String,
        needHideTips: Boolean
    )

    /**
     * Every parameter defaults to an empty string. A call with no arguments resolves here. A call
     * with one String, whether positional or named message, resolves to the one-parameter overload
     * below, because Kotlin prefers the candidate that uses no default values. This version is
     * chosen only when requiredPoint or balancePoint is also passed.
     */
    fun showBookingFailedAlertDialog(
        requiredPoint: String = "",
        balancePoint: String = "",
        message: String = ""

    )

    fun openWaitingDriverPage(bundle: Bundle)

    fun openSearchContactsFragment()

    fun updateFareListWithTaxiType(taxiTypes: ArrayList<ObjTaxiType>, tripOption: Int)

    fun openSelectDateDialog()

    fun openSelectTimeDialog(timeWindow: Int)

    fun showAdvanceBookingTimeWrongMessage(time:String)

    fun showAdvanceBookingTimeWrongToast(time:String)

    fun showEWalletPopupMessage(selectedPaymentMethod: ObjPaymentMethod)

    fun showLoyaltyCardPopupMessage(selectedPaymentMethod:ObjPaymentMethod)

    fun updateTaxiIcon(icon: Bitmap)

    fun updateExclusivePaymentStatus(isExclusive:Boolean)

    fun showAdd2ndDropoffMessage()

    fun openAdvancedBookingFragment(bundle: Bundle)

    fun openTaxiInfoDialogFragment(bundle : Bundle)

    fun updatePromoCode(promoCode: String)
    fun showAddDropOffButton()
    fun hideAddDropOffButton()
    fun showRemove2ndDropOffButton()
    fun hideRemove2ndDropOffButton()
    fun showAlertTooClosePickUpAndDropOff()
    fun showAlertSimilarPickUpAndDropOff()
    fun showAlertPromoCodeUnableToCombinedWithExclusive()
    fun openPromoCodeDialog(currentPromoCode: String)
    fun hideClearPromoCode()
    fun hideBookButton()
    /**
     * Overload of the three-parameter version above that takes only the message. Single-argument
     * calls resolve to this one.
     */
    fun showBookingFailedAlertDialog(message: String)
    fun showAlertForcedPaymentWarning()
    fun showAlertFixFareAdvanceBookingMessage(taxiType: String)
    fun showAlertPromoOnlyAvailablePaymentMethodMessage(availablePaymentType: String)
    fun onOpenEnRouteActivity(order: ObjAlarmService)
    fun openManageCardsFragment()
    fun hideTipsAddedView()
    fun showTipsAddedView()
    fun swapDropOffMakers(dropOff: LatLng, dropOff2nd: LatLng)
    fun showServiceNotAvailable()
    fun hideServiceNotAvailable()
    fun resetView()
    fun showAlertPromoCodeNotAvailableAdvanceBookingMessage()
    fun animateGoogleLogo(isBookButtonShow: Boolean)
}
