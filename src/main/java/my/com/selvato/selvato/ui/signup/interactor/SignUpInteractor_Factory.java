/*
 * Builds SignUpInteractor objects from a context, the preference helper and the server API. get()
 * draws one value from each stored Provider and passes them to newInstance, which calls the
 * constructor in that same order. create wraps the constructor, and newInstance lets a caller with
 * ready objects skip the Providers.
 */
package my.com.selvato.selvato.ui.signup.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class SignUpInteractor_Factory implements Factory<SignUpInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public SignUpInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  /**
   * The factory holds no instance itself, so whether calls share objects depends on how the three
   * Providers are bound.
   */
  @Override
  public SignUpInteractor get() {
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static SignUpInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new SignUpInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  public static SignUpInteractor newInstance(Context mContext, PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverApi) {
    return new SignUpInteractor(mContext, preferenceHelper, serverApi);
  }
}
