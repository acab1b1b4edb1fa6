/*
 * A base activity that screens extend for dependency injection, location lookup, toolbar styling,
 * dialogs and keyboard handling. In onCreate it injects dependencies before super.onCreate,
 * installs a process-wide RxJava error handler, applies the device language and status bar tint,
 * and then starts a location lookup through connectClient and onConnected. Location results leave
 * through RxBus: a fix from the fused client is published as EventLocationUpdated, and a network
 * fallback from mGPSHelper is published as EventLatLngUpdated. When the last known location is
 * null, a request is registered with mLocationCallback, which unregisters itself after publishing.
 * The toolbar methods share the cached actionBar and tintManager. The progress and alert methods
 * share one dialog slot.
 */
package my.com.selvato.selvato.ui.base.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.windowsazure.notifications.NotificationsManager

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException
import java.util.HashMap

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjMarker
import my.com.selvato.selvato.model.RxBus
import my.com.selvato.selvato.model.RxEvent
import my.com.selvato.selvato.services.GPSHelper
import my.com.selvato.selvato.services.RegisterNotificationService
import my.com.selvato.selvato.tools.LocaleHelper
import my.com.selvato.selvato.tools.NotificationHandler
import my.com.selvato.selvato.tools.StatusBarTintManager
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.splash.view.SplashActivity
import my.com.selvato.selvato.ui.transport.view.TransportActivity
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.DialogHelper
import my.com.selvato.selvato.utils.DialogListener
import my.com.selvato.selvato.utils.MapUtil
import my.com.selvato.selvato.utils.NotificationSettings

import timber.log.Timber

/**
 * Subclasses inherit the MVPView operations implemented here. HasAndroidInjector lets fragments
 * attached to this activity be injected from androidInjector.
 */
abstract class BaseActivity : AppCompatActivity(), MVPView, BaseFragment.CallBack, HasAndroidInjector {

    /**
     * This field is set only by performDI inside onCreate. It supplies the provider checks and the
     * fallback latitude and longitude for getCurrentLocation, onConnected and showLocationError.
     */
    @Inject
    internal lateinit var mGPSHelper: GPSHelper

    /**
     * One client is shared by onConnected, getCurrentLocation and cancelRequestLocation, so the
     * same mLocationCallback can be registered by the first two and removed by the third.
     */
    @Inject
    internal lateinit var mFusedLocationProviderClient: FusedLocationProviderClient

    /**
     * This is created only in onCreate on LOLLIPOP and later, so before that it is null. Every
     * toolbar method calls it through ?., which skips tinting silently while it is null.
     */
    var tintManager: StatusBarTintManager? = null

    /**
     * Only the setupToolbar overloads set this field. If none of them has run, hideToolbarTitle's
     * delayed actionBar?.hide() does nothing.
     */
    private var actionBar: ActionBar? = null
    /**
     * Progress dialogs and alert dialogs share this single reference. hideProgress cancels
     * whatever it currently holds, and each new dialog replaces the reference to the previous one.
     */
    private var dialog: AlertDialog? = null

    /**
     * This field is kept so that showLocationError can dismiss a prompt that is still showing
     * before it opens another one.
     */
    private var noGPSDialog: AlertDialog? = null
    /**
     * It is set to true on the first failed Play services check and is never reset here. As a
     * result, the error dialog is offered at most once per activity instance.
     */
    private var hasPrompt = false


    /**
     * onConnected and getCurrentLocation rebuild this request before any requestLocationUpdates
     * call. Both ask for a 1000 ms interval and fastest interval at high accuracy.
     */
    private var mLocationRequest: LocationRequest? = null

    /**
     * It is assigned this in onCreate. It is only used for type checks: getCurrentLocation skips
     * SplashActivity, and showLocationError prompts only on four specific screens.
     */
    private var currentActivity: AppCompatActivity? = null

    var enableSwitchRider = false
    var needVerifySelfie = false
    var enableVerifySelfie = false

    /**
     * This counts how often sensors-only mode was seen while the last location was null. The toast
     * appears from the second time onward: on the first pass the count is 0, so there is no toast
     * and the count becomes 1; on the second pass the count is 1, so the toast shows.
     */
    private var intCountNoGPS = 0

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * The callback publishes every location in the result and unregisters itself inside the loop,
     * which makes each request one-shot. A result carrying three locations still publishes all
     * three. The !! throws if the result is null.
     */
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            for (location in locationResult!!.locations) {
                RxBus.publish(RxEvent.EventLocationUpdated(location))
                mFusedLocationProviderClient.removeLocationUpdates(this)
            }
        }
    }

    @Inject
    internal lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * onCreate calls this before super.onCreate, so the lateinit fields above are set before
     * anything else in the creation path reads them.
     */
    private fun performDI() {
        AndroidInjection.inject(this)
    }

    /**
     * Fragments hosted by this activity get their injector from this dispatcher.
     */
    override fun androidInjector(): AndroidInjector<Any>? {
        return androidInjector
    }

    /**
     * This stops the pending update request registered by onConnected or getCurrentLocation,
     * because both of them use this same callback object.
     */
    override fun cancelRequestLocation() {
        mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
    }

    /**
     * These values live in the companion, so they are shared by every activity in the process. The
     * three string values stay empty until code elsewhere assigns them.
     */
    companion object {
        val TAG: String = BaseActivity::class.java.simpleName
        /**
         * This request code is passed to CommonUtil.checkAndRequestPermissions by both onConnected
         * and getCurrentLocation.
         */
        private const val REQUEST_ID_MULTIPLE_PERMISSIONS = 1111
        /**
         * This request code is given to the Play services error dialog, so its resolution result
         * returns to onActivityResult under this code.
         */
        private const val CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000
        var googleApiKey: String = ""
        var googlePremiumApiKey: String = ""
        var searchMethod: String = ""
    }

    /**
     * This delegates to MapUtil and passes the activity as the context.
     */
    fun getMarkerDimensionList(): HashMap<String, ObjMarker> {
        return MapUtil.getMarkerDimension(this)
    }

    /**
     * Finds (or adds) the map fragment in mapContainer and asks it for the map; a failure is
     * logged under the screen's tag and the screen runs without the map.
     */
    protected fun loadMapInto(callback: OnMapReadyCallback, tag: String) {
        try {
            // Reusing a fragment that is already in mapContainer avoids adding a second map when
            // this runs again on the same screen.
            val mapFragment = supportFragmentManager.findFragmentById(R.id.mapContainer) as? SupportMapFragment
                    ?: SupportMapFragment.newInstance().also {
                        // commitNow attaches the new fragment synchronously, so getMapAsync can be
                        // called right after. If it throws, for example after state has been
                        // saved, the catch block below handles it.
                        supportFragmentManager.beginTransaction().replace(R.id.mapContainer, it).commitNow()
                    }
            mapFragment.getMapAsync(callback)
        } catch (exe: Exception) {
            // The custom key records which screen's map load failed, using the caller's tag.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$tag loadMap")
            FirebaseCrashlytics.getInstance().recordException(exe)
            Timber.tag(tag).e("loadMap $exe")
        }
    }

    /**
     * This overload runs setSupportActionBar, the up arrow and the hidden, cleared title TextView
     * immediately. Only the actionBar.show() call waits for delay milliseconds.
     */
    override fun setupToolbar(delay: Long) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val tvToolbarTitle = toolbar?.findViewById<TextView>(R.id.tvToolbarTitle)
        setSupportActionBar(toolbar)
        toolbar?.bringToFront()
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        actionBar = supportActionBar
        toolbar?.title = ""

        tvToolbarTitle?.visibility = View.GONE
        tvToolbarTitle?.text = ""

        // The delay is in milliseconds. With a delay of 0 the block still runs after the current
        // main-thread message finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            actionBar?.show()
        }, delay)
    }

    /**
     * Unlike the one-argument overload, every step here, including finding the toolbar, is
     * deferred by delay. The result is an opaque white toolbar with a visible custom title and the
     * up arrow always enabled.
     */
    override fun setupToolbar(title: String, delay: Long) {
        this.let { activity ->
            Handler(Looper.getMainLooper()).postDelayed({
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                val tvToolbarTitle = toolbar?.findViewById<TextView>(R.id.tvToolbarTitle)
                setSupportActionBar(toolbar)
                supportActionBar?.run {
                    setDisplayHomeAsUpEnabled(true)
                }
                actionBar = supportActionBar

                toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
                toolbar?.bringToFront()

                // Below LOLLIPOP, only the white background set just above applies. The branch
                // sets the same white background again after adjusting the tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    // The opaque variants use alpha 100f with colorBlack2. onCreate and the
                    // transparent variants use 30.0f with colorBlack2_25.
                    tintManager?.setStatusBarAlpha(100f)
                    tintManager?.setStatusBarTintColor(ContextCompat.getColor(this, R.color.colorBlack2))
                    toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
                }

                toolbar?.title = ""

                tvToolbarTitle?.visibility = View.VISIBLE

                tvToolbarTitle?.text = title
                actionBar?.show()

            }, delay)
        }
    }

    /**
     * This behaves like the two-argument overload, except that showBackButton decides whether the
     * up arrow is shown.
     */
    override fun setupToolbar(title: String, delay: Long, showBackButton: Boolean) {
        this.let { activity ->
            Handler(Looper.getMainLooper()).postDelayed({
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                val tvToolbarTitle = toolbar?.findViewById<TextView>(R.id.tvToolbarTitle)
                setSupportActionBar(toolbar)
                supportActionBar?.run {
                    setDisplayHomeAsUpEnabled(showBackButton)
                }
                actionBar = supportActionBar

                toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
                toolbar?.bringToFront()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    tintManager?.setStatusBarAlpha(100f)
                    tintManager?.setStatusBarTintColor(ContextCompat.getColor(this, R.color.colorBlack2))
                    toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
                }

                toolbar?.title = ""

                tvToolbarTitle?.visibility = View.VISIBLE

                tvToolbarTitle?.text = title
                actionBar?.show()

            }, delay)
        }
    }

    /**
     * On every SDK level the toolbar background is transparent. On LOLLIPOP and later, the status
     * bar gets the same 30.0f alpha and colorBlack2_25 tint that onCreate applies.
     */
    override fun setupToolbar(
        title: String,
        delay: Long,
        showBackButton: Boolean,
        needTransparent: Boolean
    ) {
        this.let { activity ->
            Handler(Looper.getMainLooper()).postDelayed({
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                val tvToolbarTitle = toolbar?.findViewById<TextView>(R.id.tvToolbarTitle)
                setSupportActionBar(toolbar)
                supportActionBar?.run {
                    setDisplayHomeAsUpEnabled(showBackButton)
                }

                actionBar = supportActionBar
                toolbar?.bringToFront()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tintManager?.setStatusBarAlpha(30.0f)
                    tintManager?.setStatusBarTintColor(ContextCompat.getColor(this, R.color.colorBlack2_25))
                    toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorTransparent))
                } else {
                    toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorTransparent))
                }

                toolbar?.title = ""

                tvToolbarTitle?.visibility = View.VISIBLE

                tvToolbarTitle?.text = title
                actionBar?.show()

            }, delay)
        }
    }

    /**
     * The handler class is registered with the Azure NotificationsManager under the configured
     * sender id. Registration work is then queued on RegisterNotificationService with the
     * application context, so that work is not tied to this activity's context.
     */
    override fun registerPushNotification() {
        NotificationsManager.handleNotifications(
            this,
            NotificationSettings.getSenderId(),
            NotificationHandler::class.java
        )
        val intent = Intent(this, RegisterNotificationService::class.java)
        val registerService = RegisterNotificationService()

        registerService.enqueueWork(this.applicationContext, intent)
    }

    /**
     * The home and up buttons are disabled before the toolbar view is hidden. The cached actionBar
     * field is left as it was.
     */
    override fun hideToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setHomeButtonEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        toolbar?.visibility = View.GONE
    }

    /**
     * The transparent background and translucent tint apply at once, and the title TextView is
     * hidden at once. Only the actionBar hide and the title clearing wait for delay, and they
     * happen only when needHide is true.
     */
    override fun hideToolbarTitle(needHide: Boolean, delay: Long) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val tvToolbarTitle = toolbar?.findViewById<TextView>(R.id.tvToolbarTitle)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tintManager?.setStatusBarAlpha(30.0f)
            tintManager?.setStatusBarTintColor(ContextCompat.getColor(this, R.color.colorBlack2_25))
            toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTransparent))
        } else {
            toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTransparent))
        }
        if (needHide)
            Handler(Looper.getMainLooper()).postDelayed({
                actionBar?.hide()
                toolbar?.title = ""
            }, delay)

        tvToolbarTitle?.visibility = View.GONE
    }

    /**
     * Both branches build an untitled alert and make it cancelable. The only difference is whether
     * okResponse is passed on to DialogHelper.
     */
    override fun showAlertMessageDialog(message: String, okResponse: DialogListener?) {
        if (okResponse == null) {
            dialog = DialogHelper.showAlertMessage(this, "", message)
            dialog?.setCancelable(true)
        } else {
            dialog = DialogHelper.showAlertMessage(this, "", message,okResponse)
            dialog?.setCancelable(true)
        }
    }

    /**
     * The toast is returned without being shown, so the caller must call show() on it.
     */
    override fun showCustomizedToastMessage(message: String): Toast {
        return Toast.makeText(this, message, Toast.LENGTH_LONG)
    }

    override fun showNoInternetConnection() {
        Toast.makeText(this, getString(R.string.internet_unavailable), Toast.LENGTH_LONG).show()

    }

    /**
     * Calling hideProgress first keeps repeated showProgress calls from stacking spinners. Because
     * the dialog is cancelable, the back key can close it.
     */
    override fun showProgress() {
        hideProgress()
        dialog = DialogHelper.showProgressDialog(this)
        dialog?.setCancelable(true)
    }

    override fun hideProgress() {
        // A missing or already-closed dialog is skipped. cancel() also runs any cancel listener
        // the dialog has before dismissing it.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.cancel()
        }
    }

    /**
     * length is expected to be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    override fun showToastMessage(message: String, length: Int) {
        Toast.makeText(this, message, length).show()
    }

    override fun showUnableToProceedDialog() {
        dialog = DialogHelper.showAlertMessage(this, "", getString(R.string.unable_proceed))
        dialog?.setCancelable(true)
    }

    override fun hideKeyboard() {
        this.let { activity ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val handler = Handler(Looper.getMainLooper())
            // The hide waits 250 ms and uses the window token of the content view.
            handler.postDelayed({
                var view = activity.findViewById<View>(android.R.id.content)
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
            }, 250)
        }
    }

    override fun showKeyboard(view: View) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is only a request, and the system may decline it. The view normally needs
        // focus for the keyboard to appear.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The safe calls let this run without error on layouts that lack riderName or rlSwitchRider.
     * On layouts that have them, the name is set and the switch-rider row becomes visible.
     */
    override fun setRiderName(name: String) {
        this.let { activity ->

            val rlSwitchRider = activity.findViewById<RelativeLayout>(R.id.rlSwitchRider)
            val tvRiderName = activity.findViewById<TextView>(R.id.riderName)
            tvRiderName?.text = name

            rlSwitchRider?.visibility = View.VISIBLE
        }
    }

    /**
     * The !! throws a NullPointerException on layouts without rlSwitchRider, so call this only
     * from screens whose layout contains it.
     */
    override fun showSwitchRider(): RelativeLayout {
        this.let { activity ->

            val rlSwitchRider = activity.findViewById<RelativeLayout>(R.id.rlSwitchRider)

            rlSwitchRider?.visibility = View.VISIBLE

            return rlSwitchRider!!
        }
    }

    override fun hideSwitchRider() {
        this.let { activity ->

            val rlSwitchRider = activity.findViewById<RelativeLayout>(R.id.rlSwitchRider)

            rlSwitchRider?.visibility = View.GONE
        }
    }

    /**
     * Clearing the scroll flags and removing the AppBarLayout behavior pins the toolbar in place.
     * Assigning layoutParams back requests a relayout. The casts require the toolbar to sit inside
     * an AppBarLayout, which in turn sits in a CoordinatorLayout.
     */
    override fun setFixedToolbarWhileScroll() {
        this.let { activity ->
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            val mAppBarLayout = activity.findViewById<AppBarLayout>(R.id.mainAppBarLayout)
            val toolbarParams = toolbar.layoutParams as AppBarLayout.LayoutParams
            val appBarParams = mAppBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            toolbarParams.scrollFlags = 0
            appBarParams.behavior = null
            mAppBarLayout.layoutParams = appBarParams
        }
    }

    /**
     * SCROLL_FLAG_SCROLL lets the toolbar scroll away with the content. A new
     * AppBarLayout.Behavior restores coordinated scrolling after setFixedToolbarWhileScroll
     * removed it.
     */
    override fun setHideToolbarWhileScroll() {
        this.let { activity ->
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            val mAppBarLayout = activity.findViewById<AppBarLayout>(R.id.mainAppBarLayout)
            val toolbarParams = toolbar.layoutParams as AppBarLayout.LayoutParams
            val appBarParams = mAppBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            toolbarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            appBarParams.behavior = null
            appBarParams.behavior = AppBarLayout.Behavior()
            mAppBarLayout.layoutParams = appBarParams
        }
    }

    override fun showToolbar() {
    }

    /**
     * Order matters here: injection happens before super.onCreate, and connectClient runs last,
     * after locale and tint are set, so the location lookup starts on a configured screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        performDI()
        currentActivity = this

        super.onCreate(savedInstanceState)

        // Forward selected RxJava errors (or their causes) to the thread's uncaught exception handler
        RxJavaPlugins.setErrorHandler{ e ->
            if (e is UndeliverableException) {
                val cause = e.cause
                if (cause != null) {
                    if (cause is IOException || cause is SocketException) {
                        return@setErrorHandler
                    }
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), cause)
                    return@setErrorHandler
                }
            }
            // A bare IOException is forwarded only through its cause. With no cause, none of the
            // later checks match, so it is swallowed. SocketException is an IOException subclass,
            // so it takes this same path.
            if (e is IOException || e is SocketException) {
                val cause = e.cause
                if (cause != null) {
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), cause)
                    return@setErrorHandler
                }
            }
            // InterruptedException follows the same rule: only a non-null cause is forwarded.
            if (e is InterruptedException) {
                val cause = e.cause
                if (cause != null) {
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), cause)
                    return@setErrorHandler
                }
            }
            // These exceptions are passed to the uncaught handler themselves, not through their
            // cause.
            if (e is NullPointerException || e is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            // This is the last check. Anything else that reaches this point is ignored.
            if (e is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
            }
        }

        // This reads the device's system configuration rather than the app's. It uses the first
        // entry of the locale list on N and later, and the single locale field before that.
        // LocaleHelper receives the language code only.
        val currentLocale: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].language
        } else {
            Resources.getSystem().configuration.locale.language
        }

        LocaleHelper.setLocale(this, currentLocale)

        // The window's status bar color is set first, and then the tint manager draws a
        // translucent overlay on it. The toolbar methods later adjust the overlay through
        // tintManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlack2)
            tintManager = StatusBarTintManager(this)
            tintManager?.isStatusBarTintEnabled = true
            tintManager?.setStatusBarAlpha(30.0f)
            tintManager?.setStatusBarTintColor(ContextCompat.getColor(this, R.color.colorBlack2_25))

        }

        // This is the first location lookup. It may trigger a permission request during onCreate.
        connectClient()

    }

    /**
     * The home id is the toolbar's up arrow, so the arrow enabled by setupToolbar behaves like the
     * back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onResume() {

        super.onResume()
    }

    /**
     * Splash screens are skipped. With GPS on, the path is permission, then last known location,
     * then a one-shot update if that is null. With only the network provider, mGPSHelper's
     * coordinates are published. With neither, showLocationError prompts the user.
     */
    override fun getCurrentLocation() {
        if (currentActivity !is SplashActivity)
            try {
                if (mGPSHelper.isGPSEnabled) {
                    val hasPermission: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // When this returns false, nothing further happens in this call.
                        CommonUtil.checkAndRequestPermissions(this, REQUEST_ID_MULTIPLE_PERMISSIONS)
                    } else {
                        true
                    }
                    if (hasPermission) {

                        mLocationRequest = LocationRequest.create()
                        mLocationRequest?.interval = 1000
                        mLocationRequest?.fastestInterval = 1000
                        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY


                        this.let { activity ->
                            mFusedLocationProviderClient.lastLocation
                                .addOnSuccessListener(this) { location ->
                                    if (location != null) {
                                        RxBus.publish(RxEvent.EventLocationUpdated(location))
                                    } else {
                                        try {
                                            // This is only assigned in the pre-KITKAT branch
                                            // below.
                                            val locationProviders: String
                                            // On API 28 and above, updates are requested only when
                                            // locationEnabled is true.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                                // On P and later, a request is made only while
                                                // location is enabled. When location is disabled,
                                                // nothing is requested and no message is shown.
                                                val locationManager = activity.getSystemService(
                                                    Context.LOCATION_SERVICE
                                                ) as LocationManager
                                                val locationEnabled = locationManager.isLocationEnabled
                                                if (locationEnabled) {
                                                    mFusedLocationProviderClient.requestLocationUpdates(
                                                        mLocationRequest, mLocationCallback, null
                                                    )
                                                }
                                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES
                                                    .KITKAT
                                            ) {
                                                // getInt without a default throws
                                                // SettingNotFoundException if the setting is
                                                // missing, and the catch below handles it. Updates
                                                // are requested whatever mode is returned, and the
                                                // sensors-only check only adds the toast.
                                                val locationMode =
                                                    Settings.Secure.getInt(
                                                        activity.contentResolver,
                                                        Settings.Secure.LOCATION_MODE
                                                    )

                                                if (locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
                                                    if (intCountNoGPS >= 1) {
                                                        val message = getString(R.string.unable_get_location)
                                                        showToastMessage(message)
                                                    }
                                                    intCountNoGPS++
                                                }
                                                mFusedLocationProviderClient.requestLocationUpdates(
                                                    mLocationRequest, mLocationCallback, null
                                                )
                                            } else {
                                                // Before KITKAT, updates are requested only when the
                                                // allowed-providers string is non-empty.
                                                locationProviders = Settings.Secure.getString(
                                                    activity.contentResolver,
                                                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED
                                                )
                                                if (!TextUtils.isEmpty(locationProviders)) {
                                                    mFusedLocationProviderClient.requestLocationUpdates(
                                                        mLocationRequest,
                                                        mLocationCallback, null
                                                    )
                                                }
                                            }
                                        } catch (exe: SecurityException) {
                                            FirebaseCrashlytics.getInstance().setCustomKey(
                                                "FUNCTION", "$TAG getCurrentLocation"
                                            )
                                            FirebaseCrashlytics.getInstance().recordException(exe)
                                            Timber.tag(TAG).e("getCurrentLocation $exe")
                                        } catch (exe: Settings.SettingNotFoundException) {
                                            FirebaseCrashlytics.getInstance().setCustomKey(
                                                "FUNCTION", "$TAG getCurrentLocation"
                                            )
                                            FirebaseCrashlytics.getInstance().recordException(exe)
                                            Timber.tag(TAG).e("getCurrentLocation $exe")
                                        }
                                    }
                                }
                        }
                    }
                } else if (mGPSHelper.isNetworkEnabled) {

                    // The value of myLocation is discarded. The published LatLng is built from
                    // mGPSHelper's latitude and longitude afterwards.
                    mGPSHelper.myLocation
                    val latLng = LatLng(mGPSHelper.latitude, mGPSHelper.longitude)
                    RxBus.publish(RxEvent.EventLatLngUpdated(latLng))
                } else {
                    showLocationError()
                }
            } catch (exe: SecurityException) {
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getCurrentLocation")
                FirebaseCrashlytics.getInstance().recordException(exe)
                Timber.tag(TAG).e("getCurrentLocation $exe")
            }
    }

    /**
     * The result is true only for ConnectionResult.SUCCESS. Any other result code, or any
     * exception, gives false. The error dialog is shown only on the first failure, controlled by
     * hasPrompt.
     */
    override fun checkHasGooglePlayServiceAvailable(): Boolean {
        return try {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val resultCode =
                googleApiAvailability.isGooglePlayServicesAvailable(this)
            if (resultCode == ConnectionResult.SUCCESS) {
                true
            } else {
                if (!hasPrompt) {
                    hasPrompt = true
                    val errorDialog = googleApiAvailability.getErrorDialog(
                        this,
                        resultCode,
                        CONNECTION_FAILURE_RESOLUTION_REQUEST
                    )
                    // getErrorDialog can return null. In that case nothing is shown, but hasPrompt
                    // is already true, so no later call shows the dialog either.
                    errorDialog?.let {
                        val errorFragment = ErrorDialogFragment()
                        errorFragment.setDialog(errorDialog)
                        // Showing the dialog through a DialogFragment lets the FragmentManager
                        // handle its display, under the tag "Location Updates".
                        errorFragment.show(supportFragmentManager, "Location Updates")
                    }
                }
                false
            }
        } catch (exe: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG checkHasGooglePlayServiceAvailable"
            )
            FirebaseCrashlytics.getInstance().recordException(exe)
            Timber.tag(TAG).e("checkHasGooglePlayServiceAvailable $exe")
            false
        }

    }

    /**
     * The result is true when either the GPS provider or the network provider is enabled. Each
     * check has its own try, so one failure leaves only that flag false. For example, if the GPS
     * check throws and network is on, the result is true.
     */
    override fun checkLocationServiceEnabled(): Boolean {

        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (exe: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG checkLocationServiceEnabled"
            )
            FirebaseCrashlytics.getInstance().recordException(exe)
            Timber.tag(TAG).e("Exception gps_enabled $exe")
        }

        var networkEnabled = false
        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (exe: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG checkLocationServiceEnabled"
            )
            FirebaseCrashlytics.getInstance().recordException(exe)
            Timber.tag(TAG).e("Exception gps_enabled $exe")
        }

        return gpsEnabled || networkEnabled
    }


    /**
     * setDialog must be called before the fragment is shown, because onCreateDialog returns the
     * stored dialog with !!.
     */
    class ErrorDialogFragment : DialogFragment() {
        private var mDialog: Dialog? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            // Return a Dialog to the DialogFragment.
            return mDialog!!
        }

        fun setDialog(dialog: Dialog) {
            mDialog = dialog
        }
    }

    /**
     * This wraps onConnected so that any exception, not only the SecurityException onConnected
     * catches itself, is logged instead of propagating out of onCreate. Subclass overrides of
     * onConnected are also called through this wrapper.
     */
    override fun connectClient() {
        try {
            onConnected()
        }  catch (exe: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG connectClient"
            )
            FirebaseCrashlytics.getInstance().recordException(exe)
            Timber.tag(TAG).e("connectClient $exe")
        }
    }

    /**
     * The prompt appears only on MainActivity, TransportActivity, DeliveryActivity and
     * EnRouteActivity. On every other screen this does nothing.
     */
    private fun showLocationError() {
        if(currentActivity is MainActivity
            || currentActivity is TransportActivity
            || currentActivity is DeliveryActivity
            || currentActivity is EnRouteActivity) {
            try {
                val builder = AlertDialog.Builder(this)
                // The dialog cannot be cancelled. When OK is pressed, GPS state is checked again:
                // if GPS is still off, the location settings screen opens; otherwise
                // getCurrentLocation retries.
                builder.setTitle("")
                    .setMessage(getString(R.string.turn_on_location)).setCancelable(false)
                    .setPositiveButton(R.string.textbox_okay) { _, _ ->
                        if (!mGPSHelper.isGPSEnabled) {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        } else {
                            getCurrentLocation()
                        }
                    }

                // Dismissing the earlier prompt keeps repeated calls from stacking location
                // dialogs.
                if (noGPSDialog != null && noGPSDialog!!.isShowing) {
                    noGPSDialog?.dismiss()
                }

                noGPSDialog = builder.show()
            } catch (exe: Exception) {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "FUNCTION", "$TAG showLocationError"
                )
                FirebaseCrashlytics.getInstance().recordException(exe)
                Timber.tag(TAG).e("showLocationError $exe")
            }
        }
    }

    /**
     * Subclasses may override this. Unlike getCurrentLocation, it also runs on SplashActivity, its
     * success listener is not activity-scoped, and when the last location is null it branches on
     * SDK level instead of on provider settings.
     */
    open fun onConnected() {
        try {
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CommonUtil.checkAndRequestPermissions(this, REQUEST_ID_MULTIPLE_PERMISSIONS)
            } else {
                true
            }

            if (hasPermission) {
                mLocationRequest = LocationRequest.create()
                mLocationRequest?.interval = 1000
                mLocationRequest?.fastestInterval = 1000
                mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                this.let { activity ->
                    mFusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                        if (location != null) {
                            RxBus.publish(RxEvent.EventLocationUpdated(location))
                        } else {
                            // Below LOLLIPOP, GPS takes priority, and the network position is the
                            // fallback before the user is prompted.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                if (mGPSHelper.isGPSEnabled) {
                                    try {
                                        mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null)
                                    } catch (exe: SecurityException) {
                                        FirebaseCrashlytics.getInstance().setCustomKey(
                                            "FUNCTION",
                                            "$TAG onConnected"
                                        )
                                        FirebaseCrashlytics.getInstance().recordException(exe)
                                        Timber.tag(TAG).e("onConnected $exe")
                                    }

                                } else if (mGPSHelper.isNetworkEnabled) {
                                    // Fall back to the network provider location
                                    mGPSHelper.myLocation

                                    val latLng =
                                        LatLng(mGPSHelper.latitude, mGPSHelper.longitude)
                                    RxBus.publish(RxEvent.EventLatLngUpdated(latLng))
                                } else {
                                    // Ask the user to turn on location
                                    showLocationError()

                                }
                            } else {
                                // On LOLLIPOP and later there is no network fallback. If neither
                                // GPS nor high-accuracy GPS is enabled, the user is prompted even
                                // when the network provider is on.
                                if (mGPSHelper.isGPSEnabled || mGPSHelper.isHighAccuracyGPSEnabled) {
                                    try {
                                        mFusedLocationProviderClient.requestLocationUpdates(
                                            mLocationRequest,
                                            mLocationCallback,
                                            null
                                        )
                                    } catch (exe: SecurityException) {
                                        FirebaseCrashlytics.getInstance().setCustomKey(
                                            "FUNCTION",
                                            "$TAG onConnected"
                                        )
                                        FirebaseCrashlytics.getInstance().recordException(exe)
                                        Timber.tag(TAG).e("onConnected $exe")
                                    }

                                } else {
                                    // Ask the user to turn on location
                                    showLocationError()
                                }
                            }
                        }
                    }
                }
            }
        } catch (exe: SecurityException) {
            FirebaseCrashlytics.getInstance().setCustomKey(
                "FUNCTION",
                "$TAG onConnected"
            )
            FirebaseCrashlytics.getInstance().recordException(exe)
            Timber.tag(TAG).e("onConnected $exe")
        }

    }
}
