/*
 * Runs the tracking screen of a booked trip. The presenter drives everything: after onSetup it
 * pushes driver, vehicle, fare, address and status values through the view methods, and from
 * onMapReady on it also pushes the markers and camera moves. Each setter either writes into a view
 * found by id, skipping ids the layout lacks, or stores the value in a field for the receipt
 * started at drop-off. Map calls go through the nullable googleMap, so they are dropped until the
 * map exists. Device locations come in over RxBus, and clicks and dialog replies go back to the
 * presenter.
 */
package my.com.selvato.selvato.ui.enroute.view

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.model.RxBus
import my.com.selvato.selvato.model.RxEvent
import my.com.selvato.selvato.tools.ETAInfoWindow
import my.com.selvato.selvato.tools.MarkerAnimation
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity
import my.com.selvato.selvato.ui.chatroom.view.ChatroomFragment
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor
import my.com.selvato.selvato.ui.enroute.presenter.EnRouteMVPPresenter
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity
import my.com.selvato.selvato.utils.LatLngInterpolator

import timber.log.Timber

/**
 * Trip tracking: the driver and vehicle panel in a bottom sheet, the map with the taxi, pickup and
 * drop-off markers, contact buttons (call, SMS, chat, call centre), SOS, share and cancel. The
 * presenter polls the order from onCreate; the map only draws what the presenter sends once
 * Google Play services has delivered it, so nothing waits for the map.
 */
class EnRouteActivity : BaseActivity(), EnRouteMVPView, OnMapReadyCallback {

    /**
     * Attached in onCreate before the map, the click handlers and onSetup can reach it; onDestroy
     * stops its timer and then detaches it.
     */
    @Inject
    internal lateinit var presenter: EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor>

    companion object {
        val TAG: String = EnRouteActivity::class.java.simpleName

        // The channel id is used both when creating the channel and when building the
        // notification, so the two must stay equal.
        private const val DRIVER_ARRIVED_CHANNEL = "driver_arrived"
        // A fixed id makes a repeated driver-arrived notification replace the previous one instead
        // of adding a second.
        private const val DRIVER_ARRIVED_NOTIFICATION_ID = 4101
    }

    /**
     * Stays null until onMapReady, and for good when loadMap gives up; every map method checks it,
     * so positions sent before then are lost rather than queued.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created by setupMapData or by the first animateTaxiMarker, whichever comes first with a map.
     */
    private var taxiMarker: Marker? = null
    private var pickupMarker: Marker? = null
    private var midDropoffMarker: Marker? = null
    private var dropoffMarker: Marker? = null
    /**
     * Kept so animateTaxiMarker can give the taxi marker this icon when it creates the marker
     * itself; without it the marker gets a yellow default pin.
     */
    private var taxiBitmap: Bitmap? = null
    /**
     * Empty until updateETA runs; while empty, showETA does nothing and a new taxi marker gets no
     * title.
     */
    private var taxiEta: String = ""

    /**
     * Markers currently moved by MarkerAnimation; true while an animation runs, so a new position
     * waits for the running one to end.
     */
    private val markerAnimations: MutableMap<Marker, Boolean> = HashMap()

    /**
     * Created the first time setupBottomSheetBehaviour runs; until then setBottomSheetPeekHeight
     * has no effect.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Kept so a newer arrival dialog can close the older one and onDestroy can close the last one.
     */
    private var driverArrivedDialog: AlertDialog? = null
    /**
     * Disposed in onDestroy, which ends the location subscription; CompositeDisposable then
     * disposes anything added later straight away.
     */
    private var locationDisposable = CompositeDisposable()

    /**
     * What the presenter has shown of the order, handed to the receipt after drop-off.
     */
    private var driverName: String = ""
    private var driverImg: String = ""
    private var taxiNo: String = ""
    private var taxiName: String = ""
    private var taxiColor: String = ""
    private var taxiProductType: String = ""
    private var totalFare: String = ""
    /**
     * The tip stays "0" unless setFareWithTips runs, and setFareWithoutTips resets it to "0".
     */
    private var tips: String = "0"
    /**
     * isFixFare and the OKU fields are only written by their setters and are read once, when the
     * receipt is started.
     */
    private var isFixFare: Boolean = false
    private var isDriverOKU: Boolean = false
    private var detailsOKU: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupToolbar and loadClickEvents, because both look up
        // views by id.
        setContentView(R.layout.activity_en_route)

        setupToolbar(getString(R.string.en_route_title))

        // The presenter is attached before loadMap and the click handlers, which can call it.
        presenter.onAttach(this)

        loadMap()
        loadClickEvents()

        // Device locations published by the base activity are passed on for SOS reports and the
        // passenger location log.
        locationDisposable.add(RxBus.listen(RxEvent.EventLocationUpdated::class.java)
                .subscribe({ event ->
                    event.location?.let { presenter.onUpdateLocation(it) }
                }, { throwable ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventLocationUpdated")
                    // An error ends the RxBus subscription, so after a logged failure no further
                    // device locations reach the presenter on this screen.
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Timber.tag(TAG).e("RxBus.listen EventLocationUpdated $throwable")
                }))

        supportFragmentManager.addOnBackStackChangedListener {
            // In the shown code only the chatroom is added to the back stack, so an empty back
            // stack means the chat has just been popped.
            if (supportFragmentManager.backStackEntryCount == 0) {
                closeChatroom()
            }
        }

        // Without extras the presenter gets an empty bundle; it receives the order data before the
        // alarm service is started.
        presenter.onSetup(intent.extras ?: Bundle())
        presenter.onRunAlarmService()
    }

    override fun onDestroy() {
        // The location subscription is ended first, so no more locations reach the presenter while
        // the screen closes; the dialog is dismissed so its window does not outlive the activity.
        locationDisposable.dispose()
        driverArrivedDialog?.dismiss()
        // The presenter's timer is cleared while the presenter is still attached; only then is it
        // detached.
        presenter.clearTimer()
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * Back closes the chat or the SOS panel first; with neither open it leaves the screen.
     */
    override fun onBackPressed() {
        // Order matters: an open chat closes first, then the SOS panel, then the large driver
        // image; only with all three closed does back leave the screen.
        when {
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            findViewById<View>(R.id.pnlSOS)?.visibility == View.VISIBLE -> presenter.onCloseSOSClick()
            findViewById<View>(R.id.pnlDriverImage)?.visibility == View.VISIBLE -> presenter.onDriverImageDismissClick()
            else -> super.onBackPressed()
        }
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    /**
     * Read by MarkerAnimation to know whether a marker is still moving.
     */
    fun isAnimate(): MutableMap<Marker, Boolean> = markerAnimations

    //region map

    /**
     * A build whose manifest lacks the Google Play services version cannot host the map at all
     * (the map fragment would throw while creating its view), so the screen then runs without it.
     */
    private fun loadMap() {
        try {
            // The returned status code is not looked at; only the exception decides whether the
            // map is loaded.
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        } catch (exe: IllegalStateException) {
            Timber.tag(TAG).e("loadMap $exe")
            return
        }
        // This activity is passed as the callback, so onMapReady runs when the map is ready.
        loadMapInto(this, TAG)
    }

    /**
     * Only the drawing starts here; the order itself is already being polled.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The toolbar and compass are turned off, so the map shows only the markers and the ETA
        // window.
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.setInfoWindowAdapter(ETAInfoWindow(this))
        // A tap on the map is handed to the presenter, which decides what it closes or moves.
        map.setOnMapClickListener { presenter.onMapClick() }

        try {
            // A failure while the presenter sets up the map is recorded and logged rather than
            // thrown, so the screen keeps running without the map drawings.
            presenter.onSetupMap()
        } catch (exe: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onSetupMap")
            FirebaseCrashlytics.getInstance().recordException(exe)
            Timber.tag(TAG).e("onSetupMap $exe")
        }
    }

    override fun setupMapData(
        pickupLat: Double,
        pickupLng: Double,
        finalDropoffLat: Double,
        finalDropoffLng: Double,
        taxiLat: Double,
        taxiLng: Double,
        taxiBitmap: Bitmap
    ) {
        // The bitmap is kept before the null check, so a taxi marker created later by
        // animateTaxiMarker still gets this icon.
        this.taxiBitmap = taxiBitmap
        val map = googleMap ?: return

        val taxiLatLng = LatLng(taxiLat, taxiLng)
        // Replacing rather than adding means repeated calls leave exactly one taxi marker.
        taxiMarker?.remove()
        taxiMarker = map.addMarker(MarkerOptions()
                .position(taxiLatLng)
                .anchor(0.5f, 0.5f)
                .flat(true)
                .icon(BitmapDescriptorFactory.fromBitmap(taxiBitmap)))

        // The first view frames the taxi and the pickup; the drop-off is framed only if both are
        // missing.
        val bounds = LatLngBounds.builder()
                .include(taxiLatLng)
                .include(LatLng(pickupLat, pickupLng))
        // Only a pickup of exactly 0.0, 0.0 adds the final drop-off to the bounds; any other
        // pickup leaves it out.
        if (pickupLat == 0.0 && pickupLng == 0.0) {
            bounds.include(LatLng(finalDropoffLat, finalDropoffLng))
        }
        try {
            // newLatLngBounds with padding throws IllegalStateException when the map has not been
            // laid out yet; the fallback centres on the taxi at zoom 15. The 60 dp padding is 120
            // px at density 2.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), dpToPx(60)))
        } catch (exe: IllegalStateException) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(taxiLatLng, 15f))
        }
    }

    override fun setMapPadding(padding: Int) {
        // Only the bottom is padded, in dp converted to pixels: 200 dp at density 3 gives 600 px,
        // which moves the map's centre and its controls above that strip.
        googleMap?.setPadding(0, 0, 0, dpToPx(padding))
    }

    override fun addPickupMarker(pickupLat: Double, pickupLng: Double) {
        // Each marker method removes its old marker first, so any number of calls leaves one
        // marker of each kind; with no map the field becomes null.
        pickupMarker?.remove()
        pickupMarker = googleMap?.addMarker(MarkerOptions()
                .position(LatLng(pickupLat, pickupLng))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)))
    }

    override fun addMidDropoffMarker(midLat: Double, midLng: Double) {
        midDropoffMarker?.remove()
        midDropoffMarker = googleMap?.addMarker(MarkerOptions()
                .position(LatLng(midLat, midLng))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)))
    }

    override fun addDropoffMarker(dropoffLat: Double, dropoffLng: Double, has2ndDropoff: Boolean) {
        dropoffMarker?.remove()
        dropoffMarker = googleMap?.addMarker(MarkerOptions()
                .position(LatLng(dropoffLat, dropoffLng))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)))
    }

    override fun goToCurrentLocation(latitude: Double, longitude: Double) {
        // Animates to the point at a fixed zoom of 16, whatever the current zoom is.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f))
    }

    override fun moveMap(latLng: LatLng?, blnAnimation: Boolean) {
        // A null position is ignored; otherwise the camera pans to it at the current zoom,
        // animated or in one jump.
        val target = latLng ?: return
        if (blnAnimation) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLng(target))
        } else {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(target))
        }
    }

    override fun animateCamera(latLng: LatLng?) {
        val target = latLng ?: return
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16f))
    }

    /**
     * The first position places the taxi marker; later ones move it, unless a move is still
     * running.
     */
    override fun animateTaxiMarker(latLng: LatLng) {
        // Without a map the position is lost; nothing is kept for later.
        val map = googleMap ?: return
        val marker = taxiMarker
        if (marker == null) {
            // The first position creates the marker directly at that point, with the ETA as its
            // title when one is known.
            taxiMarker = map.addMarker(MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .flat(true)
                    .title(if (taxiEta.isEmpty()) null else taxiEta)
                    .icon(taxiBitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
                            ?: BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)))
            return
        }
        // A position that arrives while the marker is marked as moving is dropped here; only the
        // next position after that can start a move.
        if (markerAnimations[marker] == true) {
            return
        }
        // The marker is marked as moving before the animation is created, so a position arriving
        // in the meantime is refused; MarkerAnimation gets this activity, which exposes the map
        // through isAnimate.
        markerAnimations[marker] = true
        MarkerAnimation(marker, marker.position, latLng, LatLngInterpolator.Linear(), this, map)
    }

    /**
     * No road-snapping service is configured, so the taxi moves straight to the reported point.
     */
    override fun animateTaxiMarkerWithSnapToRoad(latLng: LatLng) {
        // The call leads to exactly the same path as animateTaxiMarker.
        animateTaxiMarker(latLng)
    }

    override fun updateTaxiBearing(driverBearing: String) {
        // A bearing that does not parse, such as an empty string, leaves the rotation as it was;
        // "90.5" turns the flat marker 90.5 degrees clockwise.
        val bearing = driverBearing.toFloatOrNull() ?: return
        taxiMarker?.rotation = bearing
    }

    //endregion

    //region SOS

    override fun onOpenSOSView() {
        // Showing this panel also changes what back does; see onBackPressed.
        findViewById<View>(R.id.pnlSOS)?.visibility = View.VISIBLE
    }

    override fun onCloseSOSView() {
        findViewById<View>(R.id.pnlSOS)?.visibility = View.GONE
    }

    override fun showSOSCreatedSuccessfully() {
        val toast = Toast.makeText(this, getString(R.string.sos_success), Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    override fun hideSOSEmergencyContact() {
        findViewById<Button>(R.id.btnSOSContact)?.visibility = View.GONE
    }

    //endregion

    //region ETA

    override fun hideETA() {
        findViewById<View>(R.id.pnlETA)?.visibility = View.GONE
        // The ETA window on the taxi marker is closed together with the panel.
        taxiMarker?.hideInfoWindow()
    }

    override fun showETA() {
        // Without an ETA nothing is shown, so neither the panel nor the info window ever appears
        // empty.
        if (taxiEta.isEmpty()) {
            return
        }
        findViewById<View>(R.id.pnlETA)?.visibility = View.VISIBLE
        taxiMarker?.showInfoWindow()
    }

    override fun updateETA(timer: String) {
        // The ETA is written to three places: the field used by showETA and new markers, the panel
        // text, and the taxi marker's title shown in its info window.
        taxiEta = timer
        findViewById<TextView>(R.id.txtETA)?.text = timer
        taxiMarker?.title = timer
    }

    //endregion

    //region driver and vehicle

    override fun setVehicleNoPlate(taxiNo: String) {
        // Each vehicle and driver setter both stores its value for the receipt and shows it.
        this.taxiNo = taxiNo
        findViewById<TextView>(R.id.txtTaxiNo)?.text = taxiNo
    }

    override fun setVehicleName(taxiName: String) {
        this.taxiName = taxiName
        findViewById<TextView>(R.id.txtVehicleName)?.text = taxiName
    }

    override fun setVehicleColor(taxiColor: String) {
        this.taxiColor = taxiColor
        findViewById<TextView>(R.id.txtVehicleColor)?.text = taxiColor
    }

    override fun setVehicleType(type: String) {
        this.taxiProductType = type
        findViewById<TextView>(R.id.txtVehicleType)?.text = type
    }

    override fun setDriverName(name: String) {
        driverName = name
        findViewById<TextView>(R.id.txtDriverName)?.text = name
    }

    override fun setDriverRate(rate: Int) {
        // The rate is formatted into a string resource as an integer.
        findViewById<TextView>(R.id.txtDriverRate)?.text = getString(R.string.en_route_driver_rate, rate)
    }

    override fun setDriverImage(driverImg: String) {
        // The URL is stored even when empty, so the receipt gets an empty string; an empty URL
        // leaves both image views as they are.
        this.driverImg = driverImg
        if (driverImg.isEmpty()) {
            return
        }
        findViewById<ImageView>(R.id.imgDriver)?.let {
            // The same URL fills the small image and the large one used by showDriverImage, each
            // with the driver placeholder while loading.
            Glide.with(this).load(driverImg).placeholder(R.drawable.profile_driver).into(it)
        }
        findViewById<ImageView>(R.id.imgDriverLarge)?.let {
            Glide.with(this).load(driverImg).placeholder(R.drawable.profile_driver).into(it)
        }
    }

    override fun showDriverImage() {
        findViewById<View>(R.id.pnlDriverImage)?.visibility = View.VISIBLE
    }

    override fun dismissDriverImage() {
        findViewById<View>(R.id.pnlDriverImage)?.visibility = View.GONE
    }

    override fun setDriverOKU(descriptionOKU: String) {
        // isDriverOKU and detailsOKU go to the receipt; hideDriverOKU clears the flag but keeps
        // the last description.
        isDriverOKU = true
        detailsOKU = descriptionOKU
        findViewById<TextView>(R.id.txtDriverOKU)?.text = descriptionOKU
        findViewById<View>(R.id.pnlDriverOKU)?.visibility = View.VISIBLE
    }

    override fun hideDriverOKU() {
        isDriverOKU = false
        findViewById<View>(R.id.pnlDriverOKU)?.visibility = View.GONE
    }

    override fun setEhailingLic(licNo: String, endDate: String) {
        findViewById<TextView>(R.id.txtEhailingLic)?.text = getString(R.string.en_route_ehailing_lic, licNo, endDate)
        findViewById<View>(R.id.txtEhailingLic)?.visibility = View.VISIBLE
    }

    override fun hideEhailingLic() {
        findViewById<View>(R.id.txtEhailingLic)?.visibility = View.GONE
    }

    override fun showDriverDetailDialog(objAlarmService: ObjAlarmService) {
        // Missing fields become empty strings, and the plate is upper-cased, so "abc 123" is shown
        // as "ABC 123".
        val message = getString(
            R.string.en_route_driver_detail,
            objAlarmService.driverName ?: "",
            (objAlarmService.taxiNo ?: "").uppercase(),
            objAlarmService.vehicleModel ?: "",
            objAlarmService.vehicleColor ?: ""
        )
        // The dialog only informs: its button has no action and just closes it.
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.en_route_driver_on_the_way))
                .setMessage(message)
                .setPositiveButton(getString(R.string.textbox_okay), null)
                .show()
    }

    //endregion

    //region contact

    override fun enabledSMSOption() {
        findViewById<Button>(R.id.btnSMS)?.visibility = View.VISIBLE
    }

    override fun disabledSMSOption() {
        findViewById<Button>(R.id.btnSMS)?.visibility = View.GONE
    }

    override fun enabledChatOption() {
        findViewById<View>(R.id.pnlChat)?.visibility = View.VISIBLE
    }

    override fun disabledChatOption() {
        findViewById<View>(R.id.pnlChat)?.visibility = View.GONE
    }

    override fun disabledCallOptions() {
        // The call button stays visible but stops responding, whereas SMS and chat are hidden.
        findViewById<Button>(R.id.btnCall)?.isEnabled = false
    }

    override fun hasUnreadChat() {
        findViewById<View>(R.id.imgChatUnread)?.visibility = View.VISIBLE
    }

    override fun hasReadChat() {
        findViewById<View>(R.id.imgChatUnread)?.visibility = View.GONE
    }

    override fun onOpenCall(contact: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        openExternal(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contact")))
    }

    override fun onOpenSMS(contactNo: String) {
        // The smsto: scheme opens a messaging app with the number as the recipient.
        openExternal(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$contactNo")))
    }

    override fun showUnableToSendMessageToast() {
        val toast = Toast.makeText(this, getString(R.string.en_route_unable_send), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * The chat lies over the trip panel; the back stack entry closes it again.
     */
    override fun onOpenChatroom(orderID: String, driverName: String) {
        // The tag check stops a second tap from stacking a second chat over the first.
        if (supportFragmentManager.findFragmentByTag(ChatroomFragment.TAG) != null) {
            return
        }
        findViewById<FrameLayout>(R.id.chatroomContainer)?.visibility = View.VISIBLE
        // commitAllowingStateLoss does not throw when the state has already been saved, but then
        // the chat may be missing when the activity is restored.
        supportFragmentManager.beginTransaction()
                .add(R.id.chatroomContainer, ChatroomFragment.newInstance(orderID, driverName), ChatroomFragment.TAG)
                .addToBackStack(ChatroomFragment.TAG)
                .commitAllowingStateLoss()
    }

    private fun closeChatroom() {
        // The container is hidden, the keyboard closed and the trip title put back once the chat
        // leaves the back stack.
        findViewById<FrameLayout>(R.id.chatroomContainer)?.visibility = View.GONE
        hideKeyboard()
        setupToolbar(getString(R.string.en_route_title))
    }

    //endregion

    //region driver arrived

    override fun pushDriverArrivedNotification() {
        try {
            // Channels exist only from Android O on; creating one again with the same id keeps the
            // existing channel, so doing it on every push is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = getSystemService(NotificationManager::class.java)
                manager?.createNotificationChannel(NotificationChannel(
                        DRIVER_ARRIVED_CHANNEL,
                        getString(R.string.en_route_driver_arrived_title),
                        NotificationManager.IMPORTANCE_HIGH))
            }
            val notification = NotificationCompat.Builder(this, DRIVER_ARRIVED_CHANNEL)
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle(getString(R.string.en_route_driver_arrived_title))
                    .setContentText(getString(R.string.en_route_driver_arrived_message))
                    .setAutoCancel(true)
                    .build()
            // Any failure while building or posting the notification is recorded and logged, and
            // the trip screen carries on.
            NotificationManagerCompat.from(this).notify(DRIVER_ARRIVED_NOTIFICATION_ID, notification)
        } catch (exe: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG pushDriverArrivedNotification")
            FirebaseCrashlytics.getInstance().recordException(exe)
            Timber.tag(TAG).e("pushDriverArrivedNotification $exe")
        }
    }

    /**
     * The reply buttons leave the dialog open: the presenter dismisses it once the reply is sent.
     */
    override fun showDriverArrivedDialog() {
        // Any earlier arrival dialog is closed, so only one is ever on screen.
        driverArrivedDialog?.dismiss()

        val dialogView = layoutInflater.inflate(R.layout.dialog_driver_arrived, null)
        // Not cancelable: back and taps outside do not close it, only the close button or the
        // presenter.
        val dialog = AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create()

        dialogView.findViewById<Button>(R.id.btnReplyComing)?.setOnClickListener {
            // The presenter gets the dialog to close it after the reply; the first argument is 0
            // for the coming reply and 1 for both waits, the second is the minutes given: 0, 5 or
            // 10.
            presenter.onReplyDriverNotification(0, 0, dialog)
        }
        dialogView.findViewById<Button>(R.id.btnReplyWait5)?.setOnClickListener {
            presenter.onReplyDriverNotification(1, 5, dialog)
        }
        dialogView.findViewById<Button>(R.id.btnReplyWait10)?.setOnClickListener {
            presenter.onReplyDriverNotification(1, 10, dialog)
        }
        dialogView.findViewById<Button>(R.id.btnReplyClose)?.setOnClickListener {
            // Close needs no reply to be sent, so the dialog closes itself right after telling the
            // presenter.
            presenter.closeDriverArrivedPopUp()
            dialog.dismiss()
        }

        driverArrivedDialog = dialog
        dialog.show()
    }

    //endregion

    //region trip details

    override fun setPickupAddress(pickupAddress: String) {
        findViewById<TextView>(R.id.txtPickupAddress)?.text = pickupAddress
    }

    override fun setDropoffAddress(dropoffAddress: String) {
        findViewById<TextView>(R.id.txtDropoffAddress)?.text = dropoffAddress
    }

    override fun show2ndDropoffPanel() {
        // The 2nd drop-off panel is shown or hidden only by the presenter; setting its address
        // does not change its visibility.
        findViewById<LinearLayout>(R.id.pnlDropoff2nd)?.visibility = View.VISIBLE
    }

    override fun hide2ndDropoffPanel() {
        findViewById<LinearLayout>(R.id.pnlDropoff2nd)?.visibility = View.GONE
    }

    override fun set2ndDropoffAddress(dropoff2ndAddress: String) {
        findViewById<TextView>(R.id.txtDropoffAddress2nd)?.text = dropoff2ndAddress
    }

    override fun showSenderName() {
        findViewById<View>(R.id.txtSenderName)?.visibility = View.VISIBLE
    }

    override fun hideSenderName() {
        findViewById<View>(R.id.txtSenderName)?.visibility = View.GONE
    }

    override fun setSenderName(senderName: String) {
        findViewById<TextView>(R.id.txtSenderName)?.text = senderName
    }

    override fun showRecipientName() {
        findViewById<View>(R.id.txtRecipientName)?.visibility = View.VISIBLE
    }

    override fun hideRecipientName() {
        findViewById<View>(R.id.txtRecipientName)?.visibility = View.GONE
    }

    /**
     * Setting a name also shows it: for delivery orders the presenter sets the first recipient
     * without a separate show call.
     */
    override fun setRecipientName(recipientName: String) {
        findViewById<TextView>(R.id.txtRecipientName)?.text = recipientName
        showRecipientName()
    }

    override fun show2ndRecipientName() {
        findViewById<View>(R.id.txtRecipientName2nd)?.visibility = View.VISIBLE
    }

    override fun hide2ndRecipientName() {
        findViewById<View>(R.id.txtRecipientName2nd)?.visibility = View.GONE
    }

    override fun set2ndRecipientName(recipientName: String) {
        findViewById<TextView>(R.id.txtRecipientName2nd)?.text = recipientName
    }

    override fun setPickupAsDeliveryService() {
        // For delivery orders the pickup and drop-off labels are replaced by sender, recipient and
        // 2nd recipient.
        findViewById<TextView>(R.id.lblPickup)?.text = getString(R.string.en_route_sender)
    }

    override fun setDropoffAsDeliveryService() {
        findViewById<TextView>(R.id.lblDropoff)?.text = getString(R.string.en_route_recipient)
    }

    override fun set2ndDropoffAsDeliveryService() {
        findViewById<TextView>(R.id.lblDropoff2nd)?.text = getString(R.string.en_route_2nd_recipient)
    }

    override fun showRecipientItemDelivery() {
        findViewById<View>(R.id.txtRecipientItem)?.visibility = View.VISIBLE
    }

    override fun hideRecipientItemDelivery() {
        findViewById<View>(R.id.txtRecipientItem)?.visibility = View.GONE
    }

    override fun setRecipientItemDelivery(recipientItemDelivery: String) {
        findViewById<TextView>(R.id.txtRecipientItem)?.text = recipientItemDelivery
    }

    override fun show2ndRecipientItemDelivery() {
        findViewById<View>(R.id.txtRecipientItem2nd)?.visibility = View.VISIBLE
    }

    override fun hide2ndRecipientItemDelivery() {
        findViewById<View>(R.id.txtRecipientItem2nd)?.visibility = View.GONE
    }

    override fun set2ndRecipientItemDelivery(dropoff2ndItemDelivery: String) {
        findViewById<TextView>(R.id.txtRecipientItem2nd)?.text = dropoff2ndItemDelivery
    }

    override fun setPickupLocationDetails(pickupLocationDetails: String) {
        // An empty value hides the details line instead of leaving a blank row.
        setDetails(R.id.txtPickupDetails, pickupLocationDetails)
    }

    override fun setRecipientLocationDetails(dropoffLocationDetails: String) {
        setDetails(R.id.txtDropoffDetails, dropoffLocationDetails)
    }

    override fun set2ndRecipientLocationDetails(dropoff2ndLocationDetails: String) {
        setDetails(R.id.txtDropoffDetails2nd, dropoff2ndLocationDetails)
    }

    override fun setEstimatedFare() {
        // The flag goes to the receipt together with the fare.
        isFixFare = false
        findViewById<TextView>(R.id.lblFare)?.text = getString(R.string.en_route_estimated_fare)
    }

    override fun setFixFare() {
        isFixFare = true
        findViewById<TextView>(R.id.lblFare)?.text = getString(R.string.en_route_fixed_fare)
    }

    override fun setPersonalTripCategory() {
        findViewById<TextView>(R.id.txtTripCategory)?.text = getString(R.string.personal)
    }

    override fun setBusinessTripCategory() {
        findViewById<TextView>(R.id.txtTripCategory)?.text = getString(R.string.en_route_business)
    }

    override fun setFareWithoutTips(fare: String) {
        // Without tips the tip is reset to "0" and its line hidden, so an earlier tip does not
        // linger on screen or reach the receipt.
        totalFare = fare
        tips = "0"
        findViewById<TextView>(R.id.txtFare)?.text = fare
        findViewById<View>(R.id.txtTips)?.visibility = View.GONE
    }

    override fun setFareWithTips(fare: String, tips: String) {
        totalFare = fare
        this.tips = tips
        findViewById<TextView>(R.id.txtFare)?.text = fare
        // The tip is formatted into a string resource and its line made visible.
        findViewById<TextView>(R.id.txtTips)?.text = getString(R.string.en_route_with_tips, tips)
        findViewById<View>(R.id.txtTips)?.visibility = View.VISIBLE
    }

    override fun setPaymentType(paymentType: String, paymentTypeImage: String, cardNo: String) {
        // With a card number the type and number are formatted together; without one only the type
        // is shown. An empty image URL leaves the icon untouched.
        findViewById<TextView>(R.id.txtPaymentType)?.text =
                if (cardNo.isEmpty()) paymentType else getString(R.string.en_route_payment_card, paymentType, cardNo)
        if (paymentTypeImage.isNotEmpty()) {
            findViewById<ImageView>(R.id.imgPaymentType)?.let {
                Glide.with(this).load(paymentTypeImage).into(it)
            }
        }
    }

    override fun setupBottomSheetBehaviour() {
        // The behaviour is taken from the panel only once; every call still collapses the sheet. A
        // layout without the panel leaves it null.
        if (bottomSheetBehavior == null) {
            findViewById<View>(R.id.pnlBottomSheet)?.let {
                bottomSheetBehavior = BottomSheetBehavior.from(it)
            }
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun setBottomSheetPeekHeight(height: Int) {
        // Converted from dp; ignored while the behaviour does not exist yet.
        bottomSheetBehavior?.peekHeight = dpToPx(height)
    }

    override fun hideCancelBookingButton() {
        findViewById<Button>(R.id.btnCancelOrder)?.visibility = View.GONE
    }

    override fun showCancelBookingButton() {
        findViewById<Button>(R.id.btnCancelOrder)?.visibility = View.VISIBLE
    }

    //endregion

    //region order status

    override fun updateOrderStatusToOnBoard() {
        findViewById<TextView>(R.id.txtOrderStatus)?.text = getString(R.string.en_route_on_board)
    }

    /**
     * Drop-off: the receipt takes over with what this screen has shown of the order.
     */
    override fun updateOrderStatusToDone() {
        // Drop-off replaces this screen with the receipt, built only from the fields stored by the
        // setters above.
        findViewById<TextView>(R.id.txtOrderStatus)?.text = getString(R.string.en_route_arrived)

        val receipt = Intent(this, ReceiptActivity::class.java).apply {
            // The passenger position is passed on from this screen's own intent as strings, with
            // "0.0" when the extra is missing.
            putExtra("ARG_ORDER_PASSENGER_LAT", intent.getStringExtra("ARG_ORDER_PASSENGER_LAT") ?: "0.0")
            putExtra("ARG_ORDER_PASSENGER_LNG", intent.getStringExtra("ARG_ORDER_PASSENGER_LNG") ?: "0.0")
            putExtra("strDriverName", driverName)
            putExtra("strDriverImg", driverImg)
            putExtra("strTaxiNo", taxiNo)
            putExtra("strTaxiType", taxiName)
            putExtra("strTaxiColor", taxiColor)
            putExtra("strTaxiProductType", taxiProductType)
            putExtra("blnIsOKU", isDriverOKU)
            putExtra("strDetailsOKU", detailsOKU)
            putExtra("strTotalFare", totalFare)
            putExtra("blnIsFixFare", isFixFare)
            putExtra("strTips", tips)
            putExtra("isHistory", false)
        }
        startActivity(receipt)
        // Finishing means back from the receipt does not return to the tracking screen.
        finish()
    }

    override fun onOpenCancelOrderConfirmationDialog() {
        // Only Yes goes on to the presenter; No just closes the dialog.
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.en_route_confirm_cancel))
                .setPositiveButton(getString(R.string.en_route_yes)) { _, _ -> presenter.onConfirmCancelOrder() }
                .setNegativeButton(getString(R.string.en_route_no), null)
                .show()
    }

    override fun onOpenCancelOrderActivity(orderID: String, serviceType: String) {
        val cancel = Intent(this, CancelOrderActivity::class.java).apply {
            putExtra("ARG_ORDER_ID", orderID)
            putExtra("ARG_ORDER_SERVICE", serviceType)
        }
        // This screen stays open under the cancel screen.
        startActivity(cancel)
    }

    override fun showOrderCancelDialog() {
        // Not cancelable, so the only way out is OK, which leads to the main screen.
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.en_route_order_cancelled))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.textbox_okay)) { _, _ -> onOpenMainActivity() }
                .show()
    }

    override fun onOpenMainActivity() {
        val main = Intent(this, MainActivity::class.java).apply {
            // With CLEAR_TOP an existing main screen in the task comes to the front with
            // everything above it closed; this screen then finishes itself.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(main)
        finish()
    }

    override fun onShareOrder(etaUrl: String) {
        // The text shared is a string resource holding the ETA link; the chooser lets the user
        // pick the app.
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, getString(R.string.en_route_share_text, etaUrl))
        }
        openExternal(Intent.createChooser(share, getString(R.string.en_route_share)))
    }

    //endregion

    /**
     * Click events for UI component
     */
    private fun loadClickEvents() {
        findViewById<View>(R.id.btnCurrentLocation)?.setOnClickListener { presenter.onCurrentLocationPress() }
        findViewById<View>(R.id.btnSOS)?.setOnClickListener { presenter.onSOSClick() }
        findViewById<View>(R.id.btnCloseSOS)?.setOnClickListener { presenter.onCloseSOSClick() }
        // Each SOS button passes a fixed type string to the same presenter call.
        findViewById<View>(R.id.btnSOSPolice)?.setOnClickListener { presenter.onCallSOS("POLICE") }
        findViewById<View>(R.id.btnSOSAmbulance)?.setOnClickListener { presenter.onCallSOS("AMBULANCE") }
        findViewById<View>(R.id.btnSOSSupport)?.setOnClickListener { presenter.onCallSOS("SUPPORT") }
        findViewById<View>(R.id.btnSOSContact)?.setOnClickListener { presenter.onCallSOS("CONTACT") }
        findViewById<View>(R.id.btnCall)?.setOnClickListener { presenter.onCallDriverClick() }
        findViewById<View>(R.id.btnSMS)?.setOnClickListener { presenter.onSMSClick() }
        findViewById<View>(R.id.btnChat)?.setOnClickListener { presenter.onChatroomClick() }
        findViewById<View>(R.id.btnCallOperator)?.setOnClickListener { presenter.onCallOperator() }
        findViewById<View>(R.id.btnCancelOrder)?.setOnClickListener { presenter.onCancelOrderClick() }
        findViewById<View>(R.id.btnShare)?.setOnClickListener { presenter.onShareOrder() }
        findViewById<View>(R.id.imgDriver)?.setOnClickListener { presenter.onDriverImageClick() }
        // Tapping the large image closes it, the same as back does.
        findViewById<View>(R.id.pnlDriverImage)?.setOnClickListener { presenter.onDriverImageDismissClick() }
    }

    private fun setDetails(viewId: Int, details: String) {
        findViewById<TextView>(viewId)?.run {
            text = details
            // Visibility follows the text: empty hides the row and anything else shows it.
            visibility = if (details.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Dialer, SMS and share go to other apps; a device without one only shows a toast.
     */
    private fun openExternal(intent: Intent) {
        try {
            // Without an app for the intent, startActivity throws ActivityNotFoundException; it is
            // caught here so the screen stays open.
            startActivity(intent)
        } catch (exe: ActivityNotFoundException) {
            Timber.tag(TAG).e("openExternal $exe")
            Toast.makeText(this, getString(R.string.no_suitable_app), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The product is cut off, not rounded: 60 dp at density 2.625 is 157.5 and becomes 157 px.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
}
