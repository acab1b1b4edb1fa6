/*
 * Robolectric tests for waiting for a driver, cancelling that wait, signing in on the web by
 * scanning a QR code, and showing a web page inside the app. Each test signs in or launches a
 * screen through AppDriver and judges the outcome by whether a screen finishes or what it shows.
 * The scan helper hands a code straight to the scan screen's private barcode callback by
 * reflection, so no camera is needed.
 */
package my.com.selvato.selvato.jobs

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import my.com.selvato.selvato.AppDriver
import my.com.selvato.selvato.AppDriver.book
import my.com.selvato.selvato.AppDriver.waitFor
import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity
import my.com.selvato.selvato.ui.webview.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Waiting for a driver, the trip, QR web login and the in-app web page. */
@RunWith(RobolectricTestRunner::class)
class TripJobsTest {

    @Test
    fun aDriverIsAssignedAndTheTripOpens() {
        val passenger = AppDriver.signedInPassenger("wait28@mail.test")
        val waiting = waitFor(book(passenger))
        assertEquals("Suria KLCC", waiting.findViewById<TextView>(R.id.txtPickupFullAddress).text.toString())
        assertTrue(AppDriver.pumpUntil(30000) { waiting.isFinishing })
        // The finished waiting screen must have started the trip screen; comparing the class name
        // of the next started intent is enough.
        assertEquals(EnRouteActivity::class.java.name, shadowOf(waiting).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancellingWhileWaitingReturnsAndFreesTheAccount() {
        val passenger = AppDriver.signedInPassenger("cancel29@mail.test")
        // Animations off, as on a test device: under Robolectric the screen's endless pulse would
        // run the clock past the 5-second cancel window while the screen is shown.
        val durationScale = ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType)
        // The scale is set through reflection and put back to 1 in finally, so the other tests
        // keep normal animation timing even if an assertion here fails.
        durationScale.invoke(null, 0f)
        try {
            val waiting = waitFor(book(passenger))
            // Tapped within the cancel window, while the button is enabled.
            assertTrue(waiting.findViewById<Button>(R.id.btnWaitingTitle).isEnabled)
            waiting.findViewById<Button>(R.id.btnWaitingTitle).performClick()
            assertTrue(AppDriver.pumpUntil { waiting.isFinishing })
        } finally {
            durationScale.invoke(null, 1f)
        }
        book(passenger) // no order is left in progress
    }

    @Test
    fun aValidQrCodeLogsInOnTheWebAndCloses() {
        AppDriver.signedInPassenger("qr61@mail.test")
        // A positive argument to createWebLoginCode gives a code the screen accepts; the test
        // below passes a negative one to get an expired code.
        val scan = scan(AppDriver.server()!!.createWebLoginCode(60))
        assertTrue(AppDriver.pumpUntil { scan.isFinishing })
    }

    @Test
    fun expiredUnknownAndForeignCodesAreRefused() {
        AppDriver.signedInPassenger("qrbad61@mail.test")
        val cases = mapOf(AppDriver.server()!!.createWebLoginCode(-10) to R.string.expired_qr_code,
            "SELVATO-WEB-00000000" to R.string.invalid_qr_code, "https://elsewhere.test" to R.string.invalid_qr_code)
        // Each code gets a fresh scan screen, and the code is the assertion message, so a failure
        // names its case.
        for ((code, message) in cases) {
            val scan = scan(code)
            val text = scan.getString(message)
            assertTrue(code, AppDriver.pumpUntil { scan.findViewById<TextView>(R.id.txtInstruction).text.toString() == text })
            assertTrue(!scan.isFinishing)
        }
    }

    /** The scan screen with a code handed to its scanner callback, as the camera would decode it. */
    private fun scan(code: String): ScanQRActivity {
        val scan = AppDriver.launch(ScanQRActivity::class.java)
        // The field is read by its name, so renaming mBarCodeCallback in ScanQRActivity breaks
        // this helper. The result carries only text and format, with no raw bytes or points.
        val field = ScanQRActivity::class.java.getDeclaredField("mBarCodeCallback").apply { isAccessible = true }
        (field.get(scan) as BarcodeCallback).barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))
        return scan
    }

    @Test
    fun theGivenPageLoadsInApp() {
        val url = BuildConfig.SERVER_URL + "news.html"
        val page = AppDriver.launch(WebViewActivity::class.java,
            Intent().putExtra("URL", url).putExtra("TOOLBAR_TITLE", "News"))
        // The URL extra is loaded into the WebView unchanged.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.findViewById<WebView>(R.id.webView).visibility)
    }
}
