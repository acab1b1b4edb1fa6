package my.com.selvato.selvato.ui.webview.presenter

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.webview.interactor.WebViewMVPInteractor
import my.com.selvato.selvato.ui.webview.view.WebViewMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

/**
 * Adds no behaviour of its own; everything comes from BasePresenter. The connectivity settings and
 * disposable container are passed straight through to it.
 */
class WebViewPresenter<V : WebViewMVPView, I : WebViewMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
)
    : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings)
        , WebViewMVPPresenter<V, I> {
    /**
     * Log tag; internal, so it is visible only within this module.
     */
    companion object {
        internal val TAG = WebViewPresenter::class.java.simpleName
    }
}
