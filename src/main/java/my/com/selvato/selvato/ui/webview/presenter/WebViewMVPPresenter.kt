/*
 * Presenter contract for the web-view screen that bounds its view and interactor types and
 * declares nothing beyond MVPPresenter.
 */
package my.com.selvato.selvato.ui.webview.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.webview.interactor.WebViewMVPInteractor
import my.com.selvato.selvato.ui.webview.view.WebViewMVPView

interface WebViewMVPPresenter<V : WebViewMVPView, I : WebViewMVPInteractor>
        : MVPPresenter<V, I>
