/*
 * Builds a WebViewInteractor from a Context, a PreferenceHelper and a ServerXMLApiHelper, each
 * pulled from its own provider when get() runs.
 */
package my.com.selvato.selvato.ui.webview.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class WebViewInteractor_Factory implements Factory<WebViewInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public WebViewInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public WebViewInteractor get() {
    // Arguments are fetched in constructor order and passed to newInstance, which always
    // constructs a new WebViewInteractor; this factory keeps no instance between calls.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  /**
   * Only stores the three providers; none of them is queried until get() is called.
   */
  public static WebViewInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new WebViewInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  /**
   * Static so code that already holds the three dependencies can build the interactor without
   * going through providers.
   */
  public static WebViewInteractor newInstance(Context mContext, PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper) {
    return new WebViewInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }
}
