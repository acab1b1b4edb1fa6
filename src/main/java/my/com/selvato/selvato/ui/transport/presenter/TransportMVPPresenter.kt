/*
 * Lists what the transport booking screen can ask of its presenter. This covers setting pickup and
 * up to two drop-off points, choosing a taxi type, fare, payment method and promo code, setting a
 * date and time, and submitting a booking. The type parameters bind it to a TransportMVPView and a
 * TransportMVPInteractor. Navigation requests such as payment, contacts, location search and card
 * management are routed through the presenter rather than handled by the view.
 */
package my.com.selvato.selvato.ui.transport.presenter

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView

interface TransportMVPPresenter<V : TransportMVPView, I : TransportMVPInteractor> : MVPPresenter<V, I> {

    /**
     * Start-up input arrives as an Android Bundle, so its keys and value types are not checked by
     * the compiler.
     */
    fun setup(bundle: Bundle)

    fun getFavsLocations()

    fun updateDropOffLocation(dropOff: ObjLocation)

    fun onFavLocationSelected(dropOff: ObjLocation)

    fun selectOtherFare()

    fun selectExclusiveFare()

    /**
     * Kotlin forbids overrides from restating a default, so needAnimate is true for every
     * implementation whenever callers omit it.
     */
    fun requestCenterMapBounds(needAnimate: Boolean = true)

    fun clearTimer()

    fun getCurrentLocation()

    fun updateDropOff2ndLocation(dropOff2nd: ObjLocation)

    fun removeDropOff2ndLocation()

    fun onNavigateToPaymentMethod()

    fun onNavigateToSearchContacts()

    fun setIsSwitchRider(isSwitchRider : Boolean)

    fun initialisePickUp(latLng: LatLng)

    fun startDropOffLoading()

    /**
     * Unlike requestCenterMapBounds, needAnimate has no default here and must always be passed.
     */
    fun setPickupAddress(latLng : LatLng, needAnimate: Boolean)

    fun setRiderName(name : String)

    fun setRiderPhoneNo(phoneNo : String)

    fun getNearestCar()

    fun setSelectedTaxi(taxi: ObjTaxiType)

    fun onCheckPromoCode(promoCode: String)

    fun onUpdateTripCategory(tripCategory: String)

    fun onUpdateMessageToDriver(message: String)

    fun onUpdateTipsToDriver(tips: String)

    /**
     * Date and time come through two separate calls with raw integers, and the signatures enforce
     * no ranges.
     */
    fun onSetDate(year: Int, monthOfYear: Int, dayOfMonth: Int)

    fun onSetTime(hourOfDay : Int, minute : Int, second : Int)

    /**
     * Ordinary booking and advanced booking enter through separate methods, onBookingClick and
     * onAdvancedBookingClick.
     */
    fun onBookingClick()

    fun onResetAllData()

    fun showTripFare(selectedTaxiType: ObjTaxiType)

    fun onOpenOthersPanel()

    /**
     * Takes the same ObjPaymentMethod type as updatePaymentList, but through a separate entry
     * point.
     */
    fun updatePaymentMethod(selectedPaymentMethod: ObjPaymentMethod)

    fun onNavigateToSearchLocation(type: String)

    fun onNavigateToManageCards()

    fun onOpenPromoCodeDialog()

    fun onClearPromoCode()

    fun onShowAdd2ndDropOffPopUp()

    fun updatePaymentList(selectedPaymentMethod: ObjPaymentMethod)

    fun onAdvancedBookingClick()

    fun updatePickUpLocation(pickUp: ObjLocation)

    fun openVehicleInfo()

    fun swapDropoff()
}
