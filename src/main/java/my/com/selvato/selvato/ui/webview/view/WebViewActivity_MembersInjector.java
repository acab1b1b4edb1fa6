/*
 * Fills the injectable fields of a WebViewActivity: four values come from providers and are stored
 * into base-activity fields through BaseActivity_MembersInjector, and the WebView presenter is set
 * by this class. The providers are kept from construction and asked for values only inside
 * injectMembers, once per call, in a fixed order that ends with the presenter.
 */
package my.com.selvato.selvato.ui.webview.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.webview.interactor.WebViewMVPInteractor;
import my.com.selvato.selvato.ui.webview.presenter.WebViewMVPPresenter;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Held as a Provider so the dispatching injector is obtained at injection time, not when this
   * injector is created.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * Its type arguments must match the declared type of WebViewActivity's presenter field, or the
   * assignment in injectPresenter will not compile.
   */
  private final Provider<WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor>> presenterProvider;

  public WebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Exposes the injector only through the MembersInjector interface; arguments follow the
   * constructor's order.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor>> presenterProvider) {
    return new WebViewActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The base activity's fields are filled before the presenter, using the same helpers as every
    // other activity injector here; an exception from a provider stops the method, leaving later
    // fields unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    // The presenter goes last, so by the time it is assigned all base fields already hold their
    // values.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter field directly, which requires that field to stay non-private and
   * reachable from this package; static so a presenter can be set without building an injector.
   */
  public static void injectPresenter(WebViewActivity instance,
      WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
