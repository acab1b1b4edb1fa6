/*
 * Lists what the en-route screen's view must do for its presenter: draw the pickup, mid drop-off,
 * final drop-off and taxi markers and move the camera, and fill in the driver, vehicle, address,
 * fare and payment panels. It also toggles contact and SOS options and opens other screens such as
 * chat, SMS, calls and order cancellation. Most panel fields come as show, hide and set groups, so
 * a presenter sets visibility and content with separate calls. Coordinates are plain Double
 * latitude and longitude pairs except in the camera and taxi-marker methods, which take LatLng.
 */
package my.com.selvato.selvato.ui.enroute.view

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.ui.base.view.MVPView

interface EnRouteMVPView : MVPView {
    fun onOpenMainActivity()
    /**
     * Gives the map its first state in one call: pickup, final drop-off and taxi coordinates, plus
     * the Bitmap used for the taxi marker.
     */
    fun setupMapData(
        pickupLat: Double,
        pickupLng: Double,
        finalDropoffLat: Double,
        finalDropoffLng: Double,
        taxiLat: Double,
        taxiLng: Double,
        taxiBitmap: Bitmap
    )

    fun setMapPadding(padding: Int)
    fun addPickupMarker(pickupLat: Double, pickupLng: Double)
    fun addMidDropoffMarker(midLat: Double, midLng: Double)
    /**
     * Unlike the other marker methods, this one also takes a flag saying whether a second drop-off
     * exists.
     */
    fun addDropoffMarker(dropoffLat: Double, dropoffLng: Double, has2ndDropoff: Boolean)
    fun goToCurrentLocation(latitude: Double, longitude: Double)
    /**
     * latLng is nullable here and in animateCamera, so implementations must handle a missing
     * position, while the taxi-marker methods always require one.
     */
    fun moveMap(latLng: LatLng?, blnAnimation: Boolean)
    fun animateCamera(latLng: LatLng?)
    fun animateTaxiMarker(latLng: LatLng)
    fun animateTaxiMarkerWithSnapToRoad(latLng: LatLng)
    fun onOpenSOSView()
    fun onCloseSOSView()
    fun showSOSCreatedSuccessfully()
    fun hideETA()
    fun showETA()
    fun setVehicleNoPlate(taxiNo: String)
    fun setVehicleName(taxiName: String)
    fun setVehicleColor(taxiColor: String)
    fun setVehicleType(type: String)
    fun onOpenChatroom(orderID: String, driverName: String)
    fun enabledSMSOption()
    fun enabledChatOption()
    fun disabledSMSOption()
    fun disabledChatOption()
    fun disabledCallOptions()
    fun hasUnreadChat()
    fun hasReadChat()
    fun pushDriverArrivedNotification()
    fun showDriverArrivedDialog()
    fun onOpenCall(contact: String)
    fun updateETA(timer: String)
    /**
     * The bearing arrives as a String, so any numeric parsing is left to the implementation.
     */
    fun updateTaxiBearing(driverBearing: String)
    fun setPickupAddress(pickupAddress: String)
    fun setDropoffAddress(dropoffAddress: String)
    fun showRecipientName()
    fun hideRecipientName()
    fun setRecipientName(recipientName: String)
    fun show2ndRecipientName()
    fun hide2ndRecipientName()
    fun set2ndRecipientName(recipientName: String)
    fun showSenderName()
    fun hideSenderName()
    fun setSenderName(senderName: String)
    fun setDropoffAsDeliveryService()
    fun set2ndDropoffAsDeliveryService()
    fun showRecipientItemDelivery()
    fun hideRecipientItemDelivery()
    fun setRecipientItemDelivery(recipientItemDelivery: String)
    fun show2ndRecipientItemDelivery()
    fun hide2ndRecipientItemDelivery()
    fun set2ndRecipientItemDelivery(dropoff2ndItemDelivery: String)
    fun setRecipientLocationDetails(dropoffLocationDetails: String)
    fun set2ndRecipientLocationDetails(dropoff2ndLocationDetails: String)
    fun setEstimatedFare()
    fun setFixFare()
    fun setPersonalTripCategory()
    fun setBusinessTripCategory()
    fun setPickupAsDeliveryService()
    fun setPickupLocationDetails(pickupLocationDetails: String)
    fun onOpenSMS(contactNo: String)
    fun show2ndDropoffPanel()
    fun set2ndDropoffAddress(dropoff2ndAddress: String)
    fun showUnableToSendMessageToast()
    fun hide2ndDropoffPanel()
    fun setDriverName(name: String)
    fun setDriverRate(rate: Int)
    fun setupBottomSheetBehaviour()
    fun setBottomSheetPeekHeight(height: Int)
    fun setDriverOKU(descriptionOKU: String)
    fun hideCancelBookingButton()
    fun showCancelBookingButton()
    fun hideDriverOKU()
    fun setFareWithoutTips(fare: String)
    fun setFareWithTips(fare: String, tips: String)
    /**
     * cardNo defaults to an empty string, so callers without a card can leave it out. Kotlin does
     * not let overrides declare their own default, so every implementation gets this one.
     */
    fun setPaymentType(paymentType: String, paymentTypeImage: String, cardNo: String = "")
    fun updateOrderStatusToOnBoard()
    fun updateOrderStatusToDone()
    fun showDriverDetailDialog(objAlarmService: ObjAlarmService)
    fun onOpenCancelOrderActivity(orderID: String, serviceType: String)
    fun setDriverImage(driverImg: String)
    fun dismissDriverImage()
    fun showDriverImage()
    fun onShareOrder(etaUrl: String)
    fun onOpenCancelOrderConfirmationDialog()
    fun showOrderCancelDialog()
    fun hideSOSEmergencyContact()
    fun setEhailingLic(licNo: String, endDate: String)
    fun hideEhailingLic()
}
