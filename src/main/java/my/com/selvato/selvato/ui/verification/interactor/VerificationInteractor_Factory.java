/*
 * Builds VerificationInteractor objects for Dagger by taking a Context, a PreferenceHelper and a
 * ServerXMLApiHelper from three providers each time get() is called. The static create method
 * wraps the providers into a factory. The static newInstance method holds the single constructor
 * call, which both get() and callers that already have the dependencies use.
 */
package my.com.selvato.selvato.ui.verification.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class VerificationInteractor_Factory implements Factory<VerificationInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public VerificationInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public VerificationInteractor get() {
    // Every provider is queried again on each call and newInstance always runs the constructor, so
    // each call returns a new interactor. Whether the interactors share one context, helper or API
    // object depends only on those providers.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static VerificationInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new VerificationInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  public static VerificationInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper) {
    return new VerificationInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }
}
