/*
 * Shared base for the app's fragments: it runs dependency injection and records the hosting
 * BaseActivity on attach, installs an RxJava error handler on create, and calls the subclass's
 * setUp once the view exists. The MVPView calls from presenters are carried out against the host
 * activity, as dialogs and toasts or by reaching into the activity's layout for the toolbar, app
 * bar and rider bar. One AlertDialog reference is shared by the progress and alert helpers, so a
 * newer dialog replaces the one hideProgress can cancel. Most toolbar setup is posted to the main
 * looper after a caller-given delay, so views are looked up only when it runs.
 */
package my.com.selvato.selvato.ui.base.view

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.windowsazure.notifications.NotificationsManager
import com.onesignal.R

import dagger.android.support.AndroidSupportInjection

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

import my.com.selvato.selvato.services.RegisterNotificationService
import my.com.selvato.selvato.tools.NotificationHandler
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.DialogHelper
import my.com.selvato.selvato.utils.DialogListener
import my.com.selvato.selvato.utils.NotificationSettings

import timber.log.Timber

/**
 * Subclasses must supply setUp; the MVPView members all have a default here, and several of those
 * defaults are empty.
 */
abstract class BaseFragment : Fragment(), MVPView {

    /**
     * Set by the setupToolbar overloads from the host's support action bar; hideToolbarTitle reads
     * it, so before any setupToolbar call its hide does nothing.
     */
    private var actionBar: ActionBar? = null
    /**
     * Stays null if the attaching context is not a BaseActivity, and the methods that force it
     * with !! then throw.
     */
    private var parentActivity: BaseActivity? = null
    /**
     * Last dialog shown by this fragment; each show call overwrites it, and hideProgress cancels
     * whichever one is current, alert or progress.
     */
    private var dialog: AlertDialog? = null

    companion object {
        /**
         * Used as the Timber tag and inside the Crashlytics FUNCTION key value.
         */
        val TAG: String = BaseFragment::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as dagger.android expects for fragments, so
        // injected members are ready by onCreate.
        performDependencyInjection()
        super.onAttach(context)
        if (context is BaseActivity) {
            this.parentActivity = context
            // The host is told through its own onFragmentAttached hook.
            context.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Replaces the process-wide RxJava error handler each time any subclass is created, so the
        // last installed one wins. Errors are routed by type: an UndeliverableException with a
        // cause passes that cause to the current thread's handler, I/O, socket and interrupt
        // errors are dropped, NullPointerException, IllegalArgumentException and
        // IllegalStateException go to the thread's handler, and anything else is only logged.
        RxJavaPlugins.setErrorHandler { t ->
            if (t is UndeliverableException) {
                val throwable = t.cause
                if (throwable != null) {
                    // The cause rather than the wrapper is passed on, so an UndeliverableException
                    // wrapping an IllegalStateException reaches the handler as the
                    // IllegalStateException.
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
                    return@setErrorHandler
                }
            }

            // Network and interruption errors are ignored
            if (t is IOException || t is SocketException) {
                return@setErrorHandler
            }

            if (t is InterruptedException) {
                return@setErrorHandler
            }

            if (t is NullPointerException || t is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                            Thread.currentThread(),
                            t
                        )
                return@setErrorHandler
            }

            if (t is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                            Thread.currentThread(),
                            t
                        )
                return@setErrorHandler
            }
            // Reached by any other type, including an UndeliverableException whose cause is null,
            // which falls through every check above.
            Log.w("Undeliverable exception", t)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so setUp runs again whenever the fragment's view is
        // recreated, for example on return from the back stack.
        setUp()
    }

    override fun showProgress() {
        // Clears any current dialog first so repeated calls do not leave an earlier progress
        // dialog showing under the new one.
        hideProgress()
        // Throws if the fragment has no BaseActivity host, because of the !!.
        dialog = DialogHelper.showProgressDialog(baseActivity!!);
        dialog?.setCancelable(true)
    }

    override fun showNoInternetConnection() {
        Toast.makeText(
            baseActivity!!, getString(my.com.selvato.selvato.R.string.internet_unavailable), Toast.LENGTH_LONG
        ).show()
    }

    override fun showUnableToProceedDialog() {
        dialog = DialogHelper.showAlertMessage(
            baseActivity!!,
           "",
            getString(my.com.selvato.selvato.R.string.unable_proceed)
        )
        dialog?.setCancelable(true)
    }

    override fun showAlertMessageDialog(message: String, okResponse: DialogListener?) {
        // With no listener the helper's three-argument form is used; otherwise the listener goes
        // to the four-argument form. The title is empty in both.
        dialog = if (okResponse == null) {
            DialogHelper.showAlertMessage(
                baseActivity!!,
                "",
                message
            )
        } else {
            DialogHelper.showAlertMessage(
                baseActivity!!,
                "",
                message,
                okResponse
            )
        }
        dialog?.setCancelable(true)
    }

    override fun showToastMessage(message: String, length: Int) {
        Toast.makeText(baseActivity!!, message, length).show()
    }

    override fun hideProgress() {
        // Cancels only a visible dialog; a null dialog is skipped by the safe calls.
        if (dialog?.isShowing == true) {
            dialog?.cancel()
        }
    }

    override fun hideKeyboard() {
        // Needs a host: with none, the non-null cast throws. The token comes from the activity's
        // content view, so no focused view has to be passed in.
        val mInputMethodManager = baseActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.hideSoftInputFromWindow(baseActivity?.findViewById<View>(android.R.id.content)?.windowToken , 0)
    }

    override fun showKeyboard(view: View) {
        val mInputMethodManager = baseActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user, so the system
        // may decline or close it more readily.
        mInputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The JVM getter name is changed so it does not clash with getBaseActivity below, which
     * returns the same stored host.
     */
    val baseActivity: BaseActivity?
        @JvmName("baseActivityOrNull") get() = parentActivity

    /**
     * Same host as baseActivity, in the call form some fragments use.
     */
    fun getBaseActivity(): BaseActivity? = parentActivity

    override fun showCustomizedToastMessage(message: String): Toast {
        // Only builds the toast; the caller must call show. It uses the plain activity rather than
        // the stored BaseActivity.
        return Toast.makeText(activity, message, Toast.LENGTH_LONG)
    }

    override fun showSwitchRider(): RelativeLayout {

        // The rider bar lives in the host's layout, not the fragment's, so these rider methods act
        // on the activity's shared bar.
        val rlSwitchRider = parentActivity?.findViewById<RelativeLayout>(my.com.selvato.selvato.R.id.rlSwitchRider)
        rlSwitchRider?.visibility = View.VISIBLE
        // Throws when the host layout lacks the view, since the return type is non-null.
        return rlSwitchRider!!;
    }

    override fun hideSwitchRider() {

        val rlSwitchRider = parentActivity?.findViewById<RelativeLayout>(my.com.selvato.selvato.R.id.rlSwitchRider)
        rlSwitchRider?.visibility = View.GONE
    }

    override fun setRiderName(name: String) {
        val rlSwitchRider = parentActivity?.findViewById<RelativeLayout>(my.com.selvato.selvato.R.id.rlSwitchRider)
        // Setting the name also makes the bar visible, so callers need not call showSwitchRider as
        // well.
        val riderNameTextView = parentActivity?.findViewById<TextView>(my.com.selvato.selvato.R.id.riderName)
        riderNameTextView?.text = name
        rlSwitchRider?.visibility = View.VISIBLE
    }

    override fun hideToolbar() {
        // Uses activity rather than parentActivity, so it works with any host that has a toolbar
        // view.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.visibility = View.GONE
    }

    //region setup toolbar
        override fun setupToolbar(delay: Long) {

            // Unlike the other overloads, the toolbar is attached at once and only the show is
            // delayed.
            val toolbar = parentActivity?.findViewById<Toolbar>(R.id.toolbar)
            parentActivity?.setSupportActionBar(toolbar)
            actionBar = parentActivity?.supportActionBar

            toolbar?.setTitle("")
            Handler(Looper.getMainLooper()).postDelayed({ actionBar?.show() }, delay)
        }

        override fun setupToolbar(title: String, delay: Long) {

            // The whole setup runs after delay milliseconds on the main thread, so the toolbar and
            // its title view are looked up only then.
            Handler(Looper.getMainLooper()).postDelayed({

                val toolbar = parentActivity?.findViewById<Toolbar>(R.id.toolbar)
                val toolbarTitle = toolbar?.findViewById<TextView>(R.id.tvToolbarTitle)

                parentActivity?.setSupportActionBar(toolbar)
                parentActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                actionBar = parentActivity?.supportActionBar

                toolbar?.setBackgroundColor(ContextCompat.getColor(parentActivity!!, my.com.selvato.selvato.R.color.colorWhite))
                toolbar?.bringToFront()

                // On API 21 and up the host's tintManager tints the status bar with colorBlack2 at
                // alpha 100f, against 30f with a lighter colour in the transparent variants below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    run {
                        parentActivity?.tintManager?.setStatusBarAlpha(100f)
                        parentActivity?.tintManager?.setStatusBarTintColor(
                            ContextCompat.getColor(
                                parentActivity!!,
                                my.com.selvato.selvato.R.color.colorBlack2
                            )
                        )
                    }
                    toolbar?.setBackgroundColor(ContextCompat.getColor(parentActivity!!, my.com.selvato.selvato.R.color.colorWhite))
                }
                toolbar?.title = ""
                toolbarTitle?.visibility = View.VISIBLE
                toolbarTitle?.text = title
                actionBar?.show()
            }, delay)
        }

    /**
     * Same as the two-argument title form, except the back arrow follows showBackButton and the
     * title's alignment and spacing change with it.
     */
    override fun setupToolbar(title: String, delay: Long, showBackButton: Boolean) {

        Handler(Looper.getMainLooper()).postDelayed({

            val toolbar = parentActivity?.findViewById<Toolbar>(R.id.toolbar)
            var toolbarTitle = toolbar?.findViewById<TextView>(R.id.tvToolbarTitle)

            parentActivity?.setSupportActionBar(toolbar)
            parentActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
            actionBar = parentActivity?.supportActionBar

            toolbar?.setBackgroundColor(ContextCompat.getColor(parentActivity!!, my.com.selvato.selvato.R.color.colorWhite))
            toolbar?.bringToFront()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                run {
                    parentActivity?.tintManager?.setStatusBarAlpha(100f)
                    parentActivity?.tintManager?.setStatusBarTintColor(
                        ContextCompat.getColor(
                            parentActivity!!,
                            my.com.selvato.selvato.R.color.colorBlack2
                        )
                    )
                }
                toolbar?.setBackgroundColor(ContextCompat.getColor(parentActivity!!, my.com.selvato.selvato.R.color.colorWhite))
            }

            toolbar?.title = ""
            toolbarTitle?.visibility = View.VISIBLE
            toolbarTitle?.text = title
            toolbarTitle?.gravity = Gravity.START

            // Without a back arrow the title is centred with no padding and a 13dp right margin;
            // with one it is start-aligned with a 20dp right padding and no margins. Both dp
            // values go through CommonUtil.convertDpToPixel with the host as context.
            if (!showBackButton) {
                toolbarTitle?.gravity = Gravity.CENTER

                // Like the safe calls above, this is skipped if the toolbar or its title view was
                // not found.
                var params = toolbarTitle?.getLayoutParams() as ViewGroup.MarginLayoutParams?
                toolbarTitle?.setPadding(0,0,0,0)
                params?.setMargins(0,0, CommonUtil.convertDpToPixel(parentActivity!!, 13),0);

            } else {
                var params = toolbarTitle?.getLayoutParams() as ViewGroup.MarginLayoutParams?
                toolbarTitle?.setPadding(0,0, CommonUtil.convertDpToPixel(parentActivity!!, 20),0)
                params?.setMargins(0,0, 0,0);
            }

            // Needed because setMargins only edits the params object; the layout pass applies the
            // new margins.
            toolbarTitle?.requestLayout()
            actionBar?.show()
        }, delay)
    }

    /**
     * Makes the toolbar background transparent on every API level and, on API 21 and up, lightens
     * the status bar to colorBlack2_25 at alpha 30f; unlike the other title forms, no white
     * background is set.
     */
    override fun setupToolbar(title: String, delay: Long, showBackButton: Boolean, needTransparent: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({

            val toolbar = parentActivity?.findViewById<Toolbar>(R.id.toolbar)
            val toolbarTitle = toolbar?.findViewById<TextView>(R.id.tvToolbarTitle)

            parentActivity?.setSupportActionBar(toolbar)
            parentActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
            actionBar = parentActivity?.supportActionBar

            toolbar?.bringToFront()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                run {

                    parentActivity?.tintManager?.setStatusBarAlpha(30f)
                    parentActivity?.tintManager?.setStatusBarTintColor(
                        ContextCompat.getColor(
                            parentActivity!!,
                            my.com.selvato.selvato.R.color.colorBlack2_25
                        )
                    )
                }
                toolbar?.setBackgroundColor(ContextCompat.getColor(parentActivity!!, my.com.selvato.selvato.R.color.colorTransparent))
            } else {
                toolbar?.setBackgroundColor(ContextCompat.getColor(parentActivity!!, my.com.selvato.selvato.R.color.colorTransparent))
            }

            toolbar?.title = ""
            toolbarTitle?.visibility = View.VISIBLE
            toolbarTitle?.text = title

            actionBar?.show()
        }, delay)
    }

    /**
     * The transparent look and the hidden title apply at once, while hiding the action bar is
     * posted after delay and only when needHide is true.
     */
    override fun hideToolbarTitle(needHide: Boolean, delay: Long) {

        val toolbar = parentActivity?.findViewById<Toolbar>(R.id.toolbar)
        val title = toolbar?.findViewById<TextView>(R.id.tvToolbarTitle)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            run {
                parentActivity?.tintManager?.setStatusBarAlpha(30f)
                parentActivity?.tintManager?.setStatusBarTintColor(
                    ContextCompat.getColor(
                        parentActivity!!,
                        my.com.selvato.selvato.R.color.colorBlack2_25
                    )
                )
            }
            toolbar?.setBackgroundColor(ContextCompat.getColor(parentActivity!!, my.com.selvato.selvato.R.color.colorTransparent))
        } else {
            toolbar?.setBackgroundColor(ContextCompat.getColor(parentActivity!!, my.com.selvato.selvato.R.color.colorTransparent))
        }

        if (needHide) {
            Handler(Looper.getMainLooper()).postDelayed({
                // actionBar is the one stored by an earlier setupToolbar call; if none ran,
                // nothing is hidden.
                actionBar?.hide()
                toolbar?.title = ""
            }, delay)
        }

        title?.visibility = View.GONE
    }

    /**
     * Pins the toolbar: clearing the scroll flags and removing the app bar behaviour stop it from
     * scrolling away. Both casts throw if a view is missing or its params are another type.
     */
    override fun setFixedToolbarWhileScroll() {

        val toolbar = parentActivity?.findViewById<Toolbar>(R.id.toolbar)
        val appBarLayout = parentActivity?.findViewById<AppBarLayout>(my.com.selvato.selvato.R.id.mainAppBarLayout)

        val toolbarParam = toolbar?.layoutParams as AppBarLayout.LayoutParams
        val appBarParam = appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams

        toolbarParam.scrollFlags = 0

        appBarParam.behavior = null
        // Reassigning layoutParams makes the CoordinatorLayout pick up the changed behaviour.
        appBarLayout?.layoutParams = appBarParam
    }

    override fun setHideToolbarWhileScroll() {

        val toolbar = parentActivity?.findViewById<Toolbar>(R.id.toolbar)
        val appBarLayout = parentActivity?.findViewById<AppBarLayout>(my.com.selvato.selvato.R.id.mainAppBarLayout)

        val toolbarParam = toolbar?.layoutParams as AppBarLayout.LayoutParams
        val appBarParam = appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams

        // SCROLL_FLAG_SCROLL lets the toolbar scroll off with the content, and a fresh
        // AppBarLayout.Behavior lets the app bar respond to nested scrolling again.
        toolbarParam.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        appBarParam.behavior = null
        appBarParam.behavior = AppBarLayout.Behavior()

        appBarLayout?.layoutParams = appBarParam
    }

    /**
     * These defaults do nothing; subclasses override the ones they need.
     */
    override fun showToolbar() {
    }

    override fun cancelRequestLocation() {

    }

    override fun getCurrentLocation() {
    }

    override fun connectClient() {
    }

    /**
     * Host-side hooks for attach and detach, with the detach call keyed by a fragment tag.
     */
    interface CallBack {

        fun onFragmentAttached()

        fun onFragmentDetached(tag: String)
    }

    /**
     * Called from onViewCreated, so subclasses can do view setup here knowing their view exists.
     */
    abstract fun setUp()

    //region base fragment
    private fun performDependencyInjection() {
        AndroidSupportInjection.inject(this)
    }
    //endregion

    //region check location service enabled or not
    override fun checkLocationServiceEnabled(): Boolean {

        // Needs a host: with none, the non-null cast throws before either check runs.
        val lm = parentActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        var network_enabled = false

        // Each provider is asked in its own try so a failure in one still lets the other count. A
        // failing check is reported to Crashlytics with the FUNCTION key, logged, and counted as
        // off; the result is true if either GPS or network location is on.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG checkLocationServiceEnabled")
            FirebaseCrashlytics.getInstance().recordException(ex)
            Timber.tag(TAG).e("Exception gps_enabled $ex")
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG checkLocationServiceEnabled")
            FirebaseCrashlytics.getInstance().recordException(ex)
            Timber.tag(TAG).e("Exception network_enabled $ex")
        }

        return gps_enabled || network_enabled
    }
    //endregion

    //region check google play service available
    override fun checkHasGooglePlayServiceAvailable(): Boolean {

        var result = false

        try {
            val mGoogleAPIAvailability = GoogleApiAvailability.getInstance()
            // Only ConnectionResult.SUCCESS gives true; any other code gives false, and so does
            // any exception, including the one from !! when there is no host.
            val mResultCode = mGoogleAPIAvailability.isGooglePlayServicesAvailable(parentActivity!!)
            if (mResultCode == ConnectionResult.SUCCESS) {
                result = true
            }
        } catch (ex: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG checkHasGooglePlayServiceAvailable")
            FirebaseCrashlytics.getInstance().recordException(ex)
            Timber.tag(TAG).e("checkHasGooglePlayServiceAvailable $ex")
        }
        return result
    }
    //endregion

    override fun registerPushNotification() {

        // Hands incoming push handling for the configured sender id to NotificationHandler, then
        // starts registration by passing an intent to RegisterNotificationService.
        NotificationsManager.handleNotifications(activity, NotificationSettings.senderId, NotificationHandler::class.java)

        val registrationIntent = Intent(activity, RegisterNotificationService::class.java)
        // The application context is passed rather than the activity; the !! throws if the
        // fragment has no activity at this point.
        RegisterNotificationService().enqueueWork(activity?.applicationContext!!, registrationIntent)
    }

}
