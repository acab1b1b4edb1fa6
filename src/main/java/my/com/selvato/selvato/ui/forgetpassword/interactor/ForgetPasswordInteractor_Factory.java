/*
 * Produces ForgetPasswordInteractor objects from three providers, for the context, the preferences
 * and the XML API helper. get() resolves each provider per call and passes the values to the
 * constructor in its declared order. create wraps providers into a factory, and newInstance calls
 * the constructor with values the caller already has.
 */
package my.com.selvato.selvato.ui.forgetpassword.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class ForgetPasswordInteractor_Factory
    implements Factory<ForgetPasswordInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public ForgetPasswordInteractor_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public ForgetPasswordInteractor get() {
    // Each call builds a new interactor, and unlike the en-route interactor factory it supplies no
    // JSON API helper.
    return new ForgetPasswordInteractor(
        mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static ForgetPasswordInteractor_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new ForgetPasswordInteractor_Factory(
        mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  public static ForgetPasswordInteractor newInstance(
      Context mContext,
      PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper) {
    // Providers are bypassed here, so the caller is responsible for resolving all three
    // dependencies.
    return new ForgetPasswordInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }
}
