/*
 * Builds VoucherDetailsInteractor objects from three providers: one for an Android Context, one
 * for a PreferenceHelper and one for a ServerXMLApiHelper. get() reads each provider once and
 * passes the values to the interactor's constructor in that order. newInstance does the same with
 * values the caller already has, and create only wraps the providers into a new factory.
 */
package my.com.selvato.selvato.ui.voucherdetails.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class VoucherDetailsInteractor_Factory implements Factory<VoucherDetailsInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public VoucherDetailsInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public VoucherDetailsInteractor get() {
    // The arguments must keep the constructor's order: context, then preference helper, then XML
    // API helper. Every call makes a new interactor object.
    return new VoucherDetailsInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static VoucherDetailsInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new VoucherDetailsInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  public static VoucherDetailsInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper) {
    return new VoucherDetailsInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }
}
