/*
 * Builds PartnerInteractor by constructor injection, with no module involved. get() resolves a
 * Context, a PreferenceHelper and a ServerXMLApiHelper from the three providers. It passes them to
 * newInstance, which calls the constructor directly. This can serve as the source of the
 * PartnerInteractor that the module's interactor binding takes in.
 */
package my.com.selvato.selvato.ui.partner.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class PartnerInteractor_Factory implements Factory<PartnerInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public PartnerInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public PartnerInteractor get() {
    // Arguments are evaluated left to right, so the context is resolved first and the server
    // helper last; each call asks every provider again.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static PartnerInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new PartnerInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  public static PartnerInteractor newInstance(Context context, PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper) {
    return new PartnerInteractor(context, preferenceHelper, serverXMLApiHelper);
  }
}
