/*
 * Creates ManageCardsInteractor objects by calling its constructor with a context, a preference
 * helper and a server XML API helper. get reads all three providers on every call, and newInstance
 * takes ready-made values. Unlike the module factories, this factory does no null check.
 */
package my.com.selvato.selvato.ui.managecards.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class ManageCardsInteractor_Factory implements Factory<ManageCardsInteractor> {
  /**
   * Each provider matches one constructor parameter, in the same order.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public ManageCardsInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  public static ManageCardsInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new ManageCardsInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  /**
   * Builds the interactor from values the caller already holds, without touching the stored
   * providers.
   */
  public static ManageCardsInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper) {
    return new ManageCardsInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }

  @Override
  public ManageCardsInteractor get() {
    // Three provider reads per call, in constructor order: context, preference helper, then API
    // helper.
    return new ManageCardsInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }
}
