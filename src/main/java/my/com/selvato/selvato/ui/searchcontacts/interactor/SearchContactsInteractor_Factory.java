/*
 * Builds a SearchContactsInteractor from a Context, a PreferenceHelper and a ServerXMLApiHelper.
 * get() pulls one value from each provider and passes them, in that order, to newInstance, which
 * calls the interactor's constructor. create is a static equivalent of this factory's constructor.
 */
package my.com.selvato.selvato.ui.searchcontacts.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class SearchContactsInteractor_Factory implements Factory<SearchContactsInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public SearchContactsInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public SearchContactsInteractor get() {
    // Nothing is cached, so each get() returns a new interactor; whether the context and helpers
    // are shared depends on how their providers are scoped.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static SearchContactsInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new SearchContactsInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  /**
   * Unlike the module provide methods, this does no null check; the arguments go straight to the
   * constructor in the same order.
   */
  public static SearchContactsInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper) {
    return new SearchContactsInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }
}
