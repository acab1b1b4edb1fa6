/*
 * Marker view interface for the web-view screen; it adds nothing to MVPView.
 */
package my.com.selvato.selvato.ui.webview.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface WebViewMVPView : MVPView
