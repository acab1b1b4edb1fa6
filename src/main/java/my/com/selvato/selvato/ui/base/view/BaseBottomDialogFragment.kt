/*
 * Base class for bottom sheet dialogs that hands the host activity's shared widgets and common
 * dialogs to the DialogMVPView contract. onAttach must run first: it injects dependencies and,
 * only when the host is a BaseActivity, stores it in parentActivity. Most helpers read the host's
 * switch rider, toast and dialog widgets through that field. Progress and alert dialogs share the
 * single dialog field, so each new one replaces the reference held before. Location and toolbar
 * hooks are left empty except hideToolbar.
 */
package my.com.selvato.selvato.ui.base.view

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.android.support.AndroidSupportInjection

import my.com.selvato.selvato.R
import my.com.selvato.selvato.utils.DialogHelper
import my.com.selvato.selvato.utils.DialogListener

import timber.log.Timber

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment(), DialogMVPView {
    /**
     * Null until onAttach sees a BaseActivity host; it stays null for any other host.
     */
    private var parentActivity: BaseActivity? = null
    /**
     * Holds whichever progress or alert dialog was shown last; hideProgress only reaches this one.
     */
    private var dialog: AlertDialog? = null

    private fun getBaseActivity(): BaseActivity? {
        return parentActivity
    }

    override fun connectClient() {

    }

    override fun getCurrentLocation() {

    }

    override fun cancelRequestLocation() {

    }


    private fun performDependencyInjection() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Sets the name on the host's rider label and makes the switch rider bar visible; safe calls
     * make this a no-op if the host or views are missing.
     */
    override fun setRiderName(name: String) {
        val rlSwitchRider = getBaseActivity()?.findViewById<RelativeLayout>(R.id.rlSwitchRider)
        val riderName: TextView? = getBaseActivity()?.findViewById(R.id.riderName)
        riderName?.text = name
        rlSwitchRider?.visibility = View.VISIBLE
    }

    /**
     * The final non-null assertion throws if there is no parent activity or the layout has no
     * rlSwitchRider view.
     */
    override fun showSwitchRider(): RelativeLayout {
        val rlSwitchRider = getBaseActivity()?.findViewById<RelativeLayout>(R.id.rlSwitchRider)
        rlSwitchRider?.visibility = View.VISIBLE
        return rlSwitchRider!!
    }

    override fun hideSwitchRider() {
        val rlSwitchRider = getBaseActivity()?.findViewById<RelativeLayout>(R.id.rlSwitchRider)
        rlSwitchRider?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are set before any lifecycle
        // work that uses them.
        performDependencyInjection()
        super.onAttach(context)
        if (context is BaseActivity) {
            val activity = context as BaseActivity?
            parentActivity = activity
            // Tells the host that a fragment is attached, so it can react before this dialog is
            // shown.
            activity!!.onFragmentAttached()
        }
    }

    /**
     * Removes any fragment already shown under the same tag in the same transaction, so only one
     * copy is shown. The show is also added to the back stack.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        val prev: Fragment? = fragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        show(ft, tag)
    }

    override fun showKeyboard(view: View) {
    }

    override fun hideKeyboard() {

    }

    override fun showProgress() {
        // Cancels a still-showing previous dialog first; otherwise it would lose its reference and
        // could no longer be hidden.
        hideProgress()
        dialog = DialogHelper.showProgressDialog(getBaseActivity() as Context)
        dialog?.setCancelable(true)
    }

    override fun showUnableToProceedDialog() {
        // Needs an attached BaseActivity; with a null parent the cast throws. Unlike showProgress,
        // an earlier dialog is replaced without being cancelled.
        dialog = DialogHelper.showAlertMessage(getBaseActivity() as BaseActivity, "", getString(R.string.unable_proceed))
        dialog?.setCancelable(true)

    }

    override fun showToastMessage(message: String, length: Int) {
        Toast.makeText(getBaseActivity() as BaseActivity, message, length).show()
    }

    /**
     * Only builds the toast; the caller must call show() on it.
     */
    override fun showCustomizedToastMessage(message: String): Toast {
        val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
        return toast
    }

    /**
     * The reference is kept after cancelling, so calling this again is harmless because isShowing
     * is then false.
     */
    override fun hideProgress() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.cancel()
            }
        }
    }

    override fun showNoInternetConnection() {
        Toast.makeText(getBaseActivity() as BaseActivity, getString(R.string.internet_unavailable), Toast.LENGTH_LONG).show()
    }

    override fun registerPushNotification() {
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any exception, including a null
     * parentActivity hitting the assertion, is logged to Crashlytics and Timber and yields false.
     */
    override fun checkHasGooglePlayServiceAvailable(): Boolean {
        var status = false
        try {
            val googleAPI = GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(parentActivity!!)
            if (result == ConnectionResult.SUCCESS) {
                status = true
            }
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " checkHasGooglePlayServiceAvailable")
            FirebaseCrashlytics.getInstance().recordException(error)
            Timber.tag(TAG).e("checkHasGooglePlayServiceAvailable $error")
        }
        return status
    }

    override fun checkLocationServiceEnabled(): Boolean {
        // The cast runs outside the try blocks, so a null parentActivity throws here instead of
        // returning false.
        val manager = parentActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        var network_enabled = false
        // Each provider is checked in its own try, so a failure on GPS still lets the network
        // provider count.
        try {
            gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " checkLocationServiceEnabled")
            FirebaseCrashlytics.getInstance().recordException(ex)
            Timber.tag(TAG).e("Exception gps_enabled $ex")
        }
        try {
            network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", TAG + " checkLocationServiceEnabled")
            FirebaseCrashlytics.getInstance().recordException(ex)
            Timber.tag(TAG).e("Exception network_enabled $ex")
        }
        // True if either provider is on, for example GPS off and network on gives true.
        return if (gps_enabled || network_enabled) true else false
    }

    override fun showAlertMessageDialog(message: String, okResponse: DialogListener?) {
        // Fails early with an explicit NullPointerException when not attached to a BaseActivity.
        val activity = getBaseActivity() ?: throw NullPointerException(
                "null cannot be cast to non-null type my.com.selvato.selvato.ui.base.view.BaseActivity")
        // Picks the overload with a listener only when one is given; the dialog is cancelable
        // either way.
        dialog = if (okResponse == null) DialogHelper.showAlertMessage(activity, "", message)
                else DialogHelper.showAlertMessage(activity, "", message, okResponse)
        dialog?.setCancelable(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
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

    override fun hideToolbar() {
        // Uses the host activity directly, so this works even when parentActivity was never set.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.visibility = View.GONE

    }

    override fun showToolbar() {

    }

    override fun setHideToolbarWhileScroll() {

    }

    override fun setFixedToolbarWhileScroll() {

    }

    companion object {
        /**
         * Tags the Crashlytics FUNCTION key and Timber log lines written by this class.
         */
        val TAG: String = BaseBottomDialogFragment::class.java.simpleName
        private const val CONNECTION_FAILURE_RESOLUTION_REQUEST = 0x2328
    }
}
