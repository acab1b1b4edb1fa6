/*
 * Builds LoyaltyCardsInteractor objects for Dagger's object graph from four Provider handles, one
 * per constructor argument. The constructor or create only stores the providers. get then pulls
 * one value from each provider, in the order context, preference helper, XML helper, JSON helper,
 * and passes them to a new LoyaltyCardsInteractor. newInstance performs the same construction from
 * values the caller already holds, bypassing the providers.
 */
package my.com.selvato.selvato.ui.loyaltycards.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class LoyaltyCardsInteractor_Factory implements Factory<LoyaltyCardsInteractor> {
  /**
   * Each provider is asked once per get call, so whether the interactor receives a shared or a
   * fresh value depends on how that type is bound in the graph.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ServerJSONApiHelper> serverJSONApiHelperProvider;

  public LoyaltyCardsInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.serverJSONApiHelperProvider = serverJSONApiHelperProvider;
  }

  /**
   * Returns a new factory around the same four providers without checking them, so a null provider
   * only fails later when get dereferences it.
   */
  public static LoyaltyCardsInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    return new LoyaltyCardsInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, serverJSONApiHelperProvider);
  }

  public static LoyaltyCardsInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper,
      ServerJSONApiHelper serverJSONApiHelper) {
    return new LoyaltyCardsInteractor(mContext, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper);
  }

  @Override
  public LoyaltyCardsInteractor get() {
    // A new interactor is built on every call and the factory keeps no instance, so any reuse must
    // come from a scope wrapping this factory.
    return new LoyaltyCardsInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), serverJSONApiHelperProvider.get());
  }
}
