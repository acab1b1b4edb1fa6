/*
 * Builds a PaymentMethodInteractor from a Context, a PreferenceHelper, a ServerXMLApiHelper and an
 * IPay88ApiHelper. get() resolves each provider in that order and passes the results straight to
 * the PaymentMethodInteractor constructor, with no module method or null check in between.
 * newInstance runs the same construction for callers that already hold all four objects, and
 * create() only wraps the providers.
 */
package my.com.selvato.selvato.ui.paymentmethod.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.IPay88ApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class PaymentMethodInteractor_Factory implements Factory<PaymentMethodInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<IPay88ApiHelper> iPay88ApiHelperProvider;

  public PaymentMethodInteractor_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<IPay88ApiHelper> iPay88ApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.iPay88ApiHelperProvider = iPay88ApiHelperProvider;
  }

  @Override
  public PaymentMethodInteractor get() {
    // The provider results are passed in the same order as the constructor's parameters. Every
    // call asks all four providers again, so whether the dependencies are shared between
    // interactors depends on how those providers are scoped.
    return new PaymentMethodInteractor(
        mContextProvider.get(),
        preferenceHelperProvider.get(),
        serverXMLApiHelperProvider.get(),
        iPay88ApiHelperProvider.get());
  }

  public static PaymentMethodInteractor_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<IPay88ApiHelper> iPay88ApiHelperProvider) {
    return new PaymentMethodInteractor_Factory(
        mContextProvider,
        preferenceHelperProvider,
        serverXMLApiHelperProvider,
        iPay88ApiHelperProvider);
  }

  public static PaymentMethodInteractor newInstance(
      Context mContext,
      PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper,
      IPay88ApiHelper iPay88ApiHelper) {
    return new PaymentMethodInteractor(
        mContext, preferenceHelper, serverXMLApiHelper, iPay88ApiHelper);
  }
}
