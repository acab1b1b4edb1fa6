/*
 * Creates AddLoyaltyCardInteractor objects from a Context, a PreferenceHelper and two server API
 * helpers, one for XML and one for JSON. The providers are captured once, by the constructor or by
 * create. get resolves all four providers on every call and then calls the interactor constructor
 * in the fixed order context, preferences, XML helper, JSON helper. newInstance takes the same
 * four values directly.
 */
package my.com.selvato.selvato.ui.addloyaltycard.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class AddLoyaltyCardInteractor_Factory implements Factory<AddLoyaltyCardInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ServerJSONApiHelper> serverJSONApiHelperProvider;

  public AddLoyaltyCardInteractor_Factory(
      Provider<Context> mContextProvider, 
      Provider<PreferenceHelper> preferenceHelperProvider, 
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider, 
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.serverJSONApiHelperProvider = serverJSONApiHelperProvider;
  }

  @Override
  public AddLoyaltyCardInteractor get() {
    // Argument order must match the AddLoyaltyCardInteractor constructor. The XML and JSON helpers
    // are different types, so swapping them would not compile. A new constructor parameter needs a
    // new provider added here, in create and in newInstance.
    return new AddLoyaltyCardInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), serverJSONApiHelperProvider.get());
  }

  public static AddLoyaltyCardInteractor_Factory create(
      Provider<Context> mContextProvider, 
      Provider<PreferenceHelper> preferenceHelperProvider, 
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider, 
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    return new AddLoyaltyCardInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, serverJSONApiHelperProvider);
  }

  /** Proxies {@link AddLoyaltyCardInteractor#AddLoyaltyCardInteractor(Context, PreferenceHelper, ServerXMLApiHelper, ServerJSONApiHelper)}. */
  public static AddLoyaltyCardInteractor newInstance(Context context, PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper, ServerJSONApiHelper serverJSONApiHelper) {
    return new AddLoyaltyCardInteractor(context, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper);
  }
}
