/*
 * Marker interface for the web-view interactor; it adds nothing to MVPInteractor.
 */
package my.com.selvato.selvato.ui.webview.interactor

import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface WebViewMVPInteractor : MVPInteractor
