/*
 * Binds the web-view screen's concrete interactor and presenter to their interface types for
 * Dagger. Each provider returns the instance Dagger already built through that class's injectable
 * constructor.
 */
package my.com.selvato.selvato.ui.webview

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.webview.interactor.WebViewInteractor
import my.com.selvato.selvato.ui.webview.interactor.WebViewMVPInteractor
import my.com.selvato.selvato.ui.webview.presenter.WebViewMVPPresenter
import my.com.selvato.selvato.ui.webview.presenter.WebViewPresenter
import my.com.selvato.selvato.ui.webview.view.WebViewMVPView

@Module
class WebViewModule {

    @Provides
    internal fun provideWebViewInteractor(webViewInteractor: WebViewInteractor)
            : WebViewMVPInteractor = webViewInteractor

    /**
     * Callers must ask for exactly these type arguments, because Dagger keys a generic binding on
     * its full parameterized type.
     */
    @Provides
    internal fun provideWebViewPresenter(
        webViewPresenter: WebViewPresenter<WebViewMVPView, WebViewMVPInteractor>
    ): WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> = webViewPresenter
}
