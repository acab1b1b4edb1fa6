/*
 * Runs the QR login screen: it attaches the injected presenter, starts continuous decoding on the
 * barcode view and ties camera pause and resume to the activity lifecycle. Every decoded frame
 * reaches the callback, which uses isScannable as a gate so that one code held in front of the
 * camera is handled once. The presenter can answer through the view methods to show status or
 * close the screen. Error states paint the panel red and reopen the gate after a delay.
 */
package my.com.selvato.selvato.ui.scanqr.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import javax.inject.Inject
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.base.view.MVPView
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRMVPInteractor
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRMVPPresenter

/**
 * Screen that scans QR codes continuously and hands any code starting with "SELVATO" to the
 * presenter for web login.
 */
class ScanQRActivity : BaseActivity(), ScanQRMVPView {

    @Inject
    internal lateinit var presenter: ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor>

    /**
     * Gate for the callback. It is closed by any accepted frame and reopened only by
     * allowScanningAgainLater, so after a prefixed code is sent it stays closed unless the
     * presenter reports an error.
     */
    private var isScannable = true

    override fun finish() {
        super.finish()
        // Plays the same fade on exit that onCreate plays on entry.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun finishActivity() {
        finish()
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        setContentView(R.layout.activity_qr_scan)
        // Attached before decoding starts so the first callback can already reach the presenter.
        presenter.onAttach(this)
        setupToolbar()

        // decodeContinuous keeps delivering results for every frame, which is why the callback
        // needs the isScannable gate; a missing view is skipped by the safe call.
        with(findViewById(R.id.zxing_barcode_scanner) as DecoratedBarcodeView?) {
            this?.decodeContinuous(mBarCodeCallback)
        }
    }

    override fun onDestroy() {
        // Detached before super so the presenter drops its view reference while the activity is
        // still alive.
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {

    }

    override fun onFragmentDetached(tag: String) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the screen is not in the foreground; onResume restarts it.
        with(findViewById(R.id.zxing_barcode_scanner) as DecoratedBarcodeView?) {
            this?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        with(findViewById(R.id.zxing_barcode_scanner) as DecoratedBarcodeView?) {
            this?.resume()
        }
    }

    private var mBarCodeCallback: BarcodeCallback? = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            // Drops repeat results for the same code until the gate reopens.
            if (!isScannable) return
            result?.let {
                // For example, text "SELVATO123" goes to the presenter, while "ABC" shows the
                // invalid message.
                it.toString().startsWith("SELVATO").let {
                    // Closed before branching, so frames that arrive while the presenter works or
                    // the error shows are ignored.
                    isScannable = false

                    when (it) {
                        true -> {
                            if (isScannable) showConnectingToWebText()
                            presenter.onScanWebLogin(result.toString())
                        }

                        else -> {
                            // Any code without the "SELVATO" prefix is rejected here and never sent
                            // to the presenter.
                            showInvalidQRCode()
                        }
                    }
                }
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            // Restores the hint only while scanning is allowed, so an error message stays visible
            // for its full delay.
            if (isScannable) showInstruction()
        }
    }

    override fun showConnectingToWebText() {
        (findViewById(R.id.txtInstruction) as TextView?)?.let {
            it.text = getString(R.string.connecting_qr)
        }

        (findViewById(R.id.pnlInstruction) as RelativeLayout?)?.let {
            it.setBackgroundColor(ContextCompat.getColor(this@ScanQRActivity, R.color.colorBlack))
        }
    }

    override fun showInstruction() {
        (findViewById(R.id.txtInstruction) as TextView?)?.let {
            it.text = getString(R.string.scan_msg)
        }

        (findViewById(R.id.pnlInstruction) as RelativeLayout?)?.let {
            it.setBackgroundColor(ContextCompat.getColor(this@ScanQRActivity, R.color.colorBlack))
        }
    }

    override fun showInvalidQRCode() {
        (findViewById(R.id.txtInstruction) as TextView?)?.let {
            it.text = getString(R.string.invalid_qr_code)
        }

        (findViewById(R.id.pnlInstruction) as RelativeLayout?)?.let {
            // Red marks an error; the normal and connecting states use black.
            it.setBackgroundColor(ContextCompat.getColor(this@ScanQRActivity, R.color.colorRed))
        }

        allowScanningAgainLater()
    }

    override fun showQRCodeExpired() {
        (findViewById(R.id.txtInstruction) as TextView?)?.let {
            it.text = getString(R.string.expired_qr_code)
        }

        (findViewById(R.id.pnlInstruction) as RelativeLayout?)?.let {
            it.setBackgroundColor(ContextCompat.getColor(this@ScanQRActivity, R.color.colorRed))
        }

        allowScanningAgainLater()
    }

    /** Allow scanning again after the error has been shown for a while. */
    private fun allowScanningAgainLater() {
        // The no-argument Handler posts to the looper of the calling thread; after 2000 ms the
        // next decoded frame is accepted again.
        Handler().postDelayed({
            isScannable = true
        }, 2000L)
    }
}
