/*
 * Launches the app: onCreate attaches the presenter and starts the check, and the presenter
 * answers with a navigation call or a dialog here. Every dialog goes through showSplashDialog,
 * which keeps only the newest one in splashDialog and shows nothing once the activity is
 * finishing. onDestroy dismisses any dialog still open. Dialog buttons hand control back to the
 * presenter, except the service-unavailable OK, which finishes the activity. Both navigation calls
 * finish this screen, so going back from Landing or Main does not return here.
 */
package my.com.selvato.selvato.ui.splash.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.landing.view.LandingActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.splash.interactor.SplashMVPInteractor
import my.com.selvato.selvato.ui.splash.presenter.SplashMVPPresenter

import timber.log.Timber

/**
 * Launcher screen. The presenter checks the stored token (or starts the app when there is none)
 * and then opens Landing or Main, or asks for one of the dialogs below.
 */
class SplashActivity : BaseActivity(), SplashMVPView {

    companion object {
        val TAG: String = SplashActivity::class.java.simpleName
    }

    /**
     * lateinit, so it must be injected before onCreate calls onAttach.
     */
    @Inject
    internal lateinit var presenter: SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>

    /**
     * Only one splash dialog is shown at a time; a new one dismisses the one before.
     */
    private var splashDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        presenter.onAttach(this)
        presenter.checkTokenOrStartApp()
    }

    override fun onDestroy() {
        // Dismissed before destruction, so the dialog's window is not left attached to a destroyed
        // activity.
        splashDialog?.dismiss()
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    /**
     * The presenter keeps watching connectivity, so the check runs again by itself once the
     * connection is back; OK only closes the dialog.
     */
    override fun showNoInternetConnection() {
        // Cancelable, so closing it with back or an outside tap skips remainSplashScreen.
        showSplashDialog(
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.internet_unavailable))
                .setCancelable(true)
                .setPositiveButton(R.string.textbox_okay) { _, _ -> presenter.remainSplashScreen() }
        )
    }

    /**
     * The app cannot be used while the service is down, so OK closes it.
     */
    override fun showServiceNotAvailable() {
        // Not cancelable, so back cannot get past it.
        showSplashDialog(
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.splash_service_unavailable))
                .setCancelable(false)
                .setPositiveButton(R.string.textbox_okay) { _, _ -> finish() }
        )
    }

    /**
     * The session is already cleared by the presenter, so OK goes on as a signed-out user.
     */
    override fun showDuplicationLoginDialog() {
        showSplashDialog(
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.splash_duplicate_login))
                .setCancelable(false)
                .setPositiveButton(R.string.textbox_okay) { _, _ -> presenter.dismissDialogDecideActivityToOpen() }
        )
    }

    /**
     * A deprecated version cannot go on: the only way out is the store.
     */
    override fun showForceUpdateDialog() {
        showSplashDialog(
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.splash_force_update))
                .setCancelable(false)
                .setPositiveButton(R.string.splash_update) { _, _ -> presenter.downloadLatestVersion() }
        )
    }

    /**
     * "Later" goes on to Landing or Main as if the versions matched.
     */
    override fun showHasLatestVersionDialog(latestVersion: String) {
        showSplashDialog(
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.splash_new_version, latestVersion))
                .setCancelable(false)
                .setPositiveButton(R.string.splash_update) { _, _ -> presenter.downloadLatestVersion() }
                .setNegativeButton(R.string.splash_later) { _, _ -> presenter.dismissDialogDecideActivityToOpen() }
        )
    }

    /**
     * Opens the store app on this package, or the store's web page when no store app is there.
     */
    override fun openPlayStore() {
        try {
            // The market scheme is handled by the store app. ActivityNotFoundException means no
            // installed app accepts it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (exe: ActivityNotFoundException) {
            // The failure is logged to Crashlytics and Timber before falling back to the web
            // address.
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG openPlayStore")
            FirebaseCrashlytics.getInstance().recordException(exe)
            Timber.tag(TAG).e("openPlayStore $exe")
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    override fun openMainActivity() {
        // A tapped notification's extras (e.g. NEED_OPEN_CHATROOM of a chat push) go on to Main.
        startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
        // Finished after starting Main, so Splash leaves the back stack.
        finish()
    }

    override fun openLandingActivity() {
        startActivity(Intent(this, LandingActivity::class.java))
        finish()
    }

    private fun showSplashDialog(builder: AlertDialog.Builder) {
        // No dialog is built on a finishing activity.
        if (isFinishing) return
        splashDialog?.dismiss()
        // show() returns the dialog, and it is kept so the next call or onDestroy can dismiss it.
        splashDialog = builder.show()
    }
}
