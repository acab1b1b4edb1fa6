/*
 * Shows an order's e-receipt in a WebView. onCreate reads the order IDs from the intent extras,
 * builds the receipt URL from BuildConfig.RECEIPT_URL and the record ID, sets up the toolbar and
 * loads the page. The progress panel is hidden once loading finishes. On API 19 and up, the menu
 * adds a save item whose icon is rescaled to 32 dp, and choosing it prints the WebView as an A4
 * job. Setup failures in onCreate are logged through Timber instead of ending the activity.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.R
import my.com.selvato.selvato.utils.CommonUtil
import timber.log.Timber

class EReceiptActivity : AppCompatActivity() {

    /**
     * Stays null when the intent has no extras, and then loadContent loads nothing.
     */
    private var strLink: String? = null
    private var strOrderID: String? = null
    private var strOrderRECID: String? = null
    private val TAG = "EReceiptActivity"

    private fun loadContent() {
        // The client is installed before loadUrl so that the first page load already reports
        // onPageFinished.
        findViewById<WebView>(R.id.webView)?.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                findViewById<LinearLayout>(R.id.pnlProgressbar)?.visibility = View.GONE
            }
        }

        strLink?.let {
            findViewById<WebView>(R.id.webView)?.loadUrl(it)
        }
    }

    private fun loadToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Without an action bar, no up arrow is shown.
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    @TargetApi(19)
    private fun print() {

        // Guards the whole print path because PrintManager only exists from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager

            val printAdapter: PrintDocumentAdapter? =
                if (Build.VERSION.SDK_INT >= 21)
                    findViewById<WebView>(R.id.webView)?.createPrintDocumentAdapter("SelvaTo ${strOrderID!!}")
                else
                    findViewById<WebView>(R.id.webView)?.createPrintDocumentAdapter()

            printAdapter?.let {

                // For order ID 123, the job is named "SelvaTo123", with no space, unlike the
                // document name. strOrderID must be non-null here, or the !! throws.
                val jobName = "SelvaTo${strOrderID!!}"

                // Printing is fixed to A4 at 600 by 600 dpi.
                val printAttributes: PrintAttributes = PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600)).build()

                printManager.print(jobName, printAdapter, printAttributes)
            }
        }
    }

    /********************
     * Overridden method
     ********************/

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here the fade is set after super.onCreate, while BookingHistoryDetailActivity sets it
        // before.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        try {
            setContentView(R.layout.activity_receipt_link)

            intent.extras?.let {
                strOrderID = it.getString("strOrderID")
                strOrderRECID = it.getString("strOrderRECID")

                // For record ID R1, this gives RECEIPT_URL + "receipt.aspx?ID=R1". If the extra is
                // missing, string concatenation appends the text "null".
                strLink =
                    BuildConfig.RECEIPT_URL + "receipt.aspx?ID=" + strOrderRECID
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlack2)

            loadToolbar()

            loadContent()
        } catch (e: Exception) {
            // The exception is only logged, so the screen keeps whatever steps had completed
            // before the failure.
            Timber.tag(TAG).e("onCreate $e")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            menuInflater.inflate(R.menu.menu_receipt, menu)

            // This assumes the first item of menu_receipt is the save item and that its icon is a
            // BitmapDrawable. Otherwise the cast throws, and this method is not inside a try.
            val d = menu.getItem(0).icon as BitmapDrawable
            val px = CommonUtil.convertDpToPixel(this, 32)
            // The bitmap is scaled to a square of the pixel size that CommonUtil.convertDpToPixel
            // gives for 32 dp, with filtering on.
            val bitmapdrawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(d.bitmap, px, px, true))
            val dwnItem = menu.getItem(0)
            dwnItem.icon = bitmapdrawable
        }
        // Below KitKat no menu is inflated, so the save item never appears.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                print()
            }

            android.R.id.home -> {
                onBackPressed()
            }

            else -> return super.onOptionsItemSelected(item)
        }
        // Both the save and home branches fall through to here and report the item as handled.
        return true
    }
}
