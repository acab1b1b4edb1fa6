/*
 * Runs selfie verification in one container that swaps between a camera page and a check page,
 * while the presenter decides when the flow starts and when it ends. The presenter is attached in
 * onCreate and handles the start through onStartVerificationPage. The camera fragment calls
 * onPrepareToCheckSelfie, which passes the photo bundle to the presenter and pushes the check page
 * onto the back stack. From the check page, a confirm goes through the presenter and can end in
 * goToMainPage, and a retake pops back to the camera. The last bitmap is kept on the activity and
 * read back through getImageBitmap.
 */
package my.com.selvato.selvato.ui.verification.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.verification.interactor.VerificationMVPInteractor
import my.com.selvato.selvato.ui.verification.presenter.VerificationMVPPresenter

/**
 * Selfie verification: the camera page takes the photo, the check page shows it for submit or
 * retake, and an accepted selfie leads to the main screen.
 */
class VerificationActivity : BaseActivity(), VerificationMVPView,
        TakeSelfieFragment.TakeSelfieListener, CheckSelfieFragment.CheckSelfieListener {

    @Inject
    internal lateinit var presenter: VerificationMVPPresenter<VerificationMVPView, VerificationMVPInteractor>

    companion object {
        val TAG: String = VerificationActivity::class.java.simpleName
    }

    /**
     * The last photo taken, shown by the check page.
     */
    private var selfieBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)

        presenter.onAttach(this)
        // onSetup runs only on a fresh start. After a recreation, the fragment manager restores
        // the pages that were showing, and setting up again would replace them.
        if (savedInstanceState == null) {
            presenter.onSetup()
        }
    }

    override fun onDestroy() {
        // Detaching before super pairs with the onAttach in onCreate, so the presenter is released
        // while the activity still exists.
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    fun getImageBitmap(): Bitmap? = selfieBitmap

    fun setImageBitmap(bitmap: Bitmap) {
        selfieBitmap = bitmap
    }

    /**
     * Replaces the container without a back stack entry. The camera page is therefore the base
     * that onRetakePhoto returns to. commitAllowingStateLoss still commits after state is saved,
     * at the cost of that change not being restored.
     */
    override fun onStartVerificationPage(isRegister: Boolean) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.verificationContainer, TakeSelfieFragment.newInstance(), TakeSelfieFragment.TAG)
                .commitAllowingStateLoss()
    }

    override fun goToMainPage() {
        val main = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP removes any screens above an existing MainActivity in the task. finish()
            // then drops this screen, so back cannot return to verification.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(main)
        finish()
    }

    override fun showUnableToProceedToast() {
        val toast = Toast.makeText(this, getString(R.string.unable_proceed), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * The photo goes to the presenter for upload and the check page shows it.
     */
    override fun onPrepareToCheckSelfie(bundle: Bundle) {
        // The presenter gets the bundle before the check page appears, because onPrepareToUpload
        // later calls onConfirmVerification with no arguments.
        presenter.updateImage(bundle)
        supportFragmentManager.beginTransaction()
                .replace(R.id.verificationContainer, CheckSelfieFragment.newInstance(), CheckSelfieFragment.TAG)
                .addToBackStack(CheckSelfieFragment.TAG)
                .commitAllowingStateLoss()
    }

    override fun onPrepareToUpload() {
        presenter.onConfirmVerification()
    }

    override fun onRetakePhoto() {
        // Pops the entry added by onPrepareToCheckSelfie, which brings the camera page back.
        supportFragmentManager.popBackStack()
    }
}
