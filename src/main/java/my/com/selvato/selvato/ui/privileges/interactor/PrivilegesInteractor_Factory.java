/*
 * Creates PrivilegesInteractor objects by calling its constructor with a Context, a
 * PreferenceHelper and a ServerXMLApiHelper. get() reads all three from providers on every call.
 * newInstance takes ready values and skips the providers.
 */
package my.com.selvato.selvato.ui.privileges.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class PrivilegesInteractor_Factory implements Factory<PrivilegesInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public PrivilegesInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public PrivilegesInteractor get() {
    // Providers are read in constructor-argument order, and each call builds a new
    // PrivilegesInteractor; no result is cached here.
    return new PrivilegesInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static PrivilegesInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    // Stores the providers without calling them.
    return new PrivilegesInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  /**
   * Builds an interactor from given values; unlike the module factories, it adds no null check on
   * the arguments.
   */
  public static PrivilegesInteractor newInstance(Context context,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper) {
    return new PrivilegesInteractor(context, preferenceHelper, serverXMLApiHelper);
  }
}
