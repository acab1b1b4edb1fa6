/*
 * Builds VoucherInteractor objects from a Context, a PreferenceHelper and a ServerXMLApiHelper.
 * The provider-holding form resolves all three on each get call, while newInstance takes the
 * values directly. Both forms pass them to the constructor in the same order: context, preference
 * helper, XML API helper.
 */
package my.com.selvato.selvato.ui.voucher.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class VoucherInteractor_Factory implements Factory<VoucherInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public VoucherInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public VoucherInteractor get() {
    // No caching happens here, so each call constructs a distinct VoucherInteractor even when the
    // providers return shared helpers. Any single-instance behaviour has to come from the scope of
    // the binding that uses this factory.
    return new VoucherInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static VoucherInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new VoucherInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  public static VoucherInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper) {
    return new VoucherInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }
}
