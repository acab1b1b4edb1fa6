/*
 * Builds MainInteractor objects for Dagger from five providers: a Context, preferences, XML and
 * JSON API helpers, and the passenger repository. The constructor only stores the providers.
 * Nothing is resolved until get runs, and get then passes the values to newInstance, which calls
 * the MainInteractor constructor.
 */
package my.com.selvato.selvato.ui.main.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class MainInteractor_Factory implements Factory<MainInteractor> {
  /**
   * These fields hold providers rather than values, so no dependency is created when the factory
   * is built. The constructor does no null check, so a null provider fails with a
   * NullPointerException only inside get.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ServerJSONApiHelper> serverJSONApiHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  public MainInteractor_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.serverJSONApiHelperProvider = serverJSONApiHelperProvider;
    this.passengerRepoHelperProvider = passengerRepoHelperProvider;
  }

  @Override
  public MainInteractor get() {
    // Every call resolves all five providers again. Whether two interactors share a helper
    // therefore depends only on how each provider is bound.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), serverJSONApiHelperProvider.get(), passengerRepoHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no caching, so every get on the returned
   * factory builds a new MainInteractor.
   */
  public static MainInteractor_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider) {
    return new MainInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, serverJSONApiHelperProvider, passengerRepoHelperProvider);
  }

  /**
   * Builds the interactor from values that are already resolved, for callers that hold the
   * dependencies directly.
   */
  public static MainInteractor newInstance(Context mContext, PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper, ServerJSONApiHelper serverJSONApiHelper,
      PassengerRepo passengerRepoHelper) {
    return new MainInteractor(mContext, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper, passengerRepoHelper);
  }
}
