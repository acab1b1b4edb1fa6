/*
 * Builds a ScanQRInteractor for Dagger from a Context, a PreferenceHelper and a
 * ServerXMLApiHelper, each held behind a provider. create() and the constructor only store the
 * providers. get() resolves one value from each provider and passes them to newInstance, which
 * calls the interactor constructor directly.
 */
package my.com.selvato.selvato.ui.scanqr.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class ScanQRInteractor_Factory implements Factory<ScanQRInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public ScanQRInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  public static ScanQRInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new ScanQRInteractor_Factory(
        mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  /**
   * This method is static, so the interactor can be built from ready values without providers. Its
   * parameters are passed straight through in constructor order, so the three positions must stay
   * in step with the ScanQRInteractor constructor.
   */
  public static ScanQRInteractor newInstance(Context mContext, PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper) {
    return new ScanQRInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }

  @Override
  public ScanQRInteractor get() {
    return newInstance(
        mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }
}
