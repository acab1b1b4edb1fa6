/*
 * Builds a ReferralCodeInteractor for Dagger from three providers: a Context, a PreferenceHelper
 * and a ServerXMLApiHelper. create() and the public constructor only store the providers. get()
 * pulls one value from each provider and passes them to newInstance, which calls the interactor
 * constructor directly, so no dependency is resolved until get() runs.
 */
package my.com.selvato.selvato.ui.referralcode.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class ReferralCodeInteractor_Factory implements Factory<ReferralCodeInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public ReferralCodeInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  public static ReferralCodeInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new ReferralCodeInteractor_Factory(
        mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  public static ReferralCodeInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper) {
    return new ReferralCodeInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }

  /**
   * Java evaluates the arguments left to right, so the context provider is asked first and the API
   * helper provider last. The `new` in newInstance means every call yields a separate interactor,
   * even if the providers return shared objects.
   */
  @Override
  public ReferralCodeInteractor get() {
    return newInstance(
        mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }
}
