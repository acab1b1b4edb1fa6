/*
 * Builds a LoyaltyCardInteractor for Dagger from four providers: a Context, a PreferenceHelper, an
 * XML API helper and a JSON API helper. The factory only holds the providers. Each get() call
 * pulls one value from every provider and passes them through newInstance to the constructor in
 * that fixed order.
 */
package my.com.selvato.selvato.ui.loyaltycard.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class LoyaltyCardInteractor_Factory implements Factory<LoyaltyCardInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ServerJSONApiHelper> serverJSONApiHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public LoyaltyCardInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.serverJSONApiHelperProvider = serverJSONApiHelperProvider;
  }

  public static LoyaltyCardInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    return new LoyaltyCardInteractor_Factory(
        contextProvider,
        preferenceHelperProvider,
        serverXMLApiHelperProvider,
        serverJSONApiHelperProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the interactor without any
   * providers. The argument order must match the LoyaltyCardInteractor constructor.
   */
  public static LoyaltyCardInteractor newInstance(Context context, PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper, ServerJSONApiHelper serverJSONApiHelper) {
    return new LoyaltyCardInteractor(context, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper);
  }

  @Override
  public LoyaltyCardInteractor get() {
    // Nothing is cached here, so each call asks all four providers again and builds a new
    // interactor. Any scoping has to come from how those providers are bound.
    return newInstance(contextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), serverJSONApiHelperProvider.get());
  }
}
