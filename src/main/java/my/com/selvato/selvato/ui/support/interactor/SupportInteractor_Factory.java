/*
 * Creates a SupportInteractor from an Android Context, a PreferenceHelper and a
 * ServerXMLApiHelper, each read from its own provider. get() calls the three providers in
 * constructor order and passes the values to newInstance, which only calls the constructor. No
 * result is stored, so every get() yields a new SupportInteractor.
 */
package my.com.selvato.selvato.ui.support.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class SupportInteractor_Factory implements Factory<SupportInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public SupportInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  public static SupportInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new SupportInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  /**
   * Can be used without providers, for example to build an interactor by hand. The arguments go to
   * the constructor in the same order, and no null check is made here.
   */
  public static SupportInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper) {
    return new SupportInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }

  @Override
  public SupportInteractor get() {
    // The providers are read left to right, one call each, so a provider that throws stops the
    // later ones from being called.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }
}
