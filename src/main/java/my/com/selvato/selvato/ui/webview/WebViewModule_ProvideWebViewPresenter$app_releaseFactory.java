/*
 * Supplies the WebViewMVPPresenter binding for WebViewMVPView and WebViewMVPInteractor by handing
 * a concrete WebViewPresenter to the module's provideWebViewPresenter$app_release method. The
 * module instance and presenter provider are fixed at construction; get() resolves the presenter
 * and forwards to the static helper, which guards against null.
 */
package my.com.selvato.selvato.ui.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.webview.interactor.WebViewMVPInteractor;
import my.com.selvato.selvato.ui.webview.presenter.WebViewMVPPresenter;
import my.com.selvato.selvato.ui.webview.presenter.WebViewPresenter;
import my.com.selvato.selvato.ui.webview.view.WebViewMVPView;

public final class WebViewModule_ProvideWebViewPresenter$app_releaseFactory implements Factory<WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor>> {
  private final WebViewModule module;

  /**
   * Yields the concrete presenter class with the same type arguments as the binding, so the module
   * can return it under the interface type without a cast.
   */
  private final Provider<WebViewPresenter<WebViewMVPView, WebViewMVPInteractor>> webViewPresenterProvider;

  public WebViewModule_ProvideWebViewPresenter$app_releaseFactory(WebViewModule module,
      Provider<WebViewPresenter<WebViewMVPView, WebViewMVPInteractor>> webViewPresenterProvider) {
    this.module = module;
    this.webViewPresenterProvider = webViewPresenterProvider;
  }

  @Override
  public WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> get() {
    // A new call to the presenter provider happens on each get(); this factory itself stores no
    // presenter between calls.
    return provideWebViewPresenter$app_release(module, webViewPresenterProvider.get());
  }

  public static WebViewModule_ProvideWebViewPresenter$app_releaseFactory create(
      WebViewModule module,
      Provider<WebViewPresenter<WebViewMVPView, WebViewMVPInteractor>> webViewPresenterProvider) {
    return new WebViewModule_ProvideWebViewPresenter$app_releaseFactory(module, webViewPresenterProvider);
  }

  public static WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> provideWebViewPresenter$app_release(
      WebViewModule instance,
      WebViewPresenter<WebViewMVPView, WebViewMVPInteractor> webViewPresenter) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of injecting null into an activity.
    return Preconditions.checkNotNull(instance.provideWebViewPresenter$app_release(webViewPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
