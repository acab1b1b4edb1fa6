/*
 * Runs identity card verification as a stack of pages in one container: a notice page, then a
 * camera page, then a check page. The presenter is attached in onCreate and opens the notice page
 * through onStartVerificationPage. Each later page is pushed onto the back stack, so back and
 * retake step through them in reverse. The photo bundle reaches the presenter in
 * onPrepareToCheckPhoto, before the check page shows. A confirm from that page goes through the
 * presenter, which can end in goToMainPage or showUnableToProceedToast.
 */
package my.com.selvato.selvato.ui.verifyic.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICMVPInteractor
import my.com.selvato.selvato.ui.verifyic.presenter.VerifyICMVPPresenter

/**
 * Identity card verification: the notice page, the camera page with the card frame, and the check
 * page that submits the photo or goes back for a retake. An accepted photo leads to the main
 * screen.
 */
class VerifyICActivity : BaseActivity(), VerifyICMVPView,
        VerifyICFragment.VerificationListener, VerifyICCameraFragment.TakePhotoListener,
        VerifyICCheckFragment.CheckICListener {

    @Inject
    internal lateinit var presenter: VerifyICMVPPresenter<VerifyICMVPView, VerifyICMVPInteractor>

    companion object {
        val TAG: String = VerifyICActivity::class.java.simpleName
    }

    /**
     * Written through setImageBitmap and read through imageBitmap. It stays null until a photo is
     * set.
     */
    private var photoBitmap: Bitmap? = null

    /**
     * The last photo taken, shown by the check page.
     */
    val imageBitmap: Bitmap?
        get() = photoBitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_ic)

        presenter.onAttach(this)
        // Skipped after a recreation so the restored page stack is not replaced by a new notice
        // page.
        if (savedInstanceState == null) {
            presenter.onSetup()
        }
    }

    override fun onDestroy() {
        // Released before super to pair with the onAttach in onCreate.
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    fun setImageBitmap(bitmap: Bitmap) {
        photoBitmap = bitmap
    }

    /**
     * The notice page is the root. It is not added to the back stack, so popping cannot go below
     * it, and isRegister is passed into it as a fragment argument.
     */
    override fun onStartVerificationPage(isRegister: Boolean) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.verifyICContainer, VerifyICFragment.newInstance(isRegister), VerifyICFragment.TAG)
                .commitAllowingStateLoss()
    }

    override fun goToMainPage() {
        val main = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP removes screens above an existing MainActivity. finish() stops back from
            // returning here.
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
     * From the notice page (and the camera page, to switch the side taken): opens the camera.
     */
    override fun gotoVerifyCamera(register: Boolean, type: String) {
        // Each call pushes a new camera entry. Switching sides from the camera page therefore
        // stacks a second camera page, and back from it returns to the first rather than to the
        // notice page.
        supportFragmentManager.beginTransaction()
                .replace(R.id.verifyICContainer, VerifyICCameraFragment.newInstance(register, type), VerifyICCameraFragment.TAG)
                .addToBackStack(VerifyICCameraFragment.TAG)
                .commitAllowingStateLoss()
    }

    /**
     * The photo goes to the presenter for upload and the check page shows it.
     */
    override fun onPrepareToCheckPhoto(bundle: Bundle, type: String) {
        // The bundle is stored before the check page is pushed, because onPrepareToUpload passes
        // the presenter nothing.
        presenter.updateImage(bundle)
        supportFragmentManager.beginTransaction()
                .replace(R.id.verifyICContainer, VerifyICCheckFragment.newInstance(type), VerifyICCheckFragment.TAG)
                .addToBackStack(VerifyICCheckFragment.TAG)
                .commitAllowingStateLoss()
    }

    override fun onPrepareToUpload() {
        presenter.onConfirmVerification()
    }

    override fun onRetakePhoto() {
        // Removes the check page entry and returns to the camera page for the same type.
        supportFragmentManager.popBackStack()
    }
}
