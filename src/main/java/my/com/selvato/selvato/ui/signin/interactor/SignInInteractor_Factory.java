/*
 * Builds SignInInteractor objects from six dependencies. The constructor stores one Provider for
 * each, get() asks every Provider for a value, and newInstance passes the six results to the
 * SignInInteractor constructor. create is a static shortcut for the constructor, and newInstance
 * lets a caller that already holds the objects skip the Providers. The argument order in get() and
 * newInstance must match the SignInInteractor constructor: context, preferences, server API, then
 * the passenger, favourite location and payment method repositories.
 */
package my.com.selvato.selvato.ui.signin.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class SignInInteractor_Factory implements Factory<SignInInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  private final Provider<FavouriteLocationRepo> favLocationRepoHelperProvider;

  private final Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider;

  public SignInInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<FavouriteLocationRepo> favLocationRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.passengerRepoHelperProvider = passengerRepoHelperProvider;
    this.favLocationRepoHelperProvider = favLocationRepoHelperProvider;
    this.paymentMethodRepoHelperProvider = paymentMethodRepoHelperProvider;
  }

  /**
   * Each call asks all six Providers again, and this factory keeps no instance of its own, so
   * whether two interactors share a dependency depends only on how that Provider is bound.
   */
  @Override
  public SignInInteractor get() {
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), passengerRepoHelperProvider.get(), favLocationRepoHelperProvider.get(), paymentMethodRepoHelperProvider.get());
  }

  public static SignInInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<FavouriteLocationRepo> favLocationRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    return new SignInInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, passengerRepoHelperProvider, favLocationRepoHelperProvider, paymentMethodRepoHelperProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged, with no null checks or caching, so a caller
   * can build the interactor without any Providers.
   */
  public static SignInInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverApi,
      PassengerRepo passengerRepoHelper, FavouriteLocationRepo favLocationRepoHelper,
      PaymentMethodRepo paymentMethodRepoHelper) {
    return new SignInInteractor(mContext, preferenceHelper, serverApi, passengerRepoHelper, favLocationRepoHelper, paymentMethodRepoHelper);
  }
}
