/*
 * Builds a PrivilegeDetailsInteractor by resolving a Context, a PreferenceHelper and a
 * ServerXMLApiHelper from their providers and passing them to its constructor. No instance is
 * cached here. Every get() resolves all three dependencies again and constructs a new interactor.
 * newInstance offers the same construction for callers that already hold the three values.
 */
package my.com.selvato.selvato.ui.privilegedetails.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class PrivilegeDetailsInteractor_Factory implements Factory<PrivilegeDetailsInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public PrivilegeDetailsInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public PrivilegeDetailsInteractor get() {
    // Arguments are resolved in constructor order: context, preferences, then the XML API helper.
    // An exception from any provider stops construction before the constructor runs.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static PrivilegeDetailsInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new PrivilegeDetailsInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  public static PrivilegeDetailsInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper) {
    return new PrivilegeDetailsInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }
}
