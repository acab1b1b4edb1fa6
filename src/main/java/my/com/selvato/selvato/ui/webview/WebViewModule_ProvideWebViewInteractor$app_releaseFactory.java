/*
 * Supplies the WebViewMVPInteractor binding by passing a WebViewInteractor from its provider
 * through the module's provideWebViewInteractor$app_release method. The static helper does the
 * actual call and rejects a null result, and get() only resolves the argument and delegates to it.
 */
package my.com.selvato.selvato.ui.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.webview.interactor.WebViewInteractor;
import my.com.selvato.selvato.ui.webview.interactor.WebViewMVPInteractor;

public final class WebViewModule_ProvideWebViewInteractor$app_releaseFactory implements Factory<WebViewMVPInteractor> {
  private final WebViewModule module;

  private final Provider<WebViewInteractor> webViewInteractorProvider;

  public WebViewModule_ProvideWebViewInteractor$app_releaseFactory(WebViewModule module,
      Provider<WebViewInteractor> webViewInteractorProvider) {
    this.module = module;
    this.webViewInteractorProvider = webViewInteractorProvider;
  }

  @Override
  public WebViewMVPInteractor get() {
    // The interactor provider is queried on every get(), so whether callers share one interactor
    // depends on how that provider is bound.
    return provideWebViewInteractor$app_release(module, webViewInteractorProvider.get());
  }

  public static WebViewModule_ProvideWebViewInteractor$app_releaseFactory create(
      WebViewModule module, Provider<WebViewInteractor> webViewInteractorProvider) {
    return new WebViewModule_ProvideWebViewInteractor$app_releaseFactory(module, webViewInteractorProvider);
  }

  public static WebViewMVPInteractor provideWebViewInteractor$app_release(WebViewModule instance,
      WebViewInteractor webViewInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so consumers never receive a null interactor.
    return Preconditions.checkNotNull(instance.provideWebViewInteractor$app_release(webViewInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
