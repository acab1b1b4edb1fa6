/*
 * Shows one web page inside the app with a progress bar that follows page loads. onCreate sets the
 * toolbar title and attaches the presenter. It then configures the WebView with JavaScript and DOM
 * storage and a client that shows and hides the progress bar. Back first moves through the page
 * history and only then closes the screen.
 */
package my.com.selvato.selvato.ui.webview.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.webview.interactor.WebViewMVPInteractor
import my.com.selvato.selvato.ui.webview.presenter.WebViewMVPPresenter

/**
 * An in-app web page. Started with the address in the extra "URL" and, optionally, a toolbar
 * title in "TOOLBAR_TITLE"; links open inside the same view.
 */
class WebViewActivity : BaseActivity(), WebViewMVPView {

    @Inject
    internal lateinit var presenter: WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor>

    companion object {
        val TAG: String = WebViewActivity::class.java.simpleName
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // A missing title becomes an empty string.
        setupToolbar(intent.getStringExtra("TOOLBAR_TITLE") ?: "")

        presenter.onAttach(this)

        // Looked up once and captured by the client callbacks. Those callbacks skip it if the
        // layout has no such view.
        val progress = findViewById<ProgressBar>(R.id.pnlProgressbar)
        findViewById<WebView>(R.id.webView)?.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Setting a WebViewClient makes link navigation load in this view instead of passing
            // it to another app.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progress?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    progress?.visibility = View.GONE
                }
            }
            // A missing URL is loaded as an empty string.
            loadUrl(intent.getStringExtra("URL") ?: "")
        }
    }

    /**
     * Back walks the page history first.
     */
    override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.webView)
        // Leaves the screen only when there is no earlier page or the view is missing.
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Pairs with the onAttach in onCreate.
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }
}
