/*
 * Builds VerifyICInteractor objects for Dagger from a Context, a PreferenceHelper and a
 * ServerXMLApiHelper, taking each from its provider on every get() call. The static create method
 * wraps the providers. The static newInstance method is the only place the VerifyICInteractor
 * constructor is invoked, used both by get() and by callers that already hold the three
 * dependencies. The VerifyICModule interactor binding takes a Provider of the same
 * VerifyICInteractor type.
 */
package my.com.selvato.selvato.ui.verifyic.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class VerifyICInteractor_Factory implements Factory<VerifyICInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public VerifyICInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public VerifyICInteractor get() {
    // Dependencies are fetched in the constructor's parameter order. Because newInstance always
    // runs the constructor, each call returns a new interactor.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static VerifyICInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new VerifyICInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  public static VerifyICInteractor newInstance(Context mContext, PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper) {
    return new VerifyICInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }
}
