/*
 * A base DialogFragment that implements the shared view contract for dialogs. When it attaches it
 * keeps the hosting BaseActivity and notifies it, runs Dagger injection in onCreate, and reports
 * its tag back through dismissDialog. Location and Play services checks, toasts, and the
 * rider-switch and toolbar views all work through that stored activity. Progress and alert dialogs
 * share one AlertDialog field, so each new one replaces the reference to the last. show() removes
 * any fragment already under the same tag before it shows this one.
 */
package my.com.selvato.selvato.ui.base.view

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.support.AndroidSupportInjection
import my.com.selvato.selvato.R
import my.com.selvato.selvato.utils.DialogHelper
import my.com.selvato.selvato.utils.DialogListener
import timber.log.Timber

abstract class BaseDialogView : DialogFragment(), DialogMVPView {
    /**
     * Set only in onAttach when the context is a BaseActivity and null otherwise, so every member
     * that reads it needs that kind of host.
     */
    private var parentActivity: BaseActivity? = null
    /**
     * Holds the latest progress or alert dialog from DialogHelper, and hideProgress cancels
     * whatever is stored here, including an alert.
     */
    private var dialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BaseActivity host is told of the attach, which pairs with onFragmentDetached in
        // dismissDialog.
        if (context is BaseActivity) {
            val activity = context
            this.parentActivity = activity
            activity.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected members are set only once onCreate has run, so they are not ready during
        // onAttach.
        performDependencyInjection()
    }

    /**
     * Dismisses first, then passes the tag to the host's onFragmentDetached, and that step is
     * skipped when there is no BaseActivity host.
     */
    fun dismissDialog(tag: String) {
        dismiss()
        val callBack = baseActivity
        callBack?.onFragmentDetached(tag)
    }

    override fun registerPushNotification() {

    }

    override fun connectClient() {

    }

    override fun cancelRequestLocation() {

    }

    override fun getCurrentLocation() {

    }

    /**
     * Returns true if either the GPS or the network provider is on. Each check has its own try, so
     * a failure in one does not stop the other: GPS throwing while network is enabled still gives
     * true.
     */
    override fun checkLocationServiceEnabled(): Boolean {
        val locationManager = parentActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            // The FUNCTION custom key is set just before recordException so the Crashlytics report
            // names this check.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " checkLocationServiceEnabled")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("Exception gps_enabled $e")
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " checkLocationServiceEnabled")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("Exception network_enabled $e")
        }

        return gpsEnabled || networkEnabled
    }

    /**
     * Returns true only when the status is ConnectionResult.SUCCESS, so any other status or a
     * caught exception gives false.
     */
    override fun checkHasGooglePlayServiceAvailable(): Boolean {
        var resultError = false
        try {
            val googleAPI = GoogleApiAvailability.getInstance()

            val status = googleAPI.isGooglePlayServicesAvailable(parentActivity!!)

            if(status == ConnectionResult.SUCCESS) {
                resultError = true
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " checkHasGooglePlayServiceAvailable")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("checkHasGooglePlayServiceAvailable $e")
        }

        return resultError
    }

    /**
     * Removing the earlier fragment with the same tag in the same transaction keeps only one copy
     * on screen, and addToBackStack(null) lets Back pop the dialog.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val transaction = fragmentManager.beginTransaction()
        val prevFragment = fragmentManager.findFragmentByTag(tag)
        if (prevFragment != null) {
            transaction.remove(prevFragment)
        }
        transaction.addToBackStack(null)
        super.show(transaction, tag)
    }

    override fun showToastMessage(message: String, length: Int) {
        // Uses the stored host activity as the context and shows the toast at once.
        Toast.makeText(baseActivity, message, length).show()
    }

    /**
     * Uses Fragment.activity and returns the toast without showing it, so the caller must call
     * show().
     */
    override fun showCustomizedToastMessage(message: String): Toast {
        return Toast.makeText(activity, message, Toast.LENGTH_LONG)
    }

    private val baseActivity: BaseActivity?
        get() = parentActivity

    /**
     * Looks the views up in the host activity's layout, not in the dialog's, and safe calls skip
     * any view that is missing.
     */
    override fun setRiderName(name: String) {
        val rlSwitchRider = parentActivity?.findViewById<RelativeLayout>(R.id.rlSwitchRider)
        val riderName = parentActivity?.findViewById<TextView>(R.id.riderName)
        riderName?.text = name
        rlSwitchRider?.visibility = View.VISIBLE
    }

    /**
     * The forced non-null return throws if there is no host or if rlSwitchRider is not in the
     * layout.
     */
    override fun showSwitchRider(): RelativeLayout {
        val rlSwitchRider = parentActivity?.findViewById<RelativeLayout>(R.id.rlSwitchRider)
        rlSwitchRider?.visibility = View.VISIBLE
        return rlSwitchRider!!
    }

    override fun hideSwitchRider() {
        val rlSwitchRider = parentActivity?.findViewById<RelativeLayout>(R.id.rlSwitchRider)
        rlSwitchRider?.visibility = View.GONE
    }

    override fun hideToolbar() {
        // Reads Fragment.activity rather than the stored parentActivity.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.visibility = View.GONE
    }

    override fun setupToolbar(delay: Long) {

    }

    override fun setupToolbar(title: String, delay: Long) {

    }

    override fun setupToolbar(title: String, delay: Long, showBackButton: Boolean) {

    }

    override fun setupToolbar(title: String, delay: Long, showBackButton: Boolean, needTransparent: Boolean) {

    }

    override fun hideToolbarTitle(needHide: Boolean, delay: Long) {

    }

    override fun showProgress() {
        // Cancels any dialog still showing first, so only the newest one is tracked, and
        // cancellable lets Back close it.
        hideProgress()
        dialog = DialogHelper.showProgressDialog(baseActivity!!)
        dialog?.setCancelable(true)
    }

    override fun hideProgress() {
        // Cancels only a dialog that is showing, and the reference stays stored afterwards.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.cancel()
        }
    }

    override fun showNoInternetConnection() {
        Toast.makeText(baseActivity, getString(R.string.internet_unavailable), Toast.LENGTH_LONG).show()
    }

    override fun showKeyboard(view: View) {

    }

    override fun hideKeyboard() {

    }

    override fun showToolbar() {

    }

    override fun setHideToolbarWhileScroll() {

    }

    override fun setFixedToolbarWhileScroll() {

    }

    override fun showUnableToProceedDialog() {
        // Overwrites the shared dialog field, so a later hideProgress also cancels this alert if
        // it is still open.
        dialog = DialogHelper.showAlertMessage(baseActivity!!, "", getString(R.string.unable_proceed))
        dialog?.setCancelable(true)
    }

    override fun showAlertMessageDialog(message: String, okResponse: DialogListener?) {
        // A null okResponse picks the DialogHelper overload without a callback, and both forms
        // pass an empty title.
        dialog = if (okResponse == null) DialogHelper.showAlertMessage(baseActivity!!, "", message) else
            DialogHelper.showAlertMessage(baseActivity!!, "", message, okResponse)
        dialog?.setCancelable(true)
    }

    /**
     * Injects the dependencies of this [DialogFragment] through
     * [AndroidSupportInjection.inject].
     */
    private fun performDependencyInjection() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        /**
         * Used as the Timber tag and as the prefix of the Crashlytics FUNCTION key.
         */
        val TAG: String = BaseDialogView::class.java.simpleName
    }
}
